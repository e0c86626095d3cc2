package com.zenreria.zdzq.ad

import adsdk.AdError
import adsdk.AdNative
import adsdk.AdSlotConfig
import adsdk.ViewAd
import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import java.util.function.Supplier

/**
 * Loads each kind of ad with its code id through the SDK, into a container or over an activity.
 * Nothing is loaded while AdConfig.isEnabled() is false.
 */
class AdManager private constructor() {

    fun forActivity(activity: Activity) = ActivityAds(activity)

    class ActivityAds(private val activity: Activity) {

        fun showDialog() = showOver(AdConfig.holder.dialog) {}

        /**
         * The draw (video) ad; closing it calls the activity's onVideoAdClosed.
         */
        fun showDraw() = showOver(AdConfig.holder.draw) {
            (activity as? AdBaseActivity<*>)?.onVideoAdClosed()
        }

        fun showFeed() = showOver(AdConfig.holder.feed) {}

        fun loadBannerInto(container: ViewGroup) = loadInto(container, AdConfig.holder.banner)

        fun loadFeedInto(container: ViewGroup) = loadInto(container, AdConfig.holder.feed)

        fun loadDrawInto(container: ViewGroup) = loadInto(container, AdConfig.holder.draw)

        private fun loadInto(container: ViewGroup, codeId: String) = load(codeId) { ad ->
            container.addView(ad.view)
        }

        private fun showOver(codeId: String, onClose: () -> Unit) = load(codeId) { ad ->
            ad.showOver(activity, onClose)
        }

        private fun load(codeId: String, onLoaded: (ViewAd) -> Unit) {
            if (!AdConfig.isEnabled()) return
            val slot = AdSlotConfig.Builder().codeId(codeId).build()
            AdManager2.getManager().createAdNative(activity).loadViewAd(slot, object : AdNative.ViewAdListener {
                override fun onLoad(ad: ViewAd) {
                    if (!activity.isFinishing && !activity.isDestroyed) onLoaded(ad)
                }

                override fun onError(error: AdError) {
                    Log.w("AdManager", "ad $codeId failed: ${error.msg}")
                }
            })
        }
    }

    companion object {
        private val shared by lazy { AdManager() }

        /**
         * Hands out the one AdManager of the process.
         */
        val instance = Supplier { shared }
    }
}
