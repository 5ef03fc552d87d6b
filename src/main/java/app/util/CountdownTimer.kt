/*
 * Counts down whole seconds on the creating thread's Handler: start posts durationSeconds at once,
 * each message calls onTick and reposts one less after 1000 ms, and 0 calls onFinish. stop drops
 * pending messages, halting the chain.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

/**
 * Timer
 */
abstract class CountdownTimer(private val durationSeconds: Long) : Stoppable {

    private var isRunning = false
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var leftTime = msg.obj as Long
            // A duration of 0 finishes with no tick; for 3, ticks 3, 2 and 1 arrive a second apart
            // and onFinish follows about three seconds after start.
            if (leftTime == 0L) {
                onFinish()
                return
            }
            if (!isRunning) {
                onTick(leftTime)
                leftTime -= 1
            }
            val newMsg = obtainMessage()
            newMsg.obj = leftTime
            sendMessageDelayed(newMsg, 1000)
        }
    }

    fun start() {
        isRunning = false
        handler.removeCallbacksAndMessages(null)
        val msg = handler.obtainMessage()
        msg.obj = durationSeconds
        handler.sendMessage(msg)
    }

    override fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * onTick是一个Callback，每秒调用一次，参数表示还剩多少时间，单位秒
     */
    abstract fun onTick(millisUntilFinished: Long)

    /**
     * 结束时的回调
     */
    abstract fun onFinish()
}
