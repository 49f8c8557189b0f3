package com.zalvotec.who.feed.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The feed share dialog's route (/feed/share, a fragment route of the "feed" group). Only the route table names it
 * (nothing in the app opens /feed/share), so it holds just the six arguments the route declares, read from the
 * arguments ARouter gives the fragment; no share panel is drawn from them yet.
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
        Bundle args = getArguments();
        if (args != null) {
            shareFrom = args.getString("shareFrom");
            tagName = args.getString("tag_name");
            tagId = args.getString("tag_id");
            msgId = args.getString("msg_id");
            feedModel = args.getString("feedModel");
            misc = args.getString("misc");
        }
    }
}
