// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionPageCallback (not served): the
// answer after the user comes back from the app's settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
