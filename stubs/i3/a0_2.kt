// Stand-in for Compose ui-text's TextInputSession under its lost name (a plain one): the service that opened it and
// the platform service it runs on.
package i3

class a0_2(@JvmField val a: v_2, @JvmField val b: v_2.Platform) {
    // updateState(oldValue, newValue) (plain).
    fun a(oldValue: u_2?, newValue: u_2) {}
}
