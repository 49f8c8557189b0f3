/*
 * A bottom-sliding screen for sending roses to the user whose id arrives in toUid. initParam
 * injects the route arguments, initUI builds a three-column grid of rose presets and the
 * manual-count controls, and initData asks the view model for the preset list; the LiveData
 * observer from initViewObservable then pushes that list into the adapter. A rose is sent in one
 * of two ways: a grid tap passes the preset's count and id to sendRose, or a typed count plus the
 * send button passes the count with a null id. The text watcher switches the send button and hint
 * styling as the field empties or fills. Touch dispatch hides the keyboard when a tap lands
 * outside the focused EditText.
 */
package com.zalvotec.who.friend.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.viewadapter.recyclerview.LineManagers;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.R;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.who.friend.adapter.RoseItemViewModel;
import com.zalvotec.who.friend.bean.Rose;
import com.zalvotec.who.friend.databinding.ActivityRomanticBinding;
import com.zalvotec.who.friend.viewmodel.RomanticViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.LoadingStateManager;
import unnamed.MaxLengthInputFilter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.BR;
import rx.functions.Action1;
import unnamed.ItemViewFactory;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.AppToastUtil;

@Route(path = "/sendflower/enter")
public class RomanticActivity extends BaseMvvmActivity<ActivityRomanticBinding, RomanticViewModel> implements RoseItemViewModel.RoseClickListener {

    @Autowired
    public String toUid;//送给谁的

    /**
     * Assigned in initUI; the rose-list observer dereferences it, so it must exist before the
     * first list value is delivered.
     */
    public MVVMAdapter<Rose> adapter;

