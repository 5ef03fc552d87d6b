// Stand-in for XXPermissions' com.hjq.permissions.PermissionFragment (not served): a headless
// fragment that asks Android for the permissions (or opens the app's settings page) and hands the
// answer to the interceptor or the page callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;
    private boolean requested;

    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.permissions = permissions;
        f.interceptor = interceptor;
        f.callback = callback;
        activity.getFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    static void launchPage(Activity activity, List<String> permissions, OnPermissionPageCallback pageCallback) {
        PermissionFragment f = new PermissionFragment();
        f.permissions = permissions;
        f.pageCallback = pageCallback;
        activity.getFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || permissions == null) return;
        requested = true;
        if (pageCallback != null) {
            // Always the app's details page in this stub; XXPermissions opens a page suited to the
            // permissions, such as all-files access for MANAGE_EXTERNAL_STORAGE.
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null)), 2);
        } else {
            // Every name goes to the system dialog here, special ones included, whereas
            // XXPermissions sends MANAGE_EXTERNAL_STORAGE and other special permissions to their
            // own settings pages.
            requestPermissions(permissions.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, true, callback);
        } else {
            interceptor.deniedPermissionRequest(activity, permissions, denied, never, callback);
            if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, permissions, granted, false, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (XXPermissions.getDenied(getActivity(), permissions).isEmpty()) pageCallback.onGranted();
        else pageCallback.onDenied();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
