/*
 * Binds recent chat sessions into rows with a nine-grid avatar, a name that may be replaced by a
 * remark, an online badge and an optional selection mark. Single chats show one avatar with a head
 * dress, while group chats parse a JSON list of avatar urls. The remark lookup answers
 * asynchronously, so each row tags itself with its session and drops stale answers. The readOnly
 * and selectMode flags, fixed at construction, decide whether the avatar opens a profile and
 * whether the skin is applied.
 */
package com.zalvotec.who.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.InviteSessionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DefaultJumpNavigator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.NineGridAdapter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.UrlBuilder;

public class RecentContactAdapter extends BaseAdapter<InviteSessionBean> {

    /**
     * When this or selectMode is true, avatar taps are not wired to the profile page.
     */
    public final boolean readOnly;
    /**
     * Also turns off the skin pass at the end of binding.
     */
    public final boolean selectMode;
    public int position;


    public RecentContactAdapter(Context context, boolean isReadOnly, boolean isSelectMode) {
        super(context);
        readOnly = isReadOnly;
        selectMode = isSelectMode;
    }

    @Override
    public int getItemViewLayoutId(int position, InviteSessionBean bean) {
        return R.layout.item_recent_contact;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, InviteSessionBean bean, int position) {
        final Session session = bean.session;
        // Nothing is bound when the bean carries no session.
        if (session != null) {

            // Starts empty, so a chat type other than 1 or 2, an empty group avatar or a parse
            // failure all leave the grid with no images.
            List<String> images = new ArrayList<>();
            NineGridImageView avatarGv = holder.getView(R.id.header_avatar);

            ImageView selector = holder.getView(R.id.selector);

            // Found by tag rather than by id and may be null, hence the null check in the group
            // branch.
            HeaderDressView headerDressView = holder.itemView.findViewWithTag("HeaderDressView");
            // single chat
            if (session.getChatType() == 1) {
                HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(getContext())
                                .setTargetAt(avatarGv, -1).setDressType(1),
                        session.getHeadDressString(), holder
                );

                String currentAvatar = session.getAvatar();
                // A single chat's avatar field holds one url, so the grid gets a one-element list.
                images.add(currentAvatar);
            // group chat: avatar holds a JSON list of image urls
            } else if (session.getChatType() == 2) {
                try {
                    if (headerDressView != null) {
                        // Group rows decorate the dress view with null instead of dress data.
                        headerDressView.decorateWithHolder(null, holder);
                    }
                    if (!TextUtils.isEmpty(session.getAvatar())) {
                        images = new Gson().fromJson(session.getAvatar(), new TypeToken<List<String>>() {
                        }.getType());
                    }

                } catch (Exception e) {
                    // Malformed avatar JSON is only logged; images is not reassigned and stays the
                    // empty list.
                    e.printStackTrace();
                }
            }

            avatarGv.setAdapter(new NineGridAdapter<String>() {
                @Override
                public ImageView createImageView(Context context) {
                    return super.createImageView(context);
                }

                @Override
                public void displayImage(Context context, ImageView imageView, String url) {
                    // Loads through the adapter's context with the shared avatar placeholder; DATA
                    // caches the downloaded original rather than resized results.
                    Glide.with(RecentContactAdapter.this.mContext)
                    .asBitmap()
                    .load(url)
                    .placeholder(BaseApplication.sAvatarPlaceholder)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(imageView);
                }
            });
            avatarGv.setImagesData(images);

            // The callback may run after this holder is rebound to another row; it is ignored
            // unless the holder still shows this session, and a null result shows the plain name.
            holder.itemView.setTag(R.id.name, session);
            // The remark is requested by session id and name and delivered through the callback,
            // possibly after this method has returned.
            RemarkDWManager.getInstance().get(session.getSessionId(), session.getName(), new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(RemarkDWDataResult result) {
                    if (holder.itemView.getTag(R.id.name) != session) {
                        return;
                    }
                    // With a remark, the remark becomes the title and the real name moves to
                    // remark_tv behind a nickname prefix.
                    if (result != null && result.isHasRemark) {
                        holder.setVisible(R.id.remark_tv, true)
                              .setText(R.id.remark_tv, "昵称：" + session.getName());
                        holder.setText(R.id.name, AppStringUtils.safeText(result.remark));
                    } else {
                        holder.setVisible(R.id.remark_tv, false);
                        holder.setText(R.id.name, session.getName());
                    }
                }
            });

            // Both branches set the badge's visibility, because reused holders must not keep
            // another row's badge.
            if(session.getShowOnlineStatus()==1){
                holder.setVisible(R.id.tv_online,true);
            }else {
                holder.setVisible(R.id.tv_online,false);
            }

            if (!readOnly && !selectMode) {
                holder.setOnClickListener(R.id.avatar_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Group rows fall through, so tapping their avatar does nothing.
                        if (session.getChatType() == 1) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.uid = session.getSessionId();
                            userInfo.username = session.getName();
                            userInfo.imgUrlSmall = session.getAvatar();
                            // The profile url carries the uid and the small avatar url as
                            // parameters.
                            HashMap<String, String> urlParams = new HashMap<>();
                            urlParams.put("uid", userInfo.uid);
                            urlParams.put("url", userInfo.imgUrlSmall);
                            String url = UrlBuilder.appendParams(RealNameUrls.USER_PROFILE, urlParams);
                            // Casts mContext, so the adapter must be built with an Activity for
                            // this tap to work; 1000 is the request code for the result.
                            RouteNavigator.navigateActivity((Activity) RecentContactAdapter.this.mContext, url, 1000, DefaultJumpNavigator.getRouteOptions());

                        }
                    }
                });
            }


            // Night mode picks the dark selector drawable; both cases set it, so reused rows
            // follow the current mode.
            if (SkinManager.getInstance().isNightMode()) {
                selector.setBackgroundResource(R.drawable.selector_invite_friend_dark);
            } else {
                selector.setBackgroundResource(R.drawable.selector_invite_friend);
            }

            // 0: hidden, 1: shown unchecked, otherwise shown checked
            if (bean.checkBoxState == 0) {
                selector.setVisibility(View.GONE);
            } else {
                selector.setVisibility(View.VISIBLE);
                if (bean.checkBoxState == 1) {
                    selector.setSelected(false);
                } else {
                    selector.setSelected(true);
                }
            }
        if(!selectMode){
            SkinManager.getInstance().applySkin(holder.itemView);
        }
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
