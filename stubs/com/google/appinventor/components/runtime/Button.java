// Stand-in for App Inventor's Button: a button on its form whose click raises Click.
package com.google.appinventor.components.runtime;

public class Button implements Component
{
  private final android.widget.Button view;

  public Button(Form form)
  {
    view = new android.widget.Button(form);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    form.$add(view);
  }

  public void Text(String text)
  {
    view.setText(text);
  }
}
