// Stand-in for Compose ui-graphics' ShaderBrush under its lost name.
package z1

abstract class l0_2 : o_2()
