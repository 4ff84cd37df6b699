package com.alsarix.doutu.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Builds a text with clickable parts. A tap on a part hands that part's text to [onSpanClick].
 */
class SpannableStringTool(private val onSpanClick: (String) -> Unit) {
    private var spannableString = SpannableString("")

    fun setText(text: String): SpannableStringTool {
        spannableString = SpannableString(text)
        return this
    }

    /**
     * Makes the first [spanText] found at or after [start] clickable, drawn in [color], underlined
     * when [underline] is true. Text that is not found is left as it is.
     */
    fun setTextStringSpan(spanText: String, start: Int, color: Int, underline: Boolean): SpannableStringTool {
        val index = spannableString.indexOf(spanText, start)
        if (index < 0) return this
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSpanClick(spanText)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, index, index + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Shows the text in [textView] and lets its clickable parts receive taps. */
    fun setMovementMethod(textView: TextView): SpannableStringTool {
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }
}
