/*
 * Copies twelve routing arguments from a WBGameLauncherNewVoiceRoomFragment's bundle into its
 * same-named public fields when inject is called with that fragment. Any other target, or a null
 * one, raises IllegalStateException. Every value is read as a string, including flags such as
 * isVoiceMaster, isChecked and isFromWander, which the fragment later compares against text like
 * "1" or "true". prepareEnterRoom and getEnterRoomParams read these fields, so inject must run
 * before them.
 */
package com.zalvotec.core.gamestart.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WBGameLauncherNewVoiceRoomFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WBGameLauncherNewVoiceRoomFragment substitute = (target instanceof WBGameLauncherNewVoiceRoomFragment ? (WBGameLauncherNewVoiceRoomFragment)target : null);
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WBGameLauncherNewVoiceRoomFragment, please check your code!");
    }
    BaseBundle bundle;
    String value;
    // Each key follows the same rule: if the bundle is null, the key is missing, or the value is
    // not a String that getString can return, the field keeps its current value.
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("roomUid")) {
      value = bundle.getString("roomUid");
      if (null != value) {
        substitute.roomUid = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("roomId")) {
      value = bundle.getString("roomId");
      if (null != value) {
        substitute.roomId = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("recommendId")) {
      value = bundle.getString("recommendId");
      if (null != value) {
        substitute.recommendId = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("gameType")) {
      value = bundle.getString("gameType");
      if (null != value) {
        substitute.gameType = value;
      }
    }
    bundle = substitute.getArguments();
    // ext and extraConfig arrive here as JSON text and are parsed only later by the fragment, so a
    // malformed value is still copied in without error.
    if (null != bundle && bundle.containsKey("ext")) {
      value = bundle.getString("ext");
      if (null != value) {
        substitute.ext = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("isVoiceMaster")) {
      value = bundle.getString("isVoiceMaster");
      if (null != value) {
        substitute.isVoiceMaster = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("roomEntrance")) {
      value = bundle.getString("roomEntrance");
      if (null != value) {
        substitute.roomEntrance = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("extraConfig")) {
      value = bundle.getString("extraConfig");
      if (null != value) {
        substitute.extraConfig = value;
      }
    }
    bundle = substitute.getArguments();
    // isChecked stays text here; the fragment compares it with "1" to decide whether to add the
    // pre-enter check task.
    if (null != bundle && bundle.containsKey("isChecked")) {
      value = bundle.getString("isChecked");
      if (null != value) {
        substitute.isChecked = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("isOpenRoom")) {
      value = bundle.getString("isOpenRoom");
      if (null != value) {
        substitute.isOpenRoom = value;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("broadcastId")) {
      value = bundle.getString("broadcastId");
      if (null != value) {
        substitute.broadcastId = value;
      }
    }
    bundle = substitute.getArguments();
    // isFromWander stays a string here; the fragment turns it into a Boolean only for the exact
    // text "true".
    if (null != bundle && bundle.containsKey("isFromWander")) {
      value = bundle.getString("isFromWander");
      if (null != value) {
        substitute.isFromWander = value;
      }
    }
  }
}
