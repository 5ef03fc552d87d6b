/*
 * Holds one process-wide display scale, 0 until code assigns it.
 */
package app.util

object DisplayScale {
    @JvmStatic var scale = 0f
}
