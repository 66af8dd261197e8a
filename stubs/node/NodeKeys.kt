// Stand-in for Compose ui's ComposeUiNode node factory and setters under readable look-alike names (ColorToken = the
// Constructor type, SlotKey = a setter, ShapeKey = the block run after the key hash), handed on to s2.g_2's.
package node

interface ColorToken : s2.f_2

interface SlotKey : s2.e_2

interface ShapeKey : s2.d_2
