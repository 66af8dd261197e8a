package scanner

/** The optional modules the code scanner needs. */
object ScannerApis {
    /** The barcode scanner's UI module, by its module name. */
    @JvmField
    val MODULE: Any = "barcode_ui"
}
