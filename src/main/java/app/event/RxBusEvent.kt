/*
 * Event wrapping a single string; two are equal when the strings match.
 */
package app.event

data class RxBusEvent(val str: String)
