/*
 * Sends feed requests to the server and reports each outcome by posting an event on the default
 * EventBus rather than returning a value, so callers subscribe for FeedEvent, PublishFeedEvent or
 * DeleteFeedEvent. The instance comes from SingleInstanceManager, and init must have stored a
 * Context first because every network call and every failure message uses it. Loading feeds turns
 * a raw JSON array string into Feed objects. Publishing a photo first uploads the file to Qiniu
 * with a token from SettingManager, then sends the resulting image URLs to the server.
 */
package com.zalvotec.who.model;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.util.JsonUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.who.Event.ClearNoticeEvent;
import com.zalvotec.who.Event.DeleteFeedEvent;
import com.zalvotec.who.Event.FeedEvent;
import com.zalvotec.who.Event.PublishFeedEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.api.DeleteFeedRequest;
import com.zalvotec.who.api.DeleteFeedResponse;
import com.zalvotec.who.api.GetFeedsRequest;
import com.zalvotec.who.api.PublishImageRequest;
import com.zalvotec.who.api.PublishImageResponse;
import com.zalvotec.who.api.PublishStatusRequest;
import com.zalvotec.who.api.PublishStatusResponse;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.QiniuUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedModel implements SingleInstanceManager.SingleInstanceBase{

	/**
	 * Set by init; used for InternetClient lookups and to read failure strings.
	 */
	private Context mContext;

	/**
	 * Use this instead of new so all callers share the Context stored by init.
	 */
	public static FeedModel getInstance(){
		return SingleInstanceManager.getSingleInstanceByClass(FeedModel.class);
	}

	@Override
	public void init(Context context) {
		mContext = context;
	}

	/**
	 * Loads the first page; on success this also clears the new-feed notice.
	 */
	public void getFeeds(){
		getFeeds(null);
	}

	public void getFeeds(final String feedId){
		GetFeedsRequest request = new GetFeedsRequest();
		// A non-empty feedId is added to the request; null or "" sends none.
		if (!TextUtils.isEmpty(feedId)){
			request.setFeedId(feedId);
		}

		InternetClient.getInstance(mContext).postRequest(request, new InternetClient.NetworkCallback<String>(){
			@Override
			public void onSuccess(RequestBase<String> request, String ret) {
				// Starts empty so a null body or a JSON error still posts a list; if item 3 of 5
				// is not an object, items 1 and 2 are kept and the loop stops there.
				List<Feed> feedList = new ArrayList<>();
				if (ret != null){
					try {
						JSONArray jsonArray = new JSONArray(ret);
						for(int i=0;i<jsonArray.length();i++){
							JSONObject object = jsonArray.getJSONObject(i);
							Feed feed = JsonUtils.parse(object.toString(), Feed.class);
							// Null results from JsonUtils.parse are skipped, so the list never
							// holds null entries.
							if (feed != null){
								feedList.add(feed);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				FeedEvent event = new FeedEvent();
				// Reported as success even when ret was null or parsing stopped early; only
				// onFailed reports false.
				event.success = true;
				event.feedList = feedList;
				EventBus.getDefault().post(event);

				// Only a first-page load clears the new-feed notice. An empty string is treated
				// like null and also clears it.
				if (TextUtils.isEmpty(feedId)){
					ClearNoticeEvent clearNoticeEvent = new ClearNoticeEvent();
					clearNoticeEvent.type = "newFeed";
					EventBus.getDefault().post(clearNoticeEvent);
				}
			}

			@Override
			public void onFailed(RequestBase<String> request, NetworkResponse errResponse) {
				// feedList is not assigned here, so subscribers should check success before
				// reading it.
				FeedEvent event = new FeedEvent();
				event.success = false;
				EventBus.getDefault().post(event);
			}
		});
	}

	public void publishStatus(String content){
		PublishStatusRequest request = new PublishStatusRequest(content);
		InternetClient.getInstance(mContext).postRequest(request, new InternetClient.NetworkCallback<PublishStatusResponse>() {
			@Override
			public void onSuccess(RequestBase<PublishStatusResponse> request, PublishStatusResponse ret) {
				// Only an answer of exactly "success" counts; a null response or any other answer
				// is a failure.
				if (ret != null && "success".equals(ret.answer)){
					PublishFeedEvent event = new PublishFeedEvent();
					// 2 marks a text-status publish and 1 a photo publish, so one subscriber can
					// tell the two flows apart.
					event.publishType = 2;
					event.isSucceed = true;
					EventBus.getDefault().post(event);
				}else {
					PublishFeedEvent event = new PublishFeedEvent();
					event.publishType = 2;
					event.isSucceed = false;
					// Prefers the server's desc and falls back to the local publish_failed string
					// when the response is null or desc is empty.
					event.desc = ret != null && !TextUtils.isEmpty(ret.desc) ? ret.desc : mContext.getString(R.string.publish_failed);
					EventBus.getDefault().post(event);
				}
			}

			@Override
			public void onFailed(RequestBase<PublishStatusResponse> request, NetworkResponse errResponse) {
				PublishFeedEvent event = new PublishFeedEvent();
				event.publishType = 2;
				event.isSucceed = false;
				event.desc = mContext.getString(R.string.publish_failed);
				EventBus.getDefault().post(event);
			}
		});
	}

	/**
	 * A failure at either the upload step or the server step posts the same failed
	 * PublishFeedEvent with publishType 1.
	 */
	public void publishPhoto(String filePath){
		UploadManager uploadManager = new UploadManager();
		String token = SettingManager.getInstance().getQiniuToken();
		// A fresh key per upload; the same key is later turned into both the small and the
		// full-size URL.
		String key = QiniuUtils.generateQiniuKey();

		// Sets only the MIME type, image/jpeg; the other options are left null or false.
		UploadOptions options = new UploadOptions(null, "image/jpeg", false, null, null);

		uploadManager.put(filePath, key, token, new UpCompletionHandler() {
			@Override
			public void complete(String key, ResponseInfo info, JSONObject response) {
				// A null info or a non-OK status skips the server call and falls to the failure
				// branch.
				if (info != null && info.isOK()){
					String imgUrlS = QiniuUtils.getQiniuSmallUrl(key);
					String imgUrlL = QiniuUtils.getQiniuUrl(key);
					PublishImageRequest req = new PublishImageRequest(imgUrlS, imgUrlL);
					InternetClient.getInstance(mContext).postRequest(req, new InternetClient.NetworkCallback<PublishImageResponse>() {
						@Override
						public void onSuccess(RequestBase<PublishImageResponse> request, PublishImageResponse ret) {
							if (ret != null && "success".equals(ret.answer)){
								PublishFeedEvent event = new PublishFeedEvent();
								event.publishType = 1;
								event.isSucceed = true;
								EventBus.getDefault().post(event);
							}else {
								PublishFeedEvent event = new PublishFeedEvent();
								event.publishType = 1;
								event.isSucceed = false;
								event.desc = ret != null && !TextUtils.isEmpty(ret.desc) ? ret.desc : mContext.getString(R.string.publish_failed);
								EventBus.getDefault().post(event);
							}
						}

						@Override
						public void onFailed(RequestBase<PublishImageResponse> request, NetworkResponse errResponse) {
							PublishFeedEvent event = new PublishFeedEvent();
							event.publishType = 1;
							event.isSucceed = false;
							event.desc = mContext.getString(R.string.publish_failed);
							EventBus.getDefault().post(event);
						}
					});
				}else {
					// Upload failures carry only the local publish_failed text, since there is no
					// server response to read a desc from.
					PublishFeedEvent event = new PublishFeedEvent();
					event.publishType = 1;
					event.isSucceed = false;
					event.desc = mContext.getString(R.string.publish_failed);
					EventBus.getDefault().post(event);
				}
			}
		},options);
	}

	/**
	 * feedId is captured so every DeleteFeedEvent, success or failure, carries it and subscribers
	 * can match the event to the right item.
	 */
	public void deleteFeed(final String feedId){
		DeleteFeedRequest request = new DeleteFeedRequest(feedId);
		InternetClient.getInstance(mContext).postRequest(request, new InternetClient.NetworkCallback<DeleteFeedResponse>() {
			@Override
			public void onSuccess(RequestBase<DeleteFeedResponse> request, DeleteFeedResponse ret) {
				if (ret != null && "success".equals(ret.answer)){
					DeleteFeedEvent event = new DeleteFeedEvent();
					event.id = feedId;
					event.isSuccess = true;
					EventBus.getDefault().post(event);
				}else {
					DeleteFeedEvent event = new DeleteFeedEvent();
					event.id = feedId;
					event.isSuccess = false;
					// Same fallback rule as publishing, using the local delete_failed string when
					// the server gives no desc.
					event.desc = ret != null && !TextUtils.isEmpty(ret.desc) ? ret.desc : mContext.getString(R.string.delete_failed);
					EventBus.getDefault().post(event);
				}
			}

			@Override
			public void onFailed(RequestBase<DeleteFeedResponse> request, NetworkResponse errResponse) {
				// Network failures never read a server desc and always use delete_failed.
				DeleteFeedEvent event = new DeleteFeedEvent();
				event.id = feedId;
				event.isSuccess = false;
				event.desc = mContext.getString(R.string.delete_failed);
				EventBus.getDefault().post(event);
			}
		});
	}
}
