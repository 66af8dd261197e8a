// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under its lost name: a = the collector that aborts.
package mj;

public final class a_2 extends java.util.concurrent.CancellationException {
    public final transient Object a;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
