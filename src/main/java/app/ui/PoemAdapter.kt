/*
 * Binds each Poems item into item_poem, colouring every non-overlapping match of the current
 * keyword in its title, author-dynasty line and preview. The keyword is adapter state set through
 * setKeyword; rows already bound keep their colouring until they are bound again. submitList
 * replaces the data and addAll appends to it.
 */
package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Poems

/**
 * Poem search results; every occurrence of the keyword in the title, author line and preview is
 * shown in the accent colour.
 */
class PoemAdapter : BaseQuickAdapter<Poems, BaseViewHolder>(R.layout.item_poem) {

    private var keyword = ""

    init {
        animationEnable = false
    }

    override fun convert(holder: BaseViewHolder, item: Poems) {
        val color = ContextCompat.getColor(context, R.color.accent)
        holder.setText(R.id.tvTitle, highlight(item.title, color))
        holder.setText(R.id.tvAuthor, highlight(item.getAuthorDynasty(), color))
        holder.setText(R.id.tvContent, highlight(item.getPreviewContent(), color))
    }

    private fun highlight(text: String, color: Int): CharSequence {
        // An empty keyword would match at index 0 and never advance the search, so the text is
        // returned uncoloured.
        if (keyword.isEmpty()) return text
        val spannable = SpannableString(text)
        var start = text.indexOf(keyword)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching on from the end of the previous match skips overlaps: keyword "aa" in
            // "aaa" colours only the first two characters.
            start = text.indexOf(keyword, start + keyword.length)
        }
        return spannable
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun submitList(poems: List<Poems>) {
        setNewInstance(poems.toMutableList())
    }

    fun addAll(poems: List<Poems>) {
        addData(poems)
    }
}
