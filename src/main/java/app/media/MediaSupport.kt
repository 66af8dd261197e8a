/*
 * Collects static factories and many interface implementations in one stateless class. The
 * factories build c0_2 values from colors with packed float offsets, typefaces, started HTTP
 * connections, line paths and traced MediaCodec instances. The instance methods route subtitle
 * MIME types to decoder objects (t), to a category of 1 or 2 (n) and to a support check (q); all
 * three accept the same eight types. c creates, configures and starts a codec, and get builds a
 * kc.b_2 from a table of priority settings. Most of the other overrides return fixed values.
 */
package app.media

import a8.g_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.Typeface
import android.media.MediaCodec
import android.os.SystemClock
import android.os.Trace
import g7.p_2
import gc.b_2
import h3.u_2
import h3.x_2
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kc.d_2
import app.shared.c_2
import app.dispatch3.e_2
import s7.h_2
import u7.s0_2
import io.buffer.z_2
import x8.i
import z1.c0_2
import z1.s_2
import zd.f_2

class MediaSupport : g_2, x_2, b_2, nc.a_2, c_2, ob.b_2, oi.g_2, h_2, s0_2, i, f_2 {

    companion object {

        /**
         * The start offset 0L equals two packed 0.0f floats, because the raw bits of 0.0f are all
         * zero. The stop list is null.
         */
        @JvmStatic
        fun createFromList(colors: List<s_2>): c0_2 {
            // the end offset packs two positive infinities
            return c0_2(colors, null, 0L, 9187343241974906880L, 0)
        }

        // bit 2 of defaults selects the default start, bit 4 the default end
        @JvmStatic
        fun createFromRange(
            colors: List<s_2>,
            from: Float,
            to: Float,
            defaults: Int
        ): c0_2 {
            val start = if ((defaults and 2) != 0) 0.0f else from
            // Example: defaults = 6 ignores both from and to, giving 0.0f and positive infinity,
            // while defaults = 0 uses them as given.
            val end = if ((defaults and 4) != 0) Float.POSITIVE_INFINITY else to
            val startOffset = (0.0f.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)
            // Each offset keeps 0.0f in the high 32 bits and the chosen float's raw bits in the
            // low 32. The mask stops a negative float, whose raw Int is negative, from
            // sign-extending into the high word.
            val endOffset = (0.0f.toRawBits().toLong() shl 32) or (end.toRawBits().toLong() and 0xffffffffL)
            return c0_2(colors, null, startOffset, endOffset, 0)
        }

        @JvmStatic
        fun createFromArray(array: Array<out Pair<Float, s_2>>): c0_2 {
            // Both loops read this copy, so colors[i] and stops[i] come from the same pair even if
            // the caller's array changes meanwhile.
            val entries = array.copyOf()
            val startOffset = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            val colors = ArrayList<s_2>(entries.size)
            for (entry in entries) {
                // Each color is rebuilt from the pair's s_2 field a instead of the same object
                // being added.
                colors.add(s_2(entry.second.a))
            }
            val stops = ArrayList<Float>(entries.size)
            for (entry in entries) {
                stops.add((entry.first as Number).toFloat())
            }
            return c0_2(colors, stops, startOffset, endOffset, 0)
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: h3.s_2, style: Int): Typeface {
            // Regular style, weight h3.s_2.e and no name return Typeface.DEFAULT directly. An
            // empty name with any other weight or style reaches Typeface.create("", 0) below.
            if (style == 0 &&
                weight == h3.s_2.e &&
                (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val base = if (name == null) Typeface.DEFAULT else Typeface.create(
                name,
                0
            )
            // Only style 1 selects italic; any other value, such as 2, is treated as upright.
            return Typeface.create(base, weight.a, style == 1)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: s7.g_2): MediaCodec {
            val codecName = configuration.a.a_3
            // The section name carries the codec name, so traces show which codec was being
            // created.
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String): vb.a_2 {
            // A URL whose connection is not an HttpURLConnection fails this cast with
            // ClassCastException. The connection is already connected when it is wrapped.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            connection.connect()
            return vb.a_2(connection, 0)
        }

        @JvmStatic
        fun createByUri(path: String): z_2 {
            xj.c_2.a
            val buffer = wj.h_2()
            buffer.V(path)
            return xj.c_2.d(buffer, false)
        }

        @JvmStatic
        fun createByFile(file: File): z_2 {
            z_2.b
            // File.toString yields the file's path, which is passed on unchanged.
            return createByUri(file.toString())
        }

        @JvmStatic
        fun createLinePath(p0: Float, p1: Float, p2: Float, p3: Float): Path {
            // The labelled return exits from inside apply, handing back a path with a single
            // segment from (p0, p1) to (p2, p3).
            Path().apply {
                moveTo(p0, p1)
                lineTo(p2, p3)
                return@createLinePath this
            }
        }
    }

    /**
     * b is queried first, with true. A nonzero b sets c to 1 and d is never called. Only when b is
     * 0 is d queried: for example, b = 0 and d = 3 give a = 3 and c = -1. When both are zero, c
     * keeps whatever a8.c_2 starts with.
     */
    override fun p(context: Context, moduleId: String, versions: nd.b_2): a8.c_2 {
        val ret = a8.c_2()
        ret.b = versions.b(context, moduleId, true)
        if (ret.b != 0) {
            ret.c = 1
        } else {
            ret.a = versions.d(context, moduleId)
            if (ret.a != 0) {
                ret.c = -1
            }
        }
        return ret
    }

    /**
     * A null argument gives false, because the is-check fails on null.
     */
    fun isSpannable(text: CharSequence?): Boolean =
        text is f4.b_2

    override fun j() {
    }

    /**
     * Matches format.m exactly, case included. Three cases pass format.p to the constructor, and
     * any other type, including null, throws.
     */
    override fun t(format: p_2): x8.k_2 {
        return when (format.m) {
            "application/x-mp4-vtt" -> vb.c_2(5)
            "application/x-quicktime-tx3g" -> e9.a_2(format.p)
            "application/x-subrip" -> c9.a_2()
            "text/x-ssa" -> b9.b_2(format.p)
            "text/vtt" -> e_2(4)
            "application/ttml+xml" -> d9.f_2()
            "application/dvbsubs" -> z8.h_2(format.p)
            "application/pgs" -> qa.i(2)
            else -> throw java.lang.IllegalArgumentException("Unsupported MIME type: " + format.m)
        }
    }

    /**
     * Sorts the same eight types t handles into 1 or 2. Both t and n throw on other types, while q
     * returns false, so q can be checked first.
     */
    override fun n(format: p_2): Int {
        return when (format.m) {
            "text/vtt",
            "text/x-ssa",
            "application/x-subrip",
            "application/ttml+xml" -> 1
            "application/x-mp4-vtt",
            "application/x-quicktime-tx3g",
            "application/pgs",
            "application/dvbsubs" -> 2
            else -> throw java.lang.IllegalArgumentException("Unsupported MIME type: " + format.m)
        }
    }

    override fun q(format: p_2): Boolean {
        val mimeType = format.m
        return (mimeType == "text/x-ssa" ||
                mimeType == "text/vtt" ||
                mimeType == "application/x-mp4-vtt" ||
                mimeType == "application/x-subrip" ||
                mimeType == "application/x-quicktime-tx3g" ||
                mimeType == "application/pgs" ||
                mimeType == "application/dvbsubs" ||
                mimeType == "application/ttml+xml")
    }

    /**
     * Elapsed realtime keeps counting during deep sleep and is not changed by wall-clock
     * adjustments.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * One kc.c_2 per priority. DEFAULT gets 30000 and 86400000 and HIGHEST gets 1000 and 86400000,
     * both with an empty flag set. VERY_LOW gets 86400000 twice, with DEVICE_IDLE as its only
     * flag.
     */
    override fun get(): Any {
        val clock = ii.c_2(0)
        val configs = HashMap<bc.e_2, kc.c_2>()
        val flags = Collections.emptySet<d_2>()
        if (flags == null) {
            throw NullPointerException("Null flags")
        }

        configs[bc.e_2.DEFAULT] = kc.c_2(
            30000L,
            86400000L,
            flags
        )
        if (flags == null) {
            throw NullPointerException("Null flags")
        }

        configs[bc.e_2.HIGHEST] = kc.c_2(
            1000L,
            86400000L,
            flags
        )
        if (flags == null) {
            throw NullPointerException("Null flags")
        }

        val idleFlags = Collections.unmodifiableSet(
            HashSet(
                Arrays.asList(
                    d_2.DEVICE_IDLE
                )
            )
        )
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[bc.e_2.VERY_LOW] = kc.c_2(
            86400000L,
            86400000L,
            idleFlags
        )

        // Only three keys are set, so this passes only if bc.e_2 has at most three constants.
        if (configs.keys.size < bc.e_2.values().size) {
            throw java.lang.IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()

        return kc.b_2(clock, configs)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException for a package that is not installed.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun a(): Boolean {
        return true
    }

    override fun b(first: String?, second: String?): String? {
        return null
    }

    /**
     * Creates the codec, configures it from b, d and e with flags 0, then starts it and wraps it
     * in p7.c0_2.
     */
    @Throws(IOException::class)
    override fun c(configuration: s7.g_2): s7.i {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            android.os.Trace.beginSection("configureCodec")
            codec.configure(
                configuration.b,
                configuration.d,
                configuration.e,
                0
            )
            android.os.Trace.endSection()
            android.os.Trace.beginSection("startCodec")
            codec.start()
            android.os.Trace.endSection()
            return p7.c0_2(codec)
        } catch (e: Exception) {
            // A codec that was created but failed to configure or start is released before the
            // rethrow. If creation itself failed, codec is still null and nothing is released.
            if (e is IOException || e is RuntimeException) {
                codec?.release()
            }
            throw e
        }
    }

    override fun d(decoderInputBuffer: e_2?, baseInputBuffer: m7.g_2?, s: Int): Int {
        // Whatever the inputs, this sets b to 4 and returns -4. A null baseInputBuffer throws
        // NullPointerException.
        baseInputBuffer!!.b = 4
        return -4
    }

    /**
     * Returns the input unchanged.
     */
    override fun e(l: Long): Long {
        return l
    }

    override fun f(value: Float): Boolean {
        throw java.lang.IllegalStateException("not implemented")
    }

    /**
     * family is ignored; sans-serif is used as the name every time.
     */
    override fun g(family: u_2, weight: h3.s_2, style: Int): Typeface {
        return createTypeface("sans-serif", weight, style)
    }

    override fun h(): zb.a_2 {
        throw java.lang.IllegalStateException("not implemented")
    }

    override fun i(value: Float): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * With no name, weight h3.s_2.e and style 0 give Typeface.DEFAULT; any other combination
     * builds on DEFAULT.
     */
    override fun k(weight: h3.s_2, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun l(l: Long): Int {
        return 0
    }

    /**
     * Always 1f, whatever the state.
     */
    override fun m(): Float {
        return 1f
    }

    /**
     * 7 maps to 6, and every other value, including negatives, maps to 3.
     */
    fun mapTrackTypeCount(type: Int): Int {
        return if (type == 7) 6 else 3
    }

    /**
     * Always 0f.
     */
    override fun o(): Float {
        return 0f
    }

}
