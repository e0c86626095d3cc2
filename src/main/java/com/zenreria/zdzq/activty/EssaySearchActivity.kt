/*
 * Provides a searchable, paged list of essays. The keyword typed in keywordEdit and the selected
 * genre chip are passed to EssayRepository.searchEssays, the results fill EssaySearchAdapter, and
 * tapping a row opens EssayDetailActivity. Typing is debounced through the main-looper handler,
 * while the IME search key and genre taps search at once. Each of these paths ends in
 * restartSearch, which resets paging and bumps requestToken before loadNextPage fetches page 0 on
 * the IO dispatcher. Scrolling near the end of the list fetches later pages, and the IO block
 * reads keyword, selectedGenre and pageIndex at the moment it runs.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EssaySearchBinding
import app.essay.EssayRepository
import app.ui.EssaySearchAdapter
import base.BaseActivity
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Essay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EssaySearchActivity : BaseActivity<EssaySearchBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EssaySearchActivity::class.java))
        }
    }

    /**
     * Main-looper handler used only to delay and cancel debounceRunnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val adapter by lazy { EssaySearchAdapter() }
    /**
     * The current page-load coroutine, which restartSearch and onDestroy cancel.
     */
    private var loadJob: Job? = null

    /**
     * refreshGenreChips matches each chip's displayed text against selectedGenre, so a chip is
     * highlighted only if its text equals the value given to it in bindGenreChip.
     */
    private val genreViews by lazy {
        listOf(
            binding.tvGenreAll,
            binding.tvGenreReview,
            binding.tvGenreDiary,
            binding.tvGenreWritePeople,
            binding.tvGenreWriteStory,
            binding.tvGenreWriteObject,
            binding.tvGenreWriteScene,
            binding.tvGenreTopic,
            binding.tvGenreImagination,
            binding.tvGenreArgument,
            binding.tvGenreNarrative,
            binding.tvGenreExposition
        )
    }

    /**
     * Trimmed text of keywordEdit, captured only when a search starts rather than on every
     * keystroke.
     */
    private var keyword: String = ""
    /**
     * Must equal the value bound to tvGenreAll; updateEmptyState compares against the same literal
     * to choose the idle message.
     */
    private var selectedGenre: String = "全部"
    /**
     * Next page to request; it advances only after a non-empty page arrives.
     */
    private var pageIndex = 0
    /**
     * True while a page fetch is in flight, so loadNextPage will not start a second one.
     */
    private var loading = false
    /**
     * Set to false after a page shorter than 20 items, which stops further paging until the next
     * restart.
     */
    private var hasMore = true
    /**
     * Each restartSearch bumps this; a fetch whose captured token no longer matches has its result
     * discarded.
     */
    private var requestToken = 0

    override fun initViews() {
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.topBar.setTitle(getString(R.string.essay_search_title)).setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
            .setOnClickListener { onBackClicked(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val essay = adapter.getItem(position) ?: return@setOnItemClickListener
            openEssayDetail(essay)
        }

        bindGenreChip(binding.tvGenreAll, "全部")
        bindGenreChip(binding.tvGenreReview, getString(R.string.essay_genre_review))
        bindGenreChip(binding.tvGenreDiary, getString(R.string.essay_genre_diary))
        bindGenreChip(binding.tvGenreWritePeople, getString(R.string.essay_genre_write_people))
        bindGenreChip(binding.tvGenreWriteStory, getString(R.string.essay_genre_write_story))
        bindGenreChip(binding.tvGenreWriteObject, getString(R.string.essay_genre_write_object))
        bindGenreChip(binding.tvGenreWriteScene, getString(R.string.essay_genre_write_scene))
        bindGenreChip(binding.tvGenreTopic, getString(R.string.essay_genre_topic))
        bindGenreChip(binding.tvGenreImagination, getString(R.string.essay_genre_imagination))
        bindGenreChip(binding.tvGenreArgument, getString(R.string.essay_genre_argument))
        bindGenreChip(binding.tvGenreNarrative, getString(R.string.essay_genre_narrative))
        bindGenreChip(binding.tvGenreExposition, getString(R.string.essay_genre_exposition))

        binding.keywordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onSearchTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Returning isSearchKey consumes only the search and Enter actions and leaves the rest to
        // default handling.
        binding.keywordEdit.setOnEditorActionListener { _, actionId, event ->
            val isSearchKey = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (isSearchKey) {
                searchNow()
            }
            isSearchKey
        }

        // Load the next page when scrolling down near the end of the list
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy <= 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 items loaded, reaching position 16 requests the next page, and
                // loadNextPage's guards drop repeat calls while a fetch runs or after the last
                // page.
                if (lastVisibleItem >= adapter.itemCount - 4) {
                    loadNextPage(false)
                }
            }
        })

        refreshGenreChips()
        restartSearch()
    }

    private fun bindGenreChip(view: TextView, value: String) {
        view.setOnClickListener { selectGenre(value, it) }
    }

    private fun openEssayDetail(essay: Essay) {
        EssayDetailActivity.start(
            this,
            essay.title,
            essay.content,
            essay.gradeLevel,
            essay.gradeName,
            essay.genre,
            essay.wordCount
        )
    }

    private fun selectGenre(value: String, view: View) {
        // Tapping the chip that is already selected does nothing, so no duplicate search starts.
        if (selectedGenre == value) return
        selectedGenre = value
        refreshGenreChips()
        searchNow()
    }

    private fun refreshGenreChips() {
        genreViews.forEach { textView ->
            styleGenreChip(textView, textView.text.toString() == selectedGenre)
        }
    }

    private fun styleGenreChip(view: TextView, selected: Boolean) {
        view.setBackgroundResource(if (selected) R.drawable.bg_home_chip_selected else R.drawable.bg_home_chip_unselected)
        view.setTextColor(ContextCompat.getColor(this, if (selected) android.R.color.white else R.color.tab2_title))
    }

    private fun searchNow() {
        // Drops any pending debounced search, so the same query does not run again after this
        // immediate one.
        handler.removeCallbacks(debounceRunnable)
        keyword = binding.keywordEdit.text?.toString()?.trim().orEmpty()
        restartSearch()
    }

    // Debounce typing: search 300 ms after the last change
    private fun onSearchTextChanged() {
        handler.removeCallbacks(debounceRunnable)
        handler.postDelayed(debounceRunnable, 300)
    }

    private val debounceRunnable = Runnable {
        keyword = binding.keywordEdit.text?.toString()?.trim().orEmpty()
        restartSearch()
    }

    /**
     * loading is cleared here because a job cancelled mid-fetch never reaches its own reset, and
     * without this loadNextPage would return early for the new search.
     */
    private fun restartSearch() {
        loadJob?.cancel()
        loading = false
        pageIndex = 0
        hasMore = true
        requestToken += 1
        // Clears the list at once, so old results never show under the new query.
        adapter.submitList(emptyList())
        setLoadingVisible(false)
        loadNextPage(reset = true)
    }

    private fun loadNextPage(reset: Boolean) {
        if (loading || !hasMore) return
        val currentToken = requestToken
        loadJob = lifecycleScope.launch {
            loading = true
            setLoadingVisible(true)
            // keyword, selectedGenre and pageIndex are read inside the IO block when it runs, not
            // when the coroutine is launched.
            val items = withContext(Dispatchers.IO) {
                EssayRepository.searchEssays(keyword, selectedGenre, pageIndex)
            }
            // Ignore results of a search that has been replaced meanwhile
            if (isFinishing || currentToken != requestToken) return@launch
            loading = false
            setLoadingVisible(false)
            // The first page replaces the list through submitList, and later pages go through
            // adapter.setEssays.
            if (reset) {
                adapter.submitList(items)
            } else {
                adapter.setEssays(items)
            }
            // Example: a page of 20 keeps hasMore true, so scrolling can fetch another page; a
            // page of 13 sets it false.
            hasMore = items.size >= 20
            if (items.isNotEmpty()) {
                pageIndex += 1
            }
            updateEmptyState()
        }
    }

    private fun updateEmptyState() {
        // The empty view shows only when the list is empty and no fetch is running. The idle
        // message needs both a blank keyword and the all-genre value; any other case gets the
        // no-result message.
        val showEmpty = adapter.itemCount == 0 && !loading
        binding.emptyView.visibility = if (showEmpty) View.VISIBLE else View.GONE
        binding.emptyView.setText(
            getString(
                if (keyword.isBlank() && selectedGenre == "全部") {
                    R.string.essay_search_empty_idle
                } else {
                    R.string.essay_search_empty_result
                }
            )
        )
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        // Stops the pending debounce and the in-flight fetch, so neither touches binding after
        // destroy.
        handler.removeCallbacks(debounceRunnable)
        loadJob?.cancel()
        super.onDestroy()
    }
}
