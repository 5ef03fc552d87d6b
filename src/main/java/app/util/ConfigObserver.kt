/*
 * Adapts a response stream of config lists to StartupApi.StartupCallback. After the base class
 * handles each response, code 200 passes its data to onSuccess and any other code goes to
 * onFailure. A stream error also ends in onFailure, while subscription and completion are ignored.
 */
package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTCommonConfigBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class ConfigObserver(private val callback: StartupApi.StartupCallback) : 
    ResponseObserver<ArrayList<QTCommonConfigBean>>() {
    
    override fun onSubscribe(d: Disposable) {
    }
    
    override fun onNext(t: ResponseBase<ArrayList<QTCommonConfigBean>>) {
        super.onNext(t)
        // A non-200 code reaches onFailure, so the callback is always notified.
        if (t.code == 200) {

            val data = t.data
            callback.onSuccess(data)
        } else {
            callback.onFailure()
        }
    }
    
    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFailure()
    }
    
    override fun onComplete() {
    }
}
