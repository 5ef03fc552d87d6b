/*
 * Handles a dialog button by pushing the value 2 into the shared state subject, whichever button
 * was pressed.
 */
package app.util;

import android.content.DialogInterface;

public class StateNotifyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        StateSubjectHolder.stateSubject.onNext(2);
    }
}
