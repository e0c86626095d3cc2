/*
 * Tests DiaryEditActivity through its start helper. Each test calls DiaryEditActivity.start on a
 * host activity and builds the editor from the intent the host recorded, so extras arrive exactly
 * as the helper writes them. Saved rows are read back from LitePal to check the derived title, tag
 * and word count. They also show that an edit updates the same row and keeps its creation time,
 * and that delete removes the row once the dialog confirms.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.DiaryEntry
import com.zenreria.zdzq.findByText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiaryEditActivityTest {

    private val host = Robolectric.buildActivity(PoemDetailActivity::class.java).setup().get()

    /**
     * With no id the editor opens empty; an id opens that saved entry. nextStartedActivity takes
     * the oldest recorded intent off the host's queue, so each open uses the intent its own start
     * call made.
     */
    private fun open(id: Long? = null): Activity {
        DiaryEditActivity.start(host, id)
        return Robolectric.buildActivity(DiaryEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun Activity.edit(id: Int) = findViewById<EditText>(id)

    /**
     * Found by its 保存 label, not an id; the !! fails the test if no view shows that exact text.
     */
    private fun Activity.save() = findByText(window.decorView, "保存")!!.performClick()

    private fun all() = LitePal.select().find(DiaryEntry::class.java)

    @Test
    fun aNewDiaryIsSavedWithADerivedTitleAndTheDefaultTag() {
        val activity = open()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnDelete).visibility)

        activity.save()
        assertEquals("请输入日记内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // The leading newline and two spaces are not counted: 6 characters, 1 comma and 8
        // characters give 15. The expected title is the first 12 characters of the trimmed text,
        // and an empty tag field saves as 随笔.
        activity.edit(R.id.etContent).setText("\n  今天天气很好，我们去公园散步了")
        assertEquals("字数 15", activity.findViewById<TextView>(R.id.tvWordCount).text.toString())
        activity.save()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // single() also fails if the save wrote more or fewer than one row.
        val saved = all().single()
        assertEquals("今天天气很好，我们去公园", saved.title)
        assertEquals("随笔", saved.tag)
        assertEquals(15, saved.wordCount)
    }

    @Test
    fun anExistingDiaryIsEditedInPlaceAndDeletedAfterTheConfirmation() {
        // createdAt of 1 is a marker: the check after editing proves the update keeps it.
        val entry = DiaryEntry(title = "旧题", content = "旧的内容", tag = "心情", createdAt = 1L)
        entry.save()

        val activity = open(entry.id)
        assertEquals("旧题", activity.edit(R.id.etTitle).text.toString())
        assertEquals("心情", activity.edit(R.id.etTag).text.toString())
        activity.edit(R.id.etContent).setText("新的内容")
        activity.save()
        val updated = all().single()
        // Same id and still one row: the edit overwrote the entry in place instead of adding a
        // second.
        assertEquals(entry.id, updated.id)
        assertEquals("新的内容", updated.content)
        assertEquals(1L, updated.createdAt)

        val again = open(entry.id)
        again.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs whatever the positive button's click posted to the main looper before the toast and
        // the row are checked.
        ShadowLooper.idleMainLooper()
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        assertNull(LitePal.find(DiaryEntry::class.java, entry.id))
    }
}
