/*
 * Lazily built singleton that maps city names to their pinyin syllables, read from the classpath
 * resource tinypinyin/cncity.txt when the instance is constructed. Each line holds two
 * whitespace-separated fields: the pinyin with syllables joined by apostrophes, then the name. For
 * example, "bei'jing 北京" stores key "北京" with value ["bei", "jing"]. getCache returns the same
 * live map that load fills.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
* 城市名中文转拼音字典数据源
*/
public final class CityPinyinDictionary extends MapSource {
    /**
     * Volatile, so with the double-checked locking in getInstance no thread sees the reference
     * before construction, and therefore loading, has finished.
     */
    public static volatile CityPinyinDictionary instance;

    // key: 汉字，      value: 对应的拼音
    public final Map<String, String[]> cache = new HashMap<>();

    public CityPinyinDictionary() {
        // 加载字典数据
        load();
    }

    @Override
    public Map<String, String[]> getCache() {
        return cache;
    }

    public static CityPinyinDictionary getInstance() {
        if (instance == null) {
            synchronized (CityPinyinDictionary.class) {
                if (instance == null) {
                    instance = new CityPinyinDictionary();
                }
            }
        }
        return instance;
    }

    public final void load() {
        BufferedReader reader = null;
        try {
            InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("tinypinyin/cncity.txt");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines with any field count other than two are skipped, blank lines among them; a
                // later line with the same name replaces the earlier entry.
                String[] split = line.split("\\s+");
                if (split != null && split.length == 2) {
                    String[] split1 = split[0].split("'");
                    cache.put(split[1],split1);
                }
            }
        } catch (IOException e) {
            // A read error stops loading, and the entries read so far stay in the map.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
