package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Hands out each key as many times as its weight, rotating across keys in a fixed order. It
 * mutates the map passed to the constructor.
 */
public final class WeightedRoundRobin {

    public final Map<WeightedKey,Integer> countMap;

    public final List<WeightedKey> keys;

    public int total;
    public int cursor;

    public WeightedRoundRobin(Map<WeightedKey,Integer> items){
        countMap = items;
        keys = new ArrayList<>(items.keySet());
        Collection<Integer> valueSet = items.values();
        // A null weight would throw while unboxing here. The total must stay equal to the sum of
        // the remaining counts.
        for(int weight:valueSet){
            total += weight;
        }
    }

    public int getTotal(){
        return total;
    }

    public boolean isEmpty(){
        return  total == 0;
    }

    // 注意：非线程安全
    public WeightedKey next(){
        WeightedKey k = keys.get(cursor);
        Integer i = countMap.get(k);
        // 重要的几个注意点：
        // 1. key对应的数量每次调用减1，数量耗尽时移除该key；key全部移除后cursor = 0;
        // 2. keys的顺序是固定的，cursor按keys.size()取余依次轮询每一个key;
        if(i == 1){
            countMap.remove(k);
            // After a removal the next key slides into cursor's place, so cursor steps back one
            // before it advances below, and that key is served next.
            keys.remove(cursor--);
        }else{
            countMap.put(k, i-1);
        }

        total--;
        cursor = keys.isEmpty()?0:(cursor + 1)%keys.size();

        return k;
    }
}
