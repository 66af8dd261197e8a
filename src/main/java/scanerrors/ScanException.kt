package scanerrors

/** A failed code scan, with the scanner's error [code] (e.g. 207: the services are too old). */
class ScanException(message: String, val code: Int) : Exception(message)
