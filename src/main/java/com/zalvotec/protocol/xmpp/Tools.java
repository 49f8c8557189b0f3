/*
 * Builds and sends explicit intents that start XMPPService with a given action.
 */
package com.zalvotec.protocol.xmpp;

import android.content.Context;
import android.content.Intent;

public class Tools {
	public static final String APP_NAME = "Cyrabex";
	
	/**
	 * 启动 xmpp service 的intent
	 */
	public static void startSvcIntent(Context ctx, String action) {
		Intent _intent = newSvcIntent(ctx, action, null, null);
		ctx.startService(_intent);
	}
	
	public static Intent newSvcIntent(Context ctx, String action, String message,
        String to) {
        // The message and to extras are added only when non-null, so startSvcIntent sends the
        // action alone.
        Intent intent = new Intent(action, null, ctx, XMPPService.class);
        if (message != null)
            intent.putExtra("message", message);
        if (to != null)
            intent.putExtra("to", to);
        return intent;
    }
	
}
