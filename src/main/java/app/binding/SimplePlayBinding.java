/*
 * Binds the activity_simple_play layout: a QMUIWindowInsetLayout root holding a LinearLayout, a
 * FrameLayout, a QMUITopBarLayout and a NiceVideoPlayer. inflate builds the layout, and bind
 * resolves the four ids in order, constructing the instance or throwing for the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * A ViewBinding for {@link R.layout#activity_simple_play}.
 */
public final class SimplePlayBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout root;

  /**
   * Bound to R.id.activity_play.
   */
  @NonNull
  public final LinearLayout activityPlay;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Bound to R.id.video_player and declared as NiceVideoPlayer, so the layout must use that class
   * or a subclass under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final NiceVideoPlayer videoPlayer;

  private SimplePlayBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull LinearLayout activityPlay, @NonNull FrameLayout bannerView,
      @NonNull QMUITopBarLayout topBar, @NonNull NiceVideoPlayer videoPlayer) {
    this.root = root;
    this.activityPlay = activityPlay;
    this.bannerView = bannerView;
    this.topBar = topBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, which bind needs to
    // cast. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_simple_play, parent, false);
    // True requires a non-null parent. The single-argument overload always passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run activity_play, bannerView, topbar, video_player, and that order decides which
      // id is reported when more than one is absent.
      id = R.id.activity_play;
      LinearLayout activityPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityPlay == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      NiceVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All four children are known to be non-null here. The remaining failure is a
      // ClassCastException if the layout's root is not a QMUIWindowInsetLayout.
      return new SimplePlayBinding((QMUIWindowInsetLayout) rootView, activityPlay, bannerView,
          topBar, videoPlayer);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null, and
    // getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
