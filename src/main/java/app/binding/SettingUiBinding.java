/*
 * Binds fourteen children of fragment_setting_ui and its QMUIWindowInsetLayout2 root. inflate
 * builds the layout and passes it to bind. bind resolves each id in a fixed order, stops at the
 * first one that is absent and throws naming it; otherwise the private constructor stores every
 * reference in a final field. Several fields are named differently from their ids, so the mapping
 * from id to field is written only in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * A ViewBinding for {@link R.layout#fragment_setting_ui}.
 */
public final class SettingUiBinding implements ViewBinding {
  /**
   * Typed as QMUIWindowInsetLayout2, and bind casts the given root to this class.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  @NonNull
  public final LinearLayout feedback;

  /**
   * Bound to R.id.fl, the same id name that HomeUiBinding binds as an AutoFeedAdView and
   * Tab2Binding as a FrameLayout. Each binding reads it with the type its own layout declares.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout headerActionGroup;

  /**
   * imageView1 and imageView2 come from R.id.iv1 and R.id.iv2.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutPrivacy;

  /**
   * Bound to R.id.ll.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout policy;

  /**
   * Read from R.id.qib_user_notice as an ImageView, while qtvUserNotice below comes from
   * R.id.qtv_user_notice as a TextView.
   */
  @NonNull
  public final ImageView qibUserNotice;

  @NonNull
  public final TextView qtvUserNotice;

  /**
   * Bound to R.id.topbar with a lower-case b, the same id that SimplePlayBinding uses for its
   * QMUITopBarLayout.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, and bind is its only caller once every argument has passed its null check.
   */
  private SettingUiBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull LinearLayout feedback,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout headerActionGroup,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutPrivacy,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout policy,
      @NonNull ImageView qibUserNotice, @NonNull TextView qtvUserNotice,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvPageDesc,
      @NonNull TextView tvPageTitle) {
    this.root = root;
    this.feedback = feedback;
    this.frameContainer = frameContainer;
    this.headerActionGroup = headerActionGroup;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layoutAbout = layoutAbout;
    this.layoutPrivacy = layoutPrivacy;
    this.llContainer = llContainer;
    this.policy = policy;
    this.qibUserNotice = qibUserNotice;
    this.qtvUserNotice = qtvUserNotice;
    this.topBar = topBar;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static SettingUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView below throws
   * NullPointerException.
   */
  @NonNull
  public static SettingUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. With true,
    // LayoutInflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_setting_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingUiBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order of their resource names (feedback, fl,
    // header_action_group and so on), and that order decides which id the exception reports when
    // several are missing.
    missingId: {
      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.header_action_group;
      LinearLayout headerActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerActionGroup == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.qib_user_notice;
      ImageView qibUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (qibUserNotice == null) {
        break missingId;
      }

      id = R.id.qtv_user_notice;
      TextView qtvUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (qtvUserNotice == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The result is narrowed to QMUITopBarLayout at this assignment, so a view of another class
      // with id topbar throws ClassCastException.
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_page_desc;
      TextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast comes last. For example, a layout that has all fourteen children but a
      // FrameLayout root passes every null check and then fails here with ClassCastException.
      return new SettingUiBinding((QMUIWindowInsetLayout2) rootView, feedback, frameContainer,
          headerActionGroup, imageView1, imageView2, layoutAbout, layoutPrivacy, llContainer,
          policy, qibUserNotice, qtvUserNotice, topBar, tvPageDesc, tvPageTitle);
    }
    // For example, if iv2 is absent, id was set to R.id.iv2 just before the break, so the message
    // ends with package:id/iv2 even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
