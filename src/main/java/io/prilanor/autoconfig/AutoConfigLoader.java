/*
 * Instantiates a config type's generated implementation by appending a fixed suffix to its binary
 * name and loading that class reflectively, wrapping any failure in a RuntimeException.
 */
package io.prilanor.autoconfig;

/**
 * Loads the generated implementation of a config type
 *
 */
public final class AutoConfigLoader {
    public static final String GENERATED_CLASS_SUFFIX = "$$AutoConfig";

    public static <T> T load(Class<T> config, ClassLoader classLoader) {
        String generatedClassName = config.getName() + GENERATED_CLASS_SUFFIX;

        try {
            // The generated class needs an accessible no-argument constructor, or newInstance
            // throws.
            return (T) classLoader.loadClass(generatedClassName).newInstance();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static <T> T load(Class<T> config) {
        return load(config, Thread.currentThread().getContextClassLoader());
    }

    private AutoConfigLoader() {

    }
}
