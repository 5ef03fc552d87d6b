/*
 * Inflates a layout into this FrameLayout and fills its title text, tips text and icon image from
 * the constructor arguments; each looked-up view must exist in that layout, or the setter calls
 * fail with a NullPointerException.
 */
package tips.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yl.adsdk.R$id;
import com.yl.adsdk.R$layout;

public class RewardIconTips extends FrameLayout {

    public RewardIconTips(@NonNull Context context,int iconRes,String title,String tips) {
        super(context);
        LayoutInflater.from(context).inflate(R$layout.reward_video_icon_tips, this);
        TextView tvTitle = findViewById(R$id.tv_reward_title);
        TextView tvTips = findViewById(R$id.tv_reward_tips);
        ImageView iconView = findViewById(R$id.ic_reward_tips);
        tvTitle.setText(title);
        tvTips.setText(tips);
        iconView.setImageResource(iconRes);
    }
}
