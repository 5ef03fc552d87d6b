/*
 * Delivers a single item of type T together with its index.
 */
package app.ui.ad.views.callbacks

interface IndexedCallback<T> {
    fun onItem(index: Int, item: T)
}
