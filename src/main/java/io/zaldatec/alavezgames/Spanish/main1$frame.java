/*
 * Routes numbered procedure calls from the Kawa runtime to the screen object held in $main, or to
 * static helpers of main1. Each arity has a pair of methods. The match method checks a call's
 * argument types and loads them into the CallContext. The apply method with the same arity then
 * casts the arguments and invokes the target. Targets with no result return Values.empty, and
 * boolean results are boxed. A selector that no switch names falls through to ModuleBody.
 */
package io.zaldatec.alavezgames.Spanish;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Every case reads the shared $main field or calls a static member of main1, so instance targets
 * need $main to be set before the first apply call.
 */
public class main1$frame extends ModuleBody
{
  /**
   * Screen instance that receives every non-static dispatch; while it is null, the instance cases
   * throw NullPointerException.
   */
  main1 $main;
  
  /**
   * Single-argument dispatch, reached after match1 returned 0 for the same selector; anything
   * thrown by the target leaves through rethrow$ unchanged.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply1(method, arg);
      case 1: 
        return this.$main.getSimpleName(arg);
      case 2: 
        this.$main.androidLogForm(arg);
        // The target returns nothing, so the shared empty Values object stands in as the Scheme
        // result.
        return Values.empty;
      case 4: 
        // The cast depends on match1 having refused a non-Symbol argument; a direct call with
        // another type fails here with ClassCastException.
        return this.$main.lookupInFormEnvironment((Symbol)arg);
      case 6: 
        // Boxes the primitive result to the shared Boolean constants instead of allocating a new
        // Boolean.
        return this.$main.isBoundInFormEnvironment((Symbol)arg) ? Boolean.TRUE : Boolean.FALSE;
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 13: 
        this.$main.processException(arg);
        return Values.empty;
      }
    }
    catch (Throwable thrown)
    {
      // Catches checked and unchecked throwables alike and rethrows the same object without
      // wrapping it.
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Returns 0 when the selector accepts one argument of the right type; it also stores the
   * argument in value1, records the method and sets pc to the argument count.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4: 
      // A type mismatch returns a negative code and leaves context unchanged, so the caller can
      // report the bad argument instead of calling apply1.
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      if (!(arg instanceof main1)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Two-argument dispatch, following the same cast-then-invoke pattern as apply1 and using the
   * values checked by match2.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply2(method, arg1, arg2);
      case 3: 
        this.$main.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      // Selector 4 also appears in apply1, so lookupInFormEnvironment can be called with or
      // without the second argument.
      case 4: 
        return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 7: 
        this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        // The lookup result is passed back as is, with no boxing or Values wrapping.
        return this.$main.lookupHandler(arg1, arg2);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Only selectors 3, 4 and 7 check a type here, and only the first argument, which must be a
   * Symbol; the second argument is always stored unchecked.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      // pc records the argument count, 2 here, matching the apply2 entry that should run.
      context.pc = 2;
      return 0;
    case 4: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selectors 14 and 15 cast their arguments as dispatchEvent and dispatchGenericEvent take them,
   * but match4 checks them one place over (main1, then Component), so a call that passes match4
   * fails at the cast of its second argument, a Component, to String.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 9: 
        // All four arguments reach addToComponents uncast, because match4 stores them for selector
        // 9 without any checks.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
        return this.$main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 15: 
        // Converts the third argument with Scheme truthiness: only Boolean.FALSE becomes false.
        // For example, null, 0 and an empty string all become true.
        this.$main.dispatchGenericEvent((Component)arg1, (String)arg2, arg3 != Boolean.FALSE, (Object[])arg4);
        return Values.empty;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Checks arguments left to right and stops at the first mismatch. The code grows by one per
   * position, for example -786430 when the second argument fails. Fields filled before the failure
   * stay written; if arg1 is a main1 and arg2 is not a Component, value1 is already set when it
   * returns.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14: 
      if (!(arg1 instanceof main1)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof String)) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      // Sets pc only once all four checks pass, so a partly filled context never has pc set by
      // this call.
      context.pc = 4;
      return 0;
    case 15: 
      if (!(arg1 instanceof main1)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      // The fourth argument of selector 15 is accepted unchecked; apply4 still casts it to Object[]
      // and a wrong type fails there with ClassCastException.
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * No-argument dispatch, which declares Throwable instead of catching it, so target exceptions
   * reach the caller unwrapped. The lambda cases are static and do not touch $main; the others
   * need it set.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 17: 
      return main1.lambda2();
    case 18: 
      // Runs the screen's definition step through $main and returns Values.empty in place of a
      // result.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return main1.lambda3();
    case 20: 
      // Returns whatever main1$Initialize produces, unlike $define, whose result is replaced with
      // Values.empty.
      return this.$main.main1$Initialize();
    case 21: 
      return main1.lambda4();
    case 22: 
      return main1.lambda5();
    case 23: 
      return main1.lambda6();
    case 24: 
      return main1.lambda7();
    case 25: 
      return main1.lambda8();
    case 26: 
      return main1.lambda9();
    case 27: 
      return main1.lambda10();
    case 28: 
      return main1.lambda11();
    case 29: 
      // Event handlers such as the Quiz click methods share this table with the lambdas, each
      // under its own selector.
      return this.$main.Quiz_1$Click();
    case 30: 
      return main1.lambda12();
    case 31: 
      return main1.lambda13();
    case 32: 
      return main1.lambda14();
    case 33: 
      return main1.lambda15();
    case 34: 
      return this.$main.Quiz_2$Click();
    case 35: 
      return main1.lambda16();
    case 36: 
      return main1.lambda17();
    case 37: 
      return main1.lambda18();
    case 38: 
      return main1.lambda19();
    case 39: 
      return this.$main.Quiz_3$Click();
    case 40: 
      return main1.lambda20();
    case 41: 
      return main1.lambda21();
    case 42: 
      return main1.lambda22();
    case 43: 
      return main1.lambda23();
    case 44: 
      return this.$main.Quiz_4$Click();
    case 45: 
      return main1.lambda24();
    case 46: 
      return main1.lambda25();
    case 47: 
      return main1.lambda26();
    case 48: 
      return main1.lambda27();
    case 49: 
      return this.$main.Quiz_5$Click();
    case 50: 
      return main1.lambda28();
    case 51: 
      return main1.lambda29();
    case 52: 
      return main1.lambda30();
    case 53: 
      return main1.lambda31();
    case 54: 
      return this.$main.Quiz_6$Click();
    case 55: 
      return main1.lambda32();
    case 56: 
      return main1.lambda33();
    case 57: 
      // The highest selector handled here; a new no-argument target needs a case in both apply0
      // and match0.
      return this.$main.Facebook_Interstitial1$AdLoaded();
    }
  }
  
  /**
   * Takes every selector from 17 to 57 without checks, since there are no arguments to test; it
   * only records the method and sets pc to 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  // Rethrows any throwable unchecked, so callers need not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so it adds no runtime check and the original
    // throwable is thrown. The RuntimeException return type lets callers write throw rethrow$(...)
    // and end their catch blocks with a throw.
    throw (T)thrown;
  }
}
