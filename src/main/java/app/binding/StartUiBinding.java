/*
 * Binds activity_start_ui: five TextViews, two LinearLayouts and an ImageView under a
 * QMUIWindowInsetLayout2 root. inflate builds the layout and hands it to bind. bind checks the
 * eight ids in a fixed order and either builds the instance through the private constructor or
 * throws naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * A ViewBinding for {@link R.layout#activity_start_ui}.
 */
public final class StartUiBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  /**
   * Bound to R.id.beian_numb, an id that VerifyBinding also binds as a TextView.
   */
  @NonNull
  public final TextView beianNumb;

  /**
   * btnAgree and btnReject are typed as TextView, so any TextView subclass under R.id.btn_agree
   * and R.id.btn_reject passes the assignment in bind.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  /**
   * Bound to R.id.dialog_card, and like topNav from R.id.top_nav it must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogCard;

  @NonNull
  public final TextView footerBeian;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout topNav;

  @NonNull
  public final TextView tvConsentText;

  /**
   * Private, so every instance comes from bind with all eight children already checked for null.
   */
  private StartUiBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull TextView beianNumb,
      @NonNull TextView btnAgree, @NonNull TextView btnReject, @NonNull LinearLayout dialogCard,
      @NonNull TextView footerBeian, @NonNull ImageView ivBack, @NonNull LinearLayout topNav,
      @NonNull TextView tvConsentText) {
    this.root = root;
    this.beianNumb = beianNumb;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.dialogCard = dialogCard;
    this.footerBeian = footerBeian;
    this.ivBack = ivBack;
    this.topNav = topNav;
    this.tvConsentText = tvConsentText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static StartUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_start_ui, parent, false);
    // Needs a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run beian_numb, btn_agree, btn_reject, dialog_card, footer_beian, iv_back, top_nav,
    // tv_consent_text, and only the first absent one is reported.
    missingId: {
      id = R.id.beian_numb;
      TextView beianNumb = ViewBindings.findChildViewById(rootView, id);
      if (beianNumb == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.dialog_card;
      LinearLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.footer_beian;
      TextView footerBeian = ViewBindings.findChildViewById(rootView, id);
      if (footerBeian == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_nav;
      LinearLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.tv_consent_text;
      TextView tvConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentText == null) {
        break missingId;
      }

      // The root cast to QMUIWindowInsetLayout2 runs after all lookups and throws
      // ClassCastException for a root of another class.
      return new StartUiBinding((QMUIWindowInsetLayout2) rootView, beianNumb, btnAgree, btnReject,
          dialogCard, footerBeian, ivBack, topNav, tvConsentText);
    }
    // For example, if btn_agree and btn_reject are both absent, the break after btn_agree leaves
    // id at R.id.btn_agree, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
