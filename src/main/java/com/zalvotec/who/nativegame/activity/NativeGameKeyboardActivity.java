/*
 * Base activity that hides the soft keyboard, or the send panel's extra area, when a touch lands
 * outside them. It inspects each event in dispatchTouchEvent and then always passes it on.
 * Subclasses keep the room state in the fields ending in Super, which isSelf and isStory read to
 * keep the keyboard open in one story case. They override closeKeyBorad to react when the keyboard
 * is dismissed.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;

import unnamed.UserSession;
import unnamed.ViewSizeUtils;

/**
 * 这个Activity主要作用是，使用
 * {@link NativeGameKeyboardActivity#dispatchTouchEvent dispatchTouchEvent}
 * 判断当用户点击非键盘区域的时候将键盘隐藏
 */
public class NativeGameKeyboardActivity extends BaseNativeGameActivity {
    private static final String TAG = NativeGameKeyboardActivity.class.getSimpleName();
    protected int currentSidSuper;
    protected int currentStaueSuper;
    protected NativeGameRoomInfo roomInfoSuper;
    /**
     * Empty by default, so isStory stays false until a subclass sets the type id.
     */
    protected String gameTypeIdSuper = "";

    protected ViewGroup rootView;
    protected SendPanel sendPanel;

    /**
     * Compares the raw screen coordinates of the touch with the view's on-screen bounds.
     */
    private boolean isInViewRect(View view, MotionEvent event) {
        return ViewSizeUtils.getScreenBounds(view).contains(event.getRawX(), event.getRawY());
    }

    private View sendBtn;
    private View switchBtn;
    private View saveBtn;
    /**
     * 为true时，点击输入框外部或发送按钮不收起键盘
     */
    boolean afterFocusCloseKeyBoard;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The buttons are looked up on incoming events rather than at creation, because they may
        // not be in the layout yet.
        if (saveBtn == null) {
            sendBtn = findViewById(R.id.send);
        }
        if (switchBtn == null) {
            switchBtn = findViewById(com.zalvotec.business.base.R.id.danmu_switch);
        }
        if (saveBtn == null) {
            saveBtn = findViewById(com.zalvotec.business.base.R.id.save_position_name_tv);
        }

        // Touches on the switch pass straight through for every action, with no keyboard handling.
        if (switchBtn != null && isInViewRect(switchBtn, event)) {
            return super.dispatchTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press on the send or save button returns early so the keyboard stays up while the
            // click starts; any hiding happens on ACTION_UP below.
            if (sendBtn != null && isInViewRect(sendBtn, event)) {
                return super.dispatchTouchEvent(event);
            }
            if (saveBtn != null && isInViewRect(saveBtn, event)) {
                return super.dispatchTouchEvent(event);
            }

            View v = getCurrentFocus();
            if (v != null) {
                if (v instanceof EditText) {
                    // The keyboard stays open when afterFocusCloseKeyBoard is set, when the touch
                    // is inside the field, or in a story game with currentStaueSuper 3 on the
                    // user's own seat.
                    if (!afterFocusCloseKeyBoard && shouldHideInput(v, event)
                            && !(isStory() && currentStaueSuper == 3 && isSelf(currentSidSuper))) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        closeKeyBorad();
                    }
                } else if (sendPanel != null && shouldHideInput(sendPanel, event)
                        && sendPanel.hasExtra()) {
                    // When the focus is not on a text field, a touch outside the send panel
                    // collapses its extra area, and only if one is shown.
                    sendPanel.hideExtra();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Releasing over send hides the keyboard unless afterFocusCloseKeyBoard is set;
            // releasing over save hides it regardless of that flag.
            if (!afterFocusCloseKeyBoard && sendBtn != null && isInViewRect(sendBtn, event)) {
                hideKeyboard();
                closeKeyBorad();
            }
            if (saveBtn != null && isInViewRect(saveBtn, event)) {
                hideKeyboard();
                closeKeyBorad();
            }
        }
        // Every path ends in super, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 如果用户点击不在EditText上面的View的时候，关闭键盘的回调
     */
    public void closeKeyBorad() {

    }

    /**
     * 判断触摸点是否在View区域之外
     */
    private boolean shouldHideInput(View v, MotionEvent event) {
        // getLocationInWindow fills this two-element array with the view's left and top in window
        // coordinates.
        int[] leftTop = { 0, 0 };
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        // Edges count as outside; for a field at left 0, top 1500, sized 1080x120, a touch at y
        // 1620 or at y 1400 returns true.
        return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                || !(event.getY() < bottom);
    }

    public boolean isSelf(int sid) {
        if (sid != -1 && roomInfoSuper != null) {
            // sid indexes roomInfoSuper.positions directly; a sid of -1 or missing room info
            // counts as not self.
            return TextUtils.equals(roomInfoSuper.positions.get(sid).uid, UserSession.getUserId());
        }
        return false;
    }

    public boolean isStory() {
        // True only for game type id "102".
        return TextUtils.equals(gameTypeIdSuper, "102");
    }

    public void setAfterFocusCloseKeyBoard(boolean afterFocusCloseKeyBoard) {
        this.afterFocusCloseKeyBoard = afterFocusCloseKeyBoard;
    }
}
