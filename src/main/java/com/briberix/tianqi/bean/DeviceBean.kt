/*
 * Holds one integer type; as a plain class, instances compare by reference.
 */
package com.briberix.tianqi.bean

class DeviceBean(val type: Int)
