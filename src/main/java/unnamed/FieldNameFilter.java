/*
 * Decides, field by field, whether a field of an object passes, using an include set, an exclude
 * set, an optional target class and an optional depth limit. Callers can add names through
 * getExcludedNames and set maxDepth after construction. The checks run in a fixed order, so an
 * excluded name is rejected even when it is also included.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerialContext;
import java.util.HashSet;
import java.util.Set;

public class FieldNameFilter implements UrlInterceptor {
    /**
     * Both sets are the live HashSets returned by the getters, so changes made through them apply
     * to the next call; the constructor skips null names.
     */
    public final Set<String> includedNames;
    public final Set<String> excludedNames;
    public final Class<?> targetClass;
    public int maxDepth;

    public FieldNameFilter(Class<?> targetClass, String... includedNames) {
        this.includedNames = new HashSet<>();
        this.excludedNames = new HashSet<>();
        this.maxDepth = 0;
        this.targetClass = targetClass;
        for (String s : includedNames) {
            if (s != null) this.includedNames.add(s);
        }
    }

    public FieldNameFilter(String... includedNames) {
        this((Class<?>) null, (String[]) includedNames);
    }

    @Override
    public boolean shouldIntercept(SerialContext context, Object object, String fieldName) {
        // A null object, or one that is not an instance of targetClass, returns true before any
        // name or depth check.
        if (object == null || (this.targetClass != null && !this.targetClass.isInstance(object))) {
            return true;
        }
        if (this.excludedNames.contains(fieldName)) {
            return false;
        }
        // A maxDepth of 0 or less turns the limit off; with maxDepth 2 and a context chain of
        // three levels, countDepth returns 3 and the field is rejected.
        if (this.maxDepth > 0 && countDepth(context) > this.maxDepth) {
            return false;
        }
        // An empty include set accepts every name that was not rejected above.
        if (this.includedNames.size() == 0 || this.includedNames.contains(fieldName)) {
            return true;
        }
        return false;
    }

    /**
     * Counts the given context plus each of its ancestors; a null context counts as 0.
     */
    private int countDepth(SerialContext context) {
        int depth = 0;
        SerialContext parent = context;
        while (parent != null) {
            depth++;
            parent = parent.parent;
        }
        return depth;
    }

    public Class<?> getTargetClass() {
        return this.targetClass;
    }

    public Set<String> getExcludedNames() {
        return this.excludedNames;
    }

    public Set<String> getIncludedNames() {
        return this.includedNames;
    }

    public int getMaxDepth() {
        return this.maxDepth;
    }

    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
    }
}
