// Stand-in for foundation's MutationInterruptedException under its lost name: a CancellationException.
package r

class l0_2(message: String) : java.util.concurrent.CancellationException(message)
