package com.briberix.tianqi.bean

/**
 * One ad unit of the start-up data's ad list (saved as "save_ad_json"); AdUnitCache reads it.
 */
data class AdIdBean(
    val app_id: String? = null,
    val ad_unit_id: String? = null,
    val ad_unit_type: String? = null,
    val status: Long? = null,
)
