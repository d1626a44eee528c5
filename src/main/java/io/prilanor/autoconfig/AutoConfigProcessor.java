/*
 * Generates, for each type, a public final class implementing it whose Property-marked methods
 * return the system property named by the annotation's key. Methods are first gathered per
 * enclosing type, then one source file is written for each type.
 */
package io.prilanor.autoconfig;

import java.io.Writer;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.*;

/**
 * Writes the implementation of each config type at compile time
 *
 */
@SupportedAnnotationTypes("io.prilanor.autoconfig.Property")
public final class AutoConfigProcessor extends AbstractProcessor {
    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        Map<TypeElement, String> methods = new HashMap<>();
        for (Element method : roundEnv.getElementsAnnotatedWith(Property.class)) {
            // Concatenating lets a type with several annotated methods get all of them in one
            // class body.
            methods.merge((TypeElement) method.getEnclosingElement(), "    public String " + method.getSimpleName()
                    + "() { return System.getProperty(\"" + method.getAnnotation(Property.class).key() + "\"); }\n",
                    String::concat);
        }
        methods.forEach((type, body) -> {
            // Binary names join nested types with '$', so for AutoConfigLoaderTest.Config the last
            // dot splits off package io.prilanor.autoconfig and a class name starting
            // AutoConfigLoaderTest$Config.
            String name = processingEnv.getElementUtils().getBinaryName(type)
                    + AutoConfigLoader.GENERATED_CLASS_SUFFIX;
            int dot = name.lastIndexOf('.');
            try (Writer writer = processingEnv.getFiler().createSourceFile(name, type).openWriter()) {
                writer.write("package " + name.substring(0, dot) + ";\n\npublic final class " + name.substring(dot + 1)
                        + " implements " + type.getQualifiedName() + " {\n" + body + "}\n");
            } catch(Exception e) {
                throw new RuntimeException(e);
            }
        });
        return true;
    }
}
