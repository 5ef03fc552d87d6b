/*
 * City record as a data class; every field defaults to empty or false, and only parentCity is
 * read-only.
 */
package com.briberix.tianqi.bean

data class CityBean(
    var cityName: String = "",
    var cityId: String = "",
    var cnty: String = "",
    var location: String = "",
    val parentCity : String = "",
    var adminArea: String = "",
    var isFavor: Boolean = false,
)
