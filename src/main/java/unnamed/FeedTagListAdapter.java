/*
 * Builds tag views for a flow layout from a mixed item list. The runtime type of each item decides
 * which parts of the shared tag layout show: a TopicModel, a label info, a gallery info, or the
 * NEAR string. Topic tags get a follow button. Tapping it shrinks the tag with a 200 ms width
 * animation, sends the follow request through followTopic and then notifies the optional
 * FollowListener. followTopic maps the source field to a request source. On success it shows a
 * short toast and broadcasts a follow event. Views are styled by tagging them with skin keys and
 * calling SkinManager.applySkin.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 标签集合适配器，支持关注动画，点击关注回调
 */

public class FeedTagListAdapter extends TagAdapter {
    /**
     * The same list passed to the superclass; getView reads items by position from it.
     */
    public List<Object> items;
    public LayoutInflater inflater;
    public FollowListener listener;
    public Context context;
    /**
     * Each getView of a topic item appends its follow button here, so the list grows with every
     * rebind.
     */
    public List<View> tagViews = new ArrayList<View>();
    /**
     * followTopic rewrites this into the request source sent with the follow call.
     */
    public String source;//关注来源
    /**
     * Chooses the forward-style tag background in getView for every item.
     */
    public boolean forward;
    public String module;
    /**
     * Sent with the follow request. Inside getView, the position parameter shadows this field and
     * is the item index instead.
     */
    public String position;
    public String extra;
    /**
     * A String item equal to this value is rendered as the nearby tag. The value is compared with
     * TextUtils.equals on toString.
     */
    public static String NEAR_TAG  = "NEAR";

