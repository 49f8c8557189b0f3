package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.TagInfo;

import java.util.ArrayList;

import unnamed.GsonHolder;
import unnamed.ShareHandler;

/**
 * The feed share panel's route (/feed/share, a fragment route of the "feed" group, placed on the Activity that opens
 * it): the post (feedModel, its JSON) is shared through the panel ShareLauncher draws, with a ShareHandler (as
 * FeedProvider.shareToFeed builds it) that takes the in-app entries: forward to the circle and share to friends, whose
 * picker offers groups too for a public post. shareFrom and misc are the handler's source and misc; tag_id and
 * tag_name the topic it shares under.
 */
@Route(path = "/feed/share")
public class FeedShareDialogFragment extends DialogFragment {
    public String shareFrom;
    public String tagName;
    public String tagId;
    public String msgId;
    /** The shared feed, as the JSON string the route passes. */
    public String feedModel;
    public String misc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the panel is ShareLauncher's own dialog; this fragment draws none
        setShowsDialog(false);
        Bundle args = getArguments();
        if (args != null) {
            shareFrom = args.getString("shareFrom");
            tagName = args.getString("tag_name");
            tagId = args.getString("tag_id");
            msgId = args.getString("msg_id");
            feedModel = args.getString("feedModel");
            misc = args.getString("misc");
        }
        FragmentActivity activity = getActivity();
        FeedModel feed = TextUtils.isEmpty(feedModel) ? null : GsonHolder.getGson().fromJson(feedModel, FeedModel.class);
        if (activity == null || feed == null || savedInstanceState != null) {
            return;
        }
        TagInfo tagInfo = null;
        if (!TextUtils.isEmpty(tagId) && TextUtils.isDigitsOnly(tagId)) {
            tagInfo = new TagInfo();
            tagInfo.tag = new TagInfo.Tag();
            tagInfo.tag.id = Integer.parseInt(tagId);
            tagInfo.tag.name = tagName;
        }
        // a post is private only when isPublic is "0" (as the detail page reads it)
        WBShareModel.ShareContent content = new WBShareModel.ShareContent();
        content.feedIsPublic = TextUtils.equals(feed.isPublic, "0") ? 0 : 1;
        ArrayList<WBShareModel> models = new ArrayList<>();
        for (int platform : new int[]{WBShareModel.PLATFORM_CYRABEX_CIRCLE, WBShareModel.PLATFORM_CYRABEX_FRIEND}) {
            WBShareModel model = new WBShareModel();
            model.setSharePlatform(platform);
            model.setContent(content);
            models.add(model);
        }
        new ShareLauncher(models).setListener(new ShareHandler(activity, feed, shareFrom, misc, tagInfo))
                .setSpanCount(4)
                .showDialogFromActivity(activity);
    }
}
