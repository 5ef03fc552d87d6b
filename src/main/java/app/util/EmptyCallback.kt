/*
 * A shared do-nothing () -> Unit for callers needing a callback.
 */
package app.util

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
