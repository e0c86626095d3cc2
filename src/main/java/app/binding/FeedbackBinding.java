/*
 * Gives typed access to the activity_feedback layout: two text inputs, a submit button, an image
 * to add, a header image, a hint label and the top bar. Either inflate method builds the tree and
 * passes it to bind. bind resolves each view by id and throws on the first one that is absent,
 * before any holder is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  @NonNull
  public final ImageView addImage;

  /**
   * Bound from id btnSubmit. Because the local is typed QMUIAlphaImageButton, a layout that
   * declares a different widget at this id fails with ClassCastException at the assignment inside
   * bind.
   */
  @NonNull
  public final QMUIAlphaImageButton submitButton;

  @NonNull
  public final EditText contentEdit;

  /**
   * Bound from id etphone, which is spelled in lowercase, unlike etContent; the layout id must
   * match it exactly.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Bound from the view with id tv2.
   */
  @NonNull
  public final TextView hintText;

  private FeedbackBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull ImageView addImage,
      @NonNull QMUIAlphaImageButton submitButton, @NonNull EditText contentEdit,
      @NonNull EditText phoneEdit, @NonNull ImageView headBg, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView hintText) {
    this.root = root;
    this.addImage = addImage;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.phoneEdit = phoneEdit;
    this.headBg = headBg;
    this.topBar = topBar;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached afterwards only on request. Asking to attach with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow a fixed order, so the error names the first absent id in that sequence; for
    // example, addimg is reported before btnSubmit.
    missingId: {
      id = R.id.addimg;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      QMUIAlphaImageButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.etphone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.headbg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a QMUIWindowInsetLayout2 or a
      // ClassCastException is thrown here.
      return new FeedbackBinding((QMUIWindowInsetLayout2) rootView, addImage, submitButton,
          contentEdit, phoneEdit, headBg, topBar, hintText);
    }
    // id still holds the failing lookup because the break skips all the later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
