package app.maps.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import c1.m0_2
import c1.u_2
import com.google.android.gms.maps.model.LatLng
import com.solleza.R
import com.solleza.strengthbuilder.model.GamificationData
import com.solleza.strengthbuilder.model.GamificationKt.computeGamification
import com.solleza.strengthbuilder.model.kcalToGramsFat
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.stepGoal
import com.solleza.strengthbuilder.model.WalkSession
import progress.ProgressState
import app.model.bestStreak
import app.ui2.w3_2
import z1.p0_2
import z1.s_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.LocalDate

/**
 * Renders the two walk share cards as Bitmaps and shares them, alongside the
 * map circle, vector icon, font file and progress helpers kept in this object.
 *
 * Syne Bold is used for the wordmark and figures, DM Mono for labels.
 *
 * Two cards per walk, both 1080 × 1350 (4:5 portrait):
 *   [renderCompleteCard] — gradient background, bordered route card, stat tiles
 *                          and a fat-burned banner.
 *   [renderSummaryCard]  — wordmark, date, distance hero, route and stat row on
 *                          a bare canvas.
 */
object WalkImages {
    /** The level and streak a profile shows. */
    data class ProfileStats(val level: Int, val streakDays: Int)

    /**
     * The signed-in user's level and longest streak, as the identity page's titles read them: a streak reached ("Reach
     * a 3-day streak") stays reached after a missed day, as the 3-Day Streak badge does.
     */
    fun profileStats(state: app.user.MealState): ProfileStats =
        ProfileStats(state.level, app.model.UserState(walkSessions = state.walkSessions).bestStreak())

    /**
     * A marker on the map (maps-compose's Marker; a marker of the plain map here, app.maps.PlainMap) named by its title
     * when given; the [defaults] mask follows Marker's own parameters (11 title); a given [onClick] runs on a tap.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun drawMarkerIcon(
        state: app.maps.MarkerHolder, contentDescription: String?, alpha: Float, anchor: Long, flat: Boolean,
        icon: com.google.android.gms.maps.model.BitmapDescriptor?, infoWindowAnchor: Long, rotation: Float,
        title: String?, draggable: Boolean, snippet: String?, tag: Any?, onClick: Any?, onInfoWindowClick: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val click = onClick as ((Any?) -> Any?)?
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.maps.MapNode("Marker", if ((defaults ushr 11) and 1 == 0) title else null, click?.let { { it(null); Unit } })
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }


    var waterDropIcon: f2.f_2?    = null
    var locationIcon:  f2.f_2?    = null
    var cachedIcon:    f2.f_2?    = null
    var cachedVector:  f2.f_2?    = null
    var cachedGlyph:   f2.f_2?    = null

    // ── Card 1: Complete ─────────────────────────────────────────────────────

    /**
     * Main shareable card — full route diagram + distance hero + all stat tiles.
     * Render dimensions: 1080 × 1350. Export as JPEG or PNG.
     */
    fun renderCompleteCard(context: Context, session: WalkSession): Bitmap {
        // An ARGB_8888 bitmap of 1080 × 1350 takes 1080 × 1350 × 4 = 5,832,000 bytes, about 5.8 MB
        // per card.
        val W = 1080; val H = 1350
        val bmp    = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)

        val syneRegular = loadSyneBold(context)
        val dmMono      = loadDmMono(context)
        val paint       = Paint(Paint.ANTI_ALIAS_FLAG)

        val bgBlack     = 0xFF000000u.toInt()
        val cream       = 0xFFF5F5F5u.toInt()
        val grey        = 0xFF8A8A8Au.toInt()
        val neonYellow  = 0xFFC8FF3Du.toInt()

        // ── Background: dark grey fading to black ──────────────────────────
        paint.shader = LinearGradient(
            0f, 0f, 0f, H.toFloat(),
            intArrayOf(0xFF181818u.toInt(), 0xFF000000u.toInt()),
            floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, W.toFloat(), H.toFloat(), paint)
        // The shader must be cleared, or every later fill on this paint would also paint the
        // gradient.
        paint.shader = null

        // ══ BRAND HEADER ══════════════════════════════════════════════════════
        //
        // Logo mark: rounded square + "K"
        //
        val markSize   = 64f
        val markLeft   = 72f
        val markTop    = 84f
        val logoRect   = RectF(markLeft, markTop, markLeft + markSize, markTop + markSize)
        paint.color    = neonYellow
        canvas.drawRoundRect(logoRect, 20f, 20f, paint)

