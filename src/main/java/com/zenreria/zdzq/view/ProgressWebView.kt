package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of web_ui.
 */
class ProgressWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
