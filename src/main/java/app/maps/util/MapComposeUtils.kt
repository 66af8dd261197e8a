/*
 * Provides top-level map helpers: packing two floats into a Long, reading a drag position,
 * attaching a Compose view to a parent composition, creating bitmap descriptors through a shared
 * factory, building a DataStore string key, and building vector icons lazily. The packing helpers
 * all put x in the high 32 bits and y in the low 32 bits, so a value from getDragPosition or
 * packFloats can be passed to halvePackedOffset. fromBitmap needs bitmapDescriptorFactory to be
 * assigned first. Each icon builder stores its result in a top-level field and returns that field
 * on later calls.
 */
package app.maps.util

import android.graphics.Bitmap
import android.os.RemoteException
import android.view.DragEvent
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zzi
import com.solleza.R
import f2.ImageVector
import f2.PathBuilder
import xf.NoDrawContainerView

/**
 * Must be assigned before fromBitmap is called; while it is null, fromBitmap throws
 * NullPointerException.
 */
@JvmField
var bitmapDescriptorFactory: zzi? = null

// Unpacks the two floats of a packed offset, halves each and packs them again.
internal fun Long.halvePackedOffset(): Long {
  // The high 32 bits hold x, and shifting right then truncating to Int recovers its raw float
  // bits; a packed (10f, 6f) gives x = 10f and y = 6f, so the result packs (5f, 3f).
  val x = Float.fromBits((this shr 32).toInt()) / 2.0f
  val y = Float.fromBits((this and 0xffffffffL).toInt()) / 2.0f
  val high = x.toRawBits().toLong()
  // The mask is needed because the raw bits of a negative y have the sign bit set, so widening
  // them to Long fills the upper 32 bits with ones and would overwrite x.
  return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Casts b to DragEvent, so a receiver whose b holds anything else throws ClassCastException; the
 * result uses the same x-high, y-low layout as packFloats.
 */
internal fun vb.d_2.getDragPosition(): Long {
  val dragEvent = b as DragEvent
  val x = dragEvent.x
  val y = dragEvent.y
  return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

// Packs this float into the high 32 bits and y into the low 32 bits.
internal fun Float.packFloats(
  y: Float,
): Long {
  val high = this.toRawBits().toLong()
  return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

// Adds the composition to a hidden container once so it picks up the parent composition context.
fun ud.b_2.attachComposeView(
  composeView: t2.f1_2,
  parentComposition: c1.k0_2,
) {
  // The container is looked up by id first, so repeated calls reuse one container instead of
  // adding a new one to this view each time.
  var nodrawContainerView: NoDrawContainerView? = findViewById(R.id.maps_compose_nodraw_container_view)
  if (nodrawContainerView == null) {
    nodrawContainerView = NoDrawContainerView(context)
    nodrawContainerView.id = R.id.maps_compose_nodraw_container_view
    addView(nodrawContainerView)
  }
  // The compose view sits in the container only for the setParentCompositionContext call and is
  // removed right after, which leaves the container empty again.
  nodrawContainerView.addView(composeView)
  composeView.setParentCompositionContext(parentComposition)
  nodrawContainerView.removeView(composeView)
}

fun fromBitmap(bitmap: Bitmap?): wd.b_2 {
  try {
    val factory = bitmapDescriptorFactory
    // A missing factory shows up as a NullPointerException with this message, not as a
    // RemoteException.
    if (factory == null) throw NullPointerException("IBitmapDescriptorFactory is not initialized")
    return wd.b_2(factory!!.zzg(bitmap))
  } catch (exception: RemoteException) {
    // Remote failures from the factory are rethrown as an a5.w_2 built from the original
    // exception, so RemoteException does not escape this function.
    throw a5.w_2(exception)
  }
}

fun createNamedWrapper(name: String): androidx.datastore.preferences.core.Preferences.Key<String> {
  // Keys created with the same name address the same DataStore entry, so this can be called again
  // for a name that already has a key.
  return androidx.datastore.preferences.core.stringPreferencesKey(name)
}

fun createEditIcon(): ImageVector {
  // Returns the cached icon when one exists; the vector is built only on the first call and is
  // then stored in editIcon.
  val existing = editIcon
  if (existing != null) {
    return existing
  }
  val builder = f2.e_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
  val vectorDefault = f2.i0_2.a
  val fill = z1.p0_2(z1.s_2.b)
  val pathBuilder = PathBuilder(0)
  pathBuilder.l(3.0f, 17.25f)
  pathBuilder.o(21.0f)
  pathBuilder.i(3.75f)
  pathBuilder.j(17.81f, 9.94f)
  pathBuilder.k(-3.75f, -3.75f)
  pathBuilder.j(3.0f, 17.25f)
  pathBuilder.close()
  pathBuilder.l(20.71f, 7.04f)
  pathBuilder.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
  pathBuilder.k(-2.34f, -2.34f)
  pathBuilder.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
  pathBuilder.k(-1.83f, 1.83f)
  pathBuilder.k(3.75f, 3.75f)
  pathBuilder.k(1.83f, -1.83f)
  pathBuilder.close()
  // The path nodes are handed to the builder together with the fill before the vector is built, so
  // every path command above must already have been issued.
  f2.e_2.a(builder, pathBuilder.nodes, fill)
  val build = builder.b()
  editIcon = build
  return build
}

fun createLayersIcon(): ImageVector {
  // Uses the same first-call caching as createEditIcon, with the result stored in layersIcon.
  val existing = layersIcon
  if (existing != null) {
    return existing
  }
  val builder = f2.e_2("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
  val vectorDefault = f2.i0_2.a
  val fill = z1.p0_2(z1.s_2.b)
  val pathBuilder = PathBuilder(0)
  pathBuilder.l(11.99f, 18.54f)
  pathBuilder.k(-7.37f, -5.73f)
  pathBuilder.j(3.0f, 14.07f)
  pathBuilder.k(9.0f, 7.0f)
  pathBuilder.k(9.0f, -7.0f)
  pathBuilder.k(-1.63f, -1.27f)
  pathBuilder.k(-7.38f, 5.74f)
  pathBuilder.close()
  pathBuilder.l(12.0f, 16.0f)
  pathBuilder.k(7.36f, -5.73f)
  pathBuilder.j(21.0f, 9.0f)
  pathBuilder.k(-9.0f, -7.0f)
  pathBuilder.k(-9.0f, 7.0f)
  pathBuilder.k(1.63f, 1.27f)
  pathBuilder.j(12.0f, 16.0f)
  pathBuilder.close()
  f2.e_2.a(builder, pathBuilder.nodes, fill)
  val build = builder.b()
  layersIcon = build
  return build
}

fun createSearchIcon(): ImageVector {
  // Uses the same first-call caching as createEditIcon, with the result stored in searchIcon.
  val existing = searchIcon
  if (existing != null) {
    return existing
  }
  val builder = f2.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
  val vectorDefault = f2.i0_2.a
  val fill = z1.p0_2(z1.s_2.b)
  val pathBuilder = PathBuilder(0)
  pathBuilder.l(15.5f, 14.0f)
  pathBuilder.i(-0.79f)
  pathBuilder.k(-0.28f, -0.27f)
  pathBuilder.f(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
  pathBuilder.f(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
  pathBuilder.m(3.0f, 5.91f, 3.0f, 9.5f)
  pathBuilder.m(5.91f, 16.0f, 9.5f, 16.0f)
  pathBuilder.g(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
  pathBuilder.k(0.27f, 0.28f)
  pathBuilder.p(0.79f)
  pathBuilder.k(5.0f, 4.99f)
  pathBuilder.j(20.49f, 19.0f)
  pathBuilder.k(-4.99f, -5.0f)
  pathBuilder.close()
  pathBuilder.l(9.5f, 14.0f)
  pathBuilder.f(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
  pathBuilder.m(7.01f, 5.0f, 9.5f, 5.0f)
  pathBuilder.m(14.0f, 7.01f, 14.0f, 9.5f)
  pathBuilder.m(11.99f, 14.0f, 9.5f, 14.0f)
  pathBuilder.close()
  f2.e_2.a(builder, pathBuilder.nodes, fill)
  val build = builder.b()
  searchIcon = build
  return build
}

/**
 * Cache for createLayersIcon; null until its first call.
 */
@JvmField
var layersIcon: ImageVector? = null

@JvmField
var extraIcon: ImageVector? = null

/**
 * Cache for createSearchIcon; null until its first call.
 */
@JvmField
var searchIcon: ImageVector? = null

/**
 * Cache for createEditIcon; null until its first call.
 */
@JvmField
var editIcon: ImageVector? = null
