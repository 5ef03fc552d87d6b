/*
 * Event holding one mutable downTime flag, compared by value.
 */
package app.event

data class DownTimeEvent(var downTime: Boolean)
