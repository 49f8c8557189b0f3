/*
 * Shows a single-choice list of room tags. The selected tag is drawn bold on a highlighted
 * background, and the others are drawn normal. Each bind subscribes to clicks on its row. A click
 * clears isSelected on every tag in the shared list, marks the clicked tag and redraws all rows,
 * so the selection lives in the Tag objects the caller passed in.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

public class AudioCreateTagAdapter extends RecyclerView.Adapter<AudioCreateTagAdapter.TagViewHolder> {

    public Context context;
    public ArrayList<AudioCreateInfo.Tag> tags;


    public AudioCreateTagAdapter(Context context, ArrayList<AudioCreateInfo.Tag> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return tags != null ? tags.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {

        // A null entry leaves that row's views as they were.
        if (tags != null && tags.get(position) != null) {

            AudioCreateInfo.Tag tag = tags.get(position);
            holder.tagText.setText(tag.name);

            if (tag.isSelected) {
                //选中
                holder.tagText.setBackground(context.getResources().getDrawable(R.drawable.bg_create_theme_item_select));
                holder.tagText.setTextColor(Color.parseColor("#D9000000"));
                holder.tagText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else {
                //未选中
                holder.tagText.setBackground(context.getResources().getDrawable(R.drawable.bg_create_theme_item_unselect));
                holder.tagText.setTextColor(Color.parseColor("#D9FFFFFF"));
                holder.tagText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // throttleFirst passes the first click and drops any further clicks within the next
            // 1000 ms, so a double tap selects only once. The handler acts on the tag captured by
            // this bind.
            RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // With tags A, B and C and B selected, tapping C clears all three flags and
                    // sets C. notifyDataSetChanged then rebinds every row, so B turns normal and C
                    // turns bold.
                    for (int i = 0; i < tags.size(); i++) {
                        tags.get(i).isSelected = false;
                    }

                    tag.isSelected = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_audio_tag_create, parent, false));
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public final TextView tagText;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
        }
    }
}
