package com.zenreria.zdzq.ad

import android.content.res.Resources
import com.zenreria.zdzq.App
import com.zenreria.zdzq.R

/**
 * Ad settings, read once from res/values/ad_config.xml when first asked for after the app starts.
 * Ads show only while the app id is set, debugAdEnabled is on and adRuntimeDisabled is off.
 */
object AdConfig {

    class Holder(
        var debugAdEnabled: Boolean,
        var adRuntimeDisabled: Boolean,
        val appId: String,
        val splash: String,
        val dialog: String,
        val video: String,
        val reward: String,
        val banner: String,
        val feed: String,
        val draw: String
    )

    val holder: Holder by lazy { read(App.getInstance().resources) }

    /**
     * When set, the splash is refused while the configuration is incomplete.
     */
    val requireConfig: Boolean by lazy { App.getInstance().resources.getBoolean(R.bool.ad_require_config) }

    private fun read(res: Resources) = Holder(
        debugAdEnabled = res.getBoolean(R.bool.ad_debug_enabled),
        adRuntimeDisabled = false,
        appId = res.getString(R.string.ad_app_id),
        splash = res.getString(R.string.ad_splash_id),
        dialog = res.getString(R.string.ad_dialog_id),
        video = res.getString(R.string.ad_video_id),
        reward = res.getString(R.string.ad_reward_id),
        banner = res.getString(R.string.ad_banner_id),
        feed = res.getString(R.string.ad_feed_id),
        draw = res.getString(R.string.ad_draw_id)
    )

    fun isConfigured(): Boolean = holder.appId.isNotBlank()

    fun splashCodeId(): String = holder.splash

    @JvmStatic
    fun isEnabled(): Boolean = isConfigured() && holder.debugAdEnabled && !holder.adRuntimeDisabled
}
