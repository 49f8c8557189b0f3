/*
 * A chat-list card that shows a title, time, description and optional banner image for a judge
 * message, and opens a destination chosen from the message when tapped. One of the setData
 * overloads fills the views and stores unifyJump, messageType (the pE value) and the parsed
 * MessageDetial; the MsgBodyH5 overload also stores judgeMsgId and sessionId. onClick reads that
 * stored state later. A non-empty unifyJump always wins; otherwise messageType picks a case in a
 * switch that builds a route, opens a web link, calls the sign-in callback or does nothing. After
 * navigation it records tap statistics using judgeMsgId and the title text.
 */
package com.zalvotec.who.friend.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyH5;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.MessageDetial;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RouteNavigator;
import unnamed.AppPageUrls;
import unnamed.ProfilePageUrls;
import unnamed.RealNameUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SensorFieldResolver;
import unnamed.DefaultJumpNavigator;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.ChatGameStats;
import unnamed.ViewSizeUtils;
import unnamed.ForumPageUrls;
import unnamed.GsonHolder;

/**
 * 评审麦例消息
 */
public class ChatJudgeMessageContent extends FrameLayout implements View.OnClickListener {

    public static final String TYPE_SQUARE = "square";//广场
    public static final String TYPE_HONOR = "honor";//荣誉
    public static final String TYPE_SIGN_IN = "signIn";//签到
    public static final String TYPE_MISSION = "mission";//任务
    public static final String TYPE_SHOP = "shop";//商店
    public static final String TYPE_TIMELINE = "timeline";
    public static final String TYPE_LBS = "lbs";  //附近人
    public static final String TYPE_SLAVE = "slave";

    /**
     * These numeric codes are the messageType values that onClick's switch recognises; any other
     * non-null value leads to no navigation, though statistics are still recorded.
     */
    public static final String TYPE_WEB_LINK = "7";//网页链接  web
    public static final String TYPE_USER_PAGE = "10";//个人页面
    public static final String TYPE_FEED = "16";//FEED主页
    public static final String TYPE_TRADE = "14";//交易中心
    public static final String TYPE_WALLET = "15";
    public static final String TYPE_JUMP_18 = "18";
    public static final String TYPE_JUMP_19 = "19";
    public static final String TYPE_JUMP_20 = "20";
    public static final String TYPE_TOPIC = "6";//话题
    public static final String TYPE_ACTIVITY = "9";
    public static final String TYPE_FORUM = "5";
    public static final String TYPE_UNIFY_JUMP_62 = "62";
    public static final String TYPE_SIGN_IN_CALLBACK = "17";//带回调的签到

    public String messageType;
    public String unifyJump;

    public SignInListener signInListener;
    /**
     * Only the MsgBodyH5 setData assigns it; a non-empty value enables the judge click event in
     * onClick.
     */
    public String judgeMsgId;//评审麦例消息id：用于消息统计
    public MsgFrom msgFrom;
    public MsgType msgType;
    public String sessionId;

    public MessageDetial detail;

    public TextView titleView;
    public TextView timeView;
    public TextView descView;
    public ImageView imageView;
    public View contentLayout;

    /**
     * Called at the start of every content tap, before any navigation.
     */
    public OnClickListener rootClickListener;


    /**
     * Each constructor inflates the layout into this view and binds the child views, so setData
     * can be called right after construction.
     */
    public ChatJudgeMessageContent(@NonNull Context context) {
        super(context);
        initView();
    }

