package com.briberix.tianqi.adapter

/** An adapter whose rows MyItemTouchCallback can drag: each step of a drag, then its end. */
interface IDragSort {
    fun onProgress(from: Int, to: Int)
    fun onFinish()
}
