/*
 * Wraps an inflated forward-post screen layout, made of a coordinator root with an app bar,
 * toolbars, a scroll area, photo lists, emoji, voice and plugin containers, and the
 * forwarded-content preview. The inflate overloads create the view tree from one layout resource
 * and pass it to bind. bind looks up every required descendant by id, stops at the first one not
 * found, and reports that id's resource name in a NullPointerException. When every lookup
 * succeeds, the constructor stores the references in public final fields, so callers reach the
 * views without any further id lookups.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.core.pickimage.album.ui.widget.CheckRadioView;
import com.zalvotec.core.widget.FixCoordinatorLayout;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FixRelativeLayout;
import com.zalvotec.who.feed.widget.FixScrollView;
import com.zalvotec.who.feed.widget.voice.RecorderEditStatusView;

/**
 * Immutable holder of direct references into one inflated layout; an instance is only as valid as
 * the view tree it was bound to, and nothing here detaches or clears those references.
 */
public final class MFeedFragmentFeedForwardBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as the custom coordinator layout because bind casts the root
   * view to that class.
   */
  @NonNull
  public final FixCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView addImageContent;

  @NonNull
  public final ImageView album;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from the id named at, not from an id matching this field name, so searching the layout
   * for an at_button id will not find it.
   */
  @NonNull
  public final ImageView atButton;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final View blackBg;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout emojiFl;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final LinearLayout fakeTabLayout;

  @NonNull
  public final RecorderEditStatusView feedAddRecord;

  @NonNull
  public final AppCompatCheckBox forwardCheckbox;

  @NonNull
  public final BracketEmojiEditText forwardContent;

  @NonNull
  public final LinearLayout forwardContentRoot;

  @NonNull
  public final RCImageView forwardImage;

  @NonNull
  public final ImageView forwardImagePlay;

  @NonNull
  public final BracketEmojiTextView forwardMessage;

  /**
   * Despite its name this is a text view of the emoji-aware kind, not a container, since bind
   * looks it up with that type.
   */
  @NonNull
  public final BracketEmojiTextView forwardMsgRoot;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView openSmiley;

  @NonNull
  public final CheckRadioView original;

  /**
   * Bound from the camel-case id originalLayout, unlike the snake-case ids used for most other
   * fields.
   */
  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView partialText;

  @NonNull
  public final Toolbar photoToolbar;

  @NonNull
  public final FrameLayout pluginContainer;

  @NonNull
  public final RecoderPanelView recoderPanel;

  @NonNull
  public final RecyclerView recyclerviewPhoto;

  @NonNull
  public final FixRelativeLayout rlPhotoLayout;

  @NonNull
  public final FixScrollView scrollView;

  @NonNull
  public final LinearLayout tabParent;

  /**
   * Holds the stub object itself; once the stub is inflated, Android removes it from its parent
   * and puts the inflated view in its place, so this field then points at a detached stub and the
   * inflated view must be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub textCardStub;

  /**
   * Same stub behaviour as textCardStub: read the inflated view from the stub's inflate result,
   * not from this field, once the stub has been used.
   */
  @NonNull
  public final ViewStub textCardTipStub;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final View textcardWhite;

  /**
   * A nested binding rather than a view, built by handing the title_parent view to the title
   * binding's own bind, so its fields live one level down.
   */
  @NonNull
  public final MFeedTitlePublishBinding urlTitleBinding;

  @NonNull
  public final TextView urlTitle;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Only stores the references and checks nothing at runtime; bind is the path that guarantees
   * every argument is non-null before calling it.
   */
  public MFeedFragmentFeedForwardBinding(@NonNull FixCoordinatorLayout rootView,
      @NonNull RecyclerView addImageContent, @NonNull ImageView album,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView atButton, @NonNull ImageView audio,
      @NonNull View blackBg, @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout emojiFl, @NonNull FrameLayout emptyView,
      @NonNull TextView emptyViewContent, @NonNull LinearLayout fakeTabLayout,
      @NonNull RecorderEditStatusView feedAddRecord,
      @NonNull AppCompatCheckBox forwardCheckbox,
      @NonNull BracketEmojiEditText forwardContent, @NonNull LinearLayout forwardContentRoot,
      @NonNull RCImageView forwardImage, @NonNull ImageView forwardImagePlay,
      @NonNull BracketEmojiTextView forwardMessage, @NonNull BracketEmojiTextView forwardMsgRoot,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView openSmiley,
      @NonNull CheckRadioView original, @NonNull LinearLayout originalLayout,
      @NonNull TextView partialText, @NonNull Toolbar photoToolbar,
      @NonNull FrameLayout pluginContainer, @NonNull RecoderPanelView recoderPanel,
      @NonNull RecyclerView recyclerviewPhoto, @NonNull FixRelativeLayout rlPhotoLayout,
      @NonNull FixScrollView scrollView, @NonNull LinearLayout tabParent,
      @NonNull ViewStub textCardStub, @NonNull ViewStub textCardTipStub,
      @NonNull TextView textCountDown, @NonNull View textcardWhite,
      @NonNull MFeedTitlePublishBinding urlTitleBinding, @NonNull TextView urlTitle,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle) {
    // Plain field assignments in declaration order; a new view needs a field, a parameter here,
    // and a matching lookup and argument in bind.
    this.rootView = rootView;
    this.addImageContent = addImageContent;
    this.album = album;
    this.appBarLayout = appBarLayout;
    this.atButton = atButton;
    this.audio = audio;
    this.blackBg = blackBg;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.collapsingToolbar = collapsingToolbar;
    this.emojiFl = emojiFl;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.fakeTabLayout = fakeTabLayout;
    this.feedAddRecord = feedAddRecord;
    this.forwardCheckbox = forwardCheckbox;
    this.forwardContent = forwardContent;
    this.forwardContentRoot = forwardContentRoot;
    this.forwardImage = forwardImage;
    this.forwardImagePlay = forwardImagePlay;
    this.forwardMessage = forwardMessage;
    this.forwardMsgRoot = forwardMsgRoot;
    this.line1 = line1;
    this.line2 = line2;
    this.openSmiley = openSmiley;
    this.original = original;
    this.originalLayout = originalLayout;
    this.partialText = partialText;
    this.photoToolbar = photoToolbar;
    this.pluginContainer = pluginContainer;
    this.recoderPanel = recoderPanel;
    this.recyclerviewPhoto = recyclerviewPhoto;
    this.rlPhotoLayout = rlPhotoLayout;
    this.scrollView = scrollView;
    this.tabParent = tabParent;
    this.textCardStub = textCardStub;
    this.textCardTipStub = textCardTipStub;
    this.textCountDown = textCountDown;
    this.textcardWhite = textcardWhite;
    this.urlTitleBinding = urlTitleBinding;
    this.urlTitle = urlTitle;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  /**
   * Narrows the View return type of the interface to the concrete coordinator layout, so callers
   * can use its type without a cast.
   */
  @Override
  @NonNull
  public FixCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no parent, such as a fragment building its own content view.
   */
  @NonNull
  public static MFeedFragmentFeedForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the resource are not applied until something adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static MFeedFragmentFeedForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.m_feed_fragment_feed_forward, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root as the layout root, which bind
      // requires for its cast.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws after the root has been added
    // to parent.
    return bind(root);
  }

  /**
   * Expects the root of the forward layout, which must be a FixCoordinatorLayout; another root
   * type passes every lookup that matches but fails with a ClassCastException at the final cast.
   */
  @NonNull
  public static MFeedFragmentFeedForwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report which view is missing.
    int id;
    // Labeled block used as a single exit for failures: each break skips the constructor call and
    // falls through to the error report with id still holding the id whose lookup just returned
    // null.
    missingId: {
      // Each id is assigned before its lookup so the error names exactly the first missing view,
      // in the order the lookups run here.
      id = R.id.add_image_content;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // the root view's own id is never matched here.
      RecyclerView addImageContent = ViewBindings.findChildViewById(rootView, id);
      if (addImageContent == null) {
        break missingId;
      }

      // Worked case: if add_image_content is found but album is not, id is R.id.album when the
      // break runs, and the exception message ends in the resource name for album, in the form
      // package:id/album.
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.at;
      ImageView atButton = ViewBindings.findChildViewById(rootView, id);
      if (atButton == null) {
        break missingId;
      }

      id = R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.black_bg;
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emoji_fl;
      FrameLayout emojiFl = ViewBindings.findChildViewById(rootView, id);
      if (emojiFl == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.fake_tab_layout;
      LinearLayout fakeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeTabLayout == null) {
        break missingId;
      }

      id = R.id.feed_add_record;
      RecorderEditStatusView feedAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (feedAddRecord == null) {
        break missingId;
      }

      id = R.id.forward_checkbox;
      AppCompatCheckBox forwardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (forwardCheckbox == null) {
        break missingId;
      }

      id = R.id.forward_content;
      BracketEmojiEditText forwardContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardContent == null) {
        break missingId;
      }

      id = R.id.forward_content_root;
      LinearLayout forwardContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (forwardContentRoot == null) {
        break missingId;
      }

      id = R.id.forward_image;
      RCImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.forward_image_play;
      ImageView forwardImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (forwardImagePlay == null) {
        break missingId;
      }

      id = R.id.forward_message;
      BracketEmojiTextView forwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (forwardMessage == null) {
        break missingId;
      }

      id = R.id.forward_msg_root;
      BracketEmojiTextView forwardMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (forwardMsgRoot == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.open_smiley;
      ImageView openSmiley = ViewBindings.findChildViewById(rootView, id);
      if (openSmiley == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.partial_text;
      TextView partialText = ViewBindings.findChildViewById(rootView, id);
      if (partialText == null) {
        break missingId;
      }

      id = R.id.photo_toolbar;
      Toolbar photoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (photoToolbar == null) {
        break missingId;
      }

      id = R.id.plugin_container;
      FrameLayout pluginContainer = ViewBindings.findChildViewById(rootView, id);
      if (pluginContainer == null) {
        break missingId;
      }

      id = R.id.recoder_panel;
      RecoderPanelView recoderPanel = ViewBindings.findChildViewById(rootView, id);
      if (recoderPanel == null) {
        break missingId;
      }

      id = R.id.recyclerview_photo;
      RecyclerView recyclerviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo_layout;
      FixRelativeLayout rlPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      FixScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_parent;
      LinearLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      // A ViewStub is found only while it is still in the tree, so binding a root after this stub
      // has been inflated fails here.
      id = R.id.text_card_stub;
      ViewStub textCardStub = ViewBindings.findChildViewById(rootView, id);
      if (textCardStub == null) {
        break missingId;
      }

      id = R.id.text_card_tip_stub;
      ViewStub textCardTipStub = ViewBindings.findChildViewById(rootView, id);
      if (textCardTipStub == null) {
        break missingId;
      }

      id = R.id.text_count_down;
      TextView textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.textcard_white;
      View textcardWhite = ViewBindings.findChildViewById(rootView, id);
      if (textcardWhite == null) {
        break missingId;
      }

      // Looked up as a plain View because only its subtree matters; the nested binding below does
      // its own typed lookups inside it.
      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from that bind with its own message and never
      // reaches the missing-id report at the end of this method.
      MFeedTitlePublishBinding urlTitleBinding = MFeedTitlePublishBinding.bind(titleParent);

      // Lookups continue after the nested binding, so url_title, wb_toolbar_back and
      // wb_toolbar_title are checked only if the title subtree bound without throwing.
      id = R.id.url_title;
      TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlTitle == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many parameters share the
      // type TextView, ImageView or View, so a swap would still compile and would silently bind
      // the wrong view to a field.
      return new MFeedFragmentFeedForwardBinding((FixCoordinatorLayout) rootView, addImageContent,
          album, appBarLayout, atButton, audio, blackBg, bottomToolbar, buttonApply, buttonPreview,
          collapsingToolbar, emojiFl, emptyView, emptyViewContent, fakeTabLayout, feedAddRecord,
          forwardCheckbox, forwardContent, forwardContentRoot, forwardImage, forwardImagePlay,
          forwardMessage, forwardMsgRoot, line1, line2, openSmiley, original, originalLayout,
          partialText, photoToolbar, pluginContainer, recoderPanel, recyclerviewPhoto,
          rlPhotoLayout, scrollView, tabParent, textCardStub, textCardTipStub, textCountDown,
          textcardWhite, urlTitleBinding, urlTitle, wbToolbarBack, wbToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException, so callers that catch the resource lookup exception type will
    // not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