        paint.typeface  = syneRegular
        paint.color     = bgBlack
        paint.textSize  = 42f
        paint.textAlign = Paint.Align.CENTER
        // drawText's y is the baseline, so the 15 px shift drops the glyph to look vertically
        // centred in the mark.
        canvas.drawText("K", logoRect.centerX(), logoRect.centerY() + 15f, paint)
        // The alignment is reset because later drawText calls on this paint assume LEFT.
        paint.textAlign = Paint.Align.LEFT

        // Wordmark next to the mark
        paint.typeface = syneRegular
        paint.color    = cream
        paint.textSize = 46f
        canvas.drawText("KESTROVA", markLeft + markSize + 20f, markTop + 38f, paint)

        // "WALK COMPLETE" sub-label in neon yellow, DM Mono
        paint.typeface = dmMono
        paint.color    = neonYellow
        paint.textSize = 24f
        canvas.drawText("WALK COMPLETE", markLeft + markSize + 22f, markTop + 72f, paint)

        // Date — anchored right
        paint.color     = grey
        paint.textAlign = Paint.Align.RIGHT
        paint.textSize  = 28f
        canvas.drawText(formatDate(session.date), (W - 72f), markTop + 38f, paint)
        paint.textAlign = Paint.Align.LEFT

        // ══ HERO STAT — distance, enormous ══════════════════════════════════
        //
        // Pinned right under the header at 168px.

        val km = "%.2f".format(session.distanceMeters / 1000f)

        // Label above
        paint.typeface = dmMono
        paint.color    = grey
        paint.textSize = 28f
        canvas.drawText("TOTAL DISTANCE", 74f, 250f, paint)

        // "28.50" value, huge
        paint.typeface = syneRegular
        paint.color    = neonYellow
        paint.textSize = 168f
        // The width is measured only after textSize is set to 168, so "KM" lands 26 px past the
        // actual hero text. Measuring at a different size would misplace it.
        val kmW = paint.measureText(km)
        canvas.drawText(km, 72f, 384f, paint)

        // "KM" unit beside the number
        paint.color    = cream
        paint.textSize = 56f
        canvas.drawText("KM", 72f + kmW + 26f, 384f, paint)

        // ══ ROUTE MAP ──────────────────────────────────────────────────────
        //
        // Rounded card with a subtle border.
        // The "Indoor walk" label is only drawn when there is no route.

        val routeTop    = 430f
        val routeBottom = 868f
        val routeLeft   = 72f
        val routeRight  = (W - 72f)

        val routeRect = RectF(routeLeft, routeTop, routeRight, routeBottom)

        // Card background fill
        paint.color = 0xFF131313u.toInt()
        canvas.drawRoundRect(routeRect, 48f, 48f, paint)

        // Subtle border
        paint.style       = Paint.Style.STROKE
        paint.strokeWidth = 2f
        // Its alpha of 0x15 (21/255, about 8%) still fits a signed Int literal. Colours with alpha
        // 0x80 or more overflow Int, which is why those use the unsigned form with toInt().
        paint.color       = 0x15FFFFFF
        canvas.drawRoundRect(routeRect, 48f, 48f, paint)
        // FILL is restored because the same paint later fills the route card, the banner and the
        // text.
        paint.style = Paint.Style.FILL

        // drawRoute calls min()/max() on the points, which throws on an empty list. Fewer than two
        // points would also give no line, so those sessions get the indoor label instead.
        if (session.route.size >= 2) {
            drawRoute(canvas, session.route, routeRect, glow = true)
        } else {
            drawIndoorLabel(canvas, paint, dmMono, routeRect, grey)
        }

        // ══ DIVIDER + 3 STAT TILES ═══════════════════════════════════════════
        //
        // Three equal-width columns separated by thin vertical rules, sitting
        // below the route map.

        drawStatsRow(canvas, paint, syneRegular, dmMono, session, grey, withDividers = true)

        // ══ FAT BURNED — full-width banner ═══════════════════════════════════

        val fatBannerTop = 1120f
        val fatBannerBottom = 1268f
        val fatBannerRect = RectF(72f, fatBannerTop, W - 72f, fatBannerBottom)
        // Alpha 0x1F (31/255, about 12%) makes a faint tint of the neon yellow behind the banner
        // text.
        paint.color = 0x1FC8FF3D
        canvas.drawRoundRect(fatBannerRect, 40f, 40f, paint)

