/*
 * Annotation processor that validates each method carrying ActionBinding, records it under the
 * path /target/action in bridgeMap, and then writes a class named MediatorBridge_ plus the
 * BRIDGE_MODULE_NAME option. That class implements the IBridge interface, and its loadBridges
 * method puts one BridgeRoute per recorded path into a map the caller passes in. For each path it
 * also writes an empty marker class whose name is built from target and action. init must run
 * before process, because it fetches the Messager, Filer and utilities and fails when the module
 * name option is missing.
 */
package unnamed;

import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterSpec;
import com.squareup.javapoet.TypeSpec;
import com.zalvotec.annotation.BridgeThread;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedOptions;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

/**
 * 自定义路由注册器 Processor
 *
 */
@SupportedAnnotationTypes("unnamed.ActionBinding")
@SupportedOptions(value = {"BRIDGE_MODULE_NAME"}) // 自定义路由注册的标识，作为生成的类文件的后缀：路由注册类文件名 MediatorBridge_BRIDGE_MODULE_NAME
@SupportedSourceVersion(SourceVersion.RELEASE_7) // java版本支持：jdk1.7以上
public class BridgeProcessor extends AbstractProcessor {

    // Processing-environment helpers, filled in by initProcessor and null until init has run.
    public Elements elementUtils;
    public Types typeUtils;
    public Messager messager;
    public Filer filer;

    /**
     * 各个模块注解的bridge方法
     */
    public Map<String, BridgeRoute> bridgeMap = new HashMap<>();

    // Value of the BRIDGE_MODULE_NAME option, used as the suffix of the generated class name; for
    // example, the option "home" gives MediatorBridge_home.
    public String bridgeModuleName;

    /**
     * 对应Template模块构建的各IBridge的实现类进行组装
     */
    public final void generateModuleBridge(TypeElement typeElement) {
        // The single parameter of the generated method is named bridges and is typed from Map with
        // String and BridgeRoute as its type arguments.
        ParameterSpec parameter = ParameterSpec.builder(ParameterizedTypes.of(
                TypeNames.ofClass(Map.class),
                TypeNames.ofClass(String.class),
                TypeNames.ofClass(BridgeRoute.class)), "bridges").build();
        // The generated loadBridges is public and marked @Override, so it has to match a method of
        // the interface added as superinterface below.
        MethodSpec.Builder loadMethodBuilder = MethodSpec.methodBuilder("loadBridges").addModifiers(Modifier.PUBLIC).addAnnotation(Override.class).addParameter(parameter);
        // bridgeMap is a HashMap, so the put statements come out in no fixed order; this does no
        // harm because every key is unique.
        Iterator<Map.Entry<String, BridgeRoute>> iterator = bridgeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, BridgeRoute> next = iterator.next();
            BridgeRoute value = next.getValue();
            // Each path becomes one put call. For /user/login bound to the static method open in
            // class Foo, it emits roughly
            // bridges.put("/user/login",BridgeRoute.build("user","login",Foo.class,"open",BridgeThread.<constant
            // name>)), where $S quotes strings, $T imports types and $L writes the thread constant
            // as given.
            loadMethodBuilder.addStatement("bridges.put($S,$T.build($S,$S,$T.class,$S,$T.$L))",
                    next.getKey(),
                    TypeNames.ofClass(BridgeRoute.class),
                    value.getTarget(),
                    value.getAction(),
                    TypeNames.ofElement(value.getTypeElement()),
                    value.getMethodName(),
                    TypeNames.ofClass(BridgeThread.class),
                    value.getThread()
            );
            // Every path also gets its own marker class, written inside the same loop.
            generateSafePathCheck(value.getTarget(), value.getAction());
        }

        //制造java文件
        String moduleBridgeClassName = "MediatorBridge_" + bridgeModuleName;
        messager.printMessage(Diagnostic.Kind.NOTE, "[BridgeProcessor] moduleBridgeClassName : " + moduleBridgeClassName);

