// Stand-in for Compose ui-graphics' SolidColor under a readable look-alike name.
package z1

class SolidBrush(color: ColorValues) : p0_2(s_2.pack(color.color))
