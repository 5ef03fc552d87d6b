/*
 * Replaces the activity's help-question list with the startup response and preselects the first
 * entry, storing its id as text and refreshing the adapter. An error leaves the list untouched.
 */
package app.city.location

import app.util.StartupApi
import com.briberix.tianqi.bean.QTHelpQuestionBean
import com.briberix.tianqi.view.activity.QTContactCustomerServiceActivity

class ContactListCallback(
    private val activity: QTContactCustomerServiceActivity
) : StartupApi.StartupCallback {
    override fun onSuccess(responseData: Any) {
        activity.helpQuestions.clear()
        // The list is cleared before this cast, so a response that is not an ArrayList throws
        // after the list is already empty.
        activity.helpQuestions.addAll((responseData as ArrayList<QTHelpQuestionBean>))

        // 默认选中第一个
        if (activity.helpQuestions.size > 0) {
            activity.helpQuestions[0].selected = true
            activity.selectedId = activity.helpQuestions[0].id.toString()
            activity.adapter.notifyDataSetChanged()
        }
    }

    override fun onError() {
    }
}
