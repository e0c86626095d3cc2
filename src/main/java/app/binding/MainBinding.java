/*
 * Binds the activity_main layout into typed fields for two banner containers, a view pager and a
 * tab segment. Callers either inflate through one of the inflate methods or pass an existing tree
 * to bind. bind checks all four ids in order and builds the holder only if every one is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  /**
   * Bound from id bannerView.
   */
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Bound from id bannerView2.
   */
  @NonNull
  public final FrameLayout secondBannerView;

  @NonNull
  public final QMUIViewPager pager;

  /**
   * Bound from id tabs, so the field name and the id differ.
   */
  @NonNull
  public final QMUITabSegment tabSegment;

  private MainBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout secondBannerView, @NonNull QMUIViewPager pager,
      @NonNull QMUITabSegment tabSegment) {
    this.root = root;
    this.bannerView = bannerView;
    this.secondBannerView = secondBannerView;
    this.pager = pager;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is separate and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // If bannerView exists but bannerView2 does not, the second check breaks out and the error
    // names bannerView2, the first failure in order.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout secondBannerView = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerView == null) {
        break missingId;
      }

      id = R.id.pager;
      QMUIViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      QMUITabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      // The root is cast to QMUIWindowInsetLayout2, so a layout whose top view has another type
      // throws ClassCastException here.
      return new MainBinding((QMUIWindowInsetLayout2) rootView, bannerView, secondBannerView, pager,
          tabSegment);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
