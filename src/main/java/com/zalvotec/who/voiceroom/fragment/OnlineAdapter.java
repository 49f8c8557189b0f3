/*
 * Binds each online user row: name with a sex icon, avatar, head dress, VIP badge, role badges and
 * a more button. The constructor reads the owner uid from AppConfig and the viewer's roles from
 * RoomRoleManager once, and fixes showMore from them. The owner's row shows only the room_owner
 * badge; other rows show the seat, manager and host badges from the user's own flags and show the
 * more button according to showMore. Taps on more go to whatever MoreClickListener is set at tap
 * time.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.voiceroom.R;

import unnamed.AppConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PaiPaiManager;
import unnamed.RoomRoleManager;

public final class OnlineAdapter extends BaseAdapter<UserInfo> {
    @NonNull
    public String ownerUid;
    public boolean roomAdmin;
    @Nullable
    public MoreClickListener moreClickListener;
    public boolean admin;
    /**
     * Fixed in the constructor; setAdmin and setRoomAdmin change only their own fields and do not
     * recompute it.
     */
    public final boolean showMore;

    public interface MoreClickListener {
        void onClick(@Nullable UserInfo info);
    }


    @NonNull
    public final String getOwnerUid() {
        return this.ownerUid;
    }

    public final boolean getShowMore() {
        return this.showMore;
    }

    @Nullable
    public final MoreClickListener getMoreClickListener() {
        return this.moreClickListener;
    }

    public final boolean getAdmin() {
        return this.admin;
    }

    public final boolean getRoomAdmin() {
        return this.roomAdmin;
    }

    /**
     * Affects only rows bound afterwards; no refresh is triggered here.
     */
    public final void setOwnerUid(@NonNull String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public OnlineAdapter(@Nullable Context context) {
        super(context);
        AppConfig featureFlags = AppConfig.INSTANCE;
        this.ownerUid = featureFlags.getRoomOwnerUid();
        this.admin = RoomRoleManager.getInstance().isAdmin();
        this.roomAdmin = RoomRoleManager.getInstance().isManager();
        boolean canShowMore;
        // The owner or an admin always gets the more button. Otherwise, when the PaiPaiManager
        // instance is active, hasManagePermission decides; if it is not active, the manager flag
        // decides. For example, a non-admin manager with an inactive PaiPaiManager gets showMore
        // true.
        if (featureFlags.isRoomOwner()) {
            canShowMore = true;
        } else if (!this.admin) {
            PaiPaiManager companion = PaiPaiManager.getInstance();
            canShowMore = !companion.getInstance().isActive() ? this.roomAdmin : companion.getInstance().hasManagePermission();
        } else {
            canShowMore = true;
        }

        this.showMore = canShowMore;
    }

    @Override
    public void bindDataToItemView(@Nullable BaseViewHolder holder, @Nullable UserInfo data, int position) {
        if (holder != null) {
            // Each setter returns a holder for chaining, and every result is null-checked before
            // the next step.
            BaseViewHolder nameHolder = holder.setText(R.id.name, data != null ? data.username : null);
            if (nameHolder != null) {
                // sex 1 picks voce_man; any other value, or null data, picks voice_woman.
                BaseViewHolder drawableHolder = nameHolder.setDrawableRight(R.id.name, data != null && data.sex == 1 ? R.drawable.voce_man : R.drawable.voice_woman);
                if (drawableHolder != null) {
                    drawableHolder.loadAvatarAsBitmap(R.id.header, data != null ? data.avatarUrl : null);
                }
            }
        }

        // Runs even when holder is null, passing a null target view and a null dress list as
        // needed.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(this.getContext()).setTargetAt(holder != null ? holder.getView(R.id.header) : null, 0).setDressType(3), data != null ? data.headDressList : null, holder);
        // The VIP badge shows only when getPngLong returns a non-empty image for the member level;
        // the same lookup then feeds loadImage.
        if (data != null && !TextUtils.isEmpty(VipMemberManager.getInstance().getPngLong(data.memberLevel))) {
            if (holder != null) {
                BaseViewHolder vipHolder = holder.setVisible(R.id.vip, true);
                if (vipHolder != null) {
                    vipHolder.loadImage(R.id.vip, data != null ? VipMemberManager.getInstance().getPngLong(data.memberLevel) : null);
                }
            }
        } else if (holder != null) {
            holder.setVisible(R.id.vip, false);
        }

        // TextUtils.equals treats two nulls as equal, so a null ownerUid also matches a row with
        // null data.
        if (TextUtils.equals(this.ownerUid, data != null ? data.uid : null)) {
            if (holder != null) {
                BaseViewHolder managerHolder = holder.setVisible(R.id.manager, false);
                if (managerHolder != null) {
                    BaseViewHolder seatHolder = managerHolder.setVisible(R.id.seat, false);
                    if (seatHolder != null) {
                        BaseViewHolder hostHolder = seatHolder.setVisible(R.id.host, false);
                        if (hostHolder != null) {
                            BaseViewHolder moreHolder = hostHolder.setVisible(R.id.more, false);
                            if (moreHolder != null) {
                                moreHolder.setVisible(R.id.room_owner, true);
                            }
                        }
                    }
                }
            }
        } else {
            if (holder != null) {
                // Recycled views may still carry the owner badge, so non-owner rows hide it
                // explicitly.
                holder.setVisible(R.id.room_owner, false);
            }

            // Every badge is set in both branches so a recycled view never keeps a stale state:
            // role 1 shows seat, isManager 1 shows manager, isAssistant 1 shows host.
            if ((data != null) && data.role == 1) {
                if (holder != null) {
                    holder.setVisible(R.id.seat, true);
                }
            } else if (holder != null) {
                holder.setVisible(R.id.seat, false);
            }

            if ((data != null) && data.isManager == 1) {
                if (holder != null) {
                    holder.setVisible(R.id.manager, true);
                }
            } else if (holder != null) {
                holder.setVisible(R.id.manager, false);
            }

            if ((data != null) && data.isAssistant == 1) {
                if (holder != null) {
                    holder.setVisible(R.id.host, true);
                }
            } else if (holder != null) {
                holder.setVisible(R.id.host, false);
            }

            if (this.showMore) {
                if (holder != null) {
                    holder.setVisible(R.id.more, true);
                }
            } else if (holder != null) {
                holder.setVisible(R.id.more, false);
            }
        }

        if (holder != null) {
            View moreView = (ImageView) holder.getView(R.id.more);
            if (moreView != null) {
                moreView.setOnClickListener(view -> {
                    // The listener field is read at tap time, so a listener set after binding
                    // still gets the click; the data passed may be null.
                    MoreClickListener listener = this.moreClickListener;
                    if (listener != null) {
                        listener.onClick(data);
                    }
                });
            }
        }

    }

    @Override
    public int getItemViewLayoutId(int position, @Nullable UserInfo item) {
        // Every row uses the same layout, whatever its position or item.
        return R.layout.layout_item_online;
    }

    public final void setMoreClickListener(@Nullable MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public final void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public final void setRoomAdmin(boolean roomAdmin) {
        this.roomAdmin = roomAdmin;
    }
}
