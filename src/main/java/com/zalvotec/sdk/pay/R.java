package com.zalvotec.sdk.pay;

public final class R {

  /**
   * 背景色，边框等等一些图
   */
  public static final class drawable {
    public static int basic_loading_bg = 2131231158;
  }

  /**
   * 布局文件
   */
  public static final class layout {
    public static int basic_pay_loading = 2131558669;
  }

  /**
   * 字符串定义
   */
  public static final class string {
    public static int ali_cycle_notify_url = 2131886133;
    public static int duplicate_request = 2131886894;
    public static int in_process = 2131887144;
    public static int m_sdk_pay_ali_pay_failed = 2131887432;
    public static int m_sdk_pay_install_weixin_first = 2131887433;
    public static int m_sdk_pay_install_zhifubao_first = 2131887434;
    public static int m_sdk_pay_pay_canceled = 2131887435;
    public static int m_sdk_pay_pay_exception = 2131887436;
    public static int m_sdk_pay_pay_failed = 2131887437;
    public static int m_sdk_pay_pay_failed_and_restart_app = 2131887438;
    public static int m_sdk_pay_weixin_pay_failed = 2131887439;
    public static int network_connect_error = 2131887710;
    public static int order_pay_failed = 2131887790;
    public static int pay_connection_failed = 2131887846;
    public static int pay_connection_suspended = 2131887847;
    public static int pay_ing = 2131887848;
    public static int unknown_error_please_check_after_a_while = 2131889577;
    public static int user_cancel_midway = 2131889586;
  }
}
