/*
 * Turns a home-page update check into a queued dialog: it serialises the result to JSON with the
 * shared Gson and appends it as dialogArgs to the update page URL, then enqueues the built dialog
 * with PushDialogManager.
 */
package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.core.base.network.CheckAppUpBean;
import com.zalvotec.core.dialog.PushDialogBean;

/**
 * 首页检查更新的结果处理：需要更新时把更新弹窗排进弹窗队列（与设置页“检查更新”同一弹窗；
 * 与 BaseActivity 的封禁设备弹窗一样是带 dialogArgs 的页面弹窗）。
 */
public class AppUpdateComponent<T extends AbstractHomeClient> extends HomeClient<T> {

    public AppUpdateComponent(T client) {
        super(client);
    }

    /**
     * needUpgrade 为 0 表示已是最新版本，不弹窗。
     */
    public void onUpdateChecked(CheckAppUpBean bean) {
        // A null result is skipped the same way.
        if (bean == null || bean.getNeedUpgrade() == 0) {
            return;
        }
        String url = WebPageUrls.APP_UPDATE_DIALOG_URL + "?dialogArgs=" + GsonHolder.getGson().toJson(bean);
        PushDialogBean pushDialogBean = new PushDialogBean.Builder().ofUriDefault(url, "n_appUpdateVersion", 1, SharedConstants.DIALOG_SOURCE);
        PushDialogManager.getInstance().enqueue(pushDialogBean);
    }
}
