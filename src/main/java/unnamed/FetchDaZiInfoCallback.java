/*
 * Stores the icon list fetched for a single uid into the icon cache; failures and exceptions are
 * ignored.
 */
package unnamed;

import com.zalvotec.who.friend.bean.DaZiIconInfo;

import java.util.List;

public final class FetchDaZiInfoCallback extends HttpResultCallback<DaZiIconInfo> {
   public final String uid;

   public FetchDaZiInfoCallback(String uid) {
      this.uid = uid;
   }

   @Override
   public void onFail(int code, String message, DaZiIconInfo result) {
   }

   @Override
   public void onSuccess(DaZiIconInfo result, String message) {
      List iconList = result != null ? result.getPartnerIconList() : null;
      // A null result or a null or empty icon list makes putIcons remove this uid's entry.
      UserDaZiIconsCacheManager.INSTANCE.putIcons(this.uid, iconList);
   }

   @Override
   public void onException(Throwable throwable) {
   }
}
