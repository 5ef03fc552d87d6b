/*
 * Mutable key-value config entry with a name and remark; no field has a default.
 */
package com.briberix.tianqi.bean

class QTCommonConfigBean(
    var configKey: String,
    var configValue: String,
    var name: String,
    var remark: String
)
