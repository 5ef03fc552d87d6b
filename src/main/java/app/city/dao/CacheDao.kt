/*
 * Room access to the cache table. Inserting a key that already exists overwrites the old row, and
 * findByKey returns null when the key is absent.
 */
package app.city.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.city.model.CacheEntry

@Dao
interface CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cacheEntry: CacheEntry): Long
    @Query("select *from cache where `key`=:key")
    abstract fun findByKey(key: String): CacheEntry?
}
