/*
 * Provides typed access to the eight child views of the activity_essay_detail layout: one
 * AutoFeedAdView, the top bar and six TextViews. inflate builds the tree and bind resolves each id
 * beneath the root in a fixed order, constructing the binding only after all succeed, so no field
 * of an instance is null. A layout lacking one of the ids fails at bind with a
 * NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.AutoFeedAdView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class EssayDetailBinding implements ViewBinding {
    /**
     * The root is typed as QMUIWindowInsetLayout, not QMUIWindowInsetLayout2, and bind casts the
     * inflated root to exactly that type.
     */
    private final QMUIWindowInsetLayout root;

    /**
     * Typed as AutoFeedAdView, so the layout's fl view must be that class or a subclass for the
     * lookup in bind to succeed.
     */
    public final AutoFeedAdView fl;

    public final QMUITopBarLayout topBar;

    public final TextView tvContent;

    public final TextView tvGenre;

    public final TextView tvGradeLevel;

    public final TextView tvGradeName;

    public final TextView tvTitle;

    public final TextView tvWordCount;

    private EssayDetailBinding(QMUIWindowInsetLayout root, AutoFeedAdView fl,
            QMUITopBarLayout topBar, TextView tvContent,
            TextView tvGenre, TextView tvGradeLevel,
            TextView tvGradeName, TextView tvTitle,
            TextView tvWordCount) {
        this.root = root;
        this.fl = fl;
        this.topBar = topBar;
        this.tvContent = tvContent;
        this.tvGenre = tvGenre;
        this.tvGradeLevel = tvGradeLevel;
        this.tvGradeName = tvGradeName;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvWordCount;
    }

    @Override
    public QMUIWindowInsetLayout getRoot() {
        return root;
    }

    /**
     * No parent: the root is created without container layout params and not attached.
     */
    public static EssayDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EssayDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the layout root that bind needs, with any given
        // parent only lending layout params; a true flag and a null parent make addView throw.
        View root = inflater.inflate(R.layout.activity_essay_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both tvGenre and tvTitle are missing, the message names tvGenre, since it is looked up
     * first.
     */
    public static EssayDetailBinding bind(View rootView) {
        int id;
        // Breaks out with the id of the first view that is missing
        missingId: {
            id = R.id.fl;
            AutoFeedAdView fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvGenre;
            TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
            if (tvGenre == null) {
                break missingId;
            }

            id = R.id.tvGradeLevel;
            TextView tvGradeLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeLevel == null) {
                break missingId;
            }

            id = R.id.tvGradeName;
            TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWordCount;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // A root of any type other than QMUIWindowInsetLayout throws ClassCastException here.
            return new EssayDetailBinding((QMUIWindowInsetLayout) rootView, fl, topBar, tvContent,
                    tvGenre, tvGradeLevel, tvGradeName, tvTitle, tvWordCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
