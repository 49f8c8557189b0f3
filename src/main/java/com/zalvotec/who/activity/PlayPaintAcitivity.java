/*
 * Plays back a recorded drawing stroke by stroke and lets the user pause, replay, speed up, view,
 * save and share it. onCreate sets the layout, binds the views and calls initData, which reads the
 * paint id and feed from the Intent and starts requestPaintData. On a successful reply the path
 * JSON is parsed and handed to PlayPaintView, then showPaintInfo and initPlayer fill in the header
 * and attach the progress listener. The paused and finished flags are shared between that listener
 * and onClick, and they decide what the play and operation buttons do.
 */
package com.zalvotec.who.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.beldavia.bean.FeedModel;
import com.beldavia.bean.PaintEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.ImageUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import unnamed.ViewUtils;
import com.zalvotec.config.ShareComment;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.dialog.ShareDialogFragment;
import com.zalvotec.who.widget.PlayPaintView;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class PlayPaintAcitivity extends BaseActivity
{

	@InjectView(R.id.play_paint_view)
	PlayPaintView playPaintView;

	@InjectView(R.id.user_icon)
	ImageView userIcon;

	@InjectView(R.id.user_name)
	TextView userName;

	@InjectView(R.id.play_btn)
	ImageView playBtn;

	@InjectView(R.id.fast_forward)
	TextView fastForward;

	@InjectView(R.id.al_playe_time)
	TextView alPlayTime;

	@InjectView(R.id.leave_time)
	TextView leaveTime;

	@InjectView(R.id.progress)
	ProgressBar progressBar;

	@InjectView(R.id.opration_image)
	TextView oprationImage;

	@InjectView(R.id.tip_text)
	TextView tipText;

	@InjectView(R.id.cover_view1)
	View coverView1;

	@InjectView(R.id.cover_view2)
	View coverView2;

	@InjectView(R.id.result_iamge)
	ImageView resultImage;

	/**
	 * Intent extra keys read in initData: the paint id as a String and the feed as a Serializable
	 * FeedModel.
	 */
	public static final String PAINT_ID_KEY = "paint_id";

	public static final String FEED_KEY = "feed";

	private String paintId;

	/**
	 * Only passed on to the share dialog.
	 */
	private FeedModel feedModel;

	private PaintEvent paintEvent;

	public static final String SHARE_CONTENT = "猜猜看我画的是什么";

	/**
	 * Length of the whole playback as PlayPaintView reports it, in milliseconds as formatTime
	 * reads it. It is set in initPlayer and used for the remaining time and the progress
	 * percentage.
	 */
	public int totalDuration;

	/**
	 * This is true while playback is stopped, and also after it ends. A tap on the play button
	 * while it is true resumes playback, or replays it after the end.
	 */
	boolean paused = false;

	/**
	 * Set when playback reaches its end and cleared on replay. While it is set, the operation
	 * button saves the image instead of opening it in the gallery.
	 */
	boolean finished = false;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.inject, because binding looks up views by id
		// and fails on any that are missing.
		setContentView(R.layout.play_paint_activity_layout);
		ButterKnife.inject(this);
		initData();
	}

	/**
	 * 调整控件尺寸，读取参数并请求画作数据
	 */
	public void initData()
	{
		ViewUtils.adjustViewSize(playPaintView, this);
		ViewUtils.adjustViewSize(resultImage, this);
		Intent intent = getIntent();
		paintId = intent.getStringExtra(PAINT_ID_KEY);
		feedModel = (FeedModel) intent.getSerializableExtra(FEED_KEY);
		// The request is asynchronous, so every field that depends on the reply stays unset until
		// it succeeds.
		requestPaintData();
	}

	/**
	 * 显示画作的用户信息和提示信息
	 */
	public void showPaintInfo(PaintEvent paintEvent)
	{
		ImageLoaderUtils.loadCircleImageFromUrl(this, paintEvent.iconImg, userIcon);
		userName.setText(paintEvent.username);
		tipText.setText("提示： " + paintEvent.hint);
	}

	/**
	 * 初始化播放器
	 */
	public void initPlayer()
	{
		// Called only after setPathList in requestPaintData, so the view already holds the paths
		// when the duration is read.
		totalDuration = playPaintView.getTotalDuration();
		leaveTime.setText("- " + formatTime(totalDuration));
		playPaintView.setPlayListener(new PlayPaintView.PlayListener()
		{
			@Override public void onProgress(int alreadyTime)
			{
				leaveTime.setText("- " + formatTime(totalDuration - alreadyTime));
				alPlayTime.setText(formatTime(alreadyTime));
				// Float division keeps the fraction; with ints, 3000 / 12000 would be 0. Traced:
				// 3000 ms of 12000 gives 0.25 * 100 = 25 percent.
				int progress = (int) ((float) alreadyTime / totalDuration * 100);
				progressBar.setProgress(progress);
			}

			@Override public void onPlayFinished()
			{
				// Marking the playback as both paused and finished makes the next play tap take
				// the replay branch in onClick.
				playBtn.setImageResource(R.drawable.replay);
				paused = true;
				finished = true;
				coverView1.setVisibility(View.GONE);
				coverView2.setVisibility(View.GONE);
				resultImage.setVisibility(View.VISIBLE);
				// The result image is loaded only now, from the same paintEvent that supplied the
				// paths.
				RequestManager request = Glide.with(PlayPaintAcitivity.this);
				ImageLoaderUtils.loadImage(request, paintEvent.imgUrl, resultImage);
				Drawable drawable = getResources().getDrawable(R.drawable.load_image);
				oprationImage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

				oprationImage.setText(getResources().getString(R.string.saved_image));
				tipText.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Turns milliseconds into a zero-padded minutes and seconds label and drops the sub-second
	 * part. For example, 75500 becomes 75 s, then minute 1 and seconds 15, which gives "01: 15".
	 * Minutes are not capped, so 600000 gives "10: 00", and the separator keeps a space after the
	 * colon.
	 */
	public String formatTime(int time)
	{
		time = time / 1000;
		int minute = time / 60;
		int seconds = time % 60;
		String minuteStr = minute + "";
		if (minute < 10)
		{
			minuteStr = "0" + minute;
		}
		String secoundStr = seconds + "";
		if (seconds < 10)
		{
			secoundStr = "0" + seconds;
		}
		return minuteStr + ": " + secoundStr;
	}

	@Override protected void onPause()
	{
		super.onPause();
		// Leaving the screen pauses through the same path as the play button, so on return the
		// paused icon shows and a tap resumes.
		pausePlayback();
	}

	public void pausePlayback()
	{
		paused = true;
		playBtn.setImageResource(R.drawable.paused);
		playPaintView.pause();
	}

	@OnClick({ R.id.back_btn, R.id.share_btn, R.id.opration_image, R.id.user_icon, R.id.play_btn, R.id.fast_forward, R.id.cover_view1, R.id.cover_view2 }) public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.back_btn:
				playPaintView.pause();
				finish();
				break;
			case R.id.user_icon:
				// paintEvent stays null until the request succeeds, so taps on buttons that read
				// it are ignored before then.
				if (paintEvent != null)
				{
					AppRuntimeUtils.openUserDetailById(this, paintEvent.uid);
				}
				break;
			case R.id.play_btn:
				//暂停或者重新播放
				if (!paused)
				{
					pausePlayback();
				}
				else
				{
					// A paused playback goes on from where it stopped. After the end, clears the
					// finished flag and restores the covers, the tip and the "look" button before
					// restarting the view.
					paused = false;
					if (finished)
					{
						finished = false;
						coverView1.setVisibility(View.VISIBLE);
						coverView2.setVisibility(View.VISIBLE);
						resultImage.setVisibility(View.GONE);
						tipText.setVisibility(View.VISIBLE);
						Drawable drawable = getResources().getDrawable(R.drawable.look_image);
						oprationImage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
						oprationImage.setText(getResources().getString(R.string.look_image));
						playPaintView.init();
					}
					playBtn.setImageResource(R.drawable.play);
					playPaintView.resume();
				}
				break;
			case R.id.cover_view1:
			case R.id.cover_view2:
				// Tapping either cover hides both.
				coverView1.setVisibility(View.GONE);
				coverView2.setVisibility(View.GONE);
				break;
			case R.id.fast_forward:
				//fast forward
				speedUpPlayback();

				break;
			case R.id.opration_image:
				// Before the end, this button pauses playback and opens the full image in the
				// gallery; after the end it saves the image instead.
				if (!finished)
				{
					if (!paused)
					{
						paused = true;
						playBtn.setImageResource(R.drawable.paused);
						playPaintView.pause();
					}
					if (paintEvent != null)
					{
						GalleryActivity.GalleryItem item = new GalleryActivity.GalleryItem();
						item.imageUrl = paintEvent.imgUrl;
						AppRuntimeUtils.openGallery(this, item);
					}
				}
				else
				{
					// finished is only set by the listener attached in initPlayer, which runs
					// after paintEvent is assigned, so paintEvent is non-null here.
					savePaintImage();
				}
				break;
			case R.id.share_btn:
				if (!paused)
				{
					pausePlayback();
				}
				// Playback is paused before the dialog opens; showShareDialog itself does nothing
				// while paintEvent is still null.
				showShareDialog();
				break;
		}
	}

	@Override public void onBackPressed()
	{
		super.onBackPressed();
		playPaintView.pause();
		finish();
	}

	/**
	 * Fetches the image as a Bitmap with Glide, then writes it to storage inside an Rx chain whose
	 * subscription is added to subscriptions. A null bitmap and an error in saving both end in the
	 * save-failed toast. On success the gallery is told about the new Uri and its path is shown.
	 */
	public void savePaintImage()
	{
		ToastManager.show(this, getResources().getString(R.string.saving));
		Glide.with(this).asBitmap().load(paintEvent.imgUrl).into(new SimpleTarget<Bitmap>()
		{
			@Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
			{
				if (resource != null)
				{
					subscriptions.add(Observable.just(resource).map(new Func1<Bitmap, Uri>()
					{
						@Override public Uri call(Bitmap bitmap)
						{
							return ImageUtils.saveBitmap(PlayPaintAcitivity.this, bitmap);
						}
					}).compose(RxUtil.ioMainTransformer()).subscribe(new Subscriber()
					{
						@Override public void onCompleted()
						{

						}

						@Override public void onError(Throwable e)
						{
							e.printStackTrace();
							ToastManager.showRes(PlayPaintAcitivity.this, R.string.saved_image_fail);
						}

						@Override public void onNext(Object o)
						{
							saveUri((Uri) o);
						}

						private void saveUri(Uri o)
						{
							ImageUtils.notifyGallery(PlayPaintAcitivity.this, o);
							ToastManager.show(PlayPaintAcitivity.this, getResources().getString(R.string.saved_seccuss) + ":" + o.getPath());
						}
					}));
				}
				else
				{
					Toast.makeText(PlayPaintAcitivity.this, R.string.saved_image_fail, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public void showShareDialog()
	{
		if (paintEvent == null)
		{
			return;
		}
		// The share targets, the paint flag and the media type are fixed. The link and image come
		// from paintEvent and the feed model comes from the Intent.
		ShareDialogFragment.newBuilder(this, getSupportFragmentManager())
				.setMediaList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).setPaint(true).setMediaType(4)
				.setLinkUrl(paintEvent.shareUrl)
				.setImgUrl(paintEvent.imgUrl)
				.setContent(ShareComment.shareContent)
				.setFeedModel(feedModel)
				.setTitle(SHARE_CONTENT)
				.show2();
	}

	/**
	 * 加速
	 */
	public void speedUpPlayback()
	{
		// The label shows the scale the view reports after cycling, prefixed with X.
		playPaintView.cycleFastScale();
		fastForward.setText("X" + playPaintView.getFastScale());
	}

	/**
	 * Fetches the paint by paintId and fills the screen from it; the subscription is added to
	 * subscriptions.
	 */
	public void requestPaintData()
	{
		subscriptions.add(apiService.getPaintById(paintId).compose(RxUtil.ioMainTransformer()).subscribe(new V2ApiResultCallBack<PaintEvent>()
		{
			protected void handleResult(PaintEvent data, String message)
			{
				if (data != null)
				{
					// paintEvent is stored even when pathArr is empty. That enables the user icon,
					// gallery and share taps, but no paths, header or player are set up.
					paintEvent = data;
					if (!TextUtils.isEmpty(data.pathArr))
					{
						// pathArr holds the strokes as a JSON array that gson turns into Path
						// objects. The list is kept on data and given to the view before the
						// header and player are set up.
						PaintEvent.Path[] paths = gson.fromJson(data.pathArr, PaintEvent.Path[].class);
						List<PaintEvent.Path> paintEvents = Arrays.asList(paths);
						data.pathList = paintEvents;
						playPaintView.setPathList(paintEvents);
						showPaintInfo(data);
						initPlayer();
					}
				}
				else
				{
					// A successful reply with no data and an exception both show the same
					// get-data-failed toast, while onFail shows the server's message.
					ToastManager.show(PlayPaintAcitivity.this, getResources().getString(R.string.str_get_data_faile));
				}
			}

			protected void handleFail(int errorNo, String errorMsg, PaintEvent data)
			{
				ToastManager.show(PlayPaintAcitivity.this, errorMsg);
			}

			@Override protected void onSuccess(PaintEvent data, String hint) { handleResult(data, hint);}

			@Override protected void onException(Throwable e)
			{
				e.printStackTrace();
				ToastManager.show(PlayPaintAcitivity.this, getResources().getString(R.string.str_get_data_faile));
			}

			@Override protected void onFail(int errorNo, String errorMsg, PaintEvent data)
			{
				handleFail(errorNo, errorMsg, data);
			}
		}));
	}
}
