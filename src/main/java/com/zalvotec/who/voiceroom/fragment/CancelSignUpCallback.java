/*
 * Handles the reply to the cancel request that PkStartFragment.toggleSignUp sends when buttonState
 * is 1. On success it writes the returned button state and sign-up count into the SignUpPageInfo
 * it shares with the fragment. It then refreshes the fragment's subtitle and count labels and
 * passes the new state to RoomModeManager. Failures and exceptions only show a toast.
 */
package com.zalvotec.who.voiceroom.fragment;

import com.zalvotec.who.voiceroom.bean.SignUpCount;
import com.zalvotec.who.voiceroom.bean.SignUpPageInfo;

import unnamed.RoomModeManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public final class CancelSignUpCallback extends HttpResultCallback<SignUpCount> {

   public final SignUpPageInfo signUpInfo;
   public final PkStartFragment fragment;


   public CancelSignUpCallback(SignUpPageInfo signUpInfo, PkStartFragment fragment) {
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
      // A null body keeps the current value. Button state 0 selects the first label and any other
      // value selects the second.
      info.buttonState = t != null ? t.buttonState : info.buttonState;
      this.fragment.getBinding().subtitleTv.setText(this.signUpInfo.buttonState == 0 ? "发起随机PK" : "取消随机PK");
      info = this.signUpInfo;
      info.signUpCount = t != null ? t.signUpCount : info.signUpCount;
      this.fragment.getBinding().pkInfoTv.setText("当前已有" + this.signUpInfo.signUpCount + "人报名");
      // Any nonzero buttonState is reported as signed up, so a reply of 0 clears the flag.
      RoomModeManager.INSTANCE.setSignUpState(this.signUpInfo.buttonState != 0);
   }
}
