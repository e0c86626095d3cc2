/*
 * Robolectric tests that place each list adapter in a real RecyclerView, hosted by a
 * PoemDetailActivity, and compare the texts, colours or drawables its rows show. bindAll measures
 * and lays the list out tall enough that every position gets a bound holder, and time builds local
 * timestamps for diary dates. The photo pager is driven through instantiateItem on a bare
 * FrameLayout instead.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.PoemDetailActivity
import com.zenreria.zdzq.entity.DiaryEntry
import com.zenreria.zdzq.entity.Essay
import com.zenreria.zdzq.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    private val activity = Robolectric.buildActivity(PoemDetailActivity::class.java).setup().get()

    /**
     * Lays the adapter out in a tall RecyclerView and returns the holder of each position.
     */
    private fun bindAll(adapter: RecyclerView.Adapter<*>): List<RecyclerView.ViewHolder> {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // A 20 000 px height fits every test row, so each position is laid out; a row off screen
        // would have no holder and fail the non-null assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20_000)
        return (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
    }

    private fun time(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 9, 0) }.timeInMillis

    @Test
    fun diaryAdapterPutsEntriesNewestFirstUnderMonthHeaders() {
        val adapter = DiaryAdapter {}
        // Entries go in oldest first, so the expected order shows the adapter sorts them newest
        // first.
        adapter.setEntries(listOf(
            DiaryEntry(title = "四月", content = "a\r\n\r\n b", tag = "", wordCount = 2, createdAt = time(2024, 4, 2)),
            DiaryEntry(title = "五月初", createdAt = time(2024, 5, 3)),
            DiaryEntry(title = "五月末", createdAt = time(2024, 5, 20))
        ))
        val shown = bindAll(adapter).map { texts(it.itemView) }
        // Expected rows: the May header, the 20 May entry, the 3 May entry, the April header, then
        // the April card; index 3 of a card's texts is its title.
        assertEquals(listOf("2024年5月"), shown[0])
        assertEquals("五月末", shown[1][3])
        assertEquals("五月初", shown[2][3])
        assertEquals(listOf("2024年4月"), shown[3])
        // With an empty tag the card still shows a tag text, and the content is folded to one
        // line.
        assertEquals(listOf("4月02日", "随笔", "2 字", "四月", "a b"), shown[4])
    }

    @Test
    fun homeEssayAdapterShowsTheBadgeAndTheFieldsThatAreSet() {
        val adapter = HomeEssayAdapter()
        adapter.submitList(listOf(
            Essay(title = "甲", genre = "写人", category = "作文", gradeLevel = "小学", gradeName = "三年级", wordCount = "600"),
            Essay(title = "乙", category = "范文", gradeLevel = "初中"),
            Essay(title = "丙")
        ))
        val shown = bindAll(adapter).map { texts(it.itemView) }
        // The first row's badge shows the genre while its category is also set; unset fields are
        // dropped from the dotted grade line, leaving "初中" alone for the second row.
        assertEquals(listOf("写人", "甲", "", "小学 · 三年级 · 600字"), shown[0])
        assertEquals(listOf("范文", "乙", "", "初中"), shown[1])
        assertEquals("作文", shown[2][0])
    }

    @Test
    fun dynastyFilterAdapterSelectsTheFirstChip() {
        val adapter = DynastyFilterAdapter(mutableListOf("全部", "唐"))
        val chips = bindAll(adapter).map { it.itemView as TextView }
        // Only the first chip is drawn in the selected white colour.
        assertEquals(ContextCompat.getColor(activity, R.color.white), chips[0].currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.tab2_dynasty_filter_text_unselected), chips[1].currentTextColor)
    }

    @Test
    fun photoPagerAdapterShowsTheUrlsThenTheResources() {
        val adapter = PhotoPagerAdapter(activity, listOf("http://127.0.0.1:9/a.png"),
            listOf(R.drawable.bg_home_chip_selected, R.mipmap.back_icon))
        // One URL and two resources give three pages, the URL first.
        assertEquals(3, adapter.count)
        val pager = FrameLayout(activity)
        val shown = (0 until 3).map { ((adapter.instantiateItem(pager, it) as FrameLayout).getChildAt(0) as ImageView).drawable }
        // The URL page waits for Glide; the resource pages show their drawables at once, in order.
        assertNull(shown[0])
        assertTrue(shown[1] is GradientDrawable)
        assertTrue(shown[2] is BitmapDrawable)
        // Each instantiateItem call adds its page to the container, so three pages leave three
        // children.
        assertEquals(3, pager.childCount)
    }
}
