/*
 * Carries out the option a user picks in the feed options menu. Rows with a user option name
 * dispatch on userOptType to FeedFrameBinder actions or open the visibility picker. Rows with only
 * a tag-owner option name dispatch on type and first show a confirmation dialog, or for type 1
 * with several tags a tag menu, whose listeners send the request. Those listeners reach the
 * binder, feed model and holder through this object's callback.options.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.TagOwnerOptListModel;
import com.zalvotec.who.feed.fragment.FeedPrivacyChangeStateFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.DialogItemClickListener;
import unnamed.JsonValueWrapper;
import unnamed.SkinManager;

public class TagOwnerOptPickListener implements DialogItemClickListener<TagOwnerOptListModel.TagOwnerOptListBean> {

    /**
     * Through options, gives access to the binder, feed model and view holder of the feed the menu
     * was opened for.
     */
    public final TagOwnerOptCallback callback;
    /**
     * The full option response; only its tagsInfo is read here.
     */
    public final TagOwnerOptListModel model;

    public TagOwnerOptPickListener(TagOwnerOptCallback callback, TagOwnerOptListModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onItemClick(BaseDialogFragment baseDialogFragment, int item, TagOwnerOptListModel.TagOwnerOptListBean adapter) {
        // A click event is reported for every pick, before any option is handled.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", "click");
        eventMap.put("button_name", "top_right_more");
        eventMap.put("module_name", "feed_side");
        eventMap.put("page_name", callback.options.binder.getPageName());
        TrackEventReporter.reportRawClick(eventMap);
        String tempDesc = "";//描述
        String apiUri = "";//接口URI
        // User options take precedence: if userOptName is set, optname and type are ignored.
        if (!TextUtils.isEmpty(adapter.userOptName)) {
            switch (adapter.userOptType) {
                case 1:
                    FeedFrameBinder.invokeUpdateLike(callback.options.binder, callback.options.model, item);
                    break;
                case 2:
                    // When AppInfoSpManager has a non-empty report H5 value, type 2 calls
                    // invokeOpenReportH5; otherwise it makes the same call as type 3.
                    if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getReportH5())) {
                        FeedFrameBinder.invokeOpenReportH5(callback.options.binder, callback.options.model);
                        break;
                    } else {
                        FeedFrameBinder.invokeSetTextAt(callback.options.binder, callback.options.model.id, 0);
                    }
                    break;
                case 3:
                    FeedFrameBinder.invokeSetTextAt(callback.options.binder, callback.options.model.id, 0);
                    break;
                case 4:
                    FeedFrameBinder.invokeSetFlag(callback.options.binder, callback.options.model.id, true);
                    break;
                case 5:
                    // Makes the same call as PrivacyStateListener, with the type fixed at 3 and no
                    // check against the current value.
                    FeedFrameBinder.invokeUpdateCount(callback.options.binder, callback.options.model.id, callback.options.holder.getLayoutPosition(), 3);
                    break;
                case 6:
                    // The current value goes both to the picker and to its listener, so choosing
                    // it again sends nothing.
                    int isPublic = JsonValueWrapper.parseInt(callback.options.model.isPublic);
                    final FeedPrivacyChangeStateFragment changeStateFragment = FeedPrivacyChangeStateFragment.Companion.newInstance(isPublic);
                    changeStateFragment.setListener(new PrivacyStateListener(this, isPublic));
                    // binder.context must be an AppCompatActivity, or the cast fails.
                    changeStateFragment.show(((AppCompatActivity) callback.options.binder.context).getSupportFragmentManager(), "");
                    break;
            }
        } else if (!TextUtils.isEmpty(adapter.optname)) {
            List<TagOwnerOptListModel.TagsInfoBean> tagsInfo = model.tagsInfo;
            tempDesc = adapter.desc;
            apiUri = adapter.apiURI;
            // Only type 1 has its own case. Every other type shows a plain title dialog whose OK
            // sends the API URI.
            switch (adapter.type) {
                default: {
                    CyrabexDialogFragment dialogFragment = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(callback.options.binder.context, ((AppCompatActivity) callback.options.binder.context).getSupportFragmentManager())
                            .setTitle(tempDesc)
                            .setOkText("确定")
                            .setCancelText("取消")
                            .show();
                    dialogFragment.setOnClickListener(new ApiUriOkFallbackListener(this, apiUri, dialogFragment));
                    break;
                }
                case 1:
                    // With two or more tags, the user first picks one from a menu of "#name"
                    // entries. The menu is built in tagsInfo order, so a picked index maps back to
                    // the same tag.
                    if (tagsInfo != null && tagsInfo.size() > 1) {
                        List<String> l = new ArrayList<>();
                        for (int i = 0; i < tagsInfo.size(); i++) {
                            l.add("#" + tagsInfo.get(i).name);
                        }
                        String[] tagNames = l.toArray(new String[l.size()]);
                        DialogBuilder.create(callback.options.binder.context, ((AppCompatActivity) callback.options.binder.context).getSupportFragmentManager())
                                .setAdapter(new TagOptionTitleAdapter(this))
                                .setOnItemClickListener(new TagOptionPickListener(this, tempDesc, tagNames, tagsInfo, apiUri))
                                .setItems(l)
                                .show();
                    } else {
                        // With exactly one tag and a description, the description is shown as HTML
                        // with the tag filled in.
                        if (tempDesc != null && tagsInfo != null && tagsInfo.size() > 0) {
                            if (tempDesc.contains("tagName")) {
                                // As in TagOptionPickListener, only the first two parts are kept;
                                // a placeholder at the very end leaves an empty second part.
                                String[] split = tempDesc.split("tagName", -1);
                                if (SkinManager.getInstance().isNightMode()) {
                                    // Here the tag name gets a "#" prefix and is always the single
                                    // tag at index 0.
                                    tempDesc = split[0] + "<strong><font color=\"#FFFFFF\"> #" + tagsInfo.get(0).name + " </font></strong>" + split[1];
                                } else {
                                    tempDesc = split[0] + "<strong><font color=\"#000000\"> #" + tagsInfo.get(0).name + " </font></strong>" + split[1];
                                }
                            }
                            CyrabexDialogFragment dialogFragment = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(callback.options.binder.context, ((AppCompatActivity) callback.options.binder.context).getSupportFragmentManager())
                                    .setTitle(tempDesc)
                                    .setContentHtml(true)
                                    .setOkText("确定")
                                    .setCancelText("取消")
                                    .show();
                            dialogFragment.setOnClickListener(new TagOwnerOkListener(this, tagsInfo, apiUri, dialogFragment));
                        } else {
                            // With no tag or no description, a plain dialog opens whose OK sends
                            // the API URI without a tag.
                            CyrabexDialogFragment dialogFragment = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(callback.options.binder.context, ((AppCompatActivity) callback.options.binder.context).getSupportFragmentManager())
                                    .setTitle(tempDesc)
                                    .setOkText("确定")
                                    .setCancelText("取消")
                                    .show();
                            dialogFragment.setOnClickListener(new ApiUriOkListener(this, apiUri, dialogFragment));
                        }
                    }
                    break;
            }
        }
    }
}
