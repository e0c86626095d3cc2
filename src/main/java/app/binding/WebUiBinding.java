/*
 * Binds the web_ui layout's banner container, top bar and ProgressWebView to public fields. Either
 * inflate overload produces the tree and passes its root to bind, which finds bannerView, topbar
 * and webView in that order and returns a binding only when all three exist, else throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class WebUiBinding implements ViewBinding {
    private final QMUIWindowInsetLayout root;

    public final FrameLayout bannerView;

    public final QMUITopBarLayout topBar;

    /**
     * The view with id webView must be a ProgressWebView or subclass, or the assignment in bind
     * throws ClassCastException.
     */
    public final ProgressWebView webView;

    private WebUiBinding(QMUIWindowInsetLayout root, FrameLayout bannerView,
            QMUITopBarLayout topBar, ProgressWebView webView) {
        this.root = root;
        this.bannerView = bannerView;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    public QMUIWindowInsetLayout getRoot() {
        return root;
    }

    public static WebUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Left detached so the inflater returns the layout root for bind; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.web_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebUiBinding bind(View rootView) {
        int id;
        // Breaks out with the id of the first view that is missing
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.webView;
            ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a QMUIWindowInsetLayout for this cast to pass.
            return new WebUiBinding((QMUIWindowInsetLayout) rootView, bannerView, topBar, webView);
        }
        // getResourceName renders the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
