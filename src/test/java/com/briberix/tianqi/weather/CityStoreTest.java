/*
 * Saves cities through the CityStore singleton after clearing its records. Three saves are made,
 * the third repeating the first id with different fields. The test expects two rows in insertion
 * order with the first row's values kept, and one row after deleteById.
 */
package com.briberix.tianqi.weather;

import static org.junit.Assert.assertEquals;

import app.city.model.City;
import app.city.store.CityStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved cities in Room: the city id is the key, so saving an id again keeps the first row. */
@RunWith(RobolectricTestRunner.class)
public class CityStoreTest {
    @Test
    public void savingAnIdAgainKeepsTheFirstCity() {
        CityStore store = CityStore.Companion.getInstance();
        // The singleton's storage outlives a single test, so clearing it first keeps the counts
        // below independent of earlier saves.
        store.getRecordDao().deleteAll();
        store.saveCity(new City("CN101010100", "北京", false, ""));
        store.saveCity(new City("CN101020100", "上海", true, "浦东"));
        // Same id as the first city but different name, flag and location; it is expected to
        // change nothing.
        store.saveCity(new City("CN101010100", "Beijing", true, "x"));
        List<City> cities = store.getCities();
        assertEquals(2, cities.size());
        // get(0) and get(1) depend on getCities returning rows in the order they were saved.
        assertEquals("北京", cities.get(0).name);
        assertEquals("浦东", cities.get(1).location);
        assertEquals(true, cities.get(1).selected);
        store.getRecordDao().deleteById("CN101010100");
        assertEquals(1, store.getCities().size());
    }
}
