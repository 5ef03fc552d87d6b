/*
 * Event holding a mutable active flag and an integer source.
 */
package app.event

data class ActiveEvent(var isActive :Boolean, var source :Int)
