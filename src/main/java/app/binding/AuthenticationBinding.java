/*
 * Binds the activity_authentication layout to typed fields for its two ImageViews, two EditTexts,
 * one QMUIAlphaTextView and the top bar. inflate produces the tree and bind checks all six ids
 * beneath its root before building the object, so an instance always holds non-null views and a
 * broken layout fails at once with the missing id's name.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class AuthenticationBinding implements ViewBinding {
    private final QMUIWindowInsetLayout2 root;

    public final ImageView bg;

    public final EditText etId;

    public final EditText etName;

    /**
     * Held as the QMUI alpha text view type, so the layout's qtv_sure view must be one or the
     * lookup in bind fails with ClassCastException.
     */
    public final QMUIAlphaTextView qtvSure;

    public final ImageView title;

    public final QMUITopBarLayout topBar;

    private AuthenticationBinding(QMUIWindowInsetLayout2 root, ImageView bg,
            EditText etId, EditText etName, QMUIAlphaTextView qtvSure,
            ImageView title, QMUITopBarLayout topBar) {
        this.root = root;
        this.bg = bg;
        this.etId = etId;
        this.etName = etName;
        this.qtvSure = qtvSure;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static AuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AuthenticationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root bind expects; a parent only
        // lends layout params, and a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run bg, et_id, et_name, qtv_sure, title, topbar; if et_name is missing, the error
     * names it even when later ids are missing as well.
     */
    public static AuthenticationBinding bind(View rootView) {
        int id;
        // Breaks out with the id of the first view that is missing
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.et_id;
            EditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.qtv_sure;
            QMUIAlphaTextView qtvSure = ViewBindings.findChildViewById(rootView, id);
            if (qtvSure == null) {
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

            // The root must be a QMUIWindowInsetLayout2 or this cast throws ClassCastException.
            return new AuthenticationBinding((QMUIWindowInsetLayout2) rootView, bg, etId, etName,
                    qtvSure, title, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
