/*
 * Collects methods while walking a class hierarchy upward. setStartClass begins a walk, and
 * moveToSuperclass steps up until finished is set or a java., javax., android. or androidx. class
 * is reached, leaving currentClass null. registerMethod keeps per-key entries, and checkSignature,
 * keyed by method name plus that key's class name, keeps the most-derived declaring class. Because
 * of this, an override met first in a subclass blocks the same signature from its superclasses.
 * clear resets all state for reuse.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MethodCollector {

    public final List<TopicFilter> entries = new ArrayList<>();
    public final Map<Class, Object> methodsByClass = new HashMap<>();
    public final Map<String, Class> declaringClassBySignature = new HashMap<>();
    public final StringBuilder signatureBuilder = new StringBuilder(128);
    public boolean finished;
    public Class<?> startClass;
    public Class<?> currentClass;

    public boolean registerMethod(Method m, Class<?> skipSuper) {
        // The first method for a key returns true at once. A second one makes the stored Method go
        // through checkSignature and be swapped for this as a marker, then the new method is
        // checked.
        Object existing = methodsByClass.put(skipSuper, m);
        if (existing == null) {
            return true;
        }
        else if (existing instanceof Method) {
            if (!checkSignature((Method) existing, skipSuper)) {
                throw new IllegalStateException();
            }
            // Put any non-Method object to "consume" the Method
            methodsByClass.put(skipSuper, this);
        }
        return checkSignature(m, skipSuper);
    }

    /**
     * Walking Child then Parent, with both declaring onEvent: Child is stored first. For Parent,
     * Child.isAssignableFrom(Parent) is false, so Child is put back and false is returned.
     */
    public final boolean checkSignature(Method method, Class<?> skipSuper) {
        // The shared builder is reused for every key, so it is cleared first.
        signatureBuilder.setLength(0);
        signatureBuilder.append(method.getName());
        signatureBuilder.append('>').append(skipSuper.getName());
        String methodKey = signatureBuilder.toString();
        Class<?> methodClass = method.getDeclaringClass();
        Class<?> methodClassOld = declaringClassBySignature.put(methodKey, methodClass);
        if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
            return true;
        } else {
            declaringClassBySignature.put(methodKey, methodClassOld);   // put back the old value
            return false;
        }
    }

    /**
     * Resetting finished lets a reused collector walk again; currentClass becoming null marks the
     * end of a walk.
     */
    public void setStartClass(Class<?> startClass) {
        currentClass = startClass;
        this.startClass = startClass;
        finished = false;
    }

    public void moveToSuperclass() {
        if (finished) {
            currentClass = null;    // Done
        }
        else {
            currentClass = currentClass.getSuperclass();
            String clazz = currentClass.getName();
            // Example: Child, then Parent, then java.lang.Object matches "java." and ends the
            // walk.
            if (clazz.startsWith("java.") || clazz.startsWith("javax.") || clazz.startsWith("android.") ||
                    clazz.startsWith("androidx.")) {
                currentClass = null;
            }
        }
    }

    public void clear() {
        entries.clear();
        methodsByClass.clear();
        declaringClassBySignature.clear();
        signatureBuilder.setLength(0);
        startClass = null;
        currentClass = null;
        finished = false;
    }

}
