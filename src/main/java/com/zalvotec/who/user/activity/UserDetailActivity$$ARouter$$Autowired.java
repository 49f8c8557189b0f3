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
                BaseBundle extras = it2.getExtras();
                // String reads check containsKey and skip a null value, so an extra explicitly set
                // to null never clears the field.
                if (extras != null && extras.containsKey("uid")) {
                    String string = extras.getString("uid");
                    if (string != null) {
                        substitute.uid = string;
                    }
                }
            }
            Intent it3 = substitute.getIntent();
            if (it3 != null) {
                BaseBundle extras = it3.getExtras();
                if (extras != null) {
                    // The key "isOwner" feeds hideKickMoney; the extra name and the field name
                    // differ by design of the route, so callers must use the key.
                    substitute.hideKickMoney = extras.getBoolean("isOwner", substitute.hideKickMoney);
                }
            }
            Intent it4 = substitute.getIntent();
            if (it4 != null) {
                BaseBundle extras = it4.getExtras();
                // "friendContext" goes to extraParam, while the similarly spelled "firendContext"
                // below fills friendContext; the two keys are separate and both must keep their
                // exact spelling.
                if (extras != null && extras.containsKey("friendContext")) {
                    String string = extras.getString("friendContext");
                    if (string != null) {
                        substitute.extraParam = string;
                    }
                }
            }
            Intent it5 = substitute.getIntent();
            if (it5 != null) {
                BaseBundle extras = it5.getExtras();
                if (extras != null && extras.containsKey("url")) {
                    String string = extras.getString("url");
                    if (string != null) {
                        substitute.url = string;
                    }
                }
            }
            Intent it6 = substitute.getIntent();
            if (it6 != null) {
                BaseBundle extras = it6.getExtras();
                if (extras != null) {
                    substitute.showKick = extras.getBoolean("showKick", substitute.showKick);
                }
            }
            Intent it7 = substitute.getIntent();
            if (it7 != null) {
                BaseBundle extras = it7.getExtras();
                if (extras != null) {
                    substitute.showSendMsg = extras.getBoolean("showSendMsg", substitute.showSendMsg);
                }
            }
            Intent it8 = substitute.getIntent();
            if (it8 != null) {
                BaseBundle extras = it8.getExtras();
                if (extras != null) {
                    substitute.showAt = extras.getBoolean("showAt", substitute.showAt);
                }
            }
            Intent it9 = substitute.getIntent();
            if (it9 != null) {
                BaseBundle extras = it9.getExtras();
                if (extras != null) {
                    substitute.showRose = extras.getBoolean("showRose", substitute.showRose);
                }
            }
            Intent it10 = substitute.getIntent();
            if (it10 != null) {
                BaseBundle extras = it10.getExtras();
                if (extras != null) {
                    substitute.isNewProtocol = extras.getBoolean("isNewProtocol", substitute.isNewProtocol);
                }
            }
            Intent it11 = substitute.getIntent();
            if (it11 != null) {
                BaseBundle extras = it11.getExtras();
                if (extras != null && extras.containsKey("firendContext")) {
                    String string = extras.getString("firendContext");
                    if (string != null) {
                        substitute.friendContext = string;
                    }
                }
            }
            Intent it12 = substitute.getIntent();
            if (it12 != null) {
                BaseBundle extras = it12.getExtras();
                if (extras != null && extras.containsKey("entry")) {
                    String string = extras.getString("entry");
                    if (string != null) {
                        substitute.entry = string;
                    }
                }
            }
            Intent it13 = substitute.getIntent();
            if (it13 != null) {
                BaseBundle extras = it13.getExtras();
                if (extras != null && extras.containsKey("detail")) {
                    String string = extras.getString("detail");
                    if (string != null) {
                        // Key "detail" fills pageSource, and the next keys "feed_id",
                        // "button_name", "module_name" and "page_name" fill subSource,
                        // buttonSource, moduleSource and dataSource. Key and field names do not
                        // match.
                        substitute.pageSource = string;
                    }
                }
            }
            Intent it14 = substitute.getIntent();
            if (it14 != null) {
                BaseBundle extras = it14.getExtras();
                if (extras != null && extras.containsKey("feed_id")) {
                    String string = extras.getString("feed_id");
                    if (string != null) {
                        substitute.subSource = string;
                    }
                }
            }
            Intent it15 = substitute.getIntent();
            if (it15 != null) {
                BaseBundle extras = it15.getExtras();
                if (extras != null && extras.containsKey("button_name")) {
                    String string = extras.getString("button_name");
                    if (string != null) {
                        substitute.buttonSource = string;
                    }
                }
            }
            Intent it16 = substitute.getIntent();
            if (it16 != null) {
                BaseBundle extras = it16.getExtras();
                if (extras != null && extras.containsKey("module_name")) {
                    String string = extras.getString("module_name");
                    if (string != null) {
                        substitute.moduleSource = string;
                    }
                }
            }
            Intent it17 = substitute.getIntent();
            if (it17 != null) {
                BaseBundle extras = it17.getExtras();
                if (extras != null && extras.containsKey("page_name")) {
                    String string = extras.getString("page_name");
                    if (string != null) {
                        substitute.dataSource = string;
                    }
                }
            }
            Intent it18 = substitute.getIntent();
            if (it18 != null) {
                BaseBundle extras = it18.getExtras();
                if (extras != null && extras.containsKey("gameType")) {
                    String string = extras.getString("gameType");
                    if (string != null) {
                        substitute.gameType = string;
                    }
                }
            }
            Intent it19 = substitute.getIntent();
            if (it19 != null) {
                BaseBundle extras = it19.getExtras();
                if (extras != null) {
                    substitute.isGame = extras.getBoolean("isGame", substitute.isGame);
                }
            }
            Intent it20 = substitute.getIntent();
            if (it20 != null) {
                BaseBundle extras = it20.getExtras();
                if (extras != null) {
                    // Key "isFromWeb" is read as an int into friendAddMode; a boolean extra under
                    // that key would not match and the default would stay.
                    substitute.friendAddMode = extras.getInt("isFromWeb", substitute.friendAddMode);
                }
            }
            Intent it21 = substitute.getIntent();
            if (it21 != null) {
                BaseBundle extras = it21.getExtras();
                if (extras != null) {
                    substitute.selectedIndex = extras.getInt("selectedIndex", substitute.selectedIndex);
                }
            }
            Intent it22 = substitute.getIntent();
            if (it22 != null) {
                BaseBundle extras = it22.getExtras();
                if (extras != null) {
                    // Last field; every branch from here returns, so the exception below is
                    // reached only for a wrong target.
                    substitute.feedMode = extras.getInt("needAnchorFirstImageFeed", substitute.feedMode);
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalStateException("The target that needs to be injected must be UserDetailActivity, please check your code!");
    }
}