        // The generated class is public and implements the interface passed in as typeElement; its
        // only member is loadBridges.
        TypeSpec.Builder bridgeBuilder = TypeSpec.classBuilder(moduleBridgeClassName)
                .addSuperinterface(TypeNames.ofElement(typeElement))
                .addModifiers(Modifier.PUBLIC)
                .addMethod(loadMethodBuilder.build());
        // All module bridge classes go into one fixed package and differ only by the module-name
        // suffix.
        JavaFile javaFile = JavaFile.builder("com.zalvotec.mediator.bridges", bridgeBuilder.build()).build();
        try {
            // An IOException from writing, which includes the Filer's FilerException when the same
            // type name is created twice in one compilation, is printed and processing carries on.
            javaFile.writeTo(filer);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }


    /**
     * 主要用于检查生成文件的时候，是否有相同的uri注册。
     */
    public final void generateSafePathCheck(String target, String action) {
        // The class name joins target and action; target user with action login gives
        // MediatorBridge$$SafePath$$user$$login, so two registrations of the same path produce the
        // same fully qualified class name.
        String safePathClassName = "MediatorBridge$$SafePath$$" + target + "$$" + action;
        messager.printMessage(Diagnostic.Kind.NOTE, "[BridgeProcessor] generateSamePathSafeCheckFile : " + safePathClassName);
        // The marker class has no members; its Javadoc records the path it stands for.
        TypeSpec.Builder bridgeBuilder = TypeSpec.classBuilder(safePathClassName)
                .addModifiers(Modifier.PUBLIC)
                .addJavadoc(String.format("/%s/%s \n\n安全检查类，无用，可以删除\n\n@author: safeChecker\n", target, action));
        // Marker classes share their own package, separate from the module bridge classes.
        JavaFile javaFile = JavaFile.builder("com.zalvotec.mediator.bridge.path.safe.check", bridgeBuilder.build()).build();
        try {
            javaFile.writeTo(filer);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        // All setup lives in initProcessor; init only forwards to it.
        initProcessor(processingEnv);
    }

    public synchronized void initProcessor(ProcessingEnvironment processingEnv) {
        /**
         * {@link javax.annotation.processing.Filer} 用来创建新源文件，.class文件或辅助文件。
         * {@link javax.lang.model.util.Elements} 用来处理工具方法和元素。
         * {@link javax.lang.model.util.Types} 用来工具方法和类型。
         * {@link javax.annotation.processing.Messager} 用来报告错误，警告和其他通知。
         */
        super.init(processingEnv);
        // These four helpers are kept in fields because the generation methods use them later,
        // during process.
        messager = processingEnv.getMessager();
        elementUtils = processingEnv.getElementUtils();
        typeUtils = processingEnv.getTypeUtils();
        filer = processingEnv.getFiler();

        // The module name comes only from processor options, so the build must pass
        // -ABRIDGE_MODULE_NAME=<name> or an equivalent setting.
        Map<String, String> options = processingEnv.getOptions();
        if (options != null && !options.isEmpty()) {
            bridgeModuleName = options.get("BRIDGE_MODULE_NAME");
        }
        // A missing or empty module name throws, which fails the processor before any round runs.
        if (bridgeModuleName == null || bridgeModuleName.length() == 0) {
            throw new RuntimeException("bridgeModuleName error, please set legal bridgeModuleName...");
        }
    }

    /**
     * app各个模块注解自定义的bridge方法
     */
    public final void processBridgeElements(Set<? extends Element> elements) {
        for (Element element : elements) {
            // For an annotated method the enclosing element is its class; that element is later
            // cast to TypeElement when the BridgeRoute is built.
            final Element typeElement = element.getEnclosingElement();
            /**
             * 标注@Bridge的method所属的class
             */
            if (typeElement == null) {
                throw new RuntimeException("Not found by the class to which the @Bridge method belongs!");
            }

            // The simple class name is only used in error messages.
            String className = typeElement.getSimpleName().toString();

            /**
             * 标注@Bridge的method不能在interface内
             */
            if (typeElement.getKind().isInterface()) {
                // A method declared inside an interface is rejected.
                throw new RuntimeException(String.format("The class(%s) in which the @Bridge method is located cannot be an interface！", className));
            }

            /**
             * 标注@Bridge的method所属的class必须是public
             */
            Set<Modifier> typeElementModifiers = typeElement.getModifiers();
            // The enclosing class must be public, because the generated class refers to it from a
            // different package.
            if (!typeElementModifiers.contains(Modifier.PUBLIC)) {
                throw new RuntimeException(String.format("The class(%s) where the @Bridge method is located must be modified by public", className));
            }

            /**
             * 标注@Bridge的method的属性
             */
            ActionBinding annotation = element.getAnnotation(ActionBinding.class);
            // Only elements that carry ActionBinding get here, so this check guards against a
            // missing annotation value.
            if (annotation == null) {
                throw new RuntimeException("The Method annotated by @Bridge can not get Bridge-Annotation");
            }
            String target = annotation.target();
            // Only space characters are removed: " my app " becomes "myapp". A target that is
            // empty after this is rejected.
            target = target.replaceAll(" ", "");
            if (target.length() == 0) {
                throw new RuntimeException(String.format("The target of the method modified by @Bridge in the class(%s) is empty", className));
            }

            String action = annotation.action();
            // Action gets the same space stripping and empty check as target.
            action = action.replaceAll(" ", "");
            if (action.length() == 0) {
                throw new RuntimeException(String.format("The action of the method modified by @Bridge in the class(%s) is empty", className));
            }

            /**
             * 标注@Bridge的method不能是抽象的、必须是静态public
             */
            Set<Modifier> modifiers = element.getModifiers();
            // The checks run in this order: abstract is rejected, then a non-static method, then a
            // non-public one, each with its own message.
            if (modifiers.contains(Modifier.ABSTRACT)) {
                throw new RuntimeException(String.format("The method(/%s/%s) modified by @Bridge in class(%s) cannot be an abstract modified", target, action, className));
            }
            if (!modifiers.contains(Modifier.STATIC)) {
                throw new RuntimeException(String.format("The method(/%s/%s) modified by @Bridge in class(%s) muse be an static modified", target, action, className));
            }
            if (!modifiers.contains(Modifier.PUBLIC)) {
                throw new RuntimeException(String.format("The method(/%s/%s) modified by @Bridge in class(%s) muse be an static public", target, action, className));
            }
            // The thread value from the annotation is stored unchanged and written later as a
            // constant in the generated code.
            BridgeThread thread = annotation.thread();
            String methodName = element.getSimpleName().toString();
            /**
             * 组装各个模块注解的bridge方法
             */
            BridgeRoute mediatorUri = new BridgeRoute(target, action, methodName, (TypeElement) typeElement, thread);
            // The lookup key is "/" + target + "/" + action; target user with action login gives
            // "/user/login".
            String bridgePath = "/" + target + "/" + action;
            messager.printMessage(Diagnostic.Kind.NOTE, "[BridgeProcessor] bridgePath : " + bridgePath);
            // A second method with the same key throws, so each path maps to exactly one method.
            if (bridgeMap.containsKey(bridgePath)) {
                throw new RuntimeException(String.format("The same Bridge tag(/target/action) cannot exist in the project marked by the @Bridge annotation, so please check %s of the %s", action, target));
            }
            // Entries build up in bridgeMap across calls, and generateModuleBridge then writes out
            // every entry gathered so far.
            bridgeMap.put(bridgePath, mediatorUri);
        }
        /**
         * templates模块中的IBridge接口
         */
        TypeElement typeElement = elementUtils.getTypeElement("com.zalvotec.annotation.template.IBridge");
        /**
         * 生成java文件
         */
        generateModuleBridge(typeElement);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // With no annotations in this round there is nothing to claim, so the processor returns
        // false.
        if (annotations == null || annotations.isEmpty()) {
            return false;
        }

        Set<? extends Element> bridgeElements = roundEnv.getElementsAnnotatedWith(ActionBinding.class);
        if (bridgeElements != null && !bridgeElements.isEmpty()) {
            // Generation runs only when the round has annotated methods, so a module with none
            // gets no MediatorBridge_ class.
            processBridgeElements(bridgeElements);
        }
        // Returning true claims the supported annotation, so other processors are not asked to
        // handle it.
        return true;
    }
}
