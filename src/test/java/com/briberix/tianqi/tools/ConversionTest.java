/*
 * Tests the four unit-conversion activities by typing into one EditText and reading the others
 * after a 400 ms pause of virtual time. type() focuses the field, sets the text and idles; text()
 * reads a field back. The cases show how an empty input and a lone point are handled. Area and
 * volume turn an empty field into zeros, length leaves the others unchanged, weight treats a lone
 * point as zero, and area and volume keep their old values on a lone point.
 */
package com.briberix.tianqi.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.briberix.tianqi.R;
import com.briberix.tianqi.view.activity.QTAreaConversionActivity;
import com.briberix.tianqi.view.activity.QTLengthConversionActivity;
import com.briberix.tianqi.view.activity.QTVolumeConversionActivity;
import com.briberix.tianqi.view.activity.QTWeightConversionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    private Activity activity;

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** Focuses the field, types the text and lets the 400 ms pause pass. */
    private void type(int id, String text) {
        field(id).requestFocus();
        field(id).setText(text);
        // 400 ms is the wait the debounce test shows is enough; after only 200 ms the other fields
        // are still empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void areaFillsTheOtherUnitsAndAnEmptyFieldCountsAsZero() {
        activity = Robolectric.buildActivity(QTAreaConversionActivity.class).setup().get();
        type(R.id.et_pfha, "2");
        // 2 in et_pfha gives 20000.0, 0.02 and 200.0, that is factors of 10000, 0.01 and 100.
        assertEquals("20000.0", field(R.id.et_pfm).getText().toString());
        assertEquals("0.02", field(R.id.et_pfkm).getText().toString());
        assertEquals("200.0", field(R.id.et_pfare).getText().toString());
        type(R.id.et_pfha, "");
        assertEquals("0.0", field(R.id.et_pfm).getText().toString());
        assertEquals("0.0", field(R.id.et_pfsq).getText().toString());
    }

    @Test
    public void onlyTheLastEditWithinTheDelayConverts() {
        activity = Robolectric.buildActivity(QTAreaConversionActivity.class).setup().get();
        field(R.id.et_pfm).requestFocus();
        field(R.id.et_pfm).setText("1");
        // After 200 ms nothing has been converted; after the second edit and another 400 ms, only
        // "3" is converted: 3 × 10000 = 30000.0 in et_pfcm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", field(R.id.et_pfcm).getText().toString());
        field(R.id.et_pfm).setText("3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("30000.0", field(R.id.et_pfcm).getText().toString());
    }

    private String text(int id) {
        return field(id).getText().toString();
    }

    @Test
    public void lengthFillsTheOtherUnitsAndAnEmptyFieldChangesNothing() {
        activity = Robolectric.buildActivity(QTLengthConversionActivity.class).setup().get();
        type(R.id.et_mm, "1");
        // 1 in et_mm gives 1000.0 in et_hm, 0.001 in et_km and 100.0 in et_cm.
        assertEquals("1000.0", text(R.id.et_hm));
        assertEquals("0.001", text(R.id.et_km));
        assertEquals("100.0", text(R.id.et_cm));
        type(R.id.et_mm, "");
        // The empty input leaves et_hm at the 1000.0 from the previous conversion.
        assertEquals("1000.0", text(R.id.et_hm));
    }

    @Test
    public void lengthAndAreaFactorsGoToTheirOwnFields() {
        activity = Robolectric.buildActivity(QTLengthConversionActivity.class).setup().get();
        type(R.id.et_hm, "10");
        // 10 in et_hm gives 1.0 in et_cm and 0.1 in et_dm.
        assertEquals("1.0", text(R.id.et_cm));
        assertEquals("0.1", text(R.id.et_dm));
        type(R.id.et_in, "1");
        // 1 in et_in gives 2.54E-5 in both et_km and et_gl; they are compared as doubles within
        // 1E-12 because the text may be rounded differently.
        assertEquals(2.54E-5, Double.parseDouble(text(R.id.et_km)), 1E-12);
        assertEquals(2.54E-5, Double.parseDouble(text(R.id.et_gl)), 1E-12);
        type(R.id.et_dm, "1");
        assertEquals("100.0", text(R.id.et_hm));

        activity = Robolectric.buildActivity(QTAreaConversionActivity.class).setup().get();
        type(R.id.et_pfm, "1");
        type(R.id.et_pfgl, "3");
        // 3 in et_pfgl gives 3.0 in et_pfkm, while the typed field keeps "3" and is not rewritten
        // as "3.0".
        assertEquals("3.0", text(R.id.et_pfkm));
        assertEquals("3", text(R.id.et_pfgl));
    }

    @Test
    public void volumeFillsTheOtherUnitsAndAnEmptyFieldCountsAsZero() {
        activity = Robolectric.buildActivity(QTVolumeConversionActivity.class).setup().get();
        type(R.id.et_lfl, "2");
        // 2 in et_lfl gives 0.002 in et_lfm and 2000.0 in et_lfml.
        assertEquals("0.002", text(R.id.et_lfm));
        assertEquals("2000.0", text(R.id.et_lfml));
        type(R.id.et_lfl, "");
        assertEquals("0.0", text(R.id.et_lfm));
    }

    @Test
    public void weightFillsTheOtherUnitsAndALonePointCountsAsZero() {
        activity = Robolectric.buildActivity(QTWeightConversionActivity.class).setup().get();
        type(R.id.et_zlkg, "2.5");
        // 2.5 in et_zlkg gives 2500.0, 0.0025 and 5.0, that is factors of 1000, 0.001 and 2.
        assertEquals("2500.0", text(R.id.et_zlg));
        assertEquals("0.0025", text(R.id.et_zlt));
        assertEquals("5.0", text(R.id.et_zlj));
        type(R.id.et_zlkg, ".");
        assertEquals("0.0", text(R.id.et_zlg));
        type(R.id.et_zlq, "10");
        // 10 in et_zlq gives 1.0 in et_zll and 0.1 in et_zlj.
        assertEquals("1.0", text(R.id.et_zll));
        assertEquals("0.1", text(R.id.et_zlj));
    }

    @Test
    public void aLonePointInAreaOrVolumeLeavesTheOtherFields() {
        activity = Robolectric.buildActivity(QTAreaConversionActivity.class).setup().get();
        type(R.id.et_pfm, "2");
        type(R.id.et_pfm, ".");
        // The lone point leaves et_pfdm at the 200.0 from the earlier "2".
        assertEquals("200.0", text(R.id.et_pfdm));

        activity = Robolectric.buildActivity(QTVolumeConversionActivity.class).setup().get();
        type(R.id.et_lfl, "2");
        type(R.id.et_lfl, ".");
        assertEquals("2000.0", text(R.id.et_lfml));
    }
}
