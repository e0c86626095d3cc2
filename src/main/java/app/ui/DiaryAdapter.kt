/*
 * Lists diary entries newest first, grouped under one header per month. setEntries sorts the
 * entries and flattens them into a single list of headers and cards, then redraws everything. The
 * RecyclerView callbacks read that list by position: the view type picks the holder class, and
 * binding casts the holder to match. A tap on a card passes that card's entry to the callback
 * given to the constructor.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDiaryEntryBinding
import app.binding.ItemDiaryHeaderBinding
import com.zenreria.zdzq.entity.DiaryEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DiaryAdapter(
    private val onEntryClick: (DiaryEntry) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ListItem>()
    private val monthFormat = SimpleDateFormat("yyyy年M月", Locale.CHINA)
    private val dayFormat = SimpleDateFormat("M月dd日", Locale.CHINA)

    fun setEntries(entries: List<DiaryEntry>) {
        items.clear()
        var lastLabel = ""
        // Sorting puts entries from the same month next to each other, so each month gets only one
        // header; for entries from March, March and February the list becomes a March header, two
        // cards, a February header and one card.
        entries.sortedWith(DateDescendingComparator()).forEach { entry ->
            val label = monthFormat.format(Date(entry.createdAt))
            // A new header is added only when an entry's month label differs from the previous
            // entry's label.
            if (label != lastLabel) {
                items.add(ListItem.MonthHeader(label))
                lastLabel = label
            }
            items.add(ListItem.EntryCard(entry))
        }
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * These types must match the holder classes built in onCreateViewHolder, or the casts in
     * onBindViewHolder fail.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.MonthHeader -> TYPE_HEADER
            is ListItem.EntryCard -> TYPE_ENTRY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the header type gets an entry holder.
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemDiaryHeaderBinding.inflate(inflater, parent, false))
        } else {
            EntryViewHolder(
                ItemDiaryEntryBinding.inflate(inflater, parent, false),
                onEntryClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ListItem.MonthHeader -> (holder as HeaderViewHolder).bind(item)
            is ListItem.EntryCard -> (holder as EntryViewHolder).bind(item.entry, dayFormat)
        }
    }

    private class HeaderViewHolder(
        private val binding: ItemDiaryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListItem.MonthHeader) {
            binding.label.text = item.label
        }
    }

    private class EntryViewHolder(
        private val binding: ItemDiaryEntryBinding,
        private val onEntryClick: (DiaryEntry) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entry: DiaryEntry, dayFormat: SimpleDateFormat) {
            binding.dateText.text = dayFormat.format(Date(entry.createdAt))
            binding.titleText.text = entry.title
            binding.contentText.text = collapseLines(entry.content)
            binding.tagText.text = entry.tag.ifBlank { "随笔" }
            binding.wordCountText.text = "${entry.wordCount} 字"
            // The listener is set again on every bind, so a recycled row reports the entry it
            // currently shows.
            binding.root.setOnClickListener { onEntryClick(entry) }
        }

        /**
         * Flattens the text to one line: "a\r\n\r\n  b " has its \r turned into \n, is split into
         * lines, and after trimming and dropping empty lines it becomes "a b".
         */
        private fun collapseLines(content: String): String {
            return content
                .replace("\r", "\n")
                .lines()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        }
    }

    private sealed class ListItem {
        data class MonthHeader(val label: String) : ListItem()
        data class EntryCard(val entry: DiaryEntry) : ListItem()
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ENTRY = 1
    }
}

/**
 * Compares second with first so larger createdAt values, the newer entries, come first.
 */
private class DateDescendingComparator : Comparator<DiaryEntry> {
    override fun compare(first: DiaryEntry, second: DiaryEntry): Int {
        return second.createdAt.compareTo(first.createdAt)
    }
}
