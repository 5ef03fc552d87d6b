/*
 * Invoked as a plain function; with a null activity the call does nothing.
 */
package app.util

import android.app.Activity

/**
 * Closes the page an interstitial was shown on (run after every fifth counted show).
 */
class ActivityCloseAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
