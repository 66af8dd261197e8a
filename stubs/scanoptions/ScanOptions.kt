package scanoptions

/** Stand-in for the code scanner's options (Play services): every barcode format, no auto-zoom. */
class ScanOptions(
    val formats: Int = 0,
    val autoZoom: Boolean = false,
)
