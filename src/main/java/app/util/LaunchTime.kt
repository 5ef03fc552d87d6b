/*
 * Holds one shared launch timestamp, zero until some code sets it.
 */
package app.util

object LaunchTime {
    var timestamp: Long = 0L
}
