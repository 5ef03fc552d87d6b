/*
 * Handles a dialog button by opening the system location source settings screen and then
 * dismissing the dialog.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public LocationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 887 is the request code the activity gets back in onActivityResult when the settings
        // screen returns.
        activity.startActivityForResult(intent, 887);
        dialog.dismiss();
    }
}
