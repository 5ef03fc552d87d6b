/*
 * Passes each NMEA sentence from the location framework to the service's handler as message 5,
 * with the sentence as the message object.
 */
package app.wifi.scan;

import android.location.OnNmeaMessageListener;
import android.os.Handler;
import android.os.Message;

/**
 * NMEA消息反馈
 */
public class NmeaListener implements OnNmeaMessageListener {

    public final GpsDataManager service;

    @Override
    public void onNmeaMessage(String nmea, long timestamp) {
        Handler handler = this.service.handler;
        // Without a handler the sentence is dropped; the timestamp is never forwarded.
        if (handler != null) {
            // 消息类型5携带NMEA语句
            Message msg = handler.obtainMessage(5, nmea);
            this.service.handler.sendMessage(msg);
        }
    }

    public NmeaListener(GpsDataManager svc) {
        this.service = svc;
    }
}
