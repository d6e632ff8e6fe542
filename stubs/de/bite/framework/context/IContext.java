// Stand-in for the de.bite.framework context, which no registry serves: only the members samplehub calls.
package de.bite.framework.context;

import de.bite.framework.context.extension.impl.ContextType;

import java.util.logging.Logger;

/**
 * Dependency-injection context: hands out the objects bound to names.
 */
public interface IContext
{
    Logger getLogger();

    /**
     * Returns the object bound to the name; args are the constructor arguments, null for none.
     */
    Object getObject(String name, ContextType type, Object[] args);
}
