/*
 * Binds a list of feed entries to four row layouts, chosen by each entry's feedType: status text,
 * image, a system card about a related user, and a fourth layout whose header is hidden. getView
 * inflates or reuses a row, keeps its views in a ViewHolder, and wires taps to dialogs for delete
 * or report, commenting, replying and forwarding, plus a rose button whose taps a background Timer
 * gathers into batches. Network calls go through InternetClient, and UI work from their callbacks
 * is posted to MainActivity's handler, so the context must be that activity. Comments and rose
 * counts change in mFeedList before the request finishes and are rolled back when it fails.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.beldavia.JsonParser;
import com.beldavia.Tool;
import com.beldavia.request.CommentRequest;
import com.beldavia.request.ForWardFeedRequest;
import com.beldavia.request.ReportRequest;
import com.beldavia.request.SendRoseRequest;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.api.GetUserInfoRequest;
import com.zalvotec.model.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.model.Feed;
import com.zalvotec.who.model.FeedModel;
import com.zalvotec.who.model.FriendModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import unnamed.TimeUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdapter extends BaseAdapter {
    public interface OnReplyListener {
        void onReply(Feed feed);
    }

    /**
     * Slot number handed to the flying-rose animation. The tap handler wraps it back to 0 once it
     * passes 9, and a new batch also resets it, so it stays within 0 to 9.
     */
    private int index = 0;//点击的次数
	private boolean isRun = false;//玫瑰倒计时线程是否启动
	/**
	 * The Runnable of the current batch; each rose tap resets its count to 10, which restarts the
	 * quiet period before the batch is sent.
	 */
	Timer timer = new Timer();
	/**
	 * Parallel cache of downloaded system-card backgrounds: the URL at position i belongs to the
	 * bitmap at position i, and both are appended and read while holding the bgs lock.
	 */
	private List<String> bgs = new ArrayList<String>();
	private List<Bitmap> bms = new ArrayList<Bitmap>();

    public interface OnStartAnimListener {
        void onStartAnim(int[] startLocation,int[] endLocation,int count,int index);
    }
    /**
     * Called on every rose tap without a null check, so setOnStartAnimListener must run before the
     * first tap.
     */
    private OnStartAnimListener mOnStartAnimListener;

    private OnReplyListener mOnReplyListener;

    Context mContext;
    List<Feed> mFeedList;
    private DisplayImageOptions imageDisplayOptions;
    private DisplayImageOptions mDisplayOptions;
    private DisplayImageOptions userDisplayOptions;
    /**
     * Used to turn the 3 dp top margin of comment lines into pixels, for example 3 × 2.0 = 6 px at
     * a density of 2.0.
     */
    private float density;

    static final int VIEW_TYPE_STATUS = 0;
    static final int VIEW_TYPE_IMAGE = 1;
    static final int VIEW_TYPE_SYSTEM = 2;

    public FeedAdapter(Context context, OnReplyListener onReplyListener, List<Feed> feedList) {
        mContext = context;
        mOnReplyListener = onReplyListener;
        mFeedList = feedList;
        // All three option sets cache in memory and on disk and clear the target view before
        // loading. They differ in display: plain for feed images, corners rounded by 20 for the
        // related user and the forward preview, and a circle for header avatars.
        imageDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true).build();
    	mDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true).displayer(new RoundedBitmapDisplayer(20)).build();
    	userDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true).displayer(new CircleBitmapDisplayer()).build();
        // The cast requires the context to be an Activity; callbacks below cast it further to
        // MainActivity to reach its handler.
        density = Tool.getDensity((android.app.Activity) mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no item is ever requested from it.
        return mFeedList != null ? mFeedList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mFeedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps feedType 0, 1 and 2 to the three named types, and any other value to 3, which getView
     * inflates as item_feed_guess. getViewTypeCount returns 4 to cover all four, so a recycled
     * convertView always comes from a row of the same type.
     */
    @Override
    public int getItemViewType(int position) {
        Feed feed = (Feed) getItem(position);
        switch (feed.feedType) {
            case 0:
                return VIEW_TYPE_STATUS;
            case 1:
                return VIEW_TYPE_IMAGE;
            case 2:
                return VIEW_TYPE_SYSTEM;
            default:
                return 3;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Holds the loop index of the comment being built so that the click listener's field
     * initializer can capture it, since the loop variable is not final.
     */
    private int tempSelectComment;
    /**
     * Set by MyURLSpan.onClick when a name link is tapped. The comment line's own click listener
     * also receives that tap; it sees the flag set, clears it and skips the reply dialog.
     */
    private boolean isClickName;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	ViewHolder holder;
        final int type = getItemViewType(position);
        if (convertView == null) {
            if (type == VIEW_TYPE_STATUS) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feed_status, null);
            } else if (type == VIEW_TYPE_IMAGE) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feed_image, null);
            } else if (type == VIEW_TYPE_SYSTEM) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feed_system, null);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feed_guess, null);
            }
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Feed feed = (Feed) getItem(position);

        // The fourth layout only hides its header; none of the bindings below apply to type 3.
        if (type == 3) {
        	holder.llHeader.setVisibility(View.GONE);
        }
        
        if(type == VIEW_TYPE_SYSTEM){
        	// Looks up the background URL in the download cache. A hit is applied at once, and a
        	// miss starts a MyRunning thread. The URL is first stored as a tag on relateView so
        	// the thread can tell whether this recycled row still shows the same card when its
        	// bitmap arrives.
        	boolean flag = true;
        	holder.relateView.setTag(R.id.relate_container, feed.backgroundImage);
        	synchronized (bgs) {
        	for(int i=0;i<bgs.size();i++){
        		if(feed.backgroundImage.equals(bgs.get(i))){
        			holder.relateView.setBackgroundDrawable(new BitmapDrawable(bms.get(i)));
        			flag = false;
        		}
        	}
        	}
        	if(flag){
        		new Thread(new MyRunning(holder, feed.backgroundImage)).start();
        	}
            
        }

        // Header fields shared by the three named types.
        if(type == VIEW_TYPE_STATUS || type == VIEW_TYPE_IMAGE || type == VIEW_TYPE_SYSTEM){
        	ImageLoader.getInstance().displayImage(feed.userIcon, holder.userIcon, userDisplayOptions);
        	holder.userName.setText(feed.userName);
        	holder.time.setText(TimeUtils.formatTimeAgo(Feed.parseDateTime(feed.insertTime)));
        	holder.desc.setText(feed.desc);
        	holder.userIcon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					viewHeader(feed.uid, feed.userName, feed.userIcon);
				}
			});
        }
        
        // The menu, rose, forward and comment bindings exist only in the status and image layouts.
        if (type == VIEW_TYPE_STATUS || type == VIEW_TYPE_IMAGE) {
        	
            holder.ibMore.setVisibility(View.VISIBLE);
            holder.ibMore.setOnClickListener(new OnClickListener() {
				// The listener keeps the row position and reads mFeedList at tap time, so it acts
				// on whatever feed sits at that position when the dialog is used.
				final int select = position;

				@Override
				public void onClick(View v) {
					final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
					dialog.show();
					Window window = dialog.getWindow();
					window.setGravity(Gravity.BOTTOM);
					window.setWindowAnimations(R.style.diolog_bottom_style);
					window.setContentView(R.layout.dialog_slave_three_dot);
					TextView tv1 = (TextView)window.findViewById(R.id.tv1);
					TextView tvCancel = (TextView)window.findViewById(R.id.cancel);
					// The first dialog entry is labelled as delete for the current user's own feed
					// and as report otherwise; the handler below repeats the same test to pick the
					// action.
					if(mFeedList.get(select).uid.equals(SettingManager.getInstance().getUserId())){
						tv1.setText("删除");
					}else{
						tv1.setText("举报");
					}
					tv1.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// own feeds are deleted, others are reported
							if(mFeedList.get(select).uid.equals(SettingManager.getInstance().getUserId())){
								FeedModel.getInstance().deleteFeed(mFeedList.get(select).id);
							}else{
								// A status feed is reported with its signature text and an image
								// feed with its large image URL. An image feed without imageInfo
								// is not reported, though the dialog still closes.
								switch(mFeedList.get(select).feedType){
									case 0:
										 postReport(mFeedList.get(select).uid, mFeedList.get(select).signature);
										 break;
									case 1:
										if(mFeedList.get(select).imageInfo != null){
											postReport(mFeedList.get(select).uid,  mFeedList.get(select).imageInfo.iconImgLarge);
										}
										break;
								}

							}
							dialog.dismiss();
						}
					});
					tvCancel.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				}
			});
            // roseCount is kept as a decimal string; Timer.run and postSendRose parse it with
            // Integer.parseInt.
            holder.tvRose.setText(feed.roseCount);
            // Taps are gathered into batches. Each tap restarts a quiet period of about one second
            // (count 10 × 100 ms sleeps in Timer.run), and the batch is sent once no tap arrives
            // within it. For example, taps at 0 s and 0.5 s give one batch of 2 roses, sent at
            // about 1.5 s.
            holder.tvRose.setOnClickListener(new OnClickListener() {
				final int select = position;
				@Override
				public void onClick(View v) {
						int batchRoses;
						synchronized (FeedAdapter.this) {
							if(isRun && timer.select != select){
								 // A tap on another feed ends the running batch, which is then
								 // sent for its own feed.
								 timer.count = 0;
								 isRun = false;
							}
							if(!isRun){
								 isRun= true;
								 // The feed for the batch is fixed by the first tap; each batch
								 // has its own Timer and rose total.
								 timer = new Timer();
								 timer.select=select;
								 index = 0;
								 new Thread(timer).start();
							}
							// Resetting count restarts the countdown. roses is raised inside the
							// lock so Timer.run reads the final total after the countdown ends,
							// and batchRoses passes that running total to the animation.
							timer.count=10;
							batchRoses = ++timer.roses;
						}
						//红花飞行动画
						if(index>9){
							index = 0;
						}
						// The animation runs from the rose button to the row's avatar and is given
						// the batch total and the 0 to 9 slot.
						mOnStartAnimListener.onStartAnim(Tool.getViewLocation(holder.tvRose),Tool.getViewLocation(holder.userIcon),batchRoses,index);
	               	    index++;
				}
			});
            
            // A status feed is forwarded with the author's avatar and signature as preview, and an
            // image feed with its thumbnail (or no image) and empty text. Other feed types do
            // nothing.
            holder.ivZhuanfa.setOnClickListener(new OnClickListener() {
				final int select = position;
				@Override
				public void onClick(View arg0) {
					if(mFeedList.get(select).feedType == 0){
						forWard(mFeedList.get(select).id, mFeedList.get(select).userName,mFeedList.get(select).userIcon,mFeedList.get(select).signature);
					}else if(mFeedList.get(select).feedType == 1){
						forWard(mFeedList.get(select).id, mFeedList.get(select).userName,mFeedList.get(select).imageInfo == null ? null : mFeedList.get(select).imageInfo.iconImg,"");
					}
					
				}
			});

            // Recycled rows still hold the comment views of their previous feed, so those are
            // removed before the lines are rebuilt.
            holder.llComment.removeAllViews();
            if (feed.comments != null) {
                holder.llComment.setVisibility(View.VISIBLE);
                for (int i = 0; i < feed.comments.size(); i++) {
                    tempSelectComment = i;
                    TextView name = new TextView(mContext);
                    name.setTextColor(mContext.getResources().getColor(R.color.feed_comment_content));
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, (int)(3 * density), 0, 0);
                    name.setLayoutParams(lp);
                    if(feed.comments.get(i).replied_uid != null){
                    	// Names go into placeholder links with href "1"; the href is never
                    	// followed because these URLSpans are replaced below. A reply line holds
                    	// two links, commenter then replied user, and a plain comment holds one.
                    	// htmlText escapes the user text so it cannot add tags of its own.
                    	name.setText(Html.fromHtml("<a href=\"1\">" + "<u>"+htmlText(feed.comments.get(i).userName) + "</u>"+"</a> " + "回复 "+"<a href=\"1\">" +"<u>" + htmlText(feed.comments.get(i).repliedUserName) + "：" +"</u>"+"</a>"+ htmlText(feed.comments.get(i).content)));
                    }else{
                    	name.setText(Html.fromHtml("<a href=\"1\">" +"<u>"+ htmlText(feed.comments.get(i).userName) + "</u>"+"</a>"+"："+" "+htmlText(feed.comments.get(i).content))); 
                    }
                 
                    // LinkMovementMethod is what lets the spans receive taps.
                    name.setMovementMethod(LinkMovementMethod.getInstance());
                    
                    CharSequence text = name.getText();
                    if (text instanceof Spannable) {
                         int end = text.length();
                         Spannable sp = (Spannable)name.getText();
                         URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                         // The text is copied without its spans, and each URLSpan range gets a
                         // MyURLSpan. The first span returned opens the commenter's profile and
                         // any later one the replied user's. clearSpans also drops the underline
                         // spans made from the u tags, so names show only MyURLSpan's colour.
                         SpannableStringBuilder style = new SpannableStringBuilder(text);
                         style.clearSpans();//should clear old spans
                         int select = 0;
                         for(URLSpan url : urls){
                        	 MyURLSpan myURLSpan = null;
							if(select == 0){
                        		 myURLSpan = new MyURLSpan(url.getURL(),mContext,feed.comments.get(i).uid);
                        	 }else{
                        		 myURLSpan = new MyURLSpan(url.getURL(),mContext,feed.comments.get(i).replied_uid);
                        	 }
                             style.setSpan(myURLSpan, sp.getSpanStart(url),sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                             select+=1;
                          }
                          name.setText(style);
                     }
            

                   
                    
                    name.setOnClickListener(new OnClickListener() {
                        final int selectFeed = position;
                        final int selectComment = tempSelectComment;
                        @Override
                        public void onClick(View arg0) {
                        	if(isClickName){
                        		isClickName = false;
                        	}else{
                        		// Tapping someone else's comment opens a reply to it; tapping
                        		// one's own comment opens a plain comment on the feed
                        		// (commentPosition -1).
                        		if(!mFeedList.get(selectFeed).comments.get(selectComment).uid.equals(SettingManager.getInstance().getUserId())){
                        			onReply(selectFeed, selectComment);
                        		}else{
                        			onReply(selectFeed, -1);
                        		}

                        	}
                            
                        }
                    });
 
                    holder.llComment.addView(name);
                }
            } else {
                holder.llComment.setVisibility(View.GONE);
            }
        }
        
        if (type == VIEW_TYPE_STATUS) {
			holder.text.setText(feed.signature);
        } else if(type == VIEW_TYPE_IMAGE){
        	final Feed.FeedImageInfo imageInfo = feed.imageInfo;
            if (imageInfo != null) {
                ImageLoader.getInstance().displayImage(imageInfo.iconImgLarge, holder.image, imageDisplayOptions);
                holder.image.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppRuntimeUtils.viewLargeImage((Activity) mContext, imageInfo.iconImg, imageInfo.iconImgLarge);
                    }
                });
            } else {
                // Clears any image left from a recycled row when this feed has none.
                holder.image.setImageDrawable(null);
            }
            // Without mentions the message is shown as plain text. With mentions it is
            // HTML-escaped, links are inserted around the names, and the result goes through
            // Html.fromHtml.
            if(feed.messageAtUserList == null){
            	holder.tvImageMessage.setText(feed.message);
            }else{
            	// Wraps each @-name in a placeholder link. indexOf finds the first match in the
            	// growing string, so a repeated name, or a name inside an earlier inserted tag,
            	// can be wrapped in the wrong place. A name that is not found is left unwrapped.
            	StringBuilder sbMessage = new StringBuilder(htmlText(feed.message));
            	for(int i=0;i<feed.messageAtUserList.size(); i++){
            		// Each link carries the index of its user, so a skipped name does not shift
            		// the users of the links after it.
            		String href = "<a href=\"" + i + "\">" + "<u>";
            		int htmlLen = href.length();
            		String atName = htmlText(feed.messageAtUserList.get(i).userName);
            		int len = atName.length();
            		// Worked example: for the message "hi Bob" with one mention "Bob", the index
            		// is 3 and the href for i = 0 is 15 characters long. After that href is
            		// inserted at 3, the name ends at 3 + 3 + 15 = 21, and the closing tags go
            		// there.
            		int index = sbMessage.indexOf(atName);
            		if(index < 0){
            			continue;
            		}
            		sbMessage.insert(index,href);
            		sbMessage.insert(index + len + htmlLen,"</u>"+"</a>");
            	}
           	    holder.tvImageMessage.setText(Html.fromHtml(sbMessage.toString()));
           	    holder.tvImageMessage.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence text = holder.tvImageMessage.getText();
                if (text instanceof Spannable) {
                     int end = text.length();
                     Spannable sp = (Spannable)holder.tvImageMessage.getText();
                     URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                     SpannableStringBuilder style = new SpannableStringBuilder(text);
                     style.clearSpans();//should clear old spans
                     for(URLSpan url : urls){
                    	 // The link's URL is the index of its user in messageAtUserList.
                    	 MyURLSpan myURLSpan = new MyURLSpan(url.getURL(),mContext,feed.messageAtUserList.get(Integer.parseInt(url.getURL())).uid);
                         style.setSpan(myURLSpan, sp.getSpanStart(url),sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                      }
                      holder.tvImageMessage.setText(style);
                 }
            }
        }
        
        if (type == VIEW_TYPE_SYSTEM) {
            // Without userInfo the whole related-user card is hidden.
            if (feed.userInfo == null) {
                holder.relateView.setVisibility(View.GONE);
            } else {
                holder.relateView.setVisibility(View.VISIBLE);
                holder.relateView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        viewHeader(feed.userInfo.uid, feed.userInfo.userName, feed.userInfo.userIcon);
                    }
                });
                ImageLoader.getInstance().displayImage(feed.userInfo.userIcon, holder.relateUserIcon, mDisplayOptions);
                holder.relateDesc.setText(feed.userInfo.desc);
				
				Drawable drawable = null;
				// Gender "f" gets the woman icon, and any other value, including null, gets the
				// man icon.
				if("f".equals(feed.userInfo.gender)){
					drawable = mContext.getResources().getDrawable(R.drawable.woman);
				}else{
					drawable = mContext.getResources().getDrawable(R.drawable.man);
				}
				if (drawable != null) {
					// setCompoundDrawables draws nothing without bounds, so the drawable's
					// intrinsic size is set first.
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				}
				holder.relateUserName.setCompoundDrawables(drawable, null, null, null);
                holder.relateUserName.setText(feed.userInfo.userName);
                // The quoted message and its signature line appear only when the related user has
                // a message. Otherwise both are hidden, so a recycled row shows no old text.
                if(feed.userInfo.message != null){
                	holder.tvMessage.setVisibility(View.VISIBLE);
                	holder.tvBottomName.setVisibility(View.VISIBLE);
                	holder.tvMessage.setText("    "+feed.userInfo.message);
                	holder.tvBottomName.setText("———" +  feed.userInfo.userName);
                }else{
                	holder.tvMessage.setVisibility(View.GONE);
                	holder.tvBottomName.setVisibility(View.GONE);
                }
            }
        } 

        if (type == VIEW_TYPE_STATUS || type == VIEW_TYPE_IMAGE) {
            // Opens a top-level comment dialog (commentPosition -1) for this row.
            holder.reply.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                	onReply(position, -1);
                }
            });
        }

        return convertView;
    }

    /**
     * Escapes markup characters with TextUtils.htmlEncode before the text is spliced into HTML. A
     * null gives the text "null" instead of failing.
     */
    private static String htmlText(String s) {
        return s == null ? String.valueOf(s) : TextUtils.htmlEncode(s);
    }

    /**
     * Opens the large-header view from the row's own data, with no network request.
     */
    private void viewHeader(String uid, String userName, String userIcon) {
    	UserInfo userInfo = new UserInfo();
        userInfo.uid = uid;
        userInfo.name = userName;
        userInfo.imgUrlSmall = userIcon;
        AppRuntimeUtils.viewLargeHeader((Activity) mContext, userInfo);
    }
    
    /**
     * Used by name links. It fetches the full user info for uid, then parses it and opens the
     * large-header view on the UI thread through MainActivity's handler. A failed request does
     * nothing.
     */
    private void gotoViewLargeHeader(String uid){
    	InternetClient client = InternetClient.getInstance(mContext.getApplicationContext());
        GetUserInfoRequest request = new GetUserInfoRequest(uid);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, final String ret) {
            	MainActivity ma = (MainActivity)mContext;
            	ma.handler.post(new Runnable() {
                    @Override
                    public void run() {
                    	Log.i("XMPP", ret);
                    	UserInfo userInfo = JsonParser.userInfoParser(ret);
                    	AppRuntimeUtils.viewLargeHeader((Activity) mContext, userInfo);
                    }
                });
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
            }
        });
    }

    /**
     * commentPosition -1 means a comment on the feed itself. Any other value means a reply to that
     * comment, and its author's name goes into the title.
     */
    private void onReply(final int position, final int commentPosition) {
	    	String title;
	        if(commentPosition == -1){
	        	title = "评论：";
	        }else{
	        	title = "回复" + mFeedList.get(position).comments.get(commentPosition).userName + "：";
	        }

            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_publish_status, null);
            final EditText editText = (EditText) view.findViewById(R.id.input);
            
            new AlertDialog.Builder(mContext).setTitle(title).setView(view).setPositiveButton("发送", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String reply = editText.getText().toString();
	                    if (TextUtils.isEmpty(reply) || TextUtils.isEmpty(reply)) {
	                    	return;
	                    }else{
	                    	final Context context = mContext.getApplicationContext();
	                    	// The request is sent first, then the comment is added to the local
	                    	// list and the list is redrawn without waiting. postComment removes
	                    	// the comment again if the request fails.
	                    	if(commentPosition == -1){
	                    		postComment(mFeedList.get(position).id, reply, null);
	                    	}else{
	                    		postComment(mFeedList.get(position).id, reply, mFeedList.get(position).comments.get(commentPosition).uid);
	                    	}
	                    	
	                    	Feed.Comment comment = new Feed.Comment();
							comment.uid = SettingManager.getInstance().getUserId();
							comment.userName = SettingManager.getInstance().getUsername();
							comment.content = reply;
							// A top-level comment is also sent to the feed owner as chat: first a
							// quoted copy of a status feed's signature, or an image feed's image,
							// then the reply text. Other feed types send no chat.
							if(commentPosition == -1){
								if(mFeedList.get(position).feedType == 0){
									XMPPCmdHelper.chat(context, mFeedList.get(position).uid,"0", "\"" + mFeedList.get(position).signature + "\"",null, null);
									XMPPCmdHelper.chat(context, mFeedList.get(position).uid,"0", reply,null, null);
								}else if(1 ==  mFeedList.get(position).feedType){
									if(mFeedList.get(position).imageInfo != null){
										XMPPCmdHelper.chat(context, mFeedList.get(position).uid,"2", null, mFeedList.get(position).imageInfo.iconImg,mFeedList.get(position).imageInfo.iconImgLarge);
										XMPPCmdHelper.chat(context, mFeedList.get(position).uid,"0", reply,null, null);
									}
								}
								if(mFeedList.get(position).comments == null){
									List<Feed.Comment> comments = new ArrayList<Feed.Comment>();
									comments.add(comment);
									mFeedList.get(position).comments = comments;
								}else{
									mFeedList.get(position).comments.add(comment);
								}
							}else{
								// A reply records whom it answers. Chat messages with the quoted
								// comment and the reply go to the feed owner only when the replied
								// user has a friend record whose relation is not 0.
								comment.replied_uid = mFeedList.get(position).comments.get(commentPosition).uid;
								comment.repliedUserName = mFeedList.get(position).comments.get(commentPosition).userName;
								mFeedList.get(position).comments.add(comment);
								Friend friend = FriendModel.getInstance(mContext.getApplicationContext()).getFriend(mFeedList.get(position).comments
										.get(commentPosition).uid);
								String relation="0";
								if(friend!=null) 
									relation = String.valueOf(friend.getRelation());
								if(!relation.equals("0")){
									XMPPCmdHelper.chat(context, mFeedList.get(position).uid,"0", "\"" + mFeedList.get(position).comments.get(commentPosition).content + "\"",null, null);
									XMPPCmdHelper.chat(context, mFeedList.get(position).uid,"0", reply,null, null);
								}
							}
	                    	
	                    	notifyDataSetChanged();
	                    }
                    
                }
            }).setNegativeButton(R.string.dialog_cancel, null).create().show();

            // Focus and keyboard are requested 200 ms later, after the dialog has been shown.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    editText.requestFocus();
                    AppRuntimeUtils.showKeyboard(mContext, editText);
                }
            }, 200);
    }
    
    private void forWard(final String feedId, final String name, String image, String content){
    	 View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_publish_status, null);
         final EditText editText = (EditText) view.findViewById(R.id.input);
         LinearLayout ll = (LinearLayout)view.findViewById(R.id.ll);
         ImageView iv = (ImageView)view.findViewById(R.id.iv);
         TextView tv = (TextView)view.findViewById(R.id.tv);
         ll.setVisibility(View.VISIBLE);
         tv.setText("//@"+name+"："+content);
         ImageLoader.getInstance().displayImage(image, iv, mDisplayOptions);
         
         new AlertDialog.Builder(mContext).setTitle("转发：").setView(view).setPositiveButton("发送", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialogInterface, int i) {
            	postForWardFeed(feedId, editText.getText().toString());
             }
         }).setNegativeButton("取消", null).create().show();
  	   	
	   	new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                editText.requestFocus();
                AppRuntimeUtils.showKeyboard(mContext, editText);
            }
        }, 200);
    }
    
    /**
     * A null repliedUid selects the two-argument CommentRequest for a plain comment. Success is
     * ignored; failure undoes the local comment on the UI thread.
     */
    private void postComment(final String feedId,final String content,final String repliedUid){
    	InternetClient client = InternetClient.getInstance(mContext.getApplicationContext());
    	CommentRequest request;
    	if(repliedUid == null){
    		request = new CommentRequest(feedId, content);
    	}else{
    		request = new CommentRequest(feedId, content, repliedUid);
    	}
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
            	
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                ((MainActivity)mContext).handler.post(new Runnable() {
                    @Override
                    public void run() {
                        removeLocalComment(feedId, content, repliedUid);
                    }
                });
            }
        });
    }

    /**
     * Scans the matching feed's comments from the end, so the newest one with this author, content
     * and replied uid is removed; it stops after that one. TextUtils.equals treats two nulls as
     * equal, which matches plain comments whose replied_uid is null.
     */
    private void removeLocalComment(String feedId, String content, String repliedUid) {
        String userId = SettingManager.getInstance().getUserId();
        for (Feed feed : mFeedList) {
            if (TextUtils.equals(feedId, feed.id) && feed.comments != null) {
                for (int i = feed.comments.size() - 1; i >= 0; i--) {
                    Feed.Comment c = feed.comments.get(i);
                    if (TextUtils.equals(userId, c.uid) && TextUtils.equals(content, c.content) && TextUtils.equals(repliedUid, c.replied_uid)) {
                        feed.comments.remove(i);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Timer.run has already added the roses to roseCount. On success the feed owner is told by
     * chat how many were sent; on failure the same count is subtracted on the UI thread.
     * selectFeed is a list position, looked up again when the callback runs.
     */
    private void postSendRose(String feedId,final String roseCount, final int selectFeed){
    	InternetClient client = InternetClient.getInstance(mContext.getApplicationContext());
    	SendRoseRequest request = new SendRoseRequest(feedId, roseCount);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
        	final int select = selectFeed;
        	final String count = roseCount;
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                Context context = mContext.getApplicationContext();
                XMPPCmdHelper.chat(context, mFeedList.get(select).uid,"0", "送上"+count+"朵🌹", null,null);
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
                ((MainActivity)mContext).handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Feed feed = mFeedList.get(select);
                        feed.roseCount = String.valueOf(Integer.parseInt(feed.roseCount) - Integer.parseInt(count));
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }
    /**
     * Success shows a toast on the UI thread; failure is silent.
     */
    private void postForWardFeed(String feedId, String message){
    	InternetClient client = InternetClient.getInstance(mContext.getApplicationContext());
    	ForWardFeedRequest request = new ForWardFeedRequest(feedId, message);
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
            	 MainActivity ma = (MainActivity)mContext;
            	 ma.handler.post(new Runnable() {
	                    @Override
	                    public void run() {
	                    	Toast.makeText(mContext, "转发成功", Toast.LENGTH_SHORT).show();
	                    }
	              });
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
            }
        });
    }

    /**
     * Takes the place of the placeholder URLSpans, so a tapped name opens that user's profile
     * instead of following the link; mid holds the user id.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private Context mctx;
        private String mid;

        MyURLSpan(String url,Context ctx,String id) {
            mUrl = url;
            mctx = ctx;
            mid = id;
        }

        @Override
        public void onClick(View widget) {
        	isClickName = true;
        	gotoViewLargeHeader(mid);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colours the name with feed_comment_name and turns off the underline.
            ds.setColor(mContext.getResources().getColor(R.color.feed_comment_name));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Fields marked Optional exist only in some of the four layouts and are null in the rest, so
     * getView checks the row type before using them.
     */
    static class ViewHolder {
        @InjectView(R.id.ll_header) LinearLayout llHeader;
        @InjectView(R.id.user_icon) ImageView userIcon;
        @InjectView(R.id.user_name) TextView userName;
        @InjectView(R.id.time) TextView time;
        @InjectView(R.id.desc) TextView desc;
        @InjectView(R.id.ib_more) ImageButton ibMore;
        @Optional @InjectView(R.id.text) TextView text;
        @Optional @InjectView(R.id.image) ImageView image;
        @Optional @InjectView(R.id.delete) View delete;
        @Optional @InjectView(R.id.reply) View reply;
        @Optional @InjectView(R.id.relate_container) View relateView;
        @Optional @InjectView(R.id.relate_user_icon) ImageView relateUserIcon;
        @Optional @InjectView(R.id.relate_user_name) TextView relateUserName;
        @Optional @InjectView(R.id.relate_desc) TextView relateDesc;
        @Optional @InjectView(R.id.ll_comment) LinearLayout llComment;
        @Optional @InjectView(R.id.tv_message) TextView tvMessage;
        @Optional @InjectView(R.id.tv_bottom_name) TextView tvBottomName;
        @Optional @InjectView(R.id.tv_image_message) TextView tvImageMessage;
        @Optional @InjectView(R.id.rose) TextView tvRose;
        @Optional @InjectView(R.id.zhuanfa) ImageView ivZhuanfa;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setOnStartAnimListener(OnStartAnimListener onStartAnimListener) {
        mOnStartAnimListener = onStartAnimListener;
    }
    /**
     * Downloads a system-card background on its own thread, adds it to the bgs and bms cache, and
     * applies it to the row on the UI thread.
     */
    class MyRunning implements Runnable {
		
		Bitmap bm = null;
		ViewHolder holder;
		String imageUrl;
		public MyRunning(ViewHolder holder, String imageUrl){
			this.holder = holder;
			this.imageUrl = imageUrl;
		}

		@Override
		public void run() {
			// 获取网络上的图片并转化成为资源图片( 获得网络连接，获得网络输入流，将网络输入流装赋值给位图 )
			try {
				URL url = new URL(imageUrl);
				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream in = conn.getInputStream();
				try {
					// The stream is closed whether or not decoding succeeds.
					bm = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
				// Cached before it is shown, so later getView calls for the same URL use it
				// directly. On an I/O error nothing is cached and the row keeps its old
				// background.
				synchronized (bgs) {
					bgs.add(imageUrl);
					bms.add(bm);
				}
				MainActivity ma = (MainActivity)mContext;
				ma.handler.post(new Runnable() {
					public void run() {
						// holder may already be bound to another row by the time this runs, so the
						// background is applied only while the row still shows this URL.
						if(imageUrl.equals(holder.relateView.getTag(R.id.relate_container))){
							holder.relateView.setBackgroundDrawable(new BitmapDrawable(bm));
						}
					}
				});
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    
    /**
     * Counts down the quiet period of one rose batch on its own thread. It then adds the batch to
     * the feed's roseCount, sends it and redraws the list. select is the feed position, and roses
     * is the number of taps in the batch.
     */
    class Timer implements Runnable {
    	public int select;
    	/**
    	 * volatile because the tap handler sets it to 10 or 0 from another thread while this loop
    	 * decrements it.
    	 */
    	public volatile int count = 10;
    	public int roses;
		
		@Override
		public void run() {
			// With count at 10 and 100 ms sleeps, the loop lasts about one second after the last
			// reset.
			while (count > 0) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				count--;
			}
			int sent;
			synchronized (FeedAdapter.this) {
				// Only the current batch clears isRun. An older Timer, ended by a tap on another
				// feed, must not clear the flag of the batch that replaced it.
				if (timer == this) {
					isRun = false;
				}
				sent = roses;
			}
			// roseCount is raised before the request so the new total shows at once; postSendRose
			// subtracts it again if the request fails.
			int roseCount = Integer.parseInt(mFeedList.get(select).roseCount);
			mFeedList.get(select).roseCount = String.valueOf(sent + roseCount);
			postSendRose(mFeedList.get(select).id, String.valueOf(sent), select);
			MainActivity ma = (MainActivity)mContext;
			ma.handler.post(new Runnable() {
				public void run() {
					notifyDataSetChanged();
					
				}
			});
		}
	}
	/**
	 * Sends a report on abuseUserId with the given content. The server's desc is shown as a toast
	 * only when answer equals "success". A reply that is not valid JSON is logged, and a failed
	 * request is silent.
	 */
	final void postReport(final String abuseUserId , String content){
		InternetClient client = InternetClient.getInstance(mContext.getApplicationContext());
		ReportRequest request = new ReportRequest(abuseUserId, content);
		client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
				try {
					JSONObject jo = new JSONObject(ret);
					String answer = jo.getString("answer");
					final String desc = jo.getString("desc");
					if(answer.equals("success")){
						 ((MainActivity)mContext).handler.post(new Runnable() {
			                    @Override
			                    public void run() {
			                    	Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
			                    }
			                });
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {

            }
        });
	}
}
