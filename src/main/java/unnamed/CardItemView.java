package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.who.user.bean.CardData;

/**
 * Item view that forwards every call to its UserProfileHeaderView model.
 */
public class CardItemView extends ViewPresenter<UserProfileHeaderView, CardData> {
    public CardItemView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 as its layout id.
        return 0;
    }

    public void onRelease() {
    }

    @Override
    public UserProfileHeaderView createView() {
        return new UserProfileHeaderView();
    }

    /**
     * These delegates assume the model has been created; a null model throws.
     */
    public void refresh() {
        this.contentView.onDataChanged();
    }

    @Override
    public void bindData(CardData cardData) {
        this.contentView.bindData(cardData);
    }

    /**
     * Sets up the card's icon pager with the fragment manager its pages are shown with.
     */
    public void setup(String iconList, FragmentManager fragmentManager) {
        this.contentView.loadIconList(iconList, fragmentManager);
    }

    /**
     * Tab 1 of the avatar toggle shows the user show, any other the avatar.
     */
    public void switchTab(int index) {
        this.contentView.setAvatarType(index);
    }

    public void pause() {
        this.contentView.releaseVoice();
    }
}
