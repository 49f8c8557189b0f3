package com.zalvotec.protocol.di.component;

/**
 * Fragment 级的依赖：inject 给对象里标了 @Inject 的字段赋值（应用级的依赖来自 ApplicationComponent）
 */
public interface FragmentComponent {

    void inject(Object target);
}
