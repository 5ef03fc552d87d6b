/*
 * Passes the data of a QTTodayHistoryBean response to a SuccessCallback; failures only reach the
 * base ResponseObserver handling.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTTodayHistoryBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class TodayHistoryObserver(private val callback: CalendarRepository.SuccessCallback) :
    ResponseObserver<QTTodayHistoryBean>() {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: ResponseBase<QTTodayHistoryBean>) {
        super.onNext(t)
        // Only code 200 with non-null data calls onSuccess; other codes and errors invoke no
        // callback method, so the caller is not notified.
        if (t.code == 200) {
            val responseBase = t.data
            if (null != responseBase) {
                callback.onSuccess(responseBase)
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
