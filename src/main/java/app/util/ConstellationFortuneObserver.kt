/*
 * Turns a fortune response into a StartupCallback result: code 200 passes data.result to
 * onSuccess, and any other code or a stream error calls onFailure.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTConstellationData
import com.briberix.tianqi.bean.QTConstellationFortune
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class ConstellationFortuneObserver
    (private val callback: StartupApi.StartupCallback) : ResponseObserver<QTConstellationFortune>() {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: ResponseBase<QTConstellationFortune>) {
        super.onNext(t)
        // The base onNext runs first in every case; subscribe and complete events are ignored.
        if (t.code == 200) {
            val result: QTConstellationData = t.data.result
            callback.onSuccess(result)
        } else {
            callback.onFailure()
        }
    }

    // Errors go to the base class and then to the callback's onFailure.
    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFailure()
    }
}
