// Stand-in for Compose runtime's AtomicInt under its lost name: a java.util.concurrent AtomicInteger.
package m1;

public final class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int initial) {
        super(initial);
    }
}
