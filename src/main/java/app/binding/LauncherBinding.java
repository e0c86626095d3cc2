/*
 * Holds typed references to the activity_launcher layout: a text view, an image view and a frame
 * container, under a QMUIWindowInsetLayout2 root. The inflate methods create the tree and delegate
 * to bind. bind requires all three ids to be present and otherwise throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class LauncherBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  /**
   * Bound from id beian_numb.
   */
  @NonNull
  public final TextView beianNumber;

  /**
   * Bound from id luancher_iv, which is spelled that way in the layout and must be matched
   * exactly.
   */
  @NonNull
  public final ImageView launcherImage;

  /**
   * Bound from id splash_container; as a FrameLayout it can take child views added in code.
   */
  @NonNull
  public final FrameLayout splashContainer;

  private LauncherBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull TextView beianNumber,
      @NonNull ImageView launcherImage, @NonNull FrameLayout splashContainer) {
    this.root = root;
    this.beianNumber = beianNumber;
    this.launcherImage = launcherImage;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added only when attachToParent is set, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.beian_numb;
      TextView beianNumber = ViewBindings.findChildViewById(rootView, id);
      if (beianNumber == null) {
        break missingId;
      }

      id = R.id.luancher_iv;
      ImageView launcherImage = ViewBindings.findChildViewById(rootView, id);
      if (launcherImage == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. A root of any other type fails
      // this cast.
      return new LauncherBinding((QMUIWindowInsetLayout2) rootView, beianNumber, launcherImage,
          splashContainer);
    }
    // The break left id at the failing lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
