// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module's frame overrides these for the
// selectors it lists; here they refuse every other call.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw refused(method);
  }

  public Object apply1(ModuleMethod method, Object arg)
  {
    throw refused(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    throw refused(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    throw refused(method);
  }

  static IllegalArgumentException refused(ModuleMethod method)
  {
    return new IllegalArgumentException("no procedure " + method.selector + " for these arguments");
  }
}
