/*
 * Backs a fragment pager whose pages are MissionListFragment instances, and builds custom tab
 * views that show each page's bold title and a badge with its count. The three lists are read in
 * parallel: position i of fragments, titles and badgeCounts belongs to the same tab, so they must
 * keep equal lengths. The set and decrease methods change the lists in place. The pager only picks
 * up those changes after notifyDataSetChanged, and a tab shows a new badge only when its view is
 * built again through createTabView.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.fragment.MissionListFragment;
import com.zalvotec.who.user.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoldCharacterStyle;
import unnamed.DensityUtils;
import unnamed.SkinManager;
import unnamed.TextFormatter;

public class MissionFragmentAdapter extends FragmentStatePagerAdapter{


    /**
     * Filled as a copy of the constructor's list, so later changes to the caller's list do not
     * reach the pager; titles and badgeCounts are stored by reference instead.
     */
    public List<MissionListFragment> fragments =new ArrayList<>();
    public List<String> titles;
    public List<Integer> badgeCounts;
    public Context context;

    public MissionFragmentAdapter(Context context, FragmentManager fragmentManager, List<MissionListFragment> list,List<String> titles,List<Integer> counts){
        super(fragmentManager);
        this.context = context;
        fragments.addAll(list);
        this.titles = titles;
        badgeCounts =counts;
    }




    @Override
    public CharSequence getPageTitle(int position) {
       return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (isFragmentListNull()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return isFragmentListNull() ? 0 : fragments.size();
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged,
     * so after setFragments each position is rebuilt from getItem instead of keeping the old
     * fragment.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public boolean isFragmentListNull() {
        return (fragments == null);
    }



    /**
     * Inflated with a null parent, so the root's XML layout params are not applied; the caller
     * attaches the returned view to its tab.
     */
    public View createTabView(int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);

        TextView tv = (TextView) view.findViewById(R.id.textview);
        // With four or more titles the label shrinks to 12sp with 8dp side and 10dp vertical
        // margins; fewer titles keep the size from the layout.
        if(titles.size()>=4){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtils.dp2px(context,8f),DensityUtils.dp2px(context,10f),DensityUtils.dp2px(context,8f),DensityUtils.dp2px(context,10f));
            tv.setLayoutParams(layoutParams);
        }
        if (SkinManager.getInstance().isDarkMode()) {
            tv.setTextColor(context.getResources().getColorStateList(R.color.tab_text_color_selector_dark));
        } else {
            tv.setTextColor(context.getResources().getColorStateList(R.color.tab_text_color_selector));
        }
        if (titles.get(position) != null) {
            CharSequence sequence = new TextFormatter().appendSpan(titles.get(position),new BoldCharacterStyle());
            tv.setText(sequence);

        }

        BadgeView badgeView = (BadgeView) view.findViewById(R.id.badgeview);
        // A count of 0 or below gives null text, so the badge gets no number.
        String number = formatBadgeCount(badgeCounts.get(position));
        badgeView.setText(number);
        return view;
    }

    /**
     * Caps the badge text at two digits: 5 gives "5", 99 gives "99", 100 or 250 give "99+", and 0
     * or -3 give null.
     */
    public static String formatBadgeCount(int count) {
        if (count <= 0) return null;
        if (count < 100) {
            return Integer.toString(count);
        } else {
            return "99+";
        }
    }

     /**
      * Clears and refills the list held since the constructor, which is the caller's own list, so
      * the caller sees the new counts too.
      */
     public void setBadgeCounts(List<Integer> badgeCounts) {
        this.badgeCounts.clear();
        this.badgeCounts.addAll(badgeCounts);
     }

      /**
       * Refills the adapter's own copy; after notifyDataSetChanged, getItemPosition's
       * POSITION_NONE makes the pager drop the old pages.
       */
      public void setFragments(List<MissionListFragment> list) {
        this.fragments.clear();;
        this.fragments.addAll(list);
      }

      /**
       * Subtracts in place with no lower bound: 3 minus 5 stores -2, which formatBadgeCount turns
       * into null.
       */
      public void decreaseBadgeCount(int position,int count){
          this.badgeCounts.set(position,badgeCounts.get(position)-count);
      }

      public void setTitles(List<String> list) {
        this.titles.clear();
        this.titles.addAll(list);
      }


}
