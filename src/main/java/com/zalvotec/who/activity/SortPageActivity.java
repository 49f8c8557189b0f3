/*
 * Shows a page with two ranking tabs, each backed by its own fragment in the same container, and
 * switches between them by hiding one and showing the other. onCreate sets the layout and injects
 * the views. initData then finds or creates both fragments before switchToTab selects the
 * yesterday tab, so the fragment fields are set before any switchToTab call. The two tab buttons
 * route through realtime and yestoday to switchToTab, which also swaps the button backgrounds and
 * text colours.
 */
package com.zalvotec.who.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.SlidingBaseActivity;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.RealTimeSortFragment;
import com.zalvotec.who.fragment.YestodySortFragment;

public class SortPageActivity extends SlidingBaseActivity implements RealTimeSortFragment.OnFragmentInteractionListener, YestodySortFragment.OnFragmentInteractionListener {
    @InjectView(R.id.title)
    TextView mTitle;

    @InjectView(R.id.right_button)
    ImageView mRightButton;

    @InjectView(R.id.realtime_sort)
    Button realtime_sort;

    @InjectView(R.id.yestoday_sort)
    Button yestoday_sort;

    /**
     * Tags let initData find fragments the FragmentManager restored after recreation; changing
     * them would add a second copy of each.
     */
    private static final String TAG_REAL_TIME_SORT = "real_time_sort";
    private static final String TAG_YESTODAY_SORT = "yestody_sort";


    private FragmentManager mFragmentManager;

    private Fragment mRealTimeFragment;
    private Fragment mYestodyFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_page);
        ButterKnife.inject(this);

        initData();
        // Runs after initData's commits. The FragmentManager executes transactions in commit
        // order, so the show and hide apply after both fragments are added.
        switchToTab(R.id.yestoday_sort);

        mRightButton.setVisibility(View.GONE);
        mTitle.setText(R.string.sort_title);
    }

    private void initData(){
        mFragmentManager = getSupportFragmentManager();

        // Looks up by tag first so a restored fragment is reused rather than added again into
        // fragment_container.
        mRealTimeFragment = mFragmentManager.findFragmentByTag(TAG_REAL_TIME_SORT);
        if (mRealTimeFragment == null) {
            mRealTimeFragment = new RealTimeSortFragment();
            Bundle args = new Bundle();
            mRealTimeFragment.setArguments(args);
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mRealTimeFragment, TAG_REAL_TIME_SORT);
            trans.commit();
        }

        mYestodyFragment = mFragmentManager.findFragmentByTag(TAG_YESTODAY_SORT);
        if (mYestodyFragment == null){
            mYestodyFragment = new YestodySortFragment();
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mYestodyFragment, TAG_YESTODAY_SORT);
            trans.commit();
        }
    }

    /**
     * Builds one transaction that shows the chosen fragment and hides the other, paired with
     * pressed and normal button styles. An unknown id falls to default and commits an empty
     * transaction.
     */
    private void switchToTab(int id) {
        FragmentTransaction tans = mFragmentManager.beginTransaction();
        switch (id) {
            case R.id.realtime_sort:
                tans.show(mRealTimeFragment);
                tans.hide(mYestodyFragment);
                realtime_sort.setBackgroundResource(R.drawable.sort_button_left_pressed);
                yestoday_sort.setBackgroundResource(R.drawable.sort_button_right_normal);
                realtime_sort.setTextColor(getResources().getColor(R.color.white));
                yestoday_sort.setTextColor(getResources().getColor(R.color.sort_text_hui));
                break;
            case R.id.yestoday_sort:
                tans.hide(mRealTimeFragment);
                tans.show(mYestodyFragment);
                realtime_sort.setBackgroundResource(R.drawable.sort_button_left_normal);
                yestoday_sort.setBackgroundResource(R.drawable.sort_button_right_pressed);
                realtime_sort.setTextColor(getResources().getColor(R.color.sort_text_hui));
                yestoday_sort.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }

        // commitAllowingStateLoss lets the switch commit even after the activity state is saved,
        // at the cost of that change possibly not being restored.
        tans.commitAllowingStateLoss();
    }

    @OnClick(R.id.realtime_sort)
    void realtime(){
        switchToTab(R.id.realtime_sort);
    }

    @OnClick(R.id.yestoday_sort)
    void yestoday(){
        switchToTab(R.id.yestoday_sort);
    }

    /**
     * Required by both fragments' listener interfaces; nothing is done with the id.
     */
    @Override
    public void onFragmentInteraction(String id) {

    }

    @OnClick(R.id.left_button)
    void leftButton() {
        finish();
    }
}
