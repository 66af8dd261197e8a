package scanerrors

/** Stand-in for ML Kit's exception: a failed code scan, with the scanner's error [code] (207: old services). */
class ScanException(message: String, val code: Int) : Exception(message)
