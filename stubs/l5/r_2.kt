// Stand-in for a one-argument suspend block under its lost name: invoke(continuation).
package l5

interface r_2 : Function1<Any?, Any?>
