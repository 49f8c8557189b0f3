package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

/**
 * Injector for UserDetailActivity. For each key present in the intent extras it copies the value
 * into a field; a missing key keeps the field's current value.
 */
@StabilityInferred(parameters = 0)
public final class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Anything other than a UserDetailActivity, including null, falls through to the
        // IllegalStateException at the end.
        UserDetailActivity substitute = (target instanceof UserDetailActivity ? (UserDetailActivity) target : null);
        if (substitute != null) {
            Intent it = substitute.getIntent();
            if (it != null) {
                BaseBundle extras = it.getExtras();
                if (extras != null) {
                    // Int and boolean reads pass the field's current value as the default, so an
                    // absent key leaves it unchanged.
                    substitute.protoType = extras.getInt("protoType", substitute.protoType);
                }
            }
            Intent it2 = substitute.getIntent();
            if (it2 != null) {
                BaseBundle extras2 = it2.getExtras();
                // String reads check containsKey and skip a null value, so an extra explicitly set
                // to null never clears the field.
                if (extras2 != null && extras2.containsKey("uid")) {
                    String string = extras2.getString("uid");
                    if (string != null) {
                        substitute.uid = string;
                    }
                }
            }
            Intent it3 = substitute.getIntent();
            if (it3 != null) {
                BaseBundle extras3 = it3.getExtras();
                if (extras3 != null) {
                    // The key "isOwner" feeds hideKickMoney; the extra name and the field name
                    // differ by design of the route, so callers must use the key.
                    substitute.hideKickMoney = extras3.getBoolean("isOwner", substitute.hideKickMoney);
                }
            }
            Intent it4 = substitute.getIntent();
            if (it4 != null) {
                BaseBundle extras4 = it4.getExtras();
                // "friendContext" goes to extraParam, while the similarly spelled "firendContext"
                // below fills friendContext; the two keys are separate and both must keep their
                // exact spelling.
                if (extras4 != null && extras4.containsKey("friendContext")) {
                    String string2 = extras4.getString("friendContext");
                    if (string2 != null) {
                        substitute.extraParam = string2;
                    }
                }
            }
            Intent it5 = substitute.getIntent();
            if (it5 != null) {
                BaseBundle extras5 = it5.getExtras();
                if (extras5 != null && extras5.containsKey("url")) {
                    String string3 = extras5.getString("url");
                    if (string3 != null) {
                        substitute.url = string3;
                    }
                }
            }
            Intent it6 = substitute.getIntent();
            if (it6 != null) {
                BaseBundle extras6 = it6.getExtras();
                if (extras6 != null) {
                    substitute.showKick = extras6.getBoolean("showKick", substitute.showKick);
                }
            }
            Intent it7 = substitute.getIntent();
            if (it7 != null) {
                BaseBundle extras7 = it7.getExtras();
                if (extras7 != null) {
                    substitute.showSendMsg = extras7.getBoolean("showSendMsg", substitute.showSendMsg);
                }
            }
            Intent it8 = substitute.getIntent();
            if (it8 != null) {
                BaseBundle extras8 = it8.getExtras();
                if (extras8 != null) {
                    substitute.showAt = extras8.getBoolean("showAt", substitute.showAt);
                }
            }
            Intent it9 = substitute.getIntent();
            if (it9 != null) {
                BaseBundle extras9 = it9.getExtras();
                if (extras9 != null) {
                    substitute.showRose = extras9.getBoolean("showRose", substitute.showRose);
                }
            }
            Intent it10 = substitute.getIntent();
            if (it10 != null) {
                BaseBundle extras10 = it10.getExtras();
                if (extras10 != null) {
                    substitute.isNewProtocol = extras10.getBoolean("isNewProtocol", substitute.isNewProtocol);
                }
            }
            Intent it11 = substitute.getIntent();
            if (it11 != null) {
                BaseBundle extras11 = it11.getExtras();
                if (extras11 != null && extras11.containsKey("firendContext")) {
                    String string4 = extras11.getString("firendContext");
                    if (string4 != null) {
                        substitute.friendContext = string4;
                    }
                }
            }
            Intent it12 = substitute.getIntent();
            if (it12 != null) {
                BaseBundle extras12 = it12.getExtras();
                if (extras12 != null && extras12.containsKey("entry")) {
                    String string5 = extras12.getString("entry");
                    if (string5 != null) {
                        substitute.entry = string5;
                    }
                }
            }
            Intent it13 = substitute.getIntent();
            if (it13 != null) {
                BaseBundle extras13 = it13.getExtras();
                if (extras13 != null && extras13.containsKey("detail")) {
                    String string6 = extras13.getString("detail");
                    if (string6 != null) {
                        // Key "detail" fills pageSource, and the next keys "feed_id",
                        // "button_name", "module_name" and "page_name" fill subSource,
                        // buttonSource, moduleSource and dataSource. Key and field names do not
                        // match.
                        substitute.pageSource = string6;
                    }
                }
            }
            Intent it14 = substitute.getIntent();
            if (it14 != null) {
                BaseBundle extras14 = it14.getExtras();
                if (extras14 != null && extras14.containsKey("feed_id")) {
                    String string7 = extras14.getString("feed_id");
                    if (string7 != null) {
                        substitute.subSource = string7;
                    }
                }
            }
            Intent it15 = substitute.getIntent();
            if (it15 != null) {
                BaseBundle extras15 = it15.getExtras();
                if (extras15 != null && extras15.containsKey("button_name")) {
                    String string8 = extras15.getString("button_name");
                    if (string8 != null) {
                        substitute.buttonSource = string8;
                    }
                }
            }
            Intent it16 = substitute.getIntent();
            if (it16 != null) {
                BaseBundle extras16 = it16.getExtras();
                if (extras16 != null && extras16.containsKey("module_name")) {
                    String string9 = extras16.getString("module_name");
                    if (string9 != null) {
                        substitute.moduleSource = string9;
                    }
                }
            }
            Intent it17 = substitute.getIntent();
            if (it17 != null) {
                BaseBundle extras17 = it17.getExtras();
                if (extras17 != null && extras17.containsKey("page_name")) {
                    String string10 = extras17.getString("page_name");
                    if (string10 != null) {
                        substitute.dataSource = string10;
                    }
                }
            }
            Intent it18 = substitute.getIntent();
            if (it18 != null) {
                BaseBundle extras18 = it18.getExtras();
                if (extras18 != null && extras18.containsKey("gameType")) {
                    String string11 = extras18.getString("gameType");
                    if (string11 != null) {
                        substitute.gameType = string11;
                    }
                }
            }
            Intent it19 = substitute.getIntent();
            if (it19 != null) {
                BaseBundle extras19 = it19.getExtras();
                if (extras19 != null) {
                    substitute.isGame = extras19.getBoolean("isGame", substitute.isGame);
                }
            }
            Intent it20 = substitute.getIntent();
            if (it20 != null) {
                BaseBundle extras20 = it20.getExtras();
                if (extras20 != null) {
                    // Key "isFromWeb" is read as an int into friendAddMode; a boolean extra under
                    // that key would not match and the default would stay.
                    substitute.friendAddMode = extras20.getInt("isFromWeb", substitute.friendAddMode);
                }
            }
            Intent it21 = substitute.getIntent();
            if (it21 != null) {
                BaseBundle extras21 = it21.getExtras();
                if (extras21 != null) {
                    substitute.selectedIndex = extras21.getInt("selectedIndex", substitute.selectedIndex);
                }
            }
            Intent it22 = substitute.getIntent();
            if (it22 != null) {
                BaseBundle extras22 = it22.getExtras();
                if (extras22 != null) {
                    // Last field; every branch from here returns, so the exception below is
                    // reached only for a wrong target.
                    substitute.feedMode = extras22.getInt("needAnchorFirstImageFeed", substitute.feedMode);
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalStateException("The target that needs to be injected must be UserDetailActivity, please check your code!");
    }
}
