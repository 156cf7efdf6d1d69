/*
 * Prints the main1 screen as text: first the activity title, then the text of each child of the
 * layout that holds the components, top to bottom.
 */
package io.zaldatec.alavezgames.Spanish;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: builds main1 as Android does and prints its title and each text on it, top to bottom. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  static ViewGroup layout(Activity activity)
  {
    // The content frame's first child is the vertical layout holding the components.
    return (ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static List<String> screen(Activity activity)
  {
    List<String> lines = new ArrayList<>(List.of(activity.getTitle().toString()));
    for (int i = 0; i < layout(activity).getChildCount(); i++) {
      // Every child must be a TextView, which Buttons are as well; any other view throws
      // ClassCastException.
      lines.add(((TextView)layout(activity).getChildAt(i)).getText().toString());
    }
    return lines;
  }

  @Test
  public void start()
  {
    // setup() takes the activity through create, start and resume, so $define and Initialize have
    // already run.
    screen(Robolectric.buildActivity(main1.class).setup().get()).forEach(System.out::println);
  }
}
