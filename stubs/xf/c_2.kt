// Stand-in for maps-compose's camera-move waiter under its lost name: what a camera state's f holds; only typed.
package xf

open class c_2 : e_2()
