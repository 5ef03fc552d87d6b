/*
 * When the user accepts the permission dialog, this records the click in shared preferences, shows
 * a loading dialog and plays a reward ad. The ad's completion callback opens the add-city screen.
 */
package app.weather.lifeindex

import app.dialog.LoadingDialog
import app.util.SharedPrefsManager
import com.briberix.tianqi.view.activity.QTAddCityActivity
import com.briberix.tianqi.view.dialog.UserPermissionDialog
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

class RewardPermissionHandler(private val fragment: WNZYWeatherItemFragment) : UserPermissionDialog.UserPermissionListener {
    override fun ok() {
        SharedPrefsManager.getInstance().putBoolean("userpermission_dialog_click", true)
        //添加城市
        //激励视频广告，观看完毕进入添加城市
        val loadingDialog = LoadingDialog(fragment.requireActivity(), "观看广告可解锁权益")
        loadingDialog.show()
        // The loading dialog is passed into the ad helper.
        fragment.adsHelper.showRewardAd(loadingDialog) {
            //进入添加城市界面
            QTAddCityActivity.startActivity(fragment.requireActivity(), true)
        }
    }
}
