/*
 * Collects image, color and record-conversion helpers. ImageFromRegistry looks up an effect
 * factory by name, picks a quality tier from device memory and core count, and drives the effect's
 * prepare and draw calls from a per-frame clock that pauses when the lifecycle owner stops. The
 * three icon getters build vector paths on first read and keep them in the public JvmField slots,
 * so later reads reuse the same instance until a slot is cleared. The proto helpers copy record
 * fields into builders, and decodeScaledImageBase64 opens the image twice through the content
 * resolver, once for bounds and once for a subsampled decode, before encoding it as JPEG and then
 * Base64.
 */
package app.maps.util

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.platform.client.proto.a2_2
import androidx.health.platform.client.proto.m2_2
import androidx.health.platform.client.proto.q_2
import androidx.health.platform.client.proto.y1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import effects.Effect
import effects.ImageQuality
import effects.ImageRegistry
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import kotlin.math.max
import kotlin.math.pow

object ImageUtils {
    /**
     * Filled by the close getter on first read; as a public var, any caller can set it back to
     * null to force a rebuild.
     */
    @JvmField
    var closeIcon: ImageVector? = null

    /**
     * Cache slot written by the flag getter on first read.
     */
    @JvmField
    var flagIcon: ImageVector? = null

    @JvmField
    var unusedIconCache: ImageVector? = null

    /**
     * Cache slot written by the play getter on first read.
     */
    @JvmField
    var playArrowIcon: ImageVector? = null

    @JvmField
    var unusedIconCacheTwo: ImageVector? = null

    // sRGB <-> Linear helpers
    fun srgbToLinear(c: Float): Float = if (c <= 0.04045f) {
        c / 12.92f
    } else {
        ((c + 0.055f) / 1.055f).pow(2.4f)
    }

