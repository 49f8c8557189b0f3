package unnamed;

import com.zalvotec.who.voiceroom.bean.PKContributeBean;

import java.util.Map;

/**
 * PK view contract. getContributeBean may return null.
 */
public interface PkModule extends BaseView {
    void onContributeUpdate(@NonNull2 Map<String, ? extends Object> map);
    void setPkRunning(boolean running);
    void onPkFinish();

    @Nullable2
    PKContributeBean getContributeBean();
    void setContributeBean(@Nullable2 PKContributeBean contributeBean);
}
