// Stand-in for ML Kit's barcode source under its lost name (the code scanner, not served): b = the barcode's data.
package eg

class c_2(@JvmField val b: Any)
