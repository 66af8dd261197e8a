// Stand-in for a Compose foundation text field's input state under its lost name (a plain one; only the first
// commit's own library lambdas hand it on).
package h0

open class g_2 {
    // The edit-command callback a text input session hands its commands to (the processor, the value-change
    // callback and the session holder it was made with).
    @JvmField var processor: Any? = null
    @JvmField var onValueChange: Any? = null
    @JvmField var session: Any? = null
    @JvmField var kind: Int = 0

    constructor()

    constructor(processor: Any?, onValueChange: Any?, session: Any?, kind: Int) {
        this.processor = processor
        this.onValueChange = onValueChange
        this.session = session
        this.kind = kind
    }
}
