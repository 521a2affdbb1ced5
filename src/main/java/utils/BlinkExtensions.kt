/*
 * Kotlin extension that makes a view visible and starts an endless alpha animation on it.
 */
package utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Shows the view and blinks it until its animation is cancelled. */
fun View.startBlink() {
    visibility = View.VISIBLE
    // Alpha runs from 0 to 1 over 500 ms and then reverses, so one full fade in and out takes 1 s.
    startAnimation(AlphaAnimation(0f, 1f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}
