package listadapter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The adapter type that BaseQuickAdapter hands to its item-click listeners.
 */
typealias BaseListAdapter = BaseQuickAdapter<*, *>
