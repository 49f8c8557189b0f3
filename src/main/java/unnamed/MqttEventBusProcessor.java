/*
 * Annotation processor that, on every round, writes the source of a MqttEventBus class and builds
 * its dispatch body from methods annotated with MqttCommand. Each annotated element adds one
 * string-comparison block per command, taken from cmdList when that is non-empty and from cmd
 * otherwise. handledCommands stays alive across rounds and skips any command and method-name pair
 * already emitted. The generated invokeMethod looks the method up by name, with either one
 * MqttRevMessage parameter or none, and invokes it. Failures to write the source are reported
 * through the Messager.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.FilerException;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

/**
 * Generates com.cyrabex.mqttlib.processor.MqttEventBus, a singleton that maps command strings to
 * handler methods by name and invokes them through reflection.
 */
@SupportedSourceVersion(SourceVersion.RELEASE_17)
@SupportedAnnotationTypes({"com.cyrabex.mqttlib.processor.Mqtt"})
public class MqttEventBusProcessor extends AbstractProcessor {

    // Taken from the processing environment in init, which must run before process.
    public Filer filer;
    // Command to the simple names of the methods already emitted for it. It is created in init and
    // kept for the processor's lifetime, so entries carry over between rounds.
    public Map<String, HashSet<String>> handledCommands;

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // Overriding this replaces the list that AbstractProcessor would read from the class
        // annotation, so MqttCommand is the type reported.
        return Collections.singleton(MqttCommand.class.getCanonicalName());
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        this.filer = processingEnv.getFiler();
        handledCommands = new HashMap<>();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {

        // Elements are treated as methods; appendCommandHandler casts each one to
        // ExecutableElement.
        Set<? extends Element> types = roundEnv.getElementsAnnotatedWith(MqttCommand.class);

        StringBuilder sb = new StringBuilder();
        sb.append("package com.cyrabex.mqttlib.processor;\n\n");
        sb.append("import java.lang.reflect.Method;\n\n");
        sb.append("import com.zalvotec.core.mqtt.bean.MqttRevMessage;\n\n");

        sb.append("public class MqttEventBus");
        sb.append(" {\n\n");
        // Emits a lazily created singleton guarded by a synchronized second null check.
        sb.append("\t private static MqttEventBus mqttEventBus;\n");
        sb.append("\t private MqttEventBus() {}\n\n");
        sb.append("\t public static MqttEventBus getInstance() {\n");
        sb.append("        if (null == mqttEventBus) {\n");
        sb.append("            synchronized (MqttEventBus.class) {\n");
        sb.append("                if (null == mqttEventBus) {\n");
        sb.append("                    mqttEventBus = new MqttEventBus();\n");
        sb.append("                }\n");
        sb.append("            }\n");
        sb.append("        }\n");
        sb.append("        return mqttEventBus;\n     }\n\n");
        sb.append("\t public void postMessage(Object object, String cmd, Object mqttRevMessage){\n");
        sb.append("        try {\n");
        // The handler object's runtime class is the one searched by name in invokeMethod.
        sb.append("            Class clazz = object.getClass();\n");

        for (Element t : types) {
            MqttCommand mqttCommand = t.getAnnotation(MqttCommand.class);
            // A non-empty cmdList overrides cmd. For example, cmdList {"a", "b"} emits two blocks
            // and cmd is ignored.
            if (null != mqttCommand.cmdList() && mqttCommand.cmdList().length > 0) {
                for (String cmd : mqttCommand.cmdList()) {
                    appendCommandHandler(t, sb, cmd);
                }
            } else {
                appendCommandHandler(t, sb, mqttCommand.cmd());
            }
        }

        // In the generated postMessage, any exception is printed and not rethrown.
        sb.append("\t\t } catch (Exception e) {\n");
        sb.append("            e.printStackTrace();\n");
        sb.append("        }\n");
        sb.append("    }\n\n");
        sb.append("\tprivate void invokeMethod(Object object, Object mqttRevMessage, String methodName, int paramsSize) {\n");
        sb.append("        Class clazz = object.getClass();\n");
        sb.append("        try {\n");
        sb.append("            Method method = null;\n");
        // A recorded parameter count of 1 selects the MqttRevMessage signature; any other count,
        // including 2, selects the no-argument lookup.
        sb.append("            if (paramsSize == 1) {\n");
        sb.append("                try {\n");
        // getMethod finds public methods, including inherited ones. If it fails, getDeclaredMethod
        // searches the class's own non-public methods, and setAccessible lets those be invoked.
        sb.append("                    method = clazz.getMethod(methodName, MqttRevMessage.class);\n");
        sb.append("                } catch (Exception e) {\n");
        sb.append("                    e.printStackTrace();\n");
        sb.append("                }\n\n");
        sb.append("                if (null == method) {\n");
        sb.append("                    try {\n");
        sb.append("                        method = clazz.getDeclaredMethod(methodName, MqttRevMessage.class);\n");
        sb.append("                    } catch (Exception e) {\n");
        sb.append("                        e.printStackTrace();\n");
        sb.append("                    }\n");
        sb.append("                }\n");
        sb.append("                if (null != method) {\n");
        sb.append("                    try {\n");
        sb.append("                        method.setAccessible(true);\n");
        sb.append("                        method.invoke(object, mqttRevMessage);\n");
        sb.append("                    } catch (Exception e) {\n");
        sb.append("                        e.printStackTrace();\n");
        sb.append("                    }\n");
        sb.append("                }\n");
        sb.append("            } else {\n");
        sb.append("                try {\n");
        sb.append("                    method = clazz.getMethod(methodName, new Class[0]);\n");
        sb.append("                } catch (Exception e) {\n");
        sb.append("                    e.printStackTrace();\n");
        sb.append("                }\n\n");
        sb.append("                if (null == method) {\n");
        sb.append("                    try {\n");
        sb.append("                        method = clazz.getDeclaredMethod(methodName, new Class[0]);\n");
        sb.append("                    } catch (Exception e) {\n");
        sb.append("                        e.printStackTrace();\n");
        sb.append("                    }\n");
        sb.append("                }\n");
        sb.append("                if (null != method) {\n");
        sb.append("                    try {\n");
        sb.append("                        method.setAccessible(true);\n");
        sb.append("                        method.invoke(object, new Object[0]);\n");
        sb.append("                    } catch (Exception e) {\n");
        sb.append("                        e.printStackTrace();\n");
        sb.append("                    }\n");
        sb.append("                }\n");
        sb.append("            }\n");

        sb.append("        } catch (Exception e) {\n");
        sb.append("            e.printStackTrace();\n");
        sb.append("        }\n");
        sb.append("    }\n");
        sb.append("}");

        try {
            // Filer throws FilerException when the same type name is created again in a later
            // round.
            JavaFileObject source = filer.createSourceFile("com.cyrabex.mqttlib.processor" + ".MqttEventBus");
            Writer writer = source.openWriter();
            writer.write(sb.toString());
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // The message is a NOTE when a FilerException comes in a round with no annotated
            // elements, and an ERROR in every other case.
            processingEnv.getMessager().printMessage((e instanceof FilerException && types.isEmpty())
                    ? Diagnostic.Kind.NOTE : Diagnostic.Kind.ERROR, "Could not generate MqttEventBus: " + e);
        }
        // Returns false so the annotations are not claimed and other processors may still handle
        // them.
        return false;
    }

    public final void appendCommandHandler(Element t, StringBuilder sb, String cmd) {
        // Only the simple name is kept, so annotated methods with the same name and command
        // produce a single block, whichever class declares them.
        String methodName = t.getSimpleName().toString();
        int size = ((ExecutableElement) t).getParameters().size();
        // An already emitted pair returns early, so it never yields a second block.
        if (null != handledCommands.get(cmd)) {
            if (handledCommands.get(cmd).contains(methodName)) {
                return;
            }
        }
        HashSet<String> methodList = handledCommands.get(cmd);
        if (null == methodList) {
            methodList = new HashSet<>();
        }
        methodList.add(methodName);
        handledCommands.put(cmd, methodList);
        // For command "join" and a one-parameter method onJoin, this emits a block that calls
        // invokeMethod with "onJoin" and 1. Several methods on one command each get their own
        // block, tried in order.
        sb.append("\t\t\tif (\"" + cmd + "\".equals(cmd)) {\n                " +
                "invokeMethod(object,mqttRevMessage,\"" + methodName + "\"," + size + ");\n            }\n");

    }
}
