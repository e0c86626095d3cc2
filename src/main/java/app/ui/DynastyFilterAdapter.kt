/*
 * Shows a row of string filters with one chosen at a time, and the first item starts selected.
 * Each row is styled as selected or unselected by comparing its adapter position with the
 * inherited selectedPosition.
 */
package app.ui

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R

class DynastyFilterAdapter(
    data: MutableList<String> = mutableListOf()
) : SelectableAdapter<String, BaseViewHolder>(R.layout.item_dynasty_filter, data) {

    init {
        selectedPosition = 0
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The match uses the holder's current position, so the row must be rebound whenever
        // selectedPosition changes for its style to update.
        val isSelected = holder.bindingAdapterPosition == selectedPosition
        holder.setText(R.id.tv_dynasty, item)
        holder.setBackgroundResource(
            R.id.tv_dynasty,
            if (isSelected) R.drawable.bg_dynasty_filter_selected else R.drawable.bg_dynasty_filter_unselected
        )
        holder.setTextColor(
            R.id.tv_dynasty,
            ContextCompat.getColor(
                holder.itemView.context,
                if (isSelected) R.color.white else R.color.tab2_dynasty_filter_text_unselected
            )
        )
    }
}
