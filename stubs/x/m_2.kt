// Stand-in for foundation's PressInteraction.Press under its lost name (plain).
package x

class m_2 : o_2()
