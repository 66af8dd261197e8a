/*
 * Draws the activity map overlays in one composable pass: heat buckets as shaded cell polygons,
 * territory cells as clickable polygons, popular routes as clickable polylines, and a marker at
 * the optional centre. Cell outlines come from WidgetUtils.parseBounds on each hash, and entries
 * whose bounds parse empty are skipped. Heat colour and opacity grow with each bucket's count
 * relative to maxCount. The selected cell and the selected route, matched by hash and by id, are
 * drawn brighter and wider. Click lambdas are remembered in the Composer so they are rebuilt only
 * when the callback or the item changes.
 */
package app.export

import androidx.compose.runtime.Composer
import app.maps.util.ComposeUtilsKt
import app.maps.util.MapCircles
import app.maps.util.MapHelpers
import app.text.ColorKt
import app.text.ColorValues
import theme.ThemeColors
import app.ui.widgets.WidgetUtils
import com.solleza.strengthbuilder.model.HeatBucket
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell
import com.google.android.gms.maps.model.LatLng

/**
 * Receives all data and callbacks up front and runs as the content lambda of a map, called with a
 * Composer and the change mask.
 */
internal class MapOverlayContent(
    private val heatBuckets: List<HeatBucket>,
    private val territoryCells: List<TerritoryCell>,
    private val popularRoutes: List<PopularRoute>,
    private val center: LatLng?,
    private val maxCount: Int,
    private val selectedCell: TerritoryCell?,
    private val onCellClick: (TerritoryCell) -> Unit,
    private val selectedRoute: PopularRoute?,
    private val currentUid: String?,
    private val preferCoarse: Boolean,
    private val onRouteClick: (PopularRoute) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            composer.startReplaceGroup(-480954854)
            for (bucket in heatBuckets) {
                val list = WidgetUtils.parseBounds(bucket.hash)
                if (list.isEmpty()) continue
                // maxCount is the divisor, so a bucket with count equal to maxCount gets ratio 1.
                // A positive count with maxCount 0 gives infinity, which the clamp turns into 1.
                val ratio = bucket.count.toFloat() / maxCount
                val clamped = ratio.coerceIn(0.0F, 1.0F)
                // Blend primary -> amber -> tertiary with rising density
                val lang = if (clamped < 0.5F) {
                    WidgetUtils.lerpColor(ThemeColors.primaryColor, ColorKt.colorFromLong(4294953024L), clamped / 0.5F)
                } else {
                    WidgetUtils.lerpColor(ColorKt.colorFromLong(4294953024L), ThemeColors.tertiaryColor, (clamped - 0.5F) / 0.5F)
                }
                // Fill alpha runs from 0.18 for an empty bucket to 0.63 for a full one; at 0.75 it
                // is 0.75 * 0.45 + 0.18 = 0.5175. The stroke alpha stays at 0.35 and no click
                // handler is passed.
                MapHelpers.Polyline(list, false,
                    ColorValues.withAlpha(ratio.coerceIn(0.0F, 1.0F) * 0.45F + 0.18F, lang),
                    ColorValues.withAlpha(0.35F, lang),
                    1.0F, null, composer, 100663296, 7898)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-480931805)
            for (cell in territoryCells) {
                val list = WidgetUtils.parseBounds(cell.hash)
                if (list.isEmpty()) continue
                val baseColor = if (cell.isMine) ThemeColors.primaryColor else ThemeColors.tertiaryColor
                val hash = cell.hash
                val s = selectedCell?.hash
                // Selection is compared by hash, not by instance, so a fresh TerritoryCell object
                // with the same hash still shows as selected.
                val isSelected = hash == s
                // A selected cell gets fill alpha 0.35, stroke alpha 0.9 and width 3 instead of
                // 0.12, 0.4 and 1; the own or other base colour is kept.
                val fillColor = ColorValues.withAlpha(if (isSelected) 0.35F else 0.12F, baseColor)
                val strokeColor = ColorValues.withAlpha(if (isSelected) 0.9F else 0.4F, baseColor)
                val strokeWidth = if (isSelected) 3.0F else 1.0F
                composer.startReplaceGroup(-644021424)
                // The remembered click lambda is rebuilt only when onCellClick or this cell
                // changes, so Polyline receives the same instance across recompositions.
                val cellChanged = composer.changed(onCellClick) or composer.changed(cell)
                var cachedClick = composer.rememberedValue()
                if (cellChanged || cachedClick === Composer.Empty) {
                    cachedClick = { _: Any? -> onCellClick(cell) }
                    composer.updateRememberedValue(cachedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val cellClick = cachedClick as (Any?) -> Unit
                composer.endReplaceGroup()
                MapHelpers.Polyline(list, true, fillColor, strokeColor, strokeWidth, cellClick, composer, 48, 3800)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-480901771)
            for (route in popularRoutes) {
                val id = route.id
                val selected = id == selectedRoute?.id
                val w = currentUid
                // With a non-blank currentUid, routes owned by that uid use secondaryColor. Every
                // other route, and every route when the uid is null or blank, uses errorColor at
                // 0.85 alpha.
                var routeColor = if (w != null && !w.isBlank()) {
                    if (route.ownerUid == w) ThemeColors.secondaryColor else ColorValues.withAlpha(0.85F, ThemeColors.errorColor)
                } else {
                    ColorValues.withAlpha(0.85F, ThemeColors.errorColor)
                }
                // Coarse points are used when preferCoarse is false and the route is unselected,
                // or when the full list has fewer than 2 points, provided coarsePoints has at
                // least 2. Otherwise the full points are used. Example: unselected, preferCoarse
                // false, 12 coarse points gives the coarse line; once selected, the full points
                // are used.
                val points = if ((!preferCoarse && !selected) || route.points.size < 2) {
                    if (route.coarsePoints.size >= 2) route.coarsePoints else route.points
                } else {
                    route.points
                }
                val list = points.map { LatLng(it.lat, it.lng) }
                composer.startReplaceGroup(-480873327)
                // Routes with fewer than 2 resolved points draw nothing, but the group still opens
                // and closes so the slot structure stays the same.
                if (list.size >= 2) {
                    composer.startReplaceGroup(-643978678)
                    // Only the selected route gets an extra 18-wide underlay, composed before its
                    // main line.
                    if (selected) {
                        val d = ColorKt.colorFromLong(3423212554L)
                        val outlineCap = wd.c_2(1)
                        ComposeUtilsKt.PointsChart(list, false, d, wd.c_2(1), null, outlineCap, 18.0F, null, composer, 196992, 6, 6994)
                    }
                    composer.endReplaceGroup()
                    // Selection overrides the owner colour with primaryColor and widens the line
                    // from 6 to 11.
                    if (selected) routeColor = ThemeColors.primaryColor
                    val width = if (selected) 11.0F else 6.0F
                    val startCap = wd.c_2(1)
                    val endCap = wd.c_2(1)
                    composer.startReplaceGroup(-643955731)
                    // changedInstance compares the route by identity, unlike the cell group, which
                    // uses changed.
                    val routeChanged = composer.changed(onRouteClick) or composer.changedInstance(route)
                    var cachedClick = composer.rememberedValue()
                    if (routeChanged || cachedClick === Composer.Empty) {
                        cachedClick = { _: Any? -> onRouteClick(route) }
                        composer.updateRememberedValue(cachedClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val routeClick = cachedClick as (Any?) -> Unit
                    composer.endReplaceGroup()
                    ComposeUtilsKt.PointsChart(list, true, routeColor, endCap, null, startCap, width, routeClick, composer, 196656, 0, 2896)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // The centre marker is optional; when center is null nothing is drawn for it.
            val d = center
            if (d != null) {
                MapCircles.drawMarker(d, ThemeColors.primaryColor, 30.0, ColorValues.baseColor, 4.0F, false, 5.0F, null, composer, 806906880, 1442)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
