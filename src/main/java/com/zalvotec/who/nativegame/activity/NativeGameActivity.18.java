package com.zalvotec.who.nativegame.activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import com.zalvotec.who.nativegame.bean.Sentence;
import com.zalvotec.who.nativegame.fragment.GameNativeEmojiFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainPrepareFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameAnswerDialogFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import unnamed.As2;
import unnamed.IoScheduler;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.SchedulerProvider;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.UserSession;
import unnamed.GameChatListener;
import unnamed.DensityUtils;
import unnamed.ClickAction;
import unnamed.DeviceInfoProvider2;
import unnamed.ViewSizeUtils;
import unnamed.DialogCallback2;
import unnamed.ToastUtil2;
import unnamed.SystemBarUtil;
import unnamed.GameLifecycleListener2;

@Route(path = "/nativegame/enter")
@ClassRetainedMarker
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {

    private RecyclerView chatRecyclerView;

    //屏幕截图
    private Bitmap screenShotImg;
    //分享原图
    Bitmap shareBitmap;

    NativeGamePerpareFragment nativeGamePerpareFragment;
    StoryChainPrepareFragment storyChainPrepareFragment;
    StoryChainFragment storyChainFragment;
    NativeGameAnswerDialogFragment nativeGameAnswerDialogFragment;
    private GameNativeEmojiFragment gameNativeEmojiFragment;
    public NativeGamePaintFragment nativePaintFragment;
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;

    NativeGameRoomInfo roomInfo;
    NativeGameRoomInfo tempRoomInfo;
    NativeGamePlayerInfoView[] players;

    public HashMap<String, UserInfo> userInfoMap = new HashMap();

    //游戏类型
    private String gameTypeId = "101";
    private String roomId;

    FragmentManager fragmentManager;
    private int wantoSrceenW;

    BottomChangeListener onBottomChangeListener;

    private LinearLayout playerInfoLayout;

    private ImageView timeImage;
    private ImageView nativeGameBg;
    private SVGAPlayerImageView nativeGameBgSvga;
    private RelativeLayout tipsWorldLayout;
    private TextView tipsWorldTv;
    private ImageView imgWatcher;
    private LinearLayout paintTimeLayout;
    private TextView paintTimeTv;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private TextView nativeGameTitle;
    private TextView nativeTip;
    private ImageView lockImageIv;
    private FrameLayout guessSelectWord;
    private FrameLayout storyContent;
    private FrameLayout guessWoldLayout;
    private ImageView nativeGameFg;
    private RelativeLayout savePaintLayout;  //屏幕截图
    private TextView paintSelectWorld;
    private ImageView watchIcon;
    private SkinConfigBean skinConfigBean;
    private FrameLayout timeLayoutFrameLayout;
    private NativeGameSendPanel sendPanel;
    private V2GameConfig v2GameConfig;
    public boolean selfIsWatch = false;
    private int currentStatue = 0;
    public boolean updateForStory = false;

    public void setTempRoomInfo() {
        this.tempRoomInfo = this.roomInfo;
    }

    public void setViewSize() {
        setPlayersSize();
        int linkheight = 0;
        if (gameTypeId.equals("100")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nativeGameBg.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
            lockImageIv.setImageResource(R.drawable.story_lock);
            // The frame is a third and a half of the content width, or a fourth and a half when
            // the content is narrower than the screen.
            int guessWoldWidth = (int) (DeviceInfoProvider2.getInstance().getContentWidth() / 3.5f);
            if (DeviceInfoProvider2.getInstance().getContentWidth() < DeviceInfoProvider2.getInstance().getScreenWidth()) {
                guessWoldWidth = (int) (DeviceInfoProvider2.getInstance().getContentWidth() / 4.5f);
            }
            // The word frame keeps a 128.5:94.5 aspect ratio; for example a 385 px wide frame is
            // 283 px high.
            int guessWoldHeight = (int) (guessWoldWidth * 94.5 / 128.5);

            ViewSizeUtils.setSize(guessWoldLayout, this, guessWoldWidth, guessWoldHeight);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeGameTitle.getLayoutParams();
            // The title and tip offsets are fractions of a 189-unit frame height, so they scale
            // with the frame; for a 283 px frame the title sits 127 px down and the tip 56 px
            // down.
            params.topMargin = (int) (guessWoldHeight * 85 / 189f);
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) nativeTip.getLayoutParams();
            params2.topMargin = (int) (guessWoldHeight * 38 / 189f);
        } else if (gameTypeId.equals("101")) {
            paintTimeLayout.setVisibility(View.VISIBLE);
            float rate = 1.19f;
            if (FontScaleUtils.isLargeFontScale()) {
                rate = 1.1f;
            }
            // Paint game area height is the target width times 1.19, or 1.1 with large fonts, plus
            // 40 dp; for example 1080 px width gives 1285 px plus 40 dp.
            linkheight = (int) (wantoSrceenW * rate) + DensityUtils.dp2px(this, 40);
            if (FontScaleUtils.isLargeFontScale()) {
                tipsWorldTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                paintSelectWorld.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }
        setTimeLayoutUI();
        // The background, story, word-select and foreground layers get a negative top margin equal
        // to the status bar height so they extend under it.
        int statusHeight = SystemBarUtil.getStatusBarHeight();
        ((ViewGroup.MarginLayoutParams) nativeGameBg.getLayoutParams()).topMargin = (0 - statusHeight);
        ((ViewGroup.MarginLayoutParams) storyContent.getLayoutParams()).topMargin = (0 - statusHeight);
        ((ViewGroup.MarginLayoutParams) guessSelectWord.getLayoutParams()).topMargin = (0 - statusHeight);
        ((ViewGroup.MarginLayoutParams) nativeGameFg.getLayoutParams()).topMargin = (0 - statusHeight);
        int screenH = SystemBarUtil.getScreenHeight(this);
        // The guess game uses two thirds of the screen height as its area height, replacing any
        // value set above; its background gets an extra 36 dp.
        if (isGuess()) {
            //卧底//屏幕比例只有 3:2
            linkheight = (int) (screenH * 0.6666666f);
            ViewSizeUtils.setSize(nativeGameBg, this, DeviceInfoProvider2.getInstance().getScreenWidth(), linkheight + statusHeight + DensityUtils.dp2px(this, 36));
        } else {
            ViewSizeUtils.setSize(nativeGameBg, this, DeviceInfoProvider2.getInstance().getScreenWidth(), linkheight + statusHeight);
        }
        ViewSizeUtils.setSize(nativeGameBgSvga, this, DeviceInfoProvider2.getInstance().getScreenWidth(), linkheight);
        // In the paint game the foreground and SVGA background are hidden; other games show the
        // static background and also hide the SVGA one.
        if (this.gameTypeId.equals("101")) {
            nativeGameFg.setVisibility(View.GONE);
            nativeGameBgSvga.setVisibility(View.GONE);
        } else {
            nativeGameBg.setVisibility(View.VISIBLE);
            nativeGameBgSvga.setVisibility(View.GONE);
        }
        // A new layout listener is registered on every call and is never removed here, so repeated
        // calls stack listeners.
        onBottomChangeListener = new BottomChangeListener();
        chatRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(onBottomChangeListener);
    }

    public void setTimeLayoutUI() {
        // The tip badge is a third of the target width, or 1/4.8 when the target is narrower than
        // the screen, and its height is a 4.5th of that width; for example 1080 px gives 360 by 80
        // px.
        int tipBgWidth = (int) (wantoSrceenW / 3.0f);
        if (wantoSrceenW < DensityUtils.getScreenWidth(this)) {
            tipBgWidth = (int) (wantoSrceenW / 4.8f);
        }
        int height = (int) (tipBgWidth / 4.5f);
        // In the paint game the tip row spans the full width instead of the computed badge size.
        if (isPaint()) {
            RelativeLayout.LayoutParams tipBgParms = (RelativeLayout.LayoutParams) tipsWorldLayout.getLayoutParams();
            tipBgParms.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tipsWorldLayout.setLayoutParams(tipBgParms);
        } else {
            ViewSizeUtils.setSize(tipsWorldLayout, this, tipBgWidth, height);
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) tipsWorldLayout.getLayoutParams();
            para.rightMargin = DensityUtils.dp2px(this, 8);
            tipsWorldLayout.setLayoutParams(para);
        }

        int third = DensityUtils.dp2px(this, 8);
        // The timer background keeps a 22:27.33 width-to-height ratio over height plus 8 dp; with
        // large fonts each side shrinks by 8 dp.
        int bgW = (int) ((22 * (height + third)) / 27.33f);


        if (FontScaleUtils.isLargeFontScale()) {
            ViewSizeUtils.setSize(paintTimeTv, this, bgW + third - (third * 2), height + third - (third * 2));
            ViewSizeUtils.setSize(timeLayoutFrameLayout, this, bgW + third - (third * 2), height + third - (third * 2));
            ViewSizeUtils.setSize(timeImage, this, bgW + third - (third * 2), (height + third) - (third * 2));
        } else {
            ViewSizeUtils.setSize(paintTimeTv, this, bgW + third, height + third);
            ViewSizeUtils.setSize(timeLayoutFrameLayout, this, bgW + third, height + third);
            ViewSizeUtils.setSize(timeImage, this, bgW + third, (height + third));
        }
    }

    public void setPlayersSize() {
        if (playerInfoLayout == null) {
            return;
        }
        int playHeight = DensityUtils.dp2px(this, 78);
        if (isGuess()) {
            //唯我卧底
            playHeight = DensityUtils.dp2px(this, 80);
        }
        int playWight = DeviceInfoProvider2.getInstance().getScreenWidth();
        ViewSizeUtils.setSize(playerInfoLayout, this, playWight, playHeight);
    }

    public class BottomChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            if (isPaint()) {
                //画画

                if (NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getBackground() == null) {
                    return;
                }
                // In status 4, when the chat list starts above the bottom of the content layout,
                // its background drops to 204 of 255 alpha so the overlapped content shows
                // through; otherwise it stays fully opaque.
                if (NativeGameActivity.getCurrentStatue(NativeGameActivity.this) == 4 && NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getTop() < NativeGameActivity.getContentLayout(NativeGameActivity.this).getBottom()) {
                    NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(204);  // 80%透明度
                } else {
                    NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(255);  // 100%不透明
                }
            }
        }

    }

    public void setPrepareFragmentIsWatch(boolean isWatch) {
    }


    public void setPlayersInfo() {
        if (roomInfo != null && roomInfo.positions != null) {
            int index = 0;
            ArrayList<String> unknownUsers = new ArrayList<String>();  //全局的Userinfo中找不到的user，需要接口请求
            NativeGameRoomInfo.NativeGamePostion selfpostion = null;
            while (index < roomInfo.positions.size()) {
                NativeGameRoomInfo.NativeGamePostion postion = roomInfo.positions.get(index);
                // Positions whose uid is not in userInfoMap, or all positions when the map is
                // null, are gathered and requested in one batch below; their userInfo is set to
                // null until then.
                if (userInfoMap != null) {
                    if (postion != null && !TextUtils.isEmpty(postion.uid)) {
                        UserInfo userInfo = userInfoMap.get(postion.uid);
                        if (userInfo == null) {
                            unknownUsers.add(postion.uid);
                        }
                        postion.userInfo = userInfo;
                    }
                } else {
                    if (postion != null && !TextUtils.isEmpty(postion.uid)) {
                        unknownUsers.add(postion.uid);
                    }
                }

                // players is indexed with the same index as positions, so the array must hold at
                // least as many views as there are positions.
                players[index].setPosition(postion, selfIsWatch, currentStatue);
                players[index].setSkinConfigBean(skinConfigBean);
                // The player whose uid matches the logged-in user decides the prepare state; when
                // no position matches, the matching prepare fragment is told the user is not
                // prepared.
                if (postion != null && postion.uid != null) {
                    if (TextUtils.equals(postion.uid, UserSession.getUid())) {
                        selfpostion = postion;
                    }
                }
                index++;
            }


            if (selfpostion != null) {
                prepareFragmentSetIsPrepare(selfpostion);
            } else {
                if (isPaint()) {
                    if (nativePaintPrepareFragment != null && nativePaintPrepareFragment.isAdded()) {
                    }
                } else if (isGuess()) {
                    if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded()) {
                        nativeGamePerpareFragment.updatePrepareState(false);
                    }
                } else {
                    if (storyChainPrepareFragment != null && storyChainPrepareFragment.isAdded()) {
                        storyChainPrepareFragment.updatePrepareState(false);
                    }
                    // Status 5 moves the story chain into its end state for a user without a seat.
                    if (currentStatue == 5) {
                        if (storyChainFragment != null && storyChainFragment.isAdded()) {
                            storyChainFragment.setEndState(selfIsWatch);
                        }
                    }
                }
            }

            if (unknownUsers.size() > 0) {
                requstUserInfo(unknownUsers);
            }
            if (selfIsWatch) {
                nativeTip.setText(this.getResources().getString(R.string.paint_observer_stage));
            }
        }
        // The observer layout is applied only in the paint game when the current user is in the
        // observer list; the watcher image stays hidden while the watch-users view is visible.
        if (roomInfo != null && roomInfo.observerList != null && roomInfo.observerList.contains(UserSession.getUid()) && isPaint()) {
            watchIcon.setImageResource(R.drawable.watcher_stand_up);
            if (guessWatchUsersView.getVisibility() == View.VISIBLE) {
                imgWatcher.setVisibility(View.GONE);
            } else {
                imgWatcher.setVisibility(View.VISIBLE);
            }
            paintSelectWorld.setText(this.getResources().getString(R.string.paint_observer_stage));
            tipsWorldTv.setVisibility(View.GONE);
        } else if (roomInfo != null && roomInfo.observerList != null && !getGameStage()) {
            paintSelectWorld.setVisibility(View.VISIBLE);
            if (!roomInfo.observerList.contains(UserSession.getUid())) {
                paintSelectWorld.setText(this.getResources().getString(R.string.paint_prepare_stage));
            } else {
                paintSelectWorld.setText(this.getResources().getString(R.string.paint_observer_stage));
            }
        }

        // The story sentences are rebuilt from clones with editor names filled in from
        // userInfoMap, and pushed only once per updateForStory request when at least one sentence
        // has content, editor and name.
        if (isStory() && storyChainFragment != null && storyChainFragment.adapter != null) {
            ArrayList<Sentence> sentences = new ArrayList<Sentence>();
            ArrayList<Sentence> sentences2 = (ArrayList<Sentence>) storyChainFragment.adapter.getDataSource();
            ArrayList<Sentence> sentences3 = new ArrayList<>();
            if (sentences2 != null && !sentences2.isEmpty()) {
                boolean needUpdate = false;
                for (Sentence sentence : sentences2) {

                    if (userInfoMap.containsKey(sentence.editor)) {
                        sentence.editorName = userInfoMap.get(sentence.editor).name;
                    }

                    if (TextUtils.isEmpty(sentence.content) || TextUtils.isEmpty(sentence.editorName) || TextUtils.isEmpty(sentence.editor)) {

                    } else {
                        needUpdate = true;
                    }
                    sentences3.add((Sentence) sentence.clone());
                }
                // updateForStory is cleared after one push, so later refreshes do not reset the
                // list until it is set again.
                if (needUpdate && updateForStory) {
                    storyChainFragment.setSentences(sentences3);
                    updateForStory = false;
                }
            }
        }
    }

    public void setStoryPrepareFragmentIsWatch(boolean isWatch) {
        if (storyChainPrepareFragment != null && storyChainPrepareFragment.isAdded()) {
            storyChainPrepareFragment.setReady(isWatch);
        }
    }

    public void showAnswerDialog(NativeGameAction.NativeGameStage nativeStage) {
        nativeGameTitle.setText(this.getResources().getString(R.string.str_game_guess));
        nativeTip.setText("");
        hidePanitUserPanelFragment();
        // The fragment manager must exist and not be destroyed before a transaction is begun;
        // otherwise the answer dialog is skipped.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (nativeGameAnswerDialogFragment == null) {
            nativeGameAnswerDialogFragment = new NativeGameAnswerDialogFragment();
            nativeGameAnswerDialogFragment.setCancelable(false);
            nativeGameAnswerDialogFragment.setListener(this);
        }

        // Once shown, dismissed is set true below and never reset here, so an instance already
        // added or flagged is not shown a second time; the null check above only creates it once
        // per activity.
        if (nativeGameAnswerDialogFragment.isAdded() || nativeGameAnswerDialogFragment.dismissed) {
            return;
        }
        // Any fragment still registered under this tag is removed in the same transaction as the
        // add, so at most one answer dialog is attached.
        Fragment prev = fragmentManager.findFragmentByTag("nativeGameAnswerDialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        bundle.putString("answer", nativeStage.answer);
        bundle.putString("toUid", nativeStage.descUid);
        if (!TextUtils.isEmpty(nativeStage.descUid)) {
            // The user info is only looked up when a describer uid exists; a uid missing from the
            // map puts null under "user_info".
            bundle.putSerializable("user_info", userInfoMap.get(nativeStage.descUid));
        }
        nativeGameAnswerDialogFragment.setArguments(bundle);
        // The flag is set before the commit so a second call arriving before the transaction runs
        // returns early instead of adding the same fragment twice.
        nativeGameAnswerDialogFragment.dismissed = true;
        nativeGameAnswerDialogFragment.setLikeStatus(0);
        ft.add(nativeGameAnswerDialogFragment, "nativeGameAnswerDialogFragment");
        // commitAllowingStateLoss lets the dialog be added after onSaveInstanceState without
        // throwing; the added state may then be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
        if (!TextUtils.isEmpty(nativeStage.newUserMsg)) {
            ToastUtil2.show(nativeStage.newUserMsg);
        }
    }

    @Override
    public void showClearCanvasDialog() {
        showQuiteFragment(2, "");
    }

    /**
     * A previous emoji fragment with the same tag is removed in the transaction before a new one
     * is shown.
     */
    public void showEmojiFragment(GameNativeEmojiBean showEmojiBean) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("gameNativeEmojiFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        gameNativeEmojiFragment = GameNativeEmojiFragment.newInstance(showEmojiBean);


        gameNativeEmojiFragment.show(getSupportFragmentManager(), "gameNativeEmojiFragment");
    }

    public void setSendPanelGameType() {
        sendPanel.setIsVoiceMode(true);  //唯我类型游戏增加语音播报功能
        if (isGuessVoice()) {

            // Voice guess and voice paint games enable different keyboard modes, 7 and 9; other
            // types only get voice mode.
            sendPanel.setEnableKeybord(7);

        } else if (isPaintVoice()) {

            sendPanel.setEnableKeybord(9);
        }
    }

    public void setStoryScore(NativeGameAction.NativeGameStage nativeGameStage) {
        if (nativeGameStage.sidScoreMap != null) {
            for (String key : nativeGameStage.sidScoreMap.keySet()) {
                // Keys are seat indexes kept as strings; indexes at or above players.length are
                // skipped. A key that is not a number makes Integer.parseInt throw.
                if (Integer.parseInt(key) < players.length) {
                    players[Integer.parseInt(key)].setTotalScore(String.valueOf(nativeGameStage.sidScoreMap.get(key)));
                    players[Integer.parseInt(key)].setTotalScoreVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setStoryGiveUp() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("jumpEdit", RoomUtils.giveUp(), v2GameConfig, null);
        }
    }


    public void shareToFeed(String url, String topicId, String messageContent) {
        if (v2GameConfig == null) {
            return;
        }
        // The current user's uid is passed as the first argument when building the save-drawing
        // message.
        String sign = UserSession.getUid();
        String drawImgUrls = RoomUtils.saveDrawNew(sign, roomId, topicId, messageContent, url);
        sendMqttPtMessage("saveDrawInfo", drawImgUrls, v2GameConfig, null);
    }


    public void shareWeixin(final NativePaintSaveInfo paintSaveInfo) {
        if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            shareBitmap = nativePaintFragment.getPaintBitmap();
        }
        // The bitmap comes from the paint fragment when attached; otherwise a bitmap kept from an
        // earlier call is reused, and with none a share-failed toast is shown.
        if (shareBitmap != null) {
            // The file name joins the uid and the current time in milliseconds so each share
            // writes a separate file.
            final String compressFileName = UserSession.getUid() + "-" + System.currentTimeMillis();
            mCompositeSubscription.a(Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(As2<? super Object> subscriber) {
                    // The PNG is written on the IO scheduler and the upload action runs on the
                    // main thread; on error the partly written file is deleted.
                    WBStoragePhotoAlbumManager.getPNGBitmapFile(shareBitmap, compressFileName + ".png");
                    subscriber.onNext(1);
                    subscriber.onCompleted();
                }
            }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new UploadImageAction(this, compressFileName, paintSaveInfo)
                    , new ClickAction<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            FileUtils.deleteFile(WBStoragePhotoAlbumManager.getPhotoDirPath() + compressFileName + ".png");
                        }
                    }));
        } else {
            ToastUtil2.show("分享失败");
        }
    }




    public void setScreenShot() {
        if (savePaintLayout != null) {
            // The screenshot bitmap is created once at the layout's size at that moment and
            // reused; a later size change keeps the first size. A zero width or height makes
            // createBitmap throw.
            if (screenShotImg == null) {
                screenShotImg = Bitmap.createBitmap(savePaintLayout.getWidth(), savePaintLayout.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(screenShotImg);
            savePaintLayout.draw(canvas);
        }
    }


}
