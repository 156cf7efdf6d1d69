// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, called through the module's
// matchN (which checks the arguments) and then its applyN.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;

  /** name and numArgs are taken as Kawa takes them; the module's matchN alone decides a call. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
  }

  public Object applyN(Object[] args)
    throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    switch (args.length)
    {
    case 0: 
      code = module.match0(this, context);
      break;
    case 1: 
      code = module.match1(this, args[0], context);
      break;
    case 2: 
      code = module.match2(this, args[0], args[1], context);
      break;
    case 4: 
      code = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    // Three, or more than four, arguments are refused here. Kawa routes them through match3 and
    // matchN.
    default: 
      code = ModuleBody.NO_MATCH;
    }
    if (code != 0) {
      throw new IllegalArgumentException("call of procedure " + selector + " refused: " + code);
    }
    switch (context.pc)
    {
    case 0: 
      return module.apply0(this);
    case 1: 
      return module.apply1(this, context.value1);
    case 2: 
      return module.apply2(this, context.value1, context.value2);
    default: 
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
