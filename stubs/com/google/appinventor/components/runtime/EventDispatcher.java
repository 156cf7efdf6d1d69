// Stand-in for App Inventor's EventDispatcher: hands a component's event to each form that
// registered it under a component name, then to the active form as a generic event.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher
{
  private static final Map<String, List<Map.Entry<Form, String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, key -> new CopyOnWriteArrayList<>()).add(Map.entry(form, componentName));
  }

  public static void unregisterEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.get(eventName).remove(Map.entry(form, componentName));
  }

  /**
   * Returns nothing here; App Inventor's returns whether a handler took the event.
   */
  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Map.Entry<Form, String> entry : registry.getOrDefault(eventName, List.of())) {
      handled |= entry.getKey().dispatchEvent(component, entry.getValue(), eventName, args);
    }
    Form.activeForm.dispatchGenericEvent(component, eventName, !handled, args);
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }
}
