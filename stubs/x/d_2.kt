// Stand-in for foundation's FocusInteraction.Focus under its lost name (plain).
package x

class d_2 : j_2
