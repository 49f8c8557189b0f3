/*
 * On each touch-down, dismisses the input surface the touch lands outside of. When an EditText has
 * focus, the soft keyboard is hidden; when another view has focus, the sendPanel set by a subclass
 * is hidden if it is visible. The event is then passed to super in every case, so views still
 * receive the touch.
 */
package com.zalvotec.who.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalvotec.who.message.sendpanel.SendPanel;

public class KeyboardActivity extends BaseActivity {

    private static final String TAG = KeyboardActivity.class.getSimpleName();
    protected SendPanel sendPanel;

    protected ViewGroup contentView;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event is checked, so a drag that starts inside a field and ends outside it
        // keeps the keyboard open.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            // With no focused view, neither the keyboard nor the panel is touched.
            if (view != null){
                if(view instanceof EditText){
                    if(isTouchOutside(view, event)){
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm != null){
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }else if(sendPanel != null && isTouchOutside(sendPanel, event)){
                    if (sendPanel.isPanelVisible()) {
                        sendPanel.hidePanel();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isTouchOutside(View v, MotionEvent event){
        int[] location =new int[]{
            0,0
        };
        v.getLocationInWindow(location);
        // The view's bounds come from its position in the window. The comparisons are strict, so a
        // touch exactly on an edge counts as outside. For example, a view at top 100 that is 80
        // tall treats y 150 as inside and y 180 as outside.
        int left = location[0],top = location[1],bottom=top+v.getHeight(),right=left+v.getWidth();
        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
            // 点击输入框区域不收起键盘
            return false;
        } else {
            return true;
        }

    }




}
