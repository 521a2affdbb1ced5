package app.ads

import android.app.Activity

/** Kotlin call form of ActivityAdExtensions.runWithInterstitial: the action runs once the interstitial step ends. */
fun Activity.runWithInterstitial(action: () -> Unit) = ActivityAdExtensions.runWithInterstitial(this, action)
