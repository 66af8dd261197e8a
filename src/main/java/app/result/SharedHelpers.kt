/*
 * Collects static helpers in a companion object: cursor column lookup, a move of the
 * androidx.work.workdb files into the no-backup directory, conversions between androidx and
 * platform Health Connect metadata, work run-time arithmetic, a worker thread pool, a suspend
 * bridge for listenable futures, an element-tree converter to g5.i builders, and Compose screens
 * and widgets. Most composables fold their arguments into change flags and call composer.V()
 * instead of their body when the flags allow. They keep objects between passes by comparing
 * composer.P() with c1.n_2.a and passing new ones to composer.n0. They end by giving the scope
 * from composer.t() a restart object holding their arguments. Vector icons are cached in static
 * fields after the first build.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result

import app.ui3.show
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import android.content.Context
import android.database.Cursor
import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.Metadata
import android.os.Build
import android.util.Log
import android.view.View

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.health.connect.client.records.metadata.Device
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.r0_2

import c1.h1_2
import c1.m0_2
import c1.o1_2
import c1.w0_2
import c1.z2_2

import app.routes.s1_2

import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.FeedbackItem
import com.solleza.strengthbuilder.model.FeedbackType
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor

import d0.i1_2
import d0.u0_2

import app.glance.f1_2
import app.glance.y0_2
import app.glance.y1_2

import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.suspendCancellableCoroutine

import app.ui2.d1_2
import app.ui2.ScreenOptionHandler as d4_2
import app.ui2.FlagToggleAction as g6_2
import app.ui2.ChartContent as h6_2
import app.ui2.ButtonContentLambda as j5_2
import app.ui2.StateUpdateLambda as j6_2
import app.ui2.u6_2
import app.ui2.v6_2
import app.ui2.SubmitChallenge as w2
import app.ui2.WeightUpdateCoroutine as w6_2
import app.ui2.ThemeKeys as x1_2
import app.ui2.WalkServiceCoroutine as x6_2
import app.ui2.WalkContent as z6_2

import t2.j1_2
import t2.l2_2

import app.anim.k1_2
import app.anim.o0_2
import app.anim.u2

import app.user.FeedbackUiState as s0_2
import app.user.SessionViewModel as t0
import app.user.WalkSessionUiState as t1_2
import app.user.WalkViewModel as z1_2

import app.store.b4
import app.store.l5_2
import app.store.l7_2
import app.store.n9_2
import app.store.o6_2
import app.store.o9_2
import app.store.t8_2
import app.store.x8_2
import app.store.y7_2

import z.a2_2
import z.p1_2
import z.r1_2

import z1.p0_2

import app.i18n.AppStrings
import app.i18n.LocalStrings
import theme.ThemeColors
import theme.ThemeTypography

/**
 * Abstract base with one abstract member. enqueueUnique casts this to ia.q_2, so a subclass that
 * is not also an ia.q_2 gets a ClassCastException there. Every other helper lives in the companion
 * and needs no instance.
 */
abstract class SharedHelpers {

    /**
     * Each subclass decides how the length bytes that begin at offset in bytes are consumed.
     */
    abstract fun write(bytes: ByteArray, offset: Int, length: Int)

    /**
     * Wraps the single request in a one-element list and passes it to ia.m_2, together with this
     * object cast to ia.q_2, the unique name, the policy code and a trailing 0. The result of S()
     * on that object is returned unchanged. The method is open, so a subclass can replace the
     * whole step.
     */
    open fun enqueueUnique(uniqueWorkName: String, existingWorkPolicy: Int, request: x_2): a0_2 {
        val operations = ia.m_2(this as ia.q_2, uniqueWorkName, existingWorkPolicy, listOf(request), 0)
        return operations.S()
    }

