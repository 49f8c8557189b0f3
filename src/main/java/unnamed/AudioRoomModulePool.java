/*
 * Keeps a registry of room modules by name and routes string commands to their methods annotated
 * with CommandSubscribe, found by reflection. register stores the module in the shared static
 * modules map and adds one CommandBinding per annotated method under that method's command.
 * dispatchEvent looks up the command's set and invokes each bound method in insertion order.
 * unregister reverses register for the module currently stored under that name. destroy clears
 * both maps and drops the singleton, so the next getInstance builds a fresh pool; modules is
 * static and shared by every pool, while subscribers belongs to one instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nAudioRoomModulePool.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioRoomModulePool.kt\ncom/wodi/who/voiceroom/refactor/module/AudioRoomModulePool\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,173:1\n1869#2,2:174\n216#3,2:176\n*S KotlinDebug\n*F\n+ 1 AudioRoomModulePool.kt\ncom/wodi/who/voiceroom/refactor/module/AudioRoomModulePool\n*L\n121#1:174,2\n144#1:176,2\n*E\n")
@StabilityInferred(parameters = 0)
public final class AudioRoomModulePool {

    /**
     * Maps a module's getName2() to the module, so each name holds at most one module at a time.
     */
    @NonNull
    public static final ConcurrentHashMap<String, BaseView> modules = new ConcurrentHashMap<>();

    /**
     * Maps a command string to its bindings; the LinkedHashSet keeps registration order, which
     * dispatchEvent follows when invoking handlers.
     */
    @NonNull
    public ConcurrentHashMap<String, Set<CommandBinding>> subscribers = new ConcurrentHashMap<>();

    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;

    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully built pool.
     */
    @Nullable
    public static volatile AudioRoomModulePool instance;

    /**
     * Pairs a module with one of its handler methods; equality ignores which instance of the
     * module class is the target.
     */
    @StabilityInferred(parameters = 0)
    public static final class CommandBinding {
        public static final int STABLE = 8;

        public CommandBinding(@NonNull BaseRoomModule baseRoomModule, @NonNull Method method) {
            this.target = baseRoomModule;
            this.method = method;
        }

        @NonNull
        public final Method getMethod() {
            return this.method;
        }

        @NonNull
        public final BaseRoomModule getTarget() {
            return this.target;
        }

        public final void setMethod(@NonNull Method method) {
            this.method = method;
        }

        public final void setTarget(@NonNull BaseRoomModule baseRoomModule) {
            this.target = baseRoomModule;
        }

        // Two bindings match when they share the method and the target's class, not the target instance.
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // The exact runtime class must match, so an instance of a subclass is never equal to a
            // CommandBinding.
            if (other == null || !Intrinsics.areEqual(CommandBinding.class, other.getClass())) {
                return false;
            }
            CommandBinding commandBinding = (CommandBinding) other;
            return Intrinsics.areEqual(this.method, commandBinding.method) && this.target.getClass() == commandBinding.target.getClass();
        }

        @NonNull
        public Method method;

        @NonNull
        public BaseRoomModule target;

        /**
         * Uses the same two values equals compares, the method and the target's class, so equal
         * bindings hash alike and a set lookup with a binding built for another instance of the
         * same class finds the stored one.
         */
        @Override
        public int hashCode() {
            return ((this.method.hashCode() + 31) * 31) + this.target.getClass().hashCode();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Double-checked locking: the first read skips the lock once a pool exists, and the second
         * check inside the lock stops two threads that both saw null from each building a pool.
         */
        @NonNull
        public final AudioRoomModulePool getInstance() {
            if (AudioRoomModulePool.access$getInstance$cp() == null) {
                synchronized (this) {
                    if (AudioRoomModulePool.access$getInstance$cp() == null) {
                        Companion companion = AudioRoomModulePool.Companion;
                        AudioRoomModulePool.access$setInstance$cp(new AudioRoomModulePool());
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            AudioRoomModulePool pool = AudioRoomModulePool.access$getInstance$cp();
            return pool;
        }

        @NonNull
        public final ConcurrentHashMap<String, BaseView> getModules() {
            return AudioRoomModulePool.access$getModules$cp();
        }
    }

    /**
     * Static accessors through which the Companion reads instance and modules and sets instance.
     */
    public static final AudioRoomModulePool access$getInstance$cp() {
        return instance;
    }

    public static final ConcurrentHashMap access$getModules$cp() {
        return modules;
    }

    public static final void access$setInstance$cp(AudioRoomModulePool audioRoomModulePool) {
        instance = audioRoomModulePool;
    }

    /**
     * Clears modules and the singleton first, then calls destroy on the target of every binding. A
     * module bound to three commands gets three destroy calls, and a module with no annotated
     * methods gets none from here.
     */
    public final void destroy() {
        modules.clear();
        instance = null;
        for (Map.Entry<String, Set<CommandBinding>> entry : this.subscribers.entrySet()) {
            Iterator<CommandBinding> it = entry.getValue().iterator();
            while (it.hasNext()) {
                it.next().getTarget().destroy();
            }
        }
        this.subscribers.clear();
    }

    /**
     * Does nothing when no binding exists for the command. Each handler runs inside its own try,
     * so a failed invoke or body parse is logged locally and remotely and the remaining bindings
     * still run.
     */
    public final void dispatchEvent(@NonNull String command, @Nullable Object event) {
        LogUtil.debug(null, "pre dispatch, command: " + command + "  ,event: " + event, 1, null);
        Set<CommandBinding> set = this.subscribers.get(command);
        if (set != null) {
            Iterator<CommandBinding> it = set.iterator();
            while (it.hasNext()) {
                CommandBinding binding = it.next();
                BaseRoomModule target = binding.getTarget();
                Method targetMethod = binding.getMethod();
                try {
                    String moduleName = target.getName2();
                    LogUtil.debug(null, "dispatchEvent,command: " + command + ",  event: " + event + " \ntarget: " + moduleName + ",  method: " + targetMethod, 1, null);
                    // The method takes exactly one parameter, as register checks, so the event is
                    // passed as that argument; a room message goes as its body parsed into the type
                    // the method takes, unless it takes the message itself.
                    Class<?> type = targetMethod.getParameterTypes()[0];
                    Object arg = event instanceof MqttRevMessage && !type.isInstance(event) ? ((MqttRevMessage) event).getBodySafe(type) : event;
                    targetMethod.invoke(target, arg);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.error(null, "error:  dispatchEvent, command: " + command + ",  event: " + event + " \ntarget: " + target.getName2() + ",  method: " + targetMethod + " \nexception: " + e, 1, null);
                    WBLogger.Remote.logCustom(2, "wb_audio_room", e.toString());
                }
            }
        }
    }

    /**
     * Returns null when no module is stored under that name.
     */
    @Nullable
    public final BaseView getModule(@NonNull String moduleName) {
        return modules.get(moduleName);
    }

    /**
     * Removing before adding lets a later binding replace an equal one. If instance A of class X
     * bound a method to "mic" and a new X instance B registers, B's binding evicts A's and goes to
     * the end of the set, so B receives "mic" instead of A.
     */
    public final void addSubscriber(String command, CommandBinding commandBinding) {
        Set<CommandBinding> set = this.subscribers.get(command);
        if (set == null) {
            set = new LinkedHashSet<>();
            this.subscribers.put(command, set);
        }
        set.remove(commandBinding);
        set.add(commandBinding);
    }

    /**
     * A module already stored under the same name is unregistered first, so its bindings are
     * dropped before the new ones go in. Only methods declared on the module's own class are
     * scanned, not inherited ones.
     */
    public final void register(@NonNull BaseRoomModule baseRoomModule) {
        LogUtil.debug(null, "register target: " + baseRoomModule, 1, null);
        BaseView baseView = modules.get(baseRoomModule.getName2());
        // Only a BaseRoomModule is unregistered; any other BaseView under this name is simply
        // overwritten by the put below.
        if (baseView instanceof BaseRoomModule) {
            LogUtil.debug(null, "之前已经注册过了，删除旧的 old: " + baseView, 1, null);
            unregister((BaseRoomModule) baseView);
        }
        modules.put(baseRoomModule.getName2(), baseRoomModule);
        Method[] declaredMethods = baseRoomModule.getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            if (method.isAnnotationPresent(CommandSubscribe.class)) {
                if (method.getParameterTypes().length != 1) {
                    throw new IllegalArgumentException("CommandSubscribe注解的方法只能有一个参数");
                }
                // Modifier bit 1 is Modifier.PUBLIC. A throw here, or for a wrong parameter count,
                // comes after the put above, so the module stays in modules with any earlier
                // methods already bound.
                if ((method.getModifiers() & 1) == 0) {
                    throw new IllegalArgumentException("CommandSubscribe注解的方法只能是public方法");
                }
                CommandSubscribe commandSubscribe = method.getAnnotation(CommandSubscribe.class);
                String command = commandSubscribe != null ? commandSubscribe.command() : null;
                if (!TextUtils.isEmpty(command)) {
                    addSubscriber(command, new CommandBinding(baseRoomModule, method));
                }
            }
        }
    }

    /**
     * Acts only if the module stored under this name equals the one passed, so unregistering an
     * instance that has since been replaced leaves the newer one untouched. Each binding is
     * rebuilt to remove it; since bindings compare by class and method, this also removes a
     * binding of that class and method that targets another instance. A command key whose set
     * becomes empty stays in subscribers.
     */
    public final void unregister(@Nullable BaseRoomModule baseRoomModule) {
        if (baseRoomModule != null && Intrinsics.areEqual(modules.get(baseRoomModule.getName2()), baseRoomModule)) {
            modules.remove(baseRoomModule.getName2());
            Method[] declaredMethods = baseRoomModule.getClass().getDeclaredMethods();
            for (Method method : declaredMethods) {
                if (method.isAnnotationPresent(CommandSubscribe.class)) {
                    if (method.getParameterTypes().length != 1) {
                        throw new IllegalArgumentException("CommandSubscribe注解的方法只能有一个参数");
                    }
                    if ((method.getModifiers() & 1) == 0) {
                        throw new IllegalArgumentException("CommandSubscribe注解的方法只能是public方法");
                    }
                    CommandSubscribe commandSubscribe = method.getAnnotation(CommandSubscribe.class);
                    String command = commandSubscribe != null ? commandSubscribe.command() : null;
                    if (!TextUtils.isEmpty(command)) {
                        CommandBinding commandBinding = new CommandBinding(baseRoomModule, method);
                        Set<CommandBinding> set = this.subscribers.get(command);
                        if (set != null) {
                            set.remove(commandBinding);
                        }
                    }
                }
            }
        }
    }
}
