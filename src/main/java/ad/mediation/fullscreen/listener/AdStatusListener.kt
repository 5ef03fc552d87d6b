/*
 * Four outcomes, from load success or failure to a failed show and a closed video.
 */
package ad.mediation.fullscreen.listener

/**
 * Outcome of the full-screen ad that the splash preloads (SecondSplashAdLoader).
 */
interface AdStatusListener {
    fun onSuccess()
    fun onError()
    fun onShowError()
    fun onVideoClosed()
}
