/*
 * Non-cancelable privacy-agreement dialog with a pulsing go-home button, a back text and two
 * links. When ads are enabled, the constructor asks FeedAdManager to load a feed ad through a
 * CancelAgreementListener bound to the content frame, then calls loadFallback. Go-home and back
 * notify the PrivacyDialogListener and then dismiss. The two links open the user agreement or
 * privacy policy in QTWebViewActivity and leave the dialog open.
 */
package app.ui.dialog;

import ad.mediation.fullscreen.FeedAdManager;
import ad.unit.cache.CancelAgreementListener;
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

public class CancelPrivacyDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public TextView backText;
    public FrameLayout contentLayout;
    public TextView homeButton;
    public PrivacyDialogListener listener;
    public TextView policyText;
    public TextView protocolText;

    public CancelPrivacyDialog(@NonNull Activity activity, PrivacyDialogListener listener) {
        super(activity);
        this.activity = activity;
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        View view = View.inflate(activity, R.layout.public_cancel_privacy_agreement, null);
        setContentView(view);
        // Outside touches and the back key are both disabled, so the user can close the dialog
        // only with go-home or back.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.protocolText = (TextView) view.findViewById(R.id.tv_user_protocol);
        this.policyText = (TextView) view.findViewById(R.id.tv_user_policy);
        this.homeButton = (TextView) view.findViewById(R.id.btn_go_home);
        this.backText = (TextView) view.findViewById(R.id.tv_back);
        this.contentLayout = (FrameLayout) view.findViewById(R.id.fl_content_4);
        this.homeButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.public_heartbeat));
        Activity cancelActivity = this.activity;
        FrameLayout layout = this.contentLayout;

        // loadFallback runs right after load every time, whatever load's outcome; with ads
        // disabled neither call is made.
        if (AppConfig.adEnabled) {
            FeedAdManager.INSTANCE.load(cancelActivity, new CancelAgreementListener(layout, cancelActivity));
            FeedAdManager.INSTANCE.loadFallback();
        }
        this.homeButton.setOnClickListener(this);
        this.backText.setOnClickListener(this);
        this.protocolText.setOnClickListener(this);
        this.policyText.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The listener is optional: when it is null the dialog still dismisses, just without
        // notifying anyone.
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
            // Link clicks do not dismiss, so the dialog is still shown when the user comes back
            // from the web page.
            QTWebViewActivity.start(getContext(), AppConfig.userAgreementUrl, getContext().getString(R.string.user_agreement));
        } else if (view.getId() == R.id.tv_user_policy) {
            QTWebViewActivity.start(getContext(), AppConfig.privacyPolicyUrl, getContext().getString(R.string.privacy_policy));
        }
    }
}
