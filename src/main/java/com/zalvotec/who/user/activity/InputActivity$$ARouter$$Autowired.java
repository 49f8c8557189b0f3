/*
 * Copies three route extras from an InputActivity's launching Intent into its public fields when
 * ARouter injection runs for it. The target must be an InputActivity, otherwise an
 * IllegalStateException is thrown. Each extra is read on its own from the intent's extras, and a
 * missing intent or bundle leaves the matching field untouched.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class InputActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    // Fetched from the router on every inject call, while the three fields below are read with
    // plain bundle getters.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputActivity targetActivity = target instanceof InputActivity ? (InputActivity) target : null;
    if (targetActivity == null) {
      throw new IllegalStateException("The target that needs to be injected must be InputActivity, please check your code!");
    }
    Intent intent = targetActivity.getIntent();
    if (intent != null) {
      BaseBundle bundle = intent.getExtras();
      if (bundle != null) {
        // rightActionText is replaced only when the key exists and holds a non-null string. A
        // missing key keeps the field null, so setActionBar can then supply its default label.
        if (bundle.containsKey("right_title")) {
          String rightTitle = bundle.getString("right_title");
          if (rightTitle != null) {
            targetActivity.rightActionText = rightTitle;
          }
        }
      }
    }
    Intent intent0 = targetActivity.getIntent();
    if (intent0 != null) {
      BaseBundle bundle = intent0.getExtras();
      if (bundle != null) {
        // The field's current value serves as the default, so a missing is_read_only key leaves it
        // unchanged; canEdit below follows the same rule.
        targetActivity.readOnly = bundle.getBoolean("is_read_only", targetActivity.readOnly);
      }
    }
    Intent intent1 = targetActivity.getIntent();
    if (intent1 != null) {
      BaseBundle bundle = intent1.getExtras();
      if (bundle != null) {
        targetActivity.editable = bundle.getBoolean("canEdit", targetActivity.editable);
      }
    }
  }
}
