// Stand-in for kotlinx.coroutines.flow.FlowCollector (untyped) under a readable name: a real FlowCollector whose
// emit(value, continuation) decompiled state machines call (see lj.j_2).
package app.coroutines;

public interface FlowCollector extends lj.j_2<Object> {
}
