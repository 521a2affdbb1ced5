/*
 * Waits fifty seconds, then runs the timeout callback on the main thread unless cancelled first.
 */
package app.language

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun handleLoadingState(onTimeoutCallback: () -> Unit) {
    delay(50 * 1000)  // 50 seconds cap
    withContext(Dispatchers.Main) {
        onTimeoutCallback()
    }
}
