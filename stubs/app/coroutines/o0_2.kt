// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under another lost name (same as lj.o0_2).
package app.coroutines

interface o0_2 : lj.o0_2
