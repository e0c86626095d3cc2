// Stand-in for the ad SDK's loader (see AdSdk.kt): loads answer on the main thread, an empty code
// id fails.
package adsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AdNative(private val context: Context) {
    interface SplashLoadListener {
        fun onLoadSuccess(csjSplashAd: SplashAd)
        fun onLoadFail(error: AdError?)
        fun onRenderSuccess(ad: SplashAd?)
        fun onRenderFail(ad: SplashAd?, error: AdError?)
    }

    interface ViewAdListener {
        fun onLoad(ad: ViewAd)
        fun onError(error: AdError)
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The timeout is ignored in this stub, unlike the SDK's loader, which fails a load that
     * outlasts it.
     */
    fun loadSplashAd(slot: AdSlotConfig, listener: SplashLoadListener, timeout: Int) {
        handler.post {
            if (slot.codeId.isBlank()) {
                listener.onLoadFail(emptyCodeId())
                return@post
            }
            val ad = SplashAd(context, slot.codeId)
            listener.onLoadSuccess(ad)
            listener.onRenderSuccess(ad)
        }
    }

    fun loadViewAd(slot: AdSlotConfig, listener: ViewAdListener) {
        handler.post {
            if (slot.codeId.isBlank()) listener.onError(emptyCodeId()) else listener.onLoad(ViewAd(context, slot.codeId))
        }
    }

    private fun emptyCodeId() = AdError(40001, "code id is empty")
}
