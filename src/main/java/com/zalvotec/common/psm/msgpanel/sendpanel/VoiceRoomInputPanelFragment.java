/*
 * Hosts the voice room's text entry panel: a text field, a send button, a danmu toggle, a clear
 * icon and an image-send icon, all wired up in onViewCreated. Sending goes through sendInput,
 * which reads the field and, when the host activity implements ChatActionCallback, hands it the
 * text as a paste confirmation, a danmu or an ordinary chat line. The fields danmuMode and
 * pasteMode are shared state that change how sending, hints and icon visibility behave. resetInput
 * returns the panel to normal chat and enterPasteMode turns the field into a short single-line
 * editor. Both of them, like every other public method here, need the views that onViewCreated
 * binds.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

import unnamed.ChatActionCallback;
import unnamed.BaseRoomView;
import unnamed.DensityUtils;
import unnamed.MaxLengthInputFilter;
import unnamed.SkinManager;
import unnamed.AppToastUtil;

public class VoiceRoomInputPanelFragment extends Fragment {
    /**
     * Set only through setDanmuMode; when true, sendInput routes text to sendDanmuText and skips
     * the length and interval checks.
     */
    public boolean danmuMode = false;

    public static final int MAX_TEXT_LENGTH = 200;

    public EditText inputEt;
    public TextView sendButton;
    public ImageView clearView;
    public RelativeLayout rootLayout;
    public ToggleButton danmuSwitch;
    public ImageView imgSendView;
    public boolean imgSendEnabled;

    /**
     * Shown in the danmu hint; changing it does not refresh a hint already on screen until
     * setDanmuMode or resetInput runs again.
     */
    public int danmuPrice = 5;

    /**
     * Minimum seconds between ordinary chat sends; 0 turns the throttle off.
     */
    public int sendIntervalSeconds;
    public String sendIntervalMsg;

    /**
     * Wall-clock millis of the last ordinary chat send that passed the interval check; danmu and
     * paste sends leave it unchanged.
     */
    public long lastSendTime = 0L;
    /**
     * Only the value 1 is acted on: resetInput then turns danmu on once and sets this back to 0 so
     * later resets don't repeat it.
     */
    public int autoOpenState;
    @Nullable
    public ToggleButton.OnToggleChanged onDanmuToggle;

    /**
     * Zero-length filter array that resetInput installs to drop the filters added by paste mode.
     */
    public final InputFilter[] emptyFilters = new InputFilter[0];

    /**
     * True from enterPasteMode until the next resetInput; while set, sending confirms the text
     * instead of posting it, and the clear icon tracks the text.
     */
    public boolean pasteMode = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.voice_room_input_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindView(view);
        SkinManager.getInstance().applySkin(rootLayout);
        // Consume clicks on the panel so they don't reach the views below
        rootLayout.setOnClickListener(v -> {

        });
        sendIntervalMsg = getResources().getString(R.string.str_send_msg_interval);

        // Starts with danmu off; the toggle listener then keeps danmuMode in step with the switch
        // through setDanmuMode.
        danmuSwitch.setToggleOff();
        danmuSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                setDanmuMode(on);
            }
        });

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows emptiness only in paste mode; in normal mode it stays
                // hidden as resetInput left it.
                if (pasteMode) {
                    clearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send button styling follows whether any text is present, e.g. typing one
                // character switches it to the enabled look and deleting it switches back.
                updateSendButton(s.length() > 0);
            }
        });

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only paste mode sets IME Done, so this path confirms pasted text; returning
                // false lets the editor also run its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendInput();
                }
                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInput();
            }
        });

        // Enlarge the send button's touch area on every side
        sendButton.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                sendButton.getHitRect(rect);
                // Runs after layout so getHitRect reports real bounds; if dp2px returns 30, a
                // 40×30 hit rect grows to 100×90.
                int padding = DensityUtils.dp2px(10);
                rect.left -= padding;
                rect.top -= padding;
                rect.right += padding;
                rect.bottom += padding;
                TouchDelegate delegate = new TouchDelegate(rect, sendButton);
                // The delegate goes on the direct parent, in whose coordinates getHitRect reports,
                // and replaces any delegate that parent already had.
                if (sendButton.getParent() instanceof View) {
                    ((View) sendButton.getParent()).setTouchDelegate(delegate);
                }
            }
        });

        imgSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioImgSend();
            }
        });
    }

    private void bindView(View view) {
        sendButton = view.findViewById(R.id.send);
        inputEt = view.findViewById(R.id.voice_room_input_et);
        danmuSwitch = view.findViewById(R.id.danmu_switch);
        rootLayout = view.findViewById(R.id.rl_root);
        clearView = view.findViewById(R.id.iv_clear);
        imgSendView = view.findViewById(R.id.iv_img_send);
    }

    /**
     * Forwards the image-send tap to the host activity; nothing happens if the host is not a
     * ChatActionCallback.
     */
    public final void audioImgSend() {
        if (getActivity() instanceof ChatActionCallback) {
            ((ChatActionCallback) getActivity()).onAudioImgSend();
        }
    }

    /**
     * Rejected text returns early and stays in the field for editing; every other path ends by
     * clearing it.
     */
    public final void sendInput() {
        // The host is told of the action even when the text is later empty or rejected.
        if (getActivity() instanceof BaseRoomView) {
            ((BaseRoomView) getActivity()).onAction();
        }
        String content = inputEt.getText().toString();
        if (getActivity() instanceof ChatActionCallback) {
            ChatActionCallback callback = (ChatActionCallback) getActivity();
            // Paste confirmation passes the text as is, even when empty, with none of the checks
            // below.
            if (pasteMode) {
                callback.confirmPasteText(content);
            } else {
                if (!TextUtils.isEmpty(content)) {
                    if (danmuMode) {
                        // A false return from the host keeps the text in the field.
                        if(!callback.sendDanmuText(content)){
                            return;
                        }
                    } else {
                        // Length counts UTF-16 chars: 201 chars is rejected with a toast, 200
                        // passes.
                        if (content.length() > MAX_TEXT_LENGTH) {
                            AppToastUtil.show(getResources().getString(R.string.audio_room_chat_max));
                            return;
                        }
                        // Example: interval 3 s, last send at 10,000 ms, now 12,500 ms gives 2,500
                        // < 3,000, so a toast shows and the text stays.
                        if (sendIntervalSeconds != 0 && System.currentTimeMillis() - lastSendTime < sendIntervalSeconds * 1000) {
                            AppToastUtil.show(sendIntervalMsg);
                            return;
                        } else {
                            // The timestamp is taken before sendText, so the attempt counts as a
                            // send whatever the host then does with it.
                            lastSendTime = System.currentTimeMillis();
                        }
                        callback.sendText(content, null);
                    }
                }
            }
        }
        // Reached by accepted sends, empty text, paste confirmation and hosts that are not a
        // ChatActionCallback.
        inputEt.setText(null);
    }

    /**
     * Called by the toggle and by resetInput: it updates the hint, informs the optional listener,
     * then sets image-icon visibility. Leaving danmu mode shows the icon only if the last
     * resetInput enabled it, otherwise its visibility is left as it was.
     */
    public final void setDanmuMode(boolean danmuMode) {
        this.danmuMode = danmuMode;
        if (danmuMode) {
            inputEt.setHint(getResources().getString(R.string.audio_room_danmu_price, danmuPrice));
        } else {
            inputEt.setHint("文明发言，友好互动");
        }
        if (onDanmuToggle != null) {
            onDanmuToggle.onToggle(danmuMode);
        }
        if (danmuMode) {
            imgSendView.setVisibility(View.GONE);
        } else {
            if (imgSendEnabled) {
                imgSendView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setDanmuPrice(int danmuPrice) {
        this.danmuPrice = danmuPrice;
    }


    public void setSendIntervalMsg(String msg) {
        this.sendIntervalMsg = msg;
    }

    public void setSendIntervalSeconds(int sendIntervalSeconds) {
        this.sendIntervalSeconds = sendIntervalSeconds;
    }

    public void setOnDanmuToggleListener(@Nullable ToggleButton.OnToggleChanged lis) {
        this.onDanmuToggle = lis;
    }

    public void setAutoOpenState(int state) {
        this.autoOpenState = state;
    }

    /**
     * Restores ordinary chat after paste mode or when reopening: it clears text and filters, goes
     * back to multi-line, relabels the button and raises the keyboard; imgSendEnabled is kept for
     * later setDanmuMode calls.
     */
    public void resetInput(boolean imgSendEnabled) {
        pasteMode = false;
        this.imgSendEnabled = imgSendEnabled;

        danmuSwitch.setVisibility(View.VISIBLE);
        inputEt.setSingleLine(false);
        inputEt.setFilters(emptyFilters);
        inputEt.setHint(danmuMode ? getResources().getString(R.string.audio_room_danmu_price, danmuPrice) : "文明发言，友好互动");
        inputEt.setText("");
        inputEt.setImeOptions(EditorInfo.IME_ACTION_NONE);
        sendButton.setText(getResources().getString(R.string.send));
        clearView.setVisibility(View.GONE);
        inputEt.setFocusable(true);
        inputEt.setFocusableInTouchMode(true);
        inputEt.requestFocus();
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(inputEt, 0);
            }
        }
        if (imgSendEnabled) {
            // The image icon stays hidden while the danmu switch is on, matching setDanmuMode.
            if (!danmuSwitch.isToggleOn()) {
                imgSendView.setVisibility(View.VISIBLE);
            }
        } else {
            imgSendView.setVisibility(View.GONE);
        }

        // setDanmuMode is called directly rather than relying on the switch to report the change,
        // and the auto-open is then reported to the host.
        if (autoOpenState == 1) {
            autoOpenState = 0;
            danmuSwitch.setToggleOn();
            setDanmuMode(true);
            uploadUserDanmuAutoOpen();
        }
    }

    /**
     * Turns the field into a single-line editor prefilled with text and confirmed by the button or
     * IME Done; only resetInput leaves this mode.
     */
    public void enterPasteMode(@NonNull String text) {
        pasteMode = true;
        danmuSwitch.setVisibility(View.GONE);
        // Passes 10 to the length filter, whose listener toasts when the filter reports the limit
        // exceeded.
        MaxLengthInputFilter maxFilter = new MaxLengthInputFilter(10);
        maxFilter.setListener(new MaxLengthInputFilter.OnLengthExceededListener() {
            @Override
            public void onLengthExceeded() {
                AppToastUtil.showRes(R.string.audio_room_limit_tips);
            }
        });
        // Strip line breaks from the entered text
        InputFilter enterFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returns a new string for every edit, replacing the inserted chunk, e.g. "a\nb"
                // becomes "ab"; dest is never consulted.
                return source.toString().replace("\n", "");
            }
        };
        // Filters run in array order, so the length filter sees inserted text before its newlines
        // are removed.
        inputEt.setFilters(new InputFilter[]{maxFilter, enterFilter});
        inputEt.setSingleLine(true);
        inputEt.setHint("文明发言，友好互动");
        // setText comes after the filters are set, so the prefilled text is limited and stripped
        // too; the cursor then moves to its end.
        inputEt.setText(text);
        inputEt.setSelection(inputEt.getText().length());
        inputEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputEt.setInputType(InputType.TYPE_CLASS_TEXT);
        sendButton.setText(getResources().getString(R.string.confirm));
        // Emptying the field hides the icon, and the text watcher shows it again on the next input
        // while paste mode lasts.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEt.setText("");
                clearView.setVisibility(View.GONE);
            }
        });
        inputEt.setFocusable(true);
        inputEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEt, 0);
        imgSendView.setVisibility(View.GONE);
    }

    /**
     * The enabled look uses opaque black text; the disabled look picks dark or light drawables and
     * text colours by the skin's dark mode.
     */
    public final void updateSendButton(boolean enable) {
        if (enable) {
            sendButton.setBackground(getResources().getDrawable(R.drawable.bg_audio_text_send));
            sendButton.setTextColor(0xFF000000);
        } else {
            if (SkinManager.getInstance().isDarkMode()) {
                sendButton.setBackground(getResources().getDrawable(R.drawable.bg_audio_text_send_none_dark));
                sendButton.setTextColor(Color.parseColor("#FF404040"));
            } else {
                sendButton.setBackground(getResources().getDrawable(R.drawable.bg_audio_text_send_none_light));
                sendButton.setTextColor(Color.parseColor("#4D1A1A1A"));
            }
        }
    }

    /**
     * Reports the one-shot danmu auto-open to the host; skipped if the host is not a
     * ChatActionCallback.
     */
    private void uploadUserDanmuAutoOpen() {
        if (getActivity() instanceof ChatActionCallback) {
            ((ChatActionCallback) getActivity()).uploadUserDanmuAutoOpen();
        }
    }

    /**
     * The appended text goes through the field's current filters, and the cursor is then kept at
     * the end.
     */
    public void appendText(CharSequence text) {
        inputEt.append(text);
        inputEt.setSelection(inputEt.getText().length());
    }
}
