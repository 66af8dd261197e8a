package scanoptions

/** Options of a code scan: every barcode format, no auto-zoom. */
class ScanOptions(
    val formats: Int = 0,
    val autoZoom: Boolean = false,
)
