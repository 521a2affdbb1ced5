/*
 * Lets HomeFragment's refreshStatusViews be passed as a plain no-argument function. Invoking it
 * just calls that method on the fragment it was built with.
 */
package app.flash.listeners

/**
 * Runs after DelayedStartTask(1)'s interstitial, with flashEnabled already set: shows the master
 * switch and the rows in that "on" state.
 */
class FlashEnabledAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshStatusViews()
    }
}
