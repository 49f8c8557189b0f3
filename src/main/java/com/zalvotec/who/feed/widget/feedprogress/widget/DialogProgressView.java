/*
 * Shows a status strip for sending a feed post, in one of two states that are inflated only when
 * first needed: a progress bar with a small image while the post is being sent, and an error bar
 * with cancel and retry buttons after it fails. showProgress and showErrorView each inflate their
 * ViewStub on first use, apply skin resources, then switch visibility so the other state is
 * hidden; hideViews hides both. Retry reads the draft saved in UserInfoSPManager (or in
 * DrawSession for paint posts), builds a Bundle for the post type and opens /feed/publish. Cancel
 * asks for confirmation before clearing the stored draft. The imageLoaded flag is shared by both
 * states so the image is loaded once per post.
 */
package com.zalvotec.who.feed.widget.feedprogress.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DensityUtils;
import unnamed.DismissTipsEvent;
import unnamed.DrawSession;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;

public class DialogProgressView extends RelativeLayout {
    /**
     * Post type codes passed to setType, showProgress and showErrorView. The retry button uses
     * them to choose which saved draft fields to reopen. setType and some checks compare against
     * the raw numbers, so a renumbered constant must be changed there as well.
     */
    public static final int TYPE_AUDIO = 6;
    public static final int TYPE_DEFAULT = 4;
    public static final int TYPE_FORWARD = 2;
    public static final int TYPE_IMAGES = 3;
    public static final int TYPE_PAINT = 7;
    public static final int TYPE_PAINT_DRAW = 8;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_URL = 5;
    public RCImageView avatarView;
    /**
     * Custom day-mode background for both bars. Only values of zero or more are applied, so the
     * default -1 keeps the skin background.
     */
    public int backgroundColor;
    /**
     * Read by the anonymous listeners through contextOf. The cancel dialog casts it to
     * FragmentActivity.
     */
    public Context context;
    /**
     * The error-bar fields stay null until the first showErrorView inflates the error stub.
     */
    public View errorBgView;
    public ImageView errorCancelButton;
    public ImageView errorRetryButton;
    public RCImageView errorAvatarView;
    public View errorView;
    /**
     * True once the progress image has been set for the current post. It is cleared when the post
     * finishes or fails, so the next post loads its image again.
     */
    public boolean imageLoaded;
    /**
     * The progress-layout fields, avatarView included, stay null until the first showProgress
     * inflates the progress stub.
     */
    public View progressBgView;
    public ProgressBar progressBar;
    public View progressLayoutView;
    public TextView sendErrorText;
    public TextView sendTextView;

