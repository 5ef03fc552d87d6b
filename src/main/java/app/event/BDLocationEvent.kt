/*
 * Event that carries one Baidu location result to its subscribers.
 */
package app.event

import com.baidu.location.BDLocation

data class BDLocationEvent(val location: BDLocation)
