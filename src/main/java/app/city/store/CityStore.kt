/*
 * Singleton store over the app database: City records go through recordDao, and putValue writes
 * Java-serialized values to the cache DAO by key.
 */
package app.city.store

import app.city.model.CacheEntry
import app.city.model.City
import com.briberix.tianqi.App
import com.briberix.tianqi.db.AppDatabase
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class CityStore {

    private val cityDao = AppDatabase.getInstance(App.getApplication()).getCacheDao()
    val recordDao = AppDatabase.getInstance(App.getApplication()).getCityDao()

    companion object {
        @Volatile
        private var instance: CityStore? = null

        fun getInstance(): CityStore {
            // The second null check under the lock stops two threads from each creating a store.
            return instance ?: synchronized(this) {
                instance ?: CityStore().also { instance = it }
            }
        }
    }

    fun saveCity(city: City) {
        recordDao.insert(city);
    }

    val cities: List<City>
        get() = recordDao.getAll();

    fun <T : Any?> putValue(key: String, value: T) {
        val cacheEntity = CacheEntry()
        cacheEntity.key = key
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        // The value must be Serializable or writeObject throws; a null value serializes as a null
        // reference.
        objectOutputStream.writeObject(value)
        objectOutputStream.flush()
        objectOutputStream.close()
        cacheEntity.data = byteArrayOutputStream.toByteArray()
        // The timestamp is always stored as 0.
        cacheEntity.timestamp = 0L
        cityDao.insert(cacheEntity)

    }
}
