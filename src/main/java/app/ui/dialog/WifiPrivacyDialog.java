/*
 * Non-cancelable privacy-agreement dialog with a pulsing go-home button, a back text and two
 * links. When ads are enabled, the constructor asks AdManager to load through a
 * LayoutShowCompatListener for the content frame. If an ad is already ready, it shows that ad in
 * the frame at once; otherwise it requests loadFallback. Go-home and back notify the
 * PrivacyDialogListener and dismiss. The two links open the user agreement or privacy policy in
 * QTWebViewActivity without closing the dialog.
 */
package app.ui.dialog;

import ad.mediation.fullscreen.AdManager;
import ad.unit.cache.LayoutShowCompatListener;
import app.util.AppConfig;

import com.briberix.tianqi.view.activity.QTWebViewActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briberix.tianqi.R;

public class WifiPrivacyDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public TextView backText;
    public FrameLayout contentLayout;
    public TextView homeButton;
    public PrivacyDialogListener listener;
    public TextView policyText;
    public TextView protocolText;

    public WifiPrivacyDialog(@NonNull Activity activity, PrivacyDialogListener listener) {
        super(activity);
        this.activity = activity;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        View view = View.inflate(activity, R.layout.public_dialog_wifi_privacy_agreement, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Disabling outside touches and the back key leaves go-home and back as the only ways for
        // the user to close the dialog.
        setCancelable(false);
        this.protocolText = (TextView) view.findViewById(R.id.tv_user_protocol);
        this.policyText = (TextView) view.findViewById(R.id.tv_user_policy);
        this.homeButton = (TextView) view.findViewById(R.id.btn_go_home);
        this.backText = (TextView) view.findViewById(R.id.tv_back);
        this.contentLayout = (FrameLayout) view.findViewById(R.id.fl_content_4);
        this.homeButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.public_heartbeat));
        Activity wifiActivity = this.activity;
        FrameLayout layout = this.contentLayout;

        if (AppConfig.adEnabled) {
            AdManager.INSTANCE.load(wifiActivity, new LayoutShowCompatListener(layout, wifiActivity));
            // load is always requested first. isReady then chooses between showing an ad that is
            // already available now and asking for the fallback.
            if (AdManager.INSTANCE.isReady()) {
                // findViewById returns null when the layout has no fl_content_4; in that case a
                // ready ad is not shown and loadFallback is not called either.
                if (layout != null) {
                    AdManager.INSTANCE.show(layout, wifiActivity);
                }
            } else {
                AdManager.INSTANCE.loadFallback();
            }
        }
        this.homeButton.setOnClickListener(this);
        this.backText.setOnClickListener(this);
        this.protocolText.setOnClickListener(this);
        this.policyText.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // A null listener is allowed; go-home and back still dismiss without notifying anyone.
        if (view.getId() == R.id.btn_go_home) {
            PrivacyDialogListener privacyDialogListener = this.listener;
            if (privacyDialogListener != null) {
                privacyDialogListener.onGoHome();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_back) {
            PrivacyDialogListener privacyDialogListener2 = this.listener;
            if (privacyDialogListener2 != null) {
                privacyDialogListener2.onBack();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_user_protocol) {
            // Link clicks only launch the web page and do not dismiss, so the dialog is still
            // there when the user returns.
            QTWebViewActivity.start(getContext(), AppConfig.userAgreementUrl, getContext().getString(R.string.user_agreement));
        } else if (view.getId() == R.id.tv_user_policy) {
            QTWebViewActivity.start(getContext(), AppConfig.privacyPolicyUrl, getContext().getString(R.string.privacy_policy));
        }
    }
}
