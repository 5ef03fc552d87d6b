/*
 * Passes the festival data of a code-200 reply with non-null data to a SuccessCallback. Other
 * replies, errors and completion do nothing beyond the ResponseObserver base.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTFestivalsBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class FestivalObserver(private val callback: CalendarRepository.SuccessCallback) : ResponseObserver<QTFestivalsBean>() {
    override fun onNext(response: ResponseBase<QTFestivalsBean>) {
        super.onNext(response)
        if (response.code == 200) {
            response.data?.let {
                callback.onSuccess(it)
            }
        }
    }
    override fun onError(e: Throwable) {
        super.onError(e)
    }
    override fun onComplete() {
        // 完成
    }
    override fun onSubscribe(d: Disposable) {
    }
}
