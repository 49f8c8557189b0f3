package com.zalvotec.who.message.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zalvotec.common.util.ImageUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.widget.crop.UCrop;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.interfaces.PluginInteract;

import java.io.File;

public class GalleryPluginFragment extends Fragment implements PluginInteract {
    /**
     * Set through setRequestCode and 0 until then. If it equals 10086, the first branch of
     * onActivityResult also catches the crop result.
     */
    private int requestCode;
    private String metaData;

    private SPMetaData config;

    /**
     * Saved on click so that the upload, which runs in a later onActivityResult, reaches the user
     * chosen at click time.
     */
    private String toUid;

    private String selectedPath;

    private int roomFuncSwitch;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_xiangce);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_album);
    }

    @Override
    @SuppressWarnings("all")
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        metaData = outerParams.getString("metaData");                       //获取配置信息
        roomFuncSwitch = outerParams.getInt("room_func_switch");                   //判断房间开关
        config = (SPMetaData) outerParams.getSerializable("config");                //配置信息
        // Bit 0 blocks pictures. A switch of 1 or 3 gives 1 and only shows the toast, while 0 or 2
        // gives 0 and opens the picker.
        if (1 == (roomFuncSwitch & 0x01)) {//是否可以发图片
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.str_donot_send_picture), Toast.LENGTH_SHORT).show();
            }
        } else {
            // For msgType 1, a notice built from inputting_select_photo, with "0" as second
            // argument, is sent before the picker opens.
            if (msgType == 1) {
                XMPPCmdHelper.sendChatMessage(getActivity().getApplicationContext(), getActivity()
                        .getResources().getString(R.string.inputting_select_photo), "0");
            }
            try {
                toUid = targetUid;
                Intent pickPhotointent = new Intent(Intent.ACTION_GET_CONTENT);
                pickPhotointent.setType("image/*");
                // startActivityForResult throws ActivityNotFoundException when no app handles the
                // intent. The catch below turns that into a toast.
                startActivityForResult(pickPhotointent, requestCode);
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "No gallery app available", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    public int getType() {
        return TYPE_ACTION;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick is dropped, so nothing is cropped or uploaded.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                //执行裁剪
                String fileName = "crop" + System.currentTimeMillis() + ".jpg";
                Uri photoUri = data.getData();
                // A result whose data carries no Uri stops here without cropping.
                if (null != photoUri) {
                    // The crop target is a new crop<millis>.jpg in the cache directory. 10086 is
                    // handed along as the code the branch below matches.
                    UCrop.a(photoUri, Uri.fromFile(new File(getActivity().getCacheDir(), fileName)))
                            .a(getActivity(), this, 10086);
                }
            } else if (requestCode == 10086) {
                //裁剪完成
                Uri resultUri = UCrop.a(data);
                if (resultUri != null) {
                    File file = ImageUtils.getImageFile(resultUri.getPath());
                    // A GroupChatActivity host sends to its channelId and groupId. Any other host
                    // sends to toUid with config, which is null if the click bundle had no
                    // "config".
                    if (getActivity() instanceof GroupChatActivity) {
                        QiniuUtils.uploadGroupImage(getActivity(), ((GroupChatActivity)getActivity()).channelId, ((GroupChatActivity)getActivity()).groupId, file.getAbsolutePath());
                    } else {
                        QiniuUtils.uploadImage(getActivity(), toUid, file.getAbsolutePath(), config);
                    }
                }
            }
        }
    }
}
