package com.zenreria.zdzq.ad

import androidx.viewbinding.ViewBinding
import base.BaseActivity

/**
 * An activity that can show ads; AdManager calls onVideoAdClosed once a draw (video) ad shown over
 * it has been closed.
 */
abstract class AdBaseActivity<B : ViewBinding> : BaseActivity<B>() {
    open fun onVideoAdClosed() = Unit
}
