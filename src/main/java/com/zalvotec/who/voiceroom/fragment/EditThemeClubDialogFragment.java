/*
 * Presents a bottom-anchored dialog with a four-column tag grid and a text input, for picking one
 * tag and entering a line of text. EditThemeClubBuilder fills EditParams and hands the confirm
 * listener to the fragment. In onViewCreated the fragment edits the tag list in place: it appends
 * a "无" tag with id 0, marks one tag selected, and moves the originally chosen tag to the front
 * before giving the list to AudioCreateTagAdapter. On enter it reads the isSelected flags as they
 * stand, reports the first selected tag's id and name with the trimmed text, and dismisses.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioCreateTagAdapter;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;

import java.util.ArrayList;

public class EditThemeClubDialogFragment extends BaseDialogFragment<EditThemeClubDialogFragment.EditParams> implements View.OnClickListener{


    public RecyclerView tagRecycler;
    public EditText inputView;
    public MaterialButton enterButton;
    /**
     * Without it the enter button does nothing and the dialog stays open.
     */
    public EditThemeClubDialogFragment.OnTagConfirmListener confirmListener;

    public AudioCreateTagAdapter tagAdapter;

    public static EditThemeClubBuilder newBuilder(Context context, FragmentManager fragmentManager){
        return new EditThemeClubBuilder(context,fragmentManager);
    }

    public void setConfirmListener(EditThemeClubDialogFragment.OnTagConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_edit_theme,container,false);
        tagRecycler = view.findViewById(R.id.tag_recycler);
        inputView = view.findViewById(R.id.edit_input);
        enterButton = view.findViewById(R.id.enter_btn);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getDialog() != null && getDialog().getWindow() != null){
            Window window = getDialog().getWindow();
            // Full width and content height; dimAmount 0 leaves the screen behind undarkened.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if(v == enterButton){
            if(confirmListener != null){
                // Defaults to 0, so with no tag selected the first tag in the list is reported.
                int index = 0;
                for (int i = 0; params.createTags != null && i < params.createTags.size(); i++) {
                    if(params.createTags.get(i).isSelected){
                        index = i;
                        break;
                    }
                }
                // With a null tag list nothing is reported, but the dialog is still dismissed
                // below.
                if(params.createTags != null && index < params.createTags.size()) {
                    confirmListener.onConfirm(params.createTags.get(index).id,
                            params.createTags.get(index).name,
                            inputView.getText().toString().trim());
                }
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterButton.setOnClickListener(this);
        if(params == null){
            dismissAllowingStateLoss();
            return;
        }
        // A null or empty list skips all tag handling and leaves the grid without an adapter.
        if(params.createTags != null && params.createTags.size() > 0){
            try {
                AudioCreateInfo.Tag tag = new AudioCreateInfo.Tag();
                tag.id = 0;
                tag.name = "无";

                //增加一个id为0的“无”标签
                params.createTags.add(tag);

                if(params.originalSelectTagId == 0){
                    //如果原本没有选中的标签，选中第一个
                    params.createTags.get(0).isSelected = true;
                }else{
                    //选中上一次选中的标签，找不到时选中第一个
                    int lastSelectTag = -1;
                    int originSelectTag = -1;
                    // With duplicate ids the last match wins. A lastSelectId left at 0 matches the
                    // 无 tag just added, so it becomes the selection.
                    for (int i = 0; i < params.createTags.size(); i++) {
                         if(params.createTags.get(i).id == params.lastSelectId){
                             lastSelectTag = i;
                         }
                         if(params.createTags.get(i).id == params.originalSelectTagId){
                             originSelectTag = i;
                         }
                    }
                    // Example: ids [5,7,9] become [5,7,9,0]; with originalSelectTagId 9 and
                    // lastSelectId 7, tag 7 is selected and 9 is moved to the front, giving
                    // [9,5,7,0].
                    if(lastSelectTag == -1){
                        params.createTags.get(0).isSelected = true;
                    }else{
                        params.createTags.get(lastSelectTag).isSelected = true;
                    }
                    //将原来选中的放在第一个
                    if(originSelectTag != -1){
                        AudioCreateInfo.Tag originTag = params.createTags.remove(originSelectTag);
                        params.createTags.add(0,originTag);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Four tags per row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);
            tagAdapter = new AudioCreateTagAdapter(getContext(),params.createTags);
            tagRecycler.setLayoutManager(layoutManager);
            tagRecycler.setAdapter(tagAdapter);
        }
        // Null or "" keeps the field as the layout left it.
        if(!TextUtils.isEmpty(params.inputText)){
            inputView.setText(params.inputText);
        }
        // Zero or negative adds no filter. The filter is installed after setText, so only later
        // edits are cut to the limit.
        if(params.limitLength > 0){
            InputFilter inputFilter = new InputFilter.LengthFilter(params.limitLength){
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            };
            inputView.setFilters(new InputFilter[]{inputFilter});
        }
    }

    @Override
    public int getAnimStyle() {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    public static class EditParams extends BaseParams {
        /**
         * 0 skips the lastSelectId lookup and selects the first tag.
         */
        public int originalSelectTagId ;  //原本选中的标签id
        public int lastSelectId;  //上一次选中的id
        public String inputText;
        public int limitLength;
        public ArrayList<AudioCreateInfo.Tag> createTags;
    }

    public static class EditThemeClubBuilder extends DialogBuilder<EditThemeClubDialogFragment,EditThemeClubBuilder,EditParams> {

        public EditThemeClubDialogFragment.OnTagConfirmListener confirmListener;

        public EditThemeClubBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public EditParams createParams() {
            return new EditParams();
        }

        @Override
        public EditThemeClubBuilder self() {
            return this;
        }

        @Override
        public EditThemeClubDialogFragment createFragment(){
            EditThemeClubDialogFragment dialogFragment = new EditThemeClubDialogFragment();
            dialogFragment.setConfirmListener(confirmListener);
            return dialogFragment;
        }


        public EditThemeClubBuilder setLimitLength(int limitLength) {
            params.limitLength = limitLength;
            return this;
        }

        public EditThemeClubBuilder setInputText(String inputText) {
            params.inputText = inputText;
            return this;
        }

        /**
         * Stored as given, not copied, so the fragment's append and reorder act on this same list.
         */
        public EditThemeClubBuilder setCreateTags(ArrayList<AudioCreateInfo.Tag> createTags) {
            params.createTags = createTags;
            return this;
        }

        public EditThemeClubBuilder setLastSelectId(int lastSelectId) {
            params.lastSelectId = lastSelectId;
            return this;
        }

        public EditThemeClubBuilder setOriginalSelectTagId(int originalSelectTagId) {
            params.originalSelectTagId = originalSelectTagId;
            return this;
        }

        public EditThemeClubBuilder setConfirmListener(EditThemeClubDialogFragment.OnTagConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }
    }


    public interface OnTagConfirmListener{
        /**
         * id 0 with name 无 means the tag the dialog added itself was chosen; inputText is trimmed.
         */
        void onConfirm(int id,String name,String inputText);
    }
}
