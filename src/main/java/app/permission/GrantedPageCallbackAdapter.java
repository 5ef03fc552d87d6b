/*
 * Forwards a return from the settings page to an OnPermissionCallback. When the page reports
 * success, it reports the whole stored permission list as granted with the all flag set. A denial
 * reports nothing.
 */
package app.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;

import java.util.List;

public class GrantedPageCallbackAdapter implements OnPermissionPageCallback {
    public final OnPermissionCallback callback;
    public final List permissions;

    public GrantedPageCallbackAdapter(PermissionInterceptor permissionInterceptor, OnPermissionCallback callback, List allPermissions) {
        this.callback = callback;
        this.permissions = allPermissions;
    }

    @Override
    public void onGranted() {
        // With a null callback, a success from the settings page is dropped silently.
        if (callback == null) {
            return;
        }
        callback.onGranted(permissions, true);
    }

    @Override
    public void onDenied() {

    }
}
