// Stand-in for the Maps SDK's GoogleMap under its lost name, for the plain map model (no renderer): only typed.
package ud

open class a_2
