// Stand-in for a cached draw of a size under its lost name (plain: b(scope, progress) draws nothing here).
package xg

class m_2 {
    fun b(scope: b2.d_2, progress: Float) {}
}
