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
    // A wrong target type throws rather than silently skipping injection.
    WBGameLauncherNewVoiceRoomFragment substitute = (target instanceof WBGameLauncherNewVoiceRoomFragment ? (WBGameLauncherNewVoiceRoomFragment)target : null);
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WBGameLauncherNewVoiceRoomFragment, please check your code!");
    }
    BaseBundle bundle;
    String str;
    // Each key is read independently; a missing key or a null string leaves that field unchanged,
    // so defaults set elsewhere survive.
    bundle = substitute.getArguments();
    // Routed values arrive as strings, and may be the literal text "null", which
    // getEnterRoomParams treats as missing for several fields.
    if (null != bundle && bundle.containsKey("roomUid")) {
      str = bundle.getString("roomUid");
      if (null != str) {
        substitute.roomUid = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("roomId")) {
      str = bundle.getString("roomId");
      if (null != str) {
        substitute.roomId = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("recommendId")) {
      str = bundle.getString("recommendId");
      if (null != str) {
        substitute.recommendId = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("gameType")) {
      str = bundle.getString("gameType");
      if (null != str) {
        substitute.gameType = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("ext")) {
      str = bundle.getString("ext");
      if (null != str) {
        substitute.ext = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("isVoiceMaster")) {
      str = bundle.getString("isVoiceMaster");
      if (null != str) {
        substitute.isVoiceMaster = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("roomEntrance")) {
      str = bundle.getString("roomEntrance");
      if (null != str) {
        substitute.roomEntrance = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("extraConfig")) {
      str = bundle.getString("extraConfig");
      if (null != str) {
        substitute.extraConfig = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("isChecked")) {
      str = bundle.getString("isChecked");
      if (null != str) {
        substitute.isChecked = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("isOpenRoom")) {
      str = bundle.getString("isOpenRoom");
      if (null != str) {
        substitute.isOpenRoom = str;
      }
    }
    bundle = substitute.getArguments();
    if (null != bundle && bundle.containsKey("broadcastId")) {
      str = bundle.getString("broadcastId");
      if (null != str) {
        substitute.broadcastId = str;
      }
    }
    bundle = substitute.getArguments();
    // isFromWander is kept as a string here and converted to a boolean only where params are
    // built, by comparing with "true".
    if (null != bundle && bundle.containsKey("isFromWander")) {
      str = bundle.getString("isFromWander");
      if (null != str) {
        substitute.isFromWander = str;
      }
    }
  }
}
