/*
 * Tests the poem search screen and its detail. Typing goes through type, which sets the keyword
 * and advances the main looper 350 ms so a search set off by the text change can run; the search
 * key starts one from the editor action instead. Results are awaited with waitUntil and then
 * checked: ranking, the colored keyword in each row, the empty view's two messages, the detail
 * opened from a tapped row, and paging 20 at a time up to 25 poems.
 */
package com.zenreria.zdzq.activty

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.PoemAdapter
import com.zenreria.zdzq.R
import com.zenreria.zdzq.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PoemActivitiesTest {

    private val activity = Robolectric.buildActivity(PoemSearchActivity::class.java).setup().get()
    private val empty = activity.findViewById<TextView>(R.id.emptyView)
    private val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
    private val adapter = list.adapter as PoemAdapter

    private fun type(text: String) {
        activity.findViewById<EditText>(R.id.etKeyword).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
    }

    @Test
    fun searchRanksResultsAndOpensTheDetail() {
        // Before any input, the empty view prompts for a keyword rather than saying nothing
        // matched.
        assertEquals("请输入关键词", empty.text.toString())
        assertEquals(View.VISIBLE, empty.visibility)

        // "明月" is in the first poem's title and only in the other's content: the title ranks first.
        type("明月")
        waitUntil { adapter.itemCount == 2 }
        assertEquals(listOf("水调歌头·明月几时有", "静夜思"), adapter.data.map { it.title })
        assertEquals(View.GONE, empty.visibility)
        // The keyword is marked where it stands in what a row shows.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // In 水调歌头·明月几时有 the keyword starts at index 5, after four characters and the dot, and the
        // span ends exclusively at 7.
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle).text as Spanned
        // single() requires exactly one colored span in the title.
        val mark = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(5, title.getSpanStart(mark))
        assertEquals(7, title.getSpanEnd(mark))

        // Position 1 is 静夜思, the poem that matches only in its content.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(PoemDetailActivity::class.java, intent).setup().get()
        assertEquals("静夜思", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("李白", detail.findViewById<TextView>(R.id.tvAuthor).text.toString())
        assertEquals("唐", detail.findViewById<TextView>(R.id.tvDynasty).text.toString())
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。",
            detail.findViewById<TextView>(R.id.tvContent).text.toString())

        type("没有这首诗")
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("暂无搜索结果", empty.text.toString())
        // Only spaces count as no keyword: the prompt is back with no waitUntil, within the 350 ms
        // the type helper idles.
        type("   ")
        assertEquals("请输入关键词", empty.text.toString())
    }

    @Test
    fun theSearchKeySearchesAtOnceAndScrollingLoadsTheNextPage() {
        activity.findViewById<EditText>(R.id.etKeyword).apply {
            // The search action starts the search directly, not through the delay that type waits
            // out.
            setText("，")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        waitUntil { adapter.itemCount == 20 }
        // Every poem matches in its content, so they come newest first.
        assertEquals(25L, adapter.data.first().id)

        list.scrollBy(0, 100_000)
        // The second page adds the last 5, giving ids 25 down to 1 with none missing or repeated.
        waitUntil { adapter.itemCount == 25 }
        assertEquals((25L downTo 1L).toList(), adapter.data.map { it.id })
    }
}
