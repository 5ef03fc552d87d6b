/*
 * Passes each ResponseBase reply and each stream error on to the base ResponseObserver unchanged,
 * and ignores the subscription and the completion.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class BaseResponseObserver<T> : ResponseObserver<T>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<T>) {
        super.onNext(t)

    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onComplete() {

    }
}
