/*
 * Watches an event stream. For a ChangeHomeTabEvent of type 2, it asks the fragment to load its
 * feed ad half a second later. Other items, exceptions thrown in onNext, and stream errors are all
 * ignored.
 */
package app.weather.lifeindex

import android.os.Handler
import app.event.ChangeHomeTabEvent
import com.briberix.tianqi.view.fragment.WNZYAlmanacFragment
import io.reactivex.observers.DisposableObserver

/**
 * 日历刷新事件观察者 — 收到类型为 2 的切换事件后延迟 500ms 重新加载
 */
class AlmanacRefreshObserver(
    val fragment: WNZYAlmanacFragment
) : DisposableObserver<Any>() {

    override fun onNext(o: Any) {
        try {
            if (o is ChangeHomeTabEvent) {
                if (o.type == 2) {
                    Handler().postDelayed({
                        fragment.loadFeedAd()
                    }, 500)
                }
            }
        } catch (ignored: Exception) {}
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
