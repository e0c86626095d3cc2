package com.zenreria.zdzq.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenreria.zdzq.ad.AdManager

/**
 * A container that loads a feed ad into itself once it is attached to a window.
 */
class AutoFeedAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = findActivity(context) ?: return
        removeAllViews()
        AdManager.instance.get().forActivity(activity).loadFeedInto(this)
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
