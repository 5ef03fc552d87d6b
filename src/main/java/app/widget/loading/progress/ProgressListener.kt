/*
 * Receives integer progress values through update.
 */
package app.widget.loading.progress

interface ProgressListener {
    fun update(progress: Int)
}
