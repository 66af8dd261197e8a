// Stand-in for foundation's text-classification menu item under its lost name (plain): b = the classification,
// c = the index of its action (negative: the classification itself); the text context menu also hands its classifier.
package k0

class h_2(@JvmField val b: android.view.textclassifier.TextClassification, @JvmField val c: Int) : b_2() {
    constructor(handle: Any?, b: android.view.textclassifier.TextClassification, c: Int) : this(b, c)
}