    /**
     * Held in a field so onDestroy can detach this exact instance from inputRose.
     */
    public TextWatcher textWatcher;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.friend.R.layout.activity_romantic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide-in from the bottom pairs with the slide-out set in onBackPressed and finish.
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);
    }

    @Override
    public void initData() {
        super.initData();
        // The result is not returned here; it arrives through getRoseList, which
        // initViewObservable observes.
        viewModel.loadRoseList();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before toUid is read, or sendRose would receive a null recipient.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getRoseList().observe(this, new Observer<List<Rose>>() {
            @Override
            public void onChanged(List<Rose> roses) {
                adapter.addFirstDataSet(roses);
            }
        });
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();
        binding.roseGridView
                .setLayoutManager(new GridLayoutManager(this, 3));
        binding.roseGridView.addItemDecoration(
                LineManagers.gridVertical(14, 20).create(binding.roseGridView));
        adapter = new MVVMAdapter<>(this);
        // Every position reports view type 0, so each item gets a RoseItemViewModel with this
        // activity as its click listener, which routes taps to onRoseClick.
        adapter.setItemFactory(new ItemViewFactory<Rose>() {
            @Override
            public BaseItemViewModel<Rose> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new RoseItemViewModel(RomanticActivity.this, RomanticActivity.this);
            }

            @Override
            public int getItemViewType(int position, Rose rose) {
                return 0;
            }
        });
        binding.roseGridView.setAdapter(adapter);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // sends once.
        RxView.clicks(binding.send).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Empty text shows the count prompt, and so does any text that parses to zero,
                // such as "0" or "000".
                if (TextUtils.isEmpty(binding.inputRose.getText().toString()) || Integer.valueOf(binding.inputRose.getText().toString()) <= 0) {
                    AppToastUtil.show(getResources().getString(com.zalvotec.who.friend.R.string.str_input_rose_count));
                } else {
                    // Leading zeros are stripped, so "007" is sent as "7". This branch is reached
                    // only when the value parsed as positive, so at least one digit remains. The
                    // null id marks a typed count rather than a preset.
                    viewModel.sendRose(binding.inputRose.getText().toString().replaceAll("^(0+)", ""), null, toUid);
                }
            }
        });

        // Caps the field at six characters.
        InputFilter[] filters = {new MaxLengthInputFilter(6)};

        binding.inputRose.setFilters(filters);
        binding.inputRose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor to the end of the current text on every tap of the field.
                binding.inputRose.setSelection(binding.inputRose.getText().length());
            }
        });
        RxView.clicks(binding.layout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A tap on the surrounding layout refocuses the field and opens the keyboard. Like
                // send, it is throttled to one tap per 500 ms.
                binding.inputRose.setFocusable(true);
                binding.inputRose.setFocusableInTouchMode(true);
                binding.inputRose.requestFocus();
                KeyboardUtils.openSoftInput(RomanticActivity.this);
            }
        });


        // Starts with the hint skin. afterTextChanged restores this same tag whenever the field
        // becomes empty again.
        binding.flower.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getString(com.zalvotec.who.friend.R.string.skin_friend_send_flower_hint_text));
        SkinManager.getInstance().applySkin(binding.flower);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the limit message only when the text already holds six characters and the
                // pending edit neither removes nor inserts anything.
                if (s != null && s.length() == 6 && count == 0 && after == 0) {
                    AppToastUtil.show(getResources().getString(com.zalvotec.who.friend.R.string.im_send_rose_max_error_msg));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text enables send and bolds the label. The send button's colours are
                // set directly here, while the empty branch resets them through a skin tag and
                // applySkin.
                if (s.length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setSelected(true);
                    binding.send.setBackgroundResource(com.zalvotec.who.friend.R.drawable.send_rose_bg_corner_5);
                    binding.send.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
                    binding.flower.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.flower.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
                    SkinManager.getInstance().applySkin(binding.flower);
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setSelected(false);
                    binding.send.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getString(com.zalvotec.who.friend.R.string.skin_friend_send_flower_send_btn_disable));
                    SkinManager.getInstance().applySkin(binding.send);
                    binding.flower.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.flower.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getString(com.zalvotec.who.friend.R.string.skin_friend_send_flower_hint_text));
                    SkinManager.getInstance().applySkin(binding.flower);
                }
            }
        };

        binding.inputRose.addTextChangedListener(textWatcher);
        // The tips text comes from stored user info. When it is empty or missing, the tips view is
        // hidden.
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getSendRoseHint())) {
            binding.giftTips.setVisibility(View.VISIBLE);
            binding.giftTips.setText(UserInfoSPManager.getInstance().getSendRoseHint());
        } else {
            binding.giftTips.setVisibility(View.GONE);
        }

        // Posted to the field's message queue, so the keyboard request runs after initUI has
        // returned.
        binding.inputRose.post(new Runnable() {
            @Override
            public void run() {
                //显示键盘
                showKeyboard();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same exit animation is set in finish, so both exit paths slide down.
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    /**
     * 隐藏键盘
     */
    public final void hideSoftInput(IBinder token) {
        // A null token skips the call, which happens when the focused view has no window.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a touch sequence tries to hide the keyboard at most
        // once. The event is still passed to super, so the tapped view handles it normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen rectangle. Any other focus, including none, returns false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so edges count as outside. For example, with left 100
            // and width 200, x = 100 and x = 300 are outside, while x = 150 is inside.
            boolean res = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
            return res;
        }
        return false;
    }

    public final void showKeyboard() {
        binding.inputRose.requestFocus();
        KeyboardUtils.showSoftInput(binding.inputRose, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleans up in reverse of setup: the keyboard is hidden, the watcher is detached and
        // dropped, and the skin registration from initSkin is undone.
        KeyboardUtils.hideSoftInput(binding.inputRose, this);
        binding.inputRose.removeTextChangedListener(textWatcher);
        textWatcher = null;
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing; the exit animation is then applied after
        // super.finish.
        hideKeyboard();
        super.finish();
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onRoseClick(Rose rose) {
        // A preset tap sends the preset's count, converted to text, together with its id.
        viewModel.sendRose(String.valueOf(rose.getCount()), rose.getId(), toUid);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is disabled, so the screen closes only through the close button, back, or
        // finish.
        return false;
    }
}
