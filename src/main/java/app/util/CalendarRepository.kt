/*
 * Fetches one month of calendar data from the backend and keeps every fetched month in one cache.
 * loadCalendarData sends the year and month on an io thread and handles the reply on the main
 * thread. A code-200 reply is added to the caller's map under the date, the whole map is saved as
 * JSON in shared preferences, and the data goes to the callback. Any other code, or an error,
 * never reaches the callback.
 */
package app.util

import android.util.Log
import app.network.ApiClient
import app.network.ResponseObserver
import com.google.gson.Gson
import com.briberix.tianqi.bean.QTCalendarDataBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object CalendarRepository {
    @JvmStatic
    fun loadCalendarData(date:String, callback: (SuccessCallback), dataMap: HashMap<String, QTCalendarDataBean>) {
        val params = HashMap<String, String>()
        // The date must contain a "/": for "a/b" the year is "a" and the month "b", and without
        // one the index 1 lookup throws.
        params["year"] = date.split("/")[0]
        params["month"] = date.split("/")[1]

        ApiClient.Holder.INSTANCE
            .apiService?.getCalendar(params)!!
            .subscribeOn(Schedulers.io()) // 订阅线程
            .unsubscribeOn(Schedulers.io()) // 取消时线程
            .observeOn(AndroidSchedulers.mainThread()) // 观察线程
            .retry(0) // 重试次数
            .subscribe(object :ResponseObserver<QTCalendarDataBean>(){
                override fun onNext(response: ResponseBase<QTCalendarDataBean>) {
                    super.onNext(response)
                    if (response.code == 200) {
                        val data = response.data
                        val gson = Gson()
                        // The caller's map is changed in place, so the saved JSON holds every
                        // month fetched into it, not only this one.
                        dataMap[date] = data
                        val jsonString = gson.toJson(dataMap)
                        Log.d("response：", jsonString+"")
                        SharedPrefsManager.getInstance()
                            .putString("calendar_year_month_day_data", jsonString)
                        callback.onSuccess(data)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onComplete() {
                    // 完成
                }
                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    interface SuccessCallback {
        fun onSuccess(data: Any)
    }
}
