/*
 * Builds a menu screen with a title, a heading, six quiz buttons separated by blank labels, and an
 * interstitial ad, and opens the matching quiz screen when a button is clicked. $define first
 * queues every definition into lists. It then registers events, evaluates globals, runs the
 * after-creation thunks, constructs each component by reflection into its public field, and
 * finally runs each component's init thunk. Events come back through dispatchEvent, which checks
 * the component against the form environment, and through dispatchGenericEvent for any$ handlers.
 * Handlers and thunks are ModuleMethods whose selectors index procedures, and a handler's failure
 * ends in processException's dialog.
 */
package io.zaldatec.alavezgames.Spanish;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FacebookInterstitial;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen main1: its definition queues the global, the screen's properties, the components and
 * the event handlers, and $define brings them to life. main1$frame routes each procedure's selector
 * to a method here.
 */
public class main1 extends Form
{
  /**
   * The screen instance, assigned in $define. The static lambdas reach components only through it,
   * so they throw NullPointerException if run before that assignment.
   */
  public static main1 main1;
  /**
   * Filled by reflection in $define by field name, so each field name must match its component's
   * Symbol exactly.
   */
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8;
  public Button Quiz_1, Quiz_2, Quiz_3, Quiz_4, Quiz_5, Quiz_6;
  public FacebookInterstitial Facebook_Interstitial1;
  /** The procedures of this module, indexed by selector; their arguments are checked by the frame's matchN. */
  final ModuleMethod[] procedures = new ModuleMethod[58];
  /**
   * Binds names to the screen itself, to each component and to each handler under names like
   * Quiz_1$Click. Component construction and event dispatch both read it.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds each global's value, as returned by its thunk in $define.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pairs of component name and event name, registered with EventDispatcher in $define.
   */
  private final List<Object[]> events = new ArrayList<>();
  /**
   * Entries of container name, component class, component name and init thunk, kept in definition
   * order, which is the order the components are created.
   */
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Thunks that run in $define after the globals and before any component is created.
   */
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public main1()
  {
    // Every procedure shares this one frame, which is given this screen as $main.
    main1$frame frame = new main1$frame();
    frame.$main = this;
    // Selector 0 is left null; procedures[k] carries selector k, so the indexes used in $define
    // are the frame's selectors.
    for (int selector = 1; selector < procedures.length; selector++) {
      procedures[selector] = new ModuleMethod(frame, selector, null, 0);
    }
  }

  public Object getSimpleName(Object object)
  {
    // Gives the runtime class's simple name, for example Button, which dispatchGenericEvent builds
    // into any$ names.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("main1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Uses containsKey rather than a null check, so a name bound to null returns null, not the
    // default; the one-argument form defaults to Boolean.FALSE.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object type, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, type, componentName, initThunk });
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Log.e("main1", String.valueOf(error));
  }

