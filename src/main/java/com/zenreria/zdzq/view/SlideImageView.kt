package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The sliding piece of activity_verify.
 */
class SlideImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
