package com.zalvotec.who.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvotec.sdk.utils.PagUtils;
import com.zalvotec.who.user.bean.RoleRes;
import com.zalvotec.who.user.bean.UserProfileShowResDetail;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * The animated "user show" in the profile header, shown in place of the avatar when the avatar
 * type is 1. It holds one PAG view: showPagView makes it visible again, pausePlayback pauses it
 * while the avatar is shown instead.
 */
public class ProfileUserShowView extends FrameLayout {
    public final PAGView pagView;
    public UserProfileShowResDetail showDetail;
    public String userId;

    public ProfileUserShowView(Context context) {
        this(context, null);
    }

    public ProfileUserShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileUserShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pagView = new PAGView(context);
        addView(pagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showPagView() {
        pagView.setVisibility(View.VISIBLE);
    }

    public void pausePlayback() {
        pagView.pause();
    }

    /** The uid whose show this is; set by the header each time its item data changes. */
    public void setUserId(String uid) {
        this.userId = uid;
    }

    /**
     * Shows the background role resource's show-stage PAG; with showAnim it starts playing as
     * soon as it is loaded, otherwise it stays on its first frame.
     */
    public void setData(UserProfileShowResDetail detail, Boolean showAnim) {
        showDetail = detail;
        RoleRes bg = detail.getBgRes();
        String url = bg == null ? null : bg.showRes().getPag();
        PagUtils.loadPagFile(url, new PAGFile.LoadListener() {
            @Override
            public void onLoad(PAGFile file) {
                if (file == null || showDetail != detail) {
                    return;
                }
                pagView.setComposition(file);
                if (Boolean.TRUE.equals(showAnim)) {
                    pagView.play();
                }
            }
        });
    }
}
