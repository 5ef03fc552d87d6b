/*
 * Turns a city-list response into a StartupCallback result: code 200 passes the data to onSuccess,
 * and anything else calls onError.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTCityListBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class CityListObserver(private val callback: StartupApi.StartupCallback) : ResponseObserver<QTCityListBean>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<QTCityListBean>) {
        super.onNext(t)
        if (t.code==200){
            callback.onSuccess(t.data)
        }else{
            callback.onError()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Stream errors reach the same onError as a non-200 code, so the callback cannot tell them
        // apart.
        callback.onError()
    }

    override fun onComplete() {

    }
}
