/*
 * Fragment base that inflates the subclass's layout, calls initView once the host activity is
 * created, and clears viewCache when the view is destroyed. It also registers a
 * StartActivityForResult handler whose only effect on any result is setting two AppConfig flags.
 */
package com.briberix.tianqi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.util.AppConfig

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {
    protected var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is done in onCreate because activity-result callbacks must be registered
        // before the fragment is started.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AppConfig.isResultHandled = true
            AppConfig.isResultReported = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }
}
