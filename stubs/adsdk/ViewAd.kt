// Stand-in for the ad SDK's banner, feed, draw and dialog ads (see AdSdk.kt): a placeholder view
// that names its code id.
package adsdk

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class ViewAd(context: Context, val codeId: String) {

    val view = TextView(context).apply {
        text = "广告 · $codeId"
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#5A4300"))
        setBackgroundColor(Color.parseColor("#FFE8A3"))
        minHeight = (60 * resources.displayMetrics.density).toInt()
    }

    /**
     * Shows the ad in a dialog over the activity; onClose runs when it is closed.
     */
    fun showOver(activity: Activity, onClose: () -> Unit) {
        AlertDialog.Builder(activity)
            .setView(view)
            .setPositiveButton("关闭", null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
