/*
 * One row of the account binding list: public fields filled by callers, with no behaviour of its
 * own.
 */
package unnamed;

import com.zalvotec.passport.PassportType;

/**
 * 账号绑定列表的一项：已绑定的项带 platformId 和 bindTime
 */
public class AccountItem {
    /** 是否已绑定 */
    public boolean bindFlag;
    public PassportType passportType;
    /** 账号名称，例如手机号或昵称 */
    public String userCode;
    public String platformId;
    public String bindTime;
}
