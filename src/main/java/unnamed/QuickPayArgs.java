/*
 * Carries quick-pay settings and request beans as public mutable fields, with a toString that
 * lists most of them for logs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;

public class QuickPayArgs {
    public int platform;             //平台
    public int duration;
    public int isOpenClickCancel;
    public boolean isNewEngine;
    public int payMode;
    public QuickPayBean quickPayBean;
    public ShortCutPay shortCutPay;
    public RequestQuickPayBean requestQuickPayBean;

    @NonNull
    @Override
    public String toString() {
        // Each bean is rendered through its own toString, and a null bean prints as null.
        return "QuickPayProviderParams{" +
                "platform=" + platform +
                ", duration=" + duration +
                ", isOpenClickCancel=" + isOpenClickCancel +
                ", isNewEngine=" + isNewEngine +
                ", quickPayBean=" + quickPayBean +
                ", shortCutPay=" + shortCutPay +
                ", requestQuickPayBean=" + requestQuickPayBean +
                '}';
    }
}
