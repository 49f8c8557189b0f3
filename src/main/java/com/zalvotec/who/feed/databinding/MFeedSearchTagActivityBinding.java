/*
 * Declares the data-binding class for the tag search screen. It holds final references to the
 * search input, the clear controls, the history tag flow, the hot-tag list, the search result
 * list, the empty-state text and an included title binding, plus a bindable
 * SearchTagFollowViewModel. The class is abstract, and setViewModel is left to a subclass.
 * Instances come from the static inflate and bind methods, which hand the layout id to
 * ViewDataBinding so the data-binding runtime builds the concrete binding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.viewmodel.SearchTagFollowViewModel;

public abstract class MFeedSearchTagActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final TagFlowLayout historyTags;

  @NonNull
  public final LinearLayout historyTagsParent;

  @NonNull
  public final RelativeLayout historyTitle;

  @NonNull
  public final RecyclerView hotTagList;

  @NonNull
  public final TextView hotTagTitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout mFeedClearBt;

  @NonNull
  public final TextView mFeedTagEmpty;

  /**
   * Holds the binding of an included layout rather than a plain view, so callers reach the title's
   * views through that binding's own fields.
   */
  @NonNull
  public final MFeedTitleSearchTagBinding titleSearchTag;

  @NonNull
  public final ListView tagSearchResult;

  /**
   * Read by getViewModel. Assigning it is left to a subclass's setViewModel, so it stays null
   * until one runs.
   */
  @Bindable
  public SearchTagFollowViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks. The view arguments are stored as given.
   */
  public MFeedSearchTagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MFeedTitleSearchTagBinding titleSearchTag, ImageView clear, TagFlowLayout historyTags,
      LinearLayout historyTagsParent, RelativeLayout historyTitle, RecyclerView hotTagList,
      TextView hotTagTitle, EditText input, LinearLayout inputLayout, LinearLayout mFeedClearBt,
      TextView mFeedTagEmpty, ListView tagSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.historyTags = historyTags;
    this.historyTagsParent = historyTagsParent;
    this.historyTitle = historyTitle;
    this.hotTagList = hotTagList;
    this.hotTagTitle = hotTagTitle;
    this.input = input;
    this.inputLayout = inputLayout;
    this.mFeedClearBt = mFeedClearBt;
    this.mFeedTagEmpty = mFeedTagEmpty;
    this.titleSearchTag = titleSearchTag;
    this.tagSearchResult = tagSearchResult;
  }

  @Nullable
  public SearchTagFollowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchTagFollowViewModel viewModel);

  @NonNull
  public static MFeedSearchTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MFeedSearchTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MFeedSearchTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot through unchanged, so attaching is handled
    // during inflation rather than by a separate addView.
    return ViewDataBinding.<MFeedSearchTagActivityBinding>inflateInternal(inflater, R.layout.m_feed_search_tag_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MFeedSearchTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the binding's root is the layout's own root view, not
    // yet in any hierarchy.
    return ViewDataBinding.<MFeedSearchTagActivityBinding>inflateInternal(inflater, R.layout.m_feed_search_tag_activity, null, false, component);
  }

  public static MFeedSearchTagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedSearchTagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from m_feed_search_tag_activity; the layout id is
    // passed so the right binding class is chosen.
    return (MFeedSearchTagActivityBinding)bind(component, view, R.layout.m_feed_search_tag_activity);
  }
}
