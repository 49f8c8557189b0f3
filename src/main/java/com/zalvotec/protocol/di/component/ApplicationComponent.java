/*
 * Application-wide dependencies: one shared Gson and the ApiService obtained from
 * ServiceContainer. Instance lazily creates a single Default and hands it out. Default.inject
 * fills fields by reflection, matching them by declared type, and so needs no generated code per
 * target class.
 */
package com.zalvotec.protocol.di.component;

import com.google.gson.Gson;
import com.zalvotec.protocol.network.service.ApiService;

import java.lang.reflect.Field;

import javax.inject.Inject;

import unnamed.ServiceContainer;

/**
 * 应用级的依赖：Gson 和旧版接口 ApiService（由应用的 Retrofit 容器 ServiceContainer 创建），
 * inject 给对象里标了 @Inject 的这两种字段赋值
 */
public interface ApplicationComponent {

    Gson gson();

    ApiService apiService();

    void inject(Object target);

    final class Instance {

        /**
         * Set on the first get() and never replaced.
         */
        private static ApplicationComponent sComponent;

        private Instance() {
        }

        /**
         * Synchronized so that two threads calling at the same time cannot each create a Default.
         */
        public static synchronized ApplicationComponent get() {
            if (sComponent == null) {
                sComponent = new Default();
            }
            return sComponent;
        }
    }

    final class Default implements ApplicationComponent {

        /**
         * Created once with the component, so every caller and every injected field gets this same
         * Gson.
         */
        private final Gson gson = new Gson();

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public ApiService apiService() {
            // Calls ServiceContainer on every request and keeps nothing here, so each injected
            // field gets whatever create returns at that moment.
            return ServiceContainer.getInstance().create(ApiService.class);
        }

        /** 从 target 的类一直到父类，给 @Inject 的 Gson、ApiService 字段赋值 */
        @Override
        public void inject(Object target) {
            // Stops before Object, so Object's own fields are never scanned; fields declared in
            // superclasses are covered because getDeclaredFields only returns one class's fields.
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(Inject.class)) {
                        continue;
                    }
                    Object value = null;
                    // The field type must be exactly Gson or ApiService: a field declared as
                    // Object or as a supertype is not matched.
                    if (field.getType() == Gson.class) {
                        value = gson();
                    } else if (field.getType() == ApiService.class) {
                        value = apiService();
                    }
                    // @Inject fields of any other type are left as they are.
                    if (value != null) {
                        try {
                            // Needed because the scanned fields are usually private; without it
                            // field.set throws IllegalAccessException.
                            field.setAccessible(true);
                            field.set(target, value);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException("cannot inject " + field, e);
                        }
                    }
                }
            }
        }
    }
}
