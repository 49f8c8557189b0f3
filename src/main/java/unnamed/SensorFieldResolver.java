/*
 * Looks up the "sensorField" string for an ad name in a JSON config map read from
 * UserInfoSPManager, parsing the stored text again on each call. Returns null when the config
 * parses to null or lacks that name.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.Map;

public class SensorFieldResolver {
    public static String getSensorField(String adName){
        String adDataStr = UserInfoSPManager.getInstance().getSensorFieldConfig();
        Map<String, JSONObject> adDatas = GsonHolder.getGson().fromJson(adDataStr, new TypeToken<Map<String, JSONObject>>() {
        }.getType());
        if (adDatas != null){
            JSONObject adJson = adDatas.get(adName);
            if(adJson != null){
                return adJson.getString("sensorField");
            }
        }
        return null;
    }
}
