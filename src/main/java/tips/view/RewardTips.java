/*
 * Tip banner built by inflating a fixed layout into this FrameLayout.
 */
package tips.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yl.adsdk.R$id;
import com.yl.adsdk.R$layout;

public class RewardTips extends FrameLayout {

    /**
     * Inflates the layout and keeps its default text and image.
     */
    public RewardTips(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R$layout.reward_video_tips, this);
    }

    public RewardTips(@NonNull Context context,String tipsText, int iconRes) {
        super(context);
        LayoutInflater.from(context).inflate(R$layout.reward_video_tips, this);
        TextView tvTip = findViewById(R$id.tv_tip);
        ImageView ivTip = findViewById(R$id.ic_tip);
        // A null or empty text or a zero icon resource leaves the layout's own text or image in
        // place, so either argument can be skipped independently.
        if(!TextUtils.isEmpty(tipsText)){
            tvTip.setText(tipsText);
        }
        if(iconRes != 0){
            ivTip.setImageResource(iconRes);
        }
    }
}
