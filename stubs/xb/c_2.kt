// Stand-in for Lottie's JsonReader under its lost name (plain: only the first commit's keyframe parsers take it).
package xb

open class c_2
