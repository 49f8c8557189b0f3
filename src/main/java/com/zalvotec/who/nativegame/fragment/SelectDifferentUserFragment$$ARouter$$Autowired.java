/*
 * Copies launch arguments from a SelectDifferentUserFragment's argument bundle into its routed
 * fields when ARouter injects it. Each key is read in a fixed order. A string field changes only
 * when its key is present with a non-null value, so an absent key leaves the field's prior value,
 * which is null on a fresh instance.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

public final class SelectDifferentUserFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type, including null, ends in the exception below instead of being skipped.
    SelectDifferentUserFragment substitute = target instanceof SelectDifferentUserFragment ? (SelectDifferentUserFragment) target : null;
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be SelectDifferentUserFragment, please check your code!");
    }
    BaseBundle arguments = substitute.getArguments();
    if (arguments != null && arguments.containsKey("gameCenterType")) {
      String value = arguments.getString("gameCenterType");
      if (value != null) {
        substitute.gameCenterType = value;
      }
    }
    arguments = substitute.getArguments();
    if (arguments != null && arguments.containsKey("title")) {
      String value = arguments.getString("title");
      if (value != null) {
        substitute.title = value;
      }
    }
    arguments = substitute.getArguments();
    if (arguments != null && arguments.containsKey("backgroundImage")) {
      String value = arguments.getString("backgroundImage");
      if (value != null) {
        substitute.backgroundImage = value;
      }
    }
    arguments = substitute.getArguments();
    // The bundle key optionList fills the field optionListStr, which keeps the option list as raw
    // JSON text for the fragment to parse later.
    if (arguments != null && arguments.containsKey("optionList")) {
      String value = arguments.getString("optionList");
      if (value != null) {
        substitute.optionListStr = value;
      }
    }
    arguments = substitute.getArguments();
    if (arguments != null && arguments.containsKey("selectImage")) {
      String value = arguments.getString("selectImage");
      if (value != null) {
        substitute.selectImage = value;
      }
    }
    arguments = substitute.getArguments();
    if (arguments != null) {
      // Unlike the strings, the boolean is read without a containsKey check, because
      // Bundle.getBoolean returns the passed default, the field's current value, when the key is
      // missing.
      substitute.hintOption = arguments.getBoolean("hintOption", substitute.hintOption);
    }
    arguments = substitute.getArguments();
    // Here the key differs from the field name: gameSecondGameEnterUri fills secondGameEnterUri.
    if (arguments != null && arguments.containsKey("gameSecondGameEnterUri")) {
      String value = arguments.getString("gameSecondGameEnterUri");
      if (value != null) {
        substitute.secondGameEnterUri = value;
      }
    }
    arguments = substitute.getArguments();
    if (arguments != null && arguments.containsKey("gameOption")) {
      String value = arguments.getString("gameOption");
      if (value != null) {
        substitute.gameOption = value;
      }
    }
  }
}
