/*
 * Maps the activity_check layout's five child views onto public fields. inflate builds the tree
 * and hands the root to bind, which resolves bg, title, topbar, tv_id and tv_name in that order
 * and constructs the binding only once all are present; the first absent id is reported by name in
 * a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class CheckBinding implements ViewBinding {
    private final QMUIWindowInsetLayout2 root;

    public final ImageView bg;

    public final ImageView title;

    public final QMUITopBarLayout topBar;

    /**
     * Typed as EditText, so the view with id tv_id must be an EditText or subclass for the
     * assignment in bind to succeed.
     */
    public final EditText tvId;

    public final EditText tvName;

    private CheckBinding(QMUIWindowInsetLayout2 root, ImageView bg,
            ImageView title, QMUITopBarLayout topBar, EditText tvId,
            EditText tvName) {
        this.root = root;
        this.bg = bg;
        this.title = title;
        this.topBar = topBar;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    /**
     * Parentless form: no container layout params, no attachment.
     */
    public static CheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Kept detached so the inflater returns the layout root that bind needs; attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckBinding bind(View rootView) {
        int id;
        // Breaks out with the id of the first view that is missing
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_id;
            EditText tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast needs a
            // QMUIWindowInsetLayout2 root or throws ClassCastException.
            return new CheckBinding((QMUIWindowInsetLayout2) rootView, bg, title, topBar, tvId,
                    tvName);
        }
        // The numeric id is turned back into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
