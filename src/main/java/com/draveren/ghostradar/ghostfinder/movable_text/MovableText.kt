/*
 * Configures a text view at construction to show one line that scrolls sideways as a marquee; the
 * view is marked selected because Android only runs a marquee on a selected or focused view.
 */
package com.draveren.ghostradar.ghostfinder.movable_text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MovableText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.isSingleLine = true
        this.marqueeRepeatLimit = -1 // Loop forever
        // Without this the text would be cut with an ellipsis and would not scroll.
        this.isSelected = true
    }
}
