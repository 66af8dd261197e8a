// Stand-in for ExoPlayer's CeaUtil under its lost name: e = consume(presentationTimeUs, seiBuffer, outputs). Plain:
// with no caption decoder here, the SEI payload is skipped.
package a8

object b_2 {
    @JvmStatic
    fun e(presentationTimeUs: Long, seiBuffer: j7.o_2, outputs: Array<h0_2?>) {
    }
}
