/*
 * Takes one sensor reading and then stops listening. The first onSensorChanged passes the event to
 * DUHelper.onSensorChanged with the stored context and unregisters this listener from the stored
 * SensorManager.
 */
package app.device.probe;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.shuzilm.core.DUHelper;

public class SensorProbe implements SensorEventListener {
    public final Context context;
    public final SensorManager sensorManager;

    public SensorProbe(DUHelper helper, Context context, SensorManager sensorManager) {
        this.context = context;
        this.sensorManager = sensorManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            float[] f = event.values;
            event.sensor.getType();
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < f.length; i++) {
                sb.append(f[i] + "");
                sb.append(" , ");
            }
            // UnsatisfiedLinkError is caught here, so a native call that fails this way still lets
            // the listener unregister.
            DUHelper.onSensorChanged(this.context, event);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        // Unregistering sits outside the try, so after one event no further events arrive; an
        // exception other than UnsatisfiedLinkError would skip this step.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
