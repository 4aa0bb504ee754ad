// Stand-in for App Inventor's runtime Label: a text on its screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * This stub implements Component directly, whereas App Inventor's Label extends
 * AndroidViewComponent.
 */
public class Label implements Component {
  final TextView view;

  public Label(Form container) {
    this(container, new TextView(container));
  }

  Label(Form container, TextView view) {
    this.view = view;
    container.layout.addView(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public String Text() {
    return view.getText().toString();
  }
}
