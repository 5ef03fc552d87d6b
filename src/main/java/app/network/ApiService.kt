/*
 * Declares the backend endpoints that ApiClient turns into calls through Retrofit.create. Every
 * method returns an RxJava Observable of ResponseBase wrapping a bean, and nothing is sent until
 * it is subscribed. Every path begins with "/", so it resolves against the host of
 * AppConfig.baseUrl and replaces any path that URL has. GET parameters travel through @QueryMap as
 * a query string, which signRequest leaves out of the signature. POST methods take a caller-built
 * RequestBody whose bytes signRequest hashes, using the body's charset.
 */
package app.network

import com.briberix.tianqi.bean.LifrProBean
import com.briberix.tianqi.bean.QTActivateBean
import com.briberix.tianqi.bean.QTCalendarDataBean
import com.briberix.tianqi.bean.QTCityListBean
import com.briberix.tianqi.bean.QTCommonConfigBean
import com.briberix.tianqi.bean.QTConstellationFortune
import com.briberix.tianqi.bean.QTFestivalsBean
import com.briberix.tianqi.bean.QTHelpQuestionBean
import com.briberix.tianqi.bean.QTInstalBean
import com.briberix.tianqi.bean.QTOpenMemberBean
import com.briberix.tianqi.bean.QTRiskBean
import com.briberix.tianqi.bean.QTStartRet
import com.briberix.tianqi.bean.QTTodayHistoryBean
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.bean.QTWhiteListBean
import com.briberix.tianqi.bean.ResponseBase
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 接口定义
 */
interface ApiService {

    /**
     * Returns the same QTStartRet payload type as postInstall.
     */
    @GET("/dj-tools-api/app/v2/config")
    fun getConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<QTStartRet>>

    @GET("/dj-tools-api/calendar/json/pc_wnl")
    fun getCalendar(@QueryMap params: Map<String, String>): Observable<ResponseBase<QTCalendarDataBean>>

    @GET("/dj-tools-api/app/unusual/action/ip")
    fun getUnusualActionIp(@QueryMap params: Map<String, String>): Observable<ResponseBase<QTActivateBean>>

    /**
     * Shares QTActivateBean with getUnusualActionIp, so both are parsed by one bean.
     */
    @POST("/dj-tools-api/app/set/up")
    fun postSetup(@Body requestBody: RequestBody): Observable<ResponseBase<QTActivateBean>>

    @POST("/dj-tools-api/app/v2/addWhiteList")
    fun postAddWhiteList(@Body requestBody: RequestBody): Observable<ResponseBase<QTWhiteListBean>>

    /**
     * With no parameters, these requests differ only in the timestamp and signature headers.
     */
    @GET("/dj-tools-api/app/today/History")
    fun getTodayHistory(): Observable<ResponseBase<QTTodayHistoryBean>>

    @GET("/dj-tools-api/app/constellation")
    fun getConstellation(@QueryMap params: Map<String, String>): Observable<ResponseBase<QTConstellationFortune>>

    @GET("/dj-tools-api/tianqiApi/free/v2032")
    fun getWeather(@QueryMap params: Map<String, String>): Observable<ResponseBase<QTWeatherBean>>

    @GET("/dj-tools-api/tianqiApi/cityList")
    fun getCityList(@QueryMap params: Map<String, String>): Observable<ResponseBase<QTCityListBean>>

    @GET("/dj-tools-api/tianqiApi/lifePro")
    fun getLifePro(@QueryMap params: Map<String, String>): Observable<ResponseBase<LifrProBean>>

    @GET("/dj-tools-api/app/festival/list")
    fun getFestivalList(): Observable<ResponseBase<QTFestivalsBean>>

    /**
     * The payload is a list; Gson fills the ArrayList from a JSON array.
     */
    @GET("/dj-tools-api/vip/issuesList")
    fun getIssuesList(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<QTHelpQuestionBean>>>

    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<QTCommonConfigBean>>>

    @POST("/dj-tools-api/vip/afterSalesForm")
    fun postAfterSalesForm(@Body requestBody: RequestBody): Observable<ResponseBase<QTOpenMemberBean>>

    /**
     * Like getTodayHistory and getFestivalList, it takes no parameters.
     */
    @GET("/dj-tools-api/app/v2/ipRisk")
    fun getIpRisk(): Observable<ResponseBase<QTRiskBean>>

    @POST("/dj-tools-api/app/v2/report")
    fun postReport(@Body requestBody: RequestBody): Observable<ResponseBase<QTInstalBean>>

    @POST("/dj-tools-api/app/v2/install")
    fun postInstall(@Body requestBody: RequestBody): Observable<ResponseBase<QTStartRet>>
}
