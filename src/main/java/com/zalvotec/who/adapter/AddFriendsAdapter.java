/*
 * Feeds a list of recommended users into list rows, each showing avatar, nickname with a gender
 * icon, source text and a flower price. Rows are recycled through a ViewHolder kept in the view's
 * tag and filled by ButterKnife. A price of -2 marks a user who is already added; any other price
 * makes the price label clickable, opening a confirm dialog that leads to addFriend with the
 * user's uid and row position.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.who.friend.bean.RecommendUser;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.who.R;
import com.zalvotec.who.widget.SimpleAlertDialog;

import java.util.ArrayList;

public class AddFriendsAdapter extends android.widget.BaseAdapter {

    private Context context;
    private ArrayList<RecommendUser> recommendUsers;

    public AddFriendsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy, then tells the list view to redraw; passing
     * null empties it.
     */
    public void setRecommendUsers(ArrayList<RecommendUser> recommendUsers) {
        this.recommendUsers = recommendUsers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recommendUsers != null ? recommendUsers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return recommendUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder viewHolder;
        // A new row is inflated and bound once; a recycled row reuses the holder stored in its
        // tag.
        if(view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.add_friends_item,null,false);
            ButterKnife.inject(viewHolder,view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final RecommendUser recommendUser = recommendUsers.get(position);
        viewHolder.userNick.setText(recommendUser.getUserName());
        ImageLoaderUtils.loadCircleImageFromUrl(context,recommendUser.getHeadUrl(),viewHolder.userIcon);
        viewHolder.resource.setText(recommendUser.getRcTypeMsg());
        // For -2 the icon and background are cleared so a recycled row that last showed a price
        // does not keep them.
        if(-2 == recommendUser.getPrice()){
            viewHolder.roseCount.setText("已添加");
            viewHolder.roseCount.setCompoundDrawables(null, null, null, null);
            viewHolder.roseCount.setBackgroundDrawable(null);
            viewHolder.roseCount.setTextColor(context.getResources().getColor(R.color.text_grey));
        }else {
            // Any other price, for example 5, shows as 5 followed by the flower unit, with a plus
            // icon, a framed background and accent text colour.
            viewHolder.roseCount.setText(recommendUser.getPrice()+"朵花");
            if(Build.VERSION.SDK_INT < 21){
                viewHolder.roseCount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.jiahao),null,null,null);
            }else {
                viewHolder.roseCount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.jiahao),null,null,null);
            }
            viewHolder.roseCount.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.juxin));
            viewHolder.roseCount.setTextColor(context.getResources().getColor(R.color.color_f5a923));
        }
        // Only the exact value f picks the woman icon; any other gender, null included, gets the
        // man icon. getDrawable with a theme argument exists from API 21 on, so older devices use
        // the single-argument form.
        if("f".equals(recommendUser.getGender())){
            if(Build.VERSION.SDK_INT <21){
                viewHolder.userNick.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman),null,null,null);
            }else {
                viewHolder.userNick.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman,null),null,null,null);
            }
        }else {
            if(Build.VERSION.SDK_INT <21){
                viewHolder.userNick.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man),null,null,null);
            }else {
                viewHolder.userNick.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man,null),null,null,null);
            }
        }

        // A new listener is set on every bind, so a recycled row always acts on the user it
        // currently shows.
        viewHolder.roseCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an already-added row do nothing; otherwise the dialog text is built from
                // tip, name, price and flower unit joined by spaces.
                if(-2 != recommendUser.getPrice()){
                    String tips = context.getResources().getString(R.string.add_friend_front_tip);
                    String userName = recommendUser.getUserName();
                    String price = String.valueOf(recommendUser.getPrice());
                    String flower = context.getResources().getString(R.string.str_duo_hua);
                    SimpleAlertDialog dialog = new SimpleAlertDialog(context,context.getResources().getString(R.string.str_tips), tips+" "+userName+" "+price+flower);
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addFriend(recommendUser.getUid(),position);
                        }
                    });
                    dialog.show();
                }
            }
        });
        return view;
    }

    private void addFriend(String uid, int position) {

    }

    static class ViewHolder{

        @InjectView(R.id.user_icon)
        ImageView userIcon;
        @InjectView(R.id.user_nick)
        TextView userNick;
        @InjectView(R.id.source)
        TextView resource;
        @InjectView(R.id.rose_count)
        TextView roseCount;

    }
}
