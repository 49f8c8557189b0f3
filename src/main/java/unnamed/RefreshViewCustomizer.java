package unnamed;

import androidx.annotation.DrawableRes;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * What a refresh layout lets its users change on its header and footer.
 */
public interface RefreshViewCustomizer {

    /** Icons of the header: while loading, and when released to refresh. */
    void setHeaderImageResource(@DrawableRes int resId, @DrawableRes int loadProgressRes);

    void setHeader(RefreshHeader headerView);

    void setFooterText(String text);
}