    public FeedTagListAdapter(String source, List<Object> data, Context context, boolean forward, String module, String position, String extra) {
        super(data);
        this.items = data;
        this.context = context;
        this.source = source;
        this.forward = forward;
        this.module = module;
        this.position = position;
        this.extra = extra;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final FlowLayout parent, int position, Object o) {

        // A new view is inflated on every call, with no reuse of earlier views.
        View tagView = inflater.inflate(R.layout.feed_tag_item, parent, false);
        final TextView tvTagName = (TextView) tagView.findViewById(R.id.tv_tag_name);
        final View midLine = tagView.findViewById(R.id.mid_line);
        final LinearLayout tagLayout = (LinearLayout) tagView.findViewById(R.id.tag_layout);
        final TextView tvFollow = (TextView) tagView.findViewById(R.id.tv_follow);
        final TextView tvJing = (TextView) tagView.findViewById(R.id.tv_jing);
        ImageView imgIcon = (ImageView) tagView.findViewById(R.id.tag_icon);

        final Object topicO = items.get(position);
        if (topicO instanceof TopicModel) {
            // These defaults are overridden below by the markerUrl check.
            tvJing.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.GONE);

        final TopicModel topicModel = (TopicModel) topicO;
        // With an empty name the label and the follow text keep whatever the layout defines.
        if (!TextUtils.isEmpty(topicModel.name)) {
            tvTagName.setText(topicModel.name);
            tvFollow.setText("关注");
        }
        // 换肤
        midLine.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_tag_mid_line_bg));
        // The skin key is set first, then applySkin styles the view with the current skin right
        // away.
        SkinManager.getInstance().applySkin(midLine);

        tvJing.setTag(com.cyrabex.wbskin.R.id.skin_tag_id , context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(tvJing);

        // Any value other than 1, not only 0, shows the follow button and its divider.
        if (1 == topicModel.followFlag)// 1 followed 0 not.
        {
            tvFollow.setVisibility(View.GONE);
            midLine.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            midLine.setVisibility(View.VISIBLE);
        }

        // A marker URL swaps the text badge for a 22dp icon that Glide loads. Without one the text
        // badge shows.
        if (!TextUtils.isEmpty(topicModel.markerUrl)) {
            tvJing.setVisibility(View.GONE);
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.getLayoutParams().width = DensityUtils.dp2px(context, 22.0f);
            com.bumptech.glide.Glide.with(context).asBitmap().load(topicModel.markerUrl)
                    .into(imgIcon);

        } else {
            tvJing.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.GONE);
        }

        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Target width is the current width minus the follow button and a 7dp gap. For
                // example, 120 px − 40 px − 21 px (7dp at density 3) = 59 px.
                int endWidth = tagLayout.getWidth() - tvFollow.getWidth() - DensityUtils.dp2px(context, 7.0f);
                ValueAnimator animator = ValueAnimator.ofInt(tagLayout.getWidth(), endWidth);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame sets the width and pins the height to its current value, so
                        // only the width changes.
                        int value = (Integer) animation.getAnimatedValue();

                        ViewGroup.LayoutParams params = tagLayout.getLayoutParams();
                        params.width = value;
                        params.height = tagLayout.getHeight();
                        tagLayout.setLayoutParams(params);
                    }
                });

                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // INVISIBLE hides the button and line at once but keeps their space. They
                        // become GONE only when the shrink has finished.
                        tvFollow.setVisibility(View.INVISIBLE);
                        midLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tvFollow.setVisibility(View.GONE);
                        midLine.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.setDuration(200);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                // The request goes out as the animation starts. The listener is told right away,
                // whatever the request's result.
                followTopic(topicModel);

                if (listener != null) {
                    listener.onFollowed();
                }
            }
        });
        tagViews.add(tvFollow);
        } else if (topicO instanceof FeedModel.LabelInfo) {
            // Labels hide the follow parts and text badge and show a 12dp icon. The bright or dark
            // image URL is chosen by whether the current skin is light.
            FeedModel.LabelInfo labelInfo = (FeedModel.LabelInfo)topicO;
            midLine.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
            tvJing.setVisibility(View.GONE);
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.getLayoutParams().width = DensityUtils.dp2px(context, 12.0f);
            tvTagName.setText(labelInfo.title);
            com.bumptech.glide.Glide.with(context).asBitmap().load(SkinManager.getInstance().isLightSkin() ? labelInfo.brightImageUrl : labelInfo.darkImageUrl)
                    .into(imgIcon);
        } else if (topicO instanceof FeedModel.GalleryInfo) {
            // Gallery items get the same treatment as labels, with their own bright and dark URLs.
            FeedModel.GalleryInfo labelInfo = (FeedModel.GalleryInfo)topicO;
            midLine.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
            tvJing.setVisibility(View.GONE);
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.getLayoutParams().width = DensityUtils.dp2px(context, 12.0f);
            tvTagName.setText(labelInfo.title);
            com.bumptech.glide.Glide.with(context).asBitmap().load(SkinManager.getInstance().isLightSkin() ? labelInfo.brightImageUrl : labelInfo.darkImageUrl)
                    .into(imgIcon);
        }else if (topicO instanceof  String && TextUtils.equals(NEAR_TAG,topicO.toString())){
            // The nearby tag uses a string resource and a local drawable rather than a loaded URL.
            // Its icon carries a skin key for the source image.
            midLine.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
            tvJing.setVisibility(View.GONE);
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.getLayoutParams().width = DensityUtils.dp2px(context, 12.0f);
            String nearStr = parent.getResources().getString(R.string.m_feed_near_name);
            tvTagName.setText(nearStr);
            imgIcon.setImageResource(R.drawable.m_feed_near_loaction_light);
            imgIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,"skin:m_feed_near_loaction:src");
            // skin
            SkinManager.getInstance().applySkin(tvTagName);
        }
            // This runs for every item, including any type no branch above matched. forward picks
            // the background drawable, and the matching skin key is set before applySkin.
            if (forward) {
                tagLayout.setBackground(SkinManager.getInstance().getResourceManager().getDrawable("m_feed_jump_bt_forward_bg"));
                tagLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,"skin:forward:m_feed_jump_bt_bg:m_feed_jump_bt_forward_bg:tagBg");
                SkinManager.getInstance().applySkin(tagLayout);
            } else {
                tagLayout.setBackground(SkinManager.getInstance().getResourceManager().getDrawable("m_feed_jump_bt_bg"));
                tagLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,"skin::m_feed_jump_bt_bg:m_feed_jump_bt_forward_bg:tagBg");
                SkinManager.getInstance().applySkin(tagLayout);
            }
            // Every item's name text gets the same color skin key last.
            tvTagName.setTag(com.cyrabex.wbskin.R.id.skin_tag_id , context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(tvTagName);
        return tagView;
    }

   public void followTopic(final TopicModel topic) {
        List<String> ids = new ArrayList<String>();
        // The request body is a JSON array holding one id, for example ["42"].
        ids.add(topic.id);
        String json = new Gson().toJson(ids);
       String requestSource = source;
       // An exact "nearby" source is mapped to "nearbyFeeds".
       if (TextUtils.equals(source,"nearby")){
           requestSource = "nearbyFeeds";
       }
       // These steps run in order on the result. Any source containing "nearby" becomes
       // "nearbyFeeds", then "profile" or any source containing it becomes "profile_feeds", and
       // null or empty values pass through unchanged. Nearby wins: "nearby_profile" →
       // "nearbyFeeds", which no longer contains "profile".
       requestSource = TextUtils.isEmpty(requestSource) ? requestSource : (requestSource.contains("nearby") ? "nearbyFeeds" : requestSource);
       requestSource = TextUtils.equals(requestSource,"profile") ? "profile_feeds" : requestSource;
       requestSource = TextUtils.isEmpty(requestSource) ? requestSource : (requestSource.contains("profile") ? "profile_feeds" : requestSource) ;
        // The third argument is empty and the action name is fixed; module, position and extra
        // come from the constructor. The result is delivered through the schedulers from
        // SchedulerProvider2.
        FeedApiClient.getApi().followTags(json, requestSource, "","click_feed_tag_notice",module, position, extra).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonObject>() {
            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
                // Transport exceptions show a fixed failure text, while onFail shows the server's
                // message.
                AppToastUtil.show("关注失败");
            }

            @Override
            public void onFail(int resultCode, String message, JsonObject userInfo) {
               AppToastUtil.show(message);
            }

            @Override
            public void onSuccess(JsonObject userInfo, String message) {
                // The toast needs a context. The follow event is broadcast either way, with
                // followed set to true and the followed topic attached.
                if (null != context) {
                    showToast(context, "已关注", 400);
                }

                FeedFollowTopicEvent event = new FeedFollowTopicEvent();
                event.followed = true;
                event.topic = topic;
                AppEventObserveManager.getInstance().notifyFollowTopicFeedEventListener(event);
            }
        });


    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public interface FollowListener {
        void onFollowed();
    }

    /**
     * Shows the given text for about time milliseconds. An empty or null info shows nothing, and
     * any exception is printed and swallowed.
     */
    public void showToast(Context context, String info, int time) {

        try {
            if (!TextUtils.isEmpty(info)) {
                final Toast mToast = Toast.makeText(context, info, Toast.LENGTH_LONG);

                // Only below API level 30 is the toast given a custom layout, placed at the bottom
                // centre 80dp up.
                if (Build.VERSION.SDK_INT < 30){
                    TextView tv = (TextView) View.inflate(WBContext.getContext(), com.zalvotec.sdk.utils.R.layout.basic_base_layout_custom_toast, null);
                    tv.setText(info);
                    mToast.setView(tv);
                    mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 80.0f));
                }

                final Timer timerA = new Timer();
                // Timer A shows the toast at once and then every 3000 ms. Both timers run their
                // tasks on their own background threads.
                timerA.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mToast.show();
                    }
                }, 0, 3000);

                final Timer timerB = new Timer();
                // After time ms, timer B cancels the toast and both timers. With time 400, the
                // toast is shown once and cancelled about 400 ms later.
                timerB.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mToast.cancel();
                        timerA.cancel();
                        timerB.cancel();
                    }
                }, time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
