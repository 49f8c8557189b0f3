/*
 * Abstract base fragment for a feed-posting screen that turns "@name " mentions in an EditText
 * into image spans and manages the soft keyboard around it. Typing a lone "@" opens a friend
 * picker through the router, and its result reaches insertMention, which inserts the text and
 * covers it with a bitmap span drawn by createMentionSpan in a color chosen by the friend's
 * relation type. Mentions are read back through getMentionUsers and getContentText, and
 * restoreMentionSpans rebuilds spans from the JSON that subclasses return from getMentionJson. A
 * keyboard observer is registered in onViewCreated and unregistered in onDestroy, and
 * KeyboardCallback forwards its show and hide events to overridable hooks. The class also offers
 * click debouncing, dialogs and attention-button styling.
 */
package com.zalvotec.who.feed.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.R;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.bean.SpecialConfigModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppInfoSpManager;
import unnamed.ServerColorParser;
import unnamed.CustomAlertDialog;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.EmojiImageSpan;
import unnamed.FeatureSwitch2;
import unnamed.GsonHolder;
import unnamed.RouterPath;
import unnamed.FeedPublishCallback;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AppToastUtil;

public abstract class BaseFeedFragment extends BaseFragment implements PostFeedActivity.FeedFragmentContract, TextWatcher {

    /**
     * Passed to the router by openUserPicker; onActivityResult compares against it to recognise
     * the picker's answer.
     */
    public static final int REQUEST_CODE_SELECT_USER = 112;

    /**
     * Used both as map keys in getMentionUsers and as JSON field names read by
     * restoreMentionSpans, so both sides must agree on them.
     */
    public static final String USER_NAME_KEY = "userName";
    public static final String UID_KEY = "uid";
    /**
     * Cleared by insertMention around its own "@" insertion so onTextChanged does not open the
     * picker again for that character.
     */
    public boolean atTextEnabled = true;
    /**
     * Both are created in onViewCreated; the observer is unregistered before being replaced and
     * again in onDestroy.
     */
    public KeyboardCallback keyboardCallback;
    public KeyboardUtils.KeyboardObserver keyboardHelper;
    public TextChangeListener textChangeListener;
    public FeedPublishCallback feedListener;
    /**
     * Set by tryLockClick and reset 500 ms later through setClickLocked.
     */
    public boolean clickLocked = false; // 是否锁定点击事件
    public Handler handler = new Handler();
    public Runnable delayedTask = null;
    /**
     * Static setter so the delayed Runnable in tryLockClick can clear the flag on the fragment it
     * captured.
     */
    public static void setClickLocked(BaseFeedFragment baseFeedFragment, boolean locked) {
        baseFeedFragment.clickLocked = locked;
    }

    /**
     * Character limit that insertMention checks before inserting a name or setting a span.
     */
    public abstract int getMaxLength();
    public abstract EditText getInputView();
    public abstract String getInputText();
    public abstract String getMentionJson();

    /**
     * Returns an empty list when getMentionCount is zero; otherwise one map per EmojiImageSpan in
     * the whole text, with the span's tag as user name and its source as uid, in the order
     * getSpans returns them.
     */
    public ArrayList<ArrayMap<String, String>> getMentionUsers() {
        ArrayList<ArrayMap<String, String>> mentionUsers = new ArrayList<>();
        if(getMentionCount() > 0) {
            Editable editable = getInputView().getText();
            EmojiImageSpan[] mentionSpans = editable.getSpans(0, editable.length(), EmojiImageSpan.class);
            mentionUsers = new ArrayList<>(mentionSpans.length);
            for(EmojiImageSpan mentionSpan : mentionSpans) {
                ArrayMap<String, String> mentionUser = new ArrayMap<>();
                mentionUser.put(USER_NAME_KEY, mentionSpan.getTag());
                mentionUser.put(UID_KEY, mentionSpan.getSource());
                mentionUsers.add(mentionUser);
            }
        }
        return mentionUsers;
    }


