/*
 * Shows a routed dialog, narrower than the screen, telling the user they lack funds, with a cancel
 * button and a buy button. Values arrive two ways: as string route parameters injected in
 * onCreate, and as typed keys in the arguments bundle. applyArguments, called from onViewCreated,
 * prefers a non-empty route parameter and otherwise falls back to the bundle. The resulting
 * errorCode and isJoinClub choose the button labels and the tradeType passed to the shop page.
 * Both buttons, and cancelling the dialog, report a click event when source is non-empty; both
 * buttons then go through handleClick, which opens the shop only for buy and always dismisses.
 */
package com.zalvotec.who.user.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.TrackEventReporter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.DensityUtils;
import unnamed.SkinManager;

@Route(path = "/money/notenough")
public class MoneyNotEnoughDialogFragment extends FullSceneBaseDialogFragment {

    public TextView titleView, tipView;
    public TextView cancelButton, buyButton;
    /**
     * Used when neither the code parameter nor the bundle supplies a code, and kept when the code
     * parameter fails to parse.
     */
    public int errorCode = 20007;
    public boolean isCreate = false;
    /**
     * applyArguments can overwrite these with null when the bundle lacks the message or title key;
     * the later isEmpty checks treat null the same as "".
     */
    public String message = "", title = "";

    /**
     * These typed bundle keys are read only when the matching route parameter is empty.
     */
    public static final String KEY_CREATE_HOUSE_FAILED = "create_house_faile";
    public static final String KEY_CREATE_HOUSE = "create_house";
    public static final String KEY_CREATE_HOUSE_MSG = "create_house_msg";
    public static final String KEY_CREATE_HOUSE_TITLE = "create_house_title";
    public static final String KEY_IS_JOIN_CLUB = "IS_JOIN_CLUB";

    @Autowired(name = "title")
    public String titleParam;
    @Autowired(name = "msg")
    public String msgParam;
    @Autowired(name = "code")
    public String codeParam;
    @Autowired(name = "isCreate")
    public String isCreateParam;
    /**
     * Kept as a string because it comes from route parameters; applyArguments parses it into
     * isJoinClub.
     */
    @Autowired(name = "isJoinClub")
    public String isJoinClubParam = "false";
    /**
     * Set from isJoinClubParam first; the bundle's KEY_IS_JOIN_CLUB is read only when that gave
     * false, so either source can turn it on but neither can turn it off.
     */
    public boolean isJoinClub = false;
    @Autowired(name = "source")
    public String source = "";

    @Override
    public int getLayoutId() {
        return R.layout.money_not_enough_dialog_layout;
    }

