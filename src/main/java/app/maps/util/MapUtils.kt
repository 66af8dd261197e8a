/*
 * Holds helpers for the map and cosmetics screens: two composable renderers that put a user's
 * equipped cosmetics or a cosmetic preview inside a box, emitters that attach each map listener
 * property as a node, lazily built and cached vector icons, keyframe-value parsers, geometry
 * checks, and accessibility collection info. The composables follow one pattern. They compute
 * change flags, then either bypass the body or open a layout node and emit children, and they
 * finish by storing a restart lambda on the scope from composer.t(). Several helpers pack two
 * 32-bit values into one Long, with the first value in the high half and the second in the low
 * half. setCollectionInfo and setCollectionItemInfo both use isHorizontallyStacked to choose
 * between a single row and a single column.
 */
package app.maps.util

import app.dispatch.x_2
import android.view.accessibility.AccessibilityNodeInfo
import app.cosmetics.CosmeticCatalog
import app.renmetec.CosmeticRestartLambda
import app.renmetec.GlowEffects
import app.renmetec.PreviewDefaults
import cosmetics.AnimationType
import cosmetics.CosmeticItem
import cosmetics.EquippedState
import c1.m0_2
import c1.u_2
import java.io.Closeable
import java.util.Arrays
import kotlin.math.abs
import q1.v_2
import s1.n_2
import s1.q_2
import app.ui2.w3_2
import wb.p_2
import app.store.a1_2
import app.store.b1_2
import xf.a0_2
import xf.b0_2
import xf.c0_2
import xf.d0_2
import xf.e0_2
import xf.f0_2
import xf.g0_2
import xf.h0_2
import xf.i0_2
import xf.j0_2
import xf.k0_2
import xf.l0_2
import xf.n0_2
import xf.w_2
import xf.z_2
import z.a2_2
import z.o_2
import z.r_2
import z1.s_2
import z1.y_2

/**
 * Composable helpers, vector icons, keyframe parsers and accessibility collection helpers.
 */
object MapUtils {

    @JvmField
    var cachedIcon: f2.f_2? = null

    /**
     * Null until the first iosShareIcon() call fills it; after that the stored icon is returned
     * unchanged.
     */
    @JvmField
    var iosShareIconCache: f2.f_2? = null

    /**
     * Filled by the first notificationsIcon() call and reused afterwards.
     */
    @JvmField
    var notificationsIconCache: f2.f_2? = null

    /**
     * Filled by the first restaurantIcon() call and reused afterwards.
     */
    @JvmField
    var restaurantIconCache: f2.f_2? = null

