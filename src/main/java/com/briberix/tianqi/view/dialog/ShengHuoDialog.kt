/*
 * A centered XPopup that shows a life-guide card (image, name, title) and rotates which of three
 * feed ad loaders gets first chance to fill its ad container. AppConfig.showIndex picks the
 * primary loader for this opening and is then advanced modulo 3, so successive dialogs cycle
 * through 0, 1, 2 and back to 0. In each branch, the primary loader gets a listener tied to
 * feedContainer and either shows at once if it is ready or starts loading. A second loader only
 * gets a listener without the container and is loaded if not ready. The ad steps are skipped when
 * ads are disabled, but the index still advances.
 */
package com.briberix.tianqi.view.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ad.mediation.fullscreen.SimpleAdOneLoader as FeedAdOneUtils
import ad.mediation.fullscreen.SimpleAdUtils as FeedAdShowUtils
import ad.mediation.fullscreen.SimpleAdTwoLoader as FeedAdTwoUtils
import app.util.AdDisplayHelper
import app.util.AppConfig
import app.weather.core.util.FeedOneListener
import app.weather.core.util.FeedTwoListener
import app.util.SimpleAdLoadListener
import app.util.SimpleAdOneListener
import app.util.SimpleAdShowListener
import app.util.SimpleAdTwoListener
import com.lxj.xpopup.core.CenterPopupView
import com.briberix.tianqi.R
import com.briberix.tianqi.view.QTMainActivity

class ShengHuoDialog(
    context: Context,
    private val tvName: String,
    private val tvTitle: String,
    private val imageResId: Int
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_shenghuozhinan

    override fun onCreate() {
        val imageView: ImageView = findViewById(R.id.life_img1)
        val feedContainer: FrameLayout = findViewById(R.id.feed_container)
        // The cast throws ClassCastException if this popup is created with any context other than
        // QTMainActivity.
        val activity = context as QTMainActivity
        val helper = AdDisplayHelper("MainActivity", activity)

        Log.e("tttt", "当前展示：" + AppConfig.showIndex)

        // For 0, SimpleAdUtils shows and SimpleAdOneLoader is loaded. For 1, One shows and Two is
        // loaded. For 2, Two shows and SimpleAdUtils is loaded. Any other value matches no branch,
        // so no ad work is done.
        when (AppConfig.showIndex) {
            0 -> {
                //优先展示 FeedAdShowUtils()  FeedAdOneUtils()
                helper.activity?.let {
                    if (AppConfig.adEnabled) {
                        // The loaders are shared objects, so assigning listener and activity here
                        // overwrites whatever an earlier dialog set on them.
                        val mAdUtils = FeedAdShowUtils
                        mAdUtils.listener = SimpleAdShowListener(helper, feedContainer)
                        mAdUtils.activity = it
                        // If the loader is not ready, only load() is called here. If it is ready,
                        // the ad is shown straight into feedContainer.
                        if (!mAdUtils.isReady) {
                            FeedAdShowUtils.load()
                        } else {
                            if (helper.activity != null) {
                                Log.e(helper.tag, " GMFeedSimpleAdTwoUtils onShowing")
                                mAdUtils.show(feedContainer, helper.activity!!)
                            }
                        }
                    }
                }
                // The secondary loader is given no container and is never shown from this dialog.
                // It is only loaded when not ready, and nothing happens if it is already ready.
                helper.activity?.let {
                    if (AppConfig.adEnabled) {
                        val mAdUtils = FeedAdOneUtils
                        mAdUtils.listener = SimpleAdOneListener(helper)
                        mAdUtils.activity = it
                        if (!mAdUtils.isReady) {
                            FeedAdOneUtils.load()
                        }
                    }
                }
            }
            1 -> {
                //优先展示 FeedAdOneUtils()  FeedAdTwoUtils()
                helper.activity?.let {
                    if (AppConfig.adEnabled) {
                        val mAdUtils = FeedAdOneUtils
                        mAdUtils.listener = FeedOneListener(helper, feedContainer)
                        mAdUtils.activity = it
                        if (!mAdUtils.isReady) {
                            FeedAdOneUtils.load()
                        } else {
                            if (helper.activity != null) {
                                Log.e(helper.tag, " GMFeedSimpleAdTwoUtils onShowing")
                                mAdUtils.show(feedContainer, helper.activity!!)
                            }
                        }
                    }
                }
                helper.activity?.let {
                    if (AppConfig.adEnabled) {
                        val mAdUtils = FeedAdTwoUtils
                        mAdUtils.listener = SimpleAdTwoListener(helper)
                        mAdUtils.activity = it
                        if (!mAdUtils.isReady) {
                            FeedAdTwoUtils.load()
                        }
                    }
                }
            }
            2 -> {
                //优先展示 FeedAdTwoUtils()  FeedAdShowUtils()
                helper.activity?.let {
                    if (AppConfig.adEnabled) {
                        val mAdUtils = FeedAdTwoUtils
                        mAdUtils.listener = FeedTwoListener(helper, feedContainer)
                        mAdUtils.activity = it
                        if (!mAdUtils.isReady) {
                            FeedAdTwoUtils.load()
                        } else {
                            if (helper.activity != null) {
                                Log.e(helper.tag, " GMFeedSimpleAdTwoUtils onShowing")
                                mAdUtils.show(feedContainer, helper.activity!!)
                            }
                        }
                    }
                }
                helper.activity?.let {
                    if (AppConfig.adEnabled) {
                        val mAdUtils = FeedAdShowUtils
                        mAdUtils.listener = SimpleAdLoadListener(helper)
                        mAdUtils.activity = it
                        if (!mAdUtils.isReady) {
                            FeedAdShowUtils.load()
                        }
                    }
                }

            }

        }
        // This runs after every branch and whether or not ads are enabled. For example, 2 becomes
        // (2 + 1) % 3 = 0.
        AppConfig.showIndex = (AppConfig.showIndex + 1) % 3
        imageView.setImageResource(imageResId)
        findViewById<TextView>(R.id.tv_name).text = tvName
        findViewById<TextView>(R.id.tv_title).text = tvTitle
        // OK only closes the dialog and reports nothing to the caller.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { onOkClick(it) }
    }

    private fun onOkClick(v: View?) {
        dismiss()
    }
}
