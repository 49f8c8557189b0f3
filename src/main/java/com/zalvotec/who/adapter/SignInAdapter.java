/*
 * Pages a sign-in calendar with one SignInFragment per month of the SignData given to setSignData.
 * The page count stays zero until data is set.
 */
package com.zalvotec.who.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.beldavia.bean.SignData;
import com.zalvotec.who.fragment.SignInFragment;

import javax.inject.Inject;

public class SignInAdapter extends FragmentStatePagerAdapter {

    SignData signData;

    @Inject
    public SignInAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the month list is indexed within
        // range.
        return SignInFragment.newInstance(signData.getMonths().get(position));
    }

    @Override
    public int getCount() {
        return null == signData ? 0 : signData.getMonths().size();
    }

    /**
     * Only stores the data; the pager shows the new months once it is told its data changed.
     */
    public void setSignData(SignData signData) {
        this.signData = signData;
    }
}