    /**
     * Only this (Context, AttributeSet) constructor is declared. It is the one the layout inflater
     * calls when the view is placed in XML.
     */
    public DialogProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.backgroundColor = -1;
        this.context = context;
        // Only the outer layout is inflated here. The two stubs inside it are inflated later by
        // showProgress and showErrorView.
        inflateLayout(context);
    }

    /**
     * These static accessors let the anonymous listeners in showErrorView reach the context, the
     * error view and parseTopics.
     */
    public static Context contextOf(DialogProgressView view) {
        return view.context;
    }

    public static View getErrorView(DialogProgressView view) {
        return view.errorView;
    }

    public static ArrayList<TopicModel> parseTopicsOf(DialogProgressView view, String jsonStr) {
        return view.parseTopics(jsonStr);
    }

    /**
     * Each field is checked for null, so this also works before either state has been inflated.
     */
    public void hideViews() {
        View errorView = this.errorView;
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        View progressLayout = this.progressLayoutView;
        if (progressLayout != null) {
            progressLayout.setVisibility(GONE);
        }
    }

    /**
     * The constructor calls this method, which is declared final so a subclass cannot change it.
     */
    public final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, this, true);
    }

    /**
     * The color is only stored. It is applied while each stub is being inflated for the first
     * time, in day mode, when it is zero or more. Calling this after the bars exist changes
     * nothing on screen. It takes an int, so it does not override View.setBackground(Drawable).
     */
    public void setBackground(int color) {
        this.backgroundColor = color;
    }

    /**
     * Types 1, 2 and 5 hide the image, types 3, 4, 6, 7 and 8 show it, and any other value leaves
     * it unchanged.
     */
    public void setType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 5:
                // avatarView is null until showProgress has run once, so calling setType before
                // then does nothing.
                if (this.avatarView != null) {
                    this.avatarView.setVisibility(GONE);
                }
                break;
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
                if (this.avatarView != null) {
                    this.avatarView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Switches to the error bar for a failed post. list gives the image URLs (only the first is
     * used), errorMsg is passed back to the publish page on retry, and type chooses both the retry
     * route and the cancel behaviour.
     */
    public void showErrorView(final List<String> list, final String errorMsg, final int type) {
        if (this.errorView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.progress_error_stub);
            this.errorView = viewStub.inflate();
            this.errorBgView = this.errorView.findViewById(R.id.root_bg);
            // Looked up in this view's whole tree rather than in errorView. It is found once the
            // stub above has been inflated.
            this.errorAvatarView = (RCImageView) findViewById(R.id.feed_error_av);
            this.errorCancelButton = (ImageView) this.errorView.findViewById(R.id.feed_error_cancle);
            this.errorRetryButton = (ImageView) this.errorView.findViewById(R.id.feed_error_retry);
            this.sendErrorText = (TextView) this.errorView.findViewById(R.id.tv_send_error);
            this.errorCancelButton.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_post_cancle_icon"));
            this.errorRetryButton.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_post_retry_icon"));
            // The background gets a skin key tag and the skin is applied at once. The custom color
            // below can then replace that background in day mode.
            this.errorBgView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b35_color_FFEBF1_000000));
            SkinManager.getInstance().applySkin(this.errorBgView);
            if (!SkinManager.getInstance().isNightMode() && this.backgroundColor >= 0) {
                this.errorBgView.setBackgroundColor(this.backgroundColor);
            }
        }
        // Cleared so that the next showProgress loads its image again, even when the URL is the
        // same.
        this.imageLoaded = false;
        View progressLayout = this.progressLayoutView;
        if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
            this.progressLayoutView.setVisibility(GONE);
        }
        if (this.errorView.getVisibility() == View.GONE) {
            this.errorView.setVisibility(View.VISIBLE);
        }
        // Both listeners are set again on every call, so they always use the latest type and
        // errorMsg.
        this.errorCancelButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // For paint posts (type 7), cancel only closes the bar, with no dialog and no
                // draft clearing.
                if (type == 7) {
                    DialogProgressView.getErrorView(DialogProgressView.this).setVisibility(GONE);
                } else {
                    // The cast requires the view's context to be a FragmentActivity, because the
                    // dialog is shown through its support fragment manager.
                    ICyraBexDialogFragment.createBuilder(DialogProgressView.contextOf(DialogProgressView.this)).setTitle("确定放弃已编辑内容吗？").setPositiveText("放弃内容").setNegativeText("取消").setOnClickListener(new ICyraBexDialogFragment.OnClickListener() {
                        public void setNegativeClickListener() {
                        }

                        public void setPositiveClickListener(String text, String tag, Bundle bundle) {
                            // Confirming clears the four stored draft parts, sends a
                            // DismissTipsEvent and hides the bar. The negative button does
                            // nothing, so the error bar stays visible.
                            UserInfoSPManager.getInstance().clearFeedDraft();
                            UserInfoSPManager.getInstance().clearFeedContentModel();
                            UserInfoSPManager.getInstance().clearKeyUrlDraft();
                            UserInfoSPManager.getInstance().clearTagList();
                            AppEventObserveManager.getInstance().notifyDismissTipsEventListener(new DismissTipsEvent());
                            DialogProgressView.getErrorView(DialogProgressView.this).setVisibility(GONE);
                        }
                    }).show(((FragmentActivity) DialogProgressView.contextOf(DialogProgressView.this)).getSupportFragmentManager(), "");
                }
            }
        });
        this.errorRetryButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Reopen the publish page filled with the saved draft of the failed post
                String similarTagJson = UserInfoSPManager.getInstance().getSimilarTagInfo();
                // Starts empty, so "{}" is sent when no similar tag is stored or the stored JSON
                // cannot be read.
                JSONObject similarTagInfo = new JSONObject();
                if (!TextUtils.isEmpty(similarTagJson)) {
                    JSONArray similarTagList = new JSONArray();
                    try {
                        // getString throws if labelId or labelName is missing. similarTagList is
                        // added only after both have been read, so a failed parse leaves the
                        // object empty.
                        JSONObject label = new JSONObject(similarTagJson);
                        JSONObject similarTag = new JSONObject();
                        similarTag.put("similarTagId", label.getString("labelId"));
                        similarTag.put("similarTagName", label.getString("labelName"));
                        similarTagList.put(similarTag);
                        // Example: {"labelId":"12","labelName":"cats"} becomes
                        // {"similarTagList":[{"similarTagId":"12","similarTagName":"cats"}]}.
                        similarTagInfo.put("similarTagList", similarTagList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (type == 1) {
                    String content = UserInfoSPManager.getInstance().getFeedContent();
                    String buttonType = UserInfoSPManager.getInstance().getFeedButtonType();
                    String topicId = UserInfoSPManager.getInstance().getFeedTopicId();
                    String atList = UserInfoSPManager.getInstance().getAtList();
                    String pkThemeContent = UserInfoSPManager.getInstance().getFeedPkThemeContent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_post_type", type);
                    // A text post sends null images and a null topic. The publish page gets its
                    // content from the stored draft text instead.
                    bundle.putStringArrayList("images_url", null);
                    bundle.putSerializable("key_topic", null);
                    bundle.putString("button_type", buttonType);
                    bundle.putString("key_forward_content", content);
                    bundle.putString("topic_id", topicId);
                    bundle.putString("feed_error_msg", errorMsg);
                    bundle.putString("at_list", atList);
                    bundle.putString("find", "find");
                    // The stored tag list is parsed again here. It is null when nothing is stored.
                    bundle.putSerializable("tag_list", DialogProgressView.parseTopicsOf(DialogProgressView.this, UserInfoSPManager.getInstance().getTagList()));
                    bundle.putString("similarTagInfo", similarTagInfo.toString());
                    bundle.putString("feed_pk_theme_content", pkThemeContent);
                    // Every branch uses this same route and the same flags value.
                    ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                } else if (type == TYPE_IMAGES) {
                    String content = UserInfoSPManager.getInstance().getFeedContent();
                    String buttonType = UserInfoSPManager.getInstance().getFeedButtonType();
                    String topicId = UserInfoSPManager.getInstance().getFeedTopicId();
                    List<String> imageList = UserInfoSPManager.getInstance().getFeedImages();
                    String atList = UserInfoSPManager.getInstance().getAtList();
                    String pkImage = UserInfoSPManager.getInstance().getKeyImageUrl();
                    String pkThemeContent = UserInfoSPManager.getInstance().getFeedPkThemeContent();
                    // A stored PK image replaces the whole image list. Example: stored images [a,
                    // b] with PK image c give [c].
                    if (!TextUtils.isEmpty(pkImage)) {
                        if (imageList == null) {
                            imageList = new ArrayList<>();
                        } else {
                            imageList.clear();
                        }
                        imageList.add(pkImage);
                    }
                    // A null list becomes empty, and the copy below turns it into the ArrayList
                    // that putStringArrayList needs.
                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    }
                    ArrayList<String> images = new ArrayList<>(imageList);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_post_type", type);
                    bundle.putStringArrayList("images_url", images);
                    bundle.putSerializable("key_topic", null);
                    bundle.putString("button_type", buttonType);
                    bundle.putString("key_forward_content", content);
                    bundle.putString("topic_id", topicId);
                    bundle.putString("feed_error_msg", errorMsg);
                    bundle.putSerializable("tag_list", DialogProgressView.parseTopicsOf(DialogProgressView.this, UserInfoSPManager.getInstance().getTagList()));
                    bundle.putString("at_list", atList);
                    bundle.putString("find", "find");
                    bundle.putString("similarTagInfo", similarTagInfo.toString());
                    bundle.putString("feed_pk_theme_content", pkThemeContent);
                    ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                } else if (type == TYPE_FORWARD) {
                    String atList = UserInfoSPManager.getInstance().getAtList();
                    String content = UserInfoSPManager.getInstance().getFeedContent();
                    boolean contentChecked = UserInfoSPManager.getInstance().isFeedContentChecked();
                    FeedModel feedModel = new Gson().fromJson(UserInfoSPManager.getInstance().getFeedContentFeedModel(), FeedModel.class);
                    int shareSource = UserInfoSPManager.getInstance().getKeyShareSource();
                    String shareMisc = UserInfoSPManager.getInstance().getKeyShareMisc();
                    String imageUrl = UserInfoSPManager.getInstance().getKeyImageUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_forward_content", content);
                    bundle.putString("at_list", atList);
                    bundle.putInt("key_post_type", type);
                    bundle.putSerializable("key_forward_feed", feedModel);
                    bundle.putBoolean("feed_content_is_checked", contentChecked);
                    bundle.putInt("key_share_source", shareSource);
                    bundle.putString("key_share_misc", shareMisc);
                    bundle.putString("key_image_url", imageUrl);
                    ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                } else if (type == TYPE_URL) {
                    String atList = UserInfoSPManager.getInstance().getAtList();
                    String content = UserInfoSPManager.getInstance().getFeedContent();
                    String urlTitle = UserInfoSPManager.getInstance().getKeyUrlTitle();
                    String url = UserInfoSPManager.getInstance().getKeyUrl();
                    int shareSource = UserInfoSPManager.getInstance().getKeyShareSource();
                    String shareMisc = UserInfoSPManager.getInstance().getKeyShareMisc();
                    String imageUrl = UserInfoSPManager.getInstance().getKeyImageUrl();
                    String urlDesc = UserInfoSPManager.getInstance().getKeyUrlDesc();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_forward_content", content);
                    bundle.putString("at_list", atList);
                    bundle.putInt("key_post_type", type);
                    bundle.putString("key_url_title", urlTitle);
                    bundle.putInt("key_share_source", shareSource);
                    bundle.putString("key_share_misc", shareMisc);
                    bundle.putString("key_image_url", imageUrl);
                    bundle.putString("key_url", url);
                    bundle.putString("key_url_desc", urlDesc);
                    ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                } else if (type != TYPE_DEFAULT) {
                    if (type == TYPE_AUDIO) {
                        String content = UserInfoSPManager.getInstance().getFeedContent();
                        String buttonType = UserInfoSPManager.getInstance().getFeedButtonType();
                        String topicId = UserInfoSPManager.getInstance().getFeedTopicId();
                        String topicName = UserInfoSPManager.getInstance().getFeedTopicName();
                        String audioUrl = UserInfoSPManager.getInstance().getFeedAudioUrl();
                        int audioLength = UserInfoSPManager.getInstance().getFeedLength();
                        String atList = UserInfoSPManager.getInstance().getAtList();
                        String feedCard = UserInfoSPManager.getInstance().getFeedCard();
                        String pkThemeContent = UserInfoSPManager.getInstance().getFeedPkThemeContent();
                        TopicModel topicModel = null;
                        // A topic is sent only when both its id and name are stored. Otherwise
                        // key_topic is null.
                        if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(topicId)) {
                            topicModel = new TopicModel();
                            topicModel.id = topicId;
                            topicModel.name = topicName;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", type);
                        bundle.putString("key_audio_url", audioUrl);
                        bundle.putInt("key_audio_len", audioLength);
                        bundle.putSerializable("key_topic", topicModel);
                        bundle.putString("button_type", buttonType);
                        bundle.putString("key_forward_content", content);
                        bundle.putString("feed_error_msg", errorMsg);
                        bundle.putSerializable("tag_list", DialogProgressView.parseTopicsOf(DialogProgressView.this, UserInfoSPManager.getInstance().getTagList()));
                        bundle.putString("at_list", atList);
                        bundle.putString("find", "find");
                        bundle.putString("feed_card", feedCard);
                        bundle.putString("similarTagInfo", similarTagInfo.toString());
                        bundle.putString("feed_pk_theme_content", pkThemeContent);
                        ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                    } else if (type == TYPE_PAINT) {
                        ArrayList<String> paintImages = new ArrayList<>();
                        paintImages.add(DrawSession.getInstance().drawerName);
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", TYPE_IMAGES);
                        bundle.putStringArrayList("images_url", paintImages);
                        bundle.putSerializable("key_topic", null);
                        bundle.putString("key_forward_content", DrawSession.getInstance().userId);
                        bundle.putString("topic_id", null);
                        bundle.putString("feed_error_msg", null);
                        bundle.putSerializable("tag_list", DialogProgressView.parseTopicsOf(DialogProgressView.this, DrawSession.getInstance().roomId));
                        bundle.putString("at_list", DrawSession.getInstance().channelId);
                        // buttonType is "6" when DrawSession's token equals "paintings_detail",
                        // and "7" otherwise.
                        bundle.putString("buttonType", DrawSession.getInstance().token.equals("paintings_detail") ? "6" : "7");
                        bundle.putBoolean("PAINT_LOCAL", true);
                        bundle.putSerializable("PAINT_LOCAL_DATA", DrawSession.getInstance().localPaint);
                        bundle.putString("defaultInputStyle", "3");
                        bundle.putString("placeholderText", "给画作配一段文字吧～");
                        bundle.putString("similarTagInfo", similarTagInfo.toString());
                        ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                    } else if (type == TYPE_PAINT_DRAW) {
                        ArrayList<String> paintImages = new ArrayList<>();
                        paintImages.add(DrawSession.getInstance().drawerName);
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", TYPE_IMAGES);
                        bundle.putStringArrayList("images_url", paintImages);
                        bundle.putSerializable("key_topic", null);
                        bundle.putString("key_forward_content", DrawSession.getInstance().userId);
                        bundle.putString("topic_id", null);
                        bundle.putString("feed_error_msg", null);
                        bundle.putSerializable("tag_list", DialogProgressView.parseTopicsOf(DialogProgressView.this, DrawSession.getInstance().roomId));
                        bundle.putString("at_list", DrawSession.getInstance().channelId);
                        bundle.putString("buttonType", "8");
                        bundle.putBoolean("PAINT_LOCAL_DRAW_TOOL", true);
                        bundle.putSerializable("PAINT_LOCAL_DATA_DRAW_TOOL", DrawSession.getInstance().drawTool);
                        bundle.putString("defaultInputStyle", "3");
                        bundle.putString("placeholderText", "给画作配一段文字吧～");
                        bundle.putString("similarTagInfo", similarTagInfo.toString());
                        ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(536870912).navigation(DialogProgressView.this.getContext());
                    }
                }
                // The bar is hidden after navigation for every type, including type 4.
                if (DialogProgressView.getErrorView(DialogProgressView.this) != null) {
                    DialogProgressView.getErrorView(DialogProgressView.this).setVisibility(GONE);
                }
            }
        });
        // errorAvatarView is set whenever the stub has been inflated above, so this check only
        // guards a layout without that view.
        if (this.errorAvatarView != null) {
            // Type 6 always shows the built-in forward icon and ignores list.
            if (type == 6) {
                this.errorAvatarView.setImageResource(R.drawable.feed_forward_icon);
                this.errorAvatarView.setVisibility(View.VISIBLE);
            } else if (list != null && list.size() > 0) {
                // The value DensityUtils.dip2px returns for 33.0f is used as both width and
                // height. Unlike the progress image, this one is not circle-cropped.
                int size = DensityUtils.dip2px(WBContext.getContext(), 33.0f);
                Glide.with(getContext()).load(list.get(0)).override(size, size).into(this.errorAvatarView);
                this.errorAvatarView.setVisibility(View.VISIBLE);
            } else {
                this.errorAvatarView.setVisibility(GONE);
            }
        }
    }

    /**
     * Updates the progress bar, or resets and hides both bars once finished is true. imageUrl and
     * type choose what the small image shows.
     */
    public void showProgress(int progress, boolean finished, String imageUrl, int type) {
        if (this.progressLayoutView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.progress_layout_stub);
            this.progressLayoutView = viewStub.inflate();
            this.progressBgView = this.progressLayoutView.findViewById(R.id.root_bg);
            this.progressBar = (ProgressBar) this.progressLayoutView.findViewById(R.id.feedProgressBar);
            this.avatarView = (RCImageView) this.progressLayoutView.findViewById(R.id.feed_av);
            this.sendTextView = (TextView) this.progressLayoutView.findViewById(R.id.tv_send);
            // Skin drawables and skin key tags are set only once, when the stub is inflated. Later
            // calls reuse the styled views.
            this.progressBar.setProgressDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_progressbar_preview"));
            this.progressBgView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
            SkinManager.getInstance().applySkin(this.progressBgView);
            this.sendTextView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(this.sendTextView);
            // The custom color replaces the skin background only in day mode and only when it is
            // zero or more.
            if (!SkinManager.getInstance().isNightMode() && this.backgroundColor >= 0) {
                this.progressBgView.setBackgroundColor(this.backgroundColor);
            }
        }
        // Finishing hides both bars, sets the bar back to 0 and clears imageLoaded, so the next
        // post starts fresh.
        if (finished) {
            this.progressLayoutView.setVisibility(GONE);
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(GONE);
            }
            this.imageLoaded = false;
            return;
        }
        View errorView = this.errorView;
        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
            this.errorView.setVisibility(GONE);
        }
        // Shows the progress bar again, for example after showErrorView hid it on a retry.
        if (this.progressLayoutView.getVisibility() == View.GONE) {
            this.progressLayoutView.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        // A URL takes priority. Otherwise type 6 shows the forward icon, and in any other case the
        // image is hidden.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.avatarView.setVisibility(View.VISIBLE);
            // The image is loaded only on the first call for a post. Example: showProgress(10,
            // false, url, 3) loads the image, and showProgress(50, false, url, 3) only moves the
            // bar, even if url has changed.
            if (!this.imageLoaded) {
                int size = DensityUtils.dip2px(WBContext.getContext(), 33.0f);
                Glide.with(getContext()).load(imageUrl).override(size, size).circleCrop().into(this.avatarView);
                this.imageLoaded = true;
            }
        } else if (this.avatarView != null && type == 6) {
            this.avatarView.setVisibility(View.VISIBLE);
            if (!this.imageLoaded) {
                this.avatarView.setImageResource(R.drawable.feed_forward_icon);
                this.imageLoaded = true;
            }
        } else {
            // avatarView is set whenever the stub has been inflated above. This line only fails if
            // the layout lacks that view.
            this.avatarView.setVisibility(GONE);
        }
    }

    /**
     * Turns a JSON array of tag objects into TopicModel items. Example:
     * [{"tagId":"7","name":"Cats"},{"tagName":"dogs"}] gives (id "7", name "Cats") and (id
     * "tagName", name "dogs").
     */
    public final ArrayList<TopicModel> parseTopics(String jsonStr) {
        ArrayList<TopicModel> tags = null;
        JSONObject topicJson;
        try {
            // An empty or null string returns null, not an empty list.
            if (!TextUtils.isEmpty(jsonStr)) {
                tags = new ArrayList<TopicModel>();
                JSONArray topicArray = new JSONArray(jsonStr);
                for (int i = 0; i < topicArray.length(); i++) {
                    // optJSONObject returns null for an entry that is not an object. The exception
                    // from has() is then caught below, and the items parsed so far are returned.
                    topicJson = topicArray.optJSONObject(i);
                    TopicModel topicModel = new TopicModel();
                    if (topicJson.has("tagId")) {
                        topicModel.id = topicJson.optString("tagId");
                        topicModel.name = topicJson.optString("name", "");
                    } else if (topicJson.has("tagName")) {
                        // A tag with only a name gets the literal string "tagName" as its id.
                        topicModel.id = "tagName";
                        topicModel.name = topicJson.optString("tagName", "");
                    }
                    // An object with neither key is still added, as a TopicModel with no id or
                    // name set.
                    tags.add(topicModel);
                }
            }
            return tags;
        } catch (Exception e) {
            e.printStackTrace();
            return tags;
        }
    }
}
