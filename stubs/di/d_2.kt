// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator under its lost name: b = generateNewId,
// d = the check that an id was generated, c = the track id, e = the format id ("program/track"). Plain.
package di

class d_2(private val prefix: Int, private val firstTrackId: Int, private val increment: Int) {
    @JvmField var c: Int = Int.MIN_VALUE
    @JvmField var e: Any? = null

    fun b() {
        c = if (c == Int.MIN_VALUE) firstTrackId else c + increment
        e = (if (prefix != Int.MIN_VALUE) "$prefix/" else "") + c
    }

    fun d() {
        check(c != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." }
    }
}
