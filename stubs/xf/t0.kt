// Stand-in for maps-compose's MapPropertiesNode under its lost name: the map's node holding the map, its camera
// position state, content description, density and layout direction.
package xf

class t0(
    @JvmField val a: ud.a_2?,
    @JvmField var b: g_2?,
    @JvmField var c: String?,
    @JvmField var d: p3.c_2?,
    @JvmField var e: p3.m_2?,
)
