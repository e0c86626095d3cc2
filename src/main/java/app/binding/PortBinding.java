/*
 * Binds the activity_port layout: a submit button, two text inputs, a radio group, three text
 * views and a top bar, under a QMUIWindowInsetLayout2 root. It shares the ids btnSubmit,
 * etContent, etphone, topbar and tv2 with the feedback layout. The inflate methods build the tree
 * and delegate to bind, which looks up all eight ids in order. bind throws naming the first
 * missing id, so a returned holder has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class PortBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  @NonNull
  public final QMUIAlphaImageButton submitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Bound from id rg.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound from id title2.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * firstText and secondText come from ids tv1 and tv2. Here tv2 maps to secondText, while in the
   * feedback layout the same id is bound as hintText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Private constructor; only bind calls it, after every lookup has passed.
   */
  private PortBinding(@NonNull QMUIWindowInsetLayout2 root,
      @NonNull QMUIAlphaImageButton submitButton, @NonNull EditText contentEdit,
      @NonNull EditText phoneEdit, @NonNull RadioGroup radioGroup,
      @NonNull TextView subtitleText, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.phoneEdit = phoneEdit;
    this.radioGroup = radioGroup;
    this.subtitleText = subtitleText;
    this.topBar = topBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Narrows the root to QMUIWindowInsetLayout2 so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static PortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run btnSubmit, etContent, etphone, rg, title2, topbar, tv1, tv2. A layout missing
    // both rg and tv1 is reported as missing rg.
    missingId: {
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

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast fails with ClassCastException
      // if the root is of another type.
      return new PortBinding((QMUIWindowInsetLayout2) rootView, submitButton, contentEdit,
          phoneEdit, radioGroup, subtitleText, topBar, firstText, secondText);
    }
    // id still holds the failing lookup because the break skips the later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
