/*
 * Shows a dialog for a drawing-guess answer, but only when the answer result counts as correct.
 * The dialog's title, content and button labels come from that result. A click on the button with
 * a listener opens the feed publish route with a Bundle that describes the feed to forward. It
 * then reports a click event.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 你画我猜分享帮助类
 *
 */
public class PaintGuessShareHelper {

    /**
     * moduleName and msgId only feed the click report; the publish Bundle uses its own fixed
     * module name.
     */
    public static void show(FragmentActivity activity, CommentModel.PaintAnswerResult paintAnswerResult, FeedModel feedModel,String moduleName,int msgId){
        // A correct value of 0 or less, or any null argument, means no dialog is built.
        if(activity!=null&&paintAnswerResult!=null&&feedModel!=null&& paintAnswerResult.correct>0){

            DialogBuilder.create(activity, activity.getSupportFragmentManager())
                    .setTitle(paintAnswerResult.title)
                    .setContent(paintAnswerResult.content)
                    .setNegativeText(paintAnswerResult.cancelButtonName)
                    .setPositiveText((paintAnswerResult.postButtonName))
                    .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                        // Only the second button slot gets this listener; the first slot is passed
                        // null, so that button does nothing beyond the dialog's own handling.
                        @Override
                        public void onButtonClick(SystemDialogFragment systemDialog, int buttonIndex) {
                            FeedModel feedModel1=feedModel;
                            String url=null;
                            // The image URL prefers imageInfo.iconImg, then the first entry of
                            // multiImage.imageList, and otherwise stays null. For a feed with no
                            // imageInfo and a two-image list, the first image's icon is used.
                            if(feedModel1.imageInfo != null && feedModel1.imageInfo.iconImg != null){
                                url = feedModel1.imageInfo.iconImg;
                            }else if(feedModel1.multiImage!=null){
                                if(feedModel1.multiImage.imageList!=null&&feedModel1.multiImage.imageList.size()>0){
                                    url = feedModel1.multiImage.imageList.get(0).iconImg;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_post_type", 2);
                            bundle.putSerializable("key_forward_feed", feedModel);
                            bundle.putString("key_forward_name", feedModel.username);
                            bundle.putString("key_forward_content", feedModel.message);
                            bundle.putString("key_image_url", url);
                            // This put replaces the message stored under the same key above, so
                            // the publish page receives postContent as the forward content.
                            bundle.putString("key_forward_content", paintAnswerResult.postContent);
                            bundle.putString("module_name", "guess_popup");
                            bundle.putBoolean("feed_content_is_checked",false);
                            bundle.putBoolean("feed_content_checked_visible",false);
                            // With an Activity and request code 9057, ARouter starts the page for
                            // a result, so the answer returns to this activity's onActivityResult.
                            ARouter.getInstance().build("/feed/publish").with(bundle).navigation(activity, 9057);

                            HashMap<String,Object> data=new HashMap<>();
                            data.put("event_type","click");
                            data.put("page_name",moduleName);
                            data.put("module_name","guess_popup");
                            data.put("button_name","show_paint");
                            data.put("msg_id",msgId);
                            TrackEventReporter.reportRawClick(data);
                        }
                    }).show();
        }
    }

}
