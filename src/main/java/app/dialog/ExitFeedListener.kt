/*
 * When the exit popup's feed ad is ready, it is loaded into the popup's feed container; load
 * errors are ignored.
 */
package app.dialog

import android.content.Context
import ad.mediation.fullscreen.CityFeedAdManager
import ad.mediation.fullscreen.CityFeedAdManager.FeedManagerListener
import com.briberix.tianqi.view.QTMainActivity
import com.briberix.tianqi.view.dialog.RTExitDialogPopup

/**
 * 退出弹窗广告回调
 */
class ExitFeedListener(popup: RTExitDialogPopup, context: Context?) : FeedManagerListener {
    val popup = popup
    val context = context

    override fun onSuccess() {
        // A context that isn't a QTMainActivity makes the cast fail; a null container skips
        // loading.
        popup.feed_container_exit_dialog?.let { CityFeedAdManager.loadFeed(it, context as QTMainActivity) }
    }

    override fun onError() {}
}
