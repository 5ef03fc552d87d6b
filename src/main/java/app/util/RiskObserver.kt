/*
 * Posts an IpRiskEvent on the default EventBus for each response or error. The flag is false only
 * for a code 200 reply whose type is not "1", and it is true in every other case.
 */
package app.util

import android.util.Log
import app.event.IpRiskEvent
import app.network.ResponseObserver
import com.google.gson.Gson
import com.briberix.tianqi.bean.QTRiskBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class RiskObserver : ResponseObserver<QTRiskBean>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResponseBase<QTRiskBean>) {
        super.onNext(t)
        if (t.code==200){
            val ipRisk=t.data
            Log.i("WeatherApp","ipRisk成功  --ipRisk="+ Gson().toJson(ipRisk))
            if (ipRisk.type.equals("1")){
                EventBus.getDefault().post(IpRiskEvent(true))
            }else{
                EventBus.getDefault().post(IpRiskEvent(false))
            }
        }else{
            // A non-200 code counts as risky, the same as type "1".
            EventBus.getDefault().post(IpRiskEvent(true))
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // A failed request is also reported as risky, so subscribers always receive an event.
        EventBus.getDefault().post(IpRiskEvent(true))
    }

    override fun onComplete() {

    }
}
