/*
 * Wraps XXPermissions requests with explanations shown before and after the system prompt.
 * launchPermissionRequest chooses between two paths. In portrait with no ungranted special
 * permission, the request starts at once and a popup of explanation text appears at the top of the
 * window. Otherwise a blocking AlertDialog starts the request only once the user confirms.
 * deniedPermissionRequest passes denials to the callback and, for permanent ones, offers a dialog
 * that leads to the settings page, which reports back through GrantedPageCallbackAdapter.
 * finishPermissionRequest clears popupShowing and closes the popup; the popup, the flag and
 * description are state shared across these calls.
 */
package app.permission;

import app.core.AdSizeUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.briberix.tianqi.R;

import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {
    /**
     * Handler on the main looper, used to post the popup 300 ms after the request fragment is
     * launched.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * When null or empty, launchPermissionRequest builds a default text from the denied permission
     * names. Both explanation paths overwrite it, so text chosen by requestType carries over to
     * later requests on the same instance.
     */
    @Nullable
    public String description;
    /**
     * True from launchPermissionRequest until finishPermissionRequest. showPopupWindow checks it,
     * so a delayed popup is not shown if the request has already finished.
     */
    public boolean popupShowing;
    /**
     * Created on first showPopupWindow and reused by later calls.
     */
    public PopupWindow popupWindow;

    /**
     * Values 1, 2 and 3 pick fixed texts in showPopupWindow, but the dialog path only recognises
     * 1. Any other value keeps description and uses the generic title.
     */
    public int requestType=-1;// 用于选择权限说明文案

    public PermissionInterceptor(@Nullable String description) {
        this.description = description;
    }

    /**
     * 获取后台权限的组名
     */
    @NonNull
    public final String getBackgroundPermissionLabel(Context context) {
        String name = "";
        // From API 30 the system supplies the label for the background option. Below that, name
        // stays empty and the string resource is used.
        if (Build.VERSION.SDK_INT >= 30) {
            name = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(name)) {
            // 适配失败就手动写死后台权限的组名
            name = context.getString(R.string.common_permission_background_default_option_label);
        }
        return name;
    }

    /**
     * Runs from the delayed post. It returns early if the request ended meanwhile or the activity
     * is finishing or destroyed, so no popup is attached to a window that is closing.
     */
    public void showPopupWindow(Activity activity, List<String> allPermissions, ViewGroup decorView) {
        if (!popupShowing) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Log.e("tttt", "showPopupWindow allPermissions:" + allPermissions);
        Log.e("tttt", "type:" + requestType);

        // Types 1 and 2 share the same sending text and type 3 uses the receiving text. The chosen
        // text is written back into description.
        String des = description;
        String title = "";

        if (requestType == 1){
            des = "由于发送数据需要相应照片、媒体内容、文件、应用列表以及联系人权限，缺失权限将导致数据写入失败，请给予权限";
            title = "权限使用说明";
        }else if (requestType ==2){
            des = "由于发送数据需要相应照片、媒体内容、文件、应用列表以及联系人权限，缺失权限将导致数据写入失败，请给予权限";
            title = "权限使用说明";
        }else if (requestType == 3){
            des = "由于接收数据需要相应存储权限，摄像头权限，联系人权限，缺失权限将导致数据写入失败，请给予权限";
            title = "权限使用说明";
        }else {
            title = "权限说明";
        }
        description = des;
        // Inflated with the decor view as parent but not attached to it. The transparent
        // background together with outside-touchable lets a tap outside the popup close it.
        if (popupWindow == null) {
            // 创建一个PopupWindow对象
            View inflate = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            popupWindow = new PopupWindow(activity);
            // 设置PopupWindow的内容和布局
            popupWindow.setContentView(inflate);
            // 设置PopupWindow的大小
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }
        // The views are looked up on every call, so a reused popup still shows the current title
        // and text.
        TextView tvPermissionDescription = popupWindow.getContentView().findViewById(R.id.tv_permission_description_message);
        TextView tvQxDes = popupWindow.getContentView().findViewById(R.id.qx_tv_des);
        tvPermissionDescription.setText(des);
        tvQxDes.setText(title);

        // 显示PopupWindow在指定的位置
        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * The flag is set first, because the delayed popup relies on it to know the request is still
     * running.
     */
    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {

        popupShowing = true;

        // Computed once before any prompt. The dialog's negative button reports this list, not
        // allPermissions.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);

        // 如果用户没有给本应用配置权限描述，就显示默认的权限描述
        if (TextUtils.isEmpty(description)) {
            // Each denied name becomes one line: the name, the colon resource, then the
            // placeholder phrase. trim drops the final newline.
            StringBuilder builder = new StringBuilder();
            for (String permission : AdSizeUtils.getPermissionNames(activity, deniedPermissions)) {
                builder.append(permission).append(activity.getString(R.string.common_permission_colon)).append("用于 xxx 业务").append("\n");
            }
            description = builder.toString().trim();
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Landscape always takes the dialog path; portrait takes it only if the loop below finds
        // an ungranted special permission.
        boolean showDialog = activity.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
        // Normal permissions are skipped. MANAGE_EXTERNAL_STORAGE below API 30 does not force the
        // dialog even when it is not granted.
        for (String permission : allPermissions) {
            if (!XXPermissions.isSpecial(permission)) {
                continue;
            }
            // 如果当前 Android 版本不支持此权限，则不需要弹出自定义提示框
            if (!XXPermissions.isGranted(activity, permission)
                    && !(Build.VERSION.SDK_INT < 30
                    && TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission))) {
                // 存在一个或多个未授予的特殊权限
                showDialog = false;
                break;
            }
        }
        // The request is launched at once, and the popup is posted 300 ms later so it appears on
        // top of the window alongside the system prompt.
        if (showDialog) {
            PermissionFragment.launch(activity, allPermissions, this, callback);
            MAIN_HANDLER.postDelayed(() -> showPopupWindow(activity, allPermissions, decorView), 300);
            return;
        }

        Log.e("tttt", "allPermissions:" + allPermissions);
        Log.e("tttt", "type:" + requestType);

        // On this path only requestType 1 replaces the text; 2 and 3 keep the current description.
        String des = description;
        String title = "";

        if (requestType == 1){
            des = "由于发送数据需要相应照片、媒体内容、文件、应用列表以及联系人权限，缺失权限将导致数据写入失败，请给予权限";
            title = "权限使用说明";
        }else {
            title = "权限说明";
        }
        description = des;
        // The dialog cannot be cancelled, so the user must choose. Positive launches the request
        // through PermissionFragment with this interceptor. Negative reports deniedPermissions
        // with never=false and launches nothing.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> {
                    dialog.dismiss();
                    PermissionFragment.launch(activity, allPermissions, this, callback);
                })
                .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback == null) {
                        return;
                    }
                    callback.onDenied(deniedPermissions, false);
                })
                .show();
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                         @NonNull List<String> grantedPermissions, boolean all,
                                         @Nullable OnPermissionCallback callback) {

        // With no callback the grant is not reported anywhere.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        @NonNull List<String> deniedPermissions, boolean never,
                                        @Nullable OnPermissionCallback callback) {

        // The callback hears of the denial before any dialog, whatever branch follows.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }

        // Only permanent denials can reach the settings dialog. A lone permanent
        // ACCESS_MEDIA_LOCATION denial returns without one.
        if (never) {
            if (deniedPermissions.size() == 1 &&
                    Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                return;
            }
        } else {
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                getBackgroundPermissionLabel(activity);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                }
            }
            // Non-permanent denials always end here with no dialog.
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // A single background location or background sensors denial gets a dedicated hint that
        // includes the background option label. Other named denials get a hint listing the names,
        // and when no names resolve the generic manual hint is used.
        String deniedMessage = null;
        List<String> permissionNames = AdSizeUtils.getPermissionNames(activity, deniedPermissions);

        if (!permissionNames.isEmpty()) {
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                String backgroundPermissionName = getBackgroundPermissionLabel(activity);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    deniedMessage = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, backgroundPermissionName);
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    deniedMessage = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, backgroundPermissionName);
                }
            }
            if (TextUtils.isEmpty(deniedMessage)) {
                String names;
                if (permissionNames.isEmpty()) {
                    names = activity.getString(R.string.common_permission_unknown);
                } else {
                    // 用顿号连接权限名称
                    StringBuilder builder = new StringBuilder();
                    // Names A, B, C become "A、B、C"; the first name goes in without a separator.
                    for (String name : permissionNames) {
                        if (builder.length() == 0) {
                            builder.append(name);
                            continue;
                        }
                        builder.append("、").append(name);
                    }
                    names = builder.toString();
                }
                deniedMessage = activity.getString(R.string.common_permission_manual_assign_fail_hint, names);
            }
        } else {
            deniedMessage = activity.getString(R.string.common_permission_manual_fail_hint);
        }

        // The only button opens the settings page for deniedPermissions. On success the adapter
        // reports allPermissions as granted.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(deniedMessage)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> {
                    dialog.dismiss();
                    // 跳转到应用权限设置页面
                    XXPermissions.startPermissionActivity(activity, deniedPermissions, new GrantedPageCallbackAdapter(PermissionInterceptor.this, callback, allPermissions));
                })
                .show();
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // Clearing the flag stops a still-pending delayed popup from showing; a popup already open
        // is dismissed.
        popupShowing = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            // 关闭弹窗
            popupWindow.dismiss();
        }
    }
}
