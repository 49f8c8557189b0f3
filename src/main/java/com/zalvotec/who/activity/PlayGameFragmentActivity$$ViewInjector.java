/*
 * Binds the views of the play-game screen to fields of PlayGameFragmentActivity and routes their
 * clicks to its handler methods, using Butter Knife's binder shape. inject looks up each view by
 * resource id through the supplied Finder, casts it to the field's declared widget type and stores
 * it on the target. For views tied to a handler, it also attaches a debouncing click listener that
 * calls that handler. reset later clears every field inject assigned. inject needs the layout
 * holding all these ids to be in place already, and reset is meant to follow it once those views
 * are no longer used.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.common.widget.RefreshListView;
import com.zalvotec.who.R;

/**
 * Holds no state of its own; both static methods act only on the target passed in, so one binder
 * serves any number of activity instances.
 */
public class PlayGameFragmentActivity$$ViewInjector {
  /**
   * The target is final because each anonymous click listener below captures it. source is
   * whatever the Finder searches, so the same code can read from an activity or a view tree. A
   * missing id aborts binding partway: the fields assigned before it stay set and the rest stay
   * untouched.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.PlayGameFragmentActivity target, Object source) {
    // One local is reused for every lookup; each step reads it right after its own
    // findRequiredView, so nothing depends on an earlier value.
    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error. A missing R.id.status therefore reports "field 'mStatus' and method
    // 'statusRegionClick'" at once, instead of failing later on a null field.
    view = finder.findRequiredView(source, R.id.status, "field 'mStatus' and method 'statusRegionClick'");
    // The cast throws ClassCastException if the layout declares something other than an EditText
    // at this id, so the widget type in the layout and the field type must change together.
    target.mStatus = (EditText) view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled and the main thread has posted its re-enable. That gate is shared by all its
    // instances, so one quick double tap on two separate views fires only the first handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The clicked view p0 is ignored and statusRegionClick takes no arguments, so a handler
        // cannot tell which view fired it; that is why each view gets its own listener.
        @Override public void doClick(View p0) {
          target.statusRegionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'rightButton'");
    target.mRightButton = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.rightButton();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_box, "field 'mChatBox'");
    target.mChatBox = (EditText) view;
    view = finder.findRequiredView(source, R.id.send, "field 'mSend' and method 'sendChatBox'");
    target.mSend = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sendChatBox();
        }
      });
    view = finder.findRequiredView(source, R.id.play_word_region, "field 'wordRegion' and method 'onWordRegionClick'");
    target.wordRegion = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onWordRegionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.wrod_tips, "field 'wordTipsView'");
    target.wordTipsView = (TextView) view;
    view = finder.findRequiredView(source, R.id.dead_region, "field 'dead_region'");
    target.dead_region = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.dead_icon, "field 'deadIcon'");
    // No cast here: deadIcon, like pk_user_left, guess_user, rate_region and the chat regions, is
    // typed as plain View, so any widget class in the layout satisfies it.
    target.deadIcon = view;
    view = finder.findRequiredView(source, R.id.deuce_region, "field 'deuce_region' and method 'onDeuceRegionClick'");
    target.deuce_region = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDeuceRegionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pk_region, "field 'pk_region' and method 'onPkRegionHide'");
    target.pk_region = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPkRegionHide();
        }
      });
    view = finder.findRequiredView(source, R.id.pk_user_left, "field 'pk_user_left'");
    target.pk_user_left = view;
    view = finder.findRequiredView(source, R.id.pk_user_right, "field 'pk_user_right'");
    target.pk_user_right = view;
    // guess_region is both stored and clickable, so it gets the same field-plus-listener treatment
    // as the typed regions even though its field is only a View.
    view = finder.findRequiredView(source, R.id.guess_region, "field 'guess_region' and method 'onGuestRegionHide'");
    target.guess_region = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onGuestRegionHide();
        }
      });
    view = finder.findRequiredView(source, R.id.guess_user, "field 'guess_user'");
    target.guess_user = view;
    view = finder.findRequiredView(source, R.id.gameover_region, "field 'gameover_region'");
    target.gameover_region = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.result_tips, "field 'result_tips'");
    target.result_tips = (ImageView) view;
    view = finder.findRequiredView(source, R.id.people_tips, "field 'people_tips'");
    target.people_tips = (TextView) view;
    view = finder.findRequiredView(source, R.id.spy_tips, "field 'spy_tips'");
    target.spy_tips = (TextView) view;
    // The five people and five spy image views are bound one id at a time into separate fields
    // rather than an array, so changing the count means adding ids, fields and reset lines
    // together.
    view = finder.findRequiredView(source, R.id.people1, "field 'people1'");
    target.people1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.people2, "field 'people2'");
    target.people2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.people3, "field 'people3'");
    target.people3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.people4, "field 'people4'");
    target.people4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.people5, "field 'people5'");
    target.people5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.spy1, "field 'spy1'");
    target.spy1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.spy2, "field 'spy2'");
    target.spy2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.spy3, "field 'spy3'");
    target.spy3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.spy4, "field 'spy4'");
    target.spy4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.spy5, "field 'spy5'");
    target.spy5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rate_region, "field 'rate_region'");
    target.rate_region = view;
    view = finder.findRequiredView(source, R.id.pk_dice_anim_region, "field 'pk_dice_anim_region' and method 'onDicePkAnimClick'");
    target.pk_dice_anim_region = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDicePkAnimClick();
        }
      });
    view = finder.findRequiredView(source, R.id.play_root_view, "field 'play_root_view'");
    target.play_root_view = view;
    view = finder.findRequiredView(source, R.id.chat_more_region, "field 'chat_more_region'");
    target.chat_more_region = view;
    view = finder.findRequiredView(source, R.id.chat_box_region, "field 'chat_box_region'");
    target.chat_box_region = view;
    view = finder.findRequiredView(source, R.id.chat_message_region, "field 'chat_message_region'");
    target.chat_message_region = view;
    view = finder.findRequiredView(source, R.id.time_limit, "field 'mTimeLimitTv'");
    target.mTimeLimitTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'lvChat'");
    // RefreshListView comes from com.beldavia.view, so the layout must declare that exact class for this
    // cast to hold.
    target.lvChat = (RefreshListView) view;
    view = finder.findRequiredView(source, R.id.btn_send_voice, "field 'btnSendVoice'");
    target.btnSendVoice = (Button) view;
    view = finder.findRequiredView(source, R.id.chat_type, "field 'ivChatType' and method 'chatType'");
    target.ivChatType = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.chatType();
        }
      });
    // llMic, ivMic and btnBar are field-only bindings; this binder installs no listener on them.
    view = finder.findRequiredView(source, R.id.ll_mic, "field 'llMic'");
    target.llMic = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_mic, "field 'ivMic'");
    target.ivMic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_bar, "field 'btnBar'");
    target.btnBar = (Button) view;
    // From here on the views are bound only for their click handler: each is looked up and given a
    // listener, but no field of the target receives it, so reset has nothing to clear for these.
    view = finder.findRequiredView(source, R.id.left_button, "method 'lefButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.lefButton();
        }
      });
    // Even the container id is required; if the layout lacks R.id.fragment_container, inject
    // throws here after all the earlier fields and listeners are already set.
    view = finder.findRequiredView(source, R.id.fragment_container, "method 'fragment_containerClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.fragment_containerClick();
        }
      });
    view = finder.findRequiredView(source, R.id.click_to_send, "method 'onDiceSendClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDiceSendClick();
        }
      });
    view = finder.findRequiredView(source, R.id.good, "method 'onGoodClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onGoodClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bad, "method 'onBadClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBadClick();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_more_button, "method 'chatMoreButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.chatMoreButton();
        }
      });
    view = finder.findRequiredView(source, R.id.dice_action, "method 'diceAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.diceAction();
        }
      });
    view = finder.findRequiredView(source, R.id.gallery_action, "method 'galleryAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.galleryAction();
        }
      });
    view = finder.findRequiredView(source, R.id.sound_action, "method 'sound_action'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sound_action();
        }
      });
    view = finder.findRequiredView(source, R.id.come_on_action, "method 'comeOnAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.comeOnAction();
        }
      });
    view = finder.findRequiredView(source, R.id.pause_action, "method 'pauseAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.pauseAction();
        }
      });
    view = finder.findRequiredView(source, R.id.camera_action, "method 'cameraAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cameraAction();
        }
      });
  }

  /**
   * Clears every field inject assigned, in the same order, so the target no longer refers to the
   * old views. The listeners inject attached stay on those views, and the views themselves are not
   * touched.
   */
  public static void reset(com.zalvotec.who.activity.PlayGameFragmentActivity target) {
    target.mStatus = null;
    target.mTitle = null;
    target.mRightButton = null;
    target.mChatBox = null;
    target.mSend = null;
    target.wordRegion = null;
    target.wordTipsView = null;
    target.dead_region = null;
    target.deadIcon = null;
    target.deuce_region = null;
    target.pk_region = null;
    target.pk_user_left = null;
    target.pk_user_right = null;
    target.guess_region = null;
    target.guess_user = null;
    target.gameover_region = null;
    target.result_tips = null;
    target.people_tips = null;
    target.spy_tips = null;
    target.people1 = null;
    target.people2 = null;
    target.people3 = null;
    target.people4 = null;
    target.people5 = null;
    target.spy1 = null;
    target.spy2 = null;
    target.spy3 = null;
    target.spy4 = null;
    target.spy5 = null;
    target.rate_region = null;
    target.pk_dice_anim_region = null;
    target.play_root_view = null;
    target.chat_more_region = null;
    target.chat_box_region = null;
    target.chat_message_region = null;
    target.mTimeLimitTv = null;
    target.lvChat = null;
    target.btnSendVoice = null;
    target.ivChatType = null;
    target.llMic = null;
    target.ivMic = null;
    // btnBar is the last stored binding; the handler-only views bound after it in inject have no
    // field, so nothing further is cleared.
    target.btnBar = null;
  }
}
