/*
 * Shows a full-screen splash ad. initViews initializes the ad SDK and, on success, loads an ad
 * sized to the screen in both pixels and dp. SDK init failure, missing configuration, load failure
 * and render failure each show a toast and finish. A rendered ad is placed in splashContainer and
 * gets a SplashAdListener, which finishes the activity once the ad closes. Release clears the
 * container and destroys the ad's mediation manager; it runs on load and render failures, on close
 * and in onDestroy.
 */
package com.zenreria.zdzq.activty

import adsdk.AdError
import adsdk.AdNative
import adsdk.AdSdk
import adsdk.AdSlotConfig
import adsdk.SplashAd
import base.BaseActivity
import app.binding.LauncherBinding
import com.zenreria.zdzq.ad.AdConfig
import com.zenreria.zdzq.ad.AdManager2
import app.util.DisplayUtils

class SplashAdTestActivity : BaseActivity<LauncherBinding>() {
    private var splashAd: SplashAd? = null

    override fun initViews() {
        AdManager2.initSdk(object : AdSdk.InitCallback {
            override fun success() {
                // runOnUiThread keeps loading and toasts on the main thread whichever thread the
                // callback uses.
                runOnUiThread { loadSplashAd() }
            }

            override fun fail(code: Int, msg: String?) {
                runOnUiThread {
                    showToast("SDK 初始化失败 $msg")
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        releaseSplashAd()
        super.onDestroy()
    }

    private fun loadSplashAd() {
        // Loading goes ahead only with a non-empty code id and either a completed configuration or
        // requireConfig being false.
        if ((!AdConfig.isConfigured() && AdConfig.requireConfig) || AdConfig.splashCodeId().isEmpty()) {
            showToast("开屏广告未配置")
            finish()
            return
        }

        val screenWidthPx = DisplayUtils.getScreenWidth(this)
        val screenHeightPx = DisplayUtils.getScreenHeight(this)
        val screenWidthDp = DisplayUtils.getScreenWidthDp(this)
        // Height in dp is converted from pixels, while width comes straight from getScreenWidthDp.
        val screenHeightDp = DisplayUtils.px2dp(this, screenHeightPx.toFloat())

        val slot = AdSlotConfig.Builder()
            .codeId(AdConfig.splashCodeId())
            .viewSizeDp(screenWidthDp.toFloat(), screenHeightDp.toFloat())
            .sizePx(screenWidthPx, screenHeightPx)
            .build()

        AdManager2.getManager().createAdNative(this).loadSplashAd(
            slot,
            object : AdNative.SplashLoadListener {
                override fun onLoadSuccess(csjSplashAd: SplashAd) {
                    // Keeping the loaded ad lets release destroy it even if rendering never
                    // succeeds.
                    splashAd = csjSplashAd
                }

                override fun onRenderFail(ad: SplashAd?, error: AdError?) {
                    releaseSplashSafely()
                    showToast("开屏渲染失败 ${error?.msg ?: "unknown"}")
                    finish()
                }

                override fun onRenderSuccess(ad: SplashAd?) {
                    if (ad == null) {
                        releaseSplashSafely()
                        showToast("开屏渲染失败")
                        finish()
                        return
                    }
                    splashAd = ad
                    binding.splashContainer.removeAllViews()
                    ad.showSplashView(binding.splashContainer)
                    // The listener holds this activity so it can release the ad and finish when
                    // the ad closes.
                    ad.setSplashAdListener(SplashAdListener(this@SplashAdTestActivity))
                }

                override fun onLoadFail(error: AdError?) {
                    releaseSplashSafely()
                    showToast("开屏加载失败 ${error?.msg ?: "unknown"}")
                    finish()
                }
            },
            3500
        )
    }

    /**
     * Internal so SplashAdListener in the same module can trigger release; it delegates to the
     * private method.
     */
    internal fun releaseSplashSafely() {
        releaseSplashAd()
    }

    private fun releaseSplashAd() {
        binding.splashContainer.removeAllViews()
        splashAd?.mediationManager?.destroy()
        // Nulling the field means a later call, such as onDestroy after onClose, only clears the
        // container.
        splashAd = null
    }
}
