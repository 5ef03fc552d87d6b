/*
 * Bottom-anchored, full-width dialog that shows a Gregorian/lunar calendar preset to a yyyy-MM-dd
 * date supplied by CalendarPickerDialog. onCreate builds the layout, sizes the window and shows
 * the parsed date. onStart then wires the indicator tabs and the confirm button to handlers on the
 * same dialog. Both methods cast this to CalendarPickerDialog, so the concrete instance must be
 * that subclass or they throw ClassCastException.
 */
package app.ui.ad.events;

import app.dialog.CalendarPickerDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.carbs.android.indicatorview.library.IndicatorView;

import com.briberix.tianqi.R;
import com.briberix.tianqi.widget.gregorianlunarcalendar.GregorianLunarCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseDateSelectionDialog extends Dialog {
    public BaseDateSelectionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // Any exception from super.dismiss() is discarded, so dismiss never passes a failure back
        // to its caller.
        try {
            super.dismiss();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_date_selection);
            Window window = ((CalendarPickerDialog) this).getWindow();
            // Clearing the decor view's padding lets the content reach the screen edges instead of
            // keeping the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            // A string not in yyyy-MM-dd form makes parse throw ParseException, which the catch
            // below rethrows unchanged rather than wrapped.
            Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(((CalendarPickerDialog) this).getMLocalDate());
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(parse);
            GregorianLunarCalendarView calendarView = (GregorianLunarCalendarView) ((CalendarPickerDialog) this).findViewById(com.briberix.tianqi.R.id.calendar_view);
            // The view's current theme and normal colors are read and set back as they were, so
            // the colors shown do not change here.
            int bottomTextColor = calendarView.themeColor;
            int text = calendarView.normalColor;
            calendarView.setThemeColor(bottomTextColor);
            calendarView.setNormalColor(text);
            calendarView.showCalendar(currentCalendar, true, false);
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler that
            // the method cannot finish normally here.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Indicator changes pass the old and new tab index to applyCalendarTheme, and the confirm
        // text view forwards its click to onConfirmClicked.
        CalendarPickerDialog dialog = (CalendarPickerDialog) this;
        ((IndicatorView) dialog.findViewById(com.briberix.tianqi.R.id.indicator_view))
                .setOnIndicatorChangedListener((oldIndex, newIndex) -> dialog.applyCalendarTheme(oldIndex, newIndex));
        ((TextView) dialog.findViewById(com.briberix.tianqi.R.id.tv_button_get_data)).setOnClickListener(view -> dialog.onConfirmClicked(view));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
