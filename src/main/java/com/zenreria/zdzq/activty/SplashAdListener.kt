/*
 * Ends the splash screen when the ad reports closing by releasing the ad, then finishing the host
 * activity; clicks and shows are ignored.
 */
package com.zenreria.zdzq.activty

import adsdk.SplashAd

class SplashAdListener(
    private val activity: SplashAdTestActivity
) : SplashAd.InteractionListener {
    override fun onClose(ad: SplashAd, type: Int) {
        activity.releaseSplashSafely()
        activity.finish()
    }

    override fun onClick(ad: SplashAd) = Unit

    override fun onShow(ad: SplashAd) = Unit
}
