/*
 * Empty subclass of WBShareCallBackActivity that inherits all its behaviour unchanged.
 */
package com.zalvotec.who.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
