package com.solleza.strengthbuilder

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The identity page from the start (the first commit's ProfileComposable case 0 with SettingsContent's chips,
 * ScreenLambda2's titles and SnippetContent's music section): a name effect chosen is stored on the profile and
 * on the device and shows selected; a built-in loop chosen is stored as the profile's music and plays on the
 * walker's profile page; an upload refused without the upload settings and stored with them.
 */
@RunWith(RobolectricTestRunner::class)
class StartIdentityTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun selected(activity: MainActivity, label: String) =
        nodes(activity.window.decorView).filter { it.text() == label }
            .any { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true } }

    /** A second of 16-bit mono silence as a WAV file. */
    private fun wav(rate: Int = 8000): ByteArray {
        val data = rate * 2
        return java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray()); putInt(16)
            putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data)
        }.array()
    }

    @Test
    fun theIdentityJobsFromTheStart() {
        // Three days in a row walked a week ago, none since: a 3-day streak reached, the current one broken.
        for (d in 5L..7L) db.document("users/u-ident/calories/w$d").set(mapOf("type" to "walking", "steps" to 1000L,
            "date" to java.time.LocalDate.now().minusDays(d).toString(), "durationSeconds" to 600L))
        val activity = start()
        signIn(activity, "u-ident")
        waitFor(activity, "Save today")
        click(activity, "Profile")
        waitFor(activity, "ACTIVITY")
        // The upload's account half set (a cloud name, no preset): uploads are refused, and the page says so.
        System.setProperty(upload.UploadClient.CLOUD_PROPERTY, "walkers")
        click(activity, "Identity")
        val page = waitFor(activity, "Name effect")
        // The titles: Newcomer, and the others with what unlocks them.
        assertTrue("identity: $page", page.containsAll(listOf("Text color", "Card style", "Profile music", "Newcomer",
            "Or pick a built-in loop", "Upload audio")))
        // Night Walker's "Reach a 3-day streak" stays reached after the missed days, as the 3-Day Streak badge does.
        assertTrue("titles: $page", "Night Walker" in page && "\uD83D\uDD12 Reach a 3-day streak" !in page)

        click(activity, "Rainbow")
        settle { selected(activity, "Rainbow") }
        assertTrue(selected(activity, "Rainbow"))
        assertEquals("RAINBOW", db.document("users/u-ident/meta/publicProfile").get().result.getString("nameEffect"))
        val stored = runBlocking { profile.IdentityStore(activity.application).identity.first() as app.profile.IdentityConfig }
        assertEquals(app.profile.RouteTarget.RAINBOW, stored.nameEffect)
        // The card's name is drawn in the effect's palette (IdentityPalette's colours).
        val rainbow = components.SharedComponents.paletteOf(app.profile.RouteTarget.RAINBOW)!!.colors
        assertTrue(nodes(activity.window.decorView).any { n ->
            val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
            val brush = layout.firstOrNull()?.layoutInput?.style?.brush
            brush != null && brush.javaClass.getDeclaredField("colors").apply { isAccessible = true }.get(brush) == rainbow
        })

        click(activity, "Calm Pad")
        settle { selected(activity, "Calm Pad") }
        assertEquals("calm", db.document("users/u-ident/meta/publicProfile").get().result.getString("musicTrackId"))

        // The loop plays on the walker's profile page (PlaybackCoroutine over AudioPlayer's synth track).
        val page2 = start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("solleza://u/u-ident")))
        waitFor(page2, "Total steps")
        settle { app.audio.AudioPlayer.playbackState.value.playingId == "calm" }
        assertEquals("calm", app.audio.AudioPlayer.playbackState.value.playingId)

        // An upload refused while the upload service is not set, then stored by it once the settings point at one
        // (stubs/mediaservice): the picked file goes through UploadHandler, UploadAudioTask and the app's upload.
        val file = java.io.File(activity.cacheDir, "walk.wav").apply { writeBytes(wav()) }
        fun pick() {
            ShadowToast.reset()
            click(activity, "Upload audio")
            val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
            org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(android.net.Uri.fromFile(file)))
            idle()
        }
        assertTrue(texts(activity).contains("Audio upload isn't configured yet (Cloudinary)."))
        pick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Cloudinary is not set up", ShadowToast.getTextOfLatestToast())
        // The page's bar (ScreenSectionContent 2): its arrow goes back to the profile tab.
        clickDescribed("Back", first = true)
        waitFor(activity, "ACTIVITY")
        val server = mediaservice.MediaServer.start()
        val settings = mapOf(upload.UploadClient.CLOUD_PROPERTY to "walkers", upload.UploadClient.PRESET_PROPERTY to "music",
            "strengthbuilder.upload.url" to server.url)
        settings.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            click(activity, "Identity")
            waitFor(activity, "Upload audio")
            pick()
            settle { texts(activity).contains("Replace") && ShadowToast.getTextOfLatestToast() != null }
        } finally {
            settings.keys.forEach { System.clearProperty(it) }
        }
        assertEquals("Profile music uploaded", ShadowToast.getTextOfLatestToast())
        val url = db.document("users/u-ident/meta/publicProfile").get().result.getString("musicUrl").orEmpty()
        assertTrue(url, url.startsWith("http://127.0.0.1:") && java.net.URL(url).readBytes().contentEquals(file.readBytes()))
        // The upload plays on the walker's page (media3's player over its address, PlayerListener's states).
        val page3 = start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("solleza://u/u-ident")))
        waitFor(page3, "Total steps")
        settle { app.audio.AudioPlayer.playbackState.value.playingId == "upload_u-ident" }
        assertEquals("upload_u-ident", app.audio.AudioPlayer.playbackState.value.playingId)
        server.stop()
        // The identity page opened again shows the stored upload (its Replace and Remove), not an empty section.
        val again = start()
        waitFor(again, "Save today")
        click(again, "Profile")
        waitFor(again, "ACTIVITY")
        click(again, "Identity")
        waitFor(again, "Or pick a built-in loop")
        val section = waitFor(again, "Replace")
        assertTrue("music section: $section", "Replace" in section && "Upload audio" !in section)

        // Another walker on this phone, whose profile's name effect is Sparkle: their page shows theirs, not Rainbow.
        db.document("users/u-other/meta/publicProfile").set(mapOf("nameEffect" to "SPARKLE"))
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        val theirs = start()
        signIn(theirs, "u-other")
        waitFor(theirs, "Save today")
        click(theirs, "Profile")
        waitFor(theirs, "ACTIVITY")
        click(theirs, "Identity")
        waitFor(theirs, "Name effect")
        // Their profile is fetched and written to the store off the main thread: up to twenty settles on a busy machine.
        repeat(20) { if (!selected(theirs, "Sparkle")) settle { selected(theirs, "Sparkle") } }
        assertTrue("Sparkle ${selected(theirs, "Sparkle")}, Rainbow ${selected(theirs, "Rainbow")}",
            selected(theirs, "Sparkle") && !selected(theirs, "Rainbow"))
    }

    /**
     * The profile tab's "Change banner" (UploadViewModel's limits, MediaLoader's checks, the upload service,
     * ProfileRepository.saveBanner): a banner too wide refused with its reason, one that fits stored and shown;
     * "Add photo" stores the avatar that TaskSuspendLambda's last kind compresses, which their own page then shows.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aBannerAndPhotoFromTheProfileTab() {
        // A walk's stop left their leaderboard entry with their Google account's photo.
        val google = "https://photos.example.com/u-banner.jpg"
        db.document("leaderboard/u-banner").set(mapOf("name" to "Test User", "photo" to google, "weeklySteps" to 500L))
        val activity = start()
        signIn(activity, "u-banner")
        waitFor(activity, "Save today")
        click(activity, "Profile")
        waitFor(activity, "ACTIVITY")
        val shown = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The images the screens ask Coil for.
        coil.Coil.setImageLoader(coil.ImageLoader.Builder(activity).eventListener(object : coil.EventListener {
            override fun onStart(request: coil.request.ImageRequest) { shown += request.data.toString() }
        }).build())
        fun png(name: String, w: Int, h: Int) = java.io.File(activity.cacheDir, name).apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun pick(button: () -> Unit, file: java.io.File) {
            ShadowToast.reset()
            button()
            val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
            org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(android.net.Uri.fromFile(file)))
            idle()
        }
        val server = mediaservice.MediaServer.start()
        val settings = mapOf(upload.UploadClient.CLOUD_PROPERTY to "walkers", upload.UploadClient.PRESET_PROPERTY to "banners",
            "strengthbuilder.upload.url" to server.url)
        settings.forEach { (k, v) -> System.setProperty(k, v) }
        val profile = db.document("users/u-banner/meta/publicProfile")
        try {
            pick({ tap("Change banner") }, png("wide.png", 3000, 100))
            settle { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Image too large — max 2560px on the long side", ShadowToast.getTextOfLatestToast())
            assertEquals(null, profile.get().result.getString("bannerUrl"))

            val banner = png("banner.png", 1200, 400)
            pick({ tap("Change banner") }, banner)
            settle { profile.get().result.getString("bannerUrl") != null && shown.isNotEmpty() }
            val url = profile.get().result.getString("bannerUrl").orEmpty()
            assertTrue(url, java.net.URL(url).readBytes().contentEquals(banner.readBytes()))
            assertEquals("IMAGE", profile.get().result.getString("bannerType"))
            assertTrue("$shown", url in shown)

            pick({ click(activity, "Add photo") }, banner)
            settle { db.document("users/u-banner").get().result.getString("photoUrl") != null }
        } finally {
            settings.keys.forEach { System.clearProperty(it) }
            server.stop()
        }
        assertTrue(db.document("users/u-banner").get().result.getString("photoUrl").orEmpty().startsWith("data:image/jpeg;base64,"))
        // Their own page shows the new photo (its bytes), not the one their leaderboard entry held.
        shown.clear()
        click(activity, "Profile")
        settle { shown.any { it.startsWith("[B@") || it == google } }
        assertTrue("own page: $shown", shown.any { it.startsWith("[B@") } && google !in shown)
    }
}
