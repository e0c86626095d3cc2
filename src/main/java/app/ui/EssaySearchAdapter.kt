/*
 * Shows essay search results as rows with a title, a shortened summary and a meta line, with item
 * animations turned off. Results can either be appended or replace the whole list.
 */
package app.ui

import app.bootstrap.ContentFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Essay

class EssaySearchAdapter(list: MutableList<Essay>? = null) :
    BaseQuickAdapter<Essay, BaseViewHolder>(R.layout.item_essay_search, list) {

    init {
        animationEnable = false
    }

    override fun convert(holder: BaseViewHolder, item: Essay) {
        // Only non-blank parts are kept, so an essay with no grade level shows just the grade name
        // and genre joined by " · ".
        val meta = listOf(item.gradeLevel, item.gradeName, item.genre)
            .filter { !it.isNullOrBlank() }
            .joinToString(" · ")
        holder.setText(R.id.tvTitle, item.title)
        // The summary is cut by ContentFormatter.truncate with a length of 72.
        holder.setText(R.id.tvSummary, ContentFormatter.truncate(item.content, 72))
        holder.setText(R.id.tvMeta, meta)
    }

    /**
     * Appends a further page of results after the ones shown.
     */
    fun setEssays(essays: List<Essay>) {
        addData(essays)
    }

    fun submitList(essays: List<Essay>) {
        // Replaces every shown result with a new mutable copy of the given list.
        setNewInstance(essays.toMutableList())
    }
}
