/*
 * Reports an upload reply to a StartupCallback. It logs the reply as JSON, then calls onSuccess
 * with the whole response for code 200. It calls onFailure for any other code and for a stream
 * error.
 */
package app.util

import android.util.Log
import app.network.ResponseObserver
import com.google.gson.Gson
import com.briberix.tianqi.bean.QTOpenMemberBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable

class UploadObserver(private val callback: StartupApi.StartupCallback) : ResponseObserver<QTOpenMemberBean>() {
    override fun onNext(response: ResponseBase<QTOpenMemberBean>) {
        super.onNext(response)
        val gson = Gson()
        Log.e("tttt", "上传问题：" + gson.toJson(response))
        if (response.code == 200) {
            callback.onSuccess(response)
        } else {
            callback.onFailure()
        }
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFailure()
    }
    override fun onComplete() {
        // 完成
    }
    override fun onSubscribe(d: Disposable) {
    }
}
