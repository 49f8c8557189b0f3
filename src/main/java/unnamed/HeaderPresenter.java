package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvotec.who.user.bean.BaseInfo;
import com.zalvotec.who.user.mvp.view.profile.UserProfileBaseInfoView;

/**
 * Profile header (module type 1): the user's basic info, shown in the page's header container.
 */
public class HeaderPresenter extends ViewPresenter<UserProfileBaseInfoView, BaseInfo> {
    public ImageView headerBackground;

    public HeaderPresenter(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public UserProfileBaseInfoView createView() {
        return new UserProfileBaseInfoView();
    }

    @Override
    public int getLayoutId() {
        // Module type of the header; the card uses 0 and the title 2.
        return 1;
    }

    @Override
    public void bindData(BaseInfo baseInfo) {
        contentView.bindData(baseInfo);
    }

    /**
     * The name effect waits until the reveal (entrance) effect is over.
     */
    public void setRevealEnabled(boolean enabled) {
        contentView.setVisible(enabled);
    }

    public void setHeaderBackground(ImageView headerBackground) {
        this.headerBackground = headerBackground;
    }
}
