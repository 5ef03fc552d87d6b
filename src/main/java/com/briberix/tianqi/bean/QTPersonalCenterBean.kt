/*
 * Pairs drawable and string resource IDs, annotated so lint checks each kind.
 */
package com.briberix.tianqi.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class QTPersonalCenterBean(@DrawableRes val icon: Int, @StringRes val name: Int)
