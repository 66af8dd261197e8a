// Stand-in for Compose runtime's AtomicInt under its lost name: a java.util.concurrent AtomicInteger.
package m1

class a_2(initial: Int) : java.util.concurrent.atomic.AtomicInteger(initial)
