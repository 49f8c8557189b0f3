/*
 * Round-trips an AppInfo through a Parcel and checks that appName and packageName come back
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.zalvotec.core.liveroom.bean.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppInfoTest {
    @Test
    public void theAppNameSurvivesAParcel() {
        // The starting instance comes from reading an empty Parcel through CREATOR, and its fields
        // are then set by hand.
        Parcel empty = Parcel.obtain();
        AppInfo info = AppInfo.CREATOR.createFromParcel(empty);
        empty.recycle();
        info.appName = "Ludo";
        info.packageName = "com.example.ludo";
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds to the start so that createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        AppInfo copy = AppInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Ludo", copy.appName);
        assertEquals("com.example.ludo", copy.packageName);
    }
}
