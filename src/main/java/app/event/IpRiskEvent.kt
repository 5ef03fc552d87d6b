/*
 * Event holding one mutable isRiskUser flag, compared by value.
 */
package app.event

data class IpRiskEvent(var isRiskUser :Boolean)
