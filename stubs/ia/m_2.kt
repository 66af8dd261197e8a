// Stand-in for WorkManager's WorkContinuationImpl under its lost name: S = enqueue (plain; only the first commit's
// library code builds one).
package ia

class m_2(
    @JvmField val workManager: q_2,
    @JvmField val name: String,
    @JvmField val policy: Int,
    @JvmField val work: List<*>,
    @JvmField val flags: Int,
) {
    fun S(): app.result.a0_2 = object : app.result.a0_2 {}
}
