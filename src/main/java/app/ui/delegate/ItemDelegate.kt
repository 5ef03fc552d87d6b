package app.ui.delegate

import com.lxj.easyadapter.ViewHolder

/**
 * 这里是渲染itemView，类似viewHolder功能
 */
interface ItemDelegate<T> {
    /**
     * item布局
     */
    val layoutId: Int

    /**
     * 此delegate关联的数据条件
     */
    fun isForViewType(item: T, position: Int): Boolean

    //渲染具体内容(必须实现)
    fun convert(holder: ViewHolder, item: T, position: Int)

    //部分更新的渲染(可不实现)
    fun convertWithPayloads(holder: ViewHolder, item: T, position: Int, payloads: List<Any>) {}
}
