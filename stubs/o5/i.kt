// Stand-in for a lost-name library value holder: a = the value it holds (only hashed here).
package o5

class i(@JvmField var a: Any? = null)
