package com.zalvotec.who.feed.viewbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.TagOwnerOptListModel;

import java.util.List;

import unnamed.DialogItemClickListener;
import unnamed.SkinManager;

/**
 * Handles picking one tag from the list shown when a feed has several tags, then asks for
 * confirmation with that tag shown in the title.
 */
public class TagOptionPickListener implements DialogItemClickListener<String> {
    public final TagOwnerOptPickListener pickListener;
    public final String desc;
    public final String[] tagNames;
    public final List<TagOwnerOptListModel.TagsInfoBean> tagsInfo;
    public final String apiUri;

    public TagOptionPickListener(TagOwnerOptPickListener pickListener, String desc, String[] tagNames,
                                 List<TagOwnerOptListModel.TagsInfoBean> tagsInfo, String apiUri) {
        this.pickListener = pickListener;
        this.desc = desc;
        this.tagNames = tagNames;
        this.tagsInfo = tagsInfo;
        this.apiUri = apiUri;
    }

    @Override
    public void onItemClick(BaseDialogFragment baseDialogFragment, int item, String adapter) {
        String tempDesc = desc;
        // the "tagName" placeholder in the description is replaced by the chosen tag
        if (desc.contains("tagName")) {
            // Only the text before and after the first placeholder is kept; for example "move
            // tagName here" becomes "move ", then the bold tag, then " here". A placeholder at the
            // very end leaves an empty second part.
            String[] split = desc.split("tagName", -1);
            // The tag colour follows the night-mode skin so it stays readable on the dialog
            // background.
            if (SkinManager.getInstance().isNightMode()) {
                tempDesc = split[0] + "<strong><font color=\"#FFFFFF\"> " + tagNames[item] + " </font></strong>" + split[1];
            } else {
                tempDesc = split[0] + "<strong><font color=\"#000000\"> " + tagNames[item] + " </font></strong>" + split[1];
            }
        }
        // The binder's context must be an AppCompatActivity, or this cast throws.
        CyrabexDialogFragment dialogFragment = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(pickListener.callback.options.binder.context, ((AppCompatActivity) pickListener.callback.options.binder.context).getSupportFragmentManager())
                .setTitle(tempDesc)
                .setContentHtml(true)
                .setOkText("确定")
                .setCancelText("取消")
                .show();
        // The listener is set after show() because the builder returns the dialog only once it is
        // shown.
        dialogFragment.setOnClickListener(new TagOptionOkListener(this, item, dialogFragment));
    }
}
