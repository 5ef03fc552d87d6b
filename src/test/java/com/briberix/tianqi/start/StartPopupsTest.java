/*
 * Shows two popups on a plain Robolectric Activity and checks their buttons through listeners that
 * append to calls. For InputPasswordDialogPopup, confirm passes the trimmed password and leaves
 * the popup open, while cancel closes it and removes its views. For UserPermissionDialog, two
 * quick taps on ok give one callback and a closed popup. JUnit makes a new instance for each test
 * method, so activity and calls start fresh every time.
 */
package com.briberix.tianqi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.briberix.tianqi.R;
import com.briberix.tianqi.view.dialog.InputPasswordDialogPopup;
import com.briberix.tianqi.view.dialog.UserPermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartPopupsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private View find(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void passwordPopupShowsItsLayoutAndItsButtonsAct() {
        InputPasswordDialogPopup popup = new InputPasswordDialogPopup(activity);
        popup.setListener(new InputPasswordDialogPopup.InputPasswordListener() {
            @Override public void onConfirm(String password) { calls.add("confirm:" + password); }
            @Override public void cancel() { calls.add("cancel"); }
        });
        popup.show();
        assertTrue(popup.isShow());
        ((EditText) find(R.id.input_et_password)).setText("  1234 ");
        find(R.id.exit_tv_check).performClick();
        // confirm hands over the trimmed text and leaves closing to the listener
        assertTrue(popup.isShow());
        find(R.id.exit_tv_cancel1).performClick();
        assertFalse(popup.isShow());
        assertEquals(List.of("confirm:1234", "cancel"), calls);
        // Once the popup is dismissed its field is no longer under the decor view.
        assertEquals(null, find(R.id.input_et_password));
    }

    @Test
    public void permissionPopupSendsOkOnceForAQuickDoubleTap() {
        UserPermissionDialog popup = new UserPermissionDialog(activity);
        popup.setListener(() -> calls.add("ok"));
        popup.show();
        View ok = find(R.id.tv_ok);
        ok.performClick();
        // Both clicks happen at the same virtual instant, yet only one "ok" is expected.
        ok.performClick();
        assertEquals(List.of("ok"), calls);
        assertFalse(popup.isShow());
    }
}
