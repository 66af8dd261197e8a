// Stand-in for kotlin.jvm.internal.Lambda under its lost name: the base of compiled lambdas.
package kotlin.jvm.internal;

public abstract class m_2<R> extends Lambda<R> {
    public m_2(int arity) {
        super(arity);
    }
}
