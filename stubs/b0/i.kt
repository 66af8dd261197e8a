// Stand-in for foundation text's span context under its lost name (FunctionDispatch kind 1): b = the font family resolver.
package b0

class i(@JvmField val b: Any?)
