// Stand-in for foundation's cached text classification under its lost name (plain): a = text, b = range (packed),
// c = the classification.
package s0

class n0_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: android.view.textclassifier.TextClassification?)
