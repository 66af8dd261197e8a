// Stand-in for foundation's context-menu colours under their lost name (FunctionDispatch's menu): a plain holder.
package u

class d_2
