// Stand-in for Compose ui's autofill callback under an invented readable name (only a type here).
package autofill

interface AutofillCallback
