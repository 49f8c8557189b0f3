/*
 * Field reader that, once fastjson resolves a value, writes it into one target: a list slot, a map
 * entry or a collection. The constructor used fixes the mode. setFieldValue picks the mode by
 * checking the map first, then the collection, then the list. For a JSONArray it also mirrors the
 * value into the typed array that ObjectArraySerializer.toTypedArray linked to it.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.alibaba.fastjson.util.TypeUtils;

public final class IndexedValueReference
        extends FieldReader {
    /**
     * Parser whose config drives casting; only the list constructor sets it.
     */
    public final DefaultJSONParser config;
    public final int index;
    public final List targetList;
    public final Object mapKey;
    public final Map targetMap;
    public final Collection targetCollection;

    public IndexedValueReference(DefaultJSONParser config, List targetList, int index) {
        super(null, null, 0);
        this.config = config;
        this.index = index;
        this.targetList = targetList;
        mapKey = null;
        targetMap = null;
        targetCollection = null;
    }

    public IndexedValueReference(Map map, Object key) {
        super(null, null, 0);
        this.config = null;
        this.index = -1;
        this.targetList = null;
        this.mapKey = key;
        this.targetMap = map;
        this.targetCollection = null;
    }

    public IndexedValueReference(Collection collection) {
        super(null, null, 0);
        this.config = null;
        this.index = -1;
        this.targetList = null;
        this.mapKey = null;
        this.targetMap = null;
        this.targetCollection = collection;
    }

    @Override
    public void setFieldValue(Object object, Object value) {
        Object item;
        // The object argument is not used; the stored target decides where the value goes.
        if (this.targetMap != null) {
            this.targetMap.put(this.mapKey, value);
            return;
        }
        if (this.targetCollection != null) {
            this.targetCollection.add(value);
            return;
        }
        this.targetList.set(this.index, value);
        if (this.targetList instanceof JSONArray) {
            Object array = ((JSONArray) this.targetList).getRelatedArray();
            // The mirror is updated only when a related array exists and the index fits in it, and
            // the value is cast to the array's component type when one is recorded. For example,
            // setting index 2 on a JSONArray linked to a length-2 array changes only the list.
            if (array != null && Array.getLength(array) > this.index) {
                Type componentType = ((JSONArray)this.targetList).getComponentType();
                if (componentType != null) {
                    item = TypeUtils.cast(value, componentType, this.config.getConfig());
                } else {
                    item = value;
                }
                Array.set(array, this.index, item);
            }
        }
    }

    @Override
    public void deserialize(DefaultJSONParser parser, Object fieldValue, Type fieldType, Map<String, Object> map) {
    }
}
