/*
 * Room access to the city table: insert, list all rows, delete one city by its id, or clear the
 * table.
 */
package app.city.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.city.model.City

@Dao
interface CityDao {
    /**
     * With IGNORE, a city whose cityId already exists is skipped and the old row stays, so insert
     * returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(city:City):Long
    @Query("select * from city")
    abstract fun getAll():List<City>
    @Query("delete from city where cityId=:id")
    abstract fun deleteById(id:String)
    @Query("delete from city")
    fun deleteAll()
}
