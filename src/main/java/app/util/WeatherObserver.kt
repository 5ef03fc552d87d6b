/*
 * Turns a weather response into a StartupCallback result: code 200 passes the data to onSuccess,
 * and any other code or stream error calls onError.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class WeatherObserver(private val callback: StartupApi.StartupCallback) : ResponseObserver<QTWeatherBean>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<QTWeatherBean>) {
        super.onNext(t)
        if (t.code==200){
            callback.onSuccess(t.data)
        }else{
            callback.onError()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // This runs after the base handling and mirrors the non-200 path.
        callback.onError()
    }

    override fun onComplete() {

    }
}
