package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 用来描述注解的注解  也称作  元注解
 *
 @Target 用来描述注解的使用范围
 @Retention 了解注解的保存时间
 @Documented 用来描述注解是否会被抽取到 api document 中
 @Inherited 描述子类是否可以继承它的注解
 */

@Documented//描述注解是否会被抽取到 api document 中
@Retention(RetentionPolicy.RUNTIME)//了解注解的保存时间
@Target(ElementType.ANNOTATION_TYPE)//表示注解可以用来描述哪些对象
public @interface MetaAnnotation {
}

// Target 的 ElementType有以下类型
//ANNOTATION_TYPE 表示注解可以用来描述注解
//CONSTRUCTOR 表示注解可以用来描述构造函数
//FIELD 注解可以用来描述域
//LOCAL_VARIABLE 注解可以用来描述局部变量
//METHOD 注解可以用来描述方法
//PACKAGE 注解可以用来描述包
//PARAMETER 注解可以用来描述参数
//TYPE 注解可以用来描述类  接口 enum 或 annotation

/*@Retention
 *表示需要保存注解的时间，它的取值有以下三种
 */
// CLASS 编译器将注解记录在类文件中，但是当运行Java 程序时，JVM不会保留注解
//RUNTIME 编译器将注解记录在class 文件中  且可供 VM在运行时使用
//SOURCE 编译器丢弃注解
