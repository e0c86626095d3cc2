/*
 * Robolectric tests for the app's small helpers: the database copied from assets, permission group
 * labels, preference storage, the scroll tint, density conversions, the throwable helper, random
 * ranges and coroutine creation. The coroutine test drives continuations by hand through a
 * Continuation that records its result, checking that nothing runs until resume.
 */
package app.bootstrap

import android.Manifest
import android.graphics.Color
import android.preference.PreferenceManager
import app.coroutine.createCoroutineUnintercepted
import app.error.DefaultErrorSink
import app.exception.ThrowableHelper
import app.resources.SettingKeys
import app.theme.TintHelper
import app.util.DisplayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes at once with the doubled receiver, giving a suspend function that is no compiled lambda
 * for the coroutine test.
 */
private suspend fun Int.twiceLater(): Int = suspendCoroutine { it.resume(this * 2) }

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun assetDatabaseIsCopiedAndCopiedAgainWhenTheSavedHashDiffers() {
        val db = app.getDatabasePath("data.db")
        AssetDatabaseHelper().openDatabase()!!.close()
        val md5 = File(app.filesDir, "data_asset_md5.txt")
        // A 32-character saved hash is the hex length of an MD5 digest, so the first open stored
        // the asset's hash.
        assertEquals(32, md5.readText().length)

        // A stale hash makes the next open replace whatever the database file holds.
        db.writeText("not a database")
        md5.writeText("stale")
        // 25 rows in poems show the asset was copied over the garbage file rather than opened as
        // it stood.
        AssetDatabaseHelper().openDatabase()!!.use {
            it.rawQuery("SELECT COUNT(*) FROM poems", null).use { c -> c.moveToFirst(); assertEquals(25, c.getInt(0)) }
        }
        // The fresh hash is written again after the re-copy.
        assertEquals(32, md5.readText().length)
    }

    @Test
    fun permissionLabelsNameEachGroupOnce() {
        // Read and write contacts collapse into one label, and the unknown permission adds none.
        val labels = PermissionLabels.getPermissionLabels(app, listOf(
            Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, "unknown.permission"))
        assertEquals(listOf("相机", "通讯录", "通话记录"), labels)
        assertEquals("相机、通讯录、通话记录", PermissionLabels.joinPermissionNames(app, labels))
        // An empty label list still joins to a fallback text.
        assertEquals("未知权限", PermissionLabels.joinPermissionNames(app, emptyList()))
        // Background location alone gets its own label; alongside fine location only the location
        // label is listed.
        assertEquals(listOf("后台位置"),
            PermissionLabels.getPermissionLabels(app, listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)))
        assertEquals(listOf("位置"), PermissionLabels.getPermissionLabels(app,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)))
    }

    @Test
    fun preferencesKeepTheirValues() {
        val store = PreferenceStore(app, "ads")
        // A new store reads 0; setSplashTime writes under the key "splan" of the "ads" file, as
        // the raw read checks.
        assertEquals(0L, store.splashTime)
        store.setSplashTime()
        assertEquals(store.splashTime, app.getSharedPreferences("ads", 0).getLong("splan", -1))
        store.putString("k", "v")
        assertEquals("v", store.getString("k", ""))

        // The first-launch flag is true until markFirstLaunchDone runs, and false after.
        assertTrue(PrivacyPrefs.isFirstLaunch(app))
        PrivacyPrefs.markFirstLaunchDone(app)
        assertFalse(PrivacyPrefs.isFirstLaunch(app))
    }

    @Test
    fun tintDarkensOnlyTheBaseColourOnceEnabled() {
        val base = Color.rgb(200, 100, 50)
        // apply updates the in-memory preferences at once, so the TintHelper built next reads
        // these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(SettingKeys.enabled, true)
            .putInt(SettingKeys.strength, 100)
            .putInt(SettingKeys.baseColor, base)
            .apply()
        val tint = TintHelper(app)
        assertTrue(tint.isEnabled)
        // At zero scroll the base colour comes back unchanged, and other colours pass through
        // blendIfEligible untouched even when scrolled.
        assertEquals(base, tint.blendBaseColor(0f))
        assertEquals(Color.BLUE, tint.blendIfEligible(Color.BLUE, 500f))
        val scrolled = tint.blendBaseColor(500f)
        // After 500 px of scroll, red and green have moved below their starting values, towards
        // black.
        assertTrue(Color.red(scrolled) < 200 && Color.green(scrolled) < 100)

        val density = app.resources.displayMetrics.density
        // A scroll of (e − 1) dp, converted to pixels with the density, is expected to give a
        // factor of 0.065.
        assertEquals(0.065f, tint.computeFactor(((Math.E - 1) * density).toFloat()), 1e-4f)
        val overlaid = TintHelper(true, 0, Color.BLACK, base, density).blendBaseColor(500f)
        assertNotEquals(base, overlaid)
        // A helper built with its first flag off returns the base colour however far the view has
        // scrolled.
        assertEquals(base, TintHelper(false, 100, 0, base, density).blendBaseColor(500f))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun displayUtilsConvertsWithTheDensity() {
        // Rounded half up: 100 px is 33.3 dp, 101 px is 33.7 dp.
        assertEquals(33, DisplayUtils.px2dp(app, 100f))
        assertEquals(34, DisplayUtils.px2dp(app, 101f))
        // At xxhdpi the density is 3, so 100 dp is 300 px.
        assertEquals(300, DisplayUtils.dp2px(app, 100f))
        assertEquals(320f, DisplayUtils.getScreenWidthDp(app), 0f)
    }

    @Test
    fun throwableHelperAndRandomRange() {
        val cause = IllegalStateException()
        ThrowableHelper().addSuppressed(cause, RuntimeException("later"))
        assertEquals("later", cause.suppressed.single().message)
        // Without a subclass the helper hands out a DefaultErrorSink.
        assertTrue(ThrowableHelper().createSink() is DefaultErrorSink)

        // 200 draws from 3 to 6 give exactly 3, 4 and 5, so the upper bound is excluded.
        val drawn = (1..200).map { AppUtils.randomInRange(3, 6) }.toSet()
        assertEquals(setOf(3, 4, 5), drawn)
    }

    /**
     * Records the result it is resumed with, so a null value shows the coroutine has not finished.
     */
    private class Result<T>(override val context: CoroutineContext) : Continuation<T> {
        var value: kotlin.Result<T>? = null
        override fun resumeWith(result: kotlin.Result<T>) {
            value = result
        }
    }

    @Test
    fun coroutinesStartOnlyWhenResumed() {
        val lambda: suspend Int.() -> Int = { this + 1 }
        val first = Result<Int>(EmptyCoroutineContext)
        // Creating the coroutine runs nothing; the body runs only on resume(Unit), completing with
        // 1 + 1 = 2.
        val started = lambda.createCoroutineUnintercepted(1, first)
        assertEquals(null, first.value)
        started.resume(Unit)
        assertEquals(2, first.value!!.getOrThrow())

        // A function reference is no compiled lambda, so it runs through the wrapping state machine.
        val reference: suspend Int.() -> Int = Int::twiceLater
        // Both an empty context and one holding a coroutine name are tried; 4 doubled gives 8 in
        // each.
        for (context in listOf(EmptyCoroutineContext, kotlinx.coroutines.CoroutineName("c"))) {
            val done = Result<Int>(context)
            reference.createCoroutineUnintercepted(4, done).resume(Unit)
            assertEquals(8, done.value!!.getOrThrow())
        }
    }
}