    public ChatJudgeMessageContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatJudgeMessageContent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @Deprecated
    public void setData(String jsonMsg) {
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonMsg);
                String title = jsonObject.getString("title");
                String time = jsonObject.getString("time");
                String imageUrl = jsonObject.getString("imageUrl");
                messageType = jsonObject.getString("pE");
                unifyJump = jsonObject.getString("unifyJump");
                if (jsonObject.has("a")) {
                    String actionUrl = jsonObject.getString("a");
                    // The "a" value is itself a JSON string, parsed a second time into
                    // MessageDetial.
                    detail = GsonHolder.getGson().fromJson(actionUrl, MessageDetial.class);
                }
                jsonObject.getString("v");
                String desc = jsonObject.getString("desc");
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                if (!TextUtils.isEmpty(time)) {
                    timeView.setText(time);
                }
                if (!TextUtils.isEmpty(desc)) {
                    descView.setText(desc);
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The banner width is the screen width minus 48 dp, and its height is a fixed
                    // fraction of that width. For example, with a 1080 px screen and dpToPx
                    // returning 144, the width is 936 and the height is (int)(936 × 0.46933332) =
                    // 439.
                    int screenWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 48.0f);
                    int imageHWidth = (int) (screenWidth * 0.46933332f);
                    ViewSizeUtils.setSize(imageView, getContext(), screenWidth, imageHWidth);
                    imageView.setVisibility(VISIBLE);
                    ImageLoader.loadUrlRoundedPlaceholder(getContext(), imageUrl, imageView, 8);
                } else {
                    imageView.setVisibility(GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Title, desc, detail and judgeMsgId are cleared when absent; time is only overwritten when
     * present, so a reused view keeps an old time when the new message lacks it.
     */
    public void setData(MsgBodyH5 msgBodyH5, String sessionId) {
        // sessionId is stored even when msgBodyH5 is null; everything else is then left untouched.
        this.sessionId = sessionId;
        if (msgBodyH5 != null) {
            String title = msgBodyH5.getTitle();
            String time = msgBodyH5.getTime();
            String imageUrl = msgBodyH5.getImageUrl();
            messageType = msgBodyH5.getPE();
            unifyJump = msgBodyH5.getUnifyJump();
            // Reset before parsing so a reused view never carries the previous message's detail or
            // judgeMsgId into onClick or the click statistics.
            detail = null;
            judgeMsgId = null;
            String actionUrl = msgBodyH5.getA();
            if (!TextUtils.isEmpty(actionUrl)) {
                detail = GsonHolder.getGson().fromJson(actionUrl, MessageDetial.class);
                judgeMsgId = detail.judgeMsgId;
            }
            String desc = msgBodyH5.getDesc();
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setText("");
            }
            if (!TextUtils.isEmpty(time)) {
                timeView.setText(time);
            }
            if (!TextUtils.isEmpty(desc)) {
                descView.setText(desc);
            } else {
                descView.setText("");
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                // Made visible before sizing and loading; it uses the same size rule as the
                // deprecated overload, with corner radius 8 passed to the loader.
                imageView.setVisibility(VISIBLE);
                int screenWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 48.0f);
                int imageHWidth = (int) (screenWidth * 0.46933332f);
                ViewSizeUtils.setSize(imageView, getContext(), screenWidth, imageHWidth);
                ImageLoader.loadUrlRoundedPlaceholder(getContext(), imageUrl, imageView, 8);
            } else {
                imageView.setVisibility(GONE);
            }
        }
    }

    public final void bindViews(View view) {
        titleView = view.findViewById(R.id.message_title);
        timeView = view.findViewById(R.id.message_time);
        descView = view.findViewById(R.id.message_desc);
        imageView = view.findViewById(R.id.message_image);
        contentLayout = view.findViewById(R.id.content_layout);
        // The click listener goes on content_layout only, which is why onClick checks for that id.
        contentLayout.setOnClickListener(this);
    }

    public final void initView() {
        // attachToRoot true puts the inflated layout inside this FrameLayout, so bindViews(this)
        // finds the children by id.
        LayoutInflater.from(getContext()).inflate(R.layout.chat_list_item_judge_message_content_layout, this, true);
        bindViews(this);
    }

    @Override
    public void onClick(View v) {
        // Order: the root listener runs first, then navigation, then statistics.
        if (v.getId() == R.id.content_layout) {
            if (rootClickListener != null) {
                rootClickListener.onClick(v);
            }
            // A non-empty top-level unifyJump overrides messageType entirely, even when detail
            // also holds a jump.
            if (!TextUtils.isEmpty(unifyJump)) {
                RouteNavigator.navigate(getContext(), unifyJump);
            } else {
                // With no unifyJump and no messageType the method returns here, so neither
                // statistics event is sent.
                if (messageType == null) return;
                switch (messageType) {
                    case TYPE_TRADE://交易中心
                        // Needs both detail and a tradeType. The shop URL from user preferences is
                        // preferred, and tradeType then travels through WebViewArgumentsManager
                        // rather than the URL. The fallback trade page gets it as a query
                        // parameter, e.g. "?tradeType=2".
                        if (null != detail) {
                            if (!TextUtils.isEmpty(detail.tradeType)) {
                                String url = UserInfoSPManager.getInstance().getShopUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    Map<String, Object> args = new HashMap<>();
                                    args.put("tradeType", detail.tradeType);
                                    WebViewArgumentsManager.getInstance().setWebViewArgs(args);
                                    RouteNavigator.navigate(getContext(), url);
                                } else {
                                    RouteNavigator.navigate(getContext(), RealNameUrls.TRADE_PAGE + "?tradeType=" + detail.tradeType);
                                }
                            }
                        }
                        break;
                    case TYPE_WALLET:
                        RouteNavigator.navigate(getContext(), ProfilePageUrls.WALLET_PAGE);
                        break;
                    case TYPE_FEED://Feed首页
                        if (detail != null && !TextUtils.isEmpty(detail.type)) {
                            // With detail.type "3" the route is HOME_PAGE followed by
                            // "?action=com.zalvotec.who.JUMP_FEED&tab_id=feed&select_tab=3".
                            StringBuffer sb = new StringBuffer(AppPageUrls.HOME_PAGE)
                                    .append("?action=com.zalvotec.who.JUMP_FEED")
                                    .append("&tab_id=feed")
                                    .append("&select_tab=" + detail.type);
                            RouteNavigator.navigate(getContext(), sb.toString());
                        }
                        break;
                    case TYPE_SIGN_IN_CALLBACK:
                        // Does nothing while no SignInListener has been set through
                        // setSiginDateListener.
                        if (signInListener != null) {
                            signInListener.onSignIn();
                        }
                        break;
                    case TYPE_USER_PAGE:
                        // Opens the current user's page, using UserSession's uid rather than
                        // anything in the message.
                        RouteNavigator.navigate(getContext(), RealNameUrls.USER_PAGE_URL + "?uid=" + UserSession.getUid());
                        break;
                    case TYPE_WEB_LINK://web 网页处理
                        if (detail != null) {
                            // oT 1 opens detail.url inside the app's web page route. oT 2 hands
                            // the URL to any activity that handles ACTION_VIEW, and an
                            // ActivityNotFoundException is only printed. Any other oT does
                            // nothing.
                            switch (detail.oT) {
                                case 1: {
                                    String url = AppPageUrls.WEB_PAGE + "?url=" + detail.url;
                                    RouteNavigator.navigate(getContext(), url);
                                }
                                break;

                                case 2: {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri data = Uri.parse(detail.url);
                                    intent.setData(data);
                                    try {
                                        getContext().startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }

                        break;
                    case TYPE_ACTIVITY:
                        RouteNavigator.navigate(getContext(), RealNameUrls.ACTIVITY_PAGE);
                        break;
                    case TYPE_TOPIC://进入话题
                        if (null != detail && !TextUtils.isEmpty(detail.tid)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_topic_id", detail.tid);
                            bundle.putString("topic_tag", "topiclist");
                            // Unlike the other cases, this goes through ARouter directly, passing
                            // the topic id and a fixed "topiclist" tag in a Bundle.
                            ARouter.getInstance().build("/topic/enter").with(bundle).navigation();
                        }
                        break;
                    case TYPE_FORUM:
                        // Forum ids of zero or below are skipped.
                        if (null != detail && detail.fid > 0) {
                            RouteNavigator.navigate(getContext(), ForumPageUrls.FORUM + "?fid=" + detail.fid);
                        }
                        break;
                    case TYPE_JUMP_18:
                    case TYPE_JUMP_19:
                    case TYPE_JUMP_20:
                        if (null != detail && !TextUtils.isEmpty(detail.unifyJump)) {
                            // Codes 18 to 20 use navigateBasic with DefaultJumpNavigator's route
                            // options, while 62 uses plain navigate. Both read the jump from
                            // detail, not from the top-level unifyJump.
                            RouteNavigator.navigateBasic(getContext(), detail.unifyJump, DefaultJumpNavigator.getRouteOptions());
                        }
                        break;
                    case TYPE_UNIFY_JUMP_62:
                        if (null != detail && !TextUtils.isEmpty(detail.unifyJump)) {
                            RouteNavigator.navigate(getContext(), detail.unifyJump);
                        }
                        break;

                }
            }
            //系统消息点击统计
            ChatGameStats.trackSystemSmsTap(getContext(), messageType);
            // The tap event above is sent for every tap that gets past the null check, with
            // messageType still null when unifyJump handled the tap. The judge click event also
            // needs a judgeMsgId, which only the MsgBodyH5 setData supplies. It passes the mapped
            // sessionId, the title text currently shown and the fixed value "5".
            String sessionIdVale = SensorFieldResolver.getSensorField(sessionId);
            if (!TextUtils.isEmpty(judgeMsgId) && titleView != null) {
                ChatGameStats.trackMessageJudgeClick(getContext(), judgeMsgId, titleView.getText().toString(), sessionIdVale, "5");
            }
        }
    }


    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public void setOnRootViewClickListener(OnClickListener onClickListener) {
        this.rootClickListener = onClickListener;
    }

    /**
     * Sets the callback used for code 17 (TYPE_SIGN_IN_CALLBACK) taps.
     */
    public void setSiginDateListener(SignInListener listener) {
        this.signInListener = listener;
    }

    public interface SignInListener {
        void onSignIn();
    }
}
