// Stands in for the Pangle/GroMore SDK's ad delivery: checks a request and builds the plain view a
// stand-in ad shows (a coloured block reading "广告 AD", with a close control where the ad can be closed).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final int NOT_INIT = 4000;
    static final int BAD_CODE_ID = 40006;

    private StandInAd() {
    }

    /** The error message for a request the SDK refuses, or null. */
    static String check(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) return "sdk not initialised";
        String id = slot.getCodeId();
        // Only the id's form is checked, six or more digits, with no server asked; the real SDK's
        // server decides which ids it knows.
        if (id == null || !id.matches("\\d{6,}")) return "unknown code id: " + id;
        return null;
    }

    static int code(String error) {
        return error.startsWith("sdk") ? NOT_INIT : BAD_CODE_ID;
    }

    static View view(Context context, String codeId, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("广告 AD " + codeId);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF3F6FB5);
        ad.setMinHeight(180);
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> onClose.run());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return root;
    }

    /** Runs once when the view first reaches a window, i.e. when the ad is shown. */
    /** Shows the ad full screen in a dialog; onShow runs when it opens, onClose when it is closed. */
    static void showFullScreen(android.app.Activity activity, String codeId, Runnable onShow, Runnable onClose) {
        android.app.Dialog dialog = new android.app.Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view(activity, codeId, () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.setOnShowListener(d -> onShow.run());
        dialog.show();
    }

    static void onShown(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
