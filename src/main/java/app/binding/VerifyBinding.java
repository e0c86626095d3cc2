/*
 * Binds activity_verify: eight children, including a SeekBar, a SlideImageView and a plain View,
 * under a QMUIWindowInsetLayout2 root. inflate builds the layout and passes it to bind. bind
 * resolves the ids in a fixed order and either builds the instance through the private constructor
 * or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.SlideImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * A ViewBinding for {@link R.layout#activity_verify}.
 */
public final class VerifyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  @NonNull
  public final TextView beianNumb;

  /**
   * Declared as plain View, so any view class under R.id.flash_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View flashView;

  /**
   * Bound to R.id.luancher_iv.
   */
  @NonNull
  public final ImageView luancherIv;

  @NonNull
  public final TextView resultText;

  /**
   * Bound to R.id.seekBar1.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Bound to R.id.serkbg.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Bound to R.id.slideimga, and the view must be a SlideImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SlideImageView slideImage;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Private, so each instance comes from bind with all eight children checked for null.
   */
  private VerifyBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull TextView beianNumb,
      @NonNull View flashView, @NonNull ImageView luancherIv, @NonNull TextView resultText,
      @NonNull SeekBar seekBar, @NonNull ImageView backgroundImage,
      @NonNull SlideImageView slideImage, @NonNull FrameLayout splashContainer) {
    this.root = root;
    this.beianNumb = beianNumb;
    this.flashView = flashView;
    this.luancherIv = luancherIv;
    this.resultText = resultText;
    this.seekBar = seekBar;
    this.backgroundImage = backgroundImage;
    this.slideImage = slideImage;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout root, and attaching, when asked for,
    // happens next with a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run beian_numb, flash_view, luancher_iv, resultText, seekBar1, serkbg, slideimga,
    // splash_container, and each sets id first so that a break reports the right one.
    missingId: {
      id = R.id.beian_numb;
      TextView beianNumb = ViewBindings.findChildViewById(rootView, id);
      if (beianNumb == null) {
        break missingId;
      }

      id = R.id.flash_view;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.luancher_iv;
      ImageView luancherIv = ViewBindings.findChildViewById(rootView, id);
      if (luancherIv == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.serkbg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.slideimga;
      SlideImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root cast to QMUIWindowInsetLayout2 is the last check and throws ClassCastException
      // for a root of another class.
      return new VerifyBinding((QMUIWindowInsetLayout2) rootView, beianNumb, flashView, luancherIv,
          resultText, seekBar, backgroundImage, slideImage, splashContainer);
    }
    // For example, if serkbg is absent after five lookups pass, id is R.id.serkbg and the message
    // ends with package:id/serkbg, and slideimga and splash_container are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
