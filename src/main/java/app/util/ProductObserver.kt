/*
 * Turns a product response into a StartupCallback result: code 200 passes the data to onSuccess,
 * and any other code or stream error calls onError.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.LifrProBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class ProductObserver(private val callback: StartupApi.StartupCallback) : ResponseObserver<LifrProBean>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<LifrProBean>) {
        super.onNext(t)
        if (t.code==200){
            callback.onSuccess(t.data)
        }else{
            callback.onError()
        }
    }

    override fun onError(e: Throwable) {
        // The base handling runs before the callback is told.
        super.onError(e)
        callback.onError()
    }

    override fun onComplete() {

    }
}
