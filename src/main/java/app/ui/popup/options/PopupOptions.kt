package app.ui.popup.options

import com.lxj.xpopup.core.PopupInfo

/** XPopup's PopupInfo under the names the fortune page sets. */
class PopupOptions : PopupInfo() {
    /** false: a dismissed popup keeps its views and is shown again as it is. */
    var isDestroyOnDismiss = false

    var isHasShadowBg: Boolean
        get() = hasShadowBg
        set(value) {
            hasShadowBg = value
        }

    var dismissOnBackPressed: Boolean
        get() = isDismissOnBackPressed
        set(value) {
            isDismissOnBackPressed = value
        }

    var dismissOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside
        set(value) {
            isDismissOnTouchOutside = value
        }
}
