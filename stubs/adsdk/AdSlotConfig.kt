// Stand-in for the ad SDK's ad request (see AdSdk.kt).
package adsdk

class AdSlotConfig private constructor(
    val codeId: String,
    val widthDp: Float,
    val heightDp: Float,
    val widthPx: Int,
    val heightPx: Int
) {
    class Builder {
        private var codeId = ""
        private var widthDp = 0f
        private var heightDp = 0f
        private var widthPx = 0
        private var heightPx = 0

        fun codeId(codeId: String) = apply { this.codeId = codeId }

        fun viewSizeDp(width: Float, height: Float) = apply { widthDp = width; heightDp = height }

        fun sizePx(width: Int, height: Int) = apply { widthPx = width; heightPx = height }

        fun build() = AdSlotConfig(codeId, widthDp, heightDp, widthPx, heightPx)
    }
}
