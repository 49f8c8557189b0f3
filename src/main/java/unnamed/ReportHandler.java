/*
 * Routes a log line from an interactive module's JSON parameter to WBLogger. clientType "weex"
 * selects the Weex log and any other value the H5 log. logLevel "error" or "fatal" marks the line
 * as an error. The module is read from params after super.start has run.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.bridge.bean.InteractiveModule;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

public class ReportHandler extends WebBridgeComponent
{
	@Override
	public void start(Map<String, Object> event)
	{
		super.start(event);
		InteractiveModule module = (InteractiveModule) params.get("interactiveModule");
		if (module != null && module.parameter != null)
		{
			String clientType = null;
			String msg = null;
			String level = null;
			// getAsJsonObject throws unless the parameter is a JSON object; any absent key leaves
			// its string null.
			JsonObject jsonObject = module.parameter.getAsJsonObject();
			if (jsonObject.has("clientType"))
			{
				clientType = jsonObject.get("clientType").getAsString();
			}
			if (jsonObject.has("logInfo"))
			{
				msg = jsonObject.get("logInfo").getAsString();
			}
			if (jsonObject.has("logLevel"))
			{
				level = jsonObject.get("logLevel").getAsString();
			}
			boolean isWeex = false;
			// The match ignores case, so "WEEX" counts as Weex; a null or empty clientType falls
			// through to the H5 branch.
			if (!TextUtils.isEmpty(clientType) && clientType.equalsIgnoreCase("weex"))
			{
				isWeex = true;
			}
			boolean isError = false;
			if (!TextUtils.isEmpty(level) && (level.equalsIgnoreCase("error") || level.equalsIgnoreCase("fatal")))
			{
				isError = true;
			}
			if(isWeex)
			{
				if (isError)
				{
					WBLogger.logWeex(msg, true);
				} else
				{
					WBLogger.logWeex(msg, false);
				}
			}
			else
			{
				if (isError)
				{
					WBLogger.logH5(msg, true);
				} else
				{
					WBLogger.logH5(msg, false);

					// Only H5 lines that are not errors are copied to Logcat as well.
					WBLogger.Logcat.tag("AvatarManager_cocos").d(msg);
				}
			}

		}
	}
}
