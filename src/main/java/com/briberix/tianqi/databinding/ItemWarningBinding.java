/*
 * Declares a final ViewBinding that keeps no view fields and overrides only getRoot.
 */
package com.briberix.tianqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWarningBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
