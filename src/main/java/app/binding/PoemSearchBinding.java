/*
 * Binds the activity_poem_search layout: a keyword field, a result list, loading and empty
 * indicators and a top bar. It uses the same ids for these five views as the essay search layout,
 * but it has no ad view or genre labels. inflate builds the tree and calls bind, which finds each
 * view by id in order and throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class PoemSearchBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout root;

  @NonNull
  public final TextView emptyView;

  /**
   * Bound from id etKeyword.
   */
  @NonNull
  public final AppCompatEditText keywordEdit;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from id topbar.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  private PoemSearchBinding(@NonNull QMUIWindowInsetLayout root, @NonNull TextView emptyView,
      @NonNull AppCompatEditText keywordEdit, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.emptyView = emptyView;
    this.keywordEdit = keywordEdit;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  /**
   * Narrows the root to QMUIWindowInsetLayout so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root is returned detached and without parent-derived layout params.
   */
  @NonNull
  public static PoemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes layout params. Attachment happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_poem_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemSearchBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The five lookups run in order. Each null breaks out and leaves id at the failed lookup for
    // the message below.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      AppCompatEditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast requires a QMUIWindowInsetLayout root.
      return new PoemSearchBinding((QMUIWindowInsetLayout) rootView, emptyView, keywordEdit,
          loadingView, recyclerView, topBar);
    }
    // getResourceName resolves the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
