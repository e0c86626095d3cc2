// Stand-in for the ad SDK's splash ad (see AdSdk.kt): a placeholder over the container that closes
// by its own countdown.
package adsdk

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

class SplashAd(context: Context, val codeId: String) {
    interface InteractionListener {
        fun onShow(ad: SplashAd)
        fun onClick(ad: SplashAd)
        fun onClose(ad: SplashAd, type: Int)
    }

    inner class MediationManager {
        fun destroy() {
            handler.removeCallbacksAndMessages(null)
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    val mediationManager: MediationManager? = MediationManager()

    private val handler = Handler(Looper.getMainLooper())
    private var listener: InteractionListener? = null

    private val view = TextView(context).apply {
        text = "开屏广告 · $codeId"
        gravity = Gravity.CENTER
        textSize = 22f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#C0392B"))
        setOnClickListener { listener?.onClick(this@SplashAd) }
    }

    fun showSplashView(container: ViewGroup) {
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Reports the ad shown, then closes it with type CLOSE_COUNTDOWN once the countdown ends.
     */
    fun setSplashAdListener(listener: InteractionListener) {
        this.listener = listener
        listener.onShow(this)
        handler.postDelayed({ listener.onClose(this, CLOSE_COUNTDOWN) }, COUNTDOWN_MILLIS)
    }

    companion object {
        const val CLOSE_COUNTDOWN = 2
        const val COUNTDOWN_MILLIS = 3000L
    }
}
