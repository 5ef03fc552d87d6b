package app.weather.lifeindex

import ad.mediation.fullscreen.HomeUnitAdManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYHomeToolFragment

/**
 * 首页工具信息广告回调 — 加载成功后在 unit_container_home 中展示
 */
class HomeToolUnitCallback(
    val fragment: WNZYHomeToolFragment,
    val activity: FragmentActivity
) : HomeUnitAdManager.Callback2 {

    /**
     * The container is cast safely, so a missing view skips the show. Visibility is not
     * changed.
     */
    override fun onSuccess() {
        val container = fragment.findCachedView(R.id.unit_container_home) as? FrameLayout ?: return
        HomeUnitAdManager.show(
            container,
            activity
        )
    }

    /**
     * Failures are ignored and nothing is shown.
     */
    override fun onError() {
    }
}
