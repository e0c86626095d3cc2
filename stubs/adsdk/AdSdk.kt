// Stand-in for the ad SDK, an outside ad service that this build cannot have: no network; every ad
// is a plain placeholder view naming its code id.
package adsdk

import android.content.Context

object AdSdk {
    interface InitCallback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    fun init(context: Context, appId: String, callback: InitCallback) {
        if (appId.isBlank()) {
            callback.fail(40000, "appId is empty")
            return
        }
        callback.success()
    }

    fun createAdNative(context: Context) = AdNative(context)
}
