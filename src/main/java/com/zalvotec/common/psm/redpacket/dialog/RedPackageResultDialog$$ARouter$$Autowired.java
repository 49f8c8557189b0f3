/*
 * Fills the resultJson field of a RedPackageResultDialog from its fragment arguments under
 * ARouter's ISyringe contract. It reads the string stored under the dialog's ARGS_KEY argument.
 */
package com.zalvotec.common.psm.redpacket.dialog;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RedPackageResultDialog$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPackageResultDialog substitute = null;
    // Any other target type is rejected with IllegalStateException before any field is touched.
    if (target instanceof RedPackageResultDialog) {
      substitute = (RedPackageResultDialog)target;
    } else {
      throw new IllegalStateException("The target that needs to be injected must be RedPackageResultDialog, please check your code!");
    }
    BaseBundle bundle = null;
    bundle = substitute.getArguments();
    // If there are no arguments or the key is absent, the field keeps whatever value it already
    // had.
    if (bundle != null && bundle.containsKey(RedPackageResultDialog.ARGS_KEY)) {
      String resultJson = null;
      resultJson = bundle.getString(RedPackageResultDialog.ARGS_KEY);
        if (resultJson != null) {
          // Assigned only when non-null, so a stored null also leaves the existing field value in
          // place.
          substitute.resultJson = resultJson;
        }
        }
  }
}