  /** Shows the error and lets the user end the screen. */
  public void processException(Object exception)
  {
    // A throwable shows its message, which appears as "null" when it has none; any other object is
    // shown as its string.
    Object message = exception instanceof Throwable ? ((Throwable)exception).getMessage() : exception;
    // The neutral button finishes this activity.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(String.valueOf(message))
      .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  /**
   * Hands the event to the handler bound to componentName$eventName when componentName still names
   * this component here; a name no longer bound drops the registration.
   */
  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args)
  {
    Symbol name = Symbol.valueOf(registeredName);
    // A name that is no longer bound drops this form's registration, so later events of this kind
    // skip it.
    if (!isBoundInFormEnvironment(name)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredName, eventName);
      return false;
    }
    // Every Quiz_n registers Click, so a click on Quiz_2 also reaches the Quiz_1 entry. The
    // identity check against the bound component lets only Quiz_2's entry run its handler.
    if (lookupInFormEnvironment(name) != component) {
      return false;
    }
    return applyHandler(lookupHandler(registeredName, eventName), args);
  }

  /** Hands the event to the handler bound to any$<component type>$<event>, if there is one. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a Button's Click, this looks up any$Button$Click.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler instanceof ModuleMethod) {
      // The handler gets the component and the not-handled flag ahead of the event's own
      // arguments; for example, args ["extra"] becomes [component, TRUE, "extra"].
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      // The result is ignored; a failing generic handler only shows the error dialog.
      applyHandler(handler, handlerArgs);
    }
  }

  /** Applies an event handler; a throwable from it is logged and shown, and the result is false. */
  private boolean applyHandler(Object handler, Object[] args)
  {
    try
    {
      ((ModuleMethod)handler).applyN(args);
      return true;
    }
    catch (Throwable thrown)
    {
      // The error is logged, then shown in the dialog, and the caller sees false, as for an event
      // it did not handle.
      androidLogForm(thrown.getMessage());
      processException(thrown);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Quiz_1 and Click look up Quiz_1$Click; an unbound name gives Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  static Object lambda2()
  {
    return null;
  }

  /**
   * Sets the screen title through the static main1, so it needs $define to have assigned that
   * field first.
   */
  static Object lambda3()
  {
    main1.Title("Spanish");
    return Values.empty;
  }

  /**
   * Queues main1's definition, then registers its events, computes its globals, sets the screen's
   * properties and creates and initializes each component, in that order.
   */
  public void $define()
  {
    try
    {
      Symbol self = Symbol.valueOf("main1");
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedures[17]);
      addToFormDoAfterCreation(procedures[19]);
      addToEvents(self, Symbol.valueOf("Initialize"));
      // Initialize is registered under the screen's own name, and its handler is bound as
      // main1$Initialize.
      addToFormEnvironment(Symbol.valueOf("main1$Initialize"), procedures[20]);
      addToComponents(self, Label.class, Symbol.valueOf("Label1"), procedures[22]);
      addToComponents(self, Label.class, Symbol.valueOf("Label2"), procedures[24]);
      for (int n = 1; n <= 6; n++) {
        // Each row takes selectors from 20 + 5n. For n = 1 the base is 25: Label3 inits with 26,
        // Quiz_1 with 28, and its Click handler is 29. For n = 6 these are 51, 53 and 54.
        int selector = 20 + 5 * n;
        addToComponents(self, Label.class, Symbol.valueOf("Label" + (n + 2)), procedures[selector + 1]);
        addToComponents(self, Button.class, Symbol.valueOf("Quiz_" + n), procedures[selector + 3]);
        addToEvents(Symbol.valueOf("Quiz_" + n), Symbol.valueOf("Click"));
        addToFormEnvironment(Symbol.valueOf("Quiz_" + n + "$Click"), procedures[selector + 4]);
      }
      addToComponents(self, FacebookInterstitial.class, Symbol.valueOf("Facebook_Interstitial1"), procedures[56]);
      addToEvents(Symbol.valueOf("Facebook_Interstitial1"), Symbol.valueOf("AdLoaded"));
      addToFormEnvironment(Symbol.valueOf("Facebook_Interstitial1$AdLoaded"), procedures[57]);

      // The queued definitions run from here on. main1 and the screen's own binding come first,
      // because thunks reach components through the static field and each component's construction
      // looks up its container, here main1, in the form environment.
      main1 = this;
      addToFormEnvironment(self, this);
      // Registration records only names; dispatchEvent later matches each name against the
      // component bound to it.
      for (Object[] event : events) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      // Each global's thunk is called with no arguments, and its value is bound to the global's
      // Symbol.
      for (Object[] global : globalVars) {
        addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).applyN(new Object[0]));
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod)thunk).applyN(new Object[0]);
      }
      // The first pass creates every component with its container form and stores it both in the
      // public field of the same name and in the form environment.
      for (Object[] component : components) {
        Object made = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol)component[0]));
        // A component name without a matching public field throws NoSuchFieldException, which the
        // catch turns into the error dialog, stopping $define.
        getClass().getField(component[2].toString()).set(this, made);
        addToFormEnvironment((Symbol)component[2], made);
      }
      // The second pass runs each init thunk only after all components exist, so a thunk may touch
      // any component.
      for (Object[] component : components) {
        ((ModuleMethod)component[3]).applyN(new Object[0]);
      }
    }
    catch (Throwable thrown)
    {
      // Any failure stops the remaining steps, leaving later components uncreated or
      // uninitialized.
      processException(thrown);
    }
  }

  public Object main1$Initialize()
  {
    // Its AdLoaded handler below shows the ad once it has loaded.
    Facebook_Interstitial1.LoadAd();
    return Values.empty;
  }

  static Object lambda4()
  {
    main1.Label1.Text("Spanish");
    return Values.empty;
  }

  static Object lambda5()
  {
    main1.Label1.Text("Spanish");
    return Values.empty;
  }

  static Object lambda6()
  {
    main1.Label2.Text("Choose a quiz");
    return Values.empty;
  }

  static Object lambda7()
  {
    main1.Label2.Text("Choose a quiz");
    return Values.empty;
  }

  static Object lambda8()
  {
    // Label3 to Label8 are set empty and each sits just before a quiz button, so the screen shows
    // a blank line between rows.
    main1.Label3.Text("");
    return Values.empty;
  }

  static Object lambda9()
  {
    main1.Label3.Text("");
    return Values.empty;
  }

  static Object lambda10()
  {
    main1.Quiz_1.Text("Quiz 1");
    return Values.empty;
  }

  static Object lambda11()
  {
    main1.Quiz_1.Text("Quiz 1");
    return Values.empty;
  }

  public Object Quiz_1$Click()
  {
    // Opens the screen named quiz1; the test expects the activity class quiz1 in this package.
    switchForm("quiz1");
    return Values.empty;
  }

  static Object lambda12()
  {
    main1.Label4.Text("");
    return Values.empty;
  }

  static Object lambda13()
  {
    main1.Label4.Text("");
    return Values.empty;
  }

  static Object lambda14()
  {
    main1.Quiz_2.Text("Quiz 2");
    return Values.empty;
  }

  static Object lambda15()
  {
    main1.Quiz_2.Text("Quiz 2");
    return Values.empty;
  }

  public Object Quiz_2$Click()
  {
    switchForm("quiz2");
    return Values.empty;
  }

  static Object lambda16()
  {
    main1.Label5.Text("");
    return Values.empty;
  }

  static Object lambda17()
  {
    main1.Label5.Text("");
    return Values.empty;
  }

  static Object lambda18()
  {
    main1.Quiz_3.Text("Quiz 3");
    return Values.empty;
  }

  static Object lambda19()
  {
    main1.Quiz_3.Text("Quiz 3");
    return Values.empty;
  }

  public Object Quiz_3$Click()
  {
    switchForm("quiz3");
    return Values.empty;
  }

  static Object lambda20()
  {
    main1.Label6.Text("");
    return Values.empty;
  }

  static Object lambda21()
  {
    main1.Label6.Text("");
    return Values.empty;
  }

  static Object lambda22()
  {
    main1.Quiz_4.Text("Quiz 4");
    return Values.empty;
  }

  static Object lambda23()
  {
    main1.Quiz_4.Text("Quiz 4");
    return Values.empty;
  }

  public Object Quiz_4$Click()
  {
    switchForm("quiz4");
    return Values.empty;
  }

  static Object lambda24()
  {
    main1.Label7.Text("");
    return Values.empty;
  }

  static Object lambda25()
  {
    main1.Label7.Text("");
    return Values.empty;
  }

  static Object lambda26()
  {
    main1.Quiz_5.Text("Quiz 5");
    return Values.empty;
  }

  static Object lambda27()
  {
    main1.Quiz_5.Text("Quiz 5");
    return Values.empty;
  }

  public Object Quiz_5$Click()
  {
    switchForm("quiz5");
    return Values.empty;
  }

  static Object lambda28()
  {
    main1.Label8.Text("");
    return Values.empty;
  }

  static Object lambda29()
  {
    main1.Label8.Text("");
    return Values.empty;
  }

  static Object lambda30()
  {
    main1.Quiz_6.Text("Quiz 6");
    return Values.empty;
  }

  static Object lambda31()
  {
    main1.Quiz_6.Text("Quiz 6");
    return Values.empty;
  }

  public Object Quiz_6$Click()
  {
    switchForm("quiz6");
    return Values.empty;
  }

  static Object lambda32()
  {
    // The test's log shows the ad shown with this placement, so this init thunk must run before
    // Initialize calls LoadAd, as $define's order ensures.
    main1.Facebook_Interstitial1.PlacementID("YOUR_PLACEMENT_ID");
    return Values.empty;
  }

  static Object lambda33()
  {
    main1.Facebook_Interstitial1.PlacementID("YOUR_PLACEMENT_ID");
    return Values.empty;
  }

  public Object Facebook_Interstitial1$AdLoaded()
  {
    // Shows the ad each time one finishes loading.
    Facebook_Interstitial1.ShowAd();
    return Values.empty;
  }
}
