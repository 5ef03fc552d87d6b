/*
 * Room row for the cache table, holding optional bytes and a timestamp under a unique string key.
 */
package app.city.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache")
class CacheEntry {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    var key: String = ""
    var data: ByteArray? = null
    var timestamp: Long = 0
}
