/*
 * Wraps the activity_ad_test layout so its twelve child views are reachable as typed fields.
 * inflate creates the tree and bind resolves each id under the root in declaration order,
 * constructing the binding only after every lookup succeeds, so no field of a live instance is
 * null. A layout missing any of these ids fails at bind time with a NullPointerException naming
 * the first one absent, rather than later at first use of the view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class AdTestBinding implements ViewBinding {
    private final QMUIWindowInsetLayout2 root;

    public final FrameLayout bannerContainer;

    public final Button btnReloadBanner;

    public final Button btnReloadDraw;

    public final Button btnReloadFeed;

    public final Button btnTestDialog;

    public final Button btnTestReward;

    public final Button btnTestSplash;

    public final Button btnTestVideo;

    public final FrameLayout feedContainer;

    /**
     * Typed as the AndroidX SwitchCompat, so the view with id switch_debug_ad must be that class
     * or a subclass or the assignment in bind throws ClassCastException.
     */
    public final SwitchCompat switchDebugAd;

    public final QMUITopBarLayout topBar;

    public final TextView tvConfig;

    /**
     * Private, so bind is the only way to get an instance; it passes views in the same order the
     * fields are declared.
     */
    private AdTestBinding(QMUIWindowInsetLayout2 root, FrameLayout bannerContainer,
            Button btnReloadBanner, Button btnReloadDraw, Button btnReloadFeed,
            Button btnTestDialog, Button btnTestReward, Button btnTestSplash,
            Button btnTestVideo, FrameLayout feedContainer,
            SwitchCompat switchDebugAd, QMUITopBarLayout topBar,
            TextView tvConfig) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.btnReloadBanner = btnReloadBanner;
        this.btnReloadDraw = btnReloadDraw;
        this.btnReloadFeed = btnReloadFeed;
        this.btnTestDialog = btnTestDialog;
        this.btnTestReward = btnTestReward;
        this.btnTestSplash = btnTestSplash;
        this.btnTestVideo = btnTestVideo;
        this.feedContainer = feedContainer;
        this.switchDebugAd = switchDebugAd;
        this.topBar = topBar;
        this.tvConfig = tvConfig;
    }

    @Override
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    /**
     * With no parent the root is inflated without a container's layout params and is left
     * unattached.
     */
    public static AdTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because the inflater would otherwise
        // return the parent instead of the layout root that bind must receive; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up in a fixed order, so when several are absent the error names the
     * earliest one: with both btn_reload_draw and tv_config missing, the message reports
     * btn_reload_draw.
     */
    public static AdTestBinding bind(View rootView) {
        int id;
        // Breaks out with the id of the first view that is missing
        missingId: {
            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btn_reload_banner;
            Button btnReloadBanner = ViewBindings.findChildViewById(rootView, id);
            if (btnReloadBanner == null) {
                break missingId;
            }

            id = R.id.btn_reload_draw;
            Button btnReloadDraw = ViewBindings.findChildViewById(rootView, id);
            if (btnReloadDraw == null) {
                break missingId;
            }

            id = R.id.btn_reload_feed;
            Button btnReloadFeed = ViewBindings.findChildViewById(rootView, id);
            if (btnReloadFeed == null) {
                break missingId;
            }

            id = R.id.btn_test_dialog;
            Button btnTestDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnTestDialog == null) {
                break missingId;
            }

            id = R.id.btn_test_reward;
            Button btnTestReward = ViewBindings.findChildViewById(rootView, id);
            if (btnTestReward == null) {
                break missingId;
            }

            id = R.id.btn_test_splash;
            Button btnTestSplash = ViewBindings.findChildViewById(rootView, id);
            if (btnTestSplash == null) {
                break missingId;
            }

            id = R.id.btn_test_video;
            Button btnTestVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnTestVideo == null) {
                break missingId;
            }

            id = R.id.feed_container;
            FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedContainer == null) {
                break missingId;
            }

            id = R.id.switch_debug_ad;
            SwitchCompat switchDebugAd = ViewBindings.findChildViewById(rootView, id);
            if (switchDebugAd == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_config;
            TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
            if (tvConfig == null) {
                break missingId;
            }

            // The root is cast to QMUIWindowInsetLayout2, so a layout with a different root type
            // fails here with ClassCastException instead of the missing-view error.
            return new AdTestBinding((QMUIWindowInsetLayout2) rootView, bannerContainer,
                    btnReloadBanner, btnReloadDraw, btnReloadFeed, btnTestDialog, btnTestReward,
                    btnTestSplash, btnTestVideo, feedContainer, switchDebugAd, topBar, tvConfig);
        }
        // getResourceName turns the numeric id back into its package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
