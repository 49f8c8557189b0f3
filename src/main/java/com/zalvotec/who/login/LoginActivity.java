/*
 * A stub screen that reports layout id 0 and sets up no views.
 */
package com.zalvotec.who.login;

import com.zalvotec.who.base.BaseActivity;

public class LoginActivity extends BaseActivity {

   @Override
   protected int getLayoutId() {
      return 0;
   }

   @Override
   protected void initViews() {

   }
}
