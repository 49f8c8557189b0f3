/*
 * Shows a small, lightly dimmed popup near the top right of the screen that lists add-friend panel
 * entries passed to newInstance. The list travels as a serializable argument, is read back in
 * initView once the view exists, and is handed to a FriendPlusAdapter together with the click
 * listener. Callers should set the item click listener before the view is created, because the
 * adapter receives it then, and may set a dismiss listener that onDismiss forwards to.
 */
package com.zalvotec.who.friend.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendPlusAdapter;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.SkinManager;

public class FriendPlusDialogFragment extends DialogFragment {
    public RecyclerView recyclerView;
    /**
     * Given to the adapter in initView; calling setItemClickListener later does not reach an
     * adapter already built.
     */
    public FriendPlusAdapter.PlusPanelListener itemClickListener;
    public ArrayList<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean> plusPanelList;


    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.rv);
    }

    private void initView() {
        if (getArguments() != null) {
            try {
                // If reading the argument fails, the error is printed and plusPanelList keeps its
                // previous value, which is what the adapter then receives.
                plusPanelList = (ArrayList<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean>) getArguments().getSerializable("plusConfig");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FriendPlusAdapter friendPlusAdapter = new FriendPlusAdapter(getActivity(), plusPanelList, itemClickListener);
        recyclerView.setAdapter(friendPlusAdapter);
    }

    public static FriendPlusDialogFragment newInstance(ArrayList<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean> plusPanelList) {

        Bundle args = new Bundle();
        // Stored under the same key that initView reads back.
        args.putSerializable("plusConfig", plusPanelList);

        FriendPlusDialogFragment fragment = new FriendPlusDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {

        void onDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popupwindow_add_friend, container);
        bindView(rootView);
        SkinManager.getInstance().applySkin(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter when the view goes away so the old view does not keep the caller
        // alive. The listener is kept so the adapter built for a recreated view receives it.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards every dismissal to the caller when a listener has been set.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start: clears the window background, then places the window from the top
        // left corner.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = DensityUtils.dip2px(getActivity(), 52);//下降距离
        // For a screen 360dp wide the left edge lands at 208dp, leaving 152dp to the right edge.
        layoutParams.x = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dip2px(getActivity(), 152);//向左偏移距离
        layoutParams.dimAmount = 0.1f;// 背景透明度
        layoutParams.gravity = Gravity.TOP + Gravity.LEFT;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs recyclerView, which bindView sets in onCreateView, so it runs here and
        // not in onCreate.
        initView();
    }

    public void setItemClickListener(FriendPlusAdapter.PlusPanelListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
