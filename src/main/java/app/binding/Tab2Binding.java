/*
 * Binds fragment_tab2: two RecyclerViews, a NestedScrollView, a ProgressBar, a LinearLayout, a
 * FrameLayout, an ImageView and two TextViews under a QMUIWindowInsetLayout root. inflate builds
 * the layout, and bind resolves the nine ids in a fixed order, throwing for the first id that is
 * absent. Otherwise it builds the instance through the private constructor, whose final fields are
 * then only read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * A ViewBinding for {@link R.layout#fragment_tab2}.
 */
public final class Tab2Binding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout root;

  /**
   * Separate from poemRecyclerView: the two come from R.id.dynastyRecyclerView and
   * R.id.poemRecyclerView, and bind checks this one first.
   */
  @NonNull
  public final RecyclerView dynastyRecyclerView;

  /**
   * Typed as LinearLayout here, whereas HomeUiBinding binds its emptyView as a TextView, so the
   * two layouts cannot swap bindings.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Bound to R.id.fl.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Bound to R.id.loadingMoreView, and must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar loadingMoreView;

  /**
   * Typed as the androidx NestedScrollView, so a layout using another scroll container under
   * R.id.nestedScrollView fails in bind with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView poemRecyclerView;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so bind is the only path to an instance.
   */
  private Tab2Binding(@NonNull QMUIWindowInsetLayout root,
      @NonNull RecyclerView dynastyRecyclerView, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivSearch,
      @NonNull ProgressBar loadingMoreView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView poemRecyclerView, @NonNull TextView tvAppTitle,
      @NonNull TextView tvPageTitle) {
    this.root = root;
    this.dynastyRecyclerView = dynastyRecyclerView;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.ivSearch = ivSearch;
    this.loadingMoreView = loadingMoreView;
    this.nestedScrollView = nestedScrollView;
    this.poemRecyclerView = poemRecyclerView;
    this.tvAppTitle = tvAppTitle;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return root;
  }

  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, because with true
    // LayoutInflater would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run dynastyRecyclerView, emptyView, fl, ivSearch, loadingMoreView, nestedScrollView,
    // poemRecyclerView, tvAppTitle, tvPageTitle, and a break leaves id at the first one that is
    // absent.
    missingId: {
      id = R.id.dynastyRecyclerView;
      RecyclerView dynastyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynastyRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.loadingMoreView;
      ProgressBar loadingMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.poemRecyclerView;
      RecyclerView poemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found, and a root of another class
      // throws ClassCastException here.
      return new Tab2Binding((QMUIWindowInsetLayout) rootView, dynastyRecyclerView, emptyView,
          flContainer, ivSearch, loadingMoreView, nestedScrollView, poemRecyclerView, tvAppTitle,
          tvPageTitle);
    }
    // For example, if only poemRecyclerView is absent, six lookups pass, the seventh breaks with
    // id set to R.id.poemRecyclerView, and the message ends with package:id/poemRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
