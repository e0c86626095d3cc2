/*
 * Shows a read-only essay whose title, body and metadata all arrive as string extras. start packs
 * the six values into the intent, and initViews reads each one back, turning any missing extra
 * into an empty string before filling the views. Metadata labels are hidden when their value is
 * blank, while the title is always set. The body passes through ContentFormatter before it is
 * displayed.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.EssayDetailBinding
import app.bootstrap.ContentFormatter
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdBaseActivity

class EssayDetailActivity : AdBaseActivity<EssayDetailBinding>() {

    override fun initViews() {
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.tab2_page_bg))
        binding.topBar.setTitle(getString(R.string.essay_detail_title))
            .setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
            .setOnClickListener { finish() }

        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        setTextOrHide(binding.tvGradeLevel, intent.getStringExtra(EXTRA_GRADE_LEVEL).orEmpty())
        setTextOrHide(binding.tvGradeName, intent.getStringExtra(EXTRA_GRADE_NAME).orEmpty())
        setTextOrHide(binding.tvGenre, intent.getStringExtra(EXTRA_GENRE).orEmpty())
        setTextOrHide(binding.tvWordCount, formatWordCount(intent.getStringExtra(EXTRA_WORD_COUNT).orEmpty()))
        binding.tvContent.text = ContentFormatter.format(intent.getStringExtra(EXTRA_CONTENT).orEmpty())
    }

    /**
     * GONE removes a blank label from the layout entirely. The text is still assigned in every
     * case, so the view always shows exactly the value it was given.
     */
    private fun setTextOrHide(view: TextView, text: String) {
        view.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        view.text = text
    }

    /**
     * Appends the character unit to a non-blank count, so "850" becomes "850字". A blank count
     * stays empty, which lets setTextOrHide hide the label.
     */
    private fun formatWordCount(text: String): String {
        return if (text.isBlank()) "" else "${text}字"
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_GRADE_LEVEL = "extra_grade_level"
        private const val EXTRA_GRADE_NAME = "extra_grade_name"
        private const val EXTRA_GENRE = "extra_genre"
        private const val EXTRA_WORD_COUNT = "extra_word_count"

        /**
         * Every value is passed as a string, including wordCount, so callers must format numbers
         * before calling.
         */
        fun start(
            context: Context,
            title: String,
            content: String,
            gradeLevel: String,
            gradeName: String,
            genre: String,
            wordCount: String
        ) {
            val intent = Intent(context, EssayDetailActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.putExtra(EXTRA_GRADE_LEVEL, gradeLevel)
            intent.putExtra(EXTRA_GRADE_NAME, gradeName)
            intent.putExtra(EXTRA_GENRE, genre)
            intent.putExtra(EXTRA_WORD_COUNT, wordCount)
            context.startActivity(intent)
        }
    }
}
