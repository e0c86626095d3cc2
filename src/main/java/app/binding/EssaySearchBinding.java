/*
 * Wraps the inflated activity_essay_search layout so callers get typed, non-null references to its
 * views: a keyword field, a result list, loading and empty indicators, a top bar, a feed ad view
 * and twelve genre labels. Callers either use one of the inflate methods, which build the view
 * tree and hand it to bind, or call bind directly on a tree they already have. bind looks up every
 * required child by id and builds the holder only when all of them are found. Otherwise it throws
 * and names the first missing id. Every field is final, so each instance stays tied to the tree it
 * was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.AutoFeedAdView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class EssaySearchBinding implements ViewBinding {
  /**
   * The top-level view itself, kept private and exposed through getRoot. bind gets it by casting
   * rootView rather than by an id lookup.
   */
  @NonNull
  private final QMUIWindowInsetLayout root;

  @NonNull
  public final TextView emptyView;

  /**
   * Bound from the view with id etKeyword, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatEditText keywordEdit;

  /**
   * Bound from the view with id fl.
   */
  @NonNull
  public final AutoFeedAdView feedAdView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * First of twelve genre labels; each one is looked up by an id equal to its field name.
   */
  @NonNull
  public final TextView tvGenreAll;

  @NonNull
  public final TextView tvGenreArgument;

  @NonNull
  public final TextView tvGenreDiary;

  @NonNull
  public final TextView tvGenreExposition;

  @NonNull
  public final TextView tvGenreImagination;

  @NonNull
  public final TextView tvGenreNarrative;

  @NonNull
  public final TextView tvGenreReview;

  @NonNull
  public final TextView tvGenreTopic;

  @NonNull
  public final TextView tvGenreWriteObject;

  @NonNull
  public final TextView tvGenreWritePeople;

  @NonNull
  public final TextView tvGenreWriteScene;

  @NonNull
  public final TextView tvGenreWriteStory;

  /**
   * Private, so within this class only bind creates instances, and bind has already checked that
   * every argument is non-null.
   */
  private EssaySearchBinding(@NonNull QMUIWindowInsetLayout root, @NonNull TextView emptyView,
      @NonNull AppCompatEditText keywordEdit, @NonNull AutoFeedAdView feedAdView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvGenreAll,
      @NonNull TextView tvGenreArgument, @NonNull TextView tvGenreDiary,
      @NonNull TextView tvGenreExposition, @NonNull TextView tvGenreImagination,
      @NonNull TextView tvGenreNarrative, @NonNull TextView tvGenreReview,
      @NonNull TextView tvGenreTopic, @NonNull TextView tvGenreWriteObject,
      @NonNull TextView tvGenreWritePeople, @NonNull TextView tvGenreWriteScene,
      @NonNull TextView tvGenreWriteStory) {
    this.root = root;
    this.emptyView = emptyView;
    this.keywordEdit = keywordEdit;
    this.feedAdView = feedAdView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvGenreAll = tvGenreAll;
    this.tvGenreArgument = tvGenreArgument;
    this.tvGenreDiary = tvGenreDiary;
    this.tvGenreExposition = tvGenreExposition;
    this.tvGenreImagination = tvGenreImagination;
    this.tvGenreNarrative = tvGenreNarrative;
    this.tvGenreReview = tvGenreReview;
    this.tvGenreTopic = tvGenreTopic;
    this.tvGenreWriteObject = tvGenreWriteObject;
    this.tvGenreWritePeople = tvGenreWritePeople;
    this.tvGenreWriteScene = tvGenreWriteScene;
    this.tvGenreWriteStory = tvGenreWriteStory;
  }

  /**
   * Returns the root with its concrete type QMUIWindowInsetLayout instead of the plain View of the
   * ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: the root is left detached and gets no layout params from a parent,
   * ready to be passed to setContentView or added by the caller.
   */
  @NonNull
  public static EssaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params that fit
    // parent without attaching; attaching is then done by hand below. If attachToParent is true
    // and parent is null, parent.addView throws NullPointerException, so callers must supply a
    // parent whenever they ask to attach.
    View root = inflater.inflate(R.layout.activity_essay_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned holder refers to the same views that now sit in
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a QMUIWindowInsetLayout with all the ids below among its
   * descendants. A wrong root type ends in ClassCastException at the constructor call; a missing
   * id ends in NullPointerException.
   */
  @NonNull
  public static EssaySearchBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Labeled block: each lookup either continues or breaks out, so reaching the return means
    // every view was found. Lookups run in a fixed order and the first missing view stops the
    // chain. For example, if both etKeyword and fl were absent, only etKeyword would be reported.
    missingId: {
      id = R.id.emptyView;
      // findChildViewById searches within rootView's children, not rootView itself, and returns
      // null instead of throwing when nothing matches.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      AppCompatEditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.fl;
      AutoFeedAdView feedAdView = ViewBindings.findChildViewById(rootView, id);
      if (feedAdView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvGenreAll;
      TextView tvGenreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreAll == null) {
        break missingId;
      }

      id = R.id.tvGenreArgument;
      TextView tvGenreArgument = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreArgument == null) {
        break missingId;
      }

      id = R.id.tvGenreDiary;
      TextView tvGenreDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreDiary == null) {
        break missingId;
      }

      id = R.id.tvGenreExposition;
      TextView tvGenreExposition = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreExposition == null) {
        break missingId;
      }

      id = R.id.tvGenreImagination;
      TextView tvGenreImagination = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreImagination == null) {
        break missingId;
      }

      id = R.id.tvGenreNarrative;
      TextView tvGenreNarrative = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreNarrative == null) {
        break missingId;
      }

      id = R.id.tvGenreReview;
      TextView tvGenreReview = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreReview == null) {
        break missingId;
      }

      id = R.id.tvGenreTopic;
      TextView tvGenreTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreTopic == null) {
        break missingId;
      }

      id = R.id.tvGenreWriteObject;
      TextView tvGenreWriteObject = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreWriteObject == null) {
        break missingId;
      }

      id = R.id.tvGenreWritePeople;
      TextView tvGenreWritePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreWritePeople == null) {
        break missingId;
      }

      id = R.id.tvGenreWriteScene;
      TextView tvGenreWriteScene = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreWriteScene == null) {
        break missingId;
      }

      id = R.id.tvGenreWriteStory;
      TextView tvGenreWriteStory = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreWriteStory == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new EssaySearchBinding((QMUIWindowInsetLayout) rootView, emptyView, keywordEdit,
          feedAdView, loadingView, recyclerView, topBar, tvGenreAll, tvGenreArgument, tvGenreDiary,
          tvGenreExposition, tvGenreImagination, tvGenreNarrative, tvGenreReview, tvGenreTopic,
          tvGenreWriteObject, tvGenreWritePeople, tvGenreWriteScene, tvGenreWriteStory);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the full resource name, of the form package:id/etKeyword, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
