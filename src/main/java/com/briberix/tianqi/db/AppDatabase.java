package com.briberix.tianqi.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.city.dao.CacheDao;
import app.city.dao.CityDao;
import app.city.dao.CityDaoImpl;
import app.city.model.CacheEntry;
import app.city.model.City;

/** The app's Room database: saved cities and cached values; CityStore queries it on the main thread. */
@Database(entities = {City.class, CacheEntry.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    private volatile CityDao cityDao;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "tianqi.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract CacheDao getCacheDao();

    /** The city DAO is the tree's own CityDaoImpl, so Room generates none for it. */
    public CityDao getCityDao() {
        if (cityDao == null) {
            synchronized (this) {
                if (cityDao == null) cityDao = new CityDaoImpl(this);
            }
        }
        return cityDao;
    }
}
