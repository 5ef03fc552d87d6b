package app.ui.ad.events

import android.view.WindowManager
import app.util.AppConfig
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTActivateBean
import io.reactivex.observers.DisposableObserver

/**
 * QTActivateBean事件观察者
 */
class ActiveEventObserver(private val activity: BaseActivity) : DisposableObserver<Any>() {
    override fun onComplete() {

    }

    override fun onNext(currentEvent: Any) {
        if (currentEvent is QTActivateBean) {
            // FLAG_SECURE is added only while ads are enabled and the event is a QTActivateBean;
            // other events are ignored.
            if (AppConfig.adEnabled) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onError(e: Throwable) {

    }

}
