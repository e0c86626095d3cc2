package com.zenreria.zdzq.ad

import adsdk.AdSdk
import com.zenreria.zdzq.App

/**
 * Starts the ad SDK with the configured app id and hands out its manager.
 */
object AdManager2 {

    /**
     * The SDK fails the callback when no app id is configured.
     */
    fun initSdk(callback: AdSdk.InitCallback) {
        AdSdk.init(App.getInstance(), AdConfig.holder.appId, callback)
    }

    fun getManager(): AdSdk = AdSdk
}
