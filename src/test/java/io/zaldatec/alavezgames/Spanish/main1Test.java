/*
 * Checks main1 under Robolectric: the texts and their order on screen, that each quiz button
 * starts its quiz activity, and that the interstitial is shown once at start. It also checks the
 * form environment through the frame's selectors, and how dispatchEvent skips events for other
 * components and reports handler failures.
 */
package io.zaldatec.alavezgames.Spanish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class main1Test
{
  /**
   * Each test gets a fresh screen that is already through $define and Initialize.
   */
  private final main1 main = Robolectric.buildActivity(main1.class).setup().get();

  private Object call(int selector, Object... args) throws Throwable
  {
    return main.procedures[selector].applyN(args);
  }

  @Test
  public void startShowsTitleAndTextsInOrder()
  {
    // The title comes first, then Label1 and Label2, then blank labels alternating with the six
    // buttons.
    assertEquals("[Spanish, Spanish, Choose a quiz, , Quiz 1, , Quiz 2, , Quiz 3, , Quiz 4, , Quiz 5, , Quiz 6]", Start.screen(main).toString());
  }

  @Test
  public void eachQuizButtonOpensItsQuiz()
  {
    for (int n = 1; n <= 6; n++) {
      // Children go Label1, Label2, then a blank label and a button for each quiz, so Quiz_n is at
      // 2n + 1; Quiz_1 is child 3.
      Start.layout(main).getChildAt(2 * n + 1).performClick();
      assertEquals("io.zaldatec.alavezgames.Spanish.quiz" + n, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void startShowsTheInterstitialOnce()
  {
    // Exactly one entry shows that the ad was shown once at start, with its placement already set.
    var logs = ShadowLog.getLogsForTag("FacebookInterstitial");
    assertEquals(1, logs.size());
    assertEquals("ShowAd YOUR_PLACEMENT_ID", logs.get(0).msg);
  }

  @Test
  public void formEnvironmentThroughTheFrame() throws Throwable
  {
    // Selector 4 looks a name up, and with a second argument it returns that argument as the
    // default for an unbound name. Selector 3 binds a name and selector 6 tests a binding.
    assertSame(main.Quiz_1, call(4, Symbol.valueOf("Quiz_1")));
    assertEquals("default", call(4, Symbol.valueOf("unbound"), "default"));
    Symbol name = Symbol.valueOf("added");
    call(3, name, 1);
    assertEquals(Boolean.TRUE, call(6, name));
    // A String instead of a Symbol is refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> call(4, "Quiz_1"));
  }

  @Test
  public void eventsForOtherComponentsAreSkippedAndHandlerErrorsShown()
  {
    // Quiz_2 is not the component bound to Quiz_1, and "unbound" has no binding, so both calls
    // return false.
    assertFalse(main.dispatchEvent(main.Quiz_2, "Quiz_1", "Click", new Object[0]));
    assertFalse(main.dispatchEvent(main.Quiz_1, "unbound", "Click", new Object[0]));
    // The extra argument makes the Click handler refuse the call, so the error must appear as the
    // Runtime Error dialog.
    EventDispatcher.dispatchEvent(main.Quiz_1, "Click", "extra");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog's button click is delivered through the main looper, so the looper is idled
    // before checking that the activity is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
  }
}
