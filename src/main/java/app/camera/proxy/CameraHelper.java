/*
 * Keeps the camera state for one Activity: the open camera, its parameters and info, and a target
 * preview size of 1440x1080. chooseSize picks a supported size with the target aspect ratio whose
 * width is closest to the target. handleZoom moves zoom by one step through the shared parameters
 * and camera, so both fields must be set before it is called. The orientation listener rounds the
 * device orientation to a multiple of 90 and combines it with the camera's mounting orientation
 * from cameraInfo.
 */
package app.camera.proxy;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.OrientationEventListener;

import java.util.List;

public class CameraHelper implements Camera.AutoFocusCallback {
    public int displayRotation = 0;
    public int targetWidth = 1440;
    public int targetHeight = 1080;
    /**
     * Set once from the initial targets, 1080 / 1440 = 0.75. Changing targetWidth or targetHeight
     * later does not update it.
     */
    public float aspectRatio = targetHeight * 1.0f / targetWidth;
    public Camera camera;
    public Camera.Parameters parameters;
    public Activity activity;

    public OrientationEventListener orientationListener;

    public Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

    public CameraHelper(Activity activity) {
        this.activity = activity;
        this.orientationListener = new OrientationEventListener(this.activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
                // Rounds to the nearest multiple of 90: 44 gives 89 / 90 * 90 = 0, 46 gives 90,
                // and 350 gives 360 rather than 0.
                int degree = (orientation + 45) / 90 * 90;
                // 设置画面的展示时要转动的角度
                int i;
                // A front camera subtracts the device angle and a back camera adds it. With
                // mounting orientation 270 and degree 90, front gives (270 - 90 + 360) % 360 = 180
                // and back gives 0.
                if (CameraHelper.this.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    i = (CameraHelper.this.cameraInfo.orientation - degree + 360) % 360;
                } else {
                    i = (CameraHelper.this.cameraInfo.orientation + degree) % 360;
                }
            }
        };
    }

    /**
     * The list must not be empty, because with no ratio match it falls back to get(0). The ratio
     * test is exact float equality: 1440x1080 matches and returns at once with diff 0, while
     * 1920x1440 matches with diff 480 and is kept only if nothing closer is found.
     */
    public final Camera.Size chooseSize(List<Camera.Size> sizeList) {
        Camera.Size bestSize = null;
        int bestSizeDiff = Integer.MAX_VALUE;
        for (int i = 0; i < sizeList.size(); i++) {
            Camera.Size s = sizeList.get(i);
            Log.v("CameraProxy", "SupportedSize, width: " + s.width + ", height: " + s.height);
            if (s.width * aspectRatio == s.height) {
                int diff = Math.abs(targetWidth - s.width);
                if (diff == 0) {
                    return s;
                }
                if (bestSizeDiff > diff) {
                    bestSizeDiff = diff;
                    bestSize = s;
                }
            }
        }
        if (bestSize == null) {
            bestSize = sizeList.get(0);
        }
        return bestSize;
    }

    public void handleZoom(boolean isZoomIn) {
        // Zoom stays clamped to 0..getMaxZoom(), so repeated calls at either end set the same
        // value again.
        if (parameters.isZoomSupported()) {
            int maxZoom = parameters.getMaxZoom();
            int curZoom = parameters.getZoom();
            if (isZoomIn) {
                if (curZoom < maxZoom) {
                    curZoom++;
                }
            } else if (curZoom > 0) {
                curZoom--;
            }
            Log.d("CameraProxy", "handleZoom: zoom: " + curZoom);
            parameters.setZoom(curZoom);
            // Parameters only take effect once they are pushed back to the camera.
            camera.setParameters(parameters);
        } else {
            Log.i("CameraProxy", "zoom not supported");
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Log.d("CameraProxy", "onAutoFocus: " + success);
    }
}
