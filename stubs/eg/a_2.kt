// Stand-in for ML Kit's Barcode (the code scanner's result; play-services-code-scanner is not served) under its lost
// name: a = its source (eg.c_2), whose b holds the raw barcode.
package eg

class a_2(@JvmField val a: c_2) {
    companion object {
        /** A scanned barcode whose raw value is [code] (what the code scanner stand-in hands back). */
        @JvmStatic
        fun of(code: String): a_2 = a_2(c_2(com.google.android.gms.internal.mlkit_code_scanner.zzoz(code)))
    }
}
