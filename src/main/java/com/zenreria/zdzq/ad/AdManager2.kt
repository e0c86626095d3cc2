package com.zenreria.zdzq.ad

import adsdk.AdSdk
import com.zenreria.zdzq.App

/**
 * Starts the ad SDK with the configured app id and hands out its manager.
 */
object AdManager2 {

    fun initSdk(callback: AdSdk.InitCallback) {
        val appId = AdConfig.holder.appId
        if (appId.isBlank()) {
            callback.fail(-1, "appId 未配置")
            return
        }
        AdSdk.init(App.getInstance(), appId, callback)
    }

    fun getManager(): AdSdk = AdSdk
}
