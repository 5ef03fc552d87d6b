/*
 * Titleless dialog that shows the given text from the dialog_loading layout and cannot be
 * cancelled by the user.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.briberix.tianqi.R

class LoadingDialog(mContext: Context, text: String) : Dialog(mContext) {
    val text = text

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        // Back key and outside taps won't close it, so the caller must call dismiss.
        setCancelable(false)
        val loadingText = findViewById<TextView>(R.id.dialog_loading_text)
        loadingText.text = text
    }
}
