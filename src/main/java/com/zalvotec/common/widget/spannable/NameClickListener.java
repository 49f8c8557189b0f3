package com.zalvotec.common.widget.spannable;

import android.content.Context;
import android.text.SpannableString;

import com.zalvotec.who.IntentManager;

/**
 * Opens the page of the user whose name was tapped in a feed's text. The uids are those of the
 * names in the text, in order; a name's span knows its index.
 */
public class NameClickListener {
    private final Context context;
    private final String[] uids;

    public NameClickListener(Context context, SpannableString name, String[] uids) {
        this.context = context;
        this.uids = uids;
    }

    public void onClick(int position) {
        context.startActivity(IntentManager.userDetailFromSquareIntent(context, uids[position]));
    }
}
