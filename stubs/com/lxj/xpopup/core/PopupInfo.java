// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (not served): the options the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    /** false: a dismissed popup keeps its views and is shown again as it is. */
    public boolean isDestroyOnDismiss = false;
}
