package com.solleza.strengthbuilder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.awaitCancellation

/** Starts the program as Android does and reads its screen: the helpers the Start*Test classes share. */
abstract class StartHarness {

    protected var prev: Thread.UncaughtExceptionHandler? = null

    /** Leaves no signed-in user and no handler of ours to the test classes that run after this one. */
    @org.junit.After
    fun cleanUp() {
        FirebaseAuth.getInstance().signOut()
        Thread.setDefaultUncaughtExceptionHandler(prev)
    }

    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        // Firebase Sessions' messenger to its bound service is null under Robolectric; its background send then
        // throws, and Crashlytics' handler would end the JVM. Only that library fault is dropped here.
        prev = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) prev?.uncaughtException(t, e)
        }
    }

    /**
     * Infinite animations (the walk screen's live pulse) wait without end, as Compose's own test rule has them, so the
     * paused looper's frames can settle.
     */
    @OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun pauseInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }

    protected fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main looper and the program's background threads (DataStore, IO) run until [done] or ~3 s. */
    protected fun settle(done: () -> Boolean = { false }) {
        for (i in 0 until 60) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
    }

    protected fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        pauseInfiniteAnimations()
        intent.setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    /** The controller of the activity [start] made last: recreate() makes it again, as turning the screen does. */
    protected var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    protected fun nodes(view: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
        return out
    }

    protected fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { collect(it, out) }
    }

    protected fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    protected fun texts(activity: Activity) = nodes(activity.window.decorView).mapNotNull { it.text() }

    /** The root views of every window shown: the activity's and the dialogs' over it. */
    protected fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>()
    }

    /** The nodes of every window shown: the activity's and the dialogs' over it. */
    protected fun windowNodes(): List<SemanticsNode> = windowViews().flatMap { nodes(it) }

    /** The texts of every window shown. */
    protected fun windowTexts() = windowNodes().mapNotNull { it.text() }

    /** Goes back as the system's back does. */
    protected fun back(activity: Activity) {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Lets the program run until [text] shows (or ~3 s), then gives the texts on screen. */
    protected open fun waitFor(activity: Activity, text: String): List<String> {
        settle { texts(activity).contains(text) }
        return texts(activity)
    }

    /** Lets the program run until [text] shows in any window (a dialog's too), then gives the texts of every window. */
    protected fun waitFor(text: String): List<String> {
        settle { windowTexts().contains(text) }
        return windowTexts()
    }

    /**
     * Draws the window once, as a device's next frame does, and gives its texts: nothing draws under Robolectric, and
     * a lazy list that gains items while shown is measured again only when its window draws.
     */
    protected fun drawn(activity: Activity): List<String> {
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        idle()
        return texts(activity)
    }

    /**
     * Runs the main looper's next tasks, a bounded number: while a material3 menu's popup is open, its frames keep
     * coming at the same instant and an idle would never end.
     */
    protected fun step() = repeat(300) { shadowOf(Looper.getMainLooper()).runOneTask() }

    /** Clicks the last node of any window showing [label] (its text or description), or its nearest clickable parent. */
    protected fun tap(label: String) {
        var node: SemanticsNode? = windowNodes().lastOrNull {
            it.text() == label || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertNotNull("no clickable node for $label in ${windowTexts()}", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the last text field of any window that shows [label] (its label or placeholder). */
    protected fun type(label: String, value: String) {
        fun has(n: SemanticsNode): Boolean = n.text() == label || n.children.any { has(it) }
        val field = windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null && has(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Scrolls the first list of any window, item by item, until [label] shows. */
    protected fun reveal(label: String) {
        for (i in 0 until 20) {
            if (windowTexts().contains(label)) return
            windowNodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(i)
            settle()
        }
    }

    /**
     * The height in dp that the last text field of any window showing [label] (as [type] finds it) shows at once a user
     * has scrolled to it through the container it lies in, if any (the windows then drawn, as a device's next frame
     * lays the scrolled content out): a field cut off shows only a sliver of itself.
     */
    protected fun fieldShownHeight(label: String): Float {
        fun has(n: SemanticsNode): Boolean = n.text() == label || n.children.any { has(it) }
        fun field() = windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null && has(it) }
        generateSequence(field().parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f); settle() }
        drawWindows()
        return field().boundsInWindow.height / android.content.res.Resources.getSystem().displayMetrics.density
    }

    /**
     * The contrast of the last text [label] of any window with what it is drawn on, from the window drawn natively:
     * the relative luminance ratio of its box's corner and the pixel of the box most unlike it (1 when unseen).
     */
    protected fun contrast(label: String): Double {
        val view = windowViews().last { v -> nodes(v).any { it.text() == label } }
        fun node() = nodes(view).last { it.text() == label }
        // Scrolled into the upper part of its window first (clear of the bottom bar).
        for (i in 0 until 20) {
            val b = node().boundsInWindow
            if (b.width > 0f && b.height > 0f && b.bottom < view.height * 0.8f) break
            val scroller = generateSequence(node()) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: break
            scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 60f)
            idle()
        }
        // Drawn once before it is read: a lazy list is measured again when its window draws.
        val pixels = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(pixels))
        idle()
        val box = node().boundsInWindow
        view.draw(android.graphics.Canvas(pixels))
        fun lum(c: Int) = listOf(16, 8, 0).map { (c shr it and 0xFF) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val back = lum(pixels.getPixel(box.left.toInt() + 1, box.top.toInt() + 1))
        val text = (box.left.toInt() until box.right.toInt()).flatMap { x ->
            (box.top.toInt() until box.bottom.toInt()).map { y -> lum(pixels.getPixel(x, y)) } }.maxBy { Math.abs(it - back) }
        return (maxOf(back, text) + 0.05) / (minOf(back, text) + 0.05)
    }

    /** Draws every window, as a device's next frame does (laying out what a scroll moved). */
    protected fun drawWindows() {
        windowViews().forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        idle()
    }

    /** A finger's tap at [at] in [activity]'s window: whatever lies uppermost there takes it. */
    protected fun press(activity: Activity, at: androidx.compose.ui.geometry.Offset) = press(activity.window.decorView, at)

    /** A finger's tap at [at] in the window of [window] (a dialog's): whatever lies uppermost there takes it. */
    protected fun press(window: View, at: androidx.compose.ui.geometry.Offset) {
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        settle()
    }

    /** Scrolls every scrollable of every window by [by] (to its end, or back to its top with a negative one). */
    protected fun scrollAll(by: Float = 100000f) = repeat(3) {
        windowNodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, by) }
        settle()
    }

    /** Clicks the first node after the one showing [anchor] that [pick] accepts (a row's button), or its clickable parent. */
    protected fun clickAfter(root: View, anchor: String, pick: (SemanticsNode) -> Boolean) {
        val all = nodes(root)
        var node: SemanticsNode? = all.drop(all.indexOfFirst { it.text() == anchor } + 1).first(pick)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the clickable node that holds [label] (the node itself or its nearest clickable parent). */
    /**
     * Starts an indoor walk from the today tab (location and activity recognition granted) and answers the intent
     * that started WalkForegroundService.
     */
    protected fun startIndoorWalk(activity: Activity): Intent {
        shadowOf(activity.application)
            .grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        click(activity, "Start Walk")
        waitFor(activity, "🏃 Walk Indoor")
        click(activity, "🏃 Walk Indoor")
        click(activity, "Start Walk")
        waitFor(activity, "Stop")
        return generateSequence { shadowOf(activity.application).nextStartedService }
            .last { it.component?.className == com.solleza.strengthbuilder.service.WalkForegroundService::class.java.name && it.action == null }
    }

    protected fun click(activity: Activity, label: String) {
        var node: SemanticsNode? = nodes(activity.window.decorView).first { it.text() == label }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertNotNull("no clickable node for $label", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The content descriptions in every window shown: icons', and the plain map's overlays ("Marker: Start"...). */
    protected fun descriptions() =
        windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() }

    /**
     * Clicks the clickable node described [label] (an icon or a map overlay; the last such, or the [first]), or its
     * nearest clickable parent.
     */
    protected fun clickDescribed(label: String, first: Boolean = false) {
        val described = windowNodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() == label }
        var node: SemanticsNode? = if (first) described.first() else described.last()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertNotNull("no clickable node for $label", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    protected fun jwt(sub: String, email: String, name: String): String {
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return b64("""{"alg":"RS256","typ":"JWT"}""") + "." +
            b64("""{"sub":"$sub","email":"$email","name":"$name"}""") + ".sig"
    }

    protected fun signInResult(sub: String, name: String = "Test User"): Intent {
        val account = GoogleSignInAccount.zaa(sub, jwt(sub, "$sub@example.com", name), "$sub@example.com",
            "Test User", "Test", "User", null, System.currentTimeMillis() / 1000 + 3600, sub, HashSet<com.google.android.gms.common.api.Scope>())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** Signs in through the login screen's button and the sign-in activity's result. */
    protected fun signIn(activity: MainActivity, sub: String, resultCode: Int = Activity.RESULT_OK, name: String = "Test User") {
        click(activity, "Continue with Google")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the sign-in activity was not started", started)
        shadowOf(activity).receiveResult(started.intent, resultCode, if (resultCode == Activity.RESULT_OK) signInResult(sub, name) else null)
        settle { resultCode == Activity.RESULT_OK && texts(activity).contains("Profile") }
    }
}
