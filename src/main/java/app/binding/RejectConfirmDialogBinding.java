/*
 * Binds the four TextViews of the dialog_reject_confirm layout under a FrameLayout root. inflate
 * builds the layout and hands it to bind, which checks each id in turn and either calls the
 * private constructor or throws for the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * A ViewBinding for {@link R.layout#dialog_reject_confirm}.
 */
public final class RejectConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Bound to R.id.btn_exit. The snake_case layout ids map to camelCase fields, for example
   * tv_dialog_desc to tvDialogDesc.
   */
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnStay;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private RejectConfirmDialogBinding(@NonNull FrameLayout root, @NonNull TextView btnExit,
      @NonNull TextView btnStay, @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle) {
    this.root = root;
    this.btnExit = btnExit;
    this.btnStay = btnStay;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RejectConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root, and when attachToParent is set
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reject_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_exit, btn_stay, tv_dialog_desc, tv_dialog_title, so if both
    // buttons are absent only btn_exit is named in the exception.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_stay;
      TextView btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout's root is another
      // class, even when all four children were found.
      return new RejectConfirmDialogBinding((FrameLayout) rootView, btnExit, btnStay, tvDialogDesc,
          tvDialogTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
