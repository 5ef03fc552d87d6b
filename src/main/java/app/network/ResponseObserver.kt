/*
 * Base observer that logs each response code and error under "confiInit"; subclasses must
 * implement onSubscribe and onComplete.
 */
package app.network

import android.util.Log
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.Observer

abstract class ResponseObserver<T> : Observer<ResponseBase<T>> {
    override fun onNext(t: ResponseBase<T>) {
        Log.i("confiInit", "Response=" + t.code)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Log.i("confiInit", "Throwable=" + e.message)
    }
}
