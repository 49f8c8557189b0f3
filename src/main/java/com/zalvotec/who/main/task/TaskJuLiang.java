/*
 * Builds a JuLiang config with debug off and a key provider, initializes the JuLiang singleton
 * with the application from BaseApplication, then starts it with the task's own context, in that
 * order.
 */
package com.zalvotec.who.main.task;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.JuLiangSdk;
import unnamed.JuLiangConfig;
import unnamed.StringProvider;
import unnamed.JuLiangKeys;

@StabilityInferred(parameters = 1)
public final class TaskJuLiang extends TaskNode {
    public static final int $stable = 0;

    @Override
    public void execute() {
        JuLiangConfig config = new JuLiangConfig();
        config.setDebug(false);
        // The key is not passed as a fixed value: the provider reads JuLiangKeys.getKey() afresh
        // each time the SDK calls get().
        config.setKeyProvider(new StringProvider() {
            @Override
            public String get() {
                String key = JuLiangKeys.getKey();
                return key;
            }
        });
        JuLiangSdk jul = JuLiangSdk.INSTANCE;
        BaseApplication application = BaseApplication.getApplication();
        jul.init(application, config);
        Context context = this.context;
        jul.start(context);
    }
}
