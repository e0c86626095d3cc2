/*
 * Creates or edits one DiaryEntry stored through LitePal. start puts the record id into the intent
 * only when it is positive, and initViews reads it back, with -1 meaning a new entry. initViews
 * then builds the top bar, wires listeners, loads the record and refreshes the count, in that
 * order, so the title, delete button and count reflect the loaded data. The loaded record is kept
 * in entry, which saveDiary and confirmDelete both use: a null entry means an insert, and a
 * non-null one means an update or a delete.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.DiaryEditBinding
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.DiaryEntry
import org.litepal.LitePal
import base.BaseActivity

class DiaryEditActivity : BaseActivity<DiaryEditBinding>() {

    /**
     * Positive means edit mode. Any other value, including the -1 default when the extra is
     * absent, means a new diary.
     */
    private var diaryId: Long = -1L
    private var entry: DiaryEntry? = null

    override fun initViews() {
        diaryId = intent.getLongExtra(EXTRA_DIARY_ID, -1L)

        setupTopBar()
        bindListeners()
        loadDiary()
        updateWordCount()
    }

    private fun setupTopBar() {
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.topBar.setTitle(if (diaryId > 0) "编辑日记" else "新增日记")
            .setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
            .setOnClickListener { finish() }
        binding.topBar.addRightTextButton("保存", R.id.topbar_right_btn)
            .setOnClickListener { saveDiary() }
    }

    private fun bindListeners() {
        binding.etContent.addTextChangedListener(
            TextChangeListener { updateWordCount() }
        )
        binding.btnDelete.setOnClickListener { confirmDelete() }
    }

    private fun loadDiary() {
        // A new diary has nothing to delete, so the delete button is hidden and entry stays null.
        if (diaryId <= 0) {
            binding.btnDelete.visibility = View.GONE
            return
        }
        entry = LitePal.find(DiaryEntry::class.java, diaryId)
        val diary = entry
        // If the id matches no row, the screen closes instead of silently creating a new record.
        if (diary == null) {
            showToast("日记不存在")
            finish()
            return
        }
        binding.etTitle.setText(diary.title)
        binding.etTag.setText(diary.tag)
        binding.etContent.setText(diary.content)
        binding.btnDelete.visibility = View.VISIBLE
    }

    private fun saveDiary() {
        val content = binding.etContent.text?.toString()?.trim().orEmpty()
        if (content.isBlank()) {
            showToast("请输入日记内容")
            return
        }

        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val tag = binding.etTag.text?.toString()?.trim().orEmpty().ifBlank { "随笔" }
        val now = System.currentTimeMillis()
        // Reuses the loaded record so the update keeps its id. Only a new record gets its creation
        // time here.
        val diary = entry ?: DiaryEntry().apply { createdAt = now }
        diary.title = title.ifBlank { deriveTitle(content) }
        diary.tag = tag
        diary.content = content
        diary.wordCount = countWords(content)
        diary.updatedAt = now
        // Loaded rows whose creation time was never set get one on their next save.
        if (diary.createdAt == 0L) {
            diary.createdAt = now
        }

        // Inserts when nothing was loaded, and otherwise updates the row that matches the original
        // id.
        val saved = if (entry == null) diary.save() else diary.saveOrUpdate("id = ?", diaryId.toString())
        if (saved) {
            showToast("已保存")
            finish()
        } else {
            showToast("保存失败")
        }
    }

    private fun confirmDelete() {
        val diary = entry ?: return
        AlertDialog.Builder(this)
            .setTitle("删除日记")
            .setMessage("确认删除这篇日记吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                diary.delete()
                showToast("已删除")
                finish()
            }
            .show()
    }

    private fun updateWordCount() {
        binding.tvWordCount.text = "字数 ${countWords(binding.etContent.text?.toString().orEmpty())}"
    }

    /**
     * Counts every non-whitespace character, so "ab c" followed by a line break gives 3.
     */
    private fun countWords(text: String): Int {
        return text.filterNot { it.isWhitespace() }.length
    }

    // Title from the first non-blank line, at most 12 characters
    private fun deriveTitle(content: String): String {
        // For content that starts with a blank line and then "  abcdefghijklmno", the first
        // non-blank line trims to 16 characters and take(12) keeps "abcdefghijkl". The default
        // title is used only when no line has any non-blank text.
        return content.lines()
            .firstOrNull { it.trim().isNotEmpty() }
            ?.trim()
            ?.take(12)
            .orEmpty()
            .ifBlank { "未命名日记" }
    }

    companion object {
        private const val EXTRA_DIARY_ID = "extra_diary_id"

        fun start(context: Context, diaryId: Long? = null) {
            val intent = Intent(context, DiaryEditActivity::class.java)
            // A null, zero or negative id leaves the extra out, so the screen opens in new-diary
            // mode.
            if (diaryId != null && diaryId > 0) {
                intent.putExtra(EXTRA_DIARY_ID, diaryId)
            }
            context.startActivity(intent)
        }
    }
}
