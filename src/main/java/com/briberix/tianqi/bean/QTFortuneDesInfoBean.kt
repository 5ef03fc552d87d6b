/*
 * Title and description pair with a selection flag that starts false unless given.
 */
package com.briberix.tianqi.bean

data class QTFortuneDesInfoBean(
    var title: String,
    var des: String,
    var isSelected: Boolean = false,
)
