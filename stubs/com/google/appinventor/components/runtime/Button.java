// Stand-in for App Inventor's runtime Button: a press fires its Click event.
package com.google.appinventor.components.runtime;

/**
 * This stub Button extends Label, unlike App Inventor's, which extends ButtonBase.
 */
public class Button extends Label {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
