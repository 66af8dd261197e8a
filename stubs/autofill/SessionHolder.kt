// Stand-in for Compose ui's text input session holder under an invented readable name: the current request.
package autofill

open class SessionHolder {
    @JvmField var current: AutofillRequest? = null
}
