/*
 * Shows each string item unchanged in the test_domain text view of the row layout passed to the
 * constructor.
 */
package com.zalvotec.who.adapter;

import android.content.Context;

import com.zalvotec.who.R;

import java.util.List;

public class TestDomainAdapter extends CyrabexBaseAdapter<String> {


    public TestDomainAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, String item, int position) {
        holder.setText(R.id.test_domain, item);
    }
}
