package com.zalvotec.common.core.base.activity;

/**
 * Base of the screens that ask for runtime permissions while open (feed detail with voice and
 * image replies, the web and cocos game pages, voice recording). The requests and their results go
 * through BaseActivity's own handling.
 */
public class BasePermissionActivity extends BaseActivity {
}
