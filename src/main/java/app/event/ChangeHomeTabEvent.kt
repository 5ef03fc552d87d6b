/*
 * Event holding one integer type value, compared by value.
 */
package app.event

data class ChangeHomeTabEvent(val type: Int)