    /**
     * Stacks the equipped avatar, frame and effect inside one sized box. Every cosmetic is looked
     * up through findCosmetic, so an id missing from the catalog simply emits nothing for that
     * slot.
     */
    @JvmStatic
    fun equippedAvatar(
        model: Any?,
        equipped: EquippedState,
        size: Float,
        modifier: q_2,
        enabled: Boolean,
        fallback: xi.e_2?,
        composer: m0_2,
        changed: Int,
    ) {
        var enabledValue = enabled
        composer.e0(898492453)
        // Only model, equipped and modifier get per-argument bits from composer.h and composer.f.
        // The remaining argument bits are the fixed 0x6000, and all of it is ORed onto the
        // caller's changed.
        val dirty = changed or (if (composer.h(model)) 4 else 2) or (if (composer.f(equipped)) 32 else 16) or
                (if (composer.f(modifier)) 2048 else 1024) or 0x6000
        // When the masked flags match and composer.E() is true, the whole body is bypassed.
        // enabledValue then keeps its incoming value, and only the restart lambda below is
        // refreshed.
        if ((0x12493 and dirty) == 74898 && composer.E()) {
            composer.V()
        } else {
            // avatarType is null when the id is null or unknown, so no branch that needs
            // avatarItem can run in that case.
            val avatarItem = findCosmetic(equipped.avatarId)
            val avatarType = avatarItem?.animationType
            // Animated avatars replace the image only when no image model is given
            val showAnimation = model == null &&
                    (avatarType == AnimationType.GIF || avatarType == AnimationType.LOTTIE)
            val companion = n_2.a
            // The inner content is derived from 7% of size, for example 3.36 for a size of 48,
            // combined with a value read through composer.j(b1_2.a).
            val contentModifier = t.n_2.g(
                w1.g_2.b(z.c_2.y(a2_2.d(companion, 1.0f), size * 0.07f), g0.e_2.a),
                (composer.j(b1_2.a) as a1_2).r,
                y_2.b
            )
            val sizedModifier = a2_2.o(modifier, size)
            val topStart = s1.b_2.e
            val measurePolicy = o_2.d(topStart, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = s1.a_2.c(composer, sizedModifier)
            val constructor = s2.g_2.b
            // Opens the outer node. composer.k(constructor) runs when composer.S is true,
            // otherwise composer.q0(). Policy, local map, hash and materialized modifier are then
            // written in that order.
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            u_2.J(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = s2.g_2.e
            u_2.J(composer, localMap, setLocalMap)
            val setHash = s2.g_2.g
            u_2.J(composer, compositeKeyHash, setHash)
            val setHashIfNeeded = s2.g_2.h
            u_2.F(composer, setHashIfNeeded)
            val setModifier = s2.g_2.d
            u_2.J(composer, materialized, setModifier)
            if (showAnimation) {
                composer.c0(-1917707324)
                // The non-null assertion holds because showAnimation requires a non-null
                // avatarType, and avatarType is only non-null when an item was found.
                GlowEffects.renderAvatar(avatarItem!!, contentModifier, true, composer, 384, 0)
                composer.p(false)
            } else if (model == null && fallback != null) {
                composer.c0(-1917537599)
                val innerPolicy = o_2.d(topStart, false)
                val innerHash = composer.T.hashCode()
                val innerLocalMap = composer.l()
                val innerModifier = s1.a_2.c(composer, contentModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                u_2.J(composer, innerPolicy, setMeasurePolicy)
                u_2.J(composer, innerLocalMap, setLocalMap)
                v_2.q(innerHash, composer, setHash, composer, setHashIfNeeded)
                u_2.J(composer, innerModifier, setModifier)
                fallback.invoke(composer, 6)
                composer.p(true)
                composer.p(false)
            } else {
                composer.c0(-1917282903)
                // Reached when a model is given, or when there is neither an animation nor a
                // fallback, so model may be null here. dirty and 0xe forwards only the model's
                // bits.
                va.m_2.b(model, null, contentModifier, composer, 0x180030 or (dirty and 0xe))
                composer.p(false)
            }
            composer.c0(630898125)
            // A COMPOSE avatar is emitted in addition to whatever the branch above produced, so an
            // image model and a COMPOSE avatar can appear together.
            if (avatarType == AnimationType.COMPOSE) {
                GlowEffects.renderAvatar(avatarItem!!, a2_2.d(companion, 1.0f), true, composer, 432, 0)
            }
            composer.p(false)
            // The frame and then the effect are emitted after the avatar, each only when its own
            // id resolves in the catalog.
            val frameItem = findCosmetic(equipped.frameId)
            composer.c0(630904605)
            if (frameItem != null) {
                GlowEffects.renderFrame(frameItem, a2_2.d(companion, 1.0f), true, composer, 432, 0)
            }
            composer.p(false)
            val effectItem = findCosmetic(equipped.effectId)
            composer.c0(630908670)
            if (effectItem != null) {
                GlowEffects.renderEffect(effectItem, a2_2.d(companion, 1.0f), true, composer, 432, 0)
            }
            composer.p(false)
            composer.p(true)
            // Records that the body ran. The restart lambda then receives true rather than the
            // caller's enabled.
            enabledValue = true
        }
        val scope = composer.t()
        if (scope != null) {
            // The restart lambda stores the original arguments and changed, not dirty.
            scope.d = CosmeticRestartLambda(model, equipped, size, modifier, enabledValue, fallback, changed)
        }
    }

    /**
     * Emits a node for one listener property only while property.get() is non-null. With a null
     * value nothing is emitted and only the restart scope is set.
     */
    @JvmStatic
    fun listenerNode(property: g0_2, node: b0.o_2, composer: m0_2, changed: Int) {
        composer.e0(-1042600347)
        if ((((if (composer.h(node)) 32 else 16) or changed) and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else if (property.get() != null) {
            composer.d0(1886828752)
            // Emission requires a w_2 applier. Any other applier leads to u_2.x() followed by a
            // thrown NullPointerException.
            if (composer.a !is w_2) {
                u_2.x()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.S) {
                // t6.c_2(node, 5) is the factory given to composer.k when composer.S is true;
                // otherwise composer.q0() runs.
                composer.k(t6.c_2(node, 5))
            } else {
                composer.q0()
            }
            composer.p(true)
            composer.p(false)
        }
        val scope = composer.t()
        if (scope != null) {
            // Restart reuses the same property and node with the caller's changed.
            scope.d = u.e_2(property, changed, 4, node)
        }
    }

    @JvmStatic
    fun listenerComposeNode(property: g0_2, callback: xi.e_2, value: Any?, composer: m0_2, changed: Int) {
        composer.d0(-649632125)
        val applier = composer.a as w_2
        listenerNode(property, b0.o_2(applier, callback, value), composer, 8)
        composer.p(false)
    }

    @JvmStatic
    fun mapClickListeners(changed: Int, composer: m0_2) {
        composer.e0(1792062778)
        if (changed == 0 && composer.E()) {
            composer.V()
        } else {
            val listeners = (composer.a as w_2).f
            composer.d0(1577826274)
            val indoorProperty = g0_2(
                0, 2, xf.y_2::class.java, listeners, "indoorStateChangeListener",
                "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;"
            )
            // Only this first registration passes 8; the other six pass 520.
            listenerComposeNode(indoorProperty, j0_2.a, k0_2(indoorProperty), composer, 8)
            composer.p(false)
            composer.d0(1577843195)
            val clickProperty = g0_2(
                0, 3, xf.y_2::class.java, listeners, "onMapClick",
                "getOnMapClick()Lkotlin/jvm/functions/Function1;"
            )
            listenerComposeNode(clickProperty, l0_2.a, z_2(clickProperty), composer, 520)
            composer.p(false)
            composer.d0(1577851107)
            val longClickProperty = g0_2(
                0, 4, xf.y_2::class.java, listeners, "onMapLongClick",
                "getOnMapLongClick()Lkotlin/jvm/functions/Function1;"
            )
            listenerComposeNode(longClickProperty, xf.m0_2.a, a0_2(longClickProperty), composer, 520)
            composer.p(false)
            composer.d0(1577859163)
            val loadedProperty = g0_2(
                0, 5, xf.y_2::class.java, listeners, "onMapLoaded",
                "getOnMapLoaded()Lkotlin/jvm/functions/Function0;"
            )
            listenerComposeNode(loadedProperty, n0_2.a, b0_2(loadedProperty), composer, 520)
            composer.p(false)
            composer.d0(1577867388)
            val locationButtonProperty = g0_2(
                0, 6, xf.y_2::class.java, listeners, "onMyLocationButtonClick",
                "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;"
            )
            listenerComposeNode(locationButtonProperty, f0_2.a, c0_2(locationButtonProperty), composer, 520)
            composer.p(false)
            composer.d0(1577876425)
            val locationProperty = g0_2(
                0, 0, xf.y_2::class.java, listeners, "onMyLocationClick",
                "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;"
            )
            listenerComposeNode(locationProperty, h0_2.a, d0_2(locationProperty), composer, 520)
            composer.p(false)
            composer.d0(1577884635)
            val poiProperty = g0_2(
                0, 1, xf.y_2::class.java, listeners, "onPOIClick",
                "getOnPOIClick()Lkotlin/jvm/functions/Function1;"
            )
            listenerComposeNode(poiProperty, i0_2.a, e0_2(poiProperty), composer, 520)
            composer.p(false)
        }
        val scope = composer.t()
        if (scope != null) {
            // Restart reruns the whole registration with the same changed.
            scope.d = w3_2(changed)
        }
    }

    /**
     * Draws a full-width box at the given height and picks one content source. A non-blank
     * imageUrl comes first, then the catalog item for id, then a two-color placeholder. A shade
     * and then the overlay are added over the chosen content.
     */
    @JvmStatic
    fun cosmeticPreview(
        id: String?,
        modifier: q_2,
        height: Float,
        animate: Boolean,
        imageUrl: String?,
        overlay: xi.f_2?,
        composer: m0_2,
        changed: Int,
    ) {
        composer.e0(435981778)
        // Per-argument bits come from id, animate and imageUrl only. The bits for modifier, height
        // and overlay are fixed at 0x30 and 0x30000.
        val dirty = changed or (if (composer.f(id)) 4 else 2) or 0x30 or (if (composer.g(animate)) 2048 else 1024) or
                (if (composer.f(imageUrl)) 16384 else 8192) or 0x30000
        val usedModifier: q_2
        val usedOverlay: xi.f_2?
        if ((0x12493 and dirty) == 74898 && composer.E()) {
            composer.V()
            usedModifier = modifier
            usedOverlay = overlay
        } else {
            // While the body runs, the overlay argument is replaced by PreviewDefaults.overlay.
            // That replacement is also what the restart lambda receives.
            usedOverlay = PreviewDefaults.overlay
            val companion = n_2.a
            // Built from n_2.a, not the caller's modifier: full width and the height argument.
            val boxModifier = a2_2.h(a2_2.f(companion, 1.0f), height)
            val measurePolicy = o_2.d(s1.b_2.a, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = s1.a_2.c(composer, boxModifier)
            val constructor = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            u_2.J(composer, measurePolicy, s2.g_2.f)
            u_2.J(composer, localMap, s2.g_2.e)
            u_2.J(composer, compositeKeyHash, s2.g_2.g)
            u_2.F(composer, s2.g_2.h)
            u_2.J(composer, materialized, s2.g_2.d)
            val item = findCosmetic(id)
            val boxScope = r_2.a
            // A null, empty or whitespace-only imageUrl falls through to the catalog item.
            if (imageUrl != null && !imageUrl.isBlank()) {
                composer.c0(671530278)
                // Shifting right by 12 moves imageUrl's flag (8192 or 16384) down to 2 or 4, and
                // the mask keeps it.
                va.m_2.b(imageUrl, null, boxScope.b(), composer, ((dirty shr 12) and 0xe) or 0x180030)
                composer.p(false)
            } else if (item != null) {
                composer.c0(1130047461)
                // Shifting right by 3 moves animate's flag (1024 or 2048) to 128 or 256, inside
                // the 0x380 mask.
                GlowEffects.renderPreview(item, boxScope.b(), animate, composer, (dirty shr 3) and 0x380, 0)
                composer.p(false)
            } else {
                // With neither source available, a box is filled from a brush over two fixed
                // colors.
                composer.c0(1130059713)
                val placeholderModifier = boxScope.b()
                val placeholderColors = listOf(s_2(y_2.d(3423211294L)), s_2(y_2.d(2568992424L)))
                o_2.a(
                    t.n_2.f(placeholderModifier, z1.c0_2(placeholderColors, null, 0L, 9187343241974906880L, 0)),
                    composer,
                    0
                )
                composer.p(false)
            }
            // Shade drawn over the preview content
            val shadeModifier = boxScope.b()
            val shadeColors = listOf(s_2(s_2.f), s_2(s_2.c(0.28f, s_2.b)))
            o_2.a(t.n_2.f(shadeModifier, dg.a_2.C(shadeColors, 0.0f, 0.0f, 14)), composer, 0)
            // The overlay is invoked last in boxScope, after the shade.
            usedOverlay.invoke(boxScope, composer, 54)
            composer.p(true)
            // Once the body has run, the restart lambda is given n_2.a as modifier in place of the
            // caller's value.
            usedModifier = companion
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = CosmeticRestartLambda(id, usedModifier, height, animate, imageUrl, usedOverlay, changed)
        }
    }

    /**
     * All four corners of the returned y1.d_2 get the same value. Unpacking x and y and repacking
     * them reproduces radius bit for bit; for example, x 8.0f with y 4.0f comes back unchanged.
     */
    @JvmStatic
    fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): y1.d_2 {
        // Radius is packed as two float bit patterns: x in the high, y in the low 32 bits
        val x = Float.fromBits((radius shr 32).toInt())
        val y = Float.fromBits((radius and 0xffffffffL).toInt())
        val corner = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
        return y1.d_2(left, top, right, bottom, corner, corner, corner, corner)
    }

    /**
     * Hit-tests a packed position against the rectangle found from the offset coordinates.a0(0L)
     * returns and node.E. The high and low halves of node.E are read as ints and added to left and
     * top.
     */
    @JvmStatic
    fun containsPosition(node: v1.g_2, position: Long): Boolean {
        // Returns false whenever a_3.B or the coordinates' f0.B is false, without examining
        // position.
        if (node.a_3.B) {
            val coordinates = s2.l_2.x(node).T.d as s2.s_2
            if (coordinates.f0.B) {
                val origin = coordinates.a0(0L)
                val left = Float.fromBits((origin shr 32).toInt())
                val top = Float.fromBits((origin and 0xffffffffL).toInt())
                val nodeSize = node.E
                // All four bounds are inclusive. With an origin of (10, 20) and E halves of 100
                // and 50, the point (110, 70) is inside and (110.5, 70) is not.
                val bottom = (nodeSize and 0xffffffffL).toInt() + top
                val positionX = Float.fromBits((position shr 32).toInt())
                if (left <= positionX && positionX <= (nodeSize shr 32).toInt() + left) {
                    val positionY = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= positionY && positionY <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true when the nodes are spread more horizontally than vertically,
     * or when there are fewer than two of them.
     */
    @JvmStatic
    fun isHorizontallyStacked(list: ArrayList<*>): Boolean {
        if (list.size >= 2) {
            val deltas: List<*>
            if (list.size <= 1) {
                deltas = emptyList<Any>()
            } else {
                // Builds one delta per adjacent pair, so n nodes give n − 1 entries. Each entry
                // packs the absolute x and y differences of the g().b() halves into a y1.b_2.
                val result = ArrayList<Any>()
                var previous = list[0]
                val lastIndex = list.lastIndex
                var index = 0
                while (index < lastIndex) {
                    index++
                    val current = list[index]
                    val currentNode = current as a3.t_2
                    val previousNode = previous as a3.t_2
                    val dx = abs(
                        Float.fromBits((previousNode.g().b() shr 32).toInt()) -
                                Float.fromBits((currentNode.g().b() shr 32).toInt())
                    )
                    val dy = abs(
                        Float.fromBits((previousNode.g().b() and 0xffffffffL).toInt()) -
                                Float.fromBits((currentNode.g().b() and 0xffffffffL).toInt())
                    )
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    result.add(y1.b_2(packed))
                    previous = current
                }
                deltas = result
            }
            val total: Long
            if (deltas.size == 1) {
                total = (deltas.first() as y1.b_2).a
            } else {
                if (deltas.isEmpty()) {
                    r3.a_2.c("Empty collection can't be reduced.")
                }
                // Folds the deltas from left to right with y1.b_2.e. A list with a single delta
                // takes its value directly above.
                var accumulated: Any? = deltas.first()
                val lastIndex = deltas.lastIndex
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (deltas[index] as y1.b_2).a
                        val sum = y1.b_2.e((accumulated as y1.b_2).a, next)
                        accumulated = y1.b_2(sum)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                total = (accumulated as y1.b_2).a
            }
            val totalX = Float.fromBits((total shr 32).toInt())
            // With a combined x of 30 and y of 10, 10 < 30 returns true. Equal totals return
            // false, so a tie counts as vertical.
            if (!(Float.fromBits((0xffffffffL and total).toInt()) < totalX)) {
                return false
            }
        }
        return true
    }

    /**
     * A null closeable does nothing. Without a cause, close() runs and anything it throws
     * propagates. With a cause, a failure in close() is caught and passed together with cause to
     * vf.c0_2.E instead of escaping.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                vf.c0_2.E(cause, closeException)
            }
        }
    }

    @JvmStatic
    fun findCosmetic(id: String?): CosmeticItem? {
        if (id == null) {
            return null
        }
        return CosmeticCatalog.items.firstOrNull { it.id == id }
    }

    @JvmStatic
    fun iosShareIcon(): f2.f_2 {
        val cached = iosShareIconCache
        if (cached != null) {
            return cached
        }
        val builder = f2.e_2("Filled.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = f2.i0_2.a
        val fill = z1.p0_2(s_2.b)
        val path = f2.g_2(0)
        path.l(16.0f, 5.0f)
        path.k(-1.42f, 1.42f)
        path.k(-1.59f, -1.59f)
        path.j(12.99f, 16.0f)
        path.i(-1.98f)
        path.j(11.01f, 4.83f)
        path.j(9.42f, 6.42f)
        path.j(8.0f, 5.0f)
        path.k(4.0f, -4.0f)
        path.k(4.0f, 4.0f)
        path.e()
        path.l(20.0f, 10.0f)
        path.p(11.0f)
        path.g(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.j(6.0f, 23.0f)
        path.g(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.j(4.0f, 10.0f)
        path.g(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
        path.i(3.0f)
        path.p(2.0f)
        path.j(6.0f, 10.0f)
        path.p(11.0f)
        path.i(12.0f)
        path.j(18.0f, 10.0f)
        path.i(-3.0f)
        path.j(15.0f, 8.0f)
        path.i(3.0f)
        path.g(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
        path.e()
        // The finished path is added with a fill built from s_2.b before builder.b() produces the
        // icon.
        f2.e_2.a(builder, path.a, fill)
        val icon = builder.b()
        iosShareIconCache = icon
        return icon
    }

    @JvmStatic
    fun notificationsIcon(): f2.f_2 {
        val cached = notificationsIconCache
        if (cached != null) {
            return cached
        }
        val builder = f2.e_2("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = f2.i0_2.a
        val fill = z1.p0_2(s_2.b)
        val path = v_2.g(12.0f, 22.0f)
        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.i(-4.0f)
        path.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        path.e()
        path.l(18.0f, 16.0f)
        path.p(-5.0f)
        path.g(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
        path.j(13.5f, 4.0f)
        path.g(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
        path.n(-1.5f, 0.67f, -1.5f, 1.5f)
        path.p(0.68f)
        path.f(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
        path.p(5.0f)
        path.k(-2.0f, 2.0f)
        path.p(1.0f)
        path.i(16.0f)
        path.p(-1.0f)
        path.k(-2.0f, -2.0f)
        path.e()
        f2.e_2.a(builder, path.a, fill)
        val icon = builder.b()
        notificationsIconCache = icon
        return icon
    }

    @JvmStatic
    fun restaurantIcon(): f2.f_2 {
        val cached = restaurantIconCache
        if (cached != null) {
            return cached
        }
        val builder = f2.e_2("Filled.Restaurant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = f2.i0_2.a
        val fill = z1.p0_2(s_2.b)
        val path = f2.g_2(0)
        path.l(11.0f, 9.0f)
        path.j(9.0f, 9.0f)
        path.j(9.0f, 2.0f)
        path.j(7.0f, 2.0f)
        path.p(7.0f)
        path.j(5.0f, 9.0f)
        path.j(5.0f, 2.0f)
        path.j(3.0f, 2.0f)
        path.p(7.0f)
        path.g(0.0f, 2.12f, 1.66f, 3.84f, 3.75f, 3.97f)
        path.j(6.75f, 22.0f)
        path.i(2.5f)
        path.p(-9.03f)
        path.f(11.34f, 12.84f, 13.0f, 11.12f, 13.0f, 9.0f)
        path.j(13.0f, 2.0f)
        path.i(-2.0f)
        path.p(7.0f)
        path.e()
        path.l(16.0f, 6.0f)
        path.p(8.0f)
        path.i(2.5f)
        path.p(8.0f)
        path.j(21.0f, 22.0f)
        path.j(21.0f, 2.0f)
        path.g(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f)
        path.e()
        f2.e_2.a(builder, path.a, fill)
        val icon = builder.b()
        restaurantIconCache = icon
        return icon
    }

    /** True when all four corners share one radius whose x and y are equal. */
    @JvmStatic
    fun isSimple(rect: y1.d_2): Boolean {
        val radius = rect.e
        // ushr keeps the shift unsigned, so a set sign bit in x doesn't change the comparison. Raw
        // bits are compared, so 0.0f against -0.0f counts as unequal.
        return radius ushr 32 == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
    }

    @JvmStatic
    fun parseIntegerValue(reader: xb.c_2, composition: lb.a_2): sb.a_2 {
        return sb.a_2(0, p_2.a(reader, composition, 1.0f, wb.f_2.b, false))
    }

    @JvmStatic
    fun parseFloatValue(reader: xb.b_2, composition: lb.a_2, scaled: Boolean): sb.b_2 {
        // When scaled is true, yb.i.c() replaces 1.0f as the multiplier. The result is an sb.b_2
        // with a fixed 7.
        return sb.b_2(p_2.a(reader, composition, if (scaled) yb.i.c() else 1.0f, wb.f_2.c, false), 7)
    }

    @JvmStatic
    fun parseGradientColorValue(reader: xb.c_2, composition: lb.a_2, colorPoints: Int): sb.a_2 {
        val parser = bi.w_2(4)
        // colorPoints is set on the parser before parsing so it applies to every keyframe.
        parser.b = colorPoints
        val keyframes = p_2.a(reader, composition, 1.0f, parser, false)
        for (index in 0 until keyframes.size) {
            var keyframe = keyframes[index] as zb.a_2
            val start = keyframe.b as tb.c_2?
            val end = keyframe.c as tb.c_2?
            if (start != null && end != null) {
                val startPositions = start.a
                val endPositions = end.a
                // Bring both ends onto the same sorted, de-duplicated set of positions
                if (startPositions.size != endPositions.size) {
                    val total = startPositions.size + endPositions.size
                    val merged = FloatArray(total)
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                    System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                    Arrays.sort(merged)
                    // NaN equals nothing, so the first merged value is always kept.
                    var lastValue = Float.NaN
                    var count = 0
                    for (position in 0 until total) {
                        val value = merged[position]
                        if (value != lastValue) {
                            merged[count] = value
                            count++
                            lastValue = merged[position]
                        }
                    }
                    val positions = Arrays.copyOfRange(merged, 0, count)
                    val startColor = start.b(positions)
                    val endColor = end.b(positions)
                    keyframe = zb.a_2(startColor, endColor)
                }
            }
            // Written back on every pass, so each index holds either the original keyframe or the
            // rebuilt one.
            keyframes[index] = keyframe
        }
        return sb.a_2(1, keyframes)
    }

    @JvmStatic
    fun parseScaleValue(reader: xb.b_2, composition: lb.a_2): sb.a_2 {
        return sb.a_2(2, p_2.a(reader, composition, 1.0f, wb.f_2.d, false))
    }

    @JvmStatic
    fun parsePointValue(reader: xb.c_2, composition: lb.a_2): sb.a_2 {
        // Points are always scaled by yb.i.c() and are the only parser here to pass true as the
        // last flag.
        return sb.a_2(3, p_2.a(reader, composition, yb.i.c(), wb.f_2.f, true))
    }

    @JvmStatic
    fun setCollectionInfo(node: a3.t_2, info: i4.e_2) {
        val nodeInfo = info.a
        val collectionInfo = node.k().a.g(x_2.f) as a3.d_2?
        if (collectionInfo != null) {
            nodeInfo.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0)
            )
            return
        }
        val items = ArrayList<a3.t_2>()
        if (node.k().a.g(x_2.e) != null) {
            val children = a3.t_2.j(4, node)
            val size = children.size
            for (index in 0 until size) {
                val child = children[index] as a3.t_2
                if (child.k().a.c(x_2.J)) {
                    items.add(child)
                }
            }
        }
        if (!items.isEmpty()) {
            val horizontal = isHorizontallyStacked(items)
            // Three items side by side give obtain(1, 3, false, 0); three stacked give obtain(3,
            // 1, false, 0). The trailing 0 is the platform's no-selection mode.
            nodeInfo.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    if (horizontal) 1 else items.size,
                    if (horizontal) items.size else 1,
                    false,
                    0
                )
            )
        }
    }

    @JvmStatic
    fun setCollectionItemInfo(node: a3.t_2, info: i4.e_2) {
        if (node.k().a.g(x_2.g) != null) {
            throw ClassCastException()
        }
        val parent = node.l()
        if (parent != null) {
            if (parent.k().a.g(x_2.e) != null) {
                val parentCollection = parent.k().a.g(x_2.f) as a3.d_2?
                if (parentCollection == null || parentCollection.a >= 0 && parentCollection.b >= 0) {
                    if (node.k().a.c(x_2.J)) {
                        val items = ArrayList<a3.t_2>()
                        val children = a3.t_2.j(4, parent)
                        val size = children.size
                        // Number of selectable siblings placed before this node
                        var position = 0
                        for (index in 0 until size) {
                            val child = children[index] as a3.t_2
                            if (child.k().a.c(x_2.J)) {
                                items.add(child)
                                // The comparison is strict, so the node never counts itself. The
                                // last of three selectable siblings in c.x() order gets position
                                // 2.
                                if (child.c.x() < node.c.x()) {
                                    position++
                                }
                            }
                        }
                        if (!items.isEmpty()) {
                            val horizontal = isHorizontallyStacked(items)
                            // A horizontal layout puts every item in row 0 with position as the
                            // column; a vertical one is the reverse.
                            val rowIndex = if (horizontal) 0 else position
                            val columnIndex = if (horizontal) position else 0
                            val selected = node.k().a.g(x_2.J)
                            val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                rowIndex, 1, columnIndex, 1, false, (selected ?: false) as Boolean
                            )
                            info.a.setCollectionItemInfo(itemInfo)
                        }
                    }
                }
            }
        }
    }
}
