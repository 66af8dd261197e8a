// Stand-in for Compose ui's autofill request adapter under an invented readable name: wraps the callback.
package autofill

class RequestAdapter(@JvmField val callback: AutofillCallback)