    companion object {
        /** A confirmation: Confirm runs [onConfirm], Cancel [onDismiss] (ComposeActionLambda 24). */
        @JvmStatic
        fun ConfirmationDialog(modifier: s1.q_2, onConfirm: xi.a_2, onDismiss: xi.a_2, composer: m0_2, changed: Int) =
            (composer as androidx.compose.runtime.Composer).show {
                // onDismissRequest and the Cancel button both call onDismiss, so a request to
                // dismiss the dialog and a tap on Cancel end the same way. The dialog shows only
                // the two buttons, with no title or text, and the changed argument is not read.
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = { onDismiss.invoke() },
                    confirmButton = { androidx.compose.material3.TextButton(onClick = { onConfirm.invoke() }) { androidx.compose.material3.Text("Confirm") } },
                    dismissButton = { androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("Cancel") } },
                    modifier = app.ui3.modifierOf(modifier),
                )
            }

        /**
         * Process-wide nullable slot that starts as null.
         */
        @JvmField
        var cachedIcon: f2.f_2? = null

        /**
         * Null until addIcon first runs. From then on addIcon returns this same object instead of
         * building another.
         */
        @JvmField
        var cachedAddIcon: f2.f_2? = null

        /**
         * Returns the cached icon when there is one. Otherwise it builds an icon named Filled.Add,
         * stores it in cachedAddIcon and returns it, so the build work happens on a first call and
         * is reused later.
         */
        @JvmStatic
        fun addIcon(): f2.f_2 {
            val cached = cachedAddIcon
            if (cached != null) {
                return cached
            }
            // The four 24.0f values and the trailing 96 go to f2.e_2 as they stand. The fill is
            // p0_2 wrapping z1.s_2.b.
            val builder = f2.e_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = p0_2(z1.s_2.b)
            val path = f2.g_2(0)
            // The calls that follow, starting from the point (19, 13), carry the outline
            // coordinates in order. Changing one value or swapping two calls changes the drawn
            // shape.
            path.l(19.0f, 13.0f)
            path.i(-6.0f)
            path.p(6.0f)
            path.i(-2.0f)
            path.p(-6.0f)
            path.h(5.0f)
            path.p(-2.0f)
            path.i(6.0f)
            path.o(5.0f)
            path.i(2.0f)
            path.p(6.0f)
            path.i(6.0f)
            path.p(2.0f)
            path.e()
            // The node list path.a is added to the builder together with the fill. The value from
            // builder.b() is then cached and returned.
            f2.e_2.a(builder, path.a, fill)
            val icon = builder.b()
            cachedAddIcon = icon
            return icon
        }

        /**
         * Tries the plain name first and then the same name wrapped in backticks, and returns -1
         * when neither is present. For example, a cursor whose column is literally `total` with
         * backticks is found on the second try when asked for total.
         */
        @JvmStatic
        fun findColumnIndex(name: String, cursor: Cursor): Int {
            cursor.getColumnIndex(name).takeIf { it >= 0 }?.let { return it }
            cursor.getColumnIndex("`$name`").takeIf { it >= 0 }?.let { return it }
            return -1
        }

        /**
         * Uses the same two-step search as findColumnIndex, but a miss throws
         * IllegalArgumentException. The message lists the cursor's columns so the caller can see
         * which names were on offer.
         */
        @JvmStatic
        fun columnIndexOrThrow(name: String, cursor: Cursor): Int {
            val columnIndex = findColumnIndex(name, cursor)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Gathering the names is wrapped in try. Any Exception from reading or joining them
            // turns the list into the word unknown and is logged at debug level, and the
            // IllegalArgumentException below is still thrown.
            val columnNames: String = try {
                val columnNamesList = cursor.columnNames
                columnNamesList.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: " +
                        columnNames)
        }

        /**
         * Acts only when the main file androidx.work.workdb exists in the normal database
         * directory. If it does not, nothing is logged or moved. Otherwise the main file and the
         * files named by adding each ia.p_2.b suffix are renamed into noBackupFilesDir under the
         * same names.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldDb = context.getDatabasePath("androidx.work.workdb")
            if (oldDb.exists()) {
                v_2.d().a(ia.p_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldWalDB = context.getDatabasePath("androidx.work.workdb")
                val newDb = File(context.noBackupFilesDir, "androidx.work.workdb")
                val migrationPaths = ia.p_2.b
                // Each suffix is appended to both paths. For example, a suffix -x pairs
                // androidx.work.workdb-x in the database directory with androidx.work.workdb-x in
                // the no-backup directory.
                val migrationMap = migrationPaths.associate {
                    Pair(File(oldWalDB.path + it), File(newDb.path + it))
                }
                // plus adds the main-file pair after the suffix pairs, so the suffixed files are
                // renamed first and the main file last. A pair is handled only when its old file
                // exists.
                migrationMap.plus<File, File>(Pair(oldWalDB, newDb)).forEach {
                    val oldFile = it.key
                    val newFile = it.value
                    if (oldFile.exists()) {
                        // A target that already exists is only logged before the rename is tried.
                        // Whether renameTo then replaces it depends on the file system.
                        if (newFile.exists()) {
                            v_2.d().g(ia.p_2.a, "Over-writing contents of $newFile")
                        }
                        // renameTo reports failure by returning false, not by throwing. The
                        // failure is logged and the loop goes on with the next pair, so some files
                        // may move while others stay behind.
                        val moved = oldFile.renameTo(newFile)
                        val message = if (moved) {
                            "Migrated $oldFile" + "to $newFile"
                        } else {
                            "Renaming $oldFile to $newFile failed"
                        }
                        v_2.d().a(ia.p_2.a, message)
                    }
                }
            }
        }

        /**
         * Loops writer.M(), then bitmap.l() when writer.y(writer.v) is true, then writer.j(),
         * until seconds lies strictly between writer.v and writer.u. The loop also stops when
         * writer.v and seconds are both 0. The three writer calls must change writer.v or writer.u
         * on some pass, because nothing else in the loop changes the exit test.
         */
        @JvmStatic
        fun seekToPosition(writer: f1.k_2, bitmap: c1.b_2, seconds: Int) {
            while (true) {
                val current = writer.v
                // Both bounds are strict. With writer.v at 3 and writer.u at 10, seconds 5 returns
                // at once, while seconds 3 or 10 runs another pass. The case where writer.v and
                // seconds are both 0 is the only way to stop when seconds equals writer.v.
                if (seconds > current && seconds < writer.u || current == 0 && seconds == 0) {
                    return
                }
                writer.M()
                if (writer.y(writer.v)) {
                    bitmap.l()
                }
                writer.j()
            }
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return Pair(first, second)
        }

        /**
         * Returns an empty list, a singleton list, or an unmodifiable wrapper around a fresh
         * ArrayList copy. Because of the copy, later changes to the argument do not show through
         * in the result.
         */
        @JvmStatic
        fun toImmutableList(list: ArrayList<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                // singletonList keeps a null element as it is, so a one-item list holding null
                // gives a result of size 1.
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Splits cases the same way as toImmutableList. The LinkedHashMap copy keeps the source's
         * iteration order, and the one-entry branch keeps its key and value even when they are
         * null.
         */
        @JvmStatic
        fun toImmutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * Creates a builder through a6.b_2.d(), passes the client origin's package name to
         * a6.b_2.q on it, and returns build(). Only the package name crosses over.
         */
        @JvmStatic
        fun toPlatformDataOrigin(origin: androidx.health.connect.client.records.metadata.DataOrigin): DataOrigin {
            return a6.b_2.d().apply {
                a6.b_2.q(this, origin.packageName)
            }.build()
        }

        /**
         * Works in the opposite direction to fromPlatformMetadata. Each client field goes to one
         * a6.b_2 call on a builder from a6.b_2.j(), and build() produces the platform Metadata.
         */
        @JvmStatic
        fun toPlatformMetadata(metadata: androidx.health.connect.client.records.metadata.Metadata): Metadata {
            return a6.b_2.j().apply {
                // With no device on the client metadata, a6.b_2.w is never called. manufacturer
                // and model are likewise passed only when they are not null. device.type is always
                // passed.
                metadata.device?.let { device ->
                    a6.b_2.w(this, a6.b_2.g().apply {
                        a6.b_2.r(this, device.type)
                        device.manufacturer?.let { a6.b_2.s(this, it) }
                        device.model?.let { a6.b_2.C(this, it) }
                    }.build())
                }
                a6.b_2.y(this, metadata.lastModifiedTime)
                a6.b_2.x(this, metadata.id)
                // The data origin is converted through toPlatformDataOrigin, so only its package
                // name is carried.
                a6.b_2.v(this, toPlatformDataOrigin(metadata.dataOrigin))
                a6.b_2.D(this, metadata.clientRecordId)
                a6.b_2.u(this, metadata.clientRecordVersion)
                // A recording method missing from the a6.a_2.K map falls back to 0 instead of
                // failing, so an unknown client code still builds.
                a6.b_2.t(this, ((a6.a_2.K as Map<Any?, Any?>)[metadata.recordingMethod] as Int?) ?: 0)
            }.build()
        }

        /**
         * On API 31 and above the result comes from y1_2.a.a. Below that the dimension's class
         * picks EXACT, WRAP, FILL or EXPAND. Any other class calls error, which throws
         * IllegalStateException.
         */
        @JvmStatic
        fun toLayoutDimension(g: o5.g_2): g5.b_2 {
            return when {
                Build.VERSION.SDK_INT >= 31 -> y1_2.a.a(g)
                g is o5.c_2 -> g5.b_2.EXACT
                g is o5.f_2 -> g5.b_2.WRAP
                g is o5.e_2 -> g5.b_2.FILL
                g is o5.d_2 -> g5.b_2.EXPAND
                else -> error("After resolution, no other type should be present")
            }
        }

        /**
         * Codes 0, 1 and 2 map to START, CENTER_HORIZONTALLY and END. Any other code throws
         * IllegalStateException, and the message includes the text k5.a_2.b returns for that code.
         */
        @JvmStatic
        fun toHorizontalAlignment(alignment: Int): g5.c_2 {
            return when (alignment) {
                0 -> g5.c_2.START
                1 -> g5.c_2.CENTER_HORIZONTALLY
                2 -> g5.c_2.END
                else ->
                    error(("unknown horizontal alignment " + k5.a_2.b(alignment)))
            }
        }

        @JvmStatic
        fun fromPlatformMetadata(metadata: Metadata): androidx.health.connect.client.records.metadata.Metadata {
            // Copies id, lastModifiedTime, client record id and version straight across and
            // rebuilds the origin from its package name. Recording method and device type are
            // looked up in a6.a_2.Q and a6.a_2.P, falling back to 0 when missing. A platform
            // device equal to a fresh a6.b_2.g().build() counts as absent, so the client metadata
            // gets a null device instead of one with default fields.
            return androidx.health.connect.client.records.metadata.Metadata(
                recordingMethod = (a6.a_2.Q.get(metadata.recordingMethod) as Int?) ?: 0,
                id = metadata.id,
                dataOrigin = androidx.health.connect.client.records.metadata.DataOrigin(
                    metadata.dataOrigin.packageName
                ),
                lastModifiedTime = metadata.lastModifiedTime,
                clientRecordId = metadata.clientRecordId,
                clientRecordVersion = metadata.clientRecordVersion,
                device = metadata.device.takeIf { platformDevice -> platformDevice != a6.b_2.g().build() }?.let { platformDevice ->
                    Device(
                        type = (a6.a_2.P.get(platformDevice.type) as Int?) ?: 0,
                        manufacturer = platformDevice.manufacturer,
                        model = platformDevice.model
                    )
                }
            )
        }

        // Converts a packed pair of ints into a packed pair of float bits.
        @JvmStatic
        fun swapIntHalves(packed: Long): Long {
            // Each 32-bit half is read as a signed int, turned into a float and kept as raw IEEE
            // bits, and each half stays in its place. For example, high 2 and low -1 give the bits
            // of 2.0f in the high half and of -1.0f in the low half. Ints above 16777216 in size
            // lose precision in the float step: 16777217 becomes 16777216.0f.
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            // The low half is masked because toLong sign-extends the float bits. Without the mask,
            // a negative low value such as -1.0f, whose top bit is set, would fill the high 32
            // bits with ones and wipe out the high half.
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun classNameTag(any: Any): w0_2 {
            val simpleName = any.javaClass.simpleName
            return w0_2(simpleName)
        }

        /**
         * Runs the request through ij.f0_2.k using an r0_2 built from owner and request. An l5.z_2
         * whose b equals owner.hashCode() ends the call with null. Any other l5.z_2, or any other
         * exception, passes up to the caller.
         */
        @JvmStatic
        suspend fun runSuspendingRequest(request: hf.b_2, owner: s1_2): Any? {
            return try {
                ij.f0_2.k(r0_2(owner, request, null, 11))
            } catch (e: l5.z_2) {
                // Only swallow the cancellation raised for this owner.
                if (e.b != owner.hashCode()) {
                    // Matching is by hash code, so a different owner with an equal hashCode is
                    // treated as the same owner here.
                    throw e
                }
                null
            }
        }

        @JvmStatic
        fun newBitmapPainter(image: z1.f_2, filterQuality: Int): e2.a_2 {
            // Pack image width and height into a single Long.
            val bitmap = image.a
            // Width fills the high 32 bits and height the low 32 bits, and the mask keeps the
            // height from spilling upward. For example, a 200 by 100 bitmap gives (200 shl 32) or
            // 100. filterQuality is then written to the painter's u field.
            val intSourceSize = (bitmap.width.toLong() shl 32) or
                    (bitmap.height.toLong() and 0xFFFFFFFFL)
            return e2.a_2(image, intSourceSize).apply {
                u = filterQuality
            }
        }

        /**
         * Emits one node made by k5.d_2.a. It then passes modifier and two zero-valued k5 objects
         * to c1.u_2.J under the k5.e_2 keys b, c and d, and invokes content with k5.g_2.a, the
         * composer and 54.
         */
        @JvmStatic
        fun ContentContainer(modifier: c5.l_2, content: m1.g_2, composer: m0_2, changed: Int) {
            composer.e0(-1883910253)
            // The body runs unless the folded flags, masked with 0x493, equal 1170 while
            // composer.E() is true. In that case only composer.V() is called.
            if ((((if (composer.f(modifier)) 4 else 2) or changed or 0x1b0) and 0x493) == 1170 && composer.E()) {
                composer.V()
            } else {
                val factory = k5.d_2.a
                composer.d0(578571862)
                composer.d0(-548224868)
                // The object in composer.a must be a c5.a_2. Otherwise c1.u_2.x() is called and a
                // NullPointerException is thrown, so this container works only under that kind of
                // applier.
                if (composer.a !is c5.a_2) {
                    c1.u_2.x()
                    throw NullPointerException()
                }
                composer.a0()
                // composer.S selects composer.k(factory) or composer.q0(). The same branch recurs
                // in the other layout blocks below, each time with a factory.
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, modifier, k5.e_2.b)
                c1.u_2.J(composer, k5.a_2(0), k5.e_2.c)
                c1.u_2.J(composer, k5.b_2(0), k5.e_2.d)
                content.invoke(k5.g_2.a, composer, 54)
                // These three calls close what the two d0 calls and the a0 call opened, in reverse
                // order. Keep them matched in number and order when editing the body.
                composer.p(true)
                composer.p(false)
                composer.p(false)
            }
            // When composer.t() returns a scope, its d field receives a k5.f_2 holding modifier,
            // changed and content, which are the inputs needed to run this function again.
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = k5.f_2(modifier, changed, 0, content)
            }
        }

        /**
         * Draws one feedback item as a full-width card with corner radius 16 and the surface
         * color. The card's content comes from a DetailSectionLambda given the item, a marker
         * string and the status color.
         */
        @JvmStatic
        fun FeedbackCard(item: FeedbackItem, composer: m0_2, changed: Int) {
            composer.e0(-479197153)
            // Only the item's slot and changed decide whether the card is rebuilt. An unchanged
            // item with composer.E() true leads to composer.V() and nothing else.
            if ((((if (composer.f(item)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
                composer.V()
            } else {
                val status = item.status
                composer.c0(263652014)
                // Status open maps to the error color, in_progress to secondary and completed to
                // primary. Any other status, null included, uses the value from
                // ThemeColors.getBodyFontSize(composer).
                val statusColor = when (status) {
                    "open" -> ThemeColors.errorColor
                    "in_progress" -> ThemeColors.secondaryColor
                    "completed" -> ThemeColors.primaryColor
                    else -> ThemeColors.getBodyFontSize(composer)
                }
                composer.p(false)
                // Only the type bug_report gets the first marker string. Every other type, unknown
                // ones too, gets the second.
                val emoji = if (item.type == "bug_report") "\ud83d\udc1b" else "\ud83d\udca1"
                val cardColor = ThemeColors.surface(composer)
                val shape = g0.e_2.b(16f)
                y7_2.a(a2_2.f(s1.n_2.a, 1.0f), shape, cardColor, 0L, 0.0f, 0.0f, null,
                    m1.h_2.e(1908423482, app.ui2.DetailSectionLambda(item, emoji, androidx.compose.ui.graphics.Color(statusColor.toULong()), 1), composer), composer, 12582918, 120)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart object c1.o_2 kind 21 keeps only the item and changed, so a rerun
                // draws the same item again.
                restartScope.d = c1.o_2(item, changed, 21)
            }
        }

        /**
         * Shows the feedback screen. It reads a t0 model, keeps a snackbar host and a dialog flag
         * between passes, runs two effects keyed on the query and submitted values, lays out the
         * screen through o6_2.a, and adds FeedbackDialog while the flag is true.
         */
        @JvmStatic
        fun FeedbackScreen(onBack: () -> Unit, viewModel: t0?, composer: m0_2, changed: Int) {
            composer.e0(-118533449)
            var model: t0? = viewModel
            if (((changed or (if (composer.h(onBack)) 4 else 2) or 0x10) and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                composer.X()
                // The passed viewModel is kept only when bit 1 of changed is set and composer.B()
                // is false. In every other pass model is replaced by the t0 fetched from the
                // current ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                } else {
                    // A missing owner throws IllegalStateException. Creation extras come from the
                    // owner's defaultViewModelCreationExtras when it implements
                    // HasDefaultViewModelProviderFactory, and from a7.a_2.b otherwise.
                    val owner = b7.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        a7.a_2.b
                    }
                    model = ld.b_2.X(t0::class, owner, null, extras, composer) as t0
                }
                composer.q()
                // model!! throws NullPointerException if model is still null here, which can
                // happen when the caller passed null and the keep-as-is branch ran.
                val uiState = c1.u_2.let { u0.k_2.g(model!!.state, composer, 0) }
                composer.c0(288817997)
                // The snackbar host l7_2 and the dialog flag are created only when composer.P()
                // returns the c1.n_2.a marker. On later passes the same objects come back.
                var snackbarObj = composer.P()
                val empty = c1.n_2.a
                if (snackbarObj == empty) {
                    snackbarObj = l7_2()
                    composer.n0(snackbarObj)
                }
                val snackbarHost = snackbarObj as l7_2
                var dialogObj = xb.a_2.c(288819759, composer, false)
                if (dialogObj == empty) {
                    dialogObj = c1.u_2.A(false)
                    composer.n0(dialogObj)
                }
                val showDialog = dialogObj as h1_2<Boolean>
                composer.p(false)
                val context = composer.j(LocalContext) as Context
                val message = (uiState.value as s0_2).query
                composer.c0(288823260)
                // The message effect d1_2 is rebuilt when either uiState or model compares as
                // changed. c1.u_2.e receives the current query as its key along with that effect.
                val messageChanged = composer.f(uiState) or composer.h(model)
                var messageEffect = composer.P()
                if (messageChanged || messageEffect == empty) {
                    val effect = d1_2(uiState, snackbarHost, model, null, 2)
                    composer.n0(effect)
                    messageEffect = effect
                }
                composer.p(false)
                c1.u_2.e(composer, message, messageEffect as suspend ij.c0_2.() -> Unit)
                val submitted = (uiState.value as s0_2).submitted
                composer.c0(288826949)
                val submittedChanged = composer.f(uiState) or composer.h(model)
                var submittedEffect = composer.P()
                if (submittedChanged || submittedEffect == empty) {
                    // The submitted effect is a TaskSuspendLambda kind 19 over model and uiState.
                    // It is rebuilt on the same two changes as the message effect and keyed on the
                    // submitted value.
                    submittedEffect = androidx.lifecycle.TaskSuspendLambda(model, uiState, null, 19)
                    composer.n0(submittedEffect)
                }
                composer.p(false)
                c1.u_2.e(composer, submitted, submittedEffect as suspend ij.c0_2.() -> Unit)
                val background = ThemeColors.getBodyColor(composer)
                // o6_2.a receives a top section built from onBack, a snackbar section, a section
                // made by mh.i from showDialog, the body color, and a content lambda reading
                // uiState. The numbers after composer are passed as they stand.
                o6_2.a(null, m1.h_2.e(-1603645325, app.challenge.ScreenSectionContent(onBack, 16), composer), null,
                    m1.h_2.e(1073881521, app.screens.SectionLambda(snackbarHost, 8), composer),
                    m1.h_2.e(-1882322352, mh.i(showDialog, 9), composer), 0, background,
                    0L, null, m1.h_2.e(-1516846456, app.screens.ScreenContentLambda(c1.h1_2.of(uiState as androidx.compose.runtime.MutableState<Any?>), 3), composer), composer, 805334064, 421)
                // The dialog is emitted only while showDialog is true. Its dismiss action,
                // StateToggleAction kind 17, is created once. The submit action w2 is rebuilt
                // whenever model changes, so it works with the current model.
                if (showDialog.value) {
                    composer.c0(288899875)
                    var dismissObj = composer.P()
                    if (dismissObj == empty) {
                        dismissObj = app.ui2.StateToggleAction(showDialog, 17)
                        composer.n0(dismissObj)
                    }
                    composer.p(false)
                    composer.c0(288901529)
                    val modelChanged = composer.h(model)
                    var submitObj = composer.P()
                    if (modelChanged || submitObj == empty) {
                        submitObj = w2(model!!, showDialog)
                        composer.n0(submitObj)
                    }
                    composer.p(false)
                    FeedbackDialog(dismissObj as () -> Unit, submitObj as (String, String, String, String) -> Unit, composer, 6)
                }
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart object ah.a_2 kind 20 holds onBack, changed and the resolved model,
                // so a rerun can reuse the fetched model.
                restartScope.d = ah.a_2(onBack, changed, 20, model)
            }
        }

        /**
         * Shows content in a popup whose place comes from offsetProvider and alignment. An s0.m_2
         * made from both is kept between passes and given to t3.k_2.a with a t3.a0_2 built from
         * false, Inherit, false and 0.
         */
        @JvmStatic
        fun HandlePopup(offsetProvider: s0.n_2, alignment: s1.d_2, content: m1.g_2, composer: m0_2, changed: Int) {
            composer.e0(-1090171650)
            // If the slot bits 6 of changed are clear, offsetProvider is compared with composer.h
            // when bit 8 is set and with composer.f otherwise. The result ORs in 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(offsetProvider) else composer.h(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                // The position object is rebuilt when alignment's slot reads 32 or
                // offsetProvider's slot reads 4. When bit 8 is set, it is also rebuilt when
                // composer.f(offsetProvider) is true.
                val positionChanged = ((dirty and 0x70) == 32) or
                        ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.f(offsetProvider))
                var positionObj = composer.P()
                if (positionChanged || positionObj == c1.n_2.a) {
                    positionObj = s0.m_2(alignment, offsetProvider)
                    composer.n0(positionObj)
                }
                // (dirty shl 3) and 0x1c00 moves content's flag bits from 0x380 to 0x1c00, the
                // slot that t3.k_2.a uses for its fourth argument, content. Then 0x180 is ORed in.
                t3.k_2.a(positionObj as s0.m_2, null, t3.a0_2(false, t3.b0_2.Inherit, false, 0), content, composer,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2)
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = d0.y_2(changed, 6, offsetProvider, alignment, content)
            }
        }

        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun packLongs(first: Int, second: Int): Long {
            // Puts first in the high 32 bits and second in the low 32. The mask stops a negative
            // second from sign-extending over first. For example, first 1 and second -1 give
            // 0x00000001FFFFFFFF.
            return second.toLong() and 0xffffffffL or (first.toLong() shl 32)
        }

        /**
         * Lays out a lazily built list along one axis. It keeps an item provider made from the
         * latest content and state, a semantics object from state and isVertical, a coroutine
         * scope and a b0.s_2 measure policy between passes. It then passes these to d0.m_2.a with
         * a chained modifier.
         */
        @JvmStatic
        fun AnimatedPanel(
            modifier: s1.q_2,
            state: b0.f0_2,
            contentPadding: p1_2,
            isVertical: Boolean,
            flingBehavior: o0_2,
            userScrollEnabled: Boolean,
            overscrollEffect: t.i,
            horizontalAlignment: s1.c_2?,
            verticalArrangement: z.h_2?,
            verticalAlignment: s1.h_2?,
            horizontalArrangement: z.f_2?,
            content: (Any?) -> Unit,
            composer: m0_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.e0(924924659)
            // dirty gives each argument a 3-bit slot: modifier 0x6, state 0x30, contentPadding
            // 0x180, a constant false 0xc00, isVertical 0x6000, flingBehavior 0x30000,
            // userScrollEnabled 0x180000 and overscrollEffect 0xc00000. A slot left clear in
            // changed is filled from a compare, with the high value for true and the low value for
            // false.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // The slot 0x6000000 is set to 0x2000000 without any compare.
                dirty = dirty or 0x2000000
            }
            // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark horizontalAlignment,
            // verticalArrangement, verticalAlignment and horizontalArrangement as not passed. Such
            // a slot gets all its bits set, and the value becomes null in the default branch.
            val defaultHorizontalAlignment = defaults and 0x200
            var horizontalAlign = horizontalAlignment
            if (defaultHorizontalAlignment != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            val defaultVerticalArrangement = defaults and 0x400
            var verticalArr = verticalArrangement
            // The remaining arguments do not fit in dirty, so they get slots in dirty1, which
            // starts from changed1: verticalArrangement 0x6, verticalAlignment 0x30,
            // horizontalArrangement 0x180 and content 0xc00.
            var dirty1 = if (defaultVerticalArrangement != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.f(verticalArrangement)) 4 else 2)
            } else {
                changed1
            }
            val defaultVerticalAlignment = defaults and 0x800
            if (defaultVerticalAlignment != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 32 else 16)
            }
            val defaultHorizontalArrangement = defaults and 0x1000
            if (defaultHorizontalArrangement != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
            }
            val horizontalArr: z.f_2?
            val verticalAlign: s1.h_2?
            if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.X()
                val flags: Int
                // When bit 1 of changed is set and composer.B() is false, the arguments are kept
                // as passed. Otherwise each argument marked in defaults becomes null. Both
                // branches clear the 0xe000000 slot, because ~0xf1ffffff is 0x0e000000.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    flags = dirty and 0xf1ffffff.toInt()
                    verticalAlign = verticalAlignment
                    horizontalArr = horizontalArrangement
                } else {
                    flags = dirty and 0xf1ffffff.toInt()
                    if (defaultHorizontalAlignment != 0) {
                        horizontalAlign = null
                    }
                    if (defaultVerticalArrangement != 0) {
                        verticalArr = null
                    }
                    verticalAlign = if (defaultVerticalAlignment != 0) null else verticalAlignment
                    horizontalArr = if (defaultHorizontalArrangement != 0) null else horizontalArrangement
                }
                composer.q()
                // Shifting by 3 moves state's slot from 0x30 down to 0x6, and providerFlags adds
                // content's slot from dirty1, since 0xc00 shr 6 gives 0x30. This way the two
                // inputs of the item provider sit where the change tests below read them.
                val shiftedFlags = flags shr 3
                val stateFlags = shiftedFlags and 0xe
                val providerFlags = ((dirty1 shr 6) and 0x70) or stateFlags
                val contentState = c1.u_2.H(content, composer)
                // A slot whose value xor 6 exceeds 4 is undecided, so composer.f(state) is asked.
                // A slot of exactly 4 counts as changed without asking. For example, slot 0 asks
                // the composer, slot 2 gives false, and slot 4 gives true.
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.f(state)) || (providerFlags and 6) == 4
                var itemProvider = composer.P()
                val empty = c1.n_2.a
                if (providerChanged || itemProvider == empty) {
                    // The b0.d_2 interval holder gets two o1_2 fields seeded with Int.MAX_VALUE.
                    // Two c1.u_2.q values under policy c1.g_2.e chain the latest content into an
                    // object also holding state and the intervals. itemProvider is a b0.p_2 over
                    // that object, labelled value and getValue().
                    val intervals = b0.d_2()
                    intervals.a = o1_2(Int.MAX_VALUE)
                    intervals.b = o1_2(Int.MAX_VALUE)
                    val stateClass = z2_2::class.java
                    val policy = c1.g_2.e
                    val latestContent = c1.u_2.q(policy, b0.n_2(contentState, 0))
                    val itemProviderState = c1.u_2.q(policy, b0.o_2(latestContent, state, intervals, 0))
                    itemProvider = b0.p_2(0, 0, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                    composer.n0(itemProvider)
                }
                val itemProviderLambda = itemProvider as ej.g_2<*>
                // flags shr 9 moves isVertical's 0x6000 slot to 0x30, so semanticFlags holds state
                // in its first slot and isVertical in its second.
                val orientationFlags = flags shr 9
                val semanticFlags = stateFlags or (orientationFlags and 0x70)
                val semanticStateChanged = (((semanticFlags and 0xe) xor 6) > 4 && composer.f(state)) || (semanticFlags and 6) == 4
                val semanticChanged = ((((semanticFlags and 0x70) xor 0x30) > 32 && composer.g(isVertical)) ||
                        (semanticFlags and 0x30) == 32) or semanticStateChanged
                var semanticObj = composer.P()
                if (semanticChanged || semanticObj == empty) {
                    semanticObj = b0.f_2(state, isVertical)
                    composer.n0(semanticObj)
                }
                val semanticState = semanticObj as u0_2
                var scopeObj = composer.P()
                if (scopeObj == empty) {
                    scopeObj = c1.u_2.o(composer)
                    composer.n0(scopeObj)
                }
                val coroutineScope = scopeObj as ij.c0_2
                val graphicsContext = composer.j(j1_2.g) as z1.w_2
                // stickyHeaders is i1_2.a only when composer.j(j1_2.w) reads false, and null
                // otherwise.
                val stickyHeaders: d0.g0_2? = if (!(composer.j(j1_2.w) as Boolean)) i1_2.a else null
                // policyFlags repacks one slot per policy input: state 0x70, contentPadding 0x380,
                // the constant false 0x1c00, isVertical 0xe000, and horizontalAlign 0x380000 from
                // dirty's 0x70000000 slot shifted by 9. From dirty1 it takes verticalAlign
                // 0x1c00000 and horizontalArr 0xe000000 shifted by 18, and verticalArr 0x70000000
                // shifted by 27.
                val shiftedDirty1 = dirty1 shl 18
                val policyFlags = (flags and 0xfff0) or (orientationFlags and 0x380000) or (shiftedDirty1 and 0x1c00000) or
                        (shiftedDirty1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val policyChanged = ((((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyFlags and 0x30) == 32) or
                        ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (policyFlags and 0x180) == 256) or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) || (policyFlags and 0xc00) == 2048) or
                        ((((policyFlags and 0xe000) xor 0x6000) > 16384 && composer.g(isVertical)) || (policyFlags and 0x6000) == 16384) or
                        // The terms are joined with or, not ||, so every compare in this
                        // expression runs on each pass. composer.d(0), composer.f(graphicsContext)
                        // and composer.f(stickyHeaders) are asked with no flag shortcut.
                        composer.d(0) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlign)) ||
                                (policyFlags and 0x180000) == 1048576) or
                        ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlign)) ||
                                (policyFlags and 0xc00000) == 8388608) or
                        ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.f(horizontalArr)) ||
                                (policyFlags and 0x6000000) == 67108864) or
                        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArr)) ||
                                (policyFlags and 0x30000000) == 536870912) or
                        composer.f(graphicsContext) or composer.f(stickyHeaders)
                var policyObj = composer.P()
                if (policyChanged || policyObj == empty) {
                    val measurePolicy = b0.s_2(state, isVertical, contentPadding, itemProviderLambda, verticalArr, horizontalArr,
                        coroutineScope, graphicsContext, stickyHeaders, horizontalAlign, verticalAlign)
                    composer.n0(measurePolicy)
                    policyObj = measurePolicy
                }
                val measurePolicy = policyObj as d0.d0_2
                val orientation = if (isVertical) k1_2.Vertical else k1_2.Horizontal
                val beyondBoundsModifier: s1.q_2
                // With userScrollEnabled false no b0.g_2 is made, and the plain s1.n_2.a stands in
                // for the beyond-bounds modifier.
                if (userScrollEnabled) {
                    composer.c0(-2077147368)
                    val modifierChanged = ((((shiftedFlags and 0xe) xor 6) > 4 && composer.f(state)) || (shiftedFlags and 6) == 4) or
                            composer.d(0)
                    var beyondBoundsObj = composer.P()
                    if (modifierChanged || beyondBoundsObj == empty) {
                        beyondBoundsObj = b0.g_2(state)
                        composer.n0(beyondBoundsObj)
                    }
                    beyondBoundsModifier = d0.m_2.m(beyondBoundsObj as b0.g_2, state.p, orientation)
                    composer.p(false)
                } else {
                    composer.c0(-2076718545)
                    composer.p(false)
                    beyondBoundsModifier = s1.n_2.a
                }
                // The chain starts from the caller's modifier and adds state.m, state.n, the
                // d0.m_2.n semantics, the beyond-bounds modifier and state.o.i, in that order. It
                // then goes through t.n_2.v with orientation, overscroll, userScrollEnabled, fling
                // and state.g.
                d0.m_2.a(itemProviderLambda,
                    t.n_2.v(d0.m_2.n(modifier.d(state.m).d(state.n), itemProviderLambda, semanticState, orientation, userScrollEnabled)
                        .d(beyondBoundsModifier).d(state.o.i), state, orientation, overscrollEffect, userScrollEnabled, flingBehavior,
                        state.g), state.q, measurePolicy, composer, 0)
            } else {
                composer.V()
                verticalAlign = verticalAlignment
                horizontalArr = horizontalArrangement
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart object receives horizontalAlign and verticalArr after defaulting,
                // along with the same changed, changed1 and defaults bits, so a rerun resolves the
                // defaults the same way.
                restartScope.d = b0.q_2(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled,
                    overscrollEffect, horizontalAlign, verticalArr, verticalAlign, horizontalArr, content, changed, changed1, defaults)
            }
        }

        /**
         * Sets up a lazy grid. It resolves state and padding when they are defaulted, keeps a
         * c0.c_2 cell object built from columns and horizontalArrangement, and passes everything,
         * content included, to li.d0_2.h.
         */
        @JvmStatic
        fun LazyGrid(
            columns: c0.a_2,
            modifier: s1.q_2,
            state: c0.a0_2,
            contentPadding: p1_2,
            verticalArrangement: z.h_2,
            horizontalArrangement: z.f_2,
            flingBehavior: o0_2,
            userScrollEnabled: Boolean,
            overscrollEffect: t.i,
            content: (Any?) -> Unit,
            composer: m0_2,
            changed: Int,
            defaults: Int
        ) {
            composer.e0(-2072102870)
            var dirty = (if (composer.f(columns)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            var gridState = state
            // Bit 4 of defaults marks state as not passed. Its slot then reads 128 without a
            // compare, and the default branch takes a new state from c0.c0_2.a(0, composer, 3).
            val stateFlag = if ((defaults and 4) == 0) {
                if (composer.f(state)) 256 else 128
            } else {
                128
            }
            dirty = dirty or stateFlag
            // Bit 8 of defaults marks contentPadding as not passed. It then becomes r1_2 with four
            // zero values.
            val defaultPadding = defaults and 8
            var padding = contentPadding
            if (defaultPadding != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            // 0x16406000 ORs fixed bits into several later slots without calling the composer.
            // content's flag is kept apart in contentFlags instead.
            var allFlags = dirty or 0x16406000
            val contentFlags = if (composer.h(content)) 4 else 2
            var scrollEnabled = userScrollEnabled
            val fling: o0_2
            val overscroll: t.i
            if (composer.S(allFlags and 1, (0x12492493 and allFlags) != 306783378 || (contentFlags and 3) != 2)) {
                composer.X()
                val flags: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    // 0x8e3fffff clears the 0x70000000 and 0x1c00000 slots, and 0x380.inv() also
                    // clears state's slot when state was defaulted.
                    flags = (if ((defaults and 4) != 0) allFlags and 0x380.inv() else allFlags) and 0x8e3fffff.toInt()
                    fling = flingBehavior
                    overscroll = overscrollEffect
                } else {
                    if ((defaults and 4) != 0) {
                        gridState = c0.c0_2.a(0, composer, 3)
                        allFlags = allFlags and 0x380.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        padding = r1_2(zero, zero, zero, zero)
                    }
                    fling = u2.g(composer)
                    overscroll = t.i1_2.a(composer)
                    flags = allFlags and 0x8e3fffff.toInt()
                    scrollEnabled = true
                }
                composer.q()
                // columnFlags keeps only columns' slot. A slot of 4, or an undecided slot with
                // composer.f(columns) true, rebuilds the cells object that wraps ah.a_2(1,
                // columns, horizontalArrangement).
                val columnFlags = (flags and 0xe) or 0x30
                val columnsChanged = (((columnFlags and 0xe) xor 6) > 4 && composer.f(columns)) || (columnFlags and 6) == 4
                var cellsObj = composer.P()
                if (columnsChanged || cellsObj == c1.n_2.a) {
                    cellsObj = c0.c_2(ah.a_2(1, columns, horizontalArrangement))
                    composer.n0(cellsObj)
                }
                val slots = cellsObj as c0.c_2
                val shiftedFlags = flags shr 3
                li.d0_2.h(modifier, gridState, slots, padding, fling, scrollEnabled, overscroll, verticalArrangement,
                    horizontalArrangement, content, composer,
                    (flags and 0x1c00) or ((shiftedFlags and 0x70) or ((shiftedFlags and 0xe) or 0x30000)) or 0x30c06000,
                    6 or ((contentFlags shl 3) and 0x70))
            } else {
                composer.V()
                fling = flingBehavior
                overscroll = overscrollEffect
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = c0.e_2(columns, modifier, gridState, padding, verticalArrangement, horizontalArrangement,
                    fling, scrollEnabled, overscroll, content, changed, defaults)
            }
        }

        /**
         * Covers the screen with a scrim that calls onDismiss when tapped. On top it shows a card
         * with radius 28 and a 1.5 primary-color border, built by qh.a0_2 from onDismiss and
         * amount. It also runs an effect keyed on amount that holds the haptics object.
         */
        @JvmStatic
        fun RewardOverlay(amount: Int, onDismiss: () -> Unit, composer: m0_2, changed: Int) {
            composer.e0(1868059684)
            if ((((if (composer.d(amount)) 4 else 2) or changed) and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                val haptics = composer.j(j1_2.l) as h2.a_2
                composer.c0(-1360222701)
                val hapticsChanged = composer.h(haptics)
                var effect = composer.P()
                val empty = c1.n_2.a
                if (hapticsChanged || effect == empty) {
                    // The mh.p_2 kind 1 effect is rebuilt when the haptics object changes.
                    // c1.u_2.e receives amount as its key.
                    effect = mh.p_2(haptics, null, 1)
                    composer.n0(effect)
                }
                composer.p(false)
                c1.u_2.e(composer, amount, effect as suspend ij.c0_2.() -> Unit)
                val modifierCompanion = s1.n_2.a
                // The scrim is a full-size modifier from a2_2.d with the color z1.s_2.c(0.72f,
                // z1.s_2.b) and the shape z1.y_2.b.
                val scrim = t.n_2.g(a2_2.d(modifierCompanion, 1.0f), z1.s_2.c(0.72f, z1.s_2.b), z1.y_2.b)
                composer.c0(-1360217661)
                val dismissChanged = composer.h(onDismiss)
                var dismissObj = composer.P()
                if (dismissChanged || dismissObj == empty) {
                    dismissObj = app.preferences.DelegatingProvider(onDismiss, 4)
                    composer.n0(dismissObj)
                }
                composer.p(false)
                // The click action DelegatingProvider kind 4 is rebuilt only when onDismiss
                // changes, and t.n_2.n attaches it to the scrim.
                val clickableScrim = t.n_2.n(scrim, false, null, dismissObj as () -> Unit, 15)
                val boxPolicy = z.o_2.d(s1.b_2.e, false)
                // The key hash, local map and modifier are read before composer.g0(). They are
                // then handed to the node in this order: box policy, locals, key hash, the F
                // update step, modifier.
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = s1.a_2.c(composer, clickableScrim)
                val factory = s2.g_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, boxPolicy, s2.g_2.f)
                c1.u_2.J(composer, localMap, s2.g_2.e)
                c1.u_2.J(composer, keyHash, s2.g_2.g)
                c1.u_2.F(composer, s2.g_2.h)
                c1.u_2.J(composer, materialized, s2.g_2.d)
                val cardColor = ThemeColors.surface(composer)
                val shape = g0.e_2.b(28f)
                val border = t.n_2.a(1.5f, ThemeColors.primaryColor)
                y7_2.a(z.c_2.y(modifierCompanion, 40f), shape, cardColor, 0L, 0.0f, 0.0f, border,
                    m1.h_2.e(-1250865979, qh.a0_2(onDismiss, amount, 0), composer), composer, 14155782, 56)
                // vd.d_2.c runs after the card inside the same box. composer.p(true) then closes
                // what g0 opened.
                vd.d_2.c(true, null, 0, 0, composer, 6)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ph.h_2(amount, onDismiss, changed, 1)
            }
        }

        /**
         * Shows a full-width column padded by 32. It holds an icon in a 96-unit clip tinted with
         * the primary color at 0.14, a title and a rationale from AppStrings, a 54-high button
         * that calls onConfirm, and a second button that calls onDismiss.
         */
        @JvmStatic
        fun PromptScreen(modifier: s1.q_2, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: m0_2, changed: Int) {
            composer.e0(-12357824)
            // dirty folds only modifier and onConfirm into slots 0x6 and 0x30, and 0x93 tests
            // those two slots plus bit 1.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.h(onConfirm)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                val strings = composer.j(LocalStrings) as AppStrings
                val fullWidth = a2_2.d(modifier, 1.0f)
                val padding = 32f
                val padded = z.c_2.y(fullWidth, padding)
                val columnPolicy = z.s_2.a(z.i.e, s1.b_2.B, composer, 54)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = s1.a_2.c(composer, padded)
                val factory = s2.g_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = s2.g_2.f
                c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = s2.g_2.e
                c1.u_2.J(composer, localMap, setLocalMap)
                val setKeyHash = s2.g_2.g
                c1.u_2.J(composer, keyHash, setKeyHash)
                val onNodeUpdate = s2.g_2.h
                c1.u_2.F(composer, onNodeUpdate)
                val setModifier = s2.g_2.d
                c1.u_2.J(composer, materialized, setModifier)
                val modifierCompanion = s1.n_2.a
                // The icon box has its own node with the same factory. Here q1.v_2.q receives the
                // key hash with setKeyHash and onNodeUpdate, where the outer column used separate
                // J and F calls.
                val iconClip = w1.g_2.b(a2_2.o(modifierCompanion, 96f), g0.e_2.a)
                val accent = ThemeColors.primaryColor
                val iconBackground = t.n_2.g(iconClip, z1.s_2.c(0.14f, accent), z1.y_2.b)
                val boxPolicy = z.o_2.d(s1.b_2.e, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocalMap = composer.l()
                val boxMaterialized = s1.a_2.c(composer, iconBackground)
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, boxPolicy, setMeasurePolicy)
                c1.u_2.J(composer, boxLocalMap, setLocalMap)
                q1.v_2.q(boxKeyHash, composer, setKeyHash, composer, onNodeUpdate)
                c1.u_2.J(composer, boxMaterialized, setModifier)
                // b4.b draws u0.j_2.d() at size 44 in the accent color inside that box.
                b4.b(u0.j_2.d(), null, a2_2.o(modifierCompanion, 44f), accent, composer, 3504, 0)
                composer.p(true)
                z.c_2.g(composer, a2_2.h(modifierCompanion, 28f))
                val title = strings.permissionsRequired()
                val titleStyle = (composer.j(o9_2.a) as n9_2).g
                x8_2.b(title, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, o3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer,
                    0, 0, 130042)
                z.c_2.g(composer, a2_2.h(modifierCompanion, 12f))
                val subtitle = strings.permissionsRationale()
                val font = ThemeTypography.typography
                // Text sizes 13 and 22 go through li.d0_2.N before they are used as font size and
                // line height.
                val fontSize = li.d0_2.N(13)
                val subtitleColor = ThemeColors.getBodyFontSize(composer)
                val lineHeight = li.d0_2.N(22)
                x8_2.b(subtitle, null, subtitleColor, fontSize, null, font, 0L, o3.k_2(3), lineHeight, 0, false, 0, 0, null,
                    composer, 12607488, 48, 258922)
                z.c_2.g(composer, a2_2.h(modifierCompanion, padding))
                val buttonModifier = a2_2.h(a2_2.f(modifierCompanion, 1.0f), 54f)
                val buttonShape = g0.e_2.b(16f)
                // (dirty shr 3) and 0xe moves onConfirm's slot from 0x30 into the first slot of
                // the button call, whose first argument is onConfirm.
                x0.v_2.b(onConfirm, buttonModifier, false, buttonShape, x0.b0_2.a(accent, z1.y_2.d(4279247114L), composer, 12),
                    null, null, null, m1.h_2.e(-569132390, j5_2(strings, 17), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30000030, 484)
                z.c_2.g(composer, a2_2.h(modifierCompanion, 8f))
                x0.v_2.r(onDismiss, null, false, null, null, null, m1.h_2.e(-1857260051, j5_2(strings, 18), composer), composer,
                    805306374, 510)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = bh.d_2(changed, 24, modifier, onConfirm, onDismiss)
            }
        }

        /**
         * Sets up back handling. A d.n_2 callback made from enabled holds a coroutine scope and
         * the latest onBack. An effect keyed on enabled works with that callback. A registration
         * built from the dispatcher, the lifecycle owner and the callback is passed to c1.u_2.c.
         */
        @JvmStatic
        fun PredictiveBackHandler(enabled: Boolean, onBack: suspend (Any?) -> Unit, composer: m0_2, changed: Int) {
            composer.e0(-642000585)
            if ((((if (composer.g(enabled)) 4 else 2) or changed or (if (composer.f(onBack)) 32 else 16)) and 0x13) == 18 &&
                composer.E()
            ) {
                composer.V()
            } else {
                // currentOnBack from c1.u_2.H is what the callback reads, so a lambda passed on a
                // later pass can reach the callback without rebuilding it.
                val currentOnBack = c1.u_2.H(onBack, composer)
                composer.d0(-723524056)
                composer.d0(-3687241)
                var scopeObj = composer.P()
                val empty = c1.n_2.a
                if (scopeObj == empty) {
                    val coroutineScope = c1.u_2.o(composer)
                    val scopeWrapper = c1.x_2(coroutineScope)
                    composer.n0(scopeWrapper)
                    scopeObj = scopeWrapper
                }
                composer.p(false)
                val scope = (scopeObj as c1.x_2).a
                composer.p(false)
                composer.d0(-1071578902)
                var callbackObj = composer.P()
                // The callback is created only on the first pass, with its d and e fields set to
                // the scope and the current onBack.
                if (callbackObj == empty) {
                    val latestOnBack = currentOnBack.value
                    val callback = d.n_2(enabled)
                    callbackObj = callback
                    callback.d = scope
                    callback.e = latestOnBack
                    composer.n0(callbackObj)
                }
                val backCallback = callbackObj as d.n_2
                composer.p(false)
                val latestOnBack = currentOnBack.value
                composer.d0(-1071578713)
                val callbackChanged = composer.f(latestOnBack) or composer.f(scope)
                val updateMarker = composer.P()
                // d and e are reassigned when the latest onBack or the scope compares as changed.
                // Unit then goes to composer.n0, which lets the next pass tell the update has been
                // seen.
                if (callbackChanged || updateMarker == empty) {
                    backCallback.e = currentOnBack.value
                    backCallback.d = scope
                    composer.n0(Unit)
                }
                composer.p(false)
                composer.d0(-1071578541)
                val enabledChanged = composer.f(backCallback) or composer.g(enabled)
                var enableEffect = composer.P()
                // The d.o_2 effect is rebuilt when the callback object or enabled changes, and
                // c1.u_2.e is keyed on enabled.
                if (enabledChanged || enableEffect == empty) {
                    enableEffect = d.o_2(backCallback, enabled, null)
                    composer.n0(enableEffect)
                }
                composer.p(false)
                c1.u_2.e(composer, enabled, enableEffect as suspend ij.c0_2.() -> Unit)
                // A missing OnBackPressedDispatcherOwner throws IllegalStateException, so this
                // handler needs one in scope.
                val dispatcherOwner = d.k_2.a(composer)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composer.j(LocalLifecycleOwner) as LifecycleOwner
                composer.d0(-1071578150)
                val registrationChanged = composer.f(onBackPressedDispatcher) or composer.f(lifecycleOwner) or
                        composer.f(backCallback)
                var registration = composer.P()
                if (registrationChanged || registration == empty) {
                    // The registration d.f_2 kind 1 is rebuilt when the dispatcher, lifecycle
                    // owner or callback changes. It is then passed to c1.u_2.c with the lifecycle
                    // owner and dispatcher as keys.
                    registration = d.f_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 1)
                    composer.n0(registration)
                }
                composer.p(false)
                c1.u_2.c(lifecycleOwner, onBackPressedDispatcher, registration as (Any?) -> Any, composer)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = d.g_2(enabled, onBack, changed, 1)
            }
        }

        /**
         * Places one selection handle. It works out from direction, handlesCrossed and
         * isStartHandle whether the handle points left, builds semantics from s0.b_2, and draws
         * through HandlePopup with content from s0.c_2.
         */
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: s0.n_2,
            isStartHandle: Boolean,
            direction: o3.j_2,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long,
            lineHeight: Float,
            modifier: s1.q_2,
            composer: m0_2,
            changed: Int
        ) {
            composer.e0(-466280168)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(offsetProvider) else composer.h(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The minTouchTargetSize slot gets 0x2000 with no compare, and the lineHeight slot
                // 0x30000 is not set.
                dirty = dirty or 0x2000
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 1048576 else 524288)
            }
            var touchTargetSize = minTouchTargetSize
            if (composer.S(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.X()
                val flags: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    flags = dirty and 0xe000.inv()
                } else {
                    flags = dirty and 0xe000.inv()
                    touchTargetSize = 9205357640488583168L
                }
                composer.q()
                // pointsLeft is true for Ltr when the handles are not crossed, or for Rtl when
                // they are. The start handle uses it as it is and the end handle inverts it. For
                // example, Ltr, not crossed, end handle gives isLeft false and alignment s1.a_2.a.
                val pointsLeft = direction == o3.j_2.Ltr && !handlesCrossed || direction == o3.j_2.Rtl && handlesCrossed
                val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
                val alignment = if (isLeft) s1.a_2.b else s1.a_2.a
                val providerFlags = flags and 0xe
                // The semantics object is rebuilt when offsetProvider's slot reads 4 or, with bit
                // 8 set, composer.h reports a change. It is also rebuilt when isStartHandle's slot
                // reads 32, or when isLeft compares as changed.
                val drawChanged = (providerFlags == 4 || (flags and 8) != 0 && composer.h(offsetProvider)) or
                        ((flags and 0x70) == 32) or composer.g(isLeft)
                var semanticsObj = composer.P()
                if (drawChanged || semanticsObj == c1.n_2.a) {
                    semanticsObj = s0.b_2(offsetProvider, isStartHandle, isLeft)
                    composer.n0(semanticsObj)
                }
                val semanticsModifier = a3.p_2.a(modifier, false, semanticsObj as (Any?) -> Unit)
                val viewConfiguration = composer.j(j1_2.t) as l2_2
                // providerFlags or 0x180 passes offsetProvider's slot on unchanged and fills
                // content's 0x180 slot for HandlePopup.
                HandlePopup(offsetProvider, alignment,
                    m1.h_2.e(1365123137, s0.c_2(viewConfiguration, touchTargetSize, isLeft, semanticsModifier, offsetProvider), composer),
                    composer, providerFlags or 0x180)
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = s0.d_2(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, lineHeight,
                    modifier, changed)
            }
        }

        /**
         * Passes to z.c_2.g a modifier sized by a2_2.p with s0.i0_2.a and s0.i0_2.b and extended
         * by s1.a_2.a with an s0.g_2 built from iconVisible and isStartHandle.
         */
        @JvmStatic
        fun DefaultSelectionHandle(modifier: s1.q_2, iconVisible: () -> Boolean, isStartHandle: Boolean, composer: m0_2, changed: Int) {
            composer.e0(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
                    (if (composer.h(iconVisible)) 32 else 16) or (if (composer.g(isStartHandle)) 256 else 128)
            if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                z.c_2.g(composer, s1.a_2.a(a2_2.p(modifier, s0.i0_2.a, s0.i0_2.b), s0.g_2(iconVisible, isStartHandle)))
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = hh.f_2(modifier, iconVisible, isStartHandle, changed)
            }
        }

        /**
         * Shows a dialog whose state is four holders kept between passes. The type starts at
         * FeedbackType.FEATURE_REQUEST.key, and the title, description and attachment start as
         * empty strings. A launcher from zi.a_2.W feeds results into the attachment holder through
         * h0.g_2.
         */
        @JvmStatic
        fun FeedbackDialog(onDismiss: () -> Unit, onSubmit: (String, String, String, String) -> Unit, composer: m0_2, changed: Int) {
            composer.e0(185109800)
            if (((changed or (if (composer.h(onSubmit)) 32 else 16)) and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                composer.c0(-728307458)
                var typeObj = composer.P()
                val empty = c1.n_2.a
                if (typeObj == empty) {
                    typeObj = c1.u_2.A(FeedbackType.FEATURE_REQUEST.key)
                    composer.n0(typeObj)
                }
                val selectedType = typeObj as h1_2<String>
                var titleObj = xb.a_2.c(-728304768, composer, false)
                if (titleObj == empty) {
                    titleObj = c1.u_2.A("")
                    composer.n0(titleObj)
                }
                val title = titleObj as h1_2<String>
                var descriptionObj = xb.a_2.c(-728303008, composer, false)
                if (descriptionObj == empty) {
                    descriptionObj = c1.u_2.A("")
                    composer.n0(descriptionObj)
                }
                val description = descriptionObj as h1_2<String>
                var attachmentObj = xb.a_2.c(-728301248, composer, false)
                if (attachmentObj == empty) {
                    attachmentObj = c1.u_2.A("")
                    composer.n0(attachmentObj)
                }
                val attachment = attachmentObj as h1_2<String>
                composer.p(false)
                val context = composer.j(LocalContext) as Context
                var scopeObj = composer.P()
                if (scopeObj == empty) {
                    scopeObj = c1.u_2.o(composer)
                    composer.n0(scopeObj)
                }
                val scope = scopeObj as ij.c0_2
                val contract = a5.r0_2<Any?>(1)
                composer.c0(-728293487)
                val resultChanged = composer.h(scope) or composer.h(context)
                var onResult = composer.P()
                // The result callback h0.g_2 kind 15 is rebuilt when the scope or context changes.
                // It gets the attachment holder so a picked result can be stored there.
                if (resultChanged || onResult == empty) {
                    onResult = h0.g_2(scope, context, attachment, 15)
                    composer.n0(onResult)
                }
                composer.p(false)
                val launcher = zi.a_2.W(contract, onResult as (Any?) -> Unit, composer, 0)
                val containerColor = ThemeColors.surface(composer)
                // x0.v_2.a receives onDismiss and a first lambda, sh.n0_2 kind 1, with onSubmit
                // and the four holders. It also receives a lambda from ScreenSectionContent kind
                // 17 with onDismiss, and a body, sh.n0_2 kind 2, that holds the launcher and the
                // same holders.
                x0.v_2.a(onDismiss, m1.h_2.e(-688954000, sh.n0_2(onSubmit, selectedType, title, description, attachment, 1), composer),
                    null, m1.h_2.e(709999602, app.challenge.ScreenSectionContent(onDismiss, 17), composer), null, x1_2.surfaceColor,
                    m1.h_2.e(660946357, sh.n0_2(launcher, selectedType, title, description, attachment, 2), composer), null,
                    containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16020)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ah.a_2(onDismiss, changed, 21, onSubmit)
            }
        }

        /**
         * A loading scrim with a spinner and [percent] done; a tap runs [onCancel]. CombinedAction kind 1 restarts it;
         * nothing constructs that kind, so it is written from its arguments alone.
         */
        @JvmStatic
        fun LoadingOverlay(percent: Int, onCancel: xi.Function0, composer: androidx.compose.runtime.Composer, changed: Int) {
            val restart = c1.m0_2.of(composer).e0(1590186247)
            restart.show {
                // The black scrim at alpha 0.4 fills the screen, and clickable makes any tap on it
                // call onCancel.
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.4f))
                        .clickable { onCancel.invoke() },
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) {
                    androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                        androidx.compose.material3.CircularProgressIndicator()
                        // The percent text appears only when percent is above 0, so 0 or a
                        // negative value shows the spinner alone.
                        if (percent > 0) androidx.compose.material3.Text("$percent%", color = androidx.compose.ui.graphics.Color.White)
                    }
                }
            }
            // When restart.t() returns null, no restart object is set.
            restart.t()?.d = app.profile3.CombinedAction(percent, onCancel, changed, 1)
        }

        /**
         * A tappable row: an arrow that runs [onClick] while [enabled]. ChallengeEntryComposable kind 1 restarts it;
         * nothing calls it, so it is written from its arguments alone.
         */
        @JvmStatic
        fun actionRow(modifier: ui.Modifier2, onClick: Function0<*>, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
            val restart = c1.m0_2.of(composer).e0(-1702281519)
            restart.show {
                // enabled goes to IconButton, so while it is false taps on the arrow do not call
                // onClick.
                androidx.compose.material3.IconButton(onClick = { onClick.invoke() }, modifier = app.ui3.modifierOf(modifier), enabled = enabled) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
            restart.t()?.d = app.preferences.ChallengeEntryComposable(modifier, onClick as Function0<Any?>, enabled, changed)
        }

        /**
         * The feedback entries of [viewModel] as a count; a tap runs [onClick]. ah.ComposeContentLambda kind 20 restarts
         * it; nothing constructs that kind, so it is written from its arguments alone.
         */
        @JvmStatic
        fun SessionSection(onClick: xi.a_2, viewModel: app.user.SessionViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.show {
                // uiState.value is cast to FeedbackUiState, so a state of any other type throws
                // ClassCastException. The text is the item count; for example, 3 items print 3.
                val state = viewModel.uiState.value as app.user.FeedbackUiState
                androidx.compose.material3.Text("${state.items.size}", androidx.compose.ui.Modifier.clickable { onClick.invoke() })
            }

        /**
         * A tappable section that runs [onClick]; [content] takes arguments no line tells, so it is not shown.
         * ah.ComposeContentLambda kind 21 restarts it; nothing constructs that kind.
         */
        @JvmStatic
        fun ContentSection(onClick: xi.a_2, content: xi.g_2, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.show {
                // The Box has no children and content is never invoked, so only the clickable area
                // is drawn.
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable { onClick.invoke() })
            }

        /**
         * Shows the live walk screen. Effects push weight, height and step goal into the view
         * model. It checks activity and location permission, ties a ScreenOptionHandler to the
         * tracking flag, computes goal progress and lays out through o6_2.a with an h6_2 top
         * section and a z6_2 body.
         */
        @JvmStatic
        fun WalkScreen(
            userWeight: Float,
            userHeight: Float,
            stepGoal: Int,
            onWalkSaved: (Any?) -> Unit,
            onWalkDiscarded: (Any?) -> Unit,
            onBack: () -> Unit,
            viewModel: z1_2,
            composer: m0_2,
            changed: Int
        ) {
            composer.e0(2077982692)
            val dirty = changed or (if (composer.c(userWeight)) 4 else 2) or (if (composer.c(userHeight)) 32 else 16) or
                    (if (composer.d(stepGoal)) 256 else 128) or (if (composer.h(onWalkSaved)) 2048 else 1024) or
                    (if (composer.h(onWalkDiscarded)) 16384 else 8192) or (if (composer.h(onBack)) 131072 else 65536) or
                    (if (composer.h(viewModel)) 1048576 else 524288)
            // 0x92493 tests the seven argument slots and bit 1 together. 599186 means every slot
            // reads unchanged.
            if ((0x92493 and dirty) == 599186 && composer.E()) {
                composer.V()
            } else {
                composer.X()
                // Unlike FeedbackScreen, neither branch replaces viewModel, so the passed model is
                // always used.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                }
                composer.q()
                val uiState = u0.k_2.g(viewModel.state, composer, 0)
                val context = composer.j(LocalContext) as Context
                val strings = composer.j(LocalStrings) as AppStrings
                composer.c0(2141914301)
                // Each effect is rebuilt when its own argument's slot reads changed or the view
                // model changes. c1.u_2.e is keyed on that argument's value. Weight uses w6_2 kind
                // 0, height w6_2 kind 1, and the goal x6_2.
                val weightChanged = ((dirty and 0xe) == 4) or composer.h(viewModel)
                var weightEffect = composer.P()
                val empty = c1.n_2.a
                if (weightChanged || weightEffect == empty) {
                    weightEffect = w6_2(viewModel, userWeight, null, 0)
                    composer.n0(weightEffect)
                }
                composer.p(false)
                c1.u_2.e(composer, userWeight, weightEffect as suspend ij.c0_2.() -> Unit)
                composer.c0(2141916349)
                val heightChanged = ((dirty and 0x70) == 32) or composer.h(viewModel)
                var heightEffect = composer.P()
                if (heightChanged || heightEffect == empty) {
                    heightEffect = w6_2(viewModel, userHeight, null, 1)
                    composer.n0(heightEffect)
                }
                composer.p(false)
                c1.u_2.e(composer, userHeight, heightEffect as suspend ij.c0_2.() -> Unit)
                composer.c0(2141918329)
                val goalChanged = ((dirty and 0x380) == 256) or composer.h(viewModel)
                var goalEffect = composer.P()
                if (goalChanged || goalEffect == empty) {
                    goalEffect = x6_2(stepGoal, null, viewModel)
                    composer.n0(goalEffect)
                }
                composer.p(false)
                c1.u_2.e(composer, stepGoal, goalEffect as suspend ij.c0_2.() -> Unit)
                // Below API 29 activity recognition counts as granted without a check.
                // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission, so
                // both checks compare with 0.
                val hasActivityPermission = !(Build.VERSION.SDK_INT >= 29 &&
                        w3.a_2.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") != 0)
                val hasLocationPermission = w3.a_2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                composer.c0(2141932724)
                var grantedObj = composer.P()
                if (grantedObj == empty) {
                    // The holder is seeded from both checks only when it is first created. A
                    // permission granted later reaches it through the j6_2 kind 1 result callback,
                    // not through a fresh check.
                    grantedObj = c1.u_2.A(hasActivityPermission && hasLocationPermission)
                    composer.n0(grantedObj)
                }
                val permissionsGranted = grantedObj as h1_2<Boolean>
                composer.p(false)
                val permissionsContract = a5.r0_2<Any?>(3, false)
                composer.c0(2141938753)
                var permissionResult = composer.P()
                if (permissionResult == empty) {
                    permissionResult = j6_2(permissionsGranted as androidx.compose.runtime.MutableState<Any?>, 1)
                    composer.n0(permissionResult)
                }
                composer.p(false)
                val permissionLauncher = zi.a_2.W(permissionsContract, permissionResult as (Any?) -> Unit, composer, 48)
                composer.c0(2141948602)
                var activityObj = composer.P()
                if (activityObj == empty) {
                    activityObj = c1.u_2.A(ActivityType.WALK_OUTDOOR.key)
                    composer.n0(activityObj)
                }
                val selectedActivity = activityObj as h1_2<String>
                composer.p(false)
                // While a session runs, the activity key comes from the UI state. Otherwise it
                // comes from the user's selection, which starts as WALK_OUTDOOR.
                val activityKey = if ((uiState.value as t1_2).isRunning) {
                    (uiState.value as t1_2).activityType
                } else {
                    selectedActivity.value
                }
                val cycling = ActivityType.CYCLE_OUTDOOR
                val isCycling = activityKey == cycling.key
                // Only WALK_OUTDOOR and CYCLE_OUTDOOR count as outdoor here. Every other key makes
                // isOutdoorActivity false.
                val isOutdoorActivity = activityKey == ActivityType.WALK_OUTDOOR.key || activityKey == cycling.key
                // pulse is built by r.c_2.h over the range 0.3 to 1.0, with a spec from
                // r.c_2.u(800, ...) in Reverse mode, under the label livePulse.
                val pulse = r.c_2.h(r.c_2.r("live", composer, 0), 0.3f, 1.0f,
                    r.c_2.q(r.c_2.u(800, 0, null, 6), r.p0_2.Reverse, 4), "livePulse", composer, 29112, 0)
                val isTracking = (uiState.value as t1_2).isRunning
                val view = composer.j(LocalView) as View
                composer.c0(2141992184)
                // The ScreenOptionHandler is rebuilt when the view or isTracking changes, and
                // c1.u_2.d is keyed on isTracking.
                val screenOnChanged = composer.h(view) or composer.g(isTracking)
                var screenOnEffect = composer.P()
                if (screenOnChanged || screenOnEffect == empty) {
                    screenOnEffect = d4_2(view, isTracking)
                    composer.n0(screenOnEffect)
                }
                composer.p(false)
                c1.u_2.d(isTracking, screenOnEffect as (Any?) -> Any, composer)
                // Progress is steps divided by the goal, with 1 used when the goal is below 1, and
                // the result is clamped to 0..1. For example, 4500 steps of 6000 give 0.75, 9000
                // give 1.0, and a goal of 0 with 5 steps gives 1.0.
                val progress = ((uiState.value as t1_2).steps.toFloat() / (if (stepGoal >= 1) stepGoal else 1)).coerceIn(0.0f, 1.0f)
                var scopeObj = composer.P()
                if (scopeObj == empty) {
                    scopeObj = c1.u_2.o(composer)
                    composer.n0(scopeObj)
                }
                val scope = scopeObj as ij.c0_2
                val contentContract = a5.r0_2<Any?>(1)
                composer.c0(2142003012)
                val contentResultChanged = composer.h(scope) or composer.h(context) or composer.h(viewModel)
                var contentResult = composer.P()
                if (contentResultChanged || contentResult == empty) {
                    // The content result callback h0.g_2 kind 19 is rebuilt when the scope,
                    // context or view model changes, so it reports to the current view model.
                    contentResult = h0.g_2(scope, context, viewModel, 19)
                    composer.n0(contentResult)
                }
                composer.p(false)
                val contentLauncher = zi.a_2.W(contentContract, contentResult as (Any?) -> Unit, composer, 0)
                val background = ThemeColors.getBodyColor(composer)
                o6_2.a(null, m1.h_2.e(224633768, h6_2(strings, onBack, isTracking, c1.h1_2.of(uiState as androidx.compose.runtime.MutableState<Any?>), pulse, selectedActivity), composer),
                    null, null, null, 0, background, 0L, null,
                    m1.h_2.e(-208203853,
                        z6_2(permissionLauncher, context, permissionsGranted, uiState as androidx.compose.runtime.MutableState<app.user.WalkSessionUiState>, onWalkSaved, viewModel, onWalkDiscarded,
                            isTracking, progress, strings, isOutdoorActivity, contentLauncher, stepGoal, selectedActivity, isCycling),
                        composer), composer, 805306416, 445)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = v6_2(userWeight, userHeight, stepGoal, onWalkSaved, onWalkDiscarded, onBack, viewModel, changed)
            }
        }

        /**
         * Shows the finished walk in one column. It has a headline and subtitle, an optional coin
         * reward and two stat rows. An elevation row, a route map and a share section appear under
         * conditions. Done, export and discard buttons follow, and export and share dialogs appear
         * while their flags are true.
         */
        @JvmStatic
        fun WalkSummary(
            session: WalkSession,
            modifier: s1.q_2,
            onDone: () -> Unit,
            onDiscard: () -> Unit,
            onShareToCommunity: () -> Unit,
            sharedToCommunity: Boolean,
            coinReward: Long,
            composer: m0_2,
            changed: Int
        ) {
            composer.e0(1064123542)
            val dirty = changed or (if (composer.h(session)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                    (if (composer.h(onDone)) 256 else 128) or (if (composer.h(onDiscard)) 2048 else 1024) or
                    (if (composer.h(onShareToCommunity)) 16384 else 8192) or (if (composer.g(sharedToCommunity)) 131072 else 65536) or
                    (if (composer.e(coinReward)) 1048576 else 524288)
            if ((dirty and 0x92493) == 599186 && composer.E()) {
                composer.V()
            } else {
                val durationSeconds = session.durationSeconds
                // Hours come from whole 3600s and minutes from the remainder. Long durations print
                // as h:mm:ss, shorter ones as m:ss. For example, 3725 gives 1:02:05 and 125 gives
                // 2:05. String.format uses the default locale.
                val hours = durationSeconds / 3600
                val minutes = durationSeconds % 3600 / 60
                val seconds = durationSeconds % 60
                val durationText = if (hours > 0L) {
                    String.format("%d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format("%d:%02d", minutes, seconds)
                }
                val context = composer.j(LocalContext) as Context
                val strings = composer.j(LocalStrings) as AppStrings
                composer.c0(-1729515549)
                var exportObj = composer.P()
                val empty = c1.n_2.a
                if (exportObj == empty) {
                    exportObj = c1.u_2.A(false)
                    composer.n0(exportObj)
                }
                val showExportDialog = exportObj as h1_2<Boolean>
                var shareObj = xb.a_2.c(-1729513565, composer, false)
                if (shareObj == empty) {
                    shareObj = c1.u_2.A(false)
                    composer.n0(shareObj)
                }
                val showShareCard = shareObj as h1_2<Boolean>
                composer.p(false)
                val scrollModifier = t.n_2.u(a2_2.d(modifier, 1.0f), t.n_2.t(composer), true)
                val horizontalPadding = 18f
                val paddedModifier = z.c_2.C(z.c_2.A(scrollModifier, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7)
                val sectionSpacing = 16f
                val columnPolicy = z.s_2.a(z.i.g(sectionSpacing), s1.b_2.B, composer, 54)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = s1.a_2.c(composer, paddedModifier)
                val factory = s2.g_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = s2.g_2.f
                c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = s2.g_2.e
                c1.u_2.J(composer, localMap, setLocalMap)
                val setKeyHash = s2.g_2.g
                c1.u_2.J(composer, keyHash, setKeyHash)
                val onNodeUpdate = s2.g_2.h
                c1.u_2.F(composer, onNodeUpdate)
                val setModifier = s2.g_2.d
                c1.u_2.J(composer, materialized, setModifier)
                val rowSpacing = 12f
                val modifierCompanion = s1.n_2.a
                z.c_2.g(composer, a2_2.h(modifierCompanion, rowSpacing))
                x8_2.b("\ud83c\udf89", null, 0L, li.d0_2.N(52), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                    0, 262126)
                val headline = strings.walkComplete()
                val typographyLocal = o9_2.a
                val headlineStyle = (composer.j(typographyLocal) as n9_2).d
                x8_2.b(headline, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer,
                    0, 0, 131066)
                val subtitle = strings.savedToHistory()
                val subtitleStyle = (composer.j(typographyLocal) as n9_2).j
                val accent = ThemeColors.primaryColor
                x8_2.b(subtitle, null, accent, 0L, null, null, 0L, o3.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0,
                    130042)
                composer.c0(1786786735)
                // The reward block appears only for a positive coinReward. The value is clamped to
                // 0..2147483647 before it becomes an Int for r.d_2.c, so 3000000000 animates
                // toward 2147483647.
                if (coinReward > 0L) {
                    val haptics = composer.j(j1_2.l) as h2.a_2
                    val animatedReward = r.d_2.c(coinReward.coerceIn(0L, 2147483647L).toInt(), r.c_2.u(900, 0, null, 6),
                        "coinReward", composer)
                    composer.c0(1786796255)
                    val hapticsChanged = composer.h(haptics)
                    var rewardEffect = composer.P()
                    if (hapticsChanged || rewardEffect == empty) {
                        // The reward effect mh.p_2 kind 2 is rebuilt when haptics changes and is
                        // keyed on coinReward, the full Long and not the clamped value.
                        rewardEffect = mh.p_2(haptics, null, 2)
                        composer.n0(rewardEffect)
                    }
                    composer.p(false)
                    c1.u_2.e(composer, coinReward, rewardEffect as suspend ij.c0_2.() -> Unit)
                    val rewardColor = z1.s_2.c(0.14f, accent)
                    val rewardShape = g0.e_2.b(horizontalPadding)
                    val rewardBorder = t.n_2.a(1f, z1.s_2.c(0.4f, accent))
                    y7_2.a(a2_2.f(modifierCompanion, 1.0f), rewardShape, rewardColor, 0L, 0.0f, 0.0f, rewardBorder,
                        m1.h_2.e(-1824084630, app.challenge.RewardsContent(c1.z2_2.of(animatedReward), 1), composer), composer, 14156166, 56)
                }
                composer.p(false)
                val firstRowModifier = a2_2.f(modifierCompanion, 1.0f)
                val rowArrangement = z.i.g(rowSpacing)
                val rowAlignment = s1.b_2.x
                val firstRowPolicy = z.v1_2.a(rowArrangement, rowAlignment, composer, 6)
                val firstRowKeyHash = composer.T.hashCode()
                val firstRowLocalMap = composer.l()
                val firstRowMaterialized = s1.a_2.c(composer, firstRowModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, firstRowPolicy, setMeasurePolicy)
                c1.u_2.J(composer, firstRowLocalMap, setLocalMap)
                q1.v_2.q(firstRowKeyHash, composer, setKeyHash, composer, onNodeUpdate)
                c1.u_2.J(composer, firstRowMaterialized, setModifier)
                // Each zi.a_2.s call shows one stat with an icon, a value, a unit, a label and a
                // color. Steps pass an empty unit.
                zi.a_2.s(qa.f_2.D(), session.steps.toString(), "", strings.steps(), accent, z.x1_2.a(), composer, 24960)
                // Distance is meters divided by 1000 with two decimals, so 1500 prints as 1.50,
                // with the locale's decimal mark.
                zi.a_2.s(u0.k_2.m(), String.format("%.2f", session.distanceMeters / 1000.0f), strings.kmUnit(), strings.distanceStat(),
                    ThemeColors.errorColor, z.x1_2.a(), composer, 24576)
                composer.p(true)
                val secondRowModifier = a2_2.f(modifierCompanion, 1.0f)
                val secondRowPolicy = z.v1_2.a(z.i.g(rowSpacing), rowAlignment, composer, 6)
                val secondRowKeyHash = composer.T.hashCode()
                val secondRowLocalMap = composer.l()
                val secondRowMaterialized = s1.a_2.c(composer, secondRowModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                c1.u_2.J(composer, secondRowPolicy, setMeasurePolicy)
                c1.u_2.J(composer, secondRowLocalMap, setLocalMap)
                q1.v_2.q(secondRowKeyHash, composer, setKeyHash, composer, onNodeUpdate)
                c1.u_2.J(composer, secondRowMaterialized, setModifier)
                // The timer icon is built once and stored in u0.b_2.e. Later summaries reuse it.
                var timerIcon = u0.b_2.e
                if (timerIcon == null) {
                    val builder = f2.e_2("Filled.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val black = z1.s_2.b
                    val fill = p0_2(black)
                    val nodes = arrayListOf(
                        f2.o_2(9.0f, 1.0f),
                        f2.u_2(6.0f),
                        f2.a0_2(2.0f),
                        f2.u_2(-6.0f),
                        f2.k_2.c
                    )
                    f2.e_2.a(builder, nodes, fill)
                    val dialFill = p0_2(black)
                    val path = f2.g_2(0)
                    path.l(19.03f, 7.39f)
                    path.k(1.42f, -1.42f)
                    path.g(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f)
                    path.k(-1.42f, 1.42f)
                    path.f(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f)
                    path.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                    path.g(0.0f, 4.97f, 4.02f, 9.0f, 9.0f, 9.0f)
                    path.n(9.0f, -4.03f, 9.0f, -9.0f)
                    path.f(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f)
                    path.e()
                    path.l(13.0f, 14.0f)
                    path.i(-2.0f)
                    path.o(8.0f)
                    path.i(2.0f)
                    path.o(14.0f)
                    path.e()
                    f2.e_2.a(builder, path.a, dialFill)
                    timerIcon = builder.b()
                    u0.b_2.e = timerIcon
                }
                zi.a_2.s(timerIcon, durationText, "", strings.durationUpper(), ThemeColors.secondaryColor, z.x1_2.a(), composer, 24960)
                zi.a_2.s(u0.i.i(), session.calories.toString(), strings.kcalUnit(), strings.calories(), ThemeColors.tertiaryColor, z.x1_2.a(), composer, 24576)
                composer.p(true)
                composer.c0(1786853330)
                // The elevation row needs a gain of at least 1.0. The value prints without
                // decimals, so a gain of 12.4 shows 12 and a gain of 0.6 hides the row.
                if (session.elevationGainM >= 1.0f) {
                    val elevationRowModifier = a2_2.f(modifierCompanion, 1.0f)
                    val elevationRowPolicy = z.v1_2.a(z.i.g(rowSpacing), rowAlignment, composer, 6)
                    val elevationKeyHash = composer.T.hashCode()
                    val elevationLocalMap = composer.l()
                    val elevationMaterialized = s1.a_2.c(composer, elevationRowModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, elevationRowPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, elevationLocalMap, setLocalMap)
                    q1.v_2.q(elevationKeyHash, composer, setKeyHash, composer, onNodeUpdate)
                    c1.u_2.J(composer, elevationMaterialized, setModifier)
                    var terrainIcon = u0.a_2.e
                    if (terrainIcon == null) {
                        val builder = f2.e_2("Filled.Terrain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = p0_2(z1.s_2.b)
                        val path = f2.g_2(0)
                        path.l(14.0f, 6.0f)
                        path.k(-3.75f, 5.0f)
                        path.k(2.85f, 3.8f)
                        path.k(-1.6f, 1.2f)
                        path.f(9.81f, 13.75f, 7.0f, 10.0f, 7.0f, 10.0f)
                        path.k(-6.0f, 8.0f)
                        path.i(22.0f)
                        path.j(14.0f, 6.0f)
                        path.e()
                        f2.e_2.a(builder, path.a, fill)
                        terrainIcon = builder.b()
                        u0.a_2.e = terrainIcon
                    }
                    zi.a_2.s(terrainIcon, String.format("%.0f", session.elevationGainM), strings.metersUnit(), strings.elevationGain(), accent,
                        z.x1_2.a(), composer, 24576)
                    z.c_2.g(composer, z.x1_2.a())
                    composer.p(true)
                }
                composer.p(false)
                composer.c0(1786865547)
                // The route map needs at least two points. It sits in a 240-high full-width box
                // with radius 24.
                if (session.route.size >= 2) {
                    val mapModifier = t.n_2.g(w1.g_2.b(a2_2.h(a2_2.f(modifierCompanion, 1.0f), 240f), g0.e_2.b(24f)),
                        ThemeColors.surface(composer), z1.y_2.b)
                    val mapBoxPolicy = z.o_2.d(s1.b_2.a, false)
                    val mapKeyHash = composer.T.hashCode()
                    val mapLocalMap = composer.l()
                    val mapMaterialized = s1.a_2.c(composer, mapModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, mapBoxPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, mapLocalMap, setLocalMap)
                    q1.v_2.q(mapKeyHash, composer, setKeyHash, composer, onNodeUpdate)
                    c1.u_2.J(composer, mapMaterialized, setModifier)
                    li.d0_2.o(session.route, false, a2_2.d(modifierCompanion, 1.0f), null, true, true, false, false, null, composer,
                        221616, 456)
                    composer.p(true)
                }
                composer.p(false)
                composer.c0(1786886507)
                // The share section needs at least two route points and an outdoor session. When
                // sharedToCommunity is true, a text line takes the button's place.
                if (session.route.size >= 2 && session.isOutdoor()) {
                    if (sharedToCommunity) {
                        composer.c0(-441034508)
                        val font = ThemeTypography.typography
                        val fontSize = li.d0_2.N(12)
                        val textColor = ThemeColors.getBodyFontSize(composer)
                        x8_2.b("\ud83c\udf0d Shared to the community map", a2_2.f(modifierCompanion, 1.0f), textColor, fontSize,
                            null, font, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null, composer, 12607542, 0, 260968)
                        composer.p(false)
                    } else {
                        composer.c0(-440745557)
                        composer.c0(1786898018)
                        var sharingObj = composer.P()
                        if (sharingObj == empty) {
                            sharingObj = c1.u_2.A(false)
                            composer.n0(sharingObj)
                        }
                        val sharing = sharingObj as h1_2<Boolean>
                        composer.p(false)
                        // The button is disabled while the sharing holder is true.
                        // GuardedInvokeAction kind 9 gets both onShareToCommunity and that holder.
                        val shareEnabled = !sharing.value
                        val shareModifier = a2_2.h(a2_2.f(modifierCompanion, 1.0f), 52f)
                        val shareShape = g0.e_2.b(sectionSpacing)
                        composer.c0(1786901142)
                        // (dirty and 0xe000) reads onShareToCommunity's slot. Only that slot
                        // reading 16384 rebuilds the click action.
                        val shareChanged = (dirty and 0xe000) == 16384
                        var shareClick = composer.P()
                        if (shareChanged || shareClick == empty) {
                            shareClick = app.ui2.GuardedInvokeAction(onShareToCommunity, sharing, 9)
                            composer.n0(shareClick)
                        }
                        composer.p(false)
                        x0.v_2.k(shareClick as () -> Unit, shareModifier, shareEnabled, shareShape, null, null, null,
                            m1.h_2.e(-2766154, app.screens.ScreenContentLambda(sharing as c1.h1_2<Any?>, 9), composer), composer, 805306416, 496)
                        composer.p(false)
                    }
                }
                composer.p(false)
                z.c_2.g(composer, a2_2.h(modifierCompanion, 4f))
                val doneModifier = a2_2.h(a2_2.f(modifierCompanion, 1.0f), 58f)
                val doneShape = g0.e_2.b(horizontalPadding)
                // (dirty shr 6) and 0xe moves onDone's 0x380 slot into the first slot of the
                // button call.
                x0.v_2.b(onDone, doneModifier, false, doneShape, x0.b0_2.a(accent, z1.y_2.d(4279247114L), composer, 12), null,
                    null, null, m1.h_2.e(1344905200, j5_2(strings, 22), composer), composer,
                    ((dirty shr 6) and 0xe) or 0x30000030, 484)
                composer.c0(1786935284)
                var openExport = composer.P()
                if (openExport == empty) {
                    openExport = g6_2(showExportDialog, 9)
                    composer.n0(openExport)
                }
                composer.p(false)
                val exportModifier = a2_2.f(modifierCompanion, 1.0f)
                val buttonHeight = 52f
                x0.v_2.k(openExport as () -> Unit, a2_2.h(exportModifier, buttonHeight), false, g0.e_2.b(sectionSpacing), null,
                    null, null, m1.h_2.e(1707298222, j5_2(strings, 20), composer), composer, 805306422, 500)
                // (dirty shr 9) and 0xe moves onDiscard's 0x1c00 slot into the first slot of that
                // button call.
                x0.v_2.k(onDiscard, a2_2.h(a2_2.f(modifierCompanion, 1.0f), buttonHeight), false, g0.e_2.b(sectionSpacing), null,
                    null, null, m1.h_2.e(-672219689, j5_2(strings, 21), composer), composer,
                    ((dirty shr 9) and 0xe) or 0x30000030, 500)
                // The Boolean from fc.c_2.g decides whether the export dialog is emitted. Its
                // export action WalkStyleHandler kind 2 gets both holders and is rebuilt when
                // context or session changes.
                if (fc.c_2.g(composer, true, -1729320560, showExportDialog) as Boolean) {
                    composer.c0(-1729318670)
                    val exportChanged = composer.h(context) or composer.h(session)
                    var onExport = composer.P()
                    if (exportChanged || onExport == empty) {
                        onExport = app.ui2.WalkStyleHandler(context, session, showShareCard as c1.h1_2<Any?>, showExportDialog as c1.h1_2<Any?>, 2)
                        composer.n0(onExport)
                    }
                    var dismissExport = xb.a_2.c(-1729299434, composer, false)
                    if (dismissExport == empty) {
                        dismissExport = g6_2(showExportDialog, 10)
                        composer.n0(dismissExport)
                    }
                    composer.p(false)
                    ld.b_2.g(48, composer, dismissExport as () -> Unit, onExport as (Any?) -> Unit)
                }
                composer.p(false)
                if (showShareCard.value) {
                    composer.c0(-1729293220)
                    var dismissShare = composer.P()
                    if (dismissShare == empty) {
                        dismissShare = g6_2(showShareCard, 11)
                        composer.n0(dismissShare)
                    }
                    composer.p(false)
                    // (dirty and 0xe) or 0x30 passes session's slot through to qa.f_2.q.
                    qa.f_2.q(session, dismissShare as () -> Unit, composer, (dirty and 0xe) or 0x30)
                }
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = u6_2(session, modifier, onDone, onDiscard, onShareToCommunity, sharedToCommunity, coinReward, changed)
            }
        }

        @JvmStatic
        fun walkUiState(state: z2_2<*>): t1_2 {
            // Any value other than a t1_2 makes the cast throw ClassCastException.
            return state.value as t1_2
        }

        @JvmStatic
        fun createWorkerExecutor(isDaemon: Boolean): ExecutorService {
            val threadFactory = b_2(isDaemon)
            // The pool size is available processors minus one, clamped to 2..4. For example, 8
            // processors give 4, 4 give 3, and 2 or 1 give 2. Threads come from b_2(isDaemon).
            val threadPool = Executors.newFixedThreadPool(
                max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                threadFactory
            )
            return threadPool
        }

        @JvmStatic
        fun createDefaultTextStyle(composer: m0_2): t8_2 {
            composer.c0(-2146370051)
            val containerColor = ThemeColors.getBodyWeight(composer)
            val scrolledContainerColor = ThemeColors.getBodyWeight(composer)
            val navigationIconColor = ThemeColors.getBodyColor(composer)
            val titleColor = ThemeColors.getBodyColor(composer)
            val accent = ThemeColors.primaryColor
            // Both container colors come from getBodyWeight and both icon and title colors from
            // getBodyColor. The primary color is passed twice and the outline color last. The two
            // 0L arguments are passed as they stand.
            val colors = l5_2.c(containerColor, scrolledContainerColor, navigationIconColor, titleColor, accent, accent,
                ThemeColors.outline(composer), 0L, 0L, composer, 2147477196)
            composer.p(false)
            return colors
        }

        @JvmStatic
        suspend fun awaitListenableFuture(future: le.t_2<*>): Any? {
            try {
                // A finished future returns its value straight away through qa.f_2.F, with no
                // suspension. An ExecutionException without a cause reaches e.cause!! and becomes
                // a NullPointerException.
                if (future.isDone) {
                    return qa.f_2.F(future)
                }
            } catch (e: ExecutionException) {
                // Unwrap the actual exception thrown by the task.
                throw e.cause!!
            }
            // Otherwise the call suspends. A cg.l_2 kind 10 listener holding the future and the
            // continuation runs on le.p_2.INSTANCE. On cancellation the future goes to c1.e_2 kind
            // 4.
            return suspendCancellableCoroutine<Any?> { cancellableContinuation ->
                future.addListener(cg.l_2(10, future, cancellableContinuation), le.p_2.INSTANCE)
                cancellableContinuation.invokeOnCancellation(c1.e_2(future, 4))
            }
        }

        @JvmStatic
        fun calculateNextRunTime(
            isBackedOff: Boolean,
            attemptCount: Int,
            backoffPolicy: Int,
            backoffDelayDuration: Long,
            now: Long,
            backoffCriteria: Int,
            hasInitialized: Boolean,
            intervalDuration: Long,
            flexDuration: Long,
            period: Long,
            scheduleOverride: Long
        ): Long {
            // A scheduleOverride other than Long.MAX_VALUE wins once hasInitialized is true. With
            // a nonzero backoffCriteria it is raised to at least now + 900000. For example, now
            // 1000, override 5000 and criteria 1 give 901000.
            if (scheduleOverride != Long.MAX_VALUE && hasInitialized) {
                if (backoffCriteria != 0) {
                    val earliest = now + 900000L
                    if (scheduleOverride < earliest) {
                        return earliest
                    }
                }
                return scheduleOverride
            }
            if (isBackedOff) {
                // backoffPolicy 2 gives a linear delay, delay times attempts. Any other value
                // doubles per attempt through scalb. For example, delay 10000 with attempt 3 gives
                // 30000 linear or 40000 doubling. Either result is capped at 18000000.
                val backoffDelay = if (backoffPolicy == 2) {
                    backoffDelayDuration * attemptCount
                } else {
                    // scalb works on a Float, so a large delay loses precision before it is turned
                    // back into a Long.
                    Math.scalb(backoffDelayDuration.toFloat(), attemptCount - 1).toLong()
                }
                return now + (if (backoffDelay > 18000000L) 18000000L else backoffDelay)
            }
            if (hasInitialized) {
                // With criteria 0, the next run is now + intervalDuration, plus period -
                // flexDuration when flex differs from period. For example, now 0, interval 100,
                // period 100 and flex 40 give 160. Any other criteria gives now + period.
                val nextRun = if (backoffCriteria == 0) now + intervalDuration else now + period
                if (flexDuration != period && backoffCriteria == 0) {
                    return period - flexDuration + nextRun
                }
                return nextRun
            }
            // An uninitialized entry with now equal to -1 never runs, so it gets Long.MAX_VALUE.
            if (now == -1L) {
                return Long.MAX_VALUE
            }
            return now + intervalDuration
        }

        /**
         * Reads a and b as left and top, with c and d as the upper limits. All four edges are
         * inclusive, so rect (0, 0, 10, 10) contains (10, 10) and (0, 5) but not (10.1, 5). NaN
         * coordinates fail every comparison and give false.
         */
        @JvmStatic
        fun containsPoint(rect: y1.c_2, x: Float, y: Float): Boolean {
            val left = rect.a
            if (x <= rect.c && left <= x) {
                val top = rect.b
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createHealthConnectClient(context: Context): h3.j_2 {
            val jcode = ec.l_2()
            // ec.l_2 gets the application context, not the context passed in.
            jcode.a = context.applicationContext

            // The second argument is h3.a_2 built from h3.t_2.a.a(context) on API 31 and above,
            // and from 0 below.
            val num = if (Build.VERSION.SDK_INT >= 31) {
                h3.t_2.a.a(context)
            } else {
                0
            }
            return h3.j_2(jcode, h3.a_2(num))
        }

        @JvmStatic
        fun createCachedBitmapPainter(cachedIcon: w1.c_2, radius: Float): z1.f_2 {
            // Uses one static image, canvas and draw scope shared by every call. A new square
            // image is made only when none exists or the cached one is narrower or shorter than 2
            // * ceil(radius). For example, radius 10.2 needs 22, and after a radius 20 call a
            // radius 5 call reuses the 40-wide image.
            val size = ceil(radius).toInt() * 2
            var image = li.d0_2.a_3
            var canvas = li.d0_2.b
            var drawScope = li.d0_2.c
            if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
                image = z1.y_2.f(size, size, 1)
                li.d0_2.a_3 = image
                canvas = z1.y_2.a(image)
                li.d0_2.b = canvas
            }
            if (drawScope == null) {
                drawScope = b2.b_2()
                li.d0_2.c = drawScope
            }
            val drawParams = drawScope.a
            val layoutDirection = cachedIcon.a.layoutDirection
            val bitmap = image.a
            val imageWidth = bitmap.width.toFloat()
            val imageHeight = bitmap.height.toFloat()
            // The image's width and height are packed as float bits into one Long, width in the
            // high half and height in the low half. This becomes the draw size for the duration of
            // the drawing.
            val imageSize = (imageWidth.toRawBits().toLong() shl 32) or (imageHeight.toRawBits().toLong() and 0xffffffffL)
            // Swap in the cached canvas, draw, then restore the previous draw parameters.
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = cachedIcon
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = imageSize
            // canvas.g() and canvas.p() bracket the three drawing calls. The first uses
            // drawScope.e() as its size and the other two use radiusSize.
            canvas.g()
            b2.d_2.j0(drawScope, z1.s_2.b, 0L, drawScope.e(), 0.0f, 58)
            // radius goes into both halves, so the drawn size is radius by radius.
            val radiusSize = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
            b2.d_2.j0(drawScope, z1.y_2.d(4278190080L), 0L, radiusSize, 0.0f, 120)
            b2.d_2.F(drawScope, z1.y_2.d(4278190080L), radius, radiusSize, null, 120)
            canvas.p()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            // The returned image is the shared cached one, so a later call draws over the same
            // bitmap.
            return image
        }

        @JvmStatic
        fun toProtoElement(g: c5.g_2): g5.i {
            // The element's class picks the type. A k5.i becomes RADIO_COLUMN when g.c.b(f1_2.u)
            // is true and COLUMN otherwise. Any class not listed throws IllegalArgumentException
            // naming it.
            val type = when (g) {
                is k5.h_2 -> g5.j_2.BOX
                is k5.i ->
                    if (g.c.b(f1_2.u)) g5.j_2.RADIO_COLUMN else g5.j_2.COLUMN

                is n5.a_2 -> g5.j_2.TEXT
                is k5.j_2 -> g5.j_2.SPACER
                is c5.h_2 -> g5.j_2.IMAGE
                is e5.z_2 -> g5.j_2.LINEAR_PROGRESS_INDICATOR
                is e5.k1_2 -> g5.j_2.REMOTE_VIEWS_ROOT
                is e5.a0_2 -> g5.j_2.SIZE_BOX
                else ->
                    throw IllegalArgumentException("Unknown element type ${g.javaClass.canonicalName}")
            }

            return g5.i.w().apply {
                // c() is called right before each static g5.i setter on this.b, and the same
                // pairing repeats for every field below.
                c()
                g5.i.k(this.b as g5.i, type)

                // A width entry found under y0_2.P selects o5.e_2.a, and its absence o5.f_2.a.
                // Below API 31 toLayoutDimension maps these to FILL and WRAP.
                val widthModifier = g.b().a(null, y0_2.P) as k5.p_2?
                val wrap: o5.g_2 = o5.f_2.a
                val width = toLayoutDimension(if (widthModifier != null) o5.e_2.a else wrap)
                c()
                g5.i.l(this.b as g5.i, width)

                val heightModifier = g.b().a(null, y0_2.Q) as k5.k_2?
                val height = toLayoutDimension(heightModifier?.a ?: wrap)
                c()
                g5.i.m(this.b as g5.i, height)

                // hasAction is whether an entry exists under y0_2.N. An entry under y0_2.O leads
                // to a g5.i.q call with no value.
                val hasAction = g.b().a(null, y0_2.N) != null
                c()
                g5.i.r(this.b as g5.i, hasAction)
                if (g.b().a(null, y0_2.O) != null) {
                    c()
                    g5.i.q((this.b as g5.i))
                }
                if (g is c5.h_2) {
                    // Content scale codes 0, 1 and 2 map to CROP, FIT and FILL_BOUNDS. Any other
                    // code throws IllegalStateException naming the code through li.d0_2.p0.
                    val e = when (g.c) {
                        0 -> g5.a_2.CROP
                        1 -> g5.a_2.FIT
                        2 -> g5.a_2.FILL_BOUNDS
                        else -> error(
                            "Unknown content scale ${li.d0_2.p0(g.c)}"
                        )
                    }
                    c()
                    g5.i.p((this.b as g5.i), e)
                    if (g.a.a(null, c5.c_2.c) != null) {
                        throw ClassCastException()
                    }
                    c()
                    g5.i.t((this.b as g5.i))
                    c()
                    g5.i.u((this.b as g5.i))
                } else if (g is k5.i) {
                    // A column takes its horizontal alignment from g.e, and a box from g.d.a. Both
                    // go through toHorizontalAlignment, so an unknown code throws there.
                    val horizontal = toHorizontalAlignment(g.e)
                    c()
                    g5.i.n((this.b as g5.i), horizontal)
                } else if (g is k5.h_2) {
                    val horizontal = toHorizontalAlignment(g.d.a)
                    c()
                    g5.i.n((this.b as g5.i), horizontal)
                    val verticalAlignment = g.d.b
                    // Vertical codes 0, 1 and 2 map to TOP, CENTER_VERTICALLY and BOTTOM. Any
                    // other code throws IllegalStateException.
                    val vertical = when (verticalAlignment) {
                        0 -> g5.k_2.TOP
                        1 -> g5.k_2.CENTER_VERTICALLY
                        2 -> g5.k_2.BOTTOM
                        else -> error(("unknown vertical alignment " + k5.b_2.b(verticalAlignment)))
                    }
                    c()
                    g5.i.o((this.b as g5.i), vertical)
                }
                if (g is c5.i) {
                    // Children are converted by calling toProtoElement on each one, so the call
                    // depth follows the tree depth. A child that is not a c5.g_2 throws
                    // ClassCastException at the cast.
                    val children = g.b.map { toProtoElement(it as c5.g_2) }
                    c()
                    g5.i.s((this.b as g5.i), children)
                }
            }.a() as g5.i
        }
    }
}
