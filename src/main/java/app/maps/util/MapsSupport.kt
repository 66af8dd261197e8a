/*
 * Groups static helpers for the maps screens: route simplification and smoothing, cached vector
 * icons, a database wrapper cache, one-decimal float formatting, and dynamic loading of the Google
 * Play services maps renderer. It also defines an abstract base for creating Typefaces from fonts.
 * Routes go through simplifyRoute before smoothPoints interpolates them, so the spline sees only
 * the points that survive a 4 m tolerance. Renderer loading shares two companion fields:
 * loadRendererCreator caches the creator, getRendererContext caches the module context, and
 * createRendererCreator takes its class loader from that context. Because of this, clearing
 * rendererContext is what allows a different module to load.
 */
package app.maps.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zzc
import com.solleza.strengthbuilder.model.RoutePoint
import f2.ImageVector
import md.ObjectWrapper
import z3.ModuleHelper
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.pow

/**
 * Subclasses must supply the two abstract Typeface factories; the resource-file and best-match
 * helpers are defaults that subclasses can override.
 */
abstract class MapsSupport {
  init {
    ConcurrentHashMap<Any?, Any?>()
  }

  companion object {
    /**
     * Creator cached by loadRendererCreator; once it is set, later calls return it without
     * checking availability again.
     */
    @JvmField
    var rendererCreator: vd.e_2? = null

    /**
     * Module context cached by getRendererContext; while it is set, every call returns it whatever
     * renderer is requested, so it must be cleared before a different module can be loaded.
     */
    @JvmField
    var rendererContext: Context? = null

    /**
     * Icon caches, each filled by its builder on the first call.
     */
    @JvmField
    var groupIcon: ImageVector? = null

    @JvmField
    var layersIcon: ImageVector? = null

    @JvmField
    var editIcon: ImageVector? = null

    @JvmField
    var deleteIcon: ImageVector? = null

    @JvmField
    var searchIcon: ImageVector? = null

    // Simplifies the route, then smooths it with a Catmull-Rom spline (8 steps per segment).
    @JvmStatic
    fun smoothPoints(points: List<RoutePoint>): List<RoutePoint> {
      // The spline runs only over the points that survive simplification; if fewer than 3 remain,
      // the simplified list is returned without smoothing.
      val simplified = simplifyRoute(points, tolerance = 4.0)
      if (simplified.size < 3) {
        return simplified
      }
      val subdivisionsPerSegment = 8
      // The capacity is exact: the first point plus 8 points per segment, so 3 simplified points
      // give 1 + 2 * 8 = 17.
      val smoothed = ArrayList<RoutePoint>((simplified.size - 1) * subdivisionsPerSegment + 1)
      smoothed.add(simplified.first())
      var segmentStartIndex = 0
      while (segmentStartIndex < simplified.size - 1) {
        // At the ends, the missing neighbour is clamped to the segment's own endpoint: the first
        // segment uses its start as the previous point, and the last segment uses its end as the
        // next point.
        val prevPoint = simplified[if (segmentStartIndex == 0) 0 else segmentStartIndex - 1]
        val segmentStartPoint = simplified[segmentStartIndex]
        val segmentEndPoint = simplified[segmentStartIndex + 1]
        val nextPoint = simplified[if (segmentStartIndex + 2 < simplified.size) segmentStartIndex + 2 else simplified.size - 1]
        var step = 1
        // Steps start at 1 because the segment start was already added; at step 8 the ratio is 1
        // and the formula reduces exactly to segmentEndPoint, so the curve passes through every
        // simplified point without duplicating any.
        while (step <= subdivisionsPerSegment) {
          val stepRatio = step.toDouble() / subdivisionsPerSegment
          val stepRatioSquared = stepRatio * stepRatio
          val stepRatioCubed = stepRatioSquared * stepRatio
          // Latitude and longitude are interpolated independently in degrees; at ratio 0 the same
          // expression would give segmentStartPoint.
          val interpolatedLat = 0.5 * (2.0 * segmentStartPoint.lat + (-prevPoint.lat + segmentEndPoint.lat) * stepRatio + (2.0 * prevPoint.lat - 5.0 * segmentStartPoint.lat + 4.0 * segmentEndPoint.lat - nextPoint.lat) * stepRatioSquared + (-prevPoint.lat + 3.0 * segmentStartPoint.lat - 3.0 * segmentEndPoint.lat + nextPoint.lat) * stepRatioCubed)
          val interpolatedLng = 0.5 * (2.0 * segmentStartPoint.lng + (-prevPoint.lng + segmentEndPoint.lng) * stepRatio + (2.0 * prevPoint.lng - 5.0 * segmentStartPoint.lng + 4.0 * segmentEndPoint.lng - nextPoint.lng) * stepRatioSquared + (-prevPoint.lng + 3.0 * segmentStartPoint.lng - 3.0 * segmentEndPoint.lng + nextPoint.lng) * stepRatioCubed)
          smoothed.add(RoutePoint(interpolatedLat, interpolatedLng))
          step++
        }
        segmentStartIndex = segmentStartIndex + 1
      }
      return smoothed
    }

    // Douglas-Peucker simplification; distances are approximated in meters.
    @JvmStatic
    fun simplifyRoute(points: List<RoutePoint>, tolerance: Double): List<RoutePoint> {
      // With fewer than 3 points there is nothing between the endpoints to drop, so the input list
      // itself is returned.
      if (points.size < 3) {
        return points
      }
      val keep = BooleanArray(points.size)
      keep[0] = true
      keep[points.size - 1] = true
      // An explicit stack of index ranges takes the place of recursion; each range always keeps
      // its two ends and tests only the points strictly between them.
      val stack = ArrayDeque<Pair<Int, Int>>()
      stack.addLast(Pair(0, points.size - 1))
      while (!stack.isEmpty()) {
        val segment = stack.removeLast()
        val first = segment.first
        val second = segment.second
        var maxIndex = -1
        var maxDistance = 0.0
        var index = first + 1
        // For adjacent indices this loop does not run, maxIndex stays -1, and the range is not
        // split.
        while (index < second) {
          val p = points[index]
          val a = points[first]
          val b = points[second]
          // Points are projected onto a flat plane around the segment's mid-latitude, using 111320
          // m per degree of latitude and that value times cos(latitude) per degree of longitude;
          // at 60° one degree of longitude counts as 55660 m.
          val metersPerDegLon = 111320.0 * Math.cos(Math.toRadians((a.lat + b.lat) / 2.0))
          val metersPerDegLat = 111320.0
          val ax = (p.lng - a.lng) * metersPerDegLon
          val ay = (p.lat - a.lat) * metersPerDegLat
          val bx = (b.lng - a.lng) * metersPerDegLon
          val by = (b.lat - a.lat) * metersPerDegLat
          val lengthSquared = bx * bx + by * by
          val distance: Double
          // When both ends coincide, for example on a route that returns to its start, the
          // distance is measured straight to that point.
          if (lengthSquared == 0.0) {
            distance = Math.hypot(ax, ay)
          } else {
            // Clamping the projection to [0, 1] measures points beyond either end to the nearer
            // endpoint instead of to the infinite line; a raw value of -0.2 becomes 0, so the
            // distance is to a.
            val projection = ((ax * bx + ay * by) / lengthSquared).coerceIn(0.0, 1.0)
            distance = Math.hypot(ax - projection * bx, ay - projection * by)
          }
          if (distance > maxDistance) {
            maxDistance = distance
            maxIndex = index
          }
          index++
        }
        // Only a point strictly farther away than the tolerance is kept, and then both halves are
        // queued; with tolerance 4, a middle point 10 m off the chord survives and one 3 m off is
        // dropped.
        if (maxDistance > tolerance && maxIndex != -1) {
          keep[maxIndex] = true
          stack.addLast(Pair(first, maxIndex))
          stack.addLast(Pair(maxIndex, second))
        }
      }
      // Kept points are returned in their original order.
      return points.filterIndexed { index, _ -> keep[index] }
    }

    @JvmStatic
    fun createGroupIcon(): ImageVector {
      // Uses the same first-call caching as the other icon builders, with the result stored in
      // groupIcon.
      val existing = groupIcon
      if (existing != null) {
        return existing
      }
      val builder = f2.e_2("Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
      val vectorDefault = f2.i0_2.a
      val fill = z1.p0_2(z1.s_2.b)
      val pathBuilder = q1.v_2.g(16.0f, 11.0f)
      pathBuilder.g(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
      pathBuilder.m(17.66f, 5.0f, 16.0f, 5.0f)
      pathBuilder.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
      pathBuilder.n(1.34f, 3.0f, 3.0f, 3.0f)
      pathBuilder.close()
      pathBuilder.l(8.0f, 11.0f)
      pathBuilder.g(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
      pathBuilder.m(9.66f, 5.0f, 8.0f, 5.0f)
      pathBuilder.f(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
      pathBuilder.n(1.34f, 3.0f, 3.0f, 3.0f)
      pathBuilder.close()
      pathBuilder.l(8.0f, 13.0f)
      pathBuilder.g(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
      pathBuilder.j(1.0f, 19.0f)
      pathBuilder.i(14.0f)
      pathBuilder.p(-2.5f)
      pathBuilder.g(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
      pathBuilder.close()
      pathBuilder.l(16.0f, 13.0f)
      pathBuilder.g(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
      pathBuilder.g(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
      pathBuilder.j(17.0f, 19.0f)
      pathBuilder.i(6.0f)
      pathBuilder.p(-2.5f)
      pathBuilder.g(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
      pathBuilder.close()
      f2.e_2.a(builder, pathBuilder.nodes, fill)
      val build = builder.b()
      groupIcon = build
      return build
    }

    @JvmStatic
    fun createDeleteIcon(): ImageVector {
      // Uses the same first-call caching as the other icon builders, with the result stored in
      // deleteIcon.
      val existing = deleteIcon
      if (existing != null) {
        return existing
      }
      val builder = f2.e_2("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
      val vectorDefault = f2.i0_2.a
      val fill = z1.p0_2(z1.s_2.b)
      val pathBuilder = q1.v_2.g(6.0f, 19.0f)
      pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
      pathBuilder.i(8.0f)
      pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
      pathBuilder.o(7.0f)
      pathBuilder.h(6.0f)
      pathBuilder.p(12.0f)
      pathBuilder.close()
      pathBuilder.l(19.0f, 4.0f)
      pathBuilder.i(-3.5f)
      pathBuilder.k(-1.0f, -1.0f)
      pathBuilder.i(-5.0f)
      pathBuilder.k(-1.0f, 1.0f)
      pathBuilder.h(5.0f)
      pathBuilder.p(2.0f)
      pathBuilder.i(14.0f)
      pathBuilder.o(4.0f)
      pathBuilder.close()
      f2.e_2.a(builder, pathBuilder.nodes, fill)
      val build = builder.b()
      deleteIcon = build
      return build
    }

    // Reuses the cached wrapper while it still wraps the same database.
    @JvmStatic
    fun wrapDatabase(refHolder: x9.c_2, database: SQLiteDatabase?): x9.b_2 {
      // The holder keeps a single wrapper, which is reused only if it wraps a database equal to
      // the one passed in; otherwise a new wrapper replaces it.
      val cached = refHolder.a
      if (cached != null && cached.a.equals(database)) {
        return cached
      }
      val wrapped = x9.b_2(database)
      refHolder.a = wrapped
      return wrapped
    }

    @JvmStatic
    fun formatFloat(value: Float): String {
      if (value.isNaN()) {
        return "NaN"
      }
      if (value.isInfinite()) {
        return if (value < 0.0f) "-Infinity" else "Infinity"
      }
      // max(1, 0) is always 1, so the output has one decimal place and the multiplier is 10.
      val safeDecimals = max(1, 0)
      val multiplier = 10.0.pow(safeDecimals.toDouble()).toFloat()
      // toInt truncates, and the remainder check then rounds a half or more up: 1.26f becomes
      // 12.6, truncates to 12, the remainder of about 0.6 raises it to 13, and the result is
      // "1.3".
      var result = (value * multiplier).toInt()
      if (value * multiplier - result.toFloat() >= 0.5f) {
        result++
      }
      return if (safeDecimals > 0) {
        (result / multiplier).toString()
      } else {
        (result / multiplier).toInt().toString()
      }
    }

    @JvmStatic
    @Throws(ad.g_2::class)
    fun loadRendererCreator(context: Context): vd.e_2? {
      Preconditions.checkNotNull(context)
      Log.d("d", "preferredRenderer: ".plus("null"))
      // After the first successful load the cached creator is returned at once, so the
      // availability check, renderer query and initialization below run only once unless
      // rendererCreator is reset.
      val existing = rendererCreator
      if (existing != null) {
        return existing
      }
      val gmsVersion = ad.i.e
      val availability = ad.i.b(context, 13400000)
      // Any non-zero availability code is thrown as an ad.g_2 built from that code, before any
      // module is loaded.
      if (availability != 0) {
        throw ad.g_2(availability)
      }
      // The creator is cached before it is queried, because the fallback and initialization steps
      // below read it back from rendererCreator.
      val creator = createRendererCreator(context, 0)
      rendererCreator = creator
      val renderer: Int
      try {
        // The call with code 9 replies with an int that is read as the renderer type, and the
        // reply parcel is recycled after reading.
        val rendererResult = creator!!.zzJ(9, creator.zza())
        renderer = rendererResult.readInt()
        rendererResult.recycle()
      } catch (e: RemoteException) {
        throw a5.w_2(e)
      }
      // Renderer type 2 is first handed the module context; a failing native load falls back to the legacy module.
      if (renderer == 2) {
        try {
          val latestCreator = rendererCreator
          val latestContext = getRendererContext(context, 0)
          val wrappedContext = ObjectWrapper(latestContext)
          val parcel = latestCreator!!.zza()
          zzc.zzg(parcel, wrappedContext)
          latestCreator.zzc(11, parcel)
        } catch (unsatisfiedLinkError: UnsatisfiedLinkError) {
          Log.w("d", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.")
          // Clearing the cached context is required; without it, getRendererContext would return
          // the same module and createRendererCreator would reload that module instead of the
          // legacy one.
          rendererContext = null
          rendererCreator = createRendererCreator(context, 1)
        } catch (remoteException: RemoteException) {
          throw a5.w_2(remoteException)
        }
      }
      try {
        val initCreator = rendererCreator
        // Because rendererContext is cached, the 0 here is ignored and the resources come from
        // whichever module loaded last, which is the legacy one after a fallback.
        val moduleContext = getRendererContext(context, 0)
        Objects.requireNonNull(moduleContext)
        val resources = moduleContext!!.resources
        val wrappedResources = ObjectWrapper(resources)
        val parcel = initCreator!!.zza()
        zzc.zzg(parcel, wrappedResources)
        parcel.writeInt(19000000)
        // Initialization sends the wrapped module Resources followed by a fixed int with call code
        // 6; a RemoteException is rethrown as a5.w_2, as in the other remote calls.
        initCreator.zzc(6, parcel)
      } catch (e: RemoteException) {
        throw a5.w_2(e)
      }
      return rendererCreator
    }

    @JvmStatic
    fun getRendererContext(
      context: Context,
      requestedRenderer: Int,
    ): Context? {
      var rendererModuleName = "com.google.android.gms.maps_legacy_dynamite"
      // A cached context is returned ahead of any requested renderer.
      val existing = rendererContext
      if (existing != null) {
        return existing
      }
      // Picks the maps module from the legacy-default marker class and the requested renderer.
      val legacyIsDefault = try {
        Class.forName("com.google.android.gms.maps.internal.UseLegacyRendererAsDefault")
        true
      } catch (e: ClassNotFoundException) {
        false
      }
      // For example, with the marker class present, requestedRenderer 0 selects maps_dynamite;
      // without the marker class, 1 selects legacy and any other value selects core.
      if (legacyIsDefault) {
        if (requestedRenderer != 0) {
          val resolvedRenderer = ModuleHelper.resolveVersion(requestedRenderer)
          if (resolvedRenderer == 0) {
            rendererModuleName = "com.google.android.gms.maps_legacy_dynamite"
          } else if (resolvedRenderer == 1) {
            rendererModuleName = "com.google.android.gms.maps_core_dynamite"
          } else {
            rendererModuleName = "com.google.android.gms.maps_dynamite"
          }
        } else {
          rendererModuleName = "com.google.android.gms.maps_dynamite"
        }
      } else {
        rendererModuleName = if (requestedRenderer == 1) {
          "com.google.android.gms.maps_legacy_dynamite"
        } else {
          "com.google.android.gms.maps_core_dynamite"
        }
      }

      // Loading falls back in two stages: a failure on any other module retries maps_dynamite, and
      // a failure there falls back to the com.google.android.gms package context, or to null if
      // that package is missing.
      val loadedContext: Context? = try {
        nd.d_2.c(context, nd.d_2.b, rendererModuleName).a
      } catch (e: Exception) {
        if (rendererModuleName != "com.google.android.gms.maps_dynamite") {
          try {
            Log.d("d", "Attempting to load maps_dynamite again.")
            nd.d_2.c(context, nd.d_2.b, "com.google.android.gms.maps_dynamite").a
          } catch (again: Exception) {
            Log.e("d", "Failed to load maps module, use pre-Chimera", again)
            val gmsVersion = ad.i.e
            try {
              context.createPackageContext("com.google.android.gms", 3)
            } catch (packageException: PackageManager.NameNotFoundException) {
              null
            }
          }
        } else {
          Log.e("d", "Failed to load maps module, use pre-Chimera", e)
          val gmsVersion = ad.i.e
          try {
            context.createPackageContext("com.google.android.gms", 3)
          } catch (packageException: PackageManager.NameNotFoundException) {
            null
          }
        }
      }
      // Storing null leaves the cache empty, so a failed load is retried on the next call.
      rendererContext = loadedContext
      return loadedContext
    }

    @JvmStatic
    fun createRendererCreator(context: Context, renderer: Int): vd.e_2? {
      Log.i("d", "Making Creator dynamically")
      // A null module context throws NullPointerException here; the creator class is loaded
      // through that module's class loader, not the app's.
      val classLoader = getRendererContext(context, renderer)!!.getClassLoader()
      val creator = try {
        Preconditions.checkNotNull(classLoader)
        val rendererClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
        try {
          rendererClass.newInstance()
        } catch (instantiationException: InstantiationException) {
          throw IllegalStateException("Unable to instantiate the dynamic class ".plus(rendererClass.name), instantiationException)
        } catch (accessException: IllegalAccessException) {
          throw IllegalStateException("Unable to call the default constructor of ".plus(rendererClass.name), accessException)
        }
      } catch (notFound: ClassNotFoundException) {
        throw IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", notFound)
      }
      val binder = creator as IBinder?
      if (binder == null) {
        return null
      }
      // A local interface that is already a vd.e_2 is returned as is; otherwise a new vd.e_2 is
      // built from the binder and the ICreator descriptor.
      val hostInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
      return if (hostInterface is vd.e_2) hostInterface else vd.e_2(binder, "com.google.android.gms.maps.internal.ICreator")
    }

  }

  abstract fun createFromFontFamily(
    context: Context,
    entry: y3.e_2,
    resources: Resources,
    style: Int,
  ): Typeface?

  open fun createFromResourceFile(
    context: Context,
    resources: Resources,
    id: Int,
    name: String,
    style: Int,
  ): Typeface? {
    // Returns null when no temporary file can be created.
    val tmpDir = WalkImages.createTempFontFile(context)
      ?: return null

    try {
      // A failed copy returns null, and a RuntimeException from copying or loading also returns
      // null; the finally block deletes the temporary file on every path after it is created,
      // including success.
      if (!WalkImages.copyResourceToFile(tmpDir, resources, id)) {
        return null
      }

      return Typeface.createFromFile(tmpDir.path)
    } catch (e: RuntimeException) {
      return null
    } finally {
      tmpDir.delete()
    }
  }

  // Scores by weight distance (doubled) plus one for an italic mismatch; lowest score wins.
  open fun findBestFont(
    fonts: Array<e4.h_2>,
    style: Int,
  ): e4.h_2? {
    // Bit 0 of style selects weight 700 instead of 400, and bit 1 requests italic.
    val weight = if ((style and 1) == 0) 400 else 700
    val italic = (style and 2) != 0
    var bestFont: e4.h_2?
    var bestScore = Int.MAX_VALUE
    bestFont = null
    val candidates = fonts
    var index = 0
    val count = candidates.size
    while (index < count) {
      val font = candidates[index]
      // For bold italic (style 3), a font with c = 700 and d = false scores 1 and beats a font
      // with c = 600 and d = true, which scores 200.
      val score = (if (font.d == italic) 0 else 1) + Math.abs(font.c - weight) * 2
      // The strict comparison keeps the earlier font when scores tie, and an empty array returns
      // null.
      if (bestFont == null || bestScore > score) {
        bestFont = font
        bestScore = score
      }
      index++
    }

    return bestFont
  }

  abstract fun createFromFontInfo(
    context: Context,
    fonts: Array<e4.h_2>,
    style: Int,
  ): Typeface

  open fun createFromFontInfoWithFallback(
    context: Context,
    fonts: List<*>,
    style: Int,
  ): Typeface {
    // This base version always throws, so only a subclass override can return a Typeface here.
    throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
  }
}
