// Stand-in for Glance's Dimension under its lost name (plain): the base of Dp, Wrap, Fill and Expand.
package o5

abstract class g_2
