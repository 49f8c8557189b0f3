/*
 * Dialog list adapter that shows each String item as its own label; the cat status dialog uses it
 * for the show and hide options.
 */
package com.zalvotec.who.user.activity;

import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;

public class VisibilityOptionAdapter extends NormalDialogListAdapter<String> {
    public final ProfileSettingActivity activity;

    public VisibilityOptionAdapter(ProfileSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public CharSequence getName(String item) {
        return item;
    }
}
