/*
 * Gives typed, direct access to the three views of the about_ui layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up fl, topbar and version beneath
 * that root and builds the object only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then read the public fields and use
 * getRoot as the content view.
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

public final class AboutBinding implements ViewBinding {
    private final QMUIWindowInsetLayout root;

    public final AutoFeedAdView fl;

    public final QMUITopBarLayout topBar;

    public final TextView version;

    private AboutBinding(QMUIWindowInsetLayout root, AutoFeedAdView fl,
            QMUITopBarLayout topBar, TextView version) {
        this.root = root;
        this.fl = fl;
        this.topBar = topBar;
        this.version = version;
    }

    @Override
    public QMUIWindowInsetLayout getRoot() {
        return root;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent; that root is what bind needs, and attaching happens by hand just below.
        View root = inflater.inflate(R.layout.about_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutBinding bind(View rootView) {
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

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a QMUIWindowInsetLayout; any other root
            // type throws ClassCastException here.
            return new AboutBinding((QMUIWindowInsetLayout) rootView, fl, topBar, version);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
