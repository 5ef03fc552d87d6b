/*
 * Handles the 40-day forecast response. It rebuilds two lists on the activity from the month
 * entries, then posts a title showing the date range and a forecast refresh to the activity's
 * handler. Finally it notifies the adapter and dismisses the loading dialog. An error only
 * dismisses the dialog.
 */
package app.city.location

import app.ui.helpers.ViewStringHelper
import app.util.StartupApi
import android.widget.TextView
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.view.activity.QT40DayWeatherActivity

class Weather40DayDataCallback(val activity: QT40DayWeatherActivity) : StartupApi.StartupCallback {
    override fun onSuccess(data: Any) {
        // Both lists are cleared first, so a repeated load replaces the earlier entries rather
        // than appending to them.
        QT40DayWeatherActivity.snapshotOf(activity).clear()
        activity.dailyForecasts.clear()
        val result = data as QTWeatherBean?

        for (dayForecast in result!!.month) {
            // In response order, dailyForecasts keeps the first 3 entries and forecastSnapshot the
            // first 30; with 40 entries, the last 10 go into neither list.
            if (activity.dailyForecasts.size < 3) {
                activity.dailyForecasts.add(dayForecast)
            }
            if (activity.forecastSnapshot.size < 30) {
                activity.forecastSnapshot.add(dayForecast)
            }
        }

        // Indexes 0 and 29 require the response to hold at least 30 month entries.
        val first = activity.forecastSnapshot[0]
        val last = activity.forecastSnapshot[29]
        activity.handler.post(java.lang.Runnable {
            updateTitleRange(activity, first, last)
        })
        val data1 = result.month
        activity.handler.post(java.lang.Runnable {
            QT40DayWeatherActivity.refreshForecast(
                data1,
                activity
            )
        })


        if (activity.forecastAdapter != null) {
            activity.forecastAdapter!!.notifyDataSetChanged()
        }


        if (activity.loadingDialog != null) {
            activity.loadingDialog!!.dismiss()
        }
    }

    override fun onError() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog!!.dismiss()
        }
    }

    companion object {
        /**
         * Joins the two dates into a title of the form 天气预报（first至last) and sets it on tv_data.
         */
        private fun updateTitleRange(activity: QT40DayWeatherActivity, first: QTWeatherBean.MonthDTO, last: QTWeatherBean.MonthDTO) {
            activity.findViewById<TextView>(R.id.tv_data).setText(
                ViewStringHelper.newBuilderWithString("天气预报（")
                    .append(first.date)
                    .append('至')
                    .append(last.date)
                    .append(')').toString()
            )
        }
    }
}