    /**
     * 关系颜色配置
     */
    public final int getRelationColor(String uid) {
        // The special config is read from storage and parsed with Gson on every call; an empty
        // string, a null map or an empty map all fall back to the default relation map.
        Map<String, String> relation;
        String json = AppInfoSpManager.getInstance().getSpecialConfig();
        SpecialConfigModel model = null;
        if (!TextUtils.isEmpty(json))
            model = GsonHolder.getGson().fromJson(json, SpecialConfigModel.class);

        if (model != null && model.feedRelationColorConfig != null && !model.feedRelationColorConfig.isEmpty())
            relation = model.feedRelationColorConfig;
        else
            relation = SpecialConfigModel.getDefaultFeedRelationColorConfig();

        int defaultColor = Color.parseColor("#FF21DB9E");
        // Only known friends consult the map; any other uid gets the default color directly.
        Friend friend = FriendService.getInstance().getFriend(uid);

        if (friend != null) {
            Integer relationType = friend.getRelationType();
            // A null relation type becomes -1, and the key is its decimal string, so type 2 looks
            // up "2"; the default color string is passed as fallback to the parser.
            int type = relationType == null ? -1 : relationType;
            return ServerColorParser.parseColor(relation.get(String.valueOf(type)), "#FF21DB9E");
        }
        return defaultColor;
    }

