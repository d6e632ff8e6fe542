// Stand-in for the de.bite.framework context, which no registry serves: only the members samplehub calls.
package de.bite.framework.context.extension.impl;

/**
 * How the context hands out a bound object.
 */
public enum ContextType
{
    /** A fresh instance on every call. */
    NEW
}
