/*
 * Reads screen size, status bar height and density from the context's resources, and converts
 * between dp and px. Each result rounds half up by adding 0.5 before truncating to an integer.
 */
package app.util

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenWidthDp(context: Context): Float {
        val density = context.resources.displayMetrics.density
        // A density of zero or below is treated as 1 so the division cannot fail.
        val safeDensity = if (density <= 0f) 1f else density
        // A width of 1080 px at density 2.75 gives 392.7, plus 0.5 is 393.2, and the result is
        // 393.
        return (context.resources.displayMetrics.widthPixels / safeDensity + 0.5f).toInt().toFloat()
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Float {
        // The system status bar dimension is looked up by name, and the method returns 0 when the
        // id is not found.
        val resourceId =
            context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return context.applicationContext.resources.getDimensionPixelSize(resourceId).toFloat()
        }
        return 0f
    }

    /**
     * 获取全屏高度,包括状态栏
     */
    @JvmStatic
    fun getFullScreenHeight(context: Context): Int {
        // The float sum is truncated, so any fraction from the status bar height is dropped.
        return (DisplayUtils.getScreenHeight(context) + DisplayUtils.getStatusBarHeight(context)).toInt()
    }

    /**
     * 将px转换为dp
     */
    @JvmStatic
    fun px2dp(context: Context, pxVal: Float): Int {
        val density: Float = context.resources.displayMetrics.density
        val safeDensity = if (density <= 0f) 1f else density
        // 100 px at density 2.75 gives 36.36, plus 0.5 is 36.86, and the result is 36.
        return (pxVal / safeDensity + 0.5f).toInt()
    }

    /**
     * 将dp转换为px
     */
    @JvmStatic
    fun dp2px(context: Context, dpVal: Float): Int {
        // 16 dp at density 2.75 gives 44, plus 0.5 is 44.5, and the result is 44.
        return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
    }

}
