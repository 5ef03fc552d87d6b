/*
 * When location permission is granted, posts an RxBusEvent tagged "1" on the default EventBus; a
 * denial does nothing.
 */
package app.city.location

import app.event.RxBusEvent
import com.hjq.permissions.OnPermissionCallback
import org.greenrobot.eventbus.EventBus

class LocationPermissionCallback : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
        EventBus.getDefault().post(RxBusEvent("1"))
    }

    override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
    }
}
