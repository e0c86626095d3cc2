/*
 * Exposes the seven child views of the activity_diary_edit layout as typed public fields. The
 * inflate overloads create the view tree, and bind walks the ids btnDelete, etContent, etTag,
 * etTitle, topbar, tvDateHint and tvWordCount under its root in that order, returning a binding
 * only when each is found. Because the constructor is private and only bind calls it, every field
 * of an instance is non-null; a missing id raises a NullPointerException carrying its resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class DiaryEditBinding implements ViewBinding {
    private final QMUIWindowInsetLayout2 root;

    /**
     * A TextView, not a Button; the layout's btnDelete view must be a TextView or subclass for
     * bind to succeed.
     */
    public final TextView btnDelete;

    public final EditText etContent;

    public final EditText etTag;

    public final EditText etTitle;

    public final QMUITopBarLayout topBar;

    public final TextView tvDateHint;

    public final TextView tvWordCount;

    private DiaryEditBinding(QMUIWindowInsetLayout2 root, TextView btnDelete,
            EditText etContent, EditText etTag, EditText etTitle,
            QMUITopBarLayout topBar, TextView tvDateHint,
            TextView tvWordCount) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.etContent = etContent;
        this.etTag = etTag;
        this.etTitle = etTitle;
        this.topBar = topBar;
        this.tvDateHint = tvDateHint;
        this.tvWordCount = tvWordCount;
    }

    @Override
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    /**
     * Without a parent the root gets no container layout params and stays unattached.
     */
    public static DiaryEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root rather than parent;
        // attachment, when asked for, is done by addView and throws if parent is null.
        View root = inflater.inflate(R.layout.activity_diary_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With several ids absent, the first in lookup order wins: missing etTag and tvWordCount
     * yields an error naming etTag.
     */
    public static DiaryEditBinding bind(View rootView) {
        int id;
        // Breaks out with the id of the first view that is missing
        missingId: {
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.etTag;
            EditText etTag = ViewBindings.findChildViewById(rootView, id);
            if (etTag == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvDateHint;
            TextView tvDateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDateHint == null) {
                break missingId;
            }

            id = R.id.tvWordCount;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // The root must be a QMUIWindowInsetLayout2; another root type throws
            // ClassCastException at this cast.
            return new DiaryEditBinding((QMUIWindowInsetLayout2) rootView, btnDelete, etContent,
                    etTag, etTitle, topBar, tvDateHint, tvWordCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
