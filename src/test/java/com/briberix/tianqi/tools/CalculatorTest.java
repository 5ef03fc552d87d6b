/*
 * Drives WNZYCalculateFragment's keypad through its view binding on a plain FragmentActivity. It
 * reads two texts: the input line and the shown result. The tests cover operator precedence,
 * percent, refused keys, division by zero, results beyond the long range, continuing after equals,
 * the eight-digit limit and delete, an ad event that arrives after the fragment is removed, and
 * the four tiles that open conversion screens. showCalculator commits the fragment with commitNow,
 * so its binding exists before any tap.
 */
package com.briberix.tianqi.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.event.SimpleEvent;
import app.util.AppConfig;

import com.briberix.tianqi.R;
import com.briberix.tianqi.databinding.FragmentCalculateBinding;
import com.briberix.tianqi.view.activity.QTAreaConversionActivity;
import com.briberix.tianqi.view.activity.QTLengthConversionActivity;
import com.briberix.tianqi.view.activity.QTVolumeConversionActivity;
import com.briberix.tianqi.view.activity.QTWeightConversionActivity;
import com.briberix.tianqi.view.fragment.WNZYCalculateFragment;

import lib.weather.core.ad.SdkPreloader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private FragmentActivity activity;
    private FragmentCalculateBinding b;

    @Before
    public void showCalculator() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WNZYCalculateFragment fragment = new WNZYCalculateFragment();
        // commitNow runs the transaction at once, so fragment.binding is already set on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        b = fragment.binding;
    }

    private void tap(View... keys) {
        // performClick runs each handler synchronously, so every key sees the state the previous
        // key left.
        for (View key : keys) key.performClick();
    }

    private String input() {
        return b.calculateInputTextview.getText().toString();
    }

    private String shown() {
        return b.calculateShowTextview.getText().toString();
    }

    @Test
    public void multiplicationBindsTighterThanAddition() {
        tap(b.calculateButton1, b.calculateButton2, b.calculateButtonAdd, b.calculateButton3,
                b.calculateButtonMultiple, b.calculateButton4, b.calculateButtonEqual);
        // 3×4 = 12 is worked out first, then 12 + 12 = 24; going left to right would give 60.
        assertEquals("12+3×4", input());
        assertEquals("24", shown());
    }

    @Test
    public void percentDividesByAHundred() {
        tap(b.calculateButton5, b.calculateButton0, b.calculateButtonBai, b.calculateButtonEqual);
        // 50 followed by % gives 50 / 100 = 0.5.
        assertEquals("0.5", shown());
    }

    @Test
    public void refusesAnOperatorFirstAndASecondPoint() {
        // Operators on an empty input are dropped, and so is a second point in 1.2.
        tap(b.calculateButtonAdd, b.calculateButtonMultiple, b.calculateButtonDivide);
        assertEquals("", input());
        tap(b.calculateButton1, b.calculateButtonPoint, b.calculateButton2, b.calculateButtonPoint);
        assertEquals("1.2", input());
        // a leading minus is a sign, not an operator
        tap(b.calculateButtonAC, b.calculateButtonMinus, b.calculateButton3, b.calculateButtonMultiple,
                b.calculateButton2, b.calculateButtonEqual);
        // After AC the minus acts as a sign, so -3×2 = -6.
        assertEquals("-6", shown());
    }

    @Test
    public void divisionByZeroShowsInfinity() {
        tap(b.calculateButton5, b.calculateButtonDivide, b.calculateButton0, b.calculateButtonEqual);
        // 5 ÷ 0 in double arithmetic gives Infinity, and applying percent to Infinity leaves
        // Infinity.
        assertEquals("Infinity", shown());
        tap(b.calculateButtonBai);
        assertEquals("Infinity", shown());
    }

    @Test
    public void aProductBeyondTheLongRangeIsNotClamped() {
        // Builds 99999999×99999999×99999999 ≈ 9.9999997E23, far above Long.MAX_VALUE ≈ 9.22E18;
        // the delta of 1E9 allows for double rounding.
        for (int i = 0; i < 3; i++) {
            for (int d = 0; d < 8; d++) tap(b.calculateButton9);
            tap(i < 2 ? b.calculateButtonMultiple : b.calculateButtonEqual);
        }
        assertEquals(9.9999997E23, Double.parseDouble(shown()), 1E9);
    }

    @Test
    public void afterEqualsADigitStartsAnewAndAnOperatorContinues() {
        tap(b.calculateButton6, b.calculateButtonMinus, b.calculateButton2, b.calculateButtonEqual,
                b.calculateButtonMultiple, b.calculateButton3);
        // 6 − 2 = 4, and the × after equals continues from 4, giving "4×3" with 12 shown.
        assertEquals("4×3", input());
        assertEquals("12", shown());
        tap(b.calculateButtonEqual, b.calculateButton7);
        // After equals a digit replaces the input instead of adding to it.
        assertEquals("7", input());
    }

    @Test
    public void equalsOnAnEmptyInputGivesNoResultToContinueFrom() {
        tap(b.calculateButtonAC, b.calculateButtonEqual, b.calculateButtonMultiple, b.calculateButton5);
        // Equals on an empty input leaves nothing to continue from, so the × is dropped and 5
        // starts afresh.
        assertEquals("5", input());
        assertEquals("5", shown());
    }

    @Test
    public void operandsKeepAtMostEightDigitsAndDeleteDropsTheLast() {
        for (int i = 0; i < 5; i++) tap(b.calculateButton00);
        // Five taps of 00 would make ten zeros, but the operand stops at eight.
        assertEquals("00000000", input());
        tap(b.calculateButtonDel, b.calculateButtonDel);
        // Each Del removes one character: 8 − 2 = 6 zeros.
        assertEquals("000000", input());
        tap(b.calculateButtonAC);
        assertEquals("", shown());
    }

    /**
     * There is no assertion; the test passes as long as posting SimpleEvent(3), removing the
     * fragment and idling throw nothing.
     */
    @Test
    public void aToolsAdLandingAfterTheTabIsClosedIsDropped() {
        AppConfig.INSTANCE.setAppId("5001234");
        SdkPreloader.INSTANCE.initAdSdk(activity.getApplication());
        AppConfig.INSTANCE.setAdId10_3("101000105");
        AppConfig.adEnabled = true;
        try {
            EventBus.getDefault().post(new SimpleEvent(3));
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // adEnabled is reset in finally so a failure cannot leave ads on for later tests.
            AppConfig.adEnabled = false;
        }
    }

    @Test
    public void theToolTilesOpenTheFourConversions() {
        // The tiles and screens arrays are parallel: tile i must start screens[i].
        int[] tiles = {R.id.length_rl_block, R.id.area_rl_block, R.id.volume_rl_block, R.id.weight_rl_block};
        Class<?>[] screens = {QTLengthConversionActivity.class, QTAreaConversionActivity.class,
                QTVolumeConversionActivity.class, QTWeightConversionActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent from its own tile.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
