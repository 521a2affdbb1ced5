/*
 * Kotlin extension that sets a view's visibility to GONE.
 */
package util

import android.view.View

/** Hides the view and frees its layout space. */
fun View.hideView() {
    visibility = View.GONE
}
