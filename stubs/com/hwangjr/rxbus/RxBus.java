// Stand-in for com.hwangjr.rxbus.RxBus (RxBus, not served here).
// One process-wide event bus: register(object) collects its @Subscribe methods, post(tag, event)
// calls every method of that tag whose parameter type fits the event, on the method's thread.
package com.hwangjr.rxbus;

import android.util.Log;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public class RxBus {
    private static final String TAG = "RxBus";
    private static final RxBus INSTANCE = new RxBus();

    /** Registered objects and their subscriber methods. */
    private final Map<Object, List<Subscriber>> mSubscribers = new IdentityHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        // Only @Subscribe methods are collected here, while RxBus also registers @Produce methods
        // and hands each new subscriber the producer's current value.
        List<Subscriber> found = findSubscribers(object);
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(object)) {
                mSubscribers.put(object, found);
            }
        }
    }

    public void unregister(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to unregister must not be null.");
        }
        synchronized (mSubscribers) {
            // Unregistering an object that was never registered does nothing in this stub, unlike
            // RxBus, which throws IllegalArgumentException.
            mSubscribers.remove(object);
        }
    }

    public boolean hasRegistered(Object object) {
        synchronized (mSubscribers) {
            return mSubscribers.containsKey(object);
        }
    }

    /** Posts on the default tag. */
    public void post(Object event) {
        post(Tag.DEFAULT, event);
    }

    public void post(String tag, Object event) {
        // A null event is dropped silently here, whereas RxBus throws NullPointerException for it.
        if (event == null) {
            return;
        }
        List<Subscriber> targets = new ArrayList<>();
        synchronized (mSubscribers) {
            for (List<Subscriber> subscribers : mSubscribers.values()) {
                for (Subscriber subscriber : subscribers) {
                    if (subscriber.accepts(tag, event)) {
                        targets.add(subscriber);
                    }
                }
            }
        }
        for (Subscriber subscriber : targets) {
            subscriber.dispatch(event);
        }
    }

    private static List<Subscriber> findSubscribers(Object object) {
        List<Subscriber> result = new ArrayList<>();
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscribe annotation = method.getAnnotation(Subscribe.class);
                if (annotation == null || method.isBridge()) {
                    continue;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != 1) {
                    throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation but requires "
                            + parameterTypes.length + " arguments.  Methods must require a single argument.");
                }
                if (overridden(result, method)) {
                    continue;
                }
                // This stub makes any @Subscribe method callable, even a non-public one, while
                // RxBus rejects a subscriber method that is not public with an
                // IllegalArgumentException.
                method.setAccessible(true);
                Tag[] tags = annotation.tags();
                if (tags.length == 0) {
                    result.add(new Subscriber(object, method, Tag.DEFAULT, annotation.thread()));
                } else {
                    for (Tag tag : tags) {
                        result.add(new Subscriber(object, method, tag.value(), annotation.thread()));
                    }
                }
            }
        }
        return result;
    }

    /** A method already found in a subclass hides the same method of a superclass. */
    private static boolean overridden(List<Subscriber> found, Method method) {
        for (Subscriber subscriber : found) {
            if (subscriber.mMethod.getName().equals(method.getName())
                    && subscriber.mMethod.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }

    private static class Subscriber {
        final Object mTarget;
        final Method mMethod;
        final String mTag;
        final Class<?> mEventType;
        final EventThread mThread;

        Subscriber(Object target, Method method, String tag, EventThread thread) {
            mTarget = target;
            mMethod = method;
            mTag = tag;
            mEventType = boxed(method.getParameterTypes()[0]);
            mThread = thread;
        }

        boolean accepts(String tag, Object event) {
            return mTag.equals(tag) && mEventType.isInstance(event);
        }

        void dispatch(Object event) {
            if (mThread == EventThread.IMMEDIATE) {
                invoke(event);
                return;
            }
            Observable.just(event)
                    .observeOn(EventThread.getScheduler(mThread))
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object value) {
                            invoke(value);
                        }
                    });
        }

        void invoke(Object event) {
            if (!INSTANCE.hasRegistered(mTarget)) {
                // unregistered before the event arrived
                return;
            }
            try {
                mMethod.invoke(mTarget, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + mMethod, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Could not dispatch event: " + event.getClass() + " to " + mMethod, cause);
            }
        }
    }
}
