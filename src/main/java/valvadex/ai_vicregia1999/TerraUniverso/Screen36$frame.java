/*
 * Routes calls on ModuleMethod objects to Screen36 by their integer selector, grouped by how many
 * arguments each call takes. Each matchN method checks whether a selector takes N arguments,
 * stores the arguments, the method and the count in the CallContext, and returns 0. Each applyN
 * method then runs the selected code and returns its result. Instance members are reached through
 * the $main field, while lambdas are called statically on Screen36. Members that return nothing
 * yield Values.empty, so every path gives the caller an object, and selectors not handled here
 * fall through to ModuleBody's own versions.
 */
package valvadex.ai_vicregia1999.TerraUniverso;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen36$frame extends ModuleBody {
	/**
	 * Screen36 instance that instance-member selectors act on; if it is null, cases such as 19, 22
	 * and the button clicks throw NullPointerException, while the static lambda cases still run.
	 */
	Screen36 $main;
  /**
   * Zero-argument calls: selectors 18 to 55 each map to either a static Screen36 lambda or a
   * member of $main, e.g. selector 35 runs Botão1$Click on $main and returns its result.
   */
  public Object apply0(ModuleMethod pr) throws Throwable {
    switch (pr.selector) {
    case 18:
      return Screen36.lambda2();
    case 19:
      // $define returns nothing, so Values.empty is returned to give the caller an object.
      $main.$define();
      return Values.empty;
    case 20:
      return Screen36.lambda3();
    case 21:
      return Screen36.lambda4();
    case 22:
      return $main.Screen36$Initialize();
    case 23:
      return Screen36.lambda5();
    case 24:
      return Screen36.lambda6();
    case 25:
      return Screen36.lambda7();
    case 26:
      return Screen36.lambda8();
    case 27:
      return Screen36.lambda9();
    case 28:
      return Screen36.lambda10();
    case 29:
      return Screen36.lambda11();
    case 30:
      return Screen36.lambda12();
    case 31:
      return Screen36.lambda13();
    case 32:
      return Screen36.lambda14();
    case 33:
      return Screen36.lambda15();
    case 34:
      return Screen36.lambda16();
    case 35:
      return $main.Botão1$Click();
    case 36:
      return Screen36.lambda17();
    case 37:
      return Screen36.lambda18();
    case 38:
      return $main.Botão2$Click();
    case 39:
      return Screen36.lambda19();
    case 40:
      return Screen36.lambda20();
    case 41:
      return $main.Botão3$Click();
    case 42:
      return Screen36.lambda21();
    case 43:
      return Screen36.lambda22();
    case 44:
      return $main.Botão4$Click();
    case 45:
      return Screen36.lambda23();
    case 46:
      return Screen36.lambda24();
    case 47:
      return Screen36.lambda25();
    case 48:
      return Screen36.lambda26();
    case 49:
      return Screen36.lambda27();
    case 50:
      return Screen36.lambda28();
    case 51:
      return Screen36.lambda29();
    case 52:
      return Screen36.lambda30();
    case 53:
      return $main.Botão5$Click();
    case 54:
      return Screen36.lambda31();
    case 55:
      return Screen36.lambda32();
    }
    // Any selector not listed here, including the ones that take arguments, is handed to
    // ModuleBody's default handling.
    return super.apply0(pr);
  }

  /**
   * Accepts every selector that apply0 handles, with no type checks, since none of them takes an
   * argument.
   */
  public int match0(ModuleMethod mm, CallContext ctx) {
    switch (mm.selector) {
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
      ctx.proc = mm;
      // pc records the argument count, 0 here, matching the apply0 entry point.
      ctx.pc = 0;
      return 0;
    }
    return super.match0(mm, ctx);
  }

  /**
   * One-argument calls. Arguments that need a specific type are cast first, and a
   * ClassCastException becomes a WrongType naming the hyphenated procedure and the 1-based
   * argument position, e.g. a non-Bundle passed to selector 2 reports "onCreate", argument 1.
   */
  public Object apply1(ModuleMethod pr, Object arg1) throws Throwable {
    switch (pr.selector) {
    case 1:
      return $main.getSimpleName(arg1);
    case 2: {
      Bundle bundle;
      try {
        bundle = (Bundle) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      $main.onCreate(bundle);
      return Values.empty;
    }
    case 3:
      $main.androidLogForm(arg1);
      return Values.empty;
    // Selector 5 also appears in apply2: lookup-in-form-environment can take one or two arguments,
    // and the two-argument form passes its second argument on to the lookup.
    case 5: {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol);
    }
    case 7: {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE so that an object is returned.
      return $main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
    }
    case 12:
      $main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    case 13:
      $main.sendError(arg1);
      return Values.empty;
    case 14:
      $main.processException(arg1);
      return Values.empty;
    }
    return super.apply1(pr, arg1);
  }

  // Non-zero results (-786431, -786430, ...) report which argument has the wrong type.
  public int match1(ModuleMethod mm, Object arg1, CallContext ctx) {
    switch (mm.selector) {
    // These selectors take any value, so the argument is stored without a check.
    case 1:
    case 3:
    case 12:
    case 13:
      ctx.value1 = arg1;
      ctx.proc = mm;
      ctx.pc = 1;
      return 0;
    case 2:
      if (arg1 instanceof Screen36) {
        ctx.value1 = arg1;
        ctx.proc = mm;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    case 5:
    case 7:
      if (arg1 instanceof Symbol) {
        ctx.value1 = arg1;
        ctx.proc = mm;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    case 14:
      if (arg1 instanceof Screen36) {
        ctx.value1 = arg1;
        ctx.proc = mm;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(mm, arg1, ctx);
  }

  /**
   * Two-argument calls; only the first argument of selectors 4, 5 and 8 is cast to Symbol, and
   * arg2 is always passed on as given.
   */
  public Object apply2(ModuleMethod pr, Object arg1, Object arg2) throws Throwable {
    switch (pr.selector) {
    case 4: {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 5: {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol, arg2);
    }
    case 8: {
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, 
      arg2);
      return Values.empty;
    }
    case 9:
      $main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11:
      $main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17:
      return $main.lookupHandler(arg1, arg2);
    }
    return super.apply2(pr, arg1, arg2);
  }

  /**
   * Selectors 4, 5 and 8 reject a non-Symbol first argument before touching ctx, so ctx is left
   * unchanged on failure and -786431 reports argument 1.
   */
  public int match2(ModuleMethod mm, Object arg1, Object arg2, CallContext ctx) {
    switch (mm.selector) {
    case 4:
    case 5:
    case 8:
      if (! (arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = mm;
      ctx.pc = 2;
      return 0;
    // These selectors take any two values, so both are stored without checks.
    case 9:
    case 11:
    case 17:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = mm;
      ctx.pc = 2;
      return 0;
    }
    return super.match2(mm, arg1, arg2, ctx);
  }

  /**
   * Four-argument calls. Selector 10 passes all four values on unchanged, while 15 and 16 cast
   * each typed argument in order and stop at the first failure; for 15, a Component, a String,
   * then an Integer raises WrongType for argument 3.
   */
  public Object apply4(ModuleMethod pr, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (pr.selector) {
    case 10:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15: {
      Component component;
      try {
        component = (Component) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String) arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String) arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[]) arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean result of dispatchEvent is boxed so that an object is returned.
      return $main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
    }
    case 16: {
      Component component;
      try {
        component = (Component) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try {
        eventName = (String) arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Any value other than #f counts as true
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      try {
        args = (Object[]) arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // dispatchGenericEvent returns nothing, so Values.empty follows as the result.
      $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    }
    // Unlisted four-argument selectors go to ModuleBody's default handling.
    return super.apply4(pr, arg1, arg2, arg3, arg4);
  }

  /**
   * Selector 10 accepts any four values; pc set to 4 marks a four-argument call to be run by
   * apply4.
   */
  public int match4(ModuleMethod mm, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (mm.selector) {
    case 10:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = mm;
      ctx.pc = 4;
      return 0;
    case 15:
      if (arg1 instanceof Screen36) {
        ctx.value1 = arg1;
        if (!(arg2 instanceof Component)) return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof String)) return -786428;
        ctx.value4 = arg4;
        ctx.proc = mm;
        ctx.pc = 4;
        return 0;
      }
      return -786431;
    case 16:
      if (arg1 instanceof Screen36) {
        ctx.value1 = arg1;
        if (!(arg2 instanceof Component)) return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = mm;
        ctx.pc = 4;
        return 0;
      }
      return -786431;
    }
    // Any other selector is left to ModuleBody's own matching.
    return super.match4(mm, arg1, arg2, arg3, arg4, ctx);
  }
}
