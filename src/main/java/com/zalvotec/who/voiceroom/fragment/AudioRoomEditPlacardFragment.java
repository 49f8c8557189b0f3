/*
 * Shows a dialog for editing a placard text and a hide toggle, prefilled from a PlacardBean passed
 * in the arguments under KEY_PLACARD_INFO. bindView looks up the layout, toggle and text field and
 * sends both clicks through onClick. onViewCreated then sizes the layout, fills the fields and
 * applies the skin, in that order. Saving hands the text and a state code to the listener and
 * closes the dialog.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PlacardBean;

import unnamed.DanmakuGuideHost;
import unnamed.SkinManager;
import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;

/**
 * 编辑公告弹窗
 */

public class AudioRoomEditPlacardFragment extends FullSceneBaseDialogFragment{


    public EditText placardEdit;
    public TextView hideTv;
    public RelativeLayout editLayout;

    /**
     * Receives the saved text; when it is null, saving still dismisses the dialog but reports
     * nothing.
     */
    public DanmakuGuideHost listener;

    public void setListener(DanmakuGuideHost listener) {
        this.listener = listener;
    }

    /**
     * State codes shared by loading and saving: a selected hide toggle maps to STATE_HIDDEN,
     * otherwise to STATE_VISIBLE.
     */
    public static final int STATE_VISIBLE = 1;
    public static final int STATE_HIDDEN = 2;
    public static final String KEY_PLACARD_INFO = "placard_info";

    private void onClick(View view)
    {
        int i = view.getId();
        // The toggle's selected state is the only record of the hide choice, and save reads it
        // back.
        if (i == R.id.hide_tv)
        {

            if (hideTv.isSelected())
            {
                hideTv.setSelected(false);
            }
            else
            {
                hideTv.setSelected(true);
            }
        }
        else if (i == R.id.edit_placard_save_tv)
        {
            if (listener != null)
            {
                String content = placardEdit.getText().toString();
                listener.onPlacardSave(content,hideTv.isSelected() ? STATE_HIDDEN : STATE_VISIBLE);
            }
            // Runs whether or not a listener is set, so the dialog always closes on save.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        loadPlacardInfo();

        initSkin(view);
    }

    public void initView() {
        screenWidth =  DensityUtils.getScreenWidth(getActivity());
        // Width is four fifths of the screen, e.g. 1080 px gives 864; the height passed is -2, the
        // value of the wrap-content layout constant.
        ViewSizeUtils.setSize(editLayout, getActivity(), (int) (4 * screenWidth / 5f ), -2);
    }

    private void initSkin(View view) {
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_placard_fragment_layout;
    }

    @Override
    public void bindView(View v) {
        editLayout = v.findViewById(R.id.edit_placard_layout);
        hideTv = v.findViewById(R.id.hide_tv);
        placardEdit = v.findViewById(R.id.placard_et);
        v.findViewById(R.id.hide_tv).setOnClickListener(view -> {
                    onHideClick(view);
                }
        );
        v.findViewById(R.id.edit_placard_save_tv).setOnClickListener(view -> {
                    onSaveClick(view);}
        );
    }

    public void notifyDismiss() {

    }

    private void onHideClick(View view)
    {
        onClick(view);
    }

    private void onSaveClick(View view)
    {
        onClick(view);
    }

    public void loadPlacardInfo()
    {
        // Expects arguments to have been set; a missing bean or missing info leaves both fields at
        // their layout defaults.
        PlacardBean placardBean = getArguments().getParcelable(KEY_PLACARD_INFO);

        if (placardBean != null && placardBean.info != null)
        {
            if (placardBean.info.content != null)
            {
                placardEdit.setText(placardBean.info.content);
                // Puts the cursor after the existing text so typing appends, e.g. a 12-character
                // placard gets selection 12.
                placardEdit.setSelection(placardBean.info.content.length());
            }
            hideTv.setSelected(placardBean != null
                    && placardBean.info != null
                    && placardBean.info.state == STATE_HIDDEN);
        }
    }

    public int screenWidth = 0;
}
