package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.who.user.bean.CardData;

/**
 * Item view that forwards every call to its UserProfileHeaderView model.
 */
public class CardItemView extends BaseItemView<UserProfileHeaderView, CardData> {
    public CardItemView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 as its layout id.
        return 0;
    }

    @Override
    public void onRelease() {
    }

    @Override
    public UserProfileHeaderView createModel() {
        return new UserProfileHeaderView();
    }

    /**
     * These delegates assume the model has been created; a null model throws.
     */
    public void refresh() {
        this.model.refresh();
    }

    public void setCardPosition(int i) {
        this.model.setCardPosition(i);
    }

    @Override
    public void bindData(CardData cardData) {
        this.model.bindData(cardData);
    }

    public void showCardDialog(String str, FragmentManager fragmentManager) {
        this.model.showCardDialog(str, fragmentManager);
    }
}
