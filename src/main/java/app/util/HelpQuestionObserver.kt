package app.util

import app.network.ResponseObserver
import com.briberix.tianqi.bean.QTHelpQuestionBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * Forwards the help-question list to the startup callback. Only code 200 reaches onSuccess; any
 * other code reaches onFailure.
 */
class HelpQuestionObserver(private val callback: StartupApi.StartupCallback) : ResponseObserver<ArrayList<QTHelpQuestionBean>>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<ArrayList<QTHelpQuestionBean>>) {
        super.onNext(t)
        if (t.code==200){
            callback.onSuccess(t.data)
        } else {
            callback.onFailure()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onError()
    }

    override fun onComplete() {

    }
}
