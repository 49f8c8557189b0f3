/*
 * List adapter for the tag-choice menu; each item is already a display string such as "#name", so
 * getName returns it unchanged.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;

public class TagOptionTitleAdapter extends NormalDialogListAdapter<String> {
    public final TagOwnerOptPickListener pickListener;

    public TagOptionTitleAdapter(TagOwnerOptPickListener pickListener) {
        this.pickListener = pickListener;
    }

    @Override
    public CharSequence getName(String s) {
        return s;
    }
}
