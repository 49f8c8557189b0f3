/*
 * Builds a HeaderDressView from a copy of the given HeadDressBean list, adding at most one VIP
 * entry chosen from two URLs. It also reads Serializable values from a Bundle in a way that
 * depends on the Android version. The wrappers forward to createHeaderDress and
 * getSerializableCompat. buildHeaderDressWithDefaults first blanks VIP URLs according to mask
 * bits.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public final class HeaderDressUtils {

    public static final String LEFT_DRESS_KEY = "headDress_left";
    public static final String RIGHT_DRESS_KEY = "headDress_right";

    public static final Serializable getSerializableSafe(Bundle bundle, String key, Class cls) {
        return getSerializableCompat(bundle, key, cls);
    }

    public static final HeaderDressView buildHeaderDress(Context context, List list, String locationKey, ImageView wearContainer, String newbieVipUrlData, String starVipUrlData) {
        return createHeaderDress(context, list, locationKey, wearContainer, newbieVipUrlData, starVipUrlData);
    }

    /**
     * @param context 上下文.
     * @param list 头饰列表.
     * @param locationKey 使用场景key.
     * @param wearContainer 头饰容器.
     */
    public static final HeaderDressView createHeaderDress(final Context context, final List<? extends HeadDressBean> list, final String locationKey, final ImageView wearContainer, String newbieVipUrlData, String starVipUrlData) {
        // Null URLs become "" so the checks below only need to test for empty.
        final String newbieVipUrlDataNon = TextUtils.isEmpty(newbieVipUrlData) ? "" : newbieVipUrlData;
        final String starVipUrlDataNon = TextUtils.isEmpty(starVipUrlData) ? "" : starVipUrlData;
        // Copying leaves the caller's list untouched and lets a null list yield an empty base.
        List<HeadDressBean> newlist = new ArrayList<>();
        if (list != null) {
            newlist.addAll(list);
        }
        //插入vip头框
        if(TextUtils.isEmpty(starVipUrlDataNon) || AppInfoSpManager.getInstance().isDeviceLevelLow()) {
            //非会员或低端机情况
            if(!TextUtils.isEmpty(newbieVipUrlDataNon)) {
                //新手会员，新手会员不挂星星
                HeadDressBean newVipDress = new HeadDressBean();
                newVipDress.setDressSort(-10000);
                // The newbie entry uses urlType 0 and the star entry uses urlType 1. Both share
                // the same sort value. For example, with star "s" on a high-end device only the
                // star entry is added. With star "s" on a low-end device and newbie "n", only the
                // newbie entry is added.
                newVipDress.setUrlType(0);
                newVipDress.setDressUrl(newbieVipUrlDataNon);
                newlist.add(newVipDress);
            }
        } else {
            //仅高端的正式会员才能挂星星
            HeadDressBean starVipDress = new HeadDressBean();
            starVipDress.setDressSort(-10000);
            starVipDress.setUrlType(1);
            starVipDress.setDressUrl(starVipUrlDataNon);
            newlist.add(starVipDress);
        }
        // The builder targets wearContainer and is tagged with locationKey before the merged list
        // is loaded into it.
        return HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context)
                .setTarget(wearContainer)
                .setTag(locationKey), newlist);
    }

    public static HeaderDressView buildHeaderDressWithDefaults(Context context, List list, String locationKey, ImageView wearContainer, String newbieVipUrlData, String starVipUrlData, int defaultsMask, Object marker) {
        final int mask = defaultsMask;
        // Bit 16 blanks the newbie URL and bit 32 blanks the star URL. For example, mask 48 blanks
        // both, so no VIP entry is added. The marker argument is not read.
        return createHeaderDress(context, list, locationKey, wearContainer, (mask & 16) != 0 ? "" : newbieVipUrlData, (mask & 32) != 0 ? "" : starVipUrlData);
    }

    public static final <T extends Serializable> T getSerializableCompat(Bundle bundle, @Nonnull String key, @Nonnull Class<T> cls) {
        Object serializableObj;
        // On API 33 and later the typed getSerializable checks the class.
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(key, cls);
        }
        Object serializable = bundle.getSerializable(key);
        // Below API 33 only Serializable is checked, not cls, so the cast is unchecked and a value
        // of another Serializable type is returned as is.
        if (serializable instanceof Serializable) {
            serializableObj = (T) serializable;
        } else {
            serializableObj = null;
        }
        return (T) serializableObj;
    }


}
