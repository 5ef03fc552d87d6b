/*
 * Event wrapping one integer, with data-class equality and copy.
 */
package app.event

data class SimpleEvent(val simple: Int)
