/*
 * Tests the essay search list and the essay detail screen. Each test builds a fresh search
 * activity and reads its RecyclerView adapter. Every check on the list waits with waitUntil, which
 * runs the main looper and gives background threads real time, because results do not arrive at
 * once. The detail is reached either by invoking the adapter's click listener and building
 * EssayDetailActivity from the intent it started, or by calling EssayDetailActivity.start directly
 * with chosen fields.
 */
package com.zenreria.zdzq.activty

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.EssaySearchAdapter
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
class EssayActivitiesTest {

    private val activity = Robolectric.buildActivity(EssaySearchActivity::class.java).setup().get()
    private val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
    private val adapter = list.adapter as EssaySearchAdapter
    private val empty = activity.findViewById<TextView>(R.id.emptyView)

    @Test
    fun listsAllEssaysThenAppendsTheNextPageOnScroll() {
        // The first page holds 20 essays.
        waitUntil { adapter.itemCount == 20 }
        assertEquals("高考前的一百天", adapter.data.first().title)
        assertEquals("高中 · 高三 · 日记", activity.findViewById<TextView>(R.id.tvMeta).text.toString())

        // Scrolling far past the end reaches the bottom and loads the next page; with 22 essays it
        // adds only 2.
        list.scrollBy(0, 100_000)
        waitUntil { adapter.itemCount == 22 }
        // Ids run 22 down to 1 across both pages, so paging neither skips nor repeats an essay.
        assertEquals((22L downTo 1L).toList(), adapter.data.map { it.essayId })
    }

    @Test
    fun genreAndKeywordFilterAndATapOpensTheDetail() {
        waitUntil { adapter.itemCount == 20 }
        activity.findViewById<TextView>(R.id.tvGenreReview).performClick()
        // Three essays are in the 读后感 genre.
        waitUntil { adapter.itemCount == 3 }
        assertEquals(setOf("读后感"), adapter.data.map { it.genre }.toSet())

        // All clears the genre filter, so the keyword search below covers every genre.
        activity.findViewById<TextView>(R.id.tvGenreAll).performClick()
        // Essays with the keyword in the title come before those with it only in the content.
        activity.findViewById<EditText>(R.id.etKeyword).setText("坚持")
        // Moves the looper clock 300 ms so a search set off by the text change can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitUntil { adapter.itemCount == 3 }
        assertEquals(listOf(15L, 11L, 3L), adapter.data.map { it.essayId })

        // Calls the row click listener directly for position 0, the essay with id 15.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(EssayDetailActivity::class.java, intent).setup().get()
        assertEquals("以\"坚持\"为话题", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("初中", detail.findViewById<TextView>(R.id.tvGradeLevel).text.toString())
        assertEquals("初三", detail.findViewById<TextView>(R.id.tvGradeName).text.toString())
        assertEquals("话题", detail.findViewById<TextView>(R.id.tvGenre).text.toString())
        // The word count shows as the item's count followed by 字.
        assertEquals("${adapter.data[0].wordCount}字", detail.findViewById<TextView>(R.id.tvWordCount).text.toString())
        // Each paragraph of the content starts with two ideographic spaces (U+3000).
        assertEquals("\u3000\u3000水滴因为坚持，才能穿透坚硬的石头；",
            detail.findViewById<TextView>(R.id.tvContent).text.lines().first())

        activity.findViewById<EditText>(R.id.etKeyword).setText("没有这篇")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // With no match the list empties and the empty view shows.
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("暂无搜索结果", empty.text.toString())
    }

    @Test
    fun detailHidesBlankFields() {
        // Of the labeled fields only the grade level is filled; the blank ones must hide rather
        // than show empty.
        EssayDetailActivity.start(activity, "题目", "第一段\n\n 第二段", "小学", "", "", "")
        val detail = Robolectric.buildActivity(EssayDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, detail.findViewById<TextView>(R.id.tvGradeLevel).visibility)
        assertEquals(View.GONE, detail.findViewById<TextView>(R.id.tvGradeName).visibility)
        assertEquals(View.GONE, detail.findViewById<TextView>(R.id.tvWordCount).visibility)
        // The blank line between paragraphs is dropped and the leading space trimmed: 第一段\n\n 第二段
        // becomes two lines, each indented by two U+3000.
        assertEquals("\u3000\u3000第一段\n\u3000\u3000第二段", detail.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
