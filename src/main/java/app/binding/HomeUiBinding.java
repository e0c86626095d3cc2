/*
 * Holds typed references to the fourteen child views of the fragment_home_ui layout and to its
 * QMUIWindowInsetLayout root. Both inflate overloads build that layout and pass it to bind. bind
 * looks up each child by id in a fixed order and either builds the instance through the private
 * constructor or throws, naming the first id it could not find. After construction callers only
 * read the public final fields and getRoot, and nothing can be reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.AutoFeedAdView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * A ViewBinding for {@link R.layout#fragment_home_ui}.
 */
public final class HomeUiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout root;

  /**
   * Typed as TextView here, while Tab2Binding binds an id of the same name as a LinearLayout, so
   * each binding matches only its own layout.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Bound to R.id.fl, not to an id named adContainer, so renaming that layout id means editing
   * bind, not this field.
   */
  @NonNull
  public final AutoFeedAdView adContainer;

  @NonNull
  public final LinearLayout groupSubGrade;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSubGradeContainer;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGradeHigh;

  @NonNull
  public final TextView tvGradeMiddle;

  @NonNull
  public final TextView tvGradePrimary;

  @NonNull
  public final TextView tvMaterialsTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private HomeUiBinding(@NonNull QMUIWindowInsetLayout root, @NonNull TextView emptyView,
      @NonNull AutoFeedAdView adContainer, @NonNull LinearLayout groupSubGrade,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSubGradeContainer,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGradeHigh, @NonNull TextView tvGradeMiddle,
      @NonNull TextView tvGradePrimary, @NonNull TextView tvMaterialsTitle,
      @NonNull TextView tvMore, @NonNull TextView tvPageTitle, @NonNull TextView tvSectionTitle) {
    this.root = root;
    this.emptyView = emptyView;
    this.adContainer = adContainer;
    this.groupSubGrade = groupSubGrade;
    this.ivSearch = ivSearch;
    this.llSubGradeContainer = llSubGradeContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvGradeHigh = tvGradeHigh;
    this.tvGradeMiddle = tvGradeMiddle;
    this.tvGradePrimary = tvGradePrimary;
    this.tvMaterialsTitle = tvMaterialsTitle;
    this.tvMore = tvMore;
    this.tvPageTitle = tvPageTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root itself. With true,
    // LayoutInflater returns the parent, and bind would search and cast the wrong view. Passing
    // parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.fragment_home_ui, parent, false);
    // attachToParent true requires a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUiBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id of
    // the view that was not found.
    int id;
    // Any break skips the constructor call and falls to the error path after this labeled block,
    // while success leaves by return.
    missingId: {
      id = R.id.emptyView;
      // findChildViewById is generic, so the narrowing to TextView happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of taking the break.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl;
      AutoFeedAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.groupSubGrade;
      LinearLayout groupSubGrade = ViewBindings.findChildViewById(rootView, id);
      if (groupSubGrade == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSubGradeContainer;
      LinearLayout llSubGradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubGradeContainer == null) {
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

      id = R.id.tvGradeHigh;
      TextView tvGradeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeHigh == null) {
        break missingId;
      }

      id = R.id.tvGradeMiddle;
      TextView tvGradeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeMiddle == null) {
        break missingId;
      }

      id = R.id.tvGradePrimary;
      TextView tvGradePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePrimary == null) {
        break missingId;
      }

      id = R.id.tvMaterialsTitle;
      TextView tvMaterialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialsTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, and a root of another class
      // fails here with ClassCastException.
      return new HomeUiBinding((QMUIWindowInsetLayout) rootView, emptyView, adContainer,
          groupSubGrade, ivSearch, llSubGradeContainer, loadingView, recyclerView, tvGradeHigh,
          tvGradeMiddle, tvGradePrimary, tvMaterialsTitle, tvMore, tvPageTitle, tvSectionTitle);
    }
    // Reached only through a break. For example, if the layout lacks tvMore but has the eleven
    // views checked before it, id is R.id.tvMore and getResourceName returns a name of the form
    // package:id/tvMore. Lookups after the first missing view never run, so only that one id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
