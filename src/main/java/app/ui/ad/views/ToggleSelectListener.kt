/*
 * Each click flips the given ImageView's selected state, whichever view was clicked.
 */
package app.ui.ad.views

import android.view.View
import android.widget.ImageView

class ToggleSelectListener(private val imageView: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        imageView.isSelected = !imageView.isSelected
    }
}
