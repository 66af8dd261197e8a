// Stand-in for SharingStarted.WhileSubscribed's command transform (count -> START, or STOP / STOP_AND_RESET after
// the timeouts) under its lost name, as stateIn/shareIn's sharing inlines it: it holds the strategy, and
// mj.j_2 hands its commands on to the real strategy's command().
package lj

class u0_2(@JvmField val started: v0, @Suppress("UNUSED_PARAMETER") completion: oi.c_2?)
