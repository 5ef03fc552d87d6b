package com.briberix.tianqi.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import app.city.location.AddCityByIdInvoker
import app.city.location.AddCityCallback
import app.city.location.AddCityLambda
import app.city.location.CityAddressListener
import app.city.location.TopCityLoader
import app.city.model.City
import app.city.store.CityStore
import app.network.ApiClient
import app.util.AddressLocationListener
import app.util.AppConfig
import app.util.CityListObserver
import app.util.StartupApi
import app.util.StateSubjectHolder
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.SearchAdapter
import com.briberix.tianqi.adapter.TopCityAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.CityBean
import com.briberix.tianqi.bean.QTCityListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

//添加城市：按名称搜索、热门城市、定位当前城市
class QTAddCityActivity : BaseActivity() {

    var searchText = ""
    private var locationManager: LocationManager? = null
    var locationListener: AddressLocationListener? = null

    override fun getLayoutId(): Int = R.layout.activity_add_city

    override fun initViews() {
        findViewById<android.view.View>(R.id.iv_add_city).setOnClickListener { finish() }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString().trim()
                val text = searchText
                if (searchText.isEmpty()) loadCityList(this@QTAddCityActivity, null)
                else queryCities(searchText, CityListObserver(object : StartupApi.StartupCallback {
                    // an answer is shown only while its text is still the field's
                    override fun onSuccess(t: Any) { if (text == searchText) AddCityCallback(this@QTAddCityActivity).onSuccess(t) }
                }))
            }
        })
        TopCityLoader(this).load()
        findViewById<android.view.View>(R.id.location_ll).setOnClickListener { locate() }
        if (intent.getBooleanExtra(EXTRA_LOCATE, false)) locate()
    }

    private fun queryCities(name: String, observer: CityListObserver) {
        ApiClient.Holder.INSTANCE.apiService!!.getCityList(hashMapOf("city" to name))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /** Looks the name up on the backend and adds the city of that name (else the first match). */
    fun getCityInfo(name: String, isLocal: Boolean, province: String, location: String) {
        queryCities(name, CityListObserver(object : StartupApi.StartupCallback {
            override fun onSuccess(t: Any) {
                val list = (t as QTCityListBean).cityList.orEmpty()
                val dto = list.firstOrNull { it.cityZh == name } ?: list.firstOrNull() ?: return
                addCity(CityBean(dto.cityZh, dto.id, dto.countryZh, location, dto.provinceZh, province, isLocal))
            }
        }))
    }

    /** Saves the city (isFavor marks the located one) and returns; the weather tab rebuilds its pages. */
    fun addCity(bean: CityBean) {
        CityStore.getInstance().saveCity(City(bean.cityId, bean.cityName, bean.isFavor, bean.location))
        AppConfig.pendingCityReport = true
        StateSubjectHolder.stateSubject.onNext(3)
        finish()
    }

    private fun locate() {
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissions.any { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION)
            return
        }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = AddressLocationListener(Geocoder(this, Locale.CHINA), CityAddressListener(this))
        val providers = manager.getProviders(true)
        val last = providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        if (last != null) {
            listener.onLocationChanged(last)
        } else if (providers.isNotEmpty()) {
            locationListener?.let { locationManager?.removeUpdates(it) }
            locationManager = manager
            locationListener = listener
            manager.requestLocationUpdates(providers[0], 0L, 0f, listener)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) locate()
    }

    override fun onDestroy() {
        locationListener?.let { locationManager?.removeUpdates(it) }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_LOCATE = "isLocation"
        private const val REQUEST_LOCATION = 1001

        @JvmStatic
        fun startActivity(context: Context, locate: Boolean) {
            context.startActivity(Intent(context, QTAddCityActivity::class.java).putExtra(EXTRA_LOCATE, locate))
        }

        /** Shows the search results; null clears them. */
        @JvmStatic
        fun loadCityList(activity: QTAddCityActivity, list: List<QTCityListBean.CityListDTO>?) {
            val beans = list.orEmpty().map { CityBean(it.cityZh, it.id, it.countryZh, "", it.provinceZh, it.provinceZh) }
            activity.findViewById<RecyclerView>(R.id.rv_search).adapter =
                SearchAdapter(activity, beans, activity.searchText) { AddCityLambda(activity, it).invoke() }
        }

        @JvmStatic
        fun setTopCities(activity: QTAddCityActivity, cities: ArrayList<String>) {
            activity.findViewById<RecyclerView>(R.id.rv_top_city).adapter =
                TopCityAdapter(cities) { AddCityByIdInvoker(activity, it).invoke() }
        }

        /** The device's city: shown, then added as the located city. */
        @JvmStatic
        fun onAddressResolved(activity: QTAddCityActivity, address: Address) {
            val city = address.locality ?: address.adminArea ?: return
            activity.findViewById<TextView>(R.id.tvCurLocation).text = city
            activity.getCityInfo(city.removeSuffix("市"), true, address.adminArea ?: "",
                listOfNotNull(address.locality, address.subLocality).joinToString(""))
        }
    }
}
