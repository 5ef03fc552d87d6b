/*
 * Activity base that sets the subclass's layout, registers the activity with ActivityStack until
 * onDestroy, and subscribes an ActiveEventObserver to StateSubjectHolder.stateSubject on the main
 * thread.
 */
package com.briberix.tianqi.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.ad.events.ActiveEventObserver
import app.util.ActivityStack
import app.util.StateSubjectHolder
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {
    protected var viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initViews so subclasses can look up their views
        // there.
        setContentView(getLayoutId())
        ActivityStack.getInstance().addActivity(this)
        initViews()
        StateSubjectHolder.stateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ActiveEventObserver(this))
    }

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    override fun onDestroy() {
        ActivityStack.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
