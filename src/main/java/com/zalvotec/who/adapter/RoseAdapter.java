/*
 * Binds Rose items into rows of a caller-given layout, showing icon, quantity and description.
 * Each row has a present button that hands the row's Rose to a listener.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.who.friend.bean.Rose;
import com.zalvotec.who.R;

import java.util.List;

public class RoseAdapter extends CyrabexBaseAdapter<Rose> {

    private static final String TAG = RoseAdapter.class.getSimpleName();
    /**
     * The listener is read when the button is clicked, not when the row is bound, so it can be set
     * or replaced after rows are shown; while it is null, clicks do nothing.
     */
    private OnPresentRoseClickListener presentListener;

    public void setPresentListener(OnPresentRoseClickListener presentListener) {
        this.presentListener = presentListener;
    }

    public RoseAdapter(Context context, List<Rose> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, final Rose rose, final int position) {
        ImageView icon = viewHolder.getView(R.id.rose_icon);
        // The icon is loaded through ImageLoaderUtils with a Glide request tied to the adapter's
        // context.
        ImageLoaderUtils.loadImage(Glide.with(context), rose.getIcon(), icon);
        viewHolder.setText(R.id.quantity, rose.getQuantity());
        viewHolder.setText(R.id.desc, rose.getDesc());
        TextView presentBtn = viewHolder.getView(R.id.present);
        presentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presentListener != null) {
                    presentListener.onPresentRose(rose);
                }
            }
        });
    }

    /**
     * Callback for the present button, which receives the Rose of the tapped row.
     */
    public interface OnPresentRoseClickListener {

        void onPresentRose(Rose rose);
    }

}