    /**
     * Inverse of srgbToLinear, with the knee at 0.0031308 in linear space; 0.214 maps back to
     * about 0.5, and the power is taken in double before narrowing to float.
     */
    fun linearToSrgb(c: Float): Float = if (c <= 0.0031308f) {
        c * 12.92f
    } else {
        (c.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }

    // Renders a registered effect, picking its quality from the device's memory and CPU class
    @Composable
    fun ImageFromRegistry(name: String?, modifier: Modifier, animate: Boolean = true) {
        // A null or unregistered name draws nothing, so callers can pass any key without checking
        // it first.
        if (name == null || !ImageRegistry.factories.containsKey(name)) return
        val context = LocalContext.current
        // Keyless remember, so the tier is computed once per call site and not re-evaluated on
        // recomposition.
        val quality = remember {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val isLowEnd = activityManager?.isLowRamDevice == true
            // Estimate RAM tiers
            val totalMemGb = runCatching {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager?.getMemoryInfo(memoryInfo)
                memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
            }.getOrDefault(0.0)
            val cpuCores = Runtime.getRuntime().availableProcessors()
            // Checked top to bottom: a 2 GB device is LOW whatever its cores, while a 4 GB, 8-core
            // device misses every LOW test and lands on MEDIUM through the 2.99..5.99 range.
            when {
                isLowEnd || totalMemGb in 0.01..2.99 || cpuCores <= 4 -> ImageQuality.LOW
                totalMemGb in 2.99..5.99 || cpuCores <= 6 -> ImageQuality.MEDIUM
                else -> ImageQuality.HIGH
            }
        }
        // Rebuilt when the name or the quality changes; on LOW the factory result is replaced by
        // its simplified form, and a null result returns before any effect or canvas is set up.
        val effect: Effect = remember(name, quality) {
            val original = ImageRegistry.factories[name]?.invoke()
            if (original != null) {
                if (quality == ImageQuality.LOW) original.simplified() else original
            } else {
                null
            }
        } ?: return
        // Memory disposal of allocated effect
        DisposableEffect(effect) {
            onDispose { effect.release() }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Starts true so the animation can run before any lifecycle event has been observed.
        val foreground = remember { mutableStateOf(true) }
        // The observer is re-registered when the lifecycle owner changes and removed on dispose,
        // so it does not stay attached after this composable goes away.
        DisposableEffect(lifecycleOwner) {
            val obs = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> foreground.value = true
                    Lifecycle.Event.ON_STOP -> foreground.value = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(obs)
            onDispose { lifecycleOwner.lifecycle.removeObserver(obs) }
        }
        // Reading foreground here recomposes on ON_START and ON_STOP, which restarts the frame
        // loop below with the new value.
        val active = animate && foreground.value
        val sizeState = remember { mutableStateOf(IntSize.Zero) }
        val size = sizeState.value
        // The size is read from the state, so prepare runs again after each measured size change;
        // the first run may still see IntSize.Zero.
        LaunchedEffect(effect, size, quality) {
            effect.prepare(sizeState.value, quality)
        }
        // Last frame timestamp in nanoseconds; 0 means there was no previous frame, so the first
        // frame after a start adds no elapsed time.
        val localLong = remember { mutableLongStateOf(0L) }
        // Accumulated animation seconds, kept across pauses so the effect resumes where it stopped
        // instead of jumping ahead.
        val time = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(effect, active) {
            // Advances the animation clock once per frame while active
            while (active) {
                // Frames 16,666,667 ns apart add about 0.0167 s to time.
                withFrameNanos { frameTimeNanos ->
                    val previous = localLong.longValue
                    if (previous != 0L) {
                        time.floatValue += (frameTimeNanos - previous) / 1_000_000_000f
                    }
                    localLong.longValue = frameTimeNanos
                }
            }
            // Reached only when the effect launches with active false, because a cancelled loop
            // throws out of withFrameNanos before reaching this point; clearing the stamp keeps
            // the paused interval out of the clock.
            localLong.longValue = 0L
        }
        Canvas(
            modifier = modifier
                .fillMaxSize()
                .onSizeChanged { sizeState.value = it }
        ) {
            // Reading both states here redraws the canvas on every frame while the clock advances.
            effect.draw(this, time.floatValue, localLong.longValue)
        }
    }

    // Interpolates two ARGB colors in linear light
    fun lerpColor(t: Float, c0: Int, c1: Int): Int {
        // Identical colors and a t outside 0..1 return an endpoint directly, which clamps t
        // without doing any math.
        if (c0 == c1) return c0
        if (t <= 0f) return c0
        if (t >= 1f) return c1
        // Alpha is interpolated as stored, and only the color channels are linearised. Black to
        // white at t = 0.5 gives linear 0.5, which encodes to about 0.735, i.e. 188 rather than
        // the 128 of a plain sRGB average.
        val a0 = ((c0 shr 24) and 0xFF) / 255f
        var r0 = srgbToLinear(((c0 shr 16) and 0xFF) / 255f)
        var g0 = srgbToLinear(((c0 shr 8) and 0xFF) / 255f)
        var b0 = srgbToLinear((c0 and 0xFF) / 255f)
        val a1 = ((c1 shr 24) and 0xFF) / 255f
        var r1 = srgbToLinear(((c1 shr 16) and 0xFF) / 255f)
        var g1 = srgbToLinear(((c1 shr 8) and 0xFF) / 255f)
        var b1 = srgbToLinear((c1 and 0xFF) / 255f)
        val a = (a1 - a0) * t + a0
        val r = (r1 - r0) * t + r0
        val g = (g1 - g0) * t + g0
        val b = (b1 - b0) * t + b0
        val ro = (linearToSrgb(r) * 255f)
        val go = (linearToSrgb(g) * 255f)
        val bo = (linearToSrgb(b) * 255f)
        val ao = (a * 255f)
        // Each rounded channel stays within 0..255, so the shifted fields do not overlap; an alpha
        // of 255 makes the Int negative, as is usual for ARGB.
        return (Math.round(ao) shl 24) or
                (Math.round(ro) shl 16) or
                (Math.round(go) shl 8) or
                Math.round(bo)
    }

    /**
     * Lazily builds a 24x24 cross: twelve points trace both diagonal bars around the centre at
     * 12,12, and close() seals the outline. The result is stored in closeIcon so later reads skip
     * the builder.
     */
    val close: ImageVector
        get() {
            val cached = closeIcon
            return if (cached != null) {
                cached
            } else {
                val vector = ImageVector.Builder(
                    name = "Filled.Close",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                ).apply {
                    addPath(
                        pathData = PathBuilder().apply {
                            moveTo(19.0f, 6.41f)
                            lineTo(17.59f, 5.0f)
                            lineTo(12.0f, 10.59f)
                            lineTo(6.41f, 5.0f)
                            lineTo(5.0f, 6.41f)
                            lineTo(10.59f, 12.0f)
                            lineTo(5.0f, 17.59f)
                            lineTo(6.41f, 19.0f)
                            lineTo(12.0f, 13.41f)
                            lineTo(17.59f, 19.0f)
                            lineTo(19.0f, 17.59f)
                            lineTo(13.41f, 12.0f)
                            close()
                        }.nodes,
                        pathFillType = DefaultFillType,
                        fill = SolidColor(Color.Black)
                    )
                }.build()
                closeIcon = vector
                vector
            }
        }

    /**
     * Same lazy pattern, storing into flagIcon; absolute and relative commands mix, e.g. the pole
     * runs from 5,4 down 17 units to 5,21.
     */
    val flag: ImageVector
        get() {
            val cached = flagIcon
            return if (cached != null) {
                cached
            } else {
                val vector = ImageVector.Builder(
                    name = "Filled.Flag",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                ).apply {
                    addPath(
                        pathData = PathBuilder().apply {
                            moveTo(14.4f, 6.0f); lineTo(14.0f, 4.0f); horizontalLineTo(5.0f); verticalLineToRelative(17.0f); horizontalLineToRelative(2.0f); verticalLineToRelative(-7.0f); horizontalLineToRelative(5.6f); lineToRelative(0.4f, 2.0f); horizontalLineToRelative(7.0f); verticalLineTo(6.0f); close()
                        }.nodes,
                        pathFillType = DefaultFillType,
                        fill = SolidColor(Color.Black)
                    )
                }.build()
                flagIcon = vector
                vector
            }
        }

    /**
     * Same lazy pattern, storing into playArrowIcon; the triangle starts at 8,5, drops 14 units to
     * 8,19, then goes 11 right and 7 up to the tip at 19,12 before closing.
     */
    val play: ImageVector
        get() {
            val cached = playArrowIcon
            return if (cached != null) {
                cached
            } else {
                val vector = ImageVector.Builder(
                    name = "Filled.PlayArrow",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                ).apply {
                    // Nodes are added directly rather than through PathBuilder.
                    val nodes = ArrayList<PathNode>(32)
                    nodes.add(PathNode.MoveTo(8.0f, 5.0f)); nodes.add(PathNode.RelativeVerticalTo(14.0f)); nodes.add(PathNode.RelativeLineTo(11.0f, -7.0f)); nodes.add(PathNode.Close)
                    addPath(
                        pathData = nodes,
                        pathFillType = DefaultFillType,
                        fill = SolidColor(Color.Black)
                    )
                }.build()
                playArrowIcon = vector
                vector
            }
        }

    /**
     * Copies the receiver into a y1_2: b becomes the time interval, each element of c becomes a
     * q_2 holding only its package name, and each element of a becomes an a2_2. Every setter call
     * is preceded by c() on the same builder, and a() yields the finished message.
     */
    fun f6.a_2.toProtoRecord(): y1_2 {
        val builder = y1_2.s()
        val timeInterval = toProtoTimeInterval(b)
        builder.c()
        y1_2.p(builder.b as y1_2, timeInterval)
        val destination = c.map { origin: DataOrigin ->
            val originBuilder = q_2.s()
            val packageName: String = origin.packageName
            originBuilder.c()
            q_2.p(originBuilder.b as q_2, packageName)
            originBuilder.a() as q_2
        }

        builder.c()
        y1_2.r(builder.b as y1_2, destination)
        // map keeps list order; metric.d is written only when non-null, so otherwise that field
        // stays unset.
        val destination2 = a.map { metric: q5.i ->
            val metricBuilder = a2_2.s()
            val record = metric.b
            metricBuilder.c()
            a2_2.r(metricBuilder.b as a2_2, record)
            val origin = metric.c.a_3
            metricBuilder.c()
            a2_2.p(metricBuilder.b as a2_2, origin)
            val category = metric.d
            if (category != null) {
                metricBuilder.c()
                a2_2.q(metricBuilder.b as a2_2, category)
            }
            metricBuilder.a() as a2_2
        }

        builder.c()
        y1_2.q(builder.b as y1_2, destination2)
        return builder.a() as y1_2
    }

    /**
     * Optional a is written as epoch milliseconds, b is written unconditionally, and optional c is
     * written as the text from LocalDateTime.toString(); absent optionals leave their fields
     * unset.
     */
    fun toProtoTimeInterval(intervalRecord: h6.a_2): m2_2 {
        val builder = m2_2.s()
        val start = intervalRecord.a
        if (start != null) {
            val startMs: Long = start.toEpochMilli()
            builder.c()
            m2_2.p(builder.b as m2_2, startMs)
        }

        val eventEpochMilli: Long = intervalRecord.b.toEpochMilli()
        builder.c()
        m2_2.q(builder.b as m2_2, eventEpochMilli)
        val localDateTime: LocalDateTime? = intervalRecord.c
        if (localDateTime != null) {
            val localDateTimeText: String = localDateTime.toString()
            builder.c()
            m2_2.r(builder.b as m2_2, localDateTimeText)
        }

        return builder.a() as m2_2
    }

    fun decodeScaledImageBase64(
        contentResolver: ContentResolver,
        imageUri: Uri,
        maxPx: Int,
        quality: Int,
        base64Flags: Int
    ): String? {
        // Returns null when the URI cannot be opened, the bounds are unreadable, decoding fails or
        // anything is thrown, including errors such as OutOfMemoryError, because Throwable is
        // caught.
        return try {
            // Bounds pass
            val boundsOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // allocated; if no stream opens they keep Java's default 0, which the check below
            // rejects.
            contentResolver.openInputStream(imageUri)?.use { input ->
                BitmapFactory.decodeStream(input, null, boundsOpts)
            }
            val outW = boundsOpts.outWidth
            val outH = boundsOpts.outHeight
            if (outW <= 0 || outH <= 0) return null
            // Power-of-two downsample factor
            var inSampleSize = 1
            val longest = max(outW, outH)
            // Doubles while one more halving still stays at or above maxPx: a 4000 px side with
            // maxPx 1000 goes to 2, then 4, and stops because 4000/8 = 500, so the decode is about
            // 1000 px.
            while (longest / (inSampleSize * 2) >= maxPx) inSampleSize *= 2
            val decodeOpts = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
            // The second open is needed because the bounds pass consumed the first stream.
            val decoded: Bitmap? = contentResolver.openInputStream(imageUri)?.use { input ->
                BitmapFactory.decodeStream(input, null, decodeOpts)
            }
            if (decoded == null) return null
            // Final scale so the longest side fits maxPx
            val scale = maxPx.toFloat() / max(decoded.width, decoded.height)
            val scaled: Bitmap = if (scale < 1f) {
                val tw = (decoded.width * scale).toInt().coerceAtLeast(1)
                val th = (decoded.height * scale).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(decoded, tw, th, true)
            } else decoded
            // Encode to JPEG
            val baos = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // Only the bytes are returned, so both bitmaps are recycled after compression; the
            // identity check prevents recycling the same bitmap twice when no scaling happened.
            if (scaled !== decoded) scaled.recycle()
            decoded.recycle()
            Base64.encodeToString(baos.toByteArray(), base64Flags)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * A leading 1 or 0 marks presence, so the reader must check that int before reading the value
     * with flags 0.
     */
    fun Parcel.writeNullableParcelable(value: Parcelable?) {
        if (value == null) {
            writeInt(0); return
        }
        writeInt(1); value.writeToParcel(this, 0)
    }
}
