/*
 * Room row for a saved city, keyed by cityId, with its name, location and selected flag kept as
 * public JVM fields.
 */
package app.city.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "city")
class City{
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @JvmField
    var cityId:String=""
    /**
     * The stored column names differ from the property names, so raw queries must use cityName,
     * mLocation and isLocal.
     */
    @JvmField @ColumnInfo(name = "cityName")
    var name : String = ""
    @JvmField @ColumnInfo(name = "mLocation")
    var location:String=""
    @JvmField @ColumnInfo(name = "isLocal")
    var selected:Boolean=false
    constructor()
    /**
     * Room skips this constructor and builds rows with the empty one, then sets the fields.
     */
    @Ignore
    constructor(id:String,name:String,selected:Boolean,location: String){
        this.cityId=id
        this.name=name
        this.selected=selected
        this.location=location
    }
}
