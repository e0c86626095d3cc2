/*
 * Gives typed access to the activity_photo_view layout: a close button, a download button and a
 * ViewPager, under a RelativeLayout root. inflate builds the tree and defers to bind, which finds
 * each child by id and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button downloadButton;

  /**
   * Bound from id view_pager; its type is the androidx ViewPager, not a QMUI widget.
   */
  @NonNull
  public final ViewPager viewPager;

  private PhotoViewBinding(@NonNull RelativeLayout root, @NonNull Button closeButton,
      @NonNull Button downloadButton, @NonNull ViewPager viewPager) {
    this.root = root;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the root to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. The later addView runs only when attachToParent is set and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run close_button, download_button, view_pager; the first null breaks out with id
    // still set to that view.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new PhotoViewBinding((RelativeLayout) rootView, closeButton, downloadButton,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
