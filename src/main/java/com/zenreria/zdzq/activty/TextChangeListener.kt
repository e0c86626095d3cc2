package com.zenreria.zdzq.activty

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that runs onChanged after each change of the text.
 */
class TextChangeListener(private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onChanged()
    }
}
