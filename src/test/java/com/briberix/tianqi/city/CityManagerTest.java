/*
 * Robolectric tests that drive the city-manager and add-city activities end to end. They cover
 * searching by pinyin or Chinese text, picking from the top-city grid, swipe-to-delete, long-press
 * drag reordering, and locating from a simulated GPS fix. Each test starts from an emptied
 * CityStore, which is the shared state the screens write, and checks results both in the store's
 * city list and in the RecyclerView rows. Network answers come from the backend whose URL is put
 * into AppConfig.baseUrl before every test. Asynchronous work is waited for with await, which
 * advances the paused main looper.
 */
package com.briberix.tianqi.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.city.model.City;
import app.city.store.CityStore;
import app.util.AppConfig;
import app.util.StateSubjectHolder;
import com.briberix.tianqi.R;
import com.briberix.tianqi.view.activity.QTAddCityActivity;
import com.briberix.tianqi.view.activity.QTCityManagerActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.Backend;
import standin.TestBackend;

/** The city manager and the add-city screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {
    /**
     * Static, so TestBackend.url() is called only in the first setUp of this class and every later
     * test reuses the same address.
     */
    static String base;
    CityStore store;

    @Before
    public void setUp() throws Exception {
        if (base == null) base = TestBackend.url();
        // Set before any activity is built, so the screens' requests go to that backend.
        AppConfig.baseUrl = base;
        store = CityStore.Companion.getInstance();
        // The store is a singleton shared by all tests, so records left by an earlier test are
        // wiped here; the names() assertions rely on starting empty.
        store.getRecordDao().deleteAll();
    }

    /**
     * Polls up to 300 times. Each round moves the main looper's clock on by 100 ms, about 30 s in
     * all, and sleeps 10 ms of real time so background threads can post their results. It returns
     * as soon as the condition holds and fails if it never does.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Keeps the order CityStore.getCities returns, which the tests treat as the saved display
     * order.
     */
    List<String> names() {
        List<String> out = new ArrayList<>();
        for (City c : store.getCities()) out.add(c.name);
        return out;
    }

    static RecyclerView list(AppCompatActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Under Robolectric the tap only records the started intent, so the add screen is built by
     * hand from that intent and taken through setup.
     */
    QTAddCityActivity openAdd(QTCityManagerActivity manager) {
        manager.findViewById(R.id.iv_image_add).performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(QTAddCityActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QTAddCityActivity.class, intent).setup().get();
    }

    /**
     * Expects exactly one search row whose city text starts with name, so the row may show more
     * after it. Clicking that row must finish the add screen at once.
     */
    void searchAndPick(QTCityManagerActivity manager, String text, String name) throws Exception {
        QTAddCityActivity add = openAdd(manager);
        ((EditText) add.findViewById(R.id.et_search)).setText(text);
        RecyclerView rv = list(add, R.id.rv_search);
        await(() -> rv.getChildCount() == 1);
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tvCity)).getText().toString().startsWith(name));
        rv.getChildAt(0).performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void addTwoBySearchAndOneFromTheTopListThenTheManagerListsThem() throws Exception {
        ActivityController<QTCityManagerActivity> c = Robolectric.buildActivity(QTCityManagerActivity.class).setup();
        QTCityManagerActivity manager = c.get();
        // The pinyin input "hangzhou" must match 杭州.
        searchAndPick(manager, "hangzhou", "杭州");
        searchAndPick(manager, "南京", "南京");
        QTAddCityActivity add = openAdd(manager);
        RecyclerView top = list(add, R.id.rv_top_city);
        // Waits for at least eight top-city cells so that index 7 exists.
        await(() -> top.getChildCount() > 7);
        assertEquals("成都", ((TextView) top.getChildAt(7).findViewById(R.id.tvCityName)).getText().toString());
        top.getChildAt(7).performClick();
        // Unlike a search pick, the top-list pick finishes asynchronously, so it is awaited.
        await(add::isFinishing);
        assertEquals(List.of("杭州", "南京", "成都"), names());

        // Pausing and resuming makes the manager show the three cities that were added on the
        // other screen.
        c.pause().resume();
        RecyclerView cities = list(manager, R.id.recycleView);
        await(() -> cities.getChildCount() == 3);
        assertEquals("成都", ((TextView) cities.getChildAt(2).findViewById(R.id.item_name)).getText().toString());
        // Resets the shared subject to 0, so the next check proves the close button itself pushed
        // 3.
        StateSubjectHolder.stateSubject.onNext(0);
        manager.findViewById(R.id.toolbar_close_iv).performClick();
        assertEquals(3, StateSubjectHolder.stateSubject.getValue());
    }

    @Test
    public void aSearchWithNoMatchShowsAnEmptyList() throws Exception {
        QTAddCityActivity add = Robolectric.buildActivity(QTAddCityActivity.class).setup().get();
        EditText search = add.findViewById(R.id.et_search);
        RecyclerView rv = list(add, R.id.rv_search);
        search.setText("wuhan");
        await(() -> rv.getChildCount() == 1);
        search.setText("zzz");
        // Checks both the adapter count and the laid-out children, so the row left from "wuhan"
        // must really be removed from the list.
        await(() -> rv.getAdapter().getItemCount() == 0 && rv.getChildCount() == 0);
    }

    @Test
    public void anAnswerLandingAfterTheFieldWasEmptiedIsNotShown() throws Exception {
        QTAddCityActivity add = Robolectric.buildActivity(QTAddCityActivity.class).setup().get();
        EditText search = add.findViewById(R.id.et_search);
        // The count is taken first because Backend keeps requests from earlier tests.
        int sent = Backend.requests("/cityList").size();
        search.setText("南京");
        // Removes the second character, then the first, leaving the field empty. Of these three
        // edits the test expects exactly two requests.
        search.getText().delete(1, 2);
        search.getText().delete(0, 1);
        await(() -> Backend.requests("/cityList").size() == sent + 2);
        // Gives late answers about one second of looper time and half a second of real time to
        // arrive before checking that nothing was shown.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(0, list(add, R.id.rv_search).getAdapter().getItemCount());
    }

    /**
     * Every event of a gesture carries the same down time. Each event is recycled after it is
     * dispatched to the list.
     */
    static void touch(View v, long down, long at, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void swipeDeletesAndDragReordersTheStoredCities() throws Exception {
        // Seeds three cities straight into the store, without going through the UI.
        for (String[] c : new String[][]{{"CN101010100", "北京"}, {"CN101020100", "上海"}, {"CN101280101", "广州"}})
            store.saveCity(new City(c[0], c[1], false, ""));
        QTCityManagerActivity manager = Robolectric.buildActivity(QTCityManagerActivity.class).setup().get();
        RecyclerView rv = list(manager, R.id.recycleView);
        await(() -> rv.getChildCount() == 3);

        // swipe the second row left: its delete button comes out
        View row = rv.getChildAt(1);
        // The vertical centre of the row, so every touch lands on it.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(rv, t, t, MotionEvent.ACTION_DOWN, 200, y);
        // Four moves of 20 px to the left, from x 200 to x 120, over 400 ms.
        for (int i = 1; i <= 4; i++) touch(rv, t, t + 100 * i, MotionEvent.ACTION_MOVE, 200 - 20 * i, y);
        // A horizontal scroll on the row shows the row took the swipe, not the list.
        assertTrue(row.getScrollX() > 0);
        touch(rv, t, t + 500, MotionEvent.ACTION_UP, 120, y);
        row.findViewById(R.id.delete_tv).performClick();
        // The middle city, 上海, must be gone from the store and the list.
        await(() -> names().equals(List.of("北京", "广州")));
        await(() -> rv.getChildCount() == 2);

        // long-press the first row and drag it below the second
        View first = rv.getChildAt(0);
        float x = 100, y0 = first.getTop() + first.getHeight() / 2f;
        t = SystemClock.uptimeMillis();
        touch(rv, t, t, MotionEvent.ACTION_DOWN, x, y0);
        // A 1 px move and then a one-second idle let the long-press fire before the drag begins.
        touch(rv, t, t + 10, MotionEvent.ACTION_MOVE, x, y0 + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        for (int i = 1; i <= 8; i++) {
            // Eight steps down to 1.5 row heights; step 4, for example, is at y0 plus 0.75 of a
            // row height. Idling 20 ms after each step lets the drag be handled.
            touch(rv, t, now + 20 * i, MotionEvent.ACTION_MOVE, x, y0 + first.getHeight() * 1.5f * i / 8);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(rv, t, now + 300, MotionEvent.ACTION_UP, x, y0 + first.getHeight() * 1.5f);
        // The new order must be saved to the store, not only shown.
        await(() -> names().equals(List.of("广州", "北京")));
    }

    @Test
    public void locatesTheCurrentCityFromTheDeviceLocation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is enabled, so the fix that simulateLocation delivers is the one the screen
        // receives.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The geocoder answer gives province, city and district, at the same coordinates as the
        // simulated fix.
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality("西湖区");
        address.setLatitude(30.27);
        address.setLongitude(120.15);

        // as after the permission dialog's reward ad
        Intent intent = new Intent(app, QTAddCityActivity.class).putExtra("isLocation", true);
        QTAddCityActivity add = Robolectric.buildActivity(QTAddCityActivity.class, intent).setup().get();
        // The geocoder belongs to the activity's listener, so its answer can only be set after
        // setup, and it must be set before the fix arrives.
        shadowOf(add.getLocationListener().geocoder).setFromLocation(List.of(address));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        shadowOf(lm).simulateLocation(here);
        await(add::isFinishing);
        assertEquals("杭州市", ((TextView) add.findViewById(R.id.tvCurLocation)).getText().toString());
        City city = store.getCities().get(0);
        assertEquals("CN101210101", city.cityId);
        assertTrue(city.selected);
        // The stored location joins the locality and the sub-locality with no separator.
        assertEquals("杭州市西湖区", city.location);
    }
}