        paint.typeface  = syneRegular
        paint.color     = neonYellow
        paint.textSize  = 54f
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(
            "🔥  ≈ ${kcalToGramsFat(session.calories)} g fat burned",
            fatBannerRect.centerX(),
            fatBannerRect.centerY() + 18f,
            paint
        )
        paint.textAlign = Paint.Align.LEFT

        return bmp
    }

    // ── Card 2: Summary ───────────────────────────────────────────────────────

    /**
     * Summary shareable card — big hero distance, full-width route and the stat row.
     * Render dimensions: 1080 × 1350. Nothing is drawn behind the content.
     */
    fun renderSummaryCard(context: Context, session: WalkSession): Bitmap {
        val W = 1080; val H = 1350
        val bmp    = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)

        val syneRegular = loadSyneBold(context)
        val dmMono      = loadDmMono(context)
        val paint       = Paint(Paint.ANTI_ALIAS_FLAG)

        val cream      = 0xFFF5F5F5u.toInt()
        val neonYellow = 0xFFC8FF3Du.toInt()

        // ══ BRAND — top area, minimal ════════════════════════════════════════
        //
        // Just the wordmark + date, no logo mark.

        paint.typeface = syneRegular
        paint.color    = cream
        paint.textSize = 46f
        canvas.drawText("KESTROVA", 72f, 120f, paint)

        paint.typeface  = dmMono
        paint.color     = 0xFFEDEDED.toInt()
        paint.textSize  = 28f
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(formatDate(session.date), (W - 72f), 120f, paint)
        paint.textAlign = Paint.Align.LEFT

        // ══ DISTANCE HERO ════════════════════════════════════════════════════
        paint.typeface = dmMono
        paint.color    = 0xFFEDEDED.toInt()
        paint.textSize = 28f
        canvas.drawText("DISTANCE", 74f, 250f, paint)

        val km  = "%.2f".format(session.distanceMeters / 1000f)
        paint.typeface = syneRegular
        paint.color    = neonYellow
        paint.textSize = 168f
        val kmW = paint.measureText(km)
        canvas.drawText(km, 72f, 384f, paint)

        paint.color    = cream
        paint.textSize = 56f
        canvas.drawText("KM", 72f + kmW + 26f, 384f, paint)

        // ══ ROUTE MAP — large, takes up the full card width ══════════════════

        val routeTop    = 440f
        val routeBottom = 880f
        val routeLeft   = 72f
        val routeRight  = (W - 72f)

        val routeRect = RectF(routeLeft, routeTop, routeRight, routeBottom)

        // No card background behind the route
        if (session.route.size >= 2) {
            drawRoute(canvas, session.route, routeRect, glow = false)
        } else {
            drawIndoorLabel(canvas, paint, dmMono, routeRect, 0xFFEDEDED.toInt())
        }

        // ══ STATS ROW ════════════════════════════════════════════════════════
        //
        // Same 3-tile row as the complete card, without the dividers.

        drawStatsRow(canvas, paint, syneRegular, dmMono, session, 0xFFEDEDED.toInt(),
            withDividers = false)

        return bmp
    }

    // ── Card + share UI ───────────────────────────────────────────────────

    /** Renders the complete card and opens the system share sheet. */
    fun shareWalk(context: Context, session: WalkSession) {
        // Any render failure is swallowed, and then nothing is shared.
        runCatching { renderCompleteCard(context, session) }.getOrNull()
            ?.let { shareBitmap(context, it, asPng = true) }
    }

    fun shareBitmap(context: Context, bitmap: Bitmap, asPng: Boolean) {
        // When saving fails there is no URI to share, so the method returns without showing
        // anything.
        val uri = saveBitmapToCache(context, bitmap, asPng) ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (asPng) "image/png" else "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, "My walk on Kestrova 👟")
            // This flag lets the receiving app read the content URI without holding a permission
            // of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        runCatching {
            // NEW_TASK is required when the context is not an Activity. runCatching also absorbs
            // the case where no activity can handle the chooser.
            context.startActivity(Intent.createChooser(intent, "Share walk").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun saveBitmapToCache(context: Context, bitmap: Bitmap, asPng: Boolean): Uri? =
        runCatching {
            val dir = File(context.cacheDir, "shared_walks").also { it.mkdirs() }
            val ext = if (asPng) "png" else "jpg"
            // The millisecond timestamp keeps file names distinct. This method never deletes
            // earlier files in shared_walks.
            val file = File(dir, "walk_${System.currentTimeMillis()}.$ext")
            file.outputStream().use { out ->
                if (asPng) bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                else bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out)
            }
            // The authority must equal the FileProvider's declared authority, and the file must
            // lie under its configured paths. If it doesn't, getUriForFile throws and the result
            // becomes null.
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }.getOrNull()

    /**
     * Saves the bitmap as a PNG in the shared Pictures folder (the first commit's TaskSuspendLambda kind 14); false
     * when it can't be written.
     */
    suspend fun saveToPictures(context: Context, bitmap: Bitmap): Boolean = kotlinx.coroutines.coroutineScope {
        @Suppress("UNCHECKED_CAST")
        val save = androidx.lifecycle.TaskSuspendLambda(context, bitmap, null, 14) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        save.invoke(this) as Boolean
    }

    // ── Shared sub-renderers ──────────────────────────────────────────────

    fun loadSyneBold(context: Context): Typeface =
        runCatching { ResourcesCompat.getFont(context, R.font.syne_bold) }.getOrNull()
            ?: Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    fun loadDmMono(context: Context): Typeface =
        runCatching { ResourcesCompat.getFont(context, R.font.dm_mono) ?: Typeface.MONOSPACE }
            .getOrDefault(Typeface.MONOSPACE)

    /**
     * A "yyyy-MM-dd" string is rewritten as "MMM d, yyyy" in US English. Input that fails to parse
     * is returned unchanged.
     */
    fun formatDate(date: String): String = runCatching {
        val t = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(date)
        java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).format(t!!)
    }.getOrDefault(date)

    /** Draws the stats row (steps / time / kcal) used in both card renders. */
    fun drawStatsRow(
        canvas: Canvas,
        paint: Paint,
        syneRegular: Typeface,
        dmMono: Typeface,
        session: WalkSession,
        labelColor: Int,
        withDividers: Boolean
    ) {
        val W = 1080
        // The row's fixed band of 920–1024 sits below both route boxes (bottoms at 868 and 880)
        // and above the fat banner at 1120.
        val threeTop    = 920f
        val threeBottom = 1024f

        val duration = session.durationSeconds
        // For 3725 s this gives 1 h, 2 min, 5 s, shown as "1:02:05". For 125 s, hours is 0 and the
        // result is "2:05".
        val hours    = duration / 3600
        val minutes  = duration % 3600 / 60
        val seconds  = duration % 60
        val time = if (hours > 0L) "%d:%02d:%02d".format(hours, minutes, seconds)
        else "%d:%02d".format(minutes, seconds)

        data class Cell(val value: String, val label: String, val color: Int)
        val cells = listOf(
            Cell(
                "%,d".format(session.steps).let { if (session.steps < 1000) session.steps.toString() else it },
                "STEPS", 0xFFC8FF3D.toInt()
            ),
            Cell(time, "TIME", 0xFFC9B5FF.toInt()),
            Cell(
                if (session.calories >= 1000) "%,d".format(session.calories) else session.calories.toString(),
                "KCAL", 0xFFFF9E80.toInt()
            )
        )

        // (1080 − 144) / 3 = 312 px per column, so the column centres fall at 228, 540 and 852.
        val colW = ((W - 144f) / 3f)

        // Thin vertical dividers between columns
        if (withDividers) {
            paint.color       = 0x14FFFFFF
            paint.strokeWidth = 2f
            canvas.drawLine(72f + colW,       threeTop, 72f + colW,       threeBottom, paint)
            canvas.drawLine(72f + colW * 2f,  threeTop, 72f + colW * 2f,  threeBottom, paint)
        }

        for ((i, cell) in cells.withIndex()) {
            // Each value and label is centred in its column: 72 plus the columns before it, plus
            // half a column.
            val cx = 72f + colW * i + colW / 2f

            // Value — large centered, colour from stat identity
            paint.textAlign = Paint.Align.CENTER
            paint.typeface  = syneRegular
            paint.color     = cell.color
            paint.textSize  = 62f
            canvas.drawText(cell.value, cx, threeTop + 48f, paint)

            // Label — small mono, in the label colour
            paint.typeface  = dmMono
            paint.color     = labelColor
            paint.textSize  = 26f
            // The label baseline sits 50 px below the value baseline.
            canvas.drawText(cell.label, cx, threeTop + 98f, paint)
        }

        paint.textAlign = Paint.Align.LEFT
    }

    /**
     * Renders the GPS polyline onto [canvas] within [rect].
     *
     * The route is scaled to fit the box inside a 72px padding, keeping its aspect ratio.
     * With [glow] it is drawn in three passes:
     *   1. Wide, very transparent stroke — outer halo
     *   2. Medium semi-transparent stroke — mid glow
     *   3. Sharp, opaque accent stroke — core line
     * Without it, a dark underlay is drawn beneath the accent core.
     *
     * Start point (accent) and end point (orange) are highlighted with ringed circles.
     */
    fun drawRoute(canvas: Canvas, route: List<RoutePoint>, rect: RectF, glow: Boolean) {
        val padding = 72f
        val availW  = rect.width()  - padding * 2
        val availH  = rect.height() - padding * 2

        val lngs   = route.map { it.lng }
        val lat    = route.map { it.lat }
        val minLng = lngs.min(); val maxLng = lngs.max()
        val minLat = lat.min(); val maxLat = lat.max()

        val rawLngSpan  = maxLng - minLng
        val rawLatSpan  = maxLat - minLat
        // Clamping each span to 1e-9 keeps a route with no east-west or no north-south spread from
        // dividing by zero. With a zero longitude span, lngAspect is nearly 0, so the height caps
        // at availH, drawW shrinks to about 0, and the route becomes a vertical line centred in
        // the box.
        val safeLngSpan = if (rawLngSpan > 1e-9) rawLngSpan else 1e-9
        val safeLatSpan = if (rawLatSpan > 1e-9) rawLatSpan else 1e-9

        // Aspect-preserving lat/lng → pixel coordinates (a degree of longitude is cos(latitude) of one of latitude)
        val lngAspect = (safeLngSpan * Math.cos(Math.toRadians((minLat + maxLat) / 2)) / safeLatSpan).toFloat()
        // Fit to the width first, and fall back to the height only if that overflows. On the
        // complete card the box is 936 × 438, leaving 792 × 294 inside the padding; a square route
        // (aspect 1) would need 792 px of height, so it is capped to 294 × 294.
        var drawW = availW; var drawH = drawW / lngAspect
        if (drawH > availH) { drawH = availH; drawW = drawH * lngAspect }
        val ox = (rect.width()  - drawW) / 2f + rect.left
        val oy = (rect.height() - drawH) / 2f + rect.top

        fun projectPoint(point: RoutePoint): Pair<Float, Float> {
            return Pair(
                ox  + ((point.lng - minLng) / safeLngSpan).toFloat() * drawW,
                oy  + (1f - ((point.lat - minLat) / safeLatSpan).toFloat()) * drawH
            )
        }

        val path = Path()
        route.forEachIndexed { i, point ->
            val (px, py) = projectPoint(point)
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style     = Paint.Style.STROKE
            strokeCap  = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        if (glow) {
            // The widest pass is drawn first so each narrower pass lands on top. The alphas 0x2E
            // and 0x5C are about 18% and 36%.
            paint.color = 0x2EC8FF3D; paint.strokeWidth = 34f
            canvas.drawPath(path, paint)
            paint.color = 0x5CC8FF3D; paint.strokeWidth = 20f
            canvas.drawPath(path, paint)
            paint.color = 0xFFC8FF3D.toInt(); paint.strokeWidth = 10f
            canvas.drawPath(path, paint)
        } else {
            // The dark 22 px underlay, about 80% opaque, gives the 11 px core a visible edge on
            // the bare summary background.
            paint.color = 0xCC0A0A0A.toInt(); paint.strokeWidth = 22f
            canvas.drawPath(path, paint)
            paint.color = 0xFFC8FF3D.toInt(); paint.strokeWidth = 11f
            canvas.drawPath(path, paint)
        }

        // Start dot — accent, with light ring
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        val r = 13f; val ringR = 22f

        // The dots are drawn after the path so they sit above the line's end caps.
        val (sx, sy) = projectPoint(route.first())
        val (ex, ey) = projectPoint(route.last())

        // The larger ring goes down first, and the smaller dot drawn over it leaves a 9 px light
        // rim.
        fill.color = 0xFFF5F5F5.toInt(); canvas.drawCircle(sx, sy, ringR, fill)
        fill.color = 0xFFC8FF3D.toInt(); canvas.drawCircle(sx, sy, r, fill)

        // End dot — orange
        fill.color = 0xFFF5F5F5.toInt(); canvas.drawCircle(ex, ey, ringR, fill)
        fill.color = 0xFFFF9E80.toInt(); canvas.drawCircle(ex, ey, r, fill)
    }

    /**
     * Draws a centred "Indoor walk" label in the middle of [rect] when a session has no GPS route.
     */
    fun drawIndoorLabel(canvas: Canvas, paint: Paint, dmMono: Typeface, rect: RectF, color: Int) {
        val cx = rect.centerX(); val cy = rect.centerY()
        paint.color     = color
        paint.typeface  = dmMono
        paint.textSize  = 40f
        paint.textAlign = Paint.Align.CENTER
        // The 14 px shift moves the baseline down so the text looks centred on the box's middle.
        canvas.drawText("🏠  Indoor walk", cx, cy + 14f, paint)
        paint.textAlign = Paint.Align.LEFT
    }

    // ── Map circle ────────────────────────────────────────────────────────

    /**
     * Emits a circle node into a map composition through [composer], skipping when the
     * arguments are unchanged and registering itself for recomposition.
     */
    fun mapCircle(
        center: LatLng,
        fillColor: Long,
        radius: Double,
        strokeColor: Long,
        strokeWidth: Float,
        visible: Boolean,
        zIndex: Float,
        onClick: xi.c_2?,
        composer: m0_2,
        changed: Int,
        defaults: Int
    ) {
        composer.e0(139485030)
        val applier = composer.a
        var dirty = (if (composer.f(center)) 4 else 2) or changed or 0x30 or (if (composer.e(fillColor)) 256 else 128)
        if ((changed and 0x1c00) == 0) {
            val remembered = composer.H()
            val radiusBits: Int
            if (remembered is Double && radius == remembered) {
                radiusBits = 1024
            } else {
                composer.o0(radius)
                radiusBits = 2048
            }
            dirty = dirty or radiusBits
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.e(strokeColor)) 16384 else 8192)
        }
        var flags = 0x6410000 or dirty
        val zIndexDefault = defaults and 0x200
        if (zIndexDefault != 0) {
            flags = 0x36410000 or dirty
        } else if ((changed and 0x70000000) == 0) {
            flags = flags or (if (composer.c(zIndex)) 536870912 else 268435456)
        }
        var shown = visible
        var currentZIndex = zIndex
        val clickHandler: xi.c_2?
        if ((flags and 0x5b6db6db) == 306783378 && composer.E()) {
            composer.V()
            clickHandler = onClick
        } else {
            currentZIndex = if (zIndexDefault != 0) 0f else zIndex
            val defaultClick = t.r1_2(28)
            val isMapApplier = applier is xf.w_2
            val mapApplier: xf.w_2? = if (isMapApplier) applier as xf.w_2 else null
            val factory = xf.k_2(mapApplier, defaultClick, center, fillColor, radius, strokeColor, strokeWidth, currentZIndex)
            composer.d0(1886828752)
            if (!isMapApplier) {
                u_2.x()
                // If the applier is not an xf.w_2, this branch throws NullPointerException and
                // emits no circle node.
                throw NullPointerException()
            }
            composer.a0()
            if (composer.S) {
                composer.k(t6.c_2(factory, 4))
            } else {
                composer.q0()
            }
            u_2.L(composer, defaultClick, w3_2(12, 0.toByte()))
            u_2.L(composer, center, w3_2(13, 0.toByte()))
            u_2.L(composer, false, w3_2(14, 0.toByte()))
            u_2.L(composer, s_2(fillColor), xf.l_2.b)
            u_2.L(composer, radius, w3_2(15, 0.toByte()))
            u_2.L(composer, s_2(strokeColor), xf.l_2.c)
            u_2.L(composer, null, w3_2(16, 0.toByte()))
            u_2.L(composer, strokeWidth, w3_2(17, 0.toByte()))
            u_2.L(composer, null, w3_2(9, 0.toByte()))
            u_2.L(composer, true, w3_2(10, 0.toByte()))
            u_2.L(composer, currentZIndex, w3_2(11, 0.toByte()))
            composer.p(true)
            composer.p(false)
            shown = true
            clickHandler = defaultClick
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = xf.j_2(center, fillColor, radius, strokeColor, strokeWidth, shown, currentZIndex, clickHandler, changed, defaults)
        }
    }

    /** Packs two floats into one long: [first] in the high 32 bits, [second] in the low 32 bits. */
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        // toLong() sign-extends, so a negative float's raw bits would fill the top 32 bits with
        // ones. For -1f, the raw bits 0xBF800000 would become 0xFFFFFFFFBF800000, and the mask
        // stops that from overwriting the high half.
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /** Ratio for scaling a source size to a destination size; the enum's first value fills, the second fits. */
    fun scaleMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: gb.f_2): Double {
        // For a 200 × 100 source and a 100 × 100 destination, the ratios are 0.5 and 1.0: the
        // first ordinal returns 1.0 and the second 0.5. A zero source size gives Infinity or NaN.
        val widthRatio  = dstWidth.toDouble() / srcWidth
        val heightRatio = dstHeight.toDouble() / srcHeight
        return when (scale.ordinal) {
            0 -> maxOf(widthRatio, heightRatio)
            1 -> minOf(widthRatio, heightRatio)
            else -> throw a5.w_2()
        }
    }

    // ── Vector icons ──────────────────────────────────────────────────────

    fun myLocationVector(): f2.f_2 {
        val cached = locationIcon
        // The vector is built once and kept in the field. Concurrent first calls may each build
        // one, and the last write wins.
        if (cached != null) return cached
        val builder = f2.e_2("Filled.MyLocation", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fillType = f2.i0_2.a
        val fill = p0_2(s_2.b)
        val pathBuilder = q1.v_2.g(12f, 8f)
        pathBuilder.g(-2.21f, 0f, -4f, 1.79f, -4f, 4f)
        pathBuilder.n(1.79f, 4f, 4f, 4f)
        pathBuilder.n(4f, -1.79f, 4f, -4f)
        pathBuilder.n(-1.79f, -4f, -4f, -4f)
        pathBuilder.e()
        pathBuilder.l(20.94f, 11f)
        pathBuilder.g(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
        pathBuilder.j(13f, 1f)
        pathBuilder.i(-2f)
        pathBuilder.p(2.06f)
        pathBuilder.f(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11f)
        pathBuilder.j(1f, 11f)
        pathBuilder.p(2f)
        pathBuilder.i(2.06f)
        pathBuilder.g(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
        pathBuilder.j(11f, 23f)
        pathBuilder.i(2f)
        pathBuilder.p(-2.06f)
        pathBuilder.g(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
        pathBuilder.j(23f, 13f)
        pathBuilder.p(-2f)
        pathBuilder.i(-2.06f)
        pathBuilder.e()
        pathBuilder.l(12f, 19f)
        pathBuilder.g(-3.87f, 0f, -7f, -3.13f, -7f, -7f)
        pathBuilder.n(3.13f, -7f, 7f, -7f)
        pathBuilder.n(7f, 3.13f, 7f, 7f)
        pathBuilder.n(-3.13f, 7f, -7f, 7f)
        pathBuilder.e()
        f2.e_2.a(builder, pathBuilder.a, fill)
        return builder.b().also { locationIcon = it }
    }

    fun waterDropVector(): f2.f_2 {
        val cached = waterDropIcon
        // This uses the same build-once caching as myLocationVector, through waterDropIcon.
        if (cached != null) return cached
        val builder = f2.e_2("Filled.WaterDrop", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fillType = f2.i0_2.a
        val fill = p0_2(s_2.b)
        val pathBuilder = q1.v_2.g(12f, 2f)
        pathBuilder.g(-5.33f, 4.55f, -8f, 8.48f, -8f, 11.8f)
        pathBuilder.g(0f, 4.98f, 3.8f, 8.2f, 8f, 8.2f)
        pathBuilder.n(8f, -3.22f, 8f, -8.2f)
        pathBuilder.f(20f, 10.48f, 17.33f, 6.55f, 12f, 2f)
        pathBuilder.e()
        pathBuilder.l(7.83f, 14f)
        pathBuilder.g(0.37f, 0f, 0.67f, 0.26f, 0.74f, 0.62f)
        pathBuilder.g(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f)
        pathBuilder.g(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f)
        pathBuilder.g(0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f)
        pathBuilder.g(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f)
        pathBuilder.f(7.01f, 14.42f, 7.37f, 14f, 7.83f, 14f)
        pathBuilder.e()
        f2.e_2.a(builder, pathBuilder.a, fill)
        return builder.b().also { waterDropIcon = it }
    }

    // ── Font file helpers ─────────────────────────────────────────────────

    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            // Only IOException is swallowed; anything else thrown by close() propagates.
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }

    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var stream: InputStream? = null
        try {
            stream = resources.openRawResource(id)
            return copyStreamToFile(stream, file)
        } finally {
            closeQuietly(stream)
        }
    }

    /** Copies [stream] into [file], overwriting it; disk writes are allowed on this thread meanwhile. */
    fun copyStreamToFile(stream: InputStream, file: File): Boolean {
        // The previous thread policy is restored in finally, so the relaxed policy never outlives
        // this call, even on failure.
        val policy = StrictMode.allowThreadDiskWrites()
        var out: FileOutputStream? = null
        try {
            // false truncates any existing content rather than appending.
            out = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                out.write(buffer, 0, read)
            }
            return true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            // The target file may be left partly written when false is returned.
            return false
        } finally {
            closeQuietly(out)
            StrictMode.setThreadPolicy(policy)
        }
    }

    /** Creates a new empty file in the cache dir, trying up to 100 numbered names. */
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // The pid and tid in the prefix keep threads and processes from claiming the same names.
        // createNewFile succeeds only for the caller that actually creates the file.
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // A name that is already taken, or throws, moves on to the next index. After 100
                // failures the result is null.
                if (file.createNewFile()) return file
            } catch (e: IOException) {
            }
        }
        return null
    }

    /** Maps the content behind [uri] read-only into memory, or returns null on I/O failure. */
    fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver
        try {
            // openFileDescriptor can return null; use() accepts a null receiver, and the explicit
            // check returns null in that case.
            resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                if (descriptor == null) return null
                FileInputStream(descriptor.fileDescriptor).use { stream ->
                    val channel = stream.channel
                    val size = channel.size()
                    // A mapping stays valid after its channel and descriptor are closed by use, so
                    // returning it from inside both blocks is fine.
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

    // ── Progress helpers ──────────────────────────────────────────────────

    fun ProgressState.entryPoints(): Int {
        var total = 0
        for (entry in entries) total += entry.points
        return total
    }

    fun ProgressState.bonusPoints(): Int {
        var total = 0
        for (entry in bonusEntries) total += entry.points
        return total
    }

    /** The largest of the two stored totals and the summed entry amounts. */
    fun ProgressState.bestTotal(): Int {
        // For stored totals of 5000 and 7000 and entry amounts summing to 6500, the result is
        // 7000.
        val stored = maxOf(recordTotal, savedTotal)
        var total = 0
        for (entry in entries) total += entry.amount
        return maxOf(stored, total)
    }

    fun ProgressState.gamification(): GamificationData {
        val totals = dailyTotals
        var totalValue = 0
        for (value in totals.values) totalValue += value.toInt()
        return computeGamification(
            totalValue, walks.size, achievements.size, unlocked.size, totals.keys.size, bestTotal(),
            bonusEntries.isNotEmpty(), rewardPoints(), extraProgress, entries.isNotEmpty(), streakDays(),
            dailyStepGoal()
        )
    }

    /** The user's own step goal when set, otherwise the one derived from the profile. */
    fun ProgressState.dailyStepGoal(): Int {
        val custom = customStepGoal
        // A zero or negative custom goal counts as unset.
        if (custom > 0) return custom
        return profile.stepGoal()
    }

    /**
     * Number of consecutive active days ending today or yesterday, over walk dates,
     * entry dates and daily total keys. Blank or unparsable dates are ignored.
     */
    fun ProgressState.streakDays(): Int {
        // LocalDate.now() uses the device's default time zone, so "today" moves with the user's
        // zone.
        val today = LocalDate.now()
        val yesterday = today.minusDays(1L)
        // distinct() makes a day that shows up in walks, entries and daily totals count only once.
        val dates = (walks.map { it.date } + entries.map { it.date } + dailyTotals.keys)
            .filter { !it.isBlank() }
            .mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() }
            .distinct()
            .sortedDescending()
        // && binds tighter than ||, so this reads as "empty, or the latest date is neither today
        // nor yesterday". A streak that last ran two days ago counts as 0.
        if (dates.isEmpty() || dates.first() != today && dates.first() != yesterday) {
            return 0
        }
        var streak = 1
        var i = 1
        // The dates are distinct and sorted newest first, so each step of the streak must be
        // exactly one day older. For today, yesterday and three days ago, the streak is 2.
        while (i < dates.size && dates[i - 1].toEpochDay() - dates[i].toEpochDay() == 1L) {
            streak++
            i++
        }
        return streak
    }

    fun ProgressState.rewardPoints(): Int {
        var total = 0
        for (entry in rewardEntries) total += entry.reward
        return total
    }
}
