// Stand-in for the de.bite.framework context, which no registry serves: only the members samplehub calls.
package de.bite.framework.context.extension.impl;

import de.bite.framework.context.IContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Context whose name-to-class bindings are read from a properties resource on the class path.
 */
public class PropertiesContext implements IContext
{

    private final Properties bindings = new Properties();
    private final Logger logger = Logger.getLogger(PropertiesContext.class.getName());

    public PropertiesContext(String resource) {
        try (InputStream in = PropertiesContext.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalArgumentException("Ressource nicht gefunden: " + resource);
            }
            bindings.load(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Object getObject(String name, ContextType type, Object[] args) {
        String className = bindings.getProperty(name);
        if (className == null) {
            throw new IllegalArgumentException("Kein Objekt gebunden an " + name);
        }
        int count = args == null ? 0 : args.length;
        try {
            for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
                if (constructor.getParameterCount() == count) {
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Objekt " + name + " nicht erzeugbar", ex);
        }
        throw new IllegalStateException("Kein Konstruktor mit " + count + " Argumenten in " + className);
    }
}
