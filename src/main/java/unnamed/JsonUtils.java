package unnamed;

/**
 * Gson 解析/序列化的便捷方法，统一使用 GsonHolder 的 Gson 实例
 */
public class JsonUtils {

    /** 解析 JSON，空串得到 null */
    public static <T> T parseJson(String json, Class<T> clazz) {
        return GsonHolder.getGson().fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return parseJson(json, clazz);
    }

    public static String toJSONString(Object object) {
        return GsonHolder.getGson().toJson(object);
    }
}
