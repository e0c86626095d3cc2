/*
 * Checks LitePal with the app's entities: save assigns an id, saveOrUpdate keeps one row, and a
 * duplicate unique essayId is refused.
 */
package stubs

import com.zenreria.zdzq.entity.DiaryEntry
import com.zenreria.zdzq.entity.Essay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LitePalTest {

    @Test
    fun aDiaryIsSavedFoundUpdatedInPlaceAndDeleted() {
        val entry = DiaryEntry(title = "题", content = "内容", wordCount = 2)
        assertTrue(entry.save())
        assertTrue(entry.id > 0)

        val found = LitePal.find(DiaryEntry::class.java, entry.id)!!
        assertEquals("内容", found.content)
        found.content = "改过"
        assertTrue(found.saveOrUpdate("id = ?", entry.id.toString()))
        assertEquals(1, LitePal.count(DiaryEntry::class.java))
        assertEquals("改过", LitePal.find(DiaryEntry::class.java, entry.id)!!.content)

        assertEquals(1, found.delete())
        assertNull(LitePal.find(DiaryEntry::class.java, entry.id))
    }

    @Test
    fun aDuplicateUniqueColumnIsRefused() {
        assertTrue(Essay(essayId = 7, title = "一").save())
        assertFalse(Essay(essayId = 7, title = "二").save())
        assertFalse(LitePal.saveAll(listOf(Essay(essayId = 8), Essay(essayId = 8))))
        assertEquals(listOf("一"), LitePal.select("title").find(Essay::class.java).map { it.title })
    }
}
