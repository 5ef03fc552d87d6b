/*
 * Fragment that asks for runtime permissions through the Activity Result API and reports to
 * callback: onGranted when none of the requested permissions was refused, otherwise onDenied with
 * the refused names.
 */
package per.wsj.commonlib.permission;

import ui.callback.ResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {

    //授权
    public ResultCallback callback;

    private final ActivityResultLauncher<String[]> permissionLauncher;

    public PermissionFragment() {
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment is created.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (String permission : result.keySet()) {
                        // The map gives each permission's grant result; only entries that are
                        // explicitly false count as denied, and an empty map leads to
                        // notifyGranted.
                        if (result.get(permission) != null && !result.get(permission)) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (deniedPermissions.isEmpty()) notifyGranted();
                    else notifyDenied(deniedPermissions);
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback keeps results that arrive after destruction from reaching it.
        this.callback = null;
    }

    public void requestPermission(String[] permissions) {
        permissionLauncher.launch(permissions);
    }

    //================================ 授权部分 ======================================================
    public final void notifyDenied(List<String> deniedPermissions) {
        //告知申请失败
        if (callback != null) {
            callback.onDenied(deniedPermissions.toArray(new String[0]));
        }
    }

    public final void notifyGranted() {
        //告知申请成功
        if (callback != null) {
            // onGranted receives null rather than the granted permission names.
            callback.onGranted(null);
        }
    }
}
