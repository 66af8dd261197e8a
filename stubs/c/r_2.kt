// Stand-in for activity's ComponentActivity under its lost name: MainActivity's base, the real ComponentActivity.
package c

open class r_2 : androidx.activity.ComponentActivity(), g0_2
