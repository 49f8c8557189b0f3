/*
 * Round-trips a GiftSendBean that carries a UserAssetsInfo through a Bundle, which is written to a
 * Parcel and read back, and checks that the money balance survives the Serializable path.
 */
package com.zalvotec.core.gift.core.bean;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GiftSendBeanTest {
    /** A send result with the sender's balances goes through a Bundle as Serializable and keeps them. */
    @Test
    public void sendResultWithBalancesTravelsInABundle() {
        Parcel in = Parcel.obtain();
        in.writeInt(7);
        in.writeInt(20);
        in.writeInt(3);
        // Rewinds the parcel before the constructor reads it; the assertion expects getMoney to
        // return the second of the three ints, 20.
        in.setDataPosition(0);
        GiftSendBean bean = new GiftSendBean();
        bean.setUserInfo(new UserAssetsInfo(in));
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewound again so that readBundle starts at the written bundle; the test class loader is
        // used to resolve the Serializable on read.
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());

        assertEquals(20, ((GiftSendBean) read.getSerializable("bean")).getUserInfo().getMoney());
    }
}
