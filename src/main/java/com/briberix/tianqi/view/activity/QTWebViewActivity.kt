/*
 * Hosts a NewWebView that loads the URL and shows the title passed in the launching Intent's
 * extras. Zoom is on, caching is off, and any earlier cache, history and form data are cleared.
 * finish walks back through web history before closing. The first scroll sets a shared flag. While
 * a stored preference is empty and a djId exists, scrolling triggers one report request and then
 * marks the preference so the request is not repeated.
 */
package com.briberix.tianqi.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.AdSizeUtils
import app.network.ApiClient
import app.util.BaseResponseObserver
import app.util.SharedPrefsManager
import app.util.StartupApi
import app.util.AppPrefs
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTStartRet
import com.briberix.tianqi.widget.NewWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.state.web.flags.WebFlags
import java.util.HashMap

@SuppressLint("NonConstantResourceId")
class QTWebViewActivity : BaseActivity() {
    /**
     * Becomes true on the first scroll and is never reset, so WebFlags.hasScrolled is written once
     * per activity.
     */
    var hasScrolled: Boolean = false

    /**
     * Every finish() call, including the one from the toolbar close icon, goes back a page while
     * history exists. The activity closes only from the first page.
     */
    override fun finish() {
        if (findViewById<NewWebView>(R.id.web_view).canGoBack()) {
            findViewById<NewWebView>(R.id.web_view).goBack()
        } else {
            super.finish()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val key_title = intent.extras?.getString("key_title")
        val web_url = intent.extras?.getString("key_url")
        // The close listener and the title are set only when a title extra is present.
        key_title?.let {
            findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
                finish()
            }
            findViewById<TextView>(R.id.toolbar_close_title).text = key_title
            findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                )
            )
        }

        val settings: WebSettings = findViewById<NewWebView>(R.id.web_view).settings
        // Clearing these and using LOAD_NO_CACHE makes each open fetch the page fresh.
        findViewById<NewWebView>(R.id.web_view).clearCache(true)//清除缓存
        findViewById<NewWebView>(R.id.web_view).clearHistory()//清除历史
        findViewById<NewWebView>(R.id.web_view).clearFormData()
        settings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        settings.javaScriptEnabled = true // 启用JavaScript
        settings.useWideViewPort = true  // 开启wide view port
        settings.loadWithOverviewMode = true  // 根据内容自适应设置初始的缩放比例
        settings.setSupportZoom(true)       //  支持缩放
        settings.builtInZoomControls = true //  启用内置缩放
        settings.displayZoomControls = false //  隐藏原生的缩放控件


        findViewById<NewWebView>(R.id.web_view).webChromeClient = WebChromeClient()
        // Setting a WebViewClient keeps link navigation inside this view.
        findViewById<NewWebView>(R.id.web_view).webViewClient = WebViewClient()
        findViewById<NewWebView>(R.id.web_view).setOnScrollChangeListener(object :
            NewWebView.ScrollListener {
            override fun onScrollChanged(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (!hasScrolled) {
                    hasScrolled = true
                    WebFlags.hasScrolled =
                        hasScrolled
                }
                // This check runs on every scroll until the preference holds a value, and isEmpty
                // treats null and "" alike. For example, on the first scroll with an empty
                // preference and a djId present, the report is sent and "1" is stored, so later
                // scrolls skip this block.
                if (TextUtils.isEmpty(
                        SharedPrefsManager.getInstance().getString2("set_unusual_action_ip")
                    ) &&
                    !TextUtils.isEmpty(AppPrefs.getDjId())
                ) {
                    val okResult: QTStartRet = StartupApi.startResponse
                    val params = HashMap<String, String>()
                    // If appId is null, no request is sent, but the preference is still set below,
                    // so the report is never attempted again.
                    if (okResult.appId != null) {
                        params["appId"] = okResult.appId.toString()
                        params["djId"] = AppPrefs.getDjId()
                        params["type"] = "1"
                        ApiClient.Holder.INSTANCE.apiService?.getUnusualActionIp(params)!!
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retry(0)
                            .subscribe(BaseResponseObserver())
                    }
                    SharedPrefsManager.getInstance().putString("set_unusual_action_ip", "1")
                }
            }

            override fun onScrollTop(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
            }

            override fun onScrollBottom(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
            }
        }
        )

    // Nothing loads when the key_url extra is missing.
    web_url?.let {
        findViewById<NewWebView>(com.briberix.tianqi.R.id.web_view).loadUrl(
            it
        )
    }

}

override fun onDestroy() {
    super.onDestroy()
    // Any exception from destroy is caught and ignored.
    try {
        findViewById<NewWebView>(R.id.web_view).destroy()
    } catch (e: Exception) {

    }
}

/**
 * Left empty because setup happens in onCreate.
 */
override fun initViews() {

}

override fun onPause() {
    super.onPause()
    try {
        findViewById<NewWebView>(R.id.web_view).onPause()

    } catch (e: Exception) {

    }
}

override fun onResume() {
    super.onResume()
    try {
        findViewById<NewWebView>(R.id.web_view).onResume()
    } catch (e: Exception) {

    }
}


override fun getLayoutId(): Int {
    return R.layout.activity_web_view
}

companion object {
    @JvmStatic
    fun start(context: Context?, key_url: String, key_title: String) {
        val b = Bundle()
        b.putString("key_url", key_url)
        b.putString("key_title", key_title)
        AdSizeUtils.startActivity(
            context,
            QTWebViewActivity::class.java,
            false,
            b
        )
    }
}
}
