/*
 * Shows login options in a RecyclerView as icon-and-label rows. setItems replaces the whole list
 * and redraws every row. Taps on an icon pass through throttleFirst, which keeps only the first
 * click in each 2000 ms window, and are sent to the listener stored at click time. Because of
 * that, a listener set after binding still receives the clicks.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.login.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class LoginTypeAdapter extends RecyclerView.Adapter<LoginTypeAdapter.LoginTypeViewHolder> {

    public List<LoginTypeBean> items;
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(LoginTypeViewHolder holder, int position) {
        final LoginTypeBean item = items.get(position);
        // A null entry leaves whatever the recycled holder showed before.
        if (item == null) {
            return;
        }
        holder.iconView.setImageResource(item.getResId());
        holder.textView.setText(item.getName());
        // Applies the skin to the label after the text is set, so the text takes the theme's
        // styling.
        SkinManager.getInstance().applySkin(holder.textView);
        // Only the icon is clickable, not the label. A second tap within 2 seconds of the first is
        // dropped.
        RxView.clicks(holder.iconView).throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item);
                        }
                    }
                });
    }

    @Override
    public LoginTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoginTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_login_type_layout, parent, false));
    }

    public class LoginTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView textView;

        public LoginTypeViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.login_icon);
            textView = itemView.findViewById(R.id.login_text);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<LoginTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(LoginTypeBean item);
    }
}
