// Stand-in for a library offset mapper under a readable name (plain: ActionLambda kind 15 maps an offset from its
// input source to its output source).
package app.anim

class PreferenceWriteAction(@JvmField val inputSource: Any?, @JvmField val outputSource: Any?) {
    fun mapOffset(input: Any?, offset: Long, output: Any?): Long = offset
}
