// Stand-in for Compose runtime's snapshotFlow read observer under its lost name, as the first commit's copy reads
// it: d = the values read with the channel to notify, c = the read scopes by state (o.f0_2), e = the channels to
// wake (o.g0_2).
package c1

class g1_2 {
    @JvmField val d: MutableList<Any?> = ArrayList()
    @JvmField val c: o.f0_2 = o.f0_2()
    @JvmField val e: o.g0_2 = o.g0_2()
}
