/*
 * Non-cancelable dialog with a pulsing code layout, a back text and a cancel icon. When ads are
 * enabled, the constructor gives CalendarFeedLoader a LayoutShowListener for the content frame
 * along with the activity, then calls load. Tapping the code layout reports onGoHome, while back
 * and the cancel icon both report onBack. Each of the three then dismisses the dialog.
 */
package app.ui.dialog;

import ad.mediation.fullscreen.CalendarFeedLoader;
import ad.unit.cache.LayoutShowListener;
import app.util.AppConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briberix.tianqi.R;

public class VipDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public TextView backText;
    public ImageView cancelIcon;
    public FrameLayout contentLayout;
    public LinearLayout metroCodeLayout;
    public PrivacyDialogListener listener;

    public VipDialog(@NonNull Activity activity, PrivacyDialogListener listener) {
        super(activity);
        this.activity = activity;
        // A transparent window background removes the default dialog background, so only the
        // inflated layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        View view = View.inflate(activity, R.layout.dialog_vip, null);
        setContentView(view);
        // With outside touches and the back key disabled, the three listeners below are the user's
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.metroCodeLayout = (LinearLayout) view.findViewById(R.id.sp_metro_code);
        this.cancelIcon = (ImageView) view.findViewById(R.id.iv_cancel);
        this.backText = (TextView) view.findViewById(R.id.tv_back);
        this.contentLayout = (FrameLayout) view.findViewById(R.id.fl_content_4);
        // The heartbeat animation runs on the code layout, the one control that reports onGoHome.
        this.metroCodeLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.public_heartbeat));
        Activity vipActivity = this.activity;
        FrameLayout layout = this.contentLayout;

        if (AppConfig.adEnabled) {
            // The loader keeps its listener and activity in one object, so the dialog created
            // most recently replaces whatever an earlier one set; these fields have to be set
            // before load().
            LayoutShowListener showListener = new LayoutShowListener(layout, vipActivity);
            CalendarFeedLoader.INSTANCE.setListener(showListener);
            CalendarFeedLoader.INSTANCE.setActivity(vipActivity);
            CalendarFeedLoader.INSTANCE.load();
        }
        this.metroCodeLayout.setOnClickListener(this);
        this.backText.setOnClickListener(this);
        this.cancelIcon.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The listener may be null; dismiss still runs in every branch, so each of the three
        // controls closes the dialog.
        if (view.getId() == R.id.sp_metro_code) {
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
        } else if (view.getId() == R.id.iv_cancel) {
            PrivacyDialogListener privacyDialogListener3 = this.listener;
            if (privacyDialogListener3 != null) {
                privacyDialogListener3.onBack();
            }
            dismiss();
        }
    }
}
