/*
 * Wraps the views of R.layout.audio_gm_fragment__layout in typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads turn the layout into views and pass the root to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * or throws, naming the first child it could not find. The root must be a RelativeLayout, because
 * bind casts it and getRoot returns that same object. All fields are final, so a built binding
 * never changes which views it points to.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioGmFragmentLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, not a child found by id; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 关闭GM按钮
   */
  @NonNull
  public final Button closeGmBt;

  @NonNull
  public final Button closeRoom;

  /**
   * 关闭提示
   */
  @NonNull
  public final TextView closeTips;

  @NonNull
  public final Button deleteRecommend;

  @NonNull
  public final TextView exceptionBroadcastTv;

  /**
   * GM异常广播uid文案
   */
  @NonNull
  public final TextView exceptionBroadcastUidTv;

  /**
   * GM布局
   */
  @NonNull
  public final RelativeLayout gmLayout;

  /**
   * 音乐播放状态
   */
  @NonNull
  public final TextView musicPlayingState;

  @NonNull
  public final TextView musicUid;

  /**
   * 根布局
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * 状态文案
   */
  @NonNull
  public final TextView stateTitle;

  /**
   * 提示列表
   */
  @NonNull
  public final RecyclerView tipsRecycler;

  /**
   * 用户显示文案
   */
  @NonNull
  public final TextView userTitle;

  /**
   * Stores the given views as they are, without checking them; bind is the path that makes sure
   * each one was found before calling this.
   */
  public AudioGmFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button closeGmBt,
      @NonNull Button closeRoom, @NonNull TextView closeTips, @NonNull Button deleteRecommend,
      @NonNull TextView exceptionBroadcastTv, @NonNull TextView exceptionBroadcastUidTv,
      @NonNull RelativeLayout gmLayout, @NonNull TextView musicPlayingState,
      @NonNull TextView musicUid, @NonNull LinearLayout rootContainer, @NonNull TextView stateTitle,
      @NonNull RecyclerView tipsRecycler, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.closeGmBt = closeGmBt;
    this.closeRoom = closeRoom;
    this.closeTips = closeTips;
    this.deleteRecommend = deleteRecommend;
    this.exceptionBroadcastTv = exceptionBroadcastTv;
    this.exceptionBroadcastUidTv = exceptionBroadcastUidTv;
    this.gmLayout = gmLayout;
    this.musicPlayingState = musicPlayingState;
    this.musicUid = musicUid;
    this.rootContainer = rootContainer;
    this.stateTitle = stateTitle;
    this.tipsRecycler = tipsRecycler;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioGmFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioGmFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, which
    // bind needs, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.audio_gm_fragment__layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioGmFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores its id in id and breaks out of this block if the view is absent, so
    // the code after the block knows which id failed; the return inside the block runs only when
    // all thirteen lookups succeed.
    missingId: {
      id = R.id.close_gm_bt;
      Button closeGmBt = ViewBindings.findChildViewById(rootView, id);
      if (closeGmBt == null) {
        break missingId;
      }

      id = R.id.close_room;
      Button closeRoom = ViewBindings.findChildViewById(rootView, id);
      if (closeRoom == null) {
        break missingId;
      }

      id = R.id.close_tips;
      TextView closeTips = ViewBindings.findChildViewById(rootView, id);
      if (closeTips == null) {
        break missingId;
      }

      id = R.id.delete_recommend;
      Button deleteRecommend = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecommend == null) {
        break missingId;
      }

      id = R.id.exception_broadcast_tv;
      TextView exceptionBroadcastTv = ViewBindings.findChildViewById(rootView, id);
      if (exceptionBroadcastTv == null) {
        break missingId;
      }

      id = R.id.exception_broadcast_uid_tv;
      TextView exceptionBroadcastUidTv = ViewBindings.findChildViewById(rootView, id);
      if (exceptionBroadcastUidTv == null) {
        break missingId;
      }

      id = R.id.gm_layout;
      RelativeLayout gmLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmLayout == null) {
        break missingId;
      }

      id = R.id.music_playing_state;
      TextView musicPlayingState = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingState == null) {
        break missingId;
      }

      id = R.id.music_uid;
      TextView musicUid = ViewBindings.findChildViewById(rootView, id);
      if (musicUid == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view with R.id.root is a
      // child and rootContainer is a different view from rootView.
      id = R.id.root;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.tips_recycler;
      RecyclerView tipsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipsRecycler == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AudioGmFragmentLayoutBinding((RelativeLayout) rootView, closeGmBt, closeRoom,
          closeTips, deleteRecommend, exceptionBroadcastTv, exceptionBroadcastUidTv, gmLayout,
          musicPlayingState, musicUid, rootContainer, stateTitle, tipsRecycler, userTitle);
    }
    // Lookups stop at the first miss, so only that id is reported: if close_gm_bt is found but
    // close_room is not, id still holds R.id.close_room and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
