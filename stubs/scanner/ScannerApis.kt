package scanner

/** Stand-in for the code scanner's optional-module API (Play services): the modules it needs. */
object ScannerApis {
    /** The barcode scanner's UI module, by its module name. */
    @JvmField
    val MODULE: Any = "barcode_ui"
}
