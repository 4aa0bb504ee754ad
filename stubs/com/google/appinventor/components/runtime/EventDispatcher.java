// Stand-in for App Inventor's runtime EventDispatcher: hands a component's events to the forms that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
  /** Each is { form, componentName, eventName }. */
  private static final List<Object[]> registrations = new ArrayList<>();

  /**
   * This stub takes a Form, whereas App Inventor's takes a HandlesEventDispatching delegate.
   */
  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registrations.add(new Object[] { form, componentName, eventName });
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] r : registrations)
      if (eventName.equals(r[2]))
        handled |= ((Form) r[0]).dispatchEvent(component, (String) r[1], eventName, args);
    boolean notAlreadyHandled = !handled;
    registrations.stream().map(r -> (Form) r[0]).distinct()
        .forEach(form -> form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args));
    return handled;
  }
}
