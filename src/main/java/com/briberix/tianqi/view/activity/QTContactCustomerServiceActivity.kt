package com.briberix.tianqi.view.activity

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.location.ContactListCallback
import app.city.location.ContactServiceCallback
import app.city.location.AfterSalesFormCallback
import app.ui.ad.views.callbacks.IndexedCallback
import app.util.StartupApi
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.HelpQuestionAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTCommonConfigBean
import com.briberix.tianqi.bean.QTHelpQuestionBean
import com.lxj.xpopup.core.BasePopupView
import common.toast.MessageToaster

/**
 * 联系客服: the service e-mail, QQ and phone (vip/commonConfig), the help questions to pick from
 * (vip/issuesList) and the feedback form (vip/afterSalesForm), which closes the screen once accepted.
 */
@SuppressLint("NonConstantResourceId")
class QTContactCustomerServiceActivity : BaseActivity(), IndexedCallback<QTHelpQuestionBean> {
    val helpQuestions = ArrayList<QTHelpQuestionBean>()
    var selectedId = ""
    var configs = ArrayList<QTCommonConfigBean>()
    lateinit var adapter: HelpQuestionAdapter
    lateinit var emailView: TextView
    lateinit var qqView: TextView
    lateinit var mobileView: TextView
    var popupView: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_customer_service
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_close_title).text = "联系客服"
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        emailView = findViewById(R.id.contact_tv_email)
        qqView = findViewById(R.id.contact_tv_qq)
        mobileView = findViewById(R.id.contact_tv_mobile)

        adapter = HelpQuestionAdapter(this, R.layout.item_help_question, helpQuestions)
        adapter.setOnItemClickListener(this)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(this@QTContactCustomerServiceActivity, 2)
        }.adapter = adapter

        findViewById<TextView>(R.id.contact_tv_copy_email).setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setText(emailView.text)
            MessageToaster.show("复制成功")
        }
        findViewById<TextView>(R.id.contact_tv_dial).setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileView.text)))
        }
        findViewById<TextView>(R.id.contact_tv_pull_qq).setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqView.text)))
            } catch (e: Exception) {
                MessageToaster.show("请先安装QQ")
            }
        }
        findViewById<TextView>(R.id.contact_btn_submit_info).setOnClickListener { submit() }

        StartupApi.getCommonConfig(ContactServiceCallback(this))
        StartupApi.getIssuesList(ContactListCallback(this))
    }

    /** Picking a question makes it the form's type. */
    override fun onItem(index: Int, item: QTHelpQuestionBean) {
        for (question in helpQuestions) question.selected = question === item
        selectedId = item.id.toString()
        adapter.notifyDataSetChanged()
    }

    private fun submit() {
        val contact = findViewById<EditText>(R.id.contact_et_mobile_or_qq).text.toString().trim()
        val content = findViewById<EditText>(R.id.contact_et_backfeed).text.toString().trim()
        if (TextUtils.isEmpty(contact)) {
            MessageToaster.show("请输入手机号或QQ")
            return
        }
        if (TextUtils.isEmpty(content)) {
            MessageToaster.show("请填写问题描述")
            return
        }
        StartupApi.postAfterSalesForm(
            mapOf("issuesId" to selectedId, "contact" to contact, "content" to content),
            AfterSalesFormCallback(this)
        )
    }
}
