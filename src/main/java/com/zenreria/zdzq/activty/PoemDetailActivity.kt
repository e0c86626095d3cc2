/*
 * Shows one poem passed in through intent extras. start packs the title, author, dynasty and
 * content under fixed keys, and initViews reads the same keys back into the layout's text views,
 * passing the content through formatContent first. The key strings must match in both places, and
 * a missing extra is shown as an empty string.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.PoemDetailBinding
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdBaseActivity

class PoemDetailActivity : AdBaseActivity<PoemDetailBinding>() {

    companion object {
        fun start(context: Context, title: String, author: String, dynasty: String, content: String) {
            val intent = Intent(context, PoemDetailActivity::class.java).apply {
                putExtra("extra_title", title)
                putExtra("extra_author", author)
                putExtra("extra_dynasty", dynasty)
                putExtra("extra_content", content)
            }
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.topBar.setTitle("详情").setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
            .setOnClickListener(this::onBackClicked)

        binding.titleText.text = intent.getStringExtra("extra_title") ?: ""
        binding.authorText.text = intent.getStringExtra("extra_author") ?: ""
        binding.dynastyText.text = intent.getStringExtra("extra_dynasty") ?: ""
        binding.contentText.text = formatContent(intent.getStringExtra("extra_content") ?: "")
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    // Break lines after sentence-ending punctuation
    private fun formatContent(raw: String): String {
        // Example: "A。B！" becomes "A。\nB！\n", and trim drops the final newline. Text that already
        // had a newline after a mark gets a double newline, which the "\n\n" replace folds back to
        // one.
        return raw
            .replace("。", "。\n")
            .replace("！", "！\n")
            .replace("？", "？\n")
            .replace("；", "；\n")
            .replace("\n\n", "\n")
            .trim()
    }
}
