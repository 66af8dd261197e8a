// Stand-in for Compose ui's FocusTargetNode under its lost name (a node type).
package x1

interface a0_2
