// Stand-in for an exception class under its lost name (R8 merged): thrown bare where a `when` has no branch
// (NoWhenBranchMatchedException), and with a cause around a RemoteException (RuntimeRemoteException).
package a5

class w_2 : RuntimeException {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
}
