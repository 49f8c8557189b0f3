/*
 * Shows a collaborative story as a vertical list of sentences and, once the story ends, lets the
 * player save or share it as one long image. handleArgs seeds the list from the stage's story, an
 * optional opening line and a row for the current editor. The host then pushes later changes
 * through the public sentence methods, most of which edit the shared sentences list, refresh the
 * adapter and scroll to the end. The end state shows the save/share bar and plays the end
 * animation once. Saving renders an off-screen copy of the story over a tiled background into a
 * PNG. Sharing also uploads that file, then opens a share dialog whose outcomes are reported
 * through ShareReportUtil.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.widget.FixedListView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.adapter.StoryAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.Sentence;
import com.zalvotec.who.nativegame.bean.StoryInputContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StoryShareAdapter;
import unnamed.GameEventListener;
import unnamed.ShareLauncherListener;
import unnamed.UserSession;
import unnamed.DensityUtils;
import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import unnamed.AppDeviceInfoProvider;
import unnamed.BitmapRenderer;
import unnamed.ViewSizeUtils;
import unnamed.ShareReportUtil;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.AppToastUtil;

public class StoryChainFragment extends BaseFragment {
    /**
     * Bundle keys that handleArgs reads back. The caller must store each value under the matching
     * type: String for the opening text, int for stage and player count, boolean for the flags,
     * and Serializable for the stage and both editors.
     */
    public static final String KEY_NEXT_EDIT = "next_edit";
    public static final String KEY_CURRENT_EDIT = "current_edit";
    public static final String KEY_PLAYER_COUNT = "player_count";
    public static final String KEY_IS_SELF = "is_self";
    public static final String KEY_IS_WATCH = "is_watch";
    public static final int DEFAULT_MODE = 1;
    public static final String KEY_STORY_HEARD = "story_heard";
    public static final String KEY_STORY_STAGE = "story_STAGE";
    public static final String KEY_CURRENT_STAGE = "current_stage";
    /**
     * Set up in bindView and setViewSize, which must run before initRecycler and handleArgs,
     * because those two read the views and the measured sizes.
     */
    public ObjectAnimator animator;

    public RecyclerView recyclerView;
    public ImageView newButton;
    public ImageView saveButton;
    public ImageView shareButton;
    public StoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SVGAImageView endIcon;
    public LinearLayout saveShareLayout;
    /**
     * Opening text. When it is non-empty, handleArgs appends it as its own sentence with a fixed
     * editor label.
     */
    public String heardText;
    public boolean isSelf = false;
    public boolean isWatch = false;
    /**
     * Stage number from the arguments. 5 selects the end state; 3 and 4 decide what the trailing
     * editor row shows.
     */
    public int currentStage = 0;
    /**
     * Guards startSvgaAnimation so that repeated setEndState calls play the end icon only once per
     * created view. onCreateView resets it.
     */
    public boolean animationStarted = false;//动画是否已经开始
    /**
     * After handleArgs this may be the same list object as stage.story.sentences, not a copy, so
     * edits here also change the stage's story.
     */
    public ArrayList<Sentence> sentences = new ArrayList<>();
    /**
     * One-shot gate for the missing-editor-name lookup in initRecycler. It is cleared after the
     * first request.
     */
    public boolean canEdit = true;
    public GameEventListener listener;
    public UserInfo nextEditor;
    public UserInfo currentEditor;
    public NativeGameAction.NativeGameStage stage;
    /**
     * Screen height in pixels, set in setViewSize. It is the hint passed to the UNSPECIFIED height
     * spec when the share image is measured.
     */
    public int screenHeight;
    /**
     * Height of the save/share bar, set in setViewSize. setEndState adds it to the list's bottom
     * padding so the last sentence is not covered by the bar.
     */
    public int bottomLayoutHeight;

    private void dispatchClick(View view) {
        onClick(view);
    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.story_recycler);
        newButton = view.findViewById(R.id.story_new);
        saveButton = view.findViewById(R.id.story_save);
        shareButton = view.findViewById(R.id.story_share);
        endIcon = view.findViewById(R.id.story_end_icon);
        saveShareLayout = view.findViewById(R.id.story_save_share_layout);
        // Only the new-game button gets a plain click listener. Save and share use throttled
        // RxView streams set in onCreateView.
        view.findViewById(R.id.story_new).setOnClickListener(v -> dispatchClick(v));

    }

    private void onClick(View view) {
        if (view.getId() == R.id.story_new) {
            // Disabling the button and swapping its image blocks a second start request until
            // setEndState enables it again.
            newButton.setEnabled(false);
            newButton.setImageResource(R.drawable.story_start_new_al);
            if (listener != null) {
                listener.startNewGame();
            }
        }

    }

    public void addSentence(Sentence sentence) {
        sentences.add(sentence);
        adapter.notifyDataSetChanged();
        // Scrolls to the row just appended. With one sentence this is position 0.
        recyclerView.scrollToPosition(sentences.size() - 1);
    }

    public void clearSentences() {
        if (sentences != null) {
            sentences.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the vote flag on every sentence, then removes at most one sentence: the last one
     * whose isPass is false. Example: isPass [true, false, true, false] removes index 3 and keeps
     * index 1.
     */
    public void removeUnpassedSentence() {
        if (sentences != null) {
            int index = -1;
            for (int i = 0; i < sentences.size(); i++) {
                sentences.get(i).isVote = false;
                if (sentences.get(i).isPass == false) {
                    index = i;

                }
            }

            if (index != -1) {
                sentences.remove(index);
            }
            // Resets the adapter's vote lights before the refresh, so the redrawn rows do not show
            // the previous round's votes.
            adapter.resetVoteLights();
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        }
    }

    /**
     * Puts the last sentence back into voting with pass level 0. It does not notify the adapter,
     * so a later refresh such as refreshAndScrollToBottom is needed to show the change.
     */
    public void resetLastSentence() {
        if (sentences.size() > 0) {
            sentences.get(sentences.size() - 1).isPass = false;
            sentences.get(sentences.size() - 1).isVote = true;
            sentences.get(sentences.size() - 1).passLevel = 0;

        }
    }

    /**
     * Copies the items into the existing list rather than swapping the reference, so the adapter
     * and any holder of this list keep seeing the same object.
     */
    public void replaceSentences(ArrayList<Sentence> list) {
        sentences.clear();
        sentences.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(list.size() - 1);
    }

    public void scrollToBottomDelayed() {
        // Posting defers the scroll until the pending layout pass is done, when the scroll range
        // includes the new rows.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (layoutManager != null && sentences.size() > 0) {
                    // Remaining distance to the bottom is range minus visible extent minus current
                    // offset. Example: range 3000, extent 1800 and offset 900 leave 300 px, and
                    // the list scrolls that much plus 80dp.
                    int scrollHeight = getRecyclerView(StoryChainFragment.this).computeVerticalScrollRange() -
                            getRecyclerView(StoryChainFragment.this).computeVerticalScrollExtent() -
                            getRecyclerView(StoryChainFragment.this).computeVerticalScrollOffset();

                    getRecyclerView(StoryChainFragment.this).scrollBy(0, scrollHeight + DensityUtils.dip2px(getActivity(), 80.0F));
                }

            }
        });

    }

    /**
     * Wraps one content and platform code into a share model and appends it to the list passed in.
     */
    public final void addShareModel(ArrayList<WBShareModel> mShareList, WBShareModel.ShareContent content, int sharePlatform) {
        WBShareModel shareModel = new WBShareModel();
        shareModel.setSharePlatform(sharePlatform);
        shareModel.setContent(content);
        mShareList.add(shareModel);
    }

    public void addShareHeader(FixedListView fixedListView) {
        View shareView = LayoutInflater.from(getActivity()).inflate(R.layout.story_share_title_layout, null, false);
        TextView textView = shareView.findViewById(R.id.create_time);
        // Header line of the share image, stamped with today's date as yyyy-MM-dd through a string
        // resource.
        textView.setText(getResources().getString(R.string.story_write_time, new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        fixedListView.addHeaderView(shareView);

    }

    /**
     * Builds six share entries, platform codes 6, 2, 1, 4, 5 and 3 in that order. Code 3 gets a
     * second content with a resource-based caption; the others share the first content. The dialog
     * opens only while a fragment manager is available.
     */
    public final void shareStory(String imageUrl, final String imagePath) {
        WBShareModel.ShareContent content = new WBShareModel.ShareContent.ContentBuilder()
                .withContentType(1)
                .withImageUrl(imageUrl)
                .withImageText("分享").build();
        WBShareModel.ShareContent content2 = new WBShareModel.ShareContent.ContentBuilder()
                .withContentType(1)
                .withImageUrl(imageUrl)
                .withImageText(getResources().getString(R.string.share_image_text)).build();
        ArrayList<WBShareModel> mList = new ArrayList<>(5);
        addShareModel(mList, content, 6);
        addShareModel(mList, content, 2);
        addShareModel(mList, content, 1);
        addShareModel(mList, content, 4);
        addShareModel(mList, content, 5);
        addShareModel(mList, content2, 3);
        if (getFragmentManager() != null) {
            ShareLauncherListener listener = new ShareLauncherListener() {
                @Override
                public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
                    // Every chosen channel is reported first. The interceptor then returns true
                    // only for platform 6, which goes to the feed publish route instead.
                    reportShareChannel(wbShareModel);
                    return publishFeed(wbShareModel, imagePath);
                }

                @Override
                public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String s) {
                    // A cancel without a model is ignored. A cancel with a model is treated and
                    // reported as a failed share.
                    if (wbShareModel == null) {
                        return;
                    }

                    AppToastUtil.show( "分享失败");
                    ShareReportUtil.reportShareResult(wbShareModel, "", 2, false);
                }

                @Override
                public void onShareFail(@NonNull WBShareModel shareModel, int i, @NonNull String s) {
                    // Shows the platform's message when one is given, and otherwise a default
                    // failure text.
                    AppToastUtil.show(TextUtils.isEmpty(s) ? "分享失败" : s);
                    ShareReportUtil.reportShareResult(shareModel, "", 2, false);
                }

                @Override
                public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
                    AppToastUtil.showSuccess( "分享成功");
                    ShareReportUtil.reportShareResult(wbShareModel, "", 2, true);

                }
            };
            new ShareLauncher(mList).setListener(listener)
                    .showDialogFromFragment(StoryChainFragment.this);

        }
    }


    // Maps the share platform to the channel name used in the statistics event
    public final void reportShareChannel(WBShareModel shareModel) {
        // Stays empty for platform 6 and any other code not listed, so those shares are reported
        // with an empty channel.
        String type = "";

        switch (shareModel.getSharePlatform()) {
            case 1:
                type = "wx-moments";
                break;

            case 2:
                type = "wx-friend";
                break;

            case 3:
                type = "wb";
                break;

            case 4:
                type = "qq-friend";
                break;

            case 5:
                type = "qq-zone";
                break;

        }

        TrackEventReporter.reportShareWithGame("gameSave", type, "one_pic", "", "102");
    }

    /**
     * Handles only platform 6. It opens the publish screen with the post type, the local image
     * path and the share model, using request code 9057, which onActivityResult matches to report
     * the outcome.
     */
    public final boolean publishFeed(WBShareModel mWBShareModel, String imagePath) {
        if (mWBShareModel.getSharePlatform() != 6) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 3);
        bundle.putString("key_image_url", imagePath);
        bundle.putSerializable("share_model", mWBShareModel);
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation(getActivity(), 9057);
        return true;

    }

    public void initRecycler() {
        // Hands the same listener to the adapter, so setListener must be called before
        // onCreateView for the adapter's actions to reach the host.
        adapter = new StoryAdapter(getActivity());
        adapter.setActionListener(listener);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setEditorEmptyListener(new StoryAdapter.EditorEmptyListener() {
            @Override
            public void onEditorEmpty() {
                // Does nothing when there are no sentences, or once a request has already been
                // made.
                if (sentences == null || sentences.isEmpty()) {
                    return;
                }

                if (!canEdit) {
                    return;
                }

                ArrayList<String> requests = new ArrayList<>();
                // Collects editor ids for sentences that have no display name yet. It skips empty
                // ids and the fixed id 10000001.
                for (int i = 0; i < sentences.size(); i++) {
                    Sentence sentence = sentences.get(i);
                    if (TextUtils.isEmpty(sentence.editorName)) {
                        if (!TextUtils.isEmpty(sentence.editor) && !TextUtils.equals("10000001", sentence.editor)) {
                            requests.add(sentence.editor);
                        }
                    }
                }

                ((NativeGameActivity) getActivity()).requstUserInfo(requests);
                ((NativeGameActivity) getActivity()).updateForStory = true;
                // Cleared so that later empty-editor callbacks do not repeat the request.
                canEdit = false;
            }
        });
    }

    public void setAdapterPlayerCount(int playerCount) {
        if (adapter != null) {
            adapter.setVoteLightCount(playerCount);
        }
    }

    public void setVotedIds(ArrayList<Integer> ids) {
        if (adapter != null) {
            adapter.setVoteLightStates(ids);
        }
    }

    public void removeLastSentence() {
        if (sentences.size() > 0) {
            sentences.remove(sentences.size() - 1);
            adapter.notifyDataSetChanged();
            // After removing the only sentence this scrolls to position -1.
            recyclerView.scrollToPosition(sentences.size() - 1);
        }
    }

    /**
     * isSave true saves the image and reports its path; false saves the image and then uploads it
     * for sharing. The loading indicator shown here is dismissed on the save path right away, and
     * on the share path in the upload callbacks.
     */
    public void saveStoryImage(boolean isSave) {
        showLoading();
        // Builds a detached copy of the story list, with the date header, so it can be drawn at
        // full length without touching the visible screen.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.story_share_save_layout, null, false);
        ScrollView scrollView = layout.findViewById(R.id.scroll_view);
        FixedListView fixListView = layout.findViewById(R.id.fixListView);
        addShareHeader(fixListView);
        fixListView.setAdapter(new StoryShareAdapter(sentences, getActivity()));
        int widthSpec = View.MeasureSpec.makeMeasureSpec(AppDeviceInfoProvider.getInstance().getScreenWidth(), View.MeasureSpec.EXACTLY);
        // Exact screen width with an unspecified height lets the list grow to its full content
        // height. The result can be much taller than the screen.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.UNSPECIFIED);
        scrollView.measure(widthSpec, heightSpec);
        // Layout must follow measure, or the view has no bounds and would draw empty.
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
        // The background is tiled to the measured size before rendering, so the image has no bare
        // area however long the story is.
        Bitmap bitmap = createTiledBitmap(getActivity(), scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
        scrollView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        bitmap = BitmapRenderer.drawViewToBitmap(scrollView, scrollView.getMeasuredWidth(),
                scrollView.getMeasuredHeight());
        // File name is the user id, a dash and the current millisecond time. The upload later
        // rebuilds the same directory path plus this name and .png.
        String fileName = UserSession.getUid() + "-" + System.currentTimeMillis();
        WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(bitmap,fileName);
        if (isSave) {
            dismissLoading();
            AppToastUtil.show( "故事已保存到：" + WBStoragePhotoAlbumManager.getPhotoDirPath() + fileName + ".png");
        } else {
            uploadStoryImage( fileName);
        }
    }

    /**
     * Fills a width by height ARGB_4444 bitmap by repeating the background resource in both
     * directions, starting from the top-left corner.
     */
    public final Bitmap createTiledBitmap(Context context, int width, int height) {
        // 创建目标 Bitmap
        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        // 加载 PNG Bitmap
        Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.story_share_bg);

        // 设置 BitmapShader
        BitmapShader shader = new BitmapShader(srcBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Paint paint = new Paint();
        paint.setShader(shader);

        // 使用 Canvas 绘制图案
        Canvas canvas = new Canvas(targetBitmap);
        // Drawing copies the tile pixels into targetBitmap, so the source bitmap can be recycled
        // right after without affecting the result.
        canvas.drawRect(0, 0, width, height, paint);

        // 释放 PNG Bitmap
        srcBitmap.recycle();

        return targetBitmap;
    }


    /**
     * Uploads the PNG written by saveStoryImage. Both callbacks dismiss the loading indicator; on
     * success the built URL and the local path go to onUploadShare.
     */
    public void uploadStoryImage(final String fileName) {
        ImageUrlUtil.upload(WBStoragePhotoAlbumManager.getPhotoDirPath() + fileName + ".png",
                new ImageUrlUtil.UploadCallback() {
                    @Override
                    public void success(String qiniuUrl) {
                        dismissLoading();
                        ImageUrlUtil.getRealUrl(qiniuUrl);
                        String url = ImageUrlUtil.buildImageUrl(qiniuUrl);
                        onUploadShare(url, WBStoragePhotoAlbumManager.getPhotoDirPath() + fileName + ".png");
                    }

                    @Override
                    public void fail(ResponseInfo info) {
                        dismissLoading();
                        AppToastUtil.show("上传图片失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to an OK result (-1) for the publish request 9057 that carries data. A
        // missing is_success extra counts as success, and the result is reported with code 10, not
        // the 2 used by the share dialog.
        if (resultCode == -1 && requestCode == 9057 && data != null) {
            boolean isSuccess = data.getBooleanExtra("is_success", true);
            ShareReportUtil.reportShareResult((WBShareModel) data.getSerializableExtra("share_model"), "", 10, isSuccess);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * True when nothing is left to scroll below the visible area. It is false before the list view
     * exists.
     */
    public boolean isScrolledToBottom() {
        if(recyclerView != null) {
            int scrollHeight = recyclerView.computeVerticalScrollRange() -
                    recyclerView.computeVerticalScrollExtent() -
                    recyclerView.computeVerticalScrollOffset();
                return scrollHeight <= 0;
        }
        return  false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the views must be bound before sizing, the adapter must exist before
        // handleArgs uses it, and setViewSize must set bottomLayoutHeight before handleArgs may
        // call setEndState.
        View view = inflater.inflate(R.layout.story_chain_fragment_layout, null, false);
        bindView(view);
        animationStarted = false;
        setViewSize();
        initRecycler();
        handleArgs();
        // Taps within 2.5 seconds of the first one are dropped, so a fast double tap cannot render
        // and save the image twice.
        RxView.clicks(saveButton).throttleFirst(2500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getSaveButton(StoryChainFragment.this).setImageResource(R.drawable.story_al_save);
                saveStoryImage(true);

            }
        });
        RxView.clicks(shareButton).throttleFirst(2500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                saveStoryImage(false);
            }
        });

        if (endIcon != null) {
            endIcon.setClearsAfterDetached(false);
        }

        return view;
    }

    public void onUploadShare(String url, String imagePath) {
        // Fails with a toast when there is no URL or the fragment is no longer attached.
        // shareStory needs the fragment's resources and fragment manager.
        if (url == null || !isAdded()) {
            AppToastUtil.show("分享失败");
            return;
        }

        shareStory(url, imagePath);
    }

    public void onPlaceholder() {

    }

    /**
     * Static accessors that take the fragment explicitly. The posted runnable and the save click
     * above use the first two.
     */
    public static RecyclerView getRecyclerView(StoryChainFragment fragment) {
        return fragment.recyclerView;
    }

    public static ImageView getSaveButton(StoryChainFragment fragment) {
        return fragment.saveButton;
    }

    public static boolean interceptShare(StoryChainFragment fragment, WBShareModel model, String imagePath) {
        return fragment.publishFeed(model, imagePath);
    }

    public static void onShareIntercepted(StoryChainFragment fragment, WBShareModel model) {
        fragment.reportShareChannel(model);
    }

    public void  refreshAndScrollToBottom() {
        // Resets the scroll to the adapter's last item, which is useful after in-place edits such
        // as resetLastSentence.
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void updatePadding(boolean isSelf) {
        int whitePadding = DensityUtils.dip2px(getContext(), 10.0F);
        // The self player gets 100dp of bottom padding; others get the same 10dp used on the
        // sides.
        int blackPadding = isSelf ? DensityUtils.dip2px(getContext(), 100.0F) : whitePadding;
        recyclerView.setPadding(whitePadding, 0, whitePadding, blackPadding);
    }

    public void handleArgs() {
        // Requires arguments to be set; a missing bundle throws here. Keys that are absent fall
        // back to null, 0 or false.
        Bundle bundle = getArguments();
        heardText = bundle.getString(KEY_STORY_HEARD);
        currentStage = bundle.getInt(KEY_CURRENT_STAGE);
        isSelf = bundle.getBoolean(KEY_IS_SELF);
        isWatch = bundle.getBoolean(KEY_IS_WATCH);
        stage = (NativeGameAction.NativeGameStage) bundle.getSerializable(KEY_STORY_STAGE);
        nextEditor = (UserInfo) bundle.getSerializable(KEY_NEXT_EDIT);
        currentEditor = (UserInfo) bundle.getSerializable(KEY_CURRENT_EDIT);
        int count = bundle.getInt(KEY_PLAYER_COUNT);
        adapter.setVoteLightCount(count);
        adapter.setVotingClosed(isWatch);

        // Uses the stage's own sentence list as the fragment's list, so later edits write through
        // to the stage story.
        if (stage != null && stage.story != null && stage.story.sentences != null) {
            sentences = stage.story.sentences;
            adapter.addFirstDataSet(sentences);
        }

        // The opening text goes after any existing sentences, and the adapter is handed the whole
        // list again.
        if (!TextUtils.isEmpty(heardText)) {
            Sentence sentence = new Sentence();
            sentence.content = heardText;
            sentence.editorName = "引言";
            sentences.add(sentence);
            adapter.addFirstDataSet(sentences);
        }

        // Outside stage 5 a trailing row is added for the current turn, showing the current and
        // next editor when they are known.
        if (currentStage != 5) {
            Sentence sentence = new Sentence();
            if (nextEditor != null) {
                sentence.nextEditorIcon = nextEditor.avatarUrl;
                sentence.nextEditorName = nextEditor.name;

            }

            if (currentEditor != null) {
                sentence.editorIcon = currentEditor.avatarUrl;
                sentence.editorName = currentEditor.name;
            }

            // A next-editor sid of -100 marks this row as the story's last sentence.
            sentence.isLast = stage.nextEditorSid == -100 ? true : false;
            if (currentStage == 3) {
                // In stage 3 other players see the input text carried by the stage, while the self
                // player's row keeps empty content. Stage 4 fills the submitted sentence and opens
                // it for voting.
                if (!isSelf) {
                    sentence.content = stage.inputContent;
                }


            } else if (currentStage == 4) {
                sentence.content = stage.content;
                sentence.sentenceId = stage.sentenceId;
                sentence.isVote = true;

            }

            addSentence(sentence);
        }

        updatePadding(isSelf);
        // Called after updatePadding so that the end-state padding, which makes room for the
        // save/share bar, is the one that stays.
        if (currentStage == 5) {
            setEndState(isWatch);
        }
    }

    public void setAdapterEditable(boolean editable) {
        if (adapter != null) {
            adapter.setEditable(editable);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the last row only while its sentenceId is -1, which means not yet filled. Any other id
     * makes this return without change, so repeated calls are ignored.
     */
    public void updateLastSentence(StoryInputContent storyInputContent, boolean isVote, boolean isVoteEndSentence) {
        if (sentences != null && sentences.size() > 0) {
            Sentence sentence = sentences.get(sentences.size() - 1);
            if (sentence != null) {
                if (sentence.sentenceId != -1) {
                    return;
                }

                sentence.content = storyInputContent.inputContent;
                sentence.isVote = isVote;
                sentence.sentenceId = storyInputContent.sentenceId;
                adapter.setVoteFinished(isVoteEndSentence);
                adapter.notifyItemChanged(sentences.size() - 1);
            }
        }
    }

    /**
     * The replacement takes over the display names and icons of the row it replaces and is marked
     * as already voted.
     */
    public void replaceLastSentence(Sentence sentence) {
        if (sentences.size() > 0) {
            Sentence origin = sentences.remove(sentences.size() - 1);
            sentence.nextEditorIcon = origin.nextEditorIcon;
            sentence.nextEditorName = origin.nextEditorName;
            sentence.editorIcon = origin.editorIcon;
            sentence.editorName = origin.editorName;
            sentence.isAlreadyVote = true;
            sentences.add(sentence);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(sentences.size() - 1);
        }
    }

    public void startSvgaAnimation() {
        endIcon.startAnimation();
    }

    /**
     * The layout changes need the bound save/share bar. The animation check runs even without it.
     * Watchers get no new-game button; players get it re-enabled with its normal image.
     */
    public void setEndState(boolean isWatch) {
        if (saveShareLayout != null) {
            adapter.setStoryState(5);
            saveShareLayout.setVisibility(View.VISIBLE);
            int whitePadding = DensityUtils.dip2px(getContext(), 10.0F);
            // Bottom padding is the bar height plus 10dp, so the last sentence scrolls clear of
            // the bar.
            recyclerView.setPadding(whitePadding, 0, whitePadding, bottomLayoutHeight + DensityUtils.dip2px(getActivity(), 10.0F));
            if (isWatch) {
                newButton.setVisibility(View.GONE);
            } else {
                newButton.setVisibility(View.VISIBLE);
                newButton.setEnabled(true);
                newButton.setImageResource(R.drawable.story_start_new_d);
            }
        }

        if (!animationStarted) {
            animationStarted = true;
            startSvgaAnimation();
        }
    }


    /**
     * Sizes the views from the screen width. Example: width 1080 with 10dp coming to 30 px gives
     * an end icon of 1080 by 799, a content width of 1020 and a bar height of 187.
     */
    public void setViewSize() {
        screenHeight = DensityUtils.getScreenHeight(getActivity());
        int screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        ViewSizeUtils.setSize(endIcon, getActivity(), screenWidth, (int) (screenWidth * 325 / 439f));

        int whitePadding = DensityUtils.dip2px(getActivity(), 10.0F);
        int viewWidth = screenWidth - whitePadding * 2; //总宽度
        bottomLayoutHeight = (int) (viewWidth * 56 / 304.5f);

        // Example with content width 1020: the new-game button is 340 by 122, and save and share
        // are each 244 by 122, twice the button height by the button height.
        int newButtonWidth = (int) (viewWidth / 3f);
        int newButtonHeight = (int) (newButtonWidth * 36 / 100f);
        ViewSizeUtils.setSize(newButton, getActivity(), newButtonWidth, newButtonHeight);
        ViewSizeUtils.setSize(shareButton, getActivity(), newButtonHeight * 2, newButtonHeight);
        ViewSizeUtils.setSize(saveButton, getActivity(), newButtonHeight * 2, newButtonHeight);
        ViewSizeUtils.setSize(saveShareLayout, getActivity(), viewWidth, bottomLayoutHeight);
        ViewSizeUtils.setSize(recyclerView, getActivity(), screenWidth, screenHeight);

        int paddingSize = DensityUtils.dip2px(getContext(), 10.0F);
        // Default padding is 10dp on the sides and bottom. updatePadding or setEndState replaces
        // it later.
        recyclerView.setPadding(paddingSize, 0, paddingSize, DensityUtils.dip2px(getActivity(), 10.0F));
    }
}
