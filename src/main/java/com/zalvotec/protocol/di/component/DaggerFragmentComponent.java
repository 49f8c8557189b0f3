/*
 * Builds a FragmentComponent from the values given to its Builder and then hands each inject call
 * to the ApplicationComponent it was given. Builder.applicationComponent has to be called before
 * build(); the Gson and ApiService fields are then filled by ApplicationComponent's reflective
 * inject.
 */
package com.zalvotec.protocol.di.component;

import com.zalvotec.protocol.di.module.FragmentModule;

/**
 * 按 builder 给的 ApplicationComponent 和 FragmentModule 建 FragmentComponent，
 * inject 交给 ApplicationComponent 赋值
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    private final ApplicationComponent applicationComponent;

    private DaggerFragmentComponent(Builder builder) {
        // The builder's value is copied once, so later changes to the builder do not reach an
        // already built component.
        this.applicationComponent = builder.applicationComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(Object target) {
        // Without an applicationComponent given to the builder this field is null and the call
        // throws NullPointerException.
        applicationComponent.inject(target);
    }

    public static final class Builder {

        private ApplicationComponent applicationComponent;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * build() checks nothing; a missing applicationComponent only shows up when inject is
         * called.
         */
        public FragmentComponent build() {
            return new DaggerFragmentComponent(this);
        }
    }
}
