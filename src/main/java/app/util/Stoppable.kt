package app.util

/**
 * Implemented by objects that can be told to halt their work.
 */
internal interface Stoppable {
    fun stop()
}
