// Stand-in for a merged function-reference class under its lost name: e0_2(arity, receiver, owner, name,
// signature, flags, kind) is a bound reference to receiver.name() (kotlin's FunctionReferenceImpl), called by name.
package c

import kotlin.jvm.internal.FunctionReferenceImpl

class e0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val method = boundReceiver!!.javaClass.getMethod(name)
        return method.invoke(boundReceiver)
    }
}
