/*
 * Binds the activity_poem_detail layout: a top bar and four text views bound from ids tvAuthor,
 * tvContent, tvDynasty and tvTitle. Either inflate method builds the tree and hands it to bind.
 * bind resolves every id in order and throws on the first one absent, so a returned holder never
 * has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class PoemDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout root;

  /**
   * Bound from id topbar, the same id used for the top bar in the search, feedback and port
   * layouts.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dynastyText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only way to build an instance, and it calls this only after all five
   * lookups succeed.
   */
  private PoemDetailBinding(@NonNull QMUIWindowInsetLayout root, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView authorText, @NonNull TextView contentText, @NonNull TextView dynastyText,
      @NonNull TextView titleText) {
    this.root = root;
    this.topBar = topBar;
    this.authorText = authorText;
    this.contentText = contentText;
    this.dynastyText = dynastyText;
    this.titleText = titleText;
  }

  /**
   * Returns the root as QMUIWindowInsetLayout rather than plain View.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return root;
  }

  @NonNull
  public static PoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemDetailBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The order is topbar, tvAuthor, tvContent, tvDynasty, tvTitle. If tvAuthor and tvTitle are
    // both absent, only tvAuthor is reported.
    missingId: {
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDynasty;
      TextView dynastyText = ViewBindings.findChildViewById(rootView, id);
      if (dynastyText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is taken by cast, so it must be a QMUIWindowInsetLayout.
      return new PoemDetailBinding((QMUIWindowInsetLayout) rootView, topBar, authorText,
          contentText, dynastyText, titleText);
    }
    // id holds the failed lookup because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
