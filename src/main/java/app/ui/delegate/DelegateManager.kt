/*
 * Holds item delegates keyed by int in a SparseArray the caller can replace.
 */
package app.ui.delegate

import android.util.SparseArray

/**
 * 保存item的delegate集合
 */
class DelegateManager<T> {
    var delegates: SparseArray<ItemDelegate<T>> =
        SparseArray()
}
