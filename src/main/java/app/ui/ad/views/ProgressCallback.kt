/*
 * Reports progress as a current value against a total, then completion.
 */
package app.ui.ad.views

interface ProgressCallback {
    fun onProgress(progress: Int, total: Int)
    fun onFinish()
}
