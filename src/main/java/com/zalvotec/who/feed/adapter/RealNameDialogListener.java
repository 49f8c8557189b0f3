/*
 * Handles both buttons of the dialog that JoinCallback shows on failure code 103019. Ok routes to
 * the url from the failure payload when one is present. Both buttons then detach this listener
 * from the fragment and report a click with source apply_join_group and module real_name_popup;
 * the two reports differ only in button_name.
 */
package com.zalvotec.who.feed.adapter;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;

import java.util.HashMap;

import unnamed.RouteNavigator;
import unnamed.TrackEventReporter;

public class RealNameDialogListener implements CyrabexDialogFragment.OnClickListener {
    public final JoinCallback joinCallback;
    public final JsonElement element;
    public final CyrabexDialogFragment fragment;

    public RealNameDialogListener(JoinCallback joinCallback, JsonElement element, CyrabexDialogFragment fragment) {
        this.joinCallback = joinCallback;
        this.element = element;
        this.fragment = fragment;
    }

    @Override
    public void onCancelClick() {
        // Clearing the listener drops the fragment's reference to this object, and with it the
        // chain back to the adapter.
        fragment.setOnClickListener(null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type","click");
        map.put("source","apply_join_group");
        map.put("button_name","cancel");
        map.put("module_name","real_name_popup");
        TrackEventReporter.reportRawClick(map);
    }

    @Override
    public void onOkClick() {
        // The url key can exist and still hold JSON null. In that case nothing opens, but the
        // click is still detached and reported.
        if (element.getAsJsonObject().get("url") != null && !element.getAsJsonObject().get("url").isJsonNull()) {
            String url = element.getAsJsonObject().get("url").getAsString();
            RouteNavigator.navigate(joinCallback.listener.adapter.context, url);
        }

        fragment.setOnClickListener(null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type","click");
        map.put("source","apply_join_group");
        map.put("button_name","authentication");
        map.put("module_name","real_name_popup");
        TrackEventReporter.reportRawClick(map);
    }
}
