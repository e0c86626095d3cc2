/*
 * Tests how the app shows ads on the ad test screen, the splash test screen and the essay detail.
 * It uses the adsdk classes, which draw every ad as a text view naming its code id.
 * AdConfig.holder is one shared object that outlives each activity. A test therefore changes it
 * either through setHolder, which remembers each field's first value for tearDown to restore, or,
 * for the debug switch, by flipping the switch back in a finally block. Loads are posted to the
 * main looper, so checks either idle it or wait with waitUntil.
 */
package com.zenreria.zdzq.ad

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.bootstrap.AppUtils
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.AdTestActivity
import com.zenreria.zdzq.activty.EssayDetailActivity
import com.zenreria.zdzq.activty.SplashAdTestActivity
import com.zenreria.zdzq.texts
import com.zenreria.zdzq.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {

    /**
     * Holds each changed field's value from before this test; putIfAbsent keeps the first one if a
     * field is set twice.
     */
    private val saved = mutableMapOf<String, Any?>()

    /**
     * Sets a field of the shared AdConfig.holder for one test; tearDown puts it back.
     */
    private fun setHolder(name: String, value: Any) {
        // getDeclaredField sees only fields declared in Holder itself and throws
        // NoSuchFieldException for a wrong name; isAccessible lets private fields be read and
        // written.
        val field = AdConfig.Holder::class.java.getDeclaredField(name).apply { isAccessible = true }
        saved.putIfAbsent(name, field.get(AdConfig.holder))
        field.set(AdConfig.holder, value)
    }

    @After
    fun tearDown() {
        // Each test gets a new instance, so saved holds only this test's changes.
        saved.forEach { (name, value) ->
            AdConfig.Holder::class.java.getDeclaredField(name).apply { isAccessible = true }.set(AdConfig.holder, value)
        }
    }

    /**
     * Joins every text under the container, so a banner with code id X shows as 广告 · X.
     */
    private fun shown(container: FrameLayout) = texts(container).joinToString()

    @Test
    fun adTestScreenFollowsTheDebugSwitchAndItsButtons() {
        val activity = Robolectric.buildActivity(AdTestActivity::class.java).setup().get()
        val banner = activity.findViewById<FrameLayout>(R.id.banner_container)
        val feed = activity.findViewById<FrameLayout>(R.id.feed_container)
        val summary = activity.findViewById<TextView>(R.id.tv_config)
        val back = activity.findViewById<ImageButton>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)
        assertEquals(R.mipmap.back_icon, shadowOf(back.drawable).createdFromResId)
        assertTrue(summary.text.contains("appId=sample-app-0001"))
        // Banner and feed load through posts to the main looper; each container should end with
        // exactly one ad view.
        waitUntil { banner.childCount == 1 && feed.childCount == 1 }
        assertEquals("广告 · sample-banner-0001", shown(banner))
        assertEquals("广告 · sample-draw-0001", shown(feed))

        val switch = activity.findViewById<SwitchCompat>(R.id.switch_debug_ad)
        // Turns debug ads off. The finally turns them back on so a failed check cannot leave
        // debugAdEnabled false for later tests, since tearDown does not restore it.
        switch.performClick()
        try {
            assertFalse(AdConfig.holder.debugAdEnabled)
            assertFalse(AdConfig.isEnabled())
            assertTrue(summary.text.startsWith("DebugAdEnabled=false"))
            assertEquals("Debug 广告已关闭", ShadowToast.getTextOfLatestToast())
            // Idles so the removal of the shown ads runs; both containers are then empty.
            ShadowLooper.idleMainLooper()
            assertEquals(0, banner.childCount + feed.childCount)
        } finally {
            switch.performClick()
        }
        // Turning the switch back on reloads both ads.
        waitUntil { banner.childCount == 1 && feed.childCount == 1 }

        // Reload feed swaps the draw ad for a feed ad in the same container, which still has one
        // child.
        activity.findViewById<View>(R.id.btn_reload_feed).performClick()
        waitUntil { feed.childCount == 1 }
        assertEquals("广告 · sample-feed-0001", shown(feed))
        activity.findViewById<View>(R.id.btn_reload_draw).performClick()
        waitUntil { feed.childCount == 1 }
        assertEquals("广告 · sample-draw-0001", shown(feed))

        // This dialog is the framework AlertDialog, not the androidx one; pressing its positive
        // button leads to the close toast.
        activity.findViewById<View>(R.id.btn_test_video).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Video ad closed", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.btn_test_splash).performClick()
        // Only the started intent is checked; the splash activity itself is not built here.
        assertEquals(SplashAdTestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun adsDisabledAtRunTimeLeaveTheContainersEmpty() {
        // Set before the activity is built, so it sees ads disabled from creation.
        setHolder("adRuntimeDisabled", true)
        val activity = Robolectric.buildActivity(AdTestActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.banner_container).childCount)
        // With ads disabled at run time the filing number resource is beianhao1; the splash test
        // below expects beianhao while they are on.
        assertEquals(R.string.beianhao1, AppUtils.getFilingNumberRes())
    }

    @Test
    fun splashShowsInItsContainerAndClosesByItsCountdown() {
        assertEquals(R.string.beianhao, AppUtils.getFilingNumberRes())
        val activity = Robolectric.buildActivity(SplashAdTestActivity::class.java).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.splash_container)
        ShadowLooper.idleMainLooper()
        assertEquals("开屏广告 · sample-splash-0001", shown(container))
        assertFalse(activity.isFinishing)
        // Three seconds covers the countdown, which closes the splash with CLOSE_COUNTDOWN after
        // 3000 ms; closing finishes the activity and empties the container.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        assertEquals(0, container.childCount)
    }

    @Test
    fun splashWithoutItsIdOrWithoutTheAppIdToastsAndFinishes() {
        // A blank splash code id is refused at start: toast and finish.
        setHolder("splash", "")
        val noSplash = Robolectric.buildActivity(SplashAdTestActivity::class.java).setup().get()
        assertEquals("开屏广告未配置", ShadowToast.getTextOfLatestToast())
        assertTrue(noSplash.isFinishing)

        // splash is still blank from above, so this activity lacks both; the latest toast is the
        // init failure, which AdSdk.init reports for a blank appId.
        setHolder("appId", "")
        val noApp = Robolectric.buildActivity(SplashAdTestActivity::class.java).setup().get()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SDK 初始化失败"))
        assertTrue(noApp.isFinishing)
    }

    @Test
    fun essayDetailShowsAFeedAdOnlyWhileAdsAreOn() {
        // Built with no extras; the feed ad appears in fl once its load lands.
        val on = Robolectric.buildActivity(EssayDetailActivity::class.java).setup().get()
        waitUntil { on.findViewById<FrameLayout>(R.id.fl).childCount == 1 }

        setHolder("debugAdEnabled", false)
        val off = Robolectric.buildActivity(EssayDetailActivity::class.java).setup().get()
        // A full second of looper time shows that nothing arrives later.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0, off.findViewById<FrameLayout>(R.id.fl).childCount)
    }
}