    @Override
    public void initView(View rootView) {
        tipView = (TextView) rootView.findViewById(R.id.tip1);
        titleView = (TextView) rootView.findViewById(R.id.title);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel);
        buyButton = (TextView) rootView.findViewById(R.id.buy);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No tracking event is sent when source is empty; the buy button and onCancel
                // follow the same rule.
                if (!TextUtils.isEmpty(source)) {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("page_name", source);
                    map.put("button_name", "exit");
                    TrackEventReporter.reportEvent("onUserClick", map);
                }
                handleClick(v);
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(source)) {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("page_name", source);
                    map.put("button_name", "confirm");
                    TrackEventReporter.reportEvent("onUserClick", map);
                }
                handleClick(v);
            }
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or outside tap reports the same "exit" button as the cancel button but does
        // not go through handleClick.
        if (!TextUtils.isEmpty(source)) {
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("page_name", source);
            map.put("button_name", "exit");
            TrackEventReporter.reportEvent("onUserClick", map);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated so that applyArguments sees the injected fields.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isFull = false;
        // Width is the screen width times 3 / 3.75, which is 80%: a 1080 px screen gives 864. It
        // is set before the base call.
        width = (int) (DensityUtils.getScreenWidth(getActivity()) * 3 / 3.75F);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        SkinManager.getInstance().applySkin(view);
        // Runs before super.onViewCreated and writes to the views bound in initView, so those must
        // be non-null by now.
        applyArguments();
        super.onViewCreated(view, savedInstanceState);
    }

    public void applyArguments() {
        // parseBoolean returns true only for "true" in any letter case; null gives false.
        isJoinClub = Boolean.parseBoolean(isJoinClubParam);
        Bundle arguments = getArguments();
        if (TextUtils.isEmpty(codeParam)) {
            if (arguments != null) {
                errorCode = arguments.getInt(KEY_CREATE_HOUSE_FAILED, 20007);
            }
        } else {
            // A non-numeric code such as "abc" is only logged, and errorCode keeps its earlier
            // value.
            try {
                errorCode = Integer.parseInt(codeParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(msgParam)) {
            if (arguments != null) {
                message = arguments.getString(KEY_CREATE_HOUSE_MSG);
            }
        } else {
            message = msgParam;
        }
        if (TextUtils.isEmpty(titleParam)) {
            if (arguments != null) {
                title = arguments.getString(KEY_CREATE_HOUSE_TITLE);
            }
        } else {
            title = titleParam;
        }
        if (TextUtils.isEmpty(isCreateParam)) {
            if (arguments != null) {
                isCreate = arguments.getBoolean(KEY_CREATE_HOUSE);
            }
        } else {
            // This comparison is case-sensitive, unlike the parse of isJoinClub: "True" gives
            // false here.
            isCreate = isCreateParam.equals("true");
        }

        if (!isJoinClub && arguments != null) {
            isJoinClub = arguments.getBoolean(KEY_IS_JOIN_CLUB);
        }

        // In join mode the title view is never set, only the tip text and the button labels.
        if (isJoinClub) {
            // Other codes keep the layout's default button labels in this branch.
            if (errorCode == 20005) {
                cancelButton.setText(R.string.str_next_to_buy);
                buyButton.setText(com.zalvotec.business.base.R.string.str_buy_diamond);
            }
            if (!TextUtils.isEmpty(message)) {
                tipView.setText(message);
            }
            // Checked after the 20005 case, so for this source the buy label ends as str_buy_any
            // even when it was just set to str_buy_diamond.
            if (TextUtils.equals(source, "money_deficit")){
                buyButton.setText(com.zalvotec.business.base.R.string.str_buy_any);
            }
        } else {
            // Both branches set the same cancel label; only the buy label differs.
            if (errorCode == 20006) {
                cancelButton.setText(R.string.str_next_to_buy);
                buyButton.setText(com.zalvotec.business.base.R.string.str_buy_diamond);
            } else {
                cancelButton.setText(R.string.str_next_to_buy);
                buyButton.setText(getContext().getResources().getString(R.string.str_go_to_buy));
            }

            if (!TextUtils.isEmpty(message)) {
                tipView.setText(message);
            }
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }

    }

    /**
     * Shared by both buttons; cancel does nothing beyond the final dismiss.
     */
    private void handleClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel) {
        } else if (i == R.id.buy) {
            // With a stored shop URL, tradeType is passed through WebViewArgumentsManager; without
            // one it is appended as a query parameter to RealNameUrls.DEFAULT_POSITION.
            if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getShopOptUrl())) {
                Map<String, Object> params = new HashMap<>();
                // tradeType is 0 for the code that also selects the diamond label in the same mode
                // (20005 when joining, 20006 otherwise) and 1 for any other code; for example
                // errorCode 20007 outside join mode gives 1.
                if (isJoinClub) {
                    params.put("tradeType", errorCode == 20005 ? 0 : 1);
                } else {
                    params.put("tradeType", errorCode == 20006 ? 0 : 1);
                }
                WebViewArgumentsManager.getInstance().setWebViewArgs(params);
                RouteNavigator.navigate(getContext(),
                        UserInfoSPManager.getInstance().getShopOptUrl());
            } else {
                if (isJoinClub) {
                    RouteNavigator.navigate(getActivity(), RealNameUrls.DEFAULT_POSITION + "?tradeType=" + (errorCode == 20005 ? 0 : 1));
                } else {
                    RouteNavigator.navigate(getActivity(), RealNameUrls.DEFAULT_POSITION + "?tradeType=" + (errorCode == 20006
                            ? 0 : 1));
                }
            }
        }
        // Runs for every click, including buy after navigation has been started.
        dismissAllowingStateLoss();
    }
}
