/*
 * Gives typed access to the views of the feed publish screen's layout. inflate builds the layout
 * from R.layout.m_feed_fragment_feed_publish, optionally adds it to a parent, and hands the root
 * to bind. bind looks up each required id beneath that root in a fixed order. It then either
 * returns one instance holding them all or throws a NullPointerException naming the first id it
 * could not find. The nested title_parent view is wrapped in its own MFeedTitlePublishBinding, and
 * all references are final and set once by the constructor, so an instance never changes after
 * bind returns.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.core.pickimage.album.ui.widget.CheckRadioView;
import com.zalvotec.core.widget.FixCoordinatorLayout;
import com.zalvotec.core.widget.ai.AITextPanelView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FixRelativeLayout;
import com.zalvotec.who.feed.widget.FixScrollView;
import com.zalvotec.who.feed.widget.voice.RecorderEditStatusView;

/**
 * Holds one final reference per required view in the layout plus the root; implementing
 * ViewBinding lets code that only knows the interface still obtain the root through getRoot.
 */
public final class MFeedFragmentFeedPublishBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to FixCoordinatorLayout, so the
   * layout's top element has to be that type or construction fails with a ClassCastException.
   */
  @NonNull
  public final FixCoordinatorLayout rootView;

  /**
   * Every view field is filled by bind from one id lookup beneath rootView; since bind throws
   * before constructing when any lookup returns null, no field is null on a finished instance.
   */
  @NonNull
  public final RecyclerView addImageContent;

  @NonNull
  public final RelativeLayout addTopicLayout;

  @NonNull
  public final RelativeLayout addVisibilityLayout;

  @NonNull
  public final AITextPanelView aiTextPanelView;

  @NonNull
  public final TextView aiTipsPopLayout;

  @NonNull
  public final ImageView album;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView at;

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
  public final RelativeLayout emptySpace;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final LinearLayout fakeTabLayout;

  @NonNull
  public final RecorderEditStatusView feedAddRecord;

  @NonNull
  public final ConstraintLayout feedPkAddThemeEntryLayout;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final BracketEmojiEditText forwardContent;

  @NonNull
  public final ImageView iconAddPk;

  @NonNull
  public final ImageView iconAddTopic;

  @NonNull
  public final ImageView iconAddVisibility;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout mFeedAliAddTag;

  @NonNull
  public final ImageView openAi;

  @NonNull
  public final ImageView openSmiley;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView partialText;

  @NonNull
  public final Toolbar photoToolbar;

  @NonNull
  public final ConstraintLayout pkSecondLineLayout;

  @NonNull
  public final ImageView pkThemeDeleteIcon;

  @NonNull
  public final TextView pkThemeText;

  @NonNull
  public final FrameLayout pluginContainer;

  /**
   * promptTags and selectedTags share the TagFlowLayout type, so only their ids keep them apart;
   * swapping the ids in the XML would swap the fields without any error.
   */
  @NonNull
  public final TagFlowLayout promptTags;

  @NonNull
  public final RecoderPanelView recoderPanel;

  /**
   * Second RecyclerView besides addImageContent; the two are told apart only by id, so swapping
   * their ids in the XML would swap which field each list lands in without any type error.
   */
  @NonNull
  public final RecyclerView recyclerviewPhoto;

  @NonNull
  public final FixRelativeLayout rlPhotoLayout;

  @NonNull
  public final FixScrollView scrollView;

  @NonNull
  public final TagFlowLayout selectedTags;

  @NonNull
  public final LinearLayout tabParent;

  @NonNull
  public final ImageView tagIcon;

  /**
   * Holds the ViewStub itself, not what it inflates; after ViewStub.inflate the stub is removed
   * from the hierarchy, so this field then points at a detached view and the inflated content has
   * to be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub textCardStub;

  /**
   * The same stub behaviour as textCardStub applies to this second stub.
   */
  @NonNull
  public final ViewStub textCardTipStub;

  @NonNull
  public final TextView textCountDown;

  /**
   * Unlike the other fields this is a nested binding, not a View; its root and children come from
   * the included title layout found under the title_parent id.
   */
  @NonNull
  public final MFeedTitlePublishBinding titleParent;

  @NonNull
  public final TextView tvAddPk;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvAddVisibility;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Only stores its arguments and does no lookup or checking of its own. Twelve parameters are
   * TextViews and ten are ImageViews, so passing two of the same type in swapped order still
   * compiles and silently binds the wrong views; the constructor call at the end of bind has to
   * keep this exact order.
   */
  public MFeedFragmentFeedPublishBinding(@NonNull FixCoordinatorLayout rootView,
      @NonNull RecyclerView addImageContent, @NonNull RelativeLayout addTopicLayout,
      @NonNull RelativeLayout addVisibilityLayout, @NonNull AITextPanelView aiTextPanelView,
      @NonNull TextView aiTipsPopLayout, @NonNull ImageView album,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView at, @NonNull ImageView audio,
      @NonNull View blackBg, @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout emojiFl, @NonNull RelativeLayout emptySpace,
      @NonNull FrameLayout emptyView, @NonNull TextView emptyViewContent,
      @NonNull LinearLayout fakeTabLayout, @NonNull RecorderEditStatusView feedAddRecord,
      @NonNull ConstraintLayout feedPkAddThemeEntryLayout, @NonNull LinearLayout focusLayout,
      @NonNull BracketEmojiEditText forwardContent, @NonNull ImageView iconAddPk,
      @NonNull ImageView iconAddTopic, @NonNull ImageView iconAddVisibility, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout mFeedAliAddTag, @NonNull ImageView openAi,
      @NonNull ImageView openSmiley, @NonNull CheckRadioView original,
      @NonNull LinearLayout originalLayout, @NonNull TextView partialText,
      @NonNull Toolbar photoToolbar, @NonNull ConstraintLayout pkSecondLineLayout,
      @NonNull ImageView pkThemeDeleteIcon, @NonNull TextView pkThemeText,
      @NonNull FrameLayout pluginContainer, @NonNull TagFlowLayout promptTags,
      @NonNull RecoderPanelView recoderPanel, @NonNull RecyclerView recyclerviewPhoto,
      @NonNull FixRelativeLayout rlPhotoLayout, @NonNull FixScrollView scrollView,
      @NonNull TagFlowLayout selectedTags, @NonNull LinearLayout tabParent,
      @NonNull ImageView tagIcon, @NonNull ViewStub textCardStub,
      @NonNull ViewStub textCardTipStub, @NonNull TextView textCountDown,
      @NonNull MFeedTitlePublishBinding titleParent, @NonNull TextView tvAddPk,
      @NonNull TextView tvAddTopic, @NonNull TextView tvAddVisibility,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle) {
    this.rootView = rootView;
    this.addImageContent = addImageContent;
    this.addTopicLayout = addTopicLayout;
    this.addVisibilityLayout = addVisibilityLayout;
    this.aiTextPanelView = aiTextPanelView;
    this.aiTipsPopLayout = aiTipsPopLayout;
    this.album = album;
    this.appBarLayout = appBarLayout;
    this.at = at;
    this.audio = audio;
    this.blackBg = blackBg;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.collapsingToolbar = collapsingToolbar;
    this.emojiFl = emojiFl;
    this.emptySpace = emptySpace;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.fakeTabLayout = fakeTabLayout;
    this.feedAddRecord = feedAddRecord;
    this.feedPkAddThemeEntryLayout = feedPkAddThemeEntryLayout;
    this.focusLayout = focusLayout;
    this.forwardContent = forwardContent;
    this.iconAddPk = iconAddPk;
    this.iconAddTopic = iconAddTopic;
    this.iconAddVisibility = iconAddVisibility;
    this.line1 = line1;
    this.line2 = line2;
    this.mFeedAliAddTag = mFeedAliAddTag;
    this.openAi = openAi;
    this.openSmiley = openSmiley;
    this.original = original;
    this.originalLayout = originalLayout;
    this.partialText = partialText;
    this.photoToolbar = photoToolbar;
    this.pkSecondLineLayout = pkSecondLineLayout;
    this.pkThemeDeleteIcon = pkThemeDeleteIcon;
    this.pkThemeText = pkThemeText;
    this.pluginContainer = pluginContainer;
    this.promptTags = promptTags;
    this.recoderPanel = recoderPanel;
    this.recyclerviewPhoto = recyclerviewPhoto;
    this.rlPhotoLayout = rlPhotoLayout;
    this.scrollView = scrollView;
    this.selectedTags = selectedTags;
    this.tabParent = tabParent;
    this.tagIcon = tagIcon;
    this.textCardStub = textCardStub;
    this.textCardTipStub = textCardTipStub;
    this.textCountDown = textCountDown;
    this.titleParent = titleParent;
    this.tvAddPk = tvAddPk;
    this.tvAddTopic = tvAddTopic;
    this.tvAddVisibility = tvAddVisibility;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  /**
   * Returns the same root bind received, typed as FixCoordinatorLayout instead of View so callers
   * can use coordinator-specific methods without casting.
   */
  @Override
  @NonNull
  public FixCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: with a null parent LayoutInflater ignores the layout_* attributes on the
   * root element, so the root gets default layout params until it is added somewhere.
   */
  @NonNull
  public static MFeedFragmentFeedPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedFragmentFeedPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true; passing parent still
    // lets LayoutInflater create matching LayoutParams for the root, and the attach happens
    // explicitly below so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.m_feed_fragment_feed_publish, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Validates and collects every required view beneath rootView. Lookups run one after another;
   * the first null ends the labeled block and falls through to the throw, so at most one missing
   * id is reported even if several are absent. On success it returns a new instance and changes
   * nothing else.
   */
  @NonNull
  public static MFeedFragmentFeedPublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup so that, after a break,
    // it still holds the id that failed.
    int id;
    // Labeled block used as a single exit for all failures: each break skips the return at the end
    // and lands on the error path after the block.
    missingId: {
      id = R.id.add_image_content;
      // findChildViewById returns null instead of throwing when the id is absent, which the
      // following check relies on. The result is assigned to a declared type, so a view of another
      // class under this id fails with ClassCastException rather than with the missing-id error.
      RecyclerView addImageContent = ViewBindings.findChildViewById(rootView, id);
      if (addImageContent == null) {
        break missingId;
      }

      id = R.id.add_topic_layout;
      RelativeLayout addTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTopicLayout == null) {
        break missingId;
      }

      id = R.id.add_visibility_layout;
      RelativeLayout addVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.ai_text_panel_view;
      AITextPanelView aiTextPanelView = ViewBindings.findChildViewById(rootView, id);
      if (aiTextPanelView == null) {
        break missingId;
      }

      id = R.id.ai_tips_pop_layout;
      TextView aiTipsPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiTipsPopLayout == null) {
        break missingId;
      }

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
      ImageView at = ViewBindings.findChildViewById(rootView, id);
      if (at == null) {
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

      id = R.id.empty_space;
      RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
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

      // Custom widget classes such as RecorderEditStatusView are checked the same way; the element
      // under feed_add_record must be that class or a subclass for the assignment to succeed.
      id = R.id.feed_add_record;
      RecorderEditStatusView feedAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (feedAddRecord == null) {
        break missingId;
      }

      id = R.id.feed_pk_add_theme_entry_layout;
      ConstraintLayout feedPkAddThemeEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedPkAddThemeEntryLayout == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.forward_content;
      BracketEmojiEditText forwardContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardContent == null) {
        break missingId;
      }

      id = R.id.icon_add_pk;
      ImageView iconAddPk = ViewBindings.findChildViewById(rootView, id);
      if (iconAddPk == null) {
        break missingId;
      }

      id = R.id.icon_add_topic;
      ImageView iconAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (iconAddTopic == null) {
        break missingId;
      }

      id = R.id.icon_add_visibility;
      ImageView iconAddVisibility = ViewBindings.findChildViewById(rootView, id);
      if (iconAddVisibility == null) {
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

      id = R.id.m_feed_ali_add_tag;
      LinearLayout mFeedAliAddTag = ViewBindings.findChildViewById(rootView, id);
      if (mFeedAliAddTag == null) {
        break missingId;
      }

      id = R.id.open_ai;
      ImageView openAi = ViewBindings.findChildViewById(rootView, id);
      if (openAi == null) {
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

      id = R.id.pk_second_line_layout;
      ConstraintLayout pkSecondLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkSecondLineLayout == null) {
        break missingId;
      }

      id = R.id.pk_theme_delete_icon;
      ImageView pkThemeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkThemeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.pk_theme_text;
      TextView pkThemeText = ViewBindings.findChildViewById(rootView, id);
      if (pkThemeText == null) {
        break missingId;
      }

      id = R.id.plugin_container;
      FrameLayout pluginContainer = ViewBindings.findChildViewById(rootView, id);
      if (pluginContainer == null) {
        break missingId;
      }

      id = R.id.prompt_tags;
      TagFlowLayout promptTags = ViewBindings.findChildViewById(rootView, id);
      if (promptTags == null) {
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

      id = R.id.selected_tags;
      TagFlowLayout selectedTags = ViewBindings.findChildViewById(rootView, id);
      if (selectedTags == null) {
        break missingId;
      }

      id = R.id.tab_parent;
      LinearLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // A ViewStub id is found only while the stub is still in the hierarchy; once inflated, a
      // stub removes itself, so calling bind on a tree where textCardStub or textCardTipStub was
      // already inflated fails here with the missing-id error.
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

      id = R.id.title_parent;
      // Looked up as a plain View because it is the root of an included layout; it is then handed
      // to the nested binding instead of being stored directly.
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it raises for its own
      // views surfaces before the remaining ids here are checked.
      MFeedTitlePublishBinding binding_titleParent = MFeedTitlePublishBinding.bind(titleParent);

      id = R.id.tv_add_pk;
      TextView tvAddPk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPk == null) {
        break missingId;
      }

      id = R.id.tv_add_topic;
      TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_add_visibility;
      TextView tvAddVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVisibility == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id resolved.
      id = R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeeded, so a root of the
      // wrong type is reported as a ClassCastException rather than through the missing-id path.
      // Arguments follow the constructor's parameter order exactly, with binding_titleParent in
      // titleParent's slot.
      return new MFeedFragmentFeedPublishBinding((FixCoordinatorLayout) rootView, addImageContent,
          addTopicLayout, addVisibilityLayout, aiTextPanelView, aiTipsPopLayout, album,
          appBarLayout, at, audio, blackBg, bottomToolbar, buttonApply, buttonPreview,
          collapsingToolbar, emojiFl, emptySpace, emptyView, emptyViewContent, fakeTabLayout,
          feedAddRecord, feedPkAddThemeEntryLayout, focusLayout, forwardContent, iconAddPk,
          iconAddTopic, iconAddVisibility, line1, line2, mFeedAliAddTag, openAi, openSmiley,
          original, originalLayout, partialText, photoToolbar, pkSecondLineLayout,
          pkThemeDeleteIcon, pkThemeText, pluginContainer, promptTags, recoderPanel,
          recyclerviewPhoto, rlPhotoLayout, scrollView, selectedTags, tabParent, tagIcon,
          textCardStub, textCardTipStub, textCountDown, binding_titleParent, tvAddPk, tvAddTopic,
          tvAddVisibility, wbToolbarBack, wbToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the int id back into its full resource
    // name in the package:id/entry form, so the message names the view, for example one ending in
    // id/album if album was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name whenever a required view is absent,
    // rather than a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
