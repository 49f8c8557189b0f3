/*
 * Shows a pull-to-refresh list of feeds with a publish button, and plays a rose-sending animation
 * over the list. Feed pages and publishing are requested from the FeedModel singleton. Results
 * arrive as FeedEvent, PublishFeedEvent and DeleteFeedEvent through EventBus and are handled on
 * the main thread, where they update mFeedList and its adapter. mIsLoadMore is set before each
 * page request and tells the FeedEvent handler whether to append or replace. A photo goes from
 * camera or gallery to crop to upload, chained through onActivityResult, with mPhotoPath and
 * mCropPath carrying file paths between the steps.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.camera.CropImageIntentBuilder;
import com.beldavia.Tool;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.michael.view.RefreshListView;
import com.zalvotec.who.Event.DeleteFeedEvent;
import com.zalvotec.who.Event.FeedEvent;
import com.zalvotec.who.Event.PublishFeedEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.FeedAdapter;
import com.zalvotec.who.model.Feed;
import com.zalvotec.who.model.FeedModel;
import com.zalvotec.common.util.AppRuntimeUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends Fragment implements FeedAdapter.OnReplyListener {
    /**
     * These request codes tell onActivityResult which of the three launched activities returned.
     * They must stay distinct from each other.
     */
    public static final int GALLERY_REQUEST_CODE = 3000;
    public static final int CAMERA_REQUEST_CODE = 4000;
    public static final int CROP_REQUEST_CODE = 5000;

    @InjectView(R.id.title)
    TextView mTitleTv;
    @InjectView(R.id.left_button)
    ImageView mLeftBtn;
    @InjectView(R.id.right_button)
    ImageView mRightBtn;
    @InjectView(R.id.list_view)
    RefreshListView mListView;
    @InjectView(R.id.tv_addRose1)
    TextView tvRose1;
    @InjectView(R.id.iv_addRose1)
    ImageView ivRose1;
    @InjectView(R.id.tv_addRose2)
    TextView tvRose2;
    @InjectView(R.id.iv_addRose2)
    ImageView ivRose2;
    @InjectView(R.id.tv_addRose3)
    TextView tvRose3;
    @InjectView(R.id.iv_addRose3)
    ImageView ivRose3;
    @InjectView(R.id.tv_addRose4)
    TextView tvRose4;
    @InjectView(R.id.iv_addRose4)
    ImageView ivRose4;
    @InjectView(R.id.tv_addRose5)
    TextView tvRose5;
    @InjectView(R.id.iv_addRose5)
    ImageView ivRose5;
    @InjectView(R.id.tv_addRose6)
    TextView tvRose6;
    @InjectView(R.id.iv_addRose6)
    ImageView ivRose6;
    @InjectView(R.id.tv_addRose7)
    TextView tvRose7;
    @InjectView(R.id.iv_addRose7)
    ImageView ivRose7;
    @InjectView(R.id.tv_addRose8)
    TextView tvRose8;
    @InjectView(R.id.iv_addRose8)
    ImageView ivRose8;
    @InjectView(R.id.tv_addRose9)
    TextView tvRose9;
    @InjectView(R.id.iv_addRose9)
    ImageView ivRose9;
    @InjectView(R.id.tv_addRose10)
    TextView tvRose10;
    @InjectView(R.id.iv_addRose10)
    ImageView ivRose10;
    /**
     * Rose labels and icons in slot order, with index 0 holding tvRose1 and ivRose1.
     * startSendRoseAnim picks a slot by the index the adapter reports, so both lists must hold ten
     * entries in matching order.
     */
    private List<TextView> tvRoses = new ArrayList<>();
    private List<ImageView> ivRoses = new ArrayList<>();


    private FeedAdapter mFeedAdapter;
    /**
     * This list is shared with FeedAdapter by reference. It is always changed in place and
     * followed by notifyDataSetChanged, never replaced with a new list.
     */
    private List<Feed> mFeedList = new ArrayList<>();
    /**
     * True when the latest getFeeds request is a next-page load. The FeedEvent handler appends the
     * page when true, and clears the list first when false.
     */
    private boolean mIsLoadMore = false;

    /**
     * The camera output file is chosen before capture starts and read back when the camera
     * returns. mCropPath is where the crop writes its result, and that file is what gets uploaded.
     */
    private String mPhotoPath;
    private String mCropPath;

    /**
     * Used to hide the rose views once their animation ends. It is bound to the looper of the
     * thread that constructs the fragment.
     */
    private Handler handler=new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);
        // Injection must come before initUI and before the list filling below, because both read
        // the injected fields.
        ButterKnife.inject(this, rootView);
        initUI();

        // Registered here and unregistered in onDestroyView, so event handlers run only between
        // view creation and view destruction.
        EventBus.getDefault().register(this);

        // 根据label位置初始化玫瑰动画数组
        tvRoses.clear();
        // The lists are cleared first because onCreateView runs again whenever the view is
        // recreated. Without this, they would keep stale views and grow beyond ten entries,
        // shifting no slots but leaving old ones unused.
        ivRoses.clear();
        tvRoses.add(tvRose1);
        tvRoses.add(tvRose2);
        tvRoses.add(tvRose3);
        tvRoses.add(tvRose4);
        tvRoses.add(tvRose5);
        tvRoses.add(tvRose6);
        tvRoses.add(tvRose7);
        tvRoses.add(tvRose8);
        tvRoses.add(tvRose9);
        tvRoses.add(tvRose10);

        ivRoses.add(ivRose1);
        ivRoses.add(ivRose2);
        ivRoses.add(ivRose3);
        ivRoses.add(ivRose4);
        ivRoses.add(ivRose5);
        ivRoses.add(ivRose6);
        ivRoses.add(ivRose7);
        ivRoses.add(ivRose8);
        ivRoses.add(ivRose9);
        ivRoses.add(ivRose10);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // An automatic refresh fires only when the fragment becomes visible with no feeds loaded.
        // A non-empty list is left as it is.
        if (!hidden && mFeedList.size() == 0) {
            // 延迟200毫秒后开始刷新
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.startRefresh();
                }
            }, 200);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initUI() {
        mTitleTv.setText(R.string.feed);
        // INVISIBLE hides the left button but keeps its space in the title bar, unlike GONE.
        mLeftBtn.setVisibility(View.INVISIBLE);
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtn.setImageResource(R.drawable.btn_publish);
        mTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title scrolls the list back to its first row.
                mListView.setSelection(0);
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setItems(R.array.publish, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Positions follow the order of the entries in R.array.publish: 0
                                // takes a photo, 1 picks from the gallery, 2 writes a text status.
                                // Any other position does nothing.
                                switch (which) {
                                    case 0:
                                        takePhoto();
                                        break;
                                    case 1:
                                        selectImage();
                                        break;
                                    case 2:
                                        publishStatus();
                                        break;
                                }
                            }
                        }).create();
                dialog.show();
            }
        });

        // Loading more stays disabled until a FeedEvent brings back a non-empty page.
        mListView.setPullLoadEnable(false);
        mListView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh requests the first page, and the FeedEvent handler will replace the
                // list with it.
                mIsLoadMore = false;
                FeedModel.getInstance().getFeeds();
            }

            @Override
            public void onLoadMore() {
                mIsLoadMore = true;
                // The cursor is the id of the last feed shown, so with feeds [a, b, c] it is c's
                // id. With an empty list it stays null and getFeeds(null) is called.
                String feedId = null;
                if (mFeedList != null && mFeedList.size() > 0) {
                    feedId = mFeedList.get(mFeedList.size() - 1).id;
                }
                FeedModel.getInstance().getFeeds(feedId);
            }
        });
        mFeedAdapter = new FeedAdapter(getActivity(), this, mFeedList);
        mListView.setAdapter(mFeedAdapter);
        // The adapter reports the screen positions of a row's count label and icon, the count, and
        // which slot to use. The fragment then animates its own overlay views starting from those
        // positions.
        mFeedAdapter.setOnStartAnimListener(new FeedAdapter.OnStartAnimListener() {
            @Override
            public void onStartAnim(int[] tvLocation, int[] ivLocation, int count,int index) {
                Log.i("XMPP","tv:"+tvLocation[0]+"-"+tvLocation[1]+"   iv:"+ivLocation[0]+"-"+ivLocation[1]);
                startSendRoseAnim(tvLocation, ivLocation, count,index);
            }
        });
    }



    public void onEventMainThread(FeedEvent event) {
        // Both spinners are stopped before the result is checked, so they end whether the request
        // succeeded or failed.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
        if (mListView.isLoadingMore()) {
            mListView.onLoadMoreComplete();
        }
        if (event.success) {
            // A refresh replaces the list, while a load-more keeps the current entries and appends
            // the new page.
            if (!mIsLoadMore) {
                mFeedList.clear();
            }
            if (event.feedList != null) {
                mFeedList.addAll(event.feedList);
            }
            mFeedAdapter.notifyDataSetChanged();

            // Any non-empty page keeps load-more enabled, and an empty or null page turns it off.
            // The end of the feed is therefore only detected after one extra request comes back
            // empty.
            boolean hasMore = false;
            if (event.feedList != null && event.feedList.size() > 0) {
                hasMore = true;
            }
            mListView.setPullLoadEnable(hasMore);
        } else {
            // On failure the list and the load-more setting are left unchanged.
            Toast.makeText(getActivity(), R.string.request_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(PublishFeedEvent event) {
        // A successful publish switches back to refresh mode and reloads the first page so the new
        // post shows. A failure shows a toast only when the event carries a description.
        if (event.isSucceed) {
            //立即刷新列表
            mIsLoadMore = false;
            FeedModel.getInstance().getFeeds();
        } else {
            if (!TextUtils.isEmpty(event.desc)) {
                Toast.makeText(getActivity(), event.desc, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(DeleteFeedEvent event) {
        if (event.isSuccess) {
            // Scans from the end and removes only the first match it meets, then stops. The
            // adapter is notified even when no feed matched.
            for (int i = mFeedList.size() - 1; i >= 0; i--) {
                Feed feed = mFeedList.get(i);
                if (event.id.equals(feed.id)) {
                    mFeedList.remove(i);
                    break;
                }
            }
            mFeedAdapter.notifyDataSetChanged();
        } else {
            if (!TextUtils.isEmpty(event.desc)) {
                Toast.makeText(getActivity(), event.desc, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void publishPhoto(String path) {
        // An empty or null path is skipped, so nothing is uploaded.
        if (!TextUtils.isEmpty(path)) {
            mIsLoadMore = false;
            FeedModel.getInstance().publishPhoto(path);
        }
    }

    private void publishStatus() {
        //show push state dialog
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_publish_status, null);
        final EditText editText = (EditText) view.findViewById(R.id.input);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(R.string.publish_status)
                .setView(view)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String status = editText.getText().toString();
                        // Blank input is dropped without any message, and the dialog closes either
                        // way.
                        if (!TextUtils.isEmpty(status)) {
                            FeedModel.getInstance().publishStatus(status);
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null);
        builder.create().show();
        // Focus and the keyboard are requested 200 ms later, after show() has run, so the EditText
        // is already on screen when they take effect.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                AppRuntimeUtils.showKeyboard(getActivity(), editText);
            }
        }, 200);
    }

    private void takePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String path = SubDirPathManager.tryToFetchPath(getActivity().getApplicationContext(), "camera");
            // The millisecond timestamp gives each capture its own name of the form
            // publish_<millis>.jpg in the camera directory.
            mPhotoPath = path + "/publish_" + System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void selectImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, GALLERY_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera wrote straight to mPhotoPath through EXTRA_OUTPUT, so data is not checked
        // here. That file is sent to a 480x480 JPEG crop at quality 90, written to a fresh
        // mCropPath.
        if (CAMERA_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mPhotoPath) && Activity.RESULT_OK == resultCode) {
            String path = SubDirPathManager.tryToFetchPath(getActivity().getApplicationContext(), "crop");
            mCropPath = path + "/crop_" + System.currentTimeMillis() + ".jpg";

            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480, 480,
                    Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(0xff03a9f4);
            cropImage.setSourceImage(Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(cropImage.getIntent(getActivity()), CROP_REQUEST_CODE);
        } else if (GALLERY_REQUEST_CODE == requestCode && data != null && Activity.RESULT_OK == resultCode) {
            String path = SubDirPathManager.tryToFetchPath(getActivity().getApplicationContext(), "crop");
            mCropPath = path + "/crop_" + System.currentTimeMillis() + ".jpg";
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480, 480,
                    Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(0xff03a9f4);

            cropImage.setSourceImage(data.getData());
            startActivityForResult(cropImage.getIntent(getActivity()), CROP_REQUEST_CODE);
        } else if (CROP_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mCropPath)) {
            if (Activity.RESULT_OK == resultCode) {
                publishPhoto(mCropPath);
            } else {
                mCropPath = null;
            }
        }
    }

    @Override
    public void onReply(Feed feed) {

    }

    /**
     * 播放送玫瑰动画：数字标签上飘放大，玫瑰图标飞向目标位置
     */
    private void startSendRoseAnim(int[] tvLocation, int[] ivLocation, int count,final int index) {

        // index must be within 0 to 9, or the get call throws. The label shows the count with a
        // plus sign, so a count of 3 shows "+3".
        tvRoses.get(index).setText("+" + count);
        int[] tvRoseLoc = Tool.getViewLocation(tvRoses.get(index));

        // Deltas are relative to the overlay label's own position, so subtracting its screen
        // location places the start at the adapter's label. The +160 is applied to both start and
        // end, so the label moves only vertically. For example, with tvLocation (300, 800) and the
        // label at (100, 200), x stays at 360 while y goes from 600 to 100.
        float fromXDelta = tvLocation[0] - tvRoseLoc[0] + 160;
        float toXDelta = fromXDelta;

        float fromYDelta = tvLocation[1] - tvRoseLoc[1];
        float toYDelta = fromYDelta - 500;
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                fromXDelta, toXDelta, fromYDelta, toYDelta);
        mTranslateAnimation.setDuration(1000);
        mTranslateAnimation.setRepeatCount(0);

        // 缩放 1-->5
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1, 5, 1, 5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(1000);

        // 组合动画
        AnimationSet mAnimationSet = new AnimationSet(false);
        // AnimationSet(false) lets the scale and the move each keep their own interpolator. Both
        // run for 1000 ms at the same time, and the scale grows the label fivefold about its
        // centre.
        mAnimationSet.addAnimation(mScaleAnimation);
        mAnimationSet.addAnimation(mTranslateAnimation);
        // 设置动画播放
        tvRoses.get(index).setVisibility(View.VISIBLE);
        tvRoses.get(index).startAnimation(mAnimationSet);


        // iv
        int[] ivRoseLoc = Tool.getViewLocation(ivRoses.get(index));
        // The icon starts at the same offset point as the label and ends at the row's icon
        // location, shifted by (60, 50). With tvLocation (300, 800), ivLocation (500, 900) and the
        // icon overlay at (100, 200), it flies from (360, 600) to (460, 750).
        float fromXDelta1 = tvLocation[0] - ivRoseLoc[0] + 160;
        float toXDelta1 = ivLocation[0] - ivRoseLoc[0] + 60;
        float fromYDelta1 = tvLocation[1] - ivRoseLoc[1];
        float toYDelta1 = ivLocation[1] - ivRoseLoc[1] + 50;

        TranslateAnimation mTranslateAnimation1 = new TranslateAnimation(
                fromXDelta1, toXDelta1, fromYDelta1, toYDelta1);
        mTranslateAnimation1.setDuration(1000);
        mTranslateAnimation1.setRepeatCount(0);

        ScaleAnimation mScaleAnimation1 = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation1.setDuration(500);
        // This second scale starts at 500 ms, as the first one ends. Over the 1000 ms flight, the
        // icon grows from 0.5x to 1.5x and then shrinks to 0.2x.
        ScaleAnimation mScaleAnimation11 = new ScaleAnimation(1.5f, 0.2f, 1.5f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation11.setDuration(500);
        mScaleAnimation11.setStartOffset(500);

        // 组合动画
        AnimationSet mAnimationSet1 = new AnimationSet(false);
        mAnimationSet1.addAnimation(mScaleAnimation1);
        mAnimationSet1.addAnimation(mScaleAnimation11);
        mAnimationSet1.addAnimation(mTranslateAnimation1);
        // 设置动画播放
        ivRoses.get(index).setVisibility(View.VISIBLE);
        ivRoses.get(index).startAnimation(mAnimationSet1);

        // Both overlay views are hidden after 1000 ms, which matches the animation length, so they
        // do not stay on screen after the flight.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvRoses.get(index).setVisibility(View.INVISIBLE);
                ivRoses.get(index).setVisibility(View.INVISIBLE);
            }
        }, 1000);
    }

}
