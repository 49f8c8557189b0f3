/*
 * Adapter that renders one of four kinds of contact row (recent sessions, friends, groups or group
 * members), fixed by itemType at construction, and filters them by display name. getView inflates
 * or reuses a row layout whose view holder is kept as the view's tag, binds the item at that
 * position and subscribes throttled clicks that report the item to selectListener or, for group
 * members, record it and close the host activity. getFilter replaces data with matching items and
 * searches a snapshot kept in originalData from the first non-empty query on. hideKeyboard and
 * loadAvatar are helpers shared by the bind paths.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.friend.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every element of data must be the class that itemType implies (Session, Friend, Group or
 * GroupMemeber), since getView and the filter cast each item without checking.
 */
public class ContactListAdapter<T> extends BaseAdapter implements Filterable {
    public static final int TYPE_RECENT = 1;
    public static final int TYPE_FRIEND = 2;
    public static final int TYPE_GROUP = 3;
    public static final int TYPE_GROUP_MEMBER = 4;

    public Context context;
    /**
     * The list currently shown; publishResults replaces this reference, so after filtering it is
     * no longer the list passed to the constructor.
     */
    public List<T> data;
    /**
     * Null until the first non-empty query, then a copy of data at that moment; later changes to
     * data are not seen by the filter.
     */
    public List<T> originalData;
    public LayoutInflater inflater;
    /**
     * Raw type, so onSelect receives a Session, Friend or Group object depending on itemType.
     */
    public SelectListener selectListener;
    public int itemType;

