/*
 * Shows essays on the home screen, each with a badge, title, shortened content and a meta line,
 * with item animations turned off. submitList replaces the whole list.
 */
package app.ui

import app.bootstrap.ContentFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Essay

class HomeEssayAdapter(
    list: MutableList<Essay>? = null
) : BaseQuickAdapter<Essay, BaseViewHolder>(R.layout.item_home_essay, list) {

    init {
        animationEnable = false
    }

    override fun convert(holder: BaseViewHolder, item: Essay) {
        // The badge uses the genre first, then the category, and falls back to a fixed label when
        // both are null or blank.
        val badge = when {
            !item.genre.isNullOrBlank() -> item.genre
            !item.category.isNullOrBlank() -> item.category
            else -> "作文"
        }
        // The word count gets its suffix only when present, and any blank parts are dropped; for
        // example, a grade name plus a word count of 800 gives "gradeName · 800字".
        val meta = listOf(
            item.gradeLevel,
            item.gradeName,
            item.wordCount.takeIf { !it.isNullOrBlank() }?.let { "${it}字" }
        ).filter { !it.isNullOrBlank() }
            .joinToString(" · ")

        holder.setText(R.id.tvBadge, badge)
        holder.setText(R.id.tvTitle, item.title)
        // The content is shortened with a length of 56.
        holder.setText(R.id.tvContent, ContentFormatter.truncate(item.content, 56))
        holder.setText(R.id.tvMeta, meta)
    }

    fun submitList(essays: List<Essay>) {
        // The list is replaced by a new mutable copy of the given essays.
        setNewInstance(essays.toMutableList())
    }
}
