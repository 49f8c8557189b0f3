/*
 * Handles the reply to the sign-up request that PkStartFragment.toggleSignUp sends when
 * buttonState is not 1. On success it copies the returned button state and sign-up count into the
 * shared SignUpPageInfo and redraws the subtitle and count labels. It also tells RoomModeManager
 * the new state. A failure shows the server's message and an exception shows a fixed toast.
 */
package com.zalvotec.who.voiceroom.fragment;

import com.zalvotec.who.voiceroom.bean.SignUpCount;
import com.zalvotec.who.voiceroom.bean.SignUpPageInfo;

import unnamed.RoomModeManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public final class SignUpCallback extends HttpResultCallback<SignUpCount> {

   public final SignUpPageInfo signUpInfo;
   public final PkStartFragment fragment;


   public SignUpCallback(SignUpPageInfo signUpInfo, PkStartFragment fragment) {
      this.signUpInfo = signUpInfo;
      this.fragment = fragment;
   }

   @Override
   public void onException(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      ToastUtil.show("网络异常，请稍后重试");
   }

   @Override
   public void onFail(int statusCode, String errorMsg, SignUpCount data) {
      ToastUtil.show(errorMsg != null ? errorMsg : "");
   }

   @Override
   public void onSuccess(SignUpCount t, String msg) {
      ToastUtil.show(msg != null ? msg : "");
      SignUpPageInfo info = this.signUpInfo;
      // A null body keeps the current state. State 0 picks the first subtitle and anything else
      // picks the second.
      info.buttonState = t != null ? t.buttonState : info.buttonState;
      this.fragment.getBinding().subtitleTv.setText(this.signUpInfo.buttonState == 0 ? "发起随机PK" : "取消随机PK");
      info = this.signUpInfo;
      info.signUpCount = t != null ? t.signUpCount : info.signUpCount;
      this.fragment.getBinding().pkInfoTv.setText("当前已有" + this.signUpInfo.signUpCount + "人报名");
      // A nonzero buttonState counts as signed up; this state also decides which request the next
      // toggle sends.
      RoomModeManager.INSTANCE.setSignUpState(this.signUpInfo.buttonState != 0);
   }
}
