// Stand-in for App Inventor's Component: the type of everything that raises events.
package com.google.appinventor.components.runtime;

/**
 * Empty here, unlike App Inventor's Component, which declares methods.
 */
public interface Component
{
}
