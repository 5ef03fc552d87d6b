package report.task;

import android.os.Handler;

/**
 * 使用Handler延时任务，任务中包含超时重试配置
 *  use delay task with handler,and handle with retry
 */
public abstract class HandlerTask implements Runnable{
    /**
     * 用于延时触发任务的handler
     */
    public Handler handler;
    /**
     * 开始于，任务开始时间
     */
    public final long startMillis;
    /**
     * 任务超时重试时间，
     */
    public final long retryDelayMillis;

    /**
     * Only stores the values; the handler is public and not final, so subclasses post to whatever
     * handler is set when they run.
     */
    public HandlerTask(Handler handler,long startMillis,long retryDelayMillis){
        this.handler=handler;
        this.startMillis=startMillis;
        this.retryDelayMillis=retryDelayMillis;
    }
}