    public ContactListAdapter(Context context, List<T> data, int type) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.itemType = type;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever filtering changes the list.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View contactView = convertView;
        RecentViewHolder recentViewHolder = null;
        FriendViewHolder friendViewHolder = null;
        GroupViewHolder groupViewHolder = null;
        // Any itemType other than the four constants inflates nothing and sets no holder, so
        // nothing is bound below.
        if (contactView == null) {
            switch (itemType) {
                case TYPE_RECENT:
                    contactView = inflater.inflate(R.layout.item_recent_contact, null);
                    recentViewHolder = new RecentViewHolder(contactView);
                    contactView.setTag(recentViewHolder);
                    break;
                // Group members share the friend layout and holder.
                case TYPE_GROUP_MEMBER:
                case TYPE_FRIEND:
                    contactView = inflater.inflate(R.layout.item_friend, null);
                    friendViewHolder = new FriendViewHolder(contactView);
                    contactView.setTag(friendViewHolder);
                    break;
                case TYPE_GROUP:
                    contactView = inflater.inflate(R.layout.item_group, null);
                    groupViewHolder = new GroupViewHolder(contactView);
                    contactView.setTag(groupViewHolder);
                    break;
            }
        } else {
            // The cast is sound because itemType never changes, so a recycled view always carries
            // the holder type this adapter created for it.
            switch (itemType) {
                case TYPE_RECENT:
                    recentViewHolder = (RecentViewHolder) contactView.getTag();
                    break;
                case TYPE_GROUP_MEMBER:
                case TYPE_FRIEND:
                    friendViewHolder = (FriendViewHolder) contactView.getTag();
                    break;
                case TYPE_GROUP:
                    groupViewHolder = (GroupViewHolder) contactView.getTag();
                    break;
            }
        }
        switch (itemType) {
            case TYPE_RECENT:
                //最近联系人
                if (recentViewHolder != null) {
                    final RecentViewHolder recentHolder = recentViewHolder;
                    final Session session = (Session) data.get(position);
                    List<String> urls = new ArrayList<>();
                    // Chat type 1 stores a single avatar URL, type 2 stores a JSON array of URLs
                    // (two entries give a two-image grid), and any other type leaves the list
                    // empty.
                    if (session.getChatType() == 1) {
                        urls.add(session.getAvatar());
                    } else if (session.getChatType() == 2) {
                        urls = new Gson().fromJson(session.getAvatar(), new TypeToken<List<String>>() {
                        }.getType());
                    }
                    recentHolder.avatar.setAdapter(new NineGridAdapter<String>() {
                        @Override
                        public ImageView createImageView(Context context) {
                            return super.createImageView(context);
                        }

                        @Override
                        public void displayImage(Context context, ImageView imageView, String url) {
                            // Requests a 120 by 120 version of each avatar through ImageUrlUtil
                            // rather than the full image.
                            Glide.with(ContactListAdapter.this.context)
                                    .asBitmap()
                                    .load(ImageUrlUtil.getResizedUrl(url, 120, 120))
                                    .placeholder(BaseApplication.sAvatarPlaceholder)
                                    .into(imageView);
                        }
                    });
                    recentHolder.avatar.setImagesData(urls);
                    // The callback may run after this view is recycled for another row; it is
                    // ignored unless the row still shows this session. A null result leaves the
                    // previous row's text in place.
                    recentHolder.name.setTag(R.id.name, session);
                    RemarkDWManager.getInstance().get(session.getSessionId(), session.getName(), new DWCallBack<RemarkDWDataResult>() {
                        @Override
                        public void callBack(RemarkDWDataResult result) {
                            if (recentHolder.name.getTag(R.id.name) != session) {
                                return;
                            }
                            if (result != null) {
                                // With a remark, the remark becomes the main name and the session
                                // name moves to the secondary label; without one the label is
                                // hidden.
                                if (result.isHasRemark) {
                                    recentHolder.remarkText.setVisibility(View.VISIBLE);
                                    recentHolder.remarkText.setText("昵称：" + session.getName());

                                    recentHolder.name.setText(AppStringUtils.safeText(result.remark));
                                } else {
                                    recentHolder.name.setText(session.getName());
                                    recentHolder.remarkText.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    // Binding runs on every getView, and RxView.clicks sets the view's click
                    // listener, so a recycled row reports the item it now shows; throttleFirst
                    // drops further clicks within 500 ms of one that passed.
                    RxView.clicks(recentHolder.friendLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (selectListener != null) {
                                selectListener.onSelect(session);
                            }
                            hideKeyboard(recentHolder.friendLayout);
                        }
                    });
                }
                break;
            case TYPE_FRIEND:
                if (friendViewHolder != null) {
                    //好友
                    final FriendViewHolder friendHolder = friendViewHolder;
                    final Friend friend = (Friend) data.get(position);
                    loadAvatar(friend.getIconImg(), friendHolder.avatar);
                    // Both branches set the label's visibility because a recycled holder may still
                    // show the previous friend's label.
                    if (!TextUtils.isEmpty(friend.getRemark())) {
                        friendHolder.remarkText.setVisibility(View.VISIBLE);
                        friendHolder.remarkText.setText("昵称：" + friend.getUsername());
                        friendHolder.name.setText(AppStringUtils.safeText(friend.getRemark()));
                    } else {
                        friendHolder.remarkText.setVisibility(View.GONE);
                        friendHolder.name.setText(friend.getUsername());
                    }
                    RxView.clicks(friendHolder.friendLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (selectListener != null) {
                                selectListener.onSelect(friend);
                            }
                            hideKeyboard(friendHolder.friendLayout);
                        }
                    });
                }
                break;
            case TYPE_GROUP:
                if (groupViewHolder != null) {
                    //群聊
                    final GroupViewHolder groupHolder = groupViewHolder;
                    final Group group = (Group) data.get(position);
                    groupHolder.groupNameText.setText(group.getName());
                    RxView.clicks(groupHolder.groupItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (selectListener != null) {
                                selectListener.onSelect(group);
                            }
                            hideKeyboard(groupHolder.groupItem);
                        }
                    });
                    // Alternates the circle background by row parity: position 4 gets white,
                    // position 3 gets grey.
                    groupHolder.avatarBg.setImageResource(position % 2 == 0 ? R.drawable.bg_circle_white : R.drawable.bg_circle_grey);
                    groupHolder.groupAvatars.setAdapter(new NineGridAdapter<String>() {
                        @Override
                        public ImageView createImageView(Context context) {
                            return super.createImageView(context);
                        }

                        @Override
                        public void displayImage(Context context, ImageView imageView, String url) {
                            // Group avatar URLs are loaded as given, unlike recent-session
                            // avatars, which go through the resize helper.
                            Glide.with(ContactListAdapter.this.context)
                                    .asBitmap()
                                    .load(url)
                                    .placeholder(BaseApplication.sAvatarPlaceholder)
                                    .into(imageView);
                        }
                    });
                    groupHolder.groupAvatars.setImagesData(group.getAvatars());
                }
                break;
            case TYPE_GROUP_MEMBER:
                if (friendViewHolder != null) {
                    //群成员
                    SkinManager.getInstance().applySkin(friendViewHolder.friendLayout);
                    final GroupMemeber member = (GroupMemeber) data.get(position);
                    loadAvatar(member.getAvatar(), friendViewHolder.avatar);
                    friendViewHolder.name.setText(member.getNickname());
                    RxView.clicks(friendViewHolder.friendLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Member rows bypass selectListener: the click is recorded and the
                            // screen is closed, but only when the context is an Activity.
                            ClickTracker.getInstance().track(member);
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                    });
                }
                break;
        }
        return contactView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults result = new FilterResults();
                // An empty or null query resets the list to originalData once a filter has run;
                // before that it returns null values, which publishResults ignores.
                if (!TextUtils.isEmpty(charSequence)) {
                    // Taking the snapshot once means each later query searches the full list, so
                    // narrowing "an" to "a" still finds items the first query dropped.
                    if (originalData == null) {
                        originalData = new ArrayList<>(data);
                    }
                    List<T> tmp = new ArrayList<>();
                    // A one-element array lets the anonymous remark callback assign the name,
                    // since captured locals must be effectively final.
                    final String[] name = {null};
                    for (T item : originalData) {
                        switch (itemType) {
                            case TYPE_RECENT:
                                RemarkDWManager.getInstance().get(((Session) item).getSessionId(), ((Session) item).getName(), new DWCallBack<RemarkDWDataResult>() {
                                    @Override
                                    public void callBack(RemarkDWDataResult result) {
                                        name[0] = result.remark;
                                    }
                                });
                                break;
                            case TYPE_FRIEND:
                                Friend friend = ((Friend) item);
                                if (!TextUtils.isEmpty(friend.getRemark())) {
                                    name[0] = friend.getRemark();
                                } else {
                                    name[0] = friend.getUsername();
                                }
                                break;
                            case TYPE_GROUP:
                                name[0] = ((Group) item).getName();
                                break;
                            case TYPE_GROUP_MEMBER:
                                name[0] = ((GroupMemeber) item).getNickname();
                                break;
                        }
                        // Case-insensitive substring match: query "Li" matches "alice" because
                        // both sides are lowercased to "li"; a null name never matches.
                        if (name[0] != null && name[0].toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            tmp.add(item);
                        }
                    }

                    result.values = tmp; //将搜索出来的结果保存起来
                    result.count = tmp.size();
                } else if (originalData != null) {
                    // Hands back a fresh copy, so later filtering never edits the snapshot through
                    // data.
                    result.values = new ArrayList<>(originalData);
                    result.count = originalData.size();
                }
                return result;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    data = (List<T>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Later rows report to the new listener because each click handler reads the field when it
     * fires.
     */
    public void setSelectListener(SelectListener<T> listener) {
        this.selectListener = listener;
    }

    /**
     * Caches the recent-row views found once at inflation so reuse skips the lookups.
     */
    public static class RecentViewHolder {
        public NineGridImageView avatar;
        public TextView name;
        public View friendLayout;
        public TextView remarkText;

        public RecentViewHolder(View itemView) {
            avatar = itemView.findViewById(R.id.header_avatar);
            name = itemView.findViewById(R.id.name);
            friendLayout = itemView.findViewById(R.id.friend_layout);
            remarkText = itemView.findViewById(R.id.remark_tv);
        }
    }

    /**
     * Caches the friend-row views; also used for group-member rows, which never touch remarkText.
     */
    public static class FriendViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView remarkText;
        public View friendLayout;

        public FriendViewHolder(View itemView) {
            avatar = itemView.findViewById(R.id.header);
            name = itemView.findViewById(R.id.name);
            remarkText = itemView.findViewById(R.id.remark_tv);
            friendLayout = itemView.findViewById(R.id.friend_layout);
        }
    }

    /**
     * Caches the group-row views: background circle, name, avatar grid and clickable area.
     */
    public static class GroupViewHolder {
        public ImageView avatarBg;
        public TextView groupNameText;
        public NineGridImageView groupAvatars;
        public View groupItem;

        public GroupViewHolder(View itemView) {
            avatarBg = itemView.findViewById(R.id.avatar_bg);
            groupNameText = itemView.findViewById(R.id.group_name_tv);
            groupAvatars = itemView.findViewById(R.id.group_avatar_rv);
            groupItem = itemView.findViewById(R.id.group_item);
        }
    }

    /**
     * Uses the window token of the clicked view, so it only affects the window that view is
     * attached to.
     */
    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Loads the URL cropped to a circle, with the shared placeholder shown until it arrives, using
     * the adapter's context for the request.
     */
    public final void loadAvatar(String url, ImageView avatarView) {
        Glide.with(context)
                .load(url)
                .transform(new CropCircleTransformation())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .into(avatarView);
    }

    /**
     * Receives the selected item on a throttled row click.
     */
    public interface SelectListener<T> {
        public void onSelect(T t);
    }
}
