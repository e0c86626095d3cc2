/*
 * Runs a poem search screen that queries a bundled SQLite database as the user types, showing
 * results in pages. Each text change restarts a 350 ms timer on a main-thread handler. When the
 * timer fires, the trimmed keyword is captured and resetSearch clears the list and requests the
 * first page. loadNextPage runs the query on a background thread and posts the rows back through
 * the RecyclerView; a snapshot of requestId makes results from a superseded search get dropped.
 * Scrolling near the end asks for further pages while no load is running and hasMore is true.
 */
package com.zenreria.zdzq.activty

import app.ui.PoemAdapter
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.binding.PoemSearchBinding
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Poems
import app.bootstrap.AssetDatabaseHelper
import kotlin.concurrent.thread
import listadapter.BaseListAdapter

// 独立的诗词搜索页，负责输入即搜和分页结果展示。
class PoemSearchActivity : BaseActivity<PoemSearchBinding>() {
    /**
     * Created lazily, the first time initViews touches it.
     */
    private val adapter by lazy { PoemAdapter() }
    /**
     * Uses the main looper so the debounced search runs on the UI thread, where it reads the edit
     * text and updates views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance, so removeCallbacks can cancel a pending search; a fresh lambda on
     * each post could not be removed.
     */
    private val searchRunnable = Runnable { onSearchTimerFired() }

    /**
     * Zero-based index of the next page to fetch, advanced only when a page returns rows; after
     * two full pages it is 2, giving OFFSET 40.
     */
    private var page = 0
    /**
     * Blocks overlapping queries; cleared when results arrive or when a reset starts a new search.
     */
    private var loading = false
    /**
     * Generation counter bumped by every reset; a background result carrying an older value is
     * ignored.
     */
    private var requestId = 0
    /**
     * Becomes false when a page comes back short, or when the keyword is empty.
     */
    private var hasMore = true
    /**
     * The trimmed query the shown results belong to; it changes only when the timer fires, not on
     * each keystroke.
     */
    private var keyword = ""

