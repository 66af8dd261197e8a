/*
 * Renders a walk on the map: the planned route, the walked or replayed track coloured by segment
 * length, a location circle, per-kilometre markers, and Start, Finish, current-location or replay
 * markers. While playingState is true, the track is cut to the prefix reached by progressState;
 * the circle and km markers are hidden and a replay marker follows the progress. Per-segment
 * colours and MarkerHolder objects are remembered in the Composer and rebuilt only when their
 * inputs change.
 */
package app.export

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.ComposeHelpers
import app.maps.MarkerHolder
import app.maps.util.ComposeUtilsKt
import app.maps.util.MapCircles
import app.maps.util.WalkImages
import app.text.MiscUtils
import app.text.ColorKt
import app.text.ColorValues
import theme.ThemeColors
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import java.util.Arrays

/**
 * markers and markerPositions are read by the same index, so markerPositions needs at least as
 * many entries as markers.
 */
internal class RouteMapContent(
    private val routePoints: List<LatLng>,
    private val replayPoints: List<LatLng>,
    private val showCurrentLocation: Boolean,
    private val visitedPoints: List<LatLng>,
    private val markers: List<Pair<Int, BitmapDescriptor>>,
    private val startIcon: BitmapDescriptor,
    private val currentLocationIcon: BitmapDescriptor,
    private val markerOffset: Float,
    private val finishIcon: BitmapDescriptor,
    private val playingState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val distanceState: State<Float>,
    private val markerPositions: List<Pair<Int, LatLng>>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the low bits of changed equal 2 and the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-434489969)
        // The planned route, width 14 in errorColor with a pattern list, is drawn only when it has
        // at least 2 points.
        if (routePoints.size >= 2) {
            val color = ThemeColors.errorColor
            val patternA = listOf<wd.n_2>(wd.h_2(0), wd.h_2(1))
            val cap1 = wd.c_2(1)
            val cap2 = wd.c_2(1)
            ComposeUtilsKt.PointsChart(routePoints, false, color, cap2, patternA, cap1, 14.0F, null, composer, 196608, 6, 6930)
        }
        composer.endReplaceGroup()
        val playing = playingState.value
        // During replay only the first progress + 1 points are drawn; progress 3 gives 4 points
        // and 3 segments.
        val list = if (playing) replayPoints.take(progressState.intValue + 1) else replayPoints
        composer.startReplaceGroup(-434476026)
        if (list.size >= 2) {
            composer.startReplaceGroup(-434475144)
            // Spans are keyed on the list, so during playback they are recomputed whenever the
            // prefix grows.
            val listChanged = composer.changed(list)
            var cachedSpans = composer.rememberedValue()
            if (listChanged || cachedSpans === Composer.Empty) {
                cachedSpans = if (list.size < 2) {
                    emptyList<wd.x_2>()
                } else {
                    // Colour each segment by its length, scaled between the 10th and 90th percentile
                    val count = list.size - 1
                    val ds = DoubleArray(count)
                    for (i in 0 until count) {
                        ds[i] = ComposeHelpers.distanceBetween(list[i], list[i + 1]).toDouble()
                    }
                    // A sorted boxed copy yields the percentiles, while ds keeps the segment order
                    // used for colouring.
                    val ds1 = Array<Double>(count) { ds[it] }
                    if (ds1.size > 1) {
                        Arrays.sort(ds1)
                    }
                    val sorted = ds1.asList()
                    // Example with 10 segments: low is sorted[1] and high is sorted[9]. With a
                    // single segment both indices are 0, the range becomes 0, and the 1e-6 floor
                    // avoids dividing by zero.
                    val low = sorted[(sorted.size * 0.1).toInt().coerceIn(0, sorted.size - 1)].toDouble()
                    var range = sorted[(sorted.size * 0.9).toInt().coerceIn(0, sorted.size - 1)].toDouble() - low
                    if (range < 1e-06) {
                        range = 1e-06
                    }
                    val result = ArrayList<wd.x_2>(count)
                    for (i in 0 until count) {
                        // Segments at or below the 10th percentile map to 0 and those at or above
                        // the 90th map to 1.
                        val position = ((ds[i] - low) / range).coerceIn(0.0, 1.0).toFloat()
                        // The lower half blends tertiary to error and the upper half blends error
                        // to primary. Position 0.75 is halfway between error and primary.
                        val segmentColor = if (position < 0.5F)
                            ComposeHelpers.lerpColor(position / 0.5F, ColorKt.toArgb(ThemeColors.tertiaryColor), ColorKt.toArgb(ThemeColors.errorColor))
                        else
                            ComposeHelpers.lerpColor((position - 0.5F) / 0.5F, ColorKt.toArgb(ThemeColors.errorColor), ColorKt.toArgb(ThemeColors.primaryColor))
                        result.add(wd.x_2(segmentColor))
                    }
                    result
                }
                composer.updateRememberedValue(cachedSpans)
            }
            @Suppress("UNCHECKED_CAST")
            val list1 = cachedSpans as List<wd.x_2>
            composer.endReplaceGroup()
            // Three layers share the same points: a 30-wide translucent glow, a 22-wide outline,
            // then the per-segment coloured spans.
            val c = ColorValues.withAlpha(0.2F, ThemeColors.primaryColor)
            val glowCap = wd.c_2(1)
            ComposeUtilsKt.PointsChart(list, false, c, wd.c_2(1), null, glowCap, 30.0F, null, composer, 196608, 6, 6994)
            val d = ColorKt.colorFromLong(3423212554L)
            val outlineCap = wd.c_2(1)
            ComposeUtilsKt.PointsChart(list, false, d, wd.c_2(1), null, outlineCap, 22.0F, null, composer, 196992, 6, 6994)
            val spanCap = wd.c_2(1)
            ComposeUtilsKt.ColoredPointsChart(list, list1, wd.c_2(1), spanCap, composer, 196608)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-434442488)
        // The circle is centred on the last visited point, its radius is read from distanceState,
        // and it is hidden during replay.
        if (showCurrentLocation && !playingState.value && visitedPoints.isNotEmpty()) {
            val lng = visitedPoints.last()
            val radius = distanceState.value.toDouble()
            val baseColor = ThemeColors.primaryColor
            MapCircles.drawMarker(lng, ColorValues.withAlpha(0.18F, baseColor), radius, ColorValues.withAlpha(0.5F, baseColor), 2.0F, false, 0.0F, null, composer, 1572864, 1954)
        }
        // Kilometre markers are composed only when the playing flag, read through
        // MiscUtils.applyStateAndGetValue, is false.
        if (!(MiscUtils.applyStateAndGetValue(composer, false, -434421648, playingState) as Boolean)) {
            var i1 = 0
            for (marker in markers) {
                val intValue = marker.first
                val icon = marker.second
                val position = markerPositions[i1].second
                composer.startReplaceGroup(60987423)
                // Each km marker's holder is rebuilt only when its position changes.
                val positionChanged = composer.changed(position)
                var cachedMarker = composer.rememberedValue()
                if (positionChanged || cachedMarker === Composer.Empty) {
                    cachedMarker = MarkerHolder(position)
                    composer.updateRememberedValue(cachedMarker)
                }
                val markerState = cachedMarker as MarkerHolder
                composer.endReplaceGroup()
                val s = "$intValue km"
                // Anchor (0.5, 0.5): both floats packed into one long
                WalkImages.drawMarkerIcon(markerState, null, 0.0F,
                    (0.5F.toRawBits().toLong() shl 32) or (0.5F.toRawBits().toLong() and 0xffffffffL),
                    false, icon, 0L, 0.0F, s, false, null, null, null, null, composer, 3072, 0, 260022)
                ++i1
            }
        }
        composer.endReplaceGroup()
        // Start and end markers need at least one visited point; the Start marker sits on the
        // first one.
        if (visitedPoints.isNotEmpty()) {
            val lng = visitedPoints.first()
            composer.startReplaceGroup(-434405792)
            val startChanged = composer.changed(lng)
            var cachedStart = composer.rememberedValue()
            if (startChanged || cachedStart === Composer.Empty) {
                cachedStart = MarkerHolder(lng)
                composer.updateRememberedValue(cachedStart)
            }
            val startMarker = cachedStart as MarkerHolder
            composer.endReplaceGroup()
            WalkImages.drawMarkerIcon(startMarker, null, 0.0F,
                (0.5F.toRawBits().toLong() and 0xffffffffL) or (0.5F.toRawBits().toLong() shl 32),
                false, startIcon, 0L, 0.0F, "Start", false, null, null, null, null, composer, 3072, 48, 260022)
            if (playingState.value) {
                composer.startReplaceGroup(-581393361)
                // The index is clamped to the replay list, which must not be empty while playing,
                // because coerceIn(0, -1) throws.
                val lng1 = replayPoints[progressState.intValue.coerceIn(0, replayPoints.size - 1)]
                composer.startReplaceGroup(-434389961)
                var cachedReplay = composer.rememberedValue()
                // The holder is remembered with no key and then moved by setPosition on each
                // recomposition, so one marker follows the replay.
                if (cachedReplay === Composer.Empty) {
                    cachedReplay = MarkerHolder(lng1)
                    composer.updateRememberedValue(cachedReplay)
                }
                val f1b = cachedReplay as MarkerHolder
                composer.endReplaceGroup()
                f1b.setPosition(lng1)
                val replayIcon = BitmapDescriptorFactory.defaultMarker(210.0F)
                WalkImages.drawMarkerIcon(f1b, null, 0.0F, 0L, false, replayIcon, 0L, 0.0F, "Replaying", false, null, null, null, null, composer, 0, 48, 260030)
                composer.endReplaceGroup()
            } else if (visitedPoints.size > 1) {
                composer.startReplaceGroup(-580783591)
                val lng1 = visitedPoints.last()
                composer.startReplaceGroup(-434371788)
                var cachedEnd = composer.rememberedValue()
                if (cachedEnd === Composer.Empty) {
                    cachedEnd = MarkerHolder(lng1)
                    composer.updateRememberedValue(cachedEnd)
                }
                val f1b = cachedEnd as MarkerHolder
                composer.endReplaceGroup()
                f1b.setPosition(lng1)
                if (showCurrentLocation) {
                    composer.startReplaceGroup(-580505676)
                    WalkImages.drawMarkerIcon(f1b, null, 0.0F,
                        (0.5F.toRawBits().toLong() shl 32) or (0.5F.toRawBits().toLong() and 0xffffffffL),
                        true, currentLocationIcon, 0L, markerOffset, "You are here", false, null, null, null, null, composer, 199680, 48, 259734)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-580190251)
                    WalkImages.drawMarkerIcon(f1b, null, 0.0F,
                        (0.5F.toRawBits().toLong() and 0xffffffffL) or (0.5F.toRawBits().toLong() shl 32),
                        false, finishIcon, 0L, 0.0F, "Finish", false, null, null, null, null, composer, 3072, 48, 260022)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                // With one visited point only Start is shown, and this empty group keeps the slot
                // for the branch.
                composer.startReplaceGroup(-579933106)
                composer.endReplaceGroup()
            }
        }
    }
}
