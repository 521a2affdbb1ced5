/*
 * Kotlin extensions that set, from resource ids, a view's background or a text view's top compound
 * drawable.
 */
package utils

import android.view.View
import android.widget.TextView

/** Sets the view's background to the drawable resource. */
fun View.setBackgroundRes(resId: Int) {
    setBackgroundResource(resId)
}

/** Sets the icon shown above the button's text. */
fun TextView.setIconRes(resId: Int) {
    // The zeros clear the start, end and bottom drawables, so only the top icon remains.
    setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
}
