/*
 * Pages a user's header images, with the avatar fragment as the last page. setIconImgInfos builds
 * one detail fragment per image, and setUserInfo creates the avatar fragment once and adds the
 * extra last page. The page count is the number of images, plus one when a user is set.
 * getItemPosition reports the avatar's position while a user is set and POSITION_NONE for every
 * other fragment, so notifyDataSetChanged makes the pager fetch the detail pages again.
 */
package com.zalvotec.who.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.user.fragment.UserDetailHeaderFragment;
import com.zalvotec.who.user.fragment.UserHeaderAvatarFragment;

import java.util.ArrayList;
import java.util.List;

public class HeadImageItemAdapter extends FragmentPagerAdapter {

    public UserInfo userInfo;

    public UserHeaderAvatarFragment avatarFragment;

    public ArrayList<UserInfo.IconImgInfos> iconImgInfos;

    public List<UserDetailHeaderFragment> detailFragments = new ArrayList<>();

    public HeadImageItemAdapter(FragmentManager fm) {
        super(fm);
    }

    public void clearUserInfo() {
        // Only the user is cleared; the avatar fragment stays, but getCount no longer counts it
        // and getItemPosition reports it as gone.
        userInfo = null;
    }

    public void refreshAvatarFragment() {
        if (avatarFragment != null) {
            avatarFragment.onPanelShown();
        }
    }

    public void stopAvatarFragment() {
        if (avatarFragment != null) {
            avatarFragment.onPanelHidden();
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Created only once; later calls keep the first fragment with its uid and URL.
        if (avatarFragment == null) {
            avatarFragment = UserHeaderAvatarFragment.newInstance(userInfo.uid, userInfo.userAvatarUrl);
        }
    }

    public void setIconImgInfos(ArrayList<UserInfo.IconImgInfos> imgInfos) {
        this.iconImgInfos = imgInfos;
        detailFragments.clear();
        // The old detail fragments are dropped first, so the list always matches the new images
        // one to one.
        for (int i = 0; i < iconImgInfos.size(); i++) {
            detailFragments.add(UserDetailHeaderFragment.newInstance(iconImgInfos.get(i)));
        }
    }

    @Override
    public int getCount() {
        // For example, 3 images plus a user give 4 pages, with the avatar at position 3.
        int count = iconImgInfos != null ? iconImgInfos.size() : 0;
        if (userInfo != null)
            count += 1;
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the last image map to the avatar fragment.
        return position < iconImgInfos.size() ? detailFragments.get(position) : avatarFragment;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each fragment's identity hash, so a rebuilt detail fragment gets a new id
        // and FragmentPagerAdapter creates it afresh instead of reusing the cached one.
        return userInfo != null && position == getCount() - 1 ? avatarFragment.hashCode() : detailFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof UserHeaderAvatarFragment) {
            return userInfo == null ? POSITION_NONE : getCount() - 1;
        } else {
            return POSITION_NONE;
        }
    }


}
