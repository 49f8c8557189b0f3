/*
 * Copies navigation extras from the Intent of a UserDetailActivity into its fields, one field at a
 * time. Each step reads the Intent again, and a missing Intent or Bundle skips only that step. Int
 * and boolean fields fall back to their current value when the key is absent, so a field's initial
 * value is the default. String fields are written only when the key exists and its value is
 * non-null. Any target that is not a UserDetailActivity ends in an IllegalStateException.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(@Nullable Object target) {
        // The service is looked up through ARouter on every inject call and kept in this field.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A target of another type, or null, becomes null here and leads to the exception at the
        // end.
        UserDetailActivity substitute = (target instanceof UserDetailActivity ? (UserDetailActivity) target : null);
        if (substitute != null) {
            Intent it = substitute.getIntent();
            if (it != null) {
                BaseBundle extras = it.getExtras();
                if (extras != null) {
                    // If protoType is absent, getInt returns the field's current value, so the
                    // field is left unchanged; for example, protoType=3 in the extras sets the
                    // field to 3.
                    substitute.protoType = extras.getInt("protoType", substitute.protoType);
                }
            }
            Intent uidIntent = substitute.getIntent();
            if (uidIntent != null) {
                BaseBundle extras = uidIntent.getExtras();
                // The containsKey check plus the null check mean a key that maps to null leaves
                // uid as it was instead of clearing it.
                if (extras != null && extras.containsKey("uid")) {
                    String string = extras.getString("uid");
                    if (string != null) {
                        substitute.uid = string;
                    }
                }
            }
            Intent hideKickMoneyIntent = substitute.getIntent();
            if (hideKickMoneyIntent != null) {
                BaseBundle extras = hideKickMoneyIntent.getExtras();
                if (extras != null) {
                    // The key "isOwner" feeds the field hideKickMoney; the key and field names
                    // differ, so keep them together when renaming either one.
                    substitute.hideKickMoney = extras.getBoolean("isOwner", substitute.hideKickMoney);
                }
            }
            Intent extraParamIntent = substitute.getIntent();
            if (extraParamIntent != null) {
                BaseBundle extras = extraParamIntent.getExtras();
                // The key "friendContext" fills extraParam, not the friendContext field; that
                // field is filled from a different key further down.
                if (extras != null && extras.containsKey("friendContext")) {
                    String string = extras.getString("friendContext");
                    if (string != null) {
                        substitute.extraParam = string;
                    }
                }
            }
            Intent urlIntent = substitute.getIntent();
            if (urlIntent != null) {
                BaseBundle extras = urlIntent.getExtras();
                if (extras != null && extras.containsKey("url")) {
                    String string = extras.getString("url");
                    if (string != null) {
                        substitute.url = string;
                    }
                }
            }
            Intent showKickIntent = substitute.getIntent();
            if (showKickIntent != null) {
                BaseBundle extras = showKickIntent.getExtras();
                if (extras != null) {
                    substitute.showKick = extras.getBoolean("showKick", substitute.showKick);
                }
            }
            Intent showSendMsgIntent = substitute.getIntent();
            if (showSendMsgIntent != null) {
                BaseBundle extras = showSendMsgIntent.getExtras();
                if (extras != null) {
                    substitute.showSendMsg = extras.getBoolean("showSendMsg", substitute.showSendMsg);
                }
            }
            Intent showAtIntent = substitute.getIntent();
            if (showAtIntent != null) {
                BaseBundle extras = showAtIntent.getExtras();
                if (extras != null) {
                    substitute.showAt = extras.getBoolean("showAt", substitute.showAt);
                }
            }
            Intent showRoseIntent = substitute.getIntent();
            if (showRoseIntent != null) {
                BaseBundle extras = showRoseIntent.getExtras();
                if (extras != null) {
                    substitute.showRose = extras.getBoolean("showRose", substitute.showRose);
                }
            }
            Intent isNewProtocolIntent = substitute.getIntent();
            if (isNewProtocolIntent != null) {
                BaseBundle extras = isNewProtocolIntent.getExtras();
                if (extras != null) {
                    substitute.isNewProtocol = extras.getBoolean("isNewProtocol", substitute.isNewProtocol);
                }
            }
            Intent friendContextIntent = substitute.getIntent();
            if (friendContextIntent != null) {
                BaseBundle extras = friendContextIntent.getExtras();
                // The key read here is spelled differently from "friendContext" above, and only
                // this key fills the friendContext field.
                if (extras != null && extras.containsKey("firendContext")) {
                    String string = extras.getString("firendContext");
                    if (string != null) {
                        substitute.friendContext = string;
                    }
                }
            }
            Intent entryIntent = substitute.getIntent();
            if (entryIntent != null) {
                BaseBundle extras = entryIntent.getExtras();
                if (extras != null && extras.containsKey("entry")) {
                    String string = extras.getString("entry");
                    if (string != null) {
                        substitute.entry = string;
                    }
                }
            }
            Intent pageSourceIntent = substitute.getIntent();
            if (pageSourceIntent != null) {
                BaseBundle extras = pageSourceIntent.getExtras();
                // Several tracking fields take keys with other names: "detail" goes to pageSource,
                // and the next steps map "feed_id" to subSource, "button_name" to buttonSource,
                // "module_name" to moduleSource and "page_name" to dataSource.
                if (extras != null && extras.containsKey("detail")) {
                    String string = extras.getString("detail");
                    if (string != null) {
                        substitute.pageSource = string;
                    }
                }
            }
            Intent subSourceIntent = substitute.getIntent();
            if (subSourceIntent != null) {
                BaseBundle extras = subSourceIntent.getExtras();
                if (extras != null && extras.containsKey("feed_id")) {
                    String string = extras.getString("feed_id");
                    if (string != null) {
                        substitute.subSource = string;
                    }
                }
            }
            Intent buttonSourceIntent = substitute.getIntent();
            if (buttonSourceIntent != null) {
                BaseBundle extras = buttonSourceIntent.getExtras();
                if (extras != null && extras.containsKey("button_name")) {
                    String string = extras.getString("button_name");
                    if (string != null) {
                        substitute.buttonSource = string;
                    }
                }
            }
            Intent moduleSourceIntent = substitute.getIntent();
            if (moduleSourceIntent != null) {
                BaseBundle extras = moduleSourceIntent.getExtras();
                if (extras != null && extras.containsKey("module_name")) {
                    String string = extras.getString("module_name");
                    if (string != null) {
                        substitute.moduleSource = string;
                    }
                }
            }
            Intent dataSourceIntent = substitute.getIntent();
            if (dataSourceIntent != null) {
                BaseBundle extras = dataSourceIntent.getExtras();
                if (extras != null && extras.containsKey("page_name")) {
                    String string = extras.getString("page_name");
                    if (string != null) {
                        substitute.dataSource = string;
                    }
                }
            }
            Intent gameTypeIntent = substitute.getIntent();
            if (gameTypeIntent != null) {
                BaseBundle extras = gameTypeIntent.getExtras();
                if (extras != null && extras.containsKey("gameType")) {
                    String string = extras.getString("gameType");
                    if (string != null) {
                        substitute.gameType = string;
                    }
                }
            }
            Intent isGameIntent = substitute.getIntent();
            if (isGameIntent != null) {
                BaseBundle extras = isGameIntent.getExtras();
                if (extras != null) {
                    // As with the other booleans, a value stored under this key with a type other
                    // than boolean makes getBoolean return the default, which is the current field
                    // value.
                    substitute.isGame = extras.getBoolean("isGame", substitute.isGame);
                }
            }
            Intent friendAddModeIntent = substitute.getIntent();
            if (friendAddModeIntent != null) {
                BaseBundle extras = friendAddModeIntent.getExtras();
                if (extras != null) {
                    // The int key "isFromWeb" sets friendAddMode; it is absent by default, so
                    // friendAddMode keeps its current value.
                    substitute.friendAddMode = extras.getInt("isFromWeb", substitute.friendAddMode);
                }
            }
            Intent selectedIndexIntent = substitute.getIntent();
            if (selectedIndexIntent != null) {
                BaseBundle extras = selectedIndexIntent.getExtras();
                if (extras != null) {
                    substitute.selectedIndex = extras.getInt("selectedIndex", substitute.selectedIndex);
                }
            }
            Intent feedModeIntent = substitute.getIntent();
            if (feedModeIntent != null) {
                BaseBundle extras = feedModeIntent.getExtras();
                if (extras != null) {
                    // The key "needAnchorFirstImageFeed" fills feedMode as an int, not a boolean.
                    substitute.feedMode = extras.getInt("needAnchorFirstImageFeed", substitute.feedMode);
                    // Each of the three return statements below ends injection after the last
                    // field, whether or not its Intent or extras were present.
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the target is not a UserDetailActivity.
        throw new IllegalStateException("The target that needs to be injected must be UserDetailActivity, please check your code!");
    }
}
