package status

/** A failed call's status: its code and message, as api.errors.toException reads them. */
class ErrorInfo(val code: Int, val message: String?)
