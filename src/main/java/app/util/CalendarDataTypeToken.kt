/*
 * Gives Gson the full generic type HashMap<String, QTCalendarDataBean>, which type erasure would
 * otherwise lose.
 */
package app.util

import com.google.gson.reflect.TypeToken
import com.briberix.tianqi.bean.QTCalendarDataBean
import java.util.HashMap

class CalendarDataTypeToken : TypeToken<HashMap<String, QTCalendarDataBean>>()
