// Stand-in for Kawa's gnu.expr.ModuleBody: the match and apply steps of a compiled module.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Match code for the wrong number of arguments: it names no argument. */
  static final int WRONG_ARG_COUNT = -1;

  /**
   * These defaults throw AbstractMethodError here, whereas Kawa's apply defaults fall back to
   * applyN.
   */
  public Object apply0(ModuleMethod pr) throws Throwable { throw unhandled(pr); }
  public Object apply1(ModuleMethod pr, Object arg1) throws Throwable { throw unhandled(pr); }
  public Object apply2(ModuleMethod pr, Object arg1, Object arg2) throws Throwable { throw unhandled(pr); }
  public Object apply4(ModuleMethod pr, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unhandled(pr); }
  public int match0(ModuleMethod mm, CallContext ctx) { return WRONG_ARG_COUNT; }
  public int match1(ModuleMethod mm, Object arg1, CallContext ctx) { return WRONG_ARG_COUNT; }
  public int match2(ModuleMethod mm, Object arg1, Object arg2, CallContext ctx) { return WRONG_ARG_COUNT; }
  public int match4(ModuleMethod mm, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return WRONG_ARG_COUNT; }

  static Error unhandled(ModuleMethod pr) {
    return new AbstractMethodError("no procedure '" + pr.name + "'");
  }
}