    /**
     * Counts every ImageSpan over the full text, so any non-mention image span also counts toward
     * the 50-mention cap in insertMention.
     */
    public final int getMentionCount() {
        Editable editable = getInputView().getText();
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);
        int count = 0;
        if(spans != null && spans.length > 0) {
            count = spans.length;
        }
        return count;
    }

    public String getContentText() {
        String result = "";
        Editable editable = getInputView().getText();
        result = editable.toString();
        if (!TextUtils.isEmpty(result)) {
            if(getMentionCount() > 0) {
                ImageSpan[] spans = editable.getSpans(0, result.length(), ImageSpan.class);
                // Treats the last element of the getSpans array as the span ending nearest the end
                // of the text.
                ImageSpan lastSpan= spans[spans.length-1];
                int end = editable.getSpanEnd(lastSpan);
                String temp = result.substring(end);
                if(TextUtils.isEmpty(temp.trim())) {
                    result = result.trim().replaceAll("(\n)\\1+", "\n\n") + " ";
                } else {
                    result = result.trim().replaceAll("(\n)\\1+", "\n\n");
                }
            } else {
                result = result.trim().replaceAll("(\n)\\1+", "\n\n");
            }
        }
        return result;
    }

    /**
     * 按钮防抖动点击
     * @return true表示未过点击时间间隔
     */
    public boolean tryLockClick() {
        // Returns the previous state: the first call returns false and locks, a call 200 ms later
        // returns true, and one after 500 ms returns false again.
        boolean locked = clickLocked;
        if(!locked) {
            clickLocked = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setClickLocked(BaseFeedFragment.this, false);
                }
            }, 500);
        }
        return locked;
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard2(View view) {
        // Hides through the activity; the view argument is not consulted.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    public void restoreMentionSpans() {
        // Parse errors are printed and swallowed, so entries read before the failure are still
        // restored.
        if(!TextUtils.isEmpty(getMentionJson())) {
            ArrayList<ArrayMap<String, String>> list = new ArrayList<>();
            try {
                JSONArray mentions = new JSONArray(getMentionJson());
                for (int i = 0; i < mentions.length(); i++) {
                    ArrayMap<String, String> mentionSpans = new ArrayMap<>();
                    JSONObject object = mentions.optJSONObject(i);
                    mentionSpans.put(UID_KEY, object.optString(UID_KEY));
                    mentionSpans.put(USER_NAME_KEY, object.optString(USER_NAME_KEY));
                    list.add(mentionSpans);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each search starts after the previous match, so two entries named "Ann" bind the
            // first and second "@Ann " in order; an entry with no match is skipped without moving
            // the search position.
            int unbindStart = 0;
            float textSize = getInputView().getTextSize();
            for (ArrayMap<String, String> item : list) {
                String tag = item.get(USER_NAME_KEY);
                String source = item.get(UID_KEY);
                // Must match the "@name " form written by insertMention and drawn by
                // createMentionSpan, including the trailing space.
                String insertString = String.format("@%s ", tag);
                int start = getInputText().indexOf(insertString, unbindStart);
                if (start >= 0) {
                    unbindStart = start + insertString.length();
                    getInputView().getText().setSpan(
                            createMentionSpan(source, tag, textSize),
                            start,
                            unbindStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * 是否应该隐藏键盘
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        // Base version always allows hiding, so dispatchTouchEvent hides the keyboard on every
        // ACTION_UP unless a subclass overrides this.
        return true;
    }

    /**
     * 判断触摸点是否在指定view内
     */
    public boolean isTouchInsideView(MotionEvent ev, View target) {
        if (target == null) {
            return false;
        }
        // Compares the event's x and y with the target's rectangle in window coordinates; points
        // exactly on an edge count as outside, and a null target is never inside.
        int[] l = {0, 0};
        target.getLocationInWindow(l);
        int left = l[0];
        int top = l[1];
        int bottom = top + target.getHeight();
        int right = left + target.getWidth();
        return ev.getX() > left && ev.getX() < right
                && ev.getY() > top && ev.getY() < bottom;
    }

    /**
     * 键盘显示
     */
    public void onKeyboardShow(int keyboardHeight) {
    }

    /**
     * 键盘隐藏
     */
    public void onKeyboardHide(int keyboardHeight) {
    }

    /**
     * Static nested class holding an explicit fragment reference; events are forwarded only while
     * the fragment is added, so callbacks arriving after detachment are dropped.
     */
    public static class KeyboardCallback implements KeyboardUtils.KeyboardCallback {

        public BaseFeedFragment fragment;

        public KeyboardCallback(BaseFeedFragment feedFragment) {
            this.fragment = feedFragment;
        }

        @Override
        public void onShown(int keyboardHeight) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onKeyboardShow(keyboardHeight);
            }
        }

        @Override
        public void onHidden(int keyboardHeight) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onKeyboardHide(keyboardHeight);
            }
        }
    }

    /**
     * 打开user picker页面
     */
    public void openUserPicker() {
        try {
            Bundle bundle = new Bundle();
            // Tab description handed to the picker as a JSON string; navigation failures are
            // printed and swallowed, leaving no picker open.
            bundle.putString("tab_info",
                    "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]");
            RouteNavigator.navigateFragmentFull(this, RouterPath.SELECT_FRIEND,
                    bundle,
                    REQUEST_CODE_SELECT_USER,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Selected buttons use fixed resources and bold text, unselected ones use skin resources and
     * normal text; when FeatureSwitch2 is off, the background is then replaced by a plain rounded
     * drawable, so the skin backgrounds only remain while the switch is on.
     */
    public void updateAttentionButton(TextView attentionButton, boolean isSelected) {
        if (isSelected) {
            attentionButton.setTextColor(getResources().getColor(R.color.color_000000));
            attentionButton.setBackgroundResource(com.zalvotec.who.feed.R.drawable.m_feed_attention_btn_bg_light);
            attentionButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            Drawable bg = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_attention_btn_unselect_bg");
            // The 22 dp corner radius is applied only when the skin returns a GradientDrawable;
            // other drawable types are used as they are.
            if (bg instanceof GradientDrawable) {
                ((GradientDrawable) bg).setCornerRadius(DensityUtils.dip2px(attentionButton.getContext(), 22));
            }
            attentionButton.setBackground(bg);

            attentionButton.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t8_color"));
            attentionButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

        ViewGroup.LayoutParams layoutParams = attentionButton.getLayoutParams();
        // Switch on gives 56x28 dp, switch off 58x32 dp with a 16 dp corner radius.
        if (FeatureSwitch2.isEnabled()) {
            layoutParams.width = DensityUtils.dip2px(attentionButton.getContext(), 56);
            layoutParams.height = DensityUtils.dip2px(attentionButton.getContext(), 28);
        } else {
            layoutParams.width = DensityUtils.dip2px(attentionButton.getContext(), 58);
            layoutParams.height = DensityUtils.dip2px(attentionButton.getContext(), 32);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtils.dip2px(attentionButton.getContext(), 16));
            if (isSelected) {
                drawable.setColor(Color.parseColor("#fffff133"));
            } else {
                if (SkinManager.getInstance().isLightSkin()) {
                    drawable.setColor(Color.parseColor("#FFF6F8FA"));
                } else {
                    drawable.setColor(Color.parseColor("#FF242424"));
                }
            }
            attentionButton.setBackground(drawable);
        }
        // Needed because the layout params were changed in place rather than reassigned with
        // setLayoutParams.
        attentionButton.requestLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1010 is handled here, and only for the picker request; other result
        // codes go to super, while 1010 with another request code is ignored.
        if (resultCode == 1010) {
            if (REQUEST_CODE_SELECT_USER == requestCode) {
                String userName = data.getStringExtra("user_name");
                String userIcon = data.getStringExtra("user_icon_url");
                String userId = data.getStringExtra("user_id");

                insertMention(userId, userName);

                // Reopens the keyboard 100 ms later, posted on the input view, after returning
                // from the picker.
                getInputView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(getInputView());
                    }
                }, 100);
                WBLogger.Logcat.tag(this.getClass().getSimpleName()).d(userName + userIcon + userId);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void insertMention(String userID, String userName) {
        // At 50 or more image spans the insertion is refused with a toast and the text is left
        // untouched.
        if (getMentionCount() >= 50) {
            AppToastUtil.showToast("最多'@'50人");
            return;
        }
        EditText text = getInputView();
        Editable editable = text.getText();
        int currentPosition = text.getSelectionStart();
        int count = editable.length();
        // When the character before the cursor is already "@" (the one typed to open the picker)
        // it is reused; otherwise an "@" is inserted with atTextEnabled off so onTextChanged does
        // not reopen the picker, and the cursor index moves past it.
        if (currentPosition == 0 || !TextUtils.equals(editable.subSequence(currentPosition - 1, currentPosition), "@")) {
            atTextEnabled = false;
            editable.insert(currentPosition, "@");
            atTextEnabled = true;
            // 插入@后位置后移一位
            currentPosition++;
        }
        if (currentPosition <= getMaxLength())
            editable.insert(currentPosition, userName + " ");
        // Covers "@", the name and the trailing space, e.g. "Ann" gives 5 characters starting at
        // the "@" index.
        int continueLength = 1 + userName.length() + 1;
        // 显示效果为 "@userName "
        int start = currentPosition - 1;
        // Uses the length read before any insertion: with 10 characters, a limit of 140 and "Ann",
        // 10 + 5 = 15 fits and the span is set.
        if (count + continueLength <= getMaxLength())
            editable.setSpan(
                    createMentionSpan(userID, userName, text.getTextSize()),
                    start,
                    start + continueLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public EmojiImageSpan createMentionSpan(String source, String tag, float textSize) {
        // Returns null for an empty tag.
        if (TextUtils.isEmpty(tag))
            return null;
        String mentionText = String.format("@%s ", tag);
        Paint paint = new Paint();
        paint.setColor(getRelationColor(source));
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        Rect rect = new Rect();
        paint.getTextBounds(mentionText, 0, mentionText.length(), rect);
        // Bitmap width comes from the measured advance of "@name " and height from the glyph
        // bounds, so the trailing space widens the image without adding height.
        Bitmap bitmap = Bitmap.createBitmap((int)(paint.measureText(mentionText)), rect.height(), Bitmap.Config.ARGB_4444);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // Bounds are relative to the baseline, so drawing at height minus bottom fits the glyphs:
        // top -30 and bottom 8 give height 38 and baseline 30; rect.top is handed to the span
        // along with the bitmap.
        canvas.drawText(mentionText, rect.left,rect.height() - rect.bottom, paint);
        return new EmojiImageSpan(getContext(), bitmap, 0, source, tag, rect.top);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Exceptions thrown by the listener here are printed and swallowed, unlike in the other
        // two callbacks.
        try {
            if (textChangeListener != null) {
                textChangeListener.afterTextChanged(editable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(textChangeListener != null) {
            textChangeListener.beforeTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only an insertion consisting of exactly "@" opens the picker; pasting "@x" or typing
        // another character does not.
        CharSequence appendStr = charSequence.subSequence(start, start + count);
        if (atTextEnabled && TextUtils.equals(appendStr, "@")) {
            openUserPicker();
        }
        if(textChangeListener != null) {
            textChangeListener.onTextChanged(charSequence, start, before, count);
        }
    }

    public void showDialogWithButtons(String title, String message, String leftBtnTxt, String rightBtnTxt,
                                int leftBtnColor, int rightBtnColor, View.OnClickListener callback) {
        // The right button text is passed before the left one in this constructor call; accept
        // runs the callback and then dismisses, while cancel only dismisses.
        final CustomAlertDialog dialog = new CustomAlertDialog(getActivity(), title, message, rightBtnTxt, leftBtnTxt, leftBtnColor, rightBtnColor);
        dialog.show();
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setCallback(FeedPublishCallback listener) {
        // Stores the publish listener required by the activity's fragment contract.
        this.feedListener = listener;
    }
    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void showSystemDialog(String title, String message, String leftText, String rightText,
                                  final View.OnClickListener leftCallback, final View.OnClickListener rightCallback) {

        // Each button forwards the dialog fragment's view to its callback, ignores the id, and
        // does nothing when its callback is null.
        DialogBuilder.create(getContext(), getChildFragmentManager())
                .setTitle(title)
                .setMessage(message)
                .setLeftText(leftText)
                .setRightText(rightText)
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialogFragment, int id) {
                        if (leftCallback != null) {
                            leftCallback.onClick(dialogFragment.getView());
                        }
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialogFragment, int id) {
                        if (rightCallback != null) {
                            rightCallback.onClick(dialogFragment.getView());
                        }
                    }
                }).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without an activity it returns true and does nothing; otherwise it may hide the keyboard
        // on ACTION_UP and returns false.
        if (getActivity() == null)
            return true;

        View v = getActivity().getCurrentFocus();
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard2(v);
            }
        }

        return false;
    }

    public void showKeyboard(View view) {
        showKeyboardWithCallback(view, null);
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void showKeyboardWithCallback(View view, Runnable callback) {
        // A null view or context returns early without running the callback.
        if (view == null || view.getContext() == null) {
            return;
        }

        // Focus is requested only for EditText views before asking for the keyboard.
        if (view instanceof EditText) {
            view.requestFocus();
        }

        KeyboardUtils.showKeyboard(view, getActivity(), callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The observer is unregistered only while still attached to an activity.
        if (getActivity() != null) {
            KeyboardUtils.unregister(keyboardHelper);
        }
    }

    /**
     * Receives the same arguments as the fragment's own TextWatcher methods, after the fragment's
     * own "@" handling in onTextChanged.
     */
    public interface TextChangeListener {
        void afterTextChanged(Editable editable);
        void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);
        void onTextChanged(CharSequence charSequence, int start, int before, int count);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            // Unregisters any earlier observer first so recreating the view does not leave two
            // observers registered.
            if (keyboardHelper != null) {
                KeyboardUtils.unregister(keyboardHelper);
            }
            keyboardCallback = new KeyboardCallback(this);
            // 初始化键盘高度监听
            keyboardHelper = new KeyboardUtils.KeyboardObserver(getActivity(), keyboardCallback,WBContext.getContext());
            KeyboardUtils.register(keyboardHelper);
        }
    }
}
