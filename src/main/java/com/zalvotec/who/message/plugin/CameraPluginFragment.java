/*
 * Sends a captured photo to a chat by cropping and then uploading it. A click first checks bit 0
 * of the room switch and may send a notice chat message. It then stores the target uid and config
 * and passes a new file Uri and the request code to UCrop. Results come back to onActivityResult
 * in two rounds. The plugin's own requestCode hands photoUri to UCrop with a cache file as target,
 * and 10086 carries the final Uri, which is uploaded to the group or to the stored uid.
 */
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
import com.zalvotec.protocol.manager.SubDirManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.interfaces.PluginInteract;

import java.io.File;

public class CameraPluginFragment extends Fragment implements PluginInteract {
    /**
     * Set through setRequestCode and 0 until then. If it equals 10086, the first branch of
     * onActivityResult also takes the crop result.
     */
    int requestCode;
    private Uri photoUri;
    String pendingUid;
    private SPMetaData config;
    private int roomFuncSwitch;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_paizhao);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_photo);
    }

    @Override
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        // outerParams must not be null. If the "config" key is missing, config stays null and is
        // later passed to uploadImage as null.
        config = (SPMetaData) outerParams.getSerializable("config");       //配置信息
        roomFuncSwitch = outerParams.getInt("room_func_switch");//判断房间开关
        // Bit 0 blocks pictures. For example, a switch of 3 gives 3 & 1 = 1, so only the toast
        // shows, while 2 gives 0 and the capture flow goes on.
        if (1 == (roomFuncSwitch & 0x01)) {//是否可以发图片
            if (getActivity() != null){
                Toast.makeText(getActivity(), getResources().getString(R.string.str_donot_send_picture), Toast.LENGTH_SHORT).show();
            }
        } else {
            // For msgType 1, a chat message built from the inputting_select_photo string, with "0"
            // as second argument, is sent before the capture starts.
            if (msgType == 1) {
                XMPPCmdHelper.sendChatMessage(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.inputting_select_photo), "0");
            }
            try {
                // The uid and photoUri are kept in fields because the upload happens later in
                // onActivityResult, which receives neither of them.
                pendingUid = targetUid;
                try {
                    // The timestamp gives each capture its own name, such as photo<millis>.jpg.
                    // That name is appended to the folder string with no separator added here.
                    String fileName = "photo" + System.currentTimeMillis() + ".jpg";
                    String mSubFolder = SubDirManager.getSubDir(getActivity(), "camera");
                    photoUri = Uri.fromFile(new File(mSubFolder + fileName));
                    UCrop.a(this,photoUri, requestCode);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No camera app available", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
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
        // Any result other than RESULT_OK, including a cancel, is ignored, so nothing is cropped
        // or uploaded.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                //执行裁剪
                String fileName = "crop" + System.currentTimeMillis() + ".jpg";
                // The crop target is a new crop<millis>.jpg in the app cache directory, and 10086
                // is passed along as the code the next branch matches.
                UCrop.a(photoUri, Uri.fromFile(new File(getActivity().getCacheDir(), fileName)))
                        .a(getActivity(), this, 10086);
            } else if (requestCode == 10086) {
                //裁剪完成
                Uri resultUri = UCrop.a(data);
                // A null Uri from the result ends the flow without an upload.
                if (resultUri != null) {
                    File file = ImageUtils.getImageFile(resultUri.getPath());
                    // Inside GroupChatActivity the image goes to that activity's channelId and
                    // groupId. Any other host sends it to pendingUid with the stored config.
                    if (getActivity() instanceof GroupChatActivity) {
                        QiniuUtils.uploadGroupImage(getActivity(), ((GroupChatActivity)getActivity()).channelId, ((GroupChatActivity)getActivity()).groupId, file.getAbsolutePath());
                    } else {
                        QiniuUtils.uploadImage(getActivity(), pendingUid, file.getAbsolutePath(), config);
                    }
                }
            }
        }


    }
}
