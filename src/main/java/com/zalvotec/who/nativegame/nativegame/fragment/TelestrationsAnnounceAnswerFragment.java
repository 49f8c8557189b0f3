/*
 * Replays a list of TelestrationAnswerChatBean rows into a RecyclerView, adding one row every
 * playSpeed seconds, then unlocks the vote and save controls and posts a score update.
 * AnswerScrollRunnable takes rows from the front of its source list and adds them to the list
 * field on handler. Because rows are taken off the front, stopScroll and startScroll pause and
 * resume at the next unshown row, and refreshData resets list, index and isClick before a new run.
 * getChatViewScreenShot renders the rows off-screen into one framed image, saves it to the photo
 * album and opens the publish countdown dialog, whose sure and cancel callbacks post
 * EventPublishFeed. updateToast changes like and bomb counts on matching rows and queues their
 * toasts two seconds apart.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.adapter.viewholder.BaseTelesAnswerChatViewHolder;
import com.zalvotec.who.nativegame.nativegame.adapter.viewholder.TelestrationOtherImageViewHolder;
import com.zalvotec.who.nativegame.nativegame.adapter.viewholder.TelestrationOtherTextViewHolder;
import com.zalvotec.who.nativegame.nativegame.adapter.viewholder.TelestrationPublishAnswerOverViewHolder;
import com.zalvotec.who.nativegame.nativegame.adapter.viewholder.TelestrationSelfImageViewHolder;
import com.zalvotec.who.nativegame.nativegame.adapter.viewholder.TelestrationSelfTextViewHolder;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.event.EventPublishFeed;
import com.zalvotec.who.nativegame.nativegame.event.EventRefreshChatListHeight;
import com.zalvotec.who.nativegame.nativegame.event.EventUpdateScore;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import unnamed.BitmapTarget;
import unnamed.ClassRetainedMarker;
import unnamed.ConfirmCallback;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.IoScheduler;
import unnamed.ItemViewTypeFactory;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.StoragePermissionHelper;
import unnamed.SchedulerProvider;
import unnamed.AppStringUtils;
import rx.Subscriber;
import unnamed.AppToastUtil;
import unnamed.UserSession;

@ClassRetainedMarker
public class TelestrationsAnnounceAnswerFragment extends BaseFragment implements EventInterfaceContract.IGameAnswerScrollListener, PublishCountDownFragment.CallBack {
    /**
     * Keys are String.valueOf(adapter position), filled by shotRecyclerView; set to null in
     * onDestroy, which is why clearChatView checks for null.
     */
    Map<String, Bitmap> cacheBitmap;//缓存
    /**
     * Drives the row-by-row replay; refreshData, stopScroll and onDestroyView cancel its pending
     * posts.
     */
    Handler handler = new Handler();
    /**
     * Runs the toast queue loop started in updateToast, one entry every 2000 ms.
     */
    Handler toastHandle = new Handler();
    public static final String CHAT_LIST = "chat_list";
    List<TelestrationAnswerChatBean> datas;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Seconds between replayed rows; AnswerScrollRunnable multiplies it by 1000 for postDelayed.
     */
    int playSpeed = 1;
    RecyclerView recyclerView;
    LinearLayout saveLayout;
    TextView saveTV;
    AnswerScrollRunnable scrollRunnable;
    /**
     * FIFO queue of pending like/bomb toasts; entries are added at the end and taken from index 0.
     */
    ArrayList<ToastMessage> toastMsg;
    Subscriber<Object> subscriber;
    Observable<Object> objectObservable;
    TextView vote;
    LinearLayout voteContent;
    LinearLayout voteLayout;
    /**
     * Number of vote bars addVoteUI creates, and the upper bound for voteCount's size.
     */
    int playerNumber = 0;
    /**
     * False while a replay is running, true once AnswerScrollRunnable finds no rows left; it gates
     * the vote and save taps and startScroll.
     */
    boolean isClick = false;
    boolean isWatcher;
    /**
     * Adapter position of the next inserted replay row; refreshData resets it to 0 along with
     * list.
     */
    int index;

    int isLastOne;
    /**
     * Shared by every item binder registered in onCreateView; onDestroyView clears its pending
     * messages.
     */
    Handler timeHandle = new Handler();

    String word;
    FrameLayout toast;
    Handler tipsHandle;
    /**
     * True while the toast loop in updateToast is scheduled, so a second loop is not started.
     */
    boolean toastIsShow;
    TextView voteTips;

    TextView saveTips;

    /**
     * Set while a screenshot is being built; a second request meanwhile only shows a toast.
     */
    boolean isShot = false;

    /**
     * Adds playerNumber unselected bars to voteLayout, each 10 by 12 dp with a 3 dp left margin;
     * at density 2 that is 20 by 24 px with a 6 px margin, so 4 players take 4 × (20 + 6) = 104
     * px.
     */
    private void addVoteUI() {
        int with = DensityUtils.dp2px(getContext(), 10.0f);
        int height = DensityUtils.dp2px(getContext(), 12.0f);
        int margin = DensityUtils.dp2px(getContext(), 3.0f);
        for (int i = 0; i < this.playerNumber; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, height);
            params.leftMargin = margin;
            TextView itemView = new TextView(getContext());
            itemView.setLayoutParams(params);
            itemView.setBackgroundResource(R.drawable.teles_vote_progerss_bg);
            this.voteLayout.addView(itemView);
        }
    }

    /**
     * Packs every constructor value into the arguments Bundle under the keys onCreate and
     * setBundle read back; datas2 must be an ArrayList because it is cast for
     * putParcelableArrayList.
     */
    public static TelestrationsAnnounceAnswerFragment getInstance(List<TelestrationAnswerChatBean> datas2, boolean isWatcher2, String word2, int playSpeed2, int playerNumber2, int isLastOne2) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(CHAT_LIST, (ArrayList) datas2);
        bundle.putBoolean("watcher", isWatcher2);
        bundle.putString("word", word2);
        bundle.putInt("playSpeed", playSpeed2);
        bundle.putInt("playerNumber", playerNumber2);
        bundle.putInt("isLastOne", isLastOne2);
        TelestrationsAnnounceAnswerFragment fragment = new TelestrationsAnnounceAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gray marks the vote button as not yet tappable; AnswerScrollRunnable turns it green when the
     * replay ends.
     */
    private void setTextGray() {
        this.vote.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_FF9B9B9B));
    }

    /**
     * Opens the shared storage-permission explanation with one storage entry; used for denial,
     * never-ask-again and rationale cases.
     */
    private void showPermissionDialog() {
        List<PermissionGroup> result = new ArrayList<>();
        result.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage), getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc)));
        PermissionGuard.requestPermissionsSimple(getActivity(), result);
    }

    /**
     * time and filePath are handed to PublishCountDownFragment, which reports back through sure or
     * cancel on this fragment.
     */
    private void showPublishFeed(int time, String filePath) {
        Bundle arguments = new Bundle();
        arguments.putInt("time", time);
        arguments.putString("imgUri", filePath);
        PublishCountDownFragment dialog = PublishCountDownFragment.newInstance(arguments);
        dialog.setCallBack(this);
        dialog.show(getChildFragmentManager(), PublishCountDownFragment.class.getName());
    }

    /**
     * Keeps a single status row (showType 2) at the end of the list: it appends one if the last
     * row is something else, or rewrites the existing one in place. An empty list is left
     * untouched, so no status row appears before any row has been replayed.
     */
    private void updateAnswerTime(int time, int type, boolean notify) {
        if (!this.list.isEmpty()) {
            List<TelestrationAnswerChatBean> chatList = this.list;
            TelestrationAnswerChatBean bean = chatList.get(chatList.size() - 1);
            if (bean.getShowType() != 2) {
                TelestrationAnswerChatBean answerChatBean = new TelestrationAnswerChatBean();
                answerChatBean.setShowType(2);
                this.list.add(answerChatBean);
                answerChatBean.setTime(time);
                answerChatBean.setTextType(type);
                // The row is new, so it is reported as inserted whether or not notify is set.
                this.multiTypeAdapter.notifyItemInserted(this.list.size() - 1);
                this.recyclerView.scrollToPosition(this.multiTypeAdapter.getItemCount() - 1);
                return;
            }
            // The status row already exists, so only its time and type change.
            bean.setTime(time);
            bean.setTextType(type);
            // notify true rebinds the whole row; otherwise payload 1 lets the binder do a partial
            // update.
            if (notify) {
                this.multiTypeAdapter.notifyItemChanged(this.list.size() - 1);
            } else {
                this.multiTypeAdapter.notifyItemChanged(this.list.size() - 1, 1);
            }
        }
    }

    /**
     * Status type 0 marks the end of the answers; nextAnswer uses type 1 for the same row.
     */
    public void answerOver(int time, boolean notify) {
        updateAnswerTime(time, 0, notify);
    }

    /**
     * Countdown callback for declining; saveFeed 0 tells listeners not to publish the saved image
     * at filePath, while sure sends 1.
     */
    public void cancel(String filePath) {
        EventPublishFeed eventPublishFeed = new EventPublishFeed();
        eventPublishFeed.imgUri = filePath;
        eventPublishFeed.saveFeed = 0;
        AppEventObserveManager.getInstance().notifyIEventPublishFeedListener(eventPublishFeed);
    }

    /**
     * Recycles bitmaps stored under keys "0" to size−1 and empties the map; runs before each new
     * screenshot and when the view is destroyed.
     */
    public void clearChatView() {
        if (this.cacheBitmap != null && this.cacheBitmap.size() != 0) {
            for (int i = 0; i < this.cacheBitmap.size(); i++) {
                if (this.cacheBitmap.get(String.valueOf(i)) != null) {
                    this.cacheBitmap.get(String.valueOf(i)).recycle();
                }
            }
            this.cacheBitmap.clear();
        }
    }

    /**
     * API 30 and above renders straight away without asking; API 29 asks through
     * StoragePermissionHelper for read access only, and older levels ask for read and write.
     */
    public void getChatViewScreenShot(int time) {
        if (Build.VERSION.SDK_INT >= 30) {
            getChatViewScreenShotImplAndroid10(time);
        } else if (Build.VERSION.SDK_INT >= 29) {
            StoragePermissionHelper.requestStorageForScreenShotAndroid10(this, time);
        } else {
            StoragePermissionHelper.requestStorageForScreenShot(this, time);
        }
    }

    /**
     * Permission-gated entry for API 28 and below, with both storage permissions; it shares the
     * render path with API 29.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void getChatViewScreenShotImpl(int time) {
        getChatViewScreenShotImplAndroid10(time);
    }

    /**
     * Builds the share image on the IO scheduler and delivers the saved file path on the main
     * thread. showLoading is paired with dismissLoading in onNext and onError; isShot is cleared
     * in the same places so the next tap is accepted.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE"})
    public void getChatViewScreenShotImplAndroid10(final int time) {
        // Rejects a second tap while an earlier render has not yet reported back.
        if (this.isShot) {
            AppToastUtil.show("请勿频繁点击");
            return;
        }
        this.isShot = true;
        showLoading();
        // Added to mCompositeSubscription so the pending work can be unsubscribed together with
        // the fragment's other subscriptions.
        this.mCompositeSubscription.add(Observable.create(new Observable.OnSubscribe<Object>() {
            public void call(Subscriber<? super Object> subscriber) {

                // Rows stacked with 16 dp gaps, as wide as the RecyclerView.
                Bitmap shotBitmap = TelestrationsAnnounceAnswerFragment.this.shotRecyclerView(TelestrationsAnnounceAnswerFragment.this.recyclerView);
                int width = DensityUtils.getScreenWidth(TelestrationsAnnounceAnswerFragment.this.getContext());
                // 250 dp is added below the row image's own height to make room for the frame in
                // layout_teles_save_answer; e.g. at density 3 a 1200 px row image gives 750 + 1200
                // = 1950 px.
                int height = DensityUtils.dp2px(TelestrationsAnnounceAnswerFragment.this.getContext(), 250.0f) + shotBitmap.getHeight();


                // Inflated without a parent and never attached, so it must be measured and laid
                // out by hand before it can be drawn.
                View childView = (RelativeLayout) LayoutInflater.from(TelestrationsAnnounceAnswerFragment.this.getContext()).inflate(R.layout.layout_teles_save_answer, null);
                ImageView contentImg = (ImageView) childView.findViewById(R.id.content);
                TextView contentTitle = (TextView) childView.findViewById(R.id.title);
                contentImg.setImageBitmap(shotBitmap);
                // The title string is formatted with the round's word.
                contentTitle.setText(TelestrationsAnnounceAnswerFragment.this.getResources().getString(R.string.teles_save_answer_title, new Object[]{TelestrationsAnnounceAnswerFragment.this.word}));
                // EXACTLY on both axes forces the frame to the screen width and the computed
                // height, whatever the XML asks for.
                childView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

                childView.layout(0, 0, width, height);
                // ARGB_4444 uses two bytes per pixel, half of ARGB_8888, for a bitmap that can be
                // tall.
                Bitmap saveFileBitMap = Bitmap.createBitmap(childView.getWidth(), childView.getHeight(), Bitmap.Config.ARGB_4444);
                if (saveFileBitMap != null) {
                    Canvas c = new Canvas(saveFileBitMap);
                    childView.draw(c);

                    // The user id plus the current milliseconds gives a different file name for
                    // each save by the same user.
                    String fileName = UserSession.getUserId() + "-" + System.currentTimeMillis();
                    File file = WBStoragePhotoAlbumManager.getPNGBitmapFile(saveFileBitMap, fileName + ".png");
                    WBStoragePhotoAlbumManager.saveToPhotoAlbum(file);
                    // Only a String path is emitted; onNext treats anything else as an error and
                    // logs it.
                    subscriber.onNext(file.getAbsolutePath());
                } else {
                    WBLogger.Remote.logCustom(2, "teles", "bitmap is null");
                }
            }
        }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Object>() {
            // Clears isShot only; loading is dismissed in onNext and onError.
            public void onCompleted() {
                TelestrationsAnnounceAnswerFragment.this.isShot = false;
            }

            public void onError(Throwable e) {
                TelestrationsAnnounceAnswerFragment.this.dismissLoading();
                TelestrationsAnnounceAnswerFragment.this.isShot = false;
                e.printStackTrace();
            }

            // Runs on the main thread, so the countdown dialog can be shown here.
            public void onNext(Object o) {
                if (o instanceof String) {
                    TelestrationsAnnounceAnswerFragment.this.showPublishFeed(time, (String) o);
                } else {
                    WBLogger.Local.tag("getChatViewScreenShotImplAndroid10").e("unKnow error");
                }
                TelestrationsAnnounceAnswerFragment.this.dismissLoading();
                TelestrationsAnnounceAnswerFragment.this.isShot = false;
            }
        }));
    }

    /**
     * Same status row as answerOver, with type 1.
     */
    public void nextAnswer(int time, boolean notify) {
        updateAnswerTime(time, 1, notify);
    }

    /**
     * Arguments must have been set, as getInstance does; every field read here comes from them.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This list is the one AnswerScrollRunnable takes rows from, so it shrinks as the replay
        // advances.
        this.datas = getArguments().getParcelableArrayList(CHAT_LIST);
        this.isWatcher = getArguments().getBoolean("watcher");
        this.word = getArguments().getString("word");
        this.multiTypeAdapter = new MultiTypeAdapter();
        this.cacheBitmap = new HashMap();
        this.playSpeed = getArguments().getInt("playSpeed");
        this.playerNumber = getArguments().getInt("playerNumber");
        this.isLastOne = getArguments().getInt("isLastOne");
        this.tipsHandle = new Handler();
        this.toastMsg = new ArrayList<>();

    }

    /**
     * Wires the views, the adapter and the tap handlers, then starts the replay through
     * refreshData; it also registers this fragment for scroll events, which onDestroyView
     * unregisters.
     */
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telestrations_announce_answer, container, false);
        AppEventObserveManager.getInstance().registerIGameAnswerScrollListener(this);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_answer);
        this.voteContent = (LinearLayout) view.findViewById(R.id.vote_layout);

        this.saveTV = (TextView) view.findViewById(R.id.save_text);
        this.saveLayout = (LinearLayout) view.findViewById(R.id.save_layout);
        this.toast = (FrameLayout) view.findViewById(R.id.toast);
        this.voteTips = (TextView) view.findViewById(R.id.vote_tips);
        this.saveTips = (TextView) view.findViewById(R.id.save_tips);

        // Five binders are registered for the one bean type; all four chat binders share
        // timeHandle. The linker below picks one per row.
        this.multiTypeAdapter.register(TelestrationAnswerChatBean.class).to(new TelestrationOtherTextViewHolder(getActivity(), this.timeHandle), new TelestrationOtherImageViewHolder(getActivity(), this.timeHandle), new TelestrationSelfImageViewHolder(getActivity(), this.timeHandle), new TelestrationSelfTextViewHolder(getActivity(), this.timeHandle), new TelestrationPublishAnswerOverViewHolder()).withLinker(new ItemViewTypeFactory<TelestrationAnswerChatBean>() {
            @Override
            @NonNull
            public Class<? extends com.zalvotec.core.widget.multitype.ItemViewBinder<TelestrationAnswerChatBean, ?>> getItemViewClass(int viewType, @NonNull TelestrationAnswerChatBean bean) {
                // isSelf 1 with showType 1 uses the self image binder, and every other self row
                // uses the self text binder, including showType 2. Other players' rows map
                // showType 1 to image, 2 to the status row and anything else to text.
                if (bean.getIsSelf() == 1) {
                    if (bean.getShowType() == 1) {
                        return TelestrationSelfImageViewHolder.class;
                    }
                    return TelestrationSelfTextViewHolder.class;
                } else if (bean.getShowType() == 1) {
                    return TelestrationOtherImageViewHolder.class;
                } else {
                    if (bean.getShowType() == 2) {
                        return TelestrationPublishAnswerOverViewHolder.class;
                    }
                    return TelestrationOtherTextViewHolder.class;
                }
            }
        });
        // Rows reach the screen by being added to list and then reported to the adapter by
        // position.
        this.multiTypeAdapter.setItems(this.list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.multiTypeAdapter);
        this.recyclerView.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());

        this.voteLayout = (LinearLayout) view.findViewById(R.id.vote_count_layout);
        this.vote = (TextView) view.findViewById(R.id.vote);
        this.vote.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Ignored until the replay has finished; on a tap the vote event goes out, the
                // button turns gray and the first-use tip is marked as seen.
                if (TelestrationsAnnounceAnswerFragment.this.isClick) {
                    AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(new EventClickTelestration(R.id.vote));
                    TelestrationsAnnounceAnswerFragment.this.setTextGray();
                    UserInfoSPManager.getInstance().setTelesVoteTips(true);
                    TelestrationsAnnounceAnswerFragment.this.voteTips.setVisibility(View.GONE);
                }
            }
        });
        addVoteUI();
        this.saveLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The save event is only sent after the replay; earlier taps get a toast asking
                // the user to wait.
                if (TelestrationsAnnounceAnswerFragment.this.isClick) {
                    AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(new EventClickTelestration(R.id.save));
                    UserInfoSPManager.getInstance().setTelesSaveTips(true);
                    TelestrationsAnnounceAnswerFragment.this.saveTips.setVisibility(View.GONE);
                    return;
                }
                AppToastUtil.show("请等待展示完毕");
            }
        });
        // Watchers cannot vote, so the whole vote area is hidden; the tip code below also skips
        // them.
        if (this.isWatcher) {
            this.voteContent.setVisibility(View.GONE);
        }
        // Starts the replay from the arguments' rows; an empty or null list leaves isClick false,
        // so vote and save stay locked.
        refreshData(this.datas);
        // The vote tip is shown only until it has been seen once. It appears after the first
        // layout pass and is hidden, and marked as seen, after 3000 ms.
        if (!UserInfoSPManager.getInstance().isTelesVoteTips() && !this.isWatcher) {
            this.vote.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // Removed on the first call so the tip is shown once per layout, not on every
                    // later layout pass.
                    TelestrationsAnnounceAnswerFragment.this.vote.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (TelestrationsAnnounceAnswerFragment.this.voteTips != null) {
                        TelestrationsAnnounceAnswerFragment.this.voteTips.setVisibility(View.VISIBLE);
                    }
                }
            });
            this.tipsHandle.postDelayed(new Runnable() {
                public void run() {
                    UserInfoSPManager.getInstance().setTelesVoteTips(true);

                    if (TelestrationsAnnounceAnswerFragment.this.voteTips != null) {
                        TelestrationsAnnounceAnswerFragment.this.voteTips.setVisibility(View.GONE);
                    }
                }
            }, 3000);
        }

        // After the first layout the root height is known; it is sent once with this fragment's
        // name so listeners can size the chat list.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                AppEventObserveManager.getInstance().notifyIEventRefreshChatListHeightListener(new EventRefreshChatListHeight("TelestrationsAnnounceAnswerFragment", view.getHeight()));
            }
        });
        return view;
    }

    /**
     * Dropping the map here means clearChatView, which checks for null, does nothing afterwards.
     */
    public void onDestroy() {
        super.onDestroy();
        this.cacheBitmap = null;
    }

    /**
     * Everything posted on the four handlers is cancelled before the view fields are nulled, so
     * replay, tip and toast runnables cannot touch cleared views. Both row lists are emptied, and
     * scrollRunnable is dropped, so startScroll has nothing to resume.
     */
    public void onDestroyView() {
        super.onDestroyView();
        clearChatView();
        AppEventObserveManager.getInstance().unRegisterIGameAnswerScrollListener();
        if (this.timeHandle != null) {
            this.timeHandle.removeCallbacksAndMessages(null);
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.scrollRunnable = null;
        }

        if (this.tipsHandle != null) {
            this.tipsHandle.removeCallbacksAndMessages(null);
        }

        if (this.toastHandle != null) {
            this.toastHandle.removeCallbacksAndMessages(null);
        }

        if (this.datas != null) {
            this.datas.clear();
        }
        this.list.clear();

        this.recyclerView = null;
        this.voteContent = null;
        this.saveTV = null;
        this.saveLayout = null;
        this.toast = null;
        this.voteTips = null;
        this.saveTips = null;

    }

    public void onPause() {
        super.onPause();
        dismissLoading();
    }

    /**
     * Forwards the grant result to StoragePermissionHelper, which holds the permission request
     * state.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.onRequestStoragePermissionsResult(this, requestCode, grantResults);
    }

    /**
     * API 28 and below route to the same handling as the API 29 variant.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageDenied() {
        onStorageDeniedAndroid10();
    }

    /**
     * Shows the explanation dialog and reports a plain rejection; the never-ask-again variant
     * reports "yes" in the last field.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE"})
    public void onStorageDeniedAndroid10() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "");
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNeverAskAgain() {
        onStorageNeverAskAgainAndroid10();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE"})
    public void onStorageNeverAskAgainAndroid10() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "yes");
    }

    /**
     * Restarts the replay from scratch. Pending replay posts are cancelled first so an old run
     * cannot keep adding rows to the list just cleared, and index and isClick go back to their
     * starting values.
     */
    public void refreshData(List<TelestrationAnswerChatBean> chatBeans) {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.list.clear();
        this.index = 0;
        this.isClick = false;
        setTextGray();
        this.vote.setText(getString(R.string.vote));
        // With no rows nothing is scheduled, so isClick stays false and the vote text stays gray.
        if (chatBeans != null && !chatBeans.isEmpty()) {
            startTime(chatBeans);
        }
    }

    /**
     * Updates the same fields as onCreate from another Bundle; the replay is not restarted here,
     * so new rows take effect only through refreshData.
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            this.datas = bundle.getParcelableArrayList(CHAT_LIST);
            this.isWatcher = bundle.getBoolean("watcher");
            this.word = bundle.getString("word");
            this.playSpeed = bundle.getInt("playSpeed");
            this.playerNumber = bundle.getInt("playerNumber");
            this.isLastOne = bundle.getInt("isLastOne");
        }
    }

    /**
     * Renders rows 0 to itemCount−2 off-screen, leaving out the last adapter row. Each row is
     * bound through its binder's shotItemSync, measured at the RecyclerView's width with
     * unspecified height, and its drawing cache is stored in cacheBitmap. The cached bitmaps are
     * then stacked with a 16 dp gap after each.
     */
    public Bitmap shotRecyclerView(RecyclerView view) {
        // Bitmaps left over from an earlier shot are recycled before new keys are written.
        clearChatView();
        if (this.multiTypeAdapter == null) {
            AppToastUtil.show("截图失败");
            return Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_4444);
        }
        int h = 0;
        // With 3 rows cout is 2, so positions 0 and 1 are drawn and position 2 is not.
        int cout = this.multiTypeAdapter.getItemCount() - 1;
        Paint paint = new Paint();
        for (int i = 0; i < cout; i++) {
            if (this.list.get(i) != null) {
                // The binder is looked up by the row's view type, the same choice the linker makes
                // on screen, and is expected to be a BaseTelesAnswerChatViewHolder.
                BaseTelesAnswerChatViewHolder holder = (BaseTelesAnswerChatViewHolder) this.multiTypeAdapter.getTypePool().getItemViewBinder(this.multiTypeAdapter.getItemViewType(i));
                if (holder != null) {
                    MainViewHolder viewHolder = holder.onCreateViewHolderFromOut(LayoutInflater.from(getContext()), this.recyclerView);
                    holder.shotItemSync(viewHolder, this.list.get(i));
                    // EXACTLY width with UNSPECIFIED height lets each row take its natural height
                    // at the list's width.
                    viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                    viewHolder.itemView.setDrawingCacheEnabled(true);
                    viewHolder.itemView.buildDrawingCache();
                    Bitmap bitmap = viewHolder.itemView.getDrawingCache();
                    if (bitmap != null) {
                        this.cacheBitmap.put(String.valueOf(i), bitmap);
                    }
                    // Height sums each row plus a 16 dp gap; rows of 200 and 300 px at density 3
                    // give (200 + 48) + (300 + 48) = 596 px.
                    h += viewHolder.itemView.getMeasuredHeight() + DensityUtils.dp2px(getContext(), 16.0f);
                }
            }
        }

        // Rows whose binder was null add no height and have no cache entry, so the second loop
        // skips them.
        Bitmap combinedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(combinedBitmap);
        int top = 0;
        for (int i = 0; i < cout; i++) {
            if (this.cacheBitmap.get(String.valueOf(i)) != null) {
                Bitmap bmp = this.cacheBitmap.get(String.valueOf(i));
                canvas.drawBitmap(bmp, 0.0f, (float) top, paint);
                top += bmp.getHeight() + DensityUtils.dp2px(getContext(), 16.0f);
                // Each row bitmap is recycled right after it is drawn into the combined image.
                bmp.recycle();
            }
        }
        return combinedBitmap;
    }

    /**
     * Replaces whatever is in the toast container with one bomb toast, once the avatar has loaded
     * and been cropped to a circle. Both names are passed through AppStringUtils.ellipsize with a
     * limit of 7.
     */
    public void showBombToast(String avatar, String nickName, String bombedNickName) {
        if (this.toast != null) {
            this.toast.removeAllViews();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.teles_like_toast, (ViewGroup) null, false);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView message = (TextView) view.findViewById(R.id.message);
            ((RequestBuilder) Glide.with(getContext()).load(avatar).transform(new CropCircleTransformation())).into(new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    // The avatar loads asynchronously, so the fragment may have been detached or
                    // the view fields cleared by the time it arrives.
                    if (TelestrationsAnnounceAnswerFragment.this.isAdded() && TelestrationsAnnounceAnswerFragment.this.toast != null) {
                        icon.setImageDrawable(resource);
                        message.setText(TelestrationsAnnounceAnswerFragment.this.getResources().getString(R.string.teles_bomb_toast, new Object[]{AppStringUtils.ellipsize(nickName, 7), AppStringUtils.ellipsize(bombedNickName, 7)}));
                        TelestrationsAnnounceAnswerFragment.this.toast.addView(view);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    icon.setImageDrawable((Drawable) null);
                }
            });
        }
    }

    public void showErrorLikeToast() {
        AppToastUtil.show("不能给自己点赞哦");
    }

    /**
     * Like toast; it mirrors showBombToast but uses the teles_like_toast message string.
     */
    public void showLikeToast(String avatar, String nickName, String likedNickName) {
        if (this.toast != null) {
            this.toast.removeAllViews();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.teles_like_toast, (ViewGroup) null, false);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView message = (TextView) view.findViewById(R.id.message);
            ((RequestBuilder) Glide.with(getContext()).load(avatar).transform(new CropCircleTransformation())).into(new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    // Same check as in showBombToast, for a load that finishes after the view is
                    // gone.
                    if (TelestrationsAnnounceAnswerFragment.this.isAdded() && TelestrationsAnnounceAnswerFragment.this.toast != null) {
                        icon.setImageDrawable(resource);
                        message.setText(TelestrationsAnnounceAnswerFragment.this.getResources().getString(R.string.teles_like_toast, new Object[]{AppStringUtils.ellipsize(nickName, 7), AppStringUtils.ellipsize(likedNickName, 7)}));
                        TelestrationsAnnounceAnswerFragment.this.toast.addView(view);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    icon.setImageDrawable((Drawable) null);
                }
            });
        }
    }

    /**
     * Both the API 28 and API 29 paths show the same explanation dialog.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showRationaleForStorage(ConfirmCallback request) {
        showRationaleForStorageAndroid10(request);
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE"})
    public void showRationaleForStorageAndroid10(ConfirmCallback request) {
        showPermissionDialog();
    }

    /**
     * Resumes a paused replay; it does nothing once the replay has finished or before one has
     * started. Because rows are taken off the source list as they are shown, it continues with the
     * next unshown row.
     */
    public void startScroll() {
        if (this.handler != null && this.scrollRunnable != null && !this.isClick) {
            this.handler.post(this.scrollRunnable);
        }
    }

    /**
     * The first row is posted at once; later rows follow every playSpeed seconds.
     */
    public void startTime(List<TelestrationAnswerChatBean> data) {
        this.scrollRunnable = new AnswerScrollRunnable(this, data);
        this.handler.post(this.scrollRunnable);
    }

    /**
     * Halts any fling and cancels the next pending row; startScroll resumes it.
     */
    public void stopScroll() {
        if (this.recyclerView != null) {
            this.recyclerView.stopScroll();
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.scrollRunnable);
        }
    }

    public void sure(@NonNull String filePath) {
        EventPublishFeed eventPublishFeed = new EventPublishFeed();
        eventPublishFeed.imgUri = filePath;
        eventPublishFeed.saveFeed = 1;
        AppEventObserveManager.getInstance().notifyIEventPublishFeedListener(eventPublishFeed);
    }

    /**
     * Every row whose msgId equals showId is updated, with no early exit, so duplicate ids update
     * and queue once per match. type 1 is a bomb (hate count and bomb effect); any other value is
     * a like. Each change is sent as a partial rebind with the layout id as payload.
     */
    public void updateToast(final String showId, int count, final String nickName, String avatar, final String toUserName, String effectUrl, int isShowEffect, int type) {
        if (this.list != null && !this.list.isEmpty()) {
            for (TelestrationAnswerChatBean bean : this.list) {
                if (TextUtils.equals(bean.getMsgId(), showId)) {
                    if (type == 1) {
                        bean.setHateCount(count);
                        bean.setIsPlayBombAnimation(1);
                        bean.setBombEffectUrl(effectUrl);
                        // Uses the position stored in the bean, not its index in list, as the
                        // adapter position.
                        this.multiTypeAdapter.notifyItemChanged(bean.getPosition(), Integer.valueOf(R.id.hate_layout));
                    } else {
                        bean.setLoveCount(count);
                        bean.setIsPlayAnimation(1);
                        bean.setEffectUrl(effectUrl);
                        this.multiTypeAdapter.notifyItemChanged(bean.getPosition(), Integer.valueOf(R.id.love_layout));
                    }
                    // Only effect events are queued as toasts; counts are updated either way.
                    if (isShowEffect == 1) {
                        ToastMessage message = new ToastMessage();
                        message.url = avatar;
                        message.type = type;
                        message.nickName = nickName;
                        message.toUserName = toUserName;
                        this.toastMsg.add(message);
                        // Starts the loop only if none is running; otherwise the new entry waits
                        // for the running loop.
                        if (!this.toastIsShow) {
                            this.toastIsShow = true;
                            this.toastHandle.post(new Runnable() {
                                public void run() {
                                    // Each tick first clears the previous toast, so each one stays
                                    // up for about 2 s. For example, two queued entries show at 0
                                    // s and 2 s, the container is cleared at 4 s, and the loop
                                    // stops there because the queue is empty.
                                    if (!(TelestrationsAnnounceAnswerFragment.this.toast == null || TelestrationsAnnounceAnswerFragment.this.toast.getChildCount() == 0)) {
                                        TelestrationsAnnounceAnswerFragment.this.toast.removeAllViews();
                                    }
                                    if (TelestrationsAnnounceAnswerFragment.this.toastMsg.isEmpty()) {
                                        TelestrationsAnnounceAnswerFragment.this.toastHandle.removeCallbacksAndMessages((Object) null);
                                        TelestrationsAnnounceAnswerFragment.this.toastIsShow = false;
                                        return;
                                    }
                                    // Oldest entry first.
                                    ToastMessage msg = TelestrationsAnnounceAnswerFragment.this.toastMsg.remove(0);
                                    if (msg.type == 1) {
                                        // The names used here are the ones stored with each
                                        // queued entry.
                                        TelestrationsAnnounceAnswerFragment.this.showBombToast(msg.url, msg.nickName, msg.toUserName);
                                    } else {
                                        TelestrationsAnnounceAnswerFragment.this.showLikeToast(msg.url, msg.nickName, msg.toUserName);
                                    }
                                    // The loop reschedules itself; only an empty queue or
                                    // onDestroyView stops it.
                                    TelestrationsAnnounceAnswerFragment.this.toastHandle.postDelayed(this, 2000);
                                    TelestrationsAnnounceAnswerFragment.this.toastIsShow = true;
                                }
                            });

                        }
                    }
                }
            }
        }

        // Any updateToast call shows the save tip once for non-watchers who have not seen it, then
        // hides it and marks it as seen after 3000 ms.
        if (!UserInfoSPManager.getInstance().isTelesSaveTips() && !this.isWatcher) {
            this.saveTips.setVisibility(View.VISIBLE);
            this.tipsHandle.postDelayed(new Runnable() {
                public void run() {
                    UserInfoSPManager.getInstance().setTelesSaveTips(true);

                    if (TelestrationsAnnounceAnswerFragment.this.saveTips != null) {
                        TelestrationsAnnounceAnswerFragment.this.saveTips.setVisibility(View.GONE);
                    }

                }
            }, 3000);
        }

    }

    /**
     * Marks the first size bars as selected; size must not exceed playerNumber, the number of bars
     * addVoteUI created. Bars past size keep whatever background they already have.
     */
    public void voteCount(int size) {
        int count = this.voteLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((TextView) this.voteLayout.getChildAt(i)).setBackgroundResource(R.drawable.teles_vote_progerss_select_bg);
        }
    }

    /**
     * One queued toast: avatar url, type (1 bomb, otherwise like) and the two names shown in it.
     */
    public class ToastMessage {
        public String url;
        public int type;
        public String nickName;
        public String toUserName;
    }

    /**
     * Static bridges that give code outside this class access to the private setTextGray and
     * showPublishFeed.
     */
    public static void setVoteTextGray(TelestrationsAnnounceAnswerFragment fragment) {
        fragment.setTextGray();
    }

    public static void showPublishFeedDialog(TelestrationsAnnounceAnswerFragment fragment, int time, String filePath) {
        fragment.showPublishFeed(time, filePath);
    }

    /**
     * Rows currently displayed, in adapter order; final so the adapter and the runnable always
     * work on the same instance.
     */
    final List<TelestrationAnswerChatBean> list = new ArrayList<>();

    /**
     * Replay step that holds the fragment and the rows still to show; each run moves one row from
     * the front of beans into the fragment's list.
     */
    public static class AnswerScrollRunnable implements Runnable {
        public TelestrationsAnnounceAnswerFragment fragment;
        public List<TelestrationAnswerChatBean> beans;

        public AnswerScrollRunnable(TelestrationsAnnounceAnswerFragment fragment2, List<TelestrationAnswerChatBean> beans2) {
            this.fragment = fragment2;
            this.beans = beans2;
        }

        public void run() {
            // With no rows left the replay ends: clicks are unlocked, the vote text turns green
            // and EventUpdateScore is sent.
            if (this.beans.isEmpty()) {
                this.fragment.handler.removeCallbacks(this.fragment.scrollRunnable);
                this.fragment.isClick = true;
                if (this.fragment.vote != null) {
                    this.fragment.vote.setTextColor(this.fragment.getResources().getColor(com.zalvotec.business.base.R.color.color_FF77CE93));
                }
                AppEventObserveManager.getInstance().notifyIEventUpdateScoreListener(new EventUpdateScore());
                return;
            }
            // The next step is scheduled before this row is added; with playSpeed 2 and three
            // rows, rows appear at 0, 2 and 4 s and the finish step runs at 6 s.
            this.fragment.handler.postDelayed(this, this.fragment.playSpeed * 1000);
            this.fragment.list.add(this.beans.remove(0));
            // index equals the new row's position because list and index are reset together in
            // refreshData.
            this.fragment.multiTypeAdapter.notifyItemInserted(this.fragment.index);
            if (this.fragment.recyclerView != null) {
                this.fragment.recyclerView.scrollToPosition(this.fragment.multiTypeAdapter.getItemCount() - 1);
            }
            this.fragment.index = this.fragment.index + 1;
        }
    }

}
