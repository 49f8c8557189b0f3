/*
 * Shows up to four sender avatars for a wish gift in a row. Each bound position loads the sender's
 * icon at a requested size of 96, or a fixed placeholder when the model's defaultType is 1.
 * Positions from index 4 onward still count as items but are bound as hidden views. The list is
 * held by reference and replaced through updatePersons, which redraws all rows. The icon's start
 * margin is read once per holder and then reapplied on each bind, depending on the item count.
 */
package com.zalvotec.core.gift.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.wish.SendWishGiftModel;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.List;

import unnamed.SizedImageUrlUtils;

public class WishGiftSendPersionAdapter extends RecyclerView.Adapter<WishGiftSendPersionAdapter.PersonViewHolder> {

    public Context context;
    public List<SendWishGiftModel> persons;
    public WishGiftSendPersionAdapter(Context context,List<SendWishGiftModel> persons){
        this.context = context;
        this.persons = persons;
    }


    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent, using the context stored in the adapter rather than the
        // parent's.
        View convertView = LayoutInflater.from(context).inflate(R.layout.wish_send_persion_item,null);
        PersonViewHolder vh= new PersonViewHolder(convertView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        // Index 4 and above are hidden, so a list of six persons still shows only indexes 0 to 3.
        if (position > 3) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // A recycled holder may have been hidden for a position beyond the first four
        holder.itemView.setVisibility(View.VISIBLE);
        SendWishGiftModel user = persons.get(position);
        // A defaultType of 1 uses the placeholder drawable, and the icon URL is not read at all.
        if (user.defaultType == 1) {
            holder.personIcon.setImageResource(R.drawable.wish_gift_no_person);
        } else {
            ImageLoader.loadUrlWithFallback(context, SizedImageUrlUtils.withImageSize(user.getIconImg(), 96), holder.personIcon);
        }

        // When there is a single item its start margin is removed; otherwise the start margin
        // from the layout is restored, so a reused holder gets its spacing back once the list grows.
        LinearLayout.LayoutParams lParams = ((LinearLayout.LayoutParams) holder.personIcon.getLayoutParams());
        lParams.setMarginStart(getItemCount() == 1 ? 0 : holder.defaultMarginStart);
        holder.personIcon.setLayoutParams(lParams);
    }
    @Override
    public int getItemCount() {
        // Counts every person, including those past index 3 that are bound as hidden views.
        return persons.size();
    }

    public void updatePersons(List<SendWishGiftModel> persons) {
        this.persons = persons;
        notifyDataSetChanged();
    }
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        public ImageView personIcon;
        private final int defaultMarginStart;
        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            personIcon = itemView.findViewById(R.id.iv_person);
            // Captured once when the holder is built, before any bind changes it, so it can be
            // restored after a single-item bind set it to 0.
            defaultMarginStart = ((LinearLayout.LayoutParams) personIcon.getLayoutParams()).getMarginStart();
        }
    }
}
