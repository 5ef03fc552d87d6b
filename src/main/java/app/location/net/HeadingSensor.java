/*
 * Singleton sensor listener that turns rotation-vector readings into a compass heading in whole
 * degrees, stored in heading. start registers with the system SensorManager only when wantsUpdates
 * or keepAlive is set. stop unregisters unless keepAlive is set. Both methods are synchronized and
 * guarded by registered, so a repeated call returns without doing anything.
 */
package app.location.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.f;

public class HeadingSensor implements SensorEventListener {

    public static class Holder {
        public static final HeadingSensor instance = new HeadingSensor();
    }

    public float heading;
    public float[] lastValues;
    public boolean wantsUpdates = false;
    public boolean keepAlive = false;
    public boolean registered = false;
    public SensorManager sensorManager;

    private HeadingSensor() {
    }

    public synchronized void start() {
        if (registered) {
            return;
        }

        if (wantsUpdates || keepAlive) {
            if (sensorManager == null) {
                sensorManager = (SensorManager) f.OooO0oo.getSystemService(Context.SENSOR_SERVICE);
            }
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                if (sensor != null && (wantsUpdates || keepAlive)) {
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }

            // registered becomes true even when no manager or sensor was found, so later start
            // calls return early until stop runs.
            registered = true;
        }
    }

    public synchronized void stop() {
        if (!registered) {
            return;
        }

        if (keepAlive) {
            return;
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            // Dropping the manager makes the next start fetch it again from the system service.
            sensorManager = null;
        }

        registered = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @SuppressLint("NewApi")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            lastValues = event.values.clone();
            if (lastValues != null) {
                float[] matrix = new float[9];
                try {
                    SensorManager.getRotationMatrixFromVector(matrix, lastValues);
                    float[] orientation = new float[3];
                    SensorManager.getOrientation(matrix, orientation);

                    // The azimuth from getOrientation is in radians within −π..π. It is converted
                    // to degrees, shifted into 0..360 and floored, so −90.5° becomes 269.5 and
                    // then 269.
                    heading = (float) Math.toDegrees(orientation[0]);
                    if (heading < 0) {
                        heading += 360;
                    }

                    heading = (float) Math.floor(heading);
                } catch (Exception e) {
                    // A failing conversion reports heading 0.
                    heading = 0.0F;
                }
            }
        }

    }
}
