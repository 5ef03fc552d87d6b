/*
 * Declares one method, stop, with no arguments and no result, for implementers to define.
 */
package app.util

interface Stoppable {
    fun stop()
}
