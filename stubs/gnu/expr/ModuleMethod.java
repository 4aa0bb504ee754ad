// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  /** Match code for an argument of the wrong type, less its 1-based position. */
  static final int BAD_TYPE = -786432;
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  /**
   * This stub ignores numArgs, whereas Kawa's ModuleMethod stores it and uses it in arity checks.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    Object[] a = java.util.Arrays.copyOf(args, 4);
    int code = switch (args.length) {
      case 0 -> module.match0(this, ctx);
      case 1 -> module.match1(this, a[0], ctx);
      case 2 -> module.match2(this, a[0], a[1], ctx);
      case 4 -> module.match4(this, a[0], a[1], a[2], a[3], ctx);
      default -> ModuleBody.WRONG_ARG_COUNT;
    };
    int argno = code - BAD_TYPE;
    if (argno > 0 && argno <= args.length)
      throw new WrongType(null, String.valueOf(name), argno, args[argno - 1]);
    if (code != 0)
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to '" + name + "'");
    return switch (ctx.pc) {
      case 0 -> module.apply0(this);
      case 1 -> module.apply1(this, ctx.value1);
      case 2 -> module.apply2(this, ctx.value1, ctx.value2);
      default -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    };
  }
}
