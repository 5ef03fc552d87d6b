/*
 * Receives permission names split into granted and denied results.
 */
package ui.callback;

import androidx.annotation.NonNull;

public interface ResultCallback {

    void onGranted(@NonNull String[] permissions);

    void onDenied(@NonNull String[] permissions);

}
