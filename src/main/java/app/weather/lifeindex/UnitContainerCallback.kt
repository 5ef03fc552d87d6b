/*
 * Handles HomeUnitAdManager load results for the calculate fragment: a success shows the ad in
 * that fragment's unit_container_home frame, using the given activity.
 */
package app.weather.lifeindex

import ad.mediation.fullscreen.HomeUnitAdManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYCalculateFragment

class UnitContainerCallback(
    val fragment: WNZYCalculateFragment,
    val activity: FragmentActivity
) : HomeUnitAdManager.Callback2 {

    override fun onSuccess() {
        // A fragment with no view when the ad loads skips the show.
        HomeUnitAdManager.showInContainer(
            fragment.view?.findViewById<FrameLayout>(R.id.unit_container_home) ?: return,
            activity
        )
    }

    /**
     * Errors leave the container as it is, with no retry.
     */
    override fun onError() {

    }

}
