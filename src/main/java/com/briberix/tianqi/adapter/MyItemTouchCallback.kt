/*
 * Drives drag-to-reorder for a RecyclerView whose adapter implements IDragSort. Items move only up
 * or down, each step goes to the adapter's onProgress, and the end of the drag is reported through
 * onFinish. While an item is dragged it is enlarged, tilted and raised, with a short vibration,
 * and clearView undoes all of this.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.briberix.tianqi.R

class MyItemTouchCallback(
    var context: Context,
) : ItemTouchHelper.Callback() {

    /**
     * Long-press dragging stays off until a caller sets this to true, because
     * isLongPressDragEnabled returns it directly.
     */
    var longPressDrag: Boolean = false

    /**
     * Tilt in degrees applied while dragging; clearView also checks it to recognise a lifted item.
     */
    private val tiltAngle = -6f
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as IDragSort
        // Passes the positions of the two holders being swapped, so the adapter decides how to
        // reorder its own data.
        adapter.onProgress(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    // 刚开始拖拽
    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            holder?.itemView?.apply {
                scaleX = 1.05f
                scaleY = 1.05f
                rotation = tiltAngle
                background = context.resources.getDrawable(R.drawable.shape_rect_r8_white)
            }

            holder?.itemView?.elevation = 100f

            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect needs API 26, so older devices use the plain 70 ms duration instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(70)
            }
        }
        super.onSelectedChanged(holder, actionState)
    }

    // 拖拽结束后
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Only an item still at the drag tilt is reset and reported, so an item that was never
        // lifted by a drag does not trigger onFinish.
        if (viewHolder.itemView.rotation == tiltAngle) {
            viewHolder.itemView.elevation = 0f
            viewHolder.itemView.apply {
                rotation = 0f
                scaleX = 1f
                scaleY = 1f
                background = context.resources.getDrawable(R.drawable.shape_rect_r8_white)
            }
            val adapter = recyclerView.adapter as IDragSort
            adapter.onFinish()
        }
    }

    override fun isLongPressDragEnabled(): Boolean = longPressDrag

}
