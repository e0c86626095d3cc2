/*
 * Debug screen for ads. It prints the AdConfig.holder values, toggles debug ads, and triggers each
 * ad format through AdManager for this activity. initViews wires the switch and buttons, then
 * prints the summary and loads the banner and draw ads. Toggling the switch writes the flag,
 * reprints the summary and reloads. The banner goes into bannerContainer, while feed and draw
 * share feedContainer, so loading either one clears the other.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import app.binding.AdTestBinding
import com.zenreria.zdzq.ad.AdBaseActivity
import com.zenreria.zdzq.ad.AdConfig
import com.zenreria.zdzq.ad.AdManager

class AdTestActivity : AdBaseActivity<AdTestBinding>() {
    /**
     * One key=value pair per line, with no newline after the last.
     */
    private fun buildDebugSummary(): String {
        val cfg = AdConfig.holder
        return buildString {
            append("DebugAdEnabled=").append(cfg.debugAdEnabled).append('\n')
            append("AdRuntimeDisabled=").append(cfg.adRuntimeDisabled).append('\n')
            append("appId=").append(cfg.appId).append('\n')
            append("Splash=").append(cfg.splash).append('\n')
            append("Dialog=").append(cfg.dialog).append('\n')
            append("Video=").append(cfg.video).append('\n')
            append("Reward=").append(cfg.reward).append('\n')
            append("Banner=").append(cfg.banner).append('\n')
            append("Feed=").append(cfg.feed).append('\n')
            append("Draw=").append(cfg.draw)
        }
    }
    /**
     * The unused View parameter lets these handlers be passed as setOnClickListener method
     * references.
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSplashTestClicked(view: View) {
        startActivity(Intent(this, SplashAdTestActivity::class.java))
    }

    private fun onDialogClicked(view: View) {
        AdManager.instance.get().forActivity(this).showDialog()
    }

    private fun onDrawClicked(view: View) {
        AdManager.instance.get().forActivity(this).showDraw()
    }

    private fun onFeedClicked(view: View) {
        AdManager.instance.get().forActivity(this).showFeed()
    }

    private fun onBannerClicked(view: View) {
        loadBanner()
    }

    private fun onLoadDrawClicked(view: View) {
        loadDraw()
    }

    private fun onLoadFeedClicked(view: View) {
        loadFeed()
    }

    /**
     * The checked state is set before the listener is attached, so the initial value does not fire
     * onDebugToggled.
     */
    private fun setupDebugSwitch() {
        binding.switchDebugAd.isChecked = AdConfig.holder.debugAdEnabled
        binding.switchDebugAd.setOnCheckedChangeListener(::onDebugToggled)
    }

    /**
     * The flag is written first so that the summary and the reload both see the new value.
     */
    private fun onDebugToggled(button: CompoundButton, checked: Boolean) {
        AdConfig.holder.debugAdEnabled = checked
        refreshSummary()
        showToast(if (checked) "Debug 广告已开启" else "Debug 广告已关闭")
        refreshAds()
    }

    private fun loadBanner() {
        binding.bannerContainer.removeAllViews()
        AdManager.instance.get().forActivity(this).loadBannerInto(binding.bannerContainer)
    }

    private fun loadFeed() {
        binding.feedContainer.removeAllViews()
        AdManager.instance.get().forActivity(this).loadFeedInto(binding.feedContainer)
    }

    private fun loadDraw() {
        // Uses feedContainer, so any feed ad shown there is removed.
        binding.feedContainer.removeAllViews()
        AdManager.instance.get().forActivity(this).loadDrawInto(binding.feedContainer)
    }

    /**
     * Both containers are cleared even when ads are runtime-disabled, so no stale ad stays
     * visible. Otherwise only the banner and draw ads are reloaded, not the feed.
     */
    private fun refreshAds() {
        binding.bannerContainer.removeAllViews()
        binding.feedContainer.removeAllViews()
        if (AdConfig.holder.adRuntimeDisabled) {
            return
        }
        loadBanner()
        loadDraw()
    }

    private fun refreshSummary() {
        binding.tvConfig.text = buildDebugSummary()
    }

    override fun initViews() {
        binding.topBar.setTitle("Ad Test")
        binding.topBar.addLeftBackImageButton().setOnClickListener(::onBackClicked)
        setupDebugSwitch()
        refreshSummary()
        binding.btnTestSplash.setOnClickListener(::onSplashTestClicked)
        binding.btnTestDialog.setOnClickListener(::onDialogClicked)
        // btnTestVideo shows the draw ad and btnTestReward shows the feed ad.
        binding.btnTestVideo.setOnClickListener(::onDrawClicked)
        binding.btnTestReward.setOnClickListener(::onFeedClicked)
        binding.btnReloadBanner.setOnClickListener(::onBannerClicked)
        binding.btnReloadFeed.setOnClickListener(::onLoadFeedClicked)
        binding.btnReloadDraw.setOnClickListener(::onLoadDrawClicked)
        refreshAds()
    }

    /**
     * Override of the AdBaseActivity hook; here it only shows a toast.
     */
    override fun onVideoAdClosed() {
        showToast("Video ad closed")
    }
}
