/*
 * Shows a three-column grid of people, each with an avatar, name and date, loaded from the history
 * billboard endpoint. onViewCreated creates the RecyclerView and adapter. initComponent then
 * requests the list with the stored ticket and parses the JSON string with Gson. The parsed list
 * is handed to the adapter, which redraws the grid. Each cell loads the large icon through Glide
 * and shows the date stacked vertically. Tapping the avatar opens that person's user detail.
 */
package com.zalvotec.who.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.beldavia.bean.SortPeopleInfo;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;

import java.util.List;

public class FlowerKingFragment extends BaseFragment {
    private RecyclerView listView;

    private List<SortPeopleInfo> people;

    private FlowerKingAdapter adapter;

    /**
     * Set before the request is sent, so later initComponent calls make no request, even if the
     * first one failed.
     */
    private boolean loaded = false;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static FlowerKingFragment inject() {
        Bundle args = new Bundle();
        FlowerKingFragment fragment = new FlowerKingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_flowerking_list, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (RecyclerView) view.findViewById(R.id.flower_king_list_view);
        adapter = new FlowerKingAdapter(this);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    /**
     * The response callback uses adapter, so onViewCreated must have run before the response
     * arrives.
     */
    public void initComponent() {
        if (!loaded) {
            loaded = true;
            subscriptions.add(apiService.getHistoryBillboard(SettingManager.getInstance().getTicket())
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new ResultCallback() {
                        @Override
                        public void onSuccess(Object results) {
                            handleResult((String) results);
                        }

                        @Override
                        protected void onFailure(ApiException e) {
                        }

                        public void handleResult(String results) {
                            // The response body is a JSON array string parsed into a list of
                            // SortPeopleInfo.
                            people = gson.fromJson(results, new TypeToken<List<SortPeopleInfo>>() {
                            }.getType());
                            adapter.setPeople(people);
                        }

                    }));
        }
    }

    /**
     * Binds SortPeopleInfo items to cells and uses the fragment's activity for Glide and
     * navigation.
     */
    public static class FlowerKingAdapter extends RecyclerView.Adapter {

        public List<SortPeopleInfo> people;

        private Fragment fragment;

        /**
         * Avatar edge in pixels, fixed when the adapter is built: a 1080 px screen gives 1080 /
         * 4.5 = 240.
         */
        private int avatarSize = (int) (AppRuntimeManager.getInstance().getScreenWidth() / 4.5f);

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public FlowerKingAdapter(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Replaces the list by reference and redraws every cell.
         */
        public void setPeople(List<SortPeopleInfo> people) {
            this.people = people;
            notifyDataSetChanged();
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int pos) {
            return new ItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flower_king,
                            parent, false)
            );
        }

        public void bindItem(ItemViewHolder holder, int pos) {
            final SortPeopleInfo person = people.get(pos);

            Glide.with(fragment.getActivity())
                    .load(person.getIconImgLarge())
                    .override(avatarSize, avatarSize)
                    .into(holder.avatar);
            holder.nameText.setText(person.username);
            holder.dateText.setText(toVerticalText(person.statDate));
            // isWeekStar equal to 1 picks the week background; any other value picks the default
            // one.
            holder.dateText.setBackgroundResource(
                    person.isWeekStar == 1 ? R.drawable.flower_king_date_week : R.drawable.flower_king_date_bg);
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a UserInfo from the person; both image URL fields take the large
                    // icon.
                    UserInfo userInfo = new UserInfo();
                    userInfo.imageUrlLarge = person.iconImgLarge;
                    userInfo.uid = person.uid;
                    userInfo.username = person.username;
                    userInfo.imgUrlSmall = person.iconImgLarge;
                    AppRuntimeUtils.openUserDetail(fragment.getActivity(), userInfo);
                }
            });
        }


        @Override
        public int getItemCount() {
            // Zero until the first list arrives, so the grid stays empty before data loads.
            return people == null ? 0 : people.size();
        }

        /**
         * Puts each non-digit character on its own line while runs of digits stay together, so
         * "07A1" becomes "07", newline, "A", newline, "1". Character.isDigit accepts any Unicode
         * digit.
         */
        private String toVerticalText(String text) {
            StringBuilder builder = new StringBuilder();
            char[] cs = text.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                char c = cs[i];
                if (!Character.isDigit(c)) {
                    builder.append("\n").append(c).append("\n");
                } else {
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        /**
         * Holds the avatar, name and date views of one cell, looked up once when the cell is
         * created.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            SquareImageView avatar;
            TextView nameText;
            TextView dateText;

            public ItemViewHolder(View itemView) {
                super(itemView);
                avatar = (SquareImageView) itemView.findViewById(R.id.flower_king_img);
                nameText = (TextView) itemView.findViewById(R.id.name);
                dateText = (TextView) itemView.findViewById(R.id.date_txt);
            }
        }
    }
}