    override fun initViews() {
        binding.topBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.topBar.setTitle("搜索诗词")
            .setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
            .setOnClickListener(this::onBackClick)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        adapter.setOnItemClickListener(this::onItemClick)
        binding.keywordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onQueryTextChanged()
            }
        })
        binding.keywordEdit.setOnEditorActionListener(this::onEditorAction)
        // 滚动到接近底部时加载下一页。
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy <= 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Prefetch threshold: with 20 rows loaded, reaching position 16 requests the next
                // page.
                if (lastVisible >= adapter.itemCount - 4) {
                    loadNextPage()
                }
            }
        })
        // The keyword starts empty, so this shows the "enter a keyword" prompt without querying.
        resetSearch()
    }

    override fun onDestroy() {
        // Removes a pending debounced search so it cannot fire after destruction.
        handler.removeCallbacks(searchRunnable)
        super.onDestroy()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onItemClick(baseAdapter: BaseListAdapter, view: View, position: Int) {
        val poem = adapter.getItem(position) ?: return
        PoemDetailActivity.start(
            this,
            poem.title,
            poem.author,
            poem.dynasty,
            poem.content
        )
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Also accepts a hardware Enter key; event is null for plain IME actions, hence the safe
        // call.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            // 点键盘搜索时跳过防抖延迟，直接执行。
            searchImmediately()
            return true
        }
        return false
    }

    private fun onQueryTextChanged() {
        // 新输入会取消上一次尚未执行的搜索。
        restartSearchTimer()
    }

    private fun restartSearchTimer() {
        handler.removeCallbacks(searchRunnable)
        handler.postDelayed(searchRunnable, 350L)
    }

    /**
     * Reads the text at fire time, so fast typing yields one query for the final text.
     */
    private fun onSearchTimerFired() {
        keyword = binding.keywordEdit.text?.toString()?.trim().orEmpty()
        resetSearch()
    }

    private fun resetSearch() {
        page = 0
        // Bumping the id orphans any query still running, and clearing loading lets the new first
        // page start at once.
        requestId++
        loading = false
        // An empty keyword has nothing to page through, so scroll paging stays off.
        hasMore = keyword.isNotEmpty()
        adapter.setKeyword(keyword)
        adapter.submitList(emptyList())
        setProgressVisible(false)
        setEmptyVisible(false)
        if (keyword.isEmpty()) {
            setEmptyVisible(true)
            return
        }
        // replace = true makes the first page go through submitList instead of addAll.
        loadNextPage(true)
    }

    private fun searchImmediately() {
        handler.removeCallbacks(searchRunnable)
        // Runs synchronously on the calling (main) thread, taking the same path as the timer.
        searchRunnable.run()
    }

    private fun setEmptyVisible(visible: Boolean) {
        // The text follows the keyword, so one view serves as both the input prompt and the
        // no-results notice.
        binding.emptyView.text = if (keyword.isEmpty()) "请输入关键词" else "暂无搜索结果"
        binding.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun loadNextPage(replace: Boolean = false) {
        // Both the scroll listener and resetSearch come through here; scroll events during a load
        // are ignored.
        if (loading || !hasMore) return

        val currentRequestId = requestId

        loading = true
        setProgressVisible(true)

        thread {
            val result = queryPoemList(keyword = keyword, page = page)
            // Posting through the RecyclerView moves result handling back onto the main thread.
            binding.recyclerView.post {
                // A newer search or a finishing activity discards these rows; loading is left as
                // the reset set it.
                if (isFinishing || currentRequestId != requestId) return@post

                loading = false
                setProgressVisible(false)
                if (replace) {
                    adapter.submitList(result)
                } else {
                    adapter.addAll(result)
                }

                // A short page ends paging: 20 rows keeps hasMore true, 7 rows makes it false. A
                // total that is an exact multiple of 20 costs one extra empty query.
                hasMore = result.size >= PAGE_SIZE
                // Page advances only on non-empty results, so the next OFFSET matches the rows
                // already shown.
                if (result.isNotEmpty()) {
                    page += 1
                }

                // The empty view appears only when nothing at all has been loaded.
                setEmptyVisible(adapter.itemCount == 0)
            }
        }
    }

    private fun queryPoemList(keyword: String, page: Int): List<Poems> {
        // An unopenable database yields an empty list, which ends paging; use closes the database
        // after reading.
        val sqLiteDatabase = AssetDatabaseHelper().openDatabase() ?: return emptyList()
        return sqLiteDatabase.use {
            readPoemRows(it, keyword, page)
        }
    }

    /**
     * Binds twelve arguments in placeholder order: four contains patterns for the WHERE filters,
     * the raw keyword for the exact author rank, the prefix pattern held in exactLike for rank 1,
     * four contains patterns for ranks 2 to 5, then LIMIT and OFFSET (page 3 gives OFFSET 60).
     */
    private fun readPoemRows(sqLiteDatabase: SQLiteDatabase, keyword: String, page: Int): List<Poems> {
        val poemList = mutableListOf<Poems>()
        val exactLike = "$keyword%"
        val containsLike = "%$keyword%"
        // 搜索排序优先级：
        // 1. 作者完全匹配
        // 2. 作者前缀匹配
        // 3. 作者包含
        // 4. 标题包含
        // 5. 内容命中
        // 6. 朝代命中
        // 同级结果按 id 倒序排列。
        sqLiteDatabase.rawQuery(
            "SELECT id, title, author, dynasty, content\n" +
                "FROM poems\n" +
                "WHERE title LIKE ?\n" +
                "   OR author LIKE ?\n" +
                "   OR dynasty LIKE ?\n" +
                "   OR content LIKE ?\n" +
                "ORDER BY CASE\n" +
                "    WHEN author = ? THEN 0\n" +
                "    WHEN author LIKE ? THEN 1\n" +
                "    WHEN author LIKE ? THEN 2\n" +
                "    WHEN title LIKE ? THEN 3\n" +
                "    WHEN content LIKE ? THEN 4\n" +
                "    WHEN dynasty LIKE ? THEN 5\n" +
                "    ELSE 6\n" +
                "END ASC,\n" +
                "id DESC\n" +
                "LIMIT ? OFFSET ?",
            arrayOf(
                containsLike,
                containsLike,
                containsLike,
                containsLike,
                keyword,
                exactLike,
                containsLike,
                containsLike,
                containsLike,
                containsLike,
                PAGE_SIZE.toString(),
                (page * PAGE_SIZE).toString()
            )
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing; null text columns become
                // empty strings.
                poemList.add(
                    Poems(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")).orEmpty(),
                        cursor.getString(cursor.getColumnIndexOrThrow("author")).orEmpty(),
                        cursor.getString(cursor.getColumnIndexOrThrow("dynasty")).orEmpty(),
                        cursor.getString(cursor.getColumnIndexOrThrow("content")).orEmpty()
                    )
                )
            }
        }
        return poemList
    }

    companion object {
        /**
         * Shared by LIMIT, the OFFSET calculation and the hasMore test.
         */
        private const val PAGE_SIZE = 20

        fun start(context: Context) {
            context.startActivity(Intent(context, PoemSearchActivity::class.java))
        }
    }
}
