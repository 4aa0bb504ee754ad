/*
 * Builds a screen of nine labels and five buttons from recorded instructions, and routes their
 * events to handlers kept in a symbol table. run() only records: component creators, event
 * registrations and after-creation thunks go into lists, and handlers go into formEnvironment
 * under names such as Botão1$Click. $define(), which Form.onCreate calls before it dispatches
 * Initialize, replays those lists in a fixed order. The dispatcher then calls back into
 * dispatchEvent or dispatchGenericEvent, which find a handler by name and run it through
 * runHandler. A failure during construction or inside a handler ends in processException, which
 * logs the message and shows a toast.
 */
package valvadex.ai_vicregia1999.TerraUniverso;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** Screen36: run() records its components, events and steps, $define() makes them. Texts are placeholders. */
public class Screen36 extends Form implements Runnable {
  /** The running screen, which the static lambdas use. */
  public static Screen36 Screen36;
  /** Frame for the static lambdas; its $main is never set. */
  static final Screen36$frame staticFrame = new Screen36$frame();
  /**
   * The constructor sets this frame's $main to this screen, unlike staticFrame's. The
   * ModuleMethods that handler() binds use this frame.
   */
  public final Screen36$frame frame = new Screen36$frame();
  /**
   * Holds the screen itself, every component and every handler, each under its symbol. Looking up
   * a name that is not bound gives Boolean.FALSE, not null.
   */
  public final Map<Symbol, Object> formEnvironment = new HashMap<>();
  public final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * handler() fills this with { componentName, eventName } pairs, and lambda2 reads it to register
   * each pair with EventDispatcher.
   */
  public final List<Object[]> eventsToRegister = new ArrayList<>();
  /**
   * Each row is { container name, class, field name, init thunk }, and rows keep the order in
   * which the views are added to the layout.
   */
  public final List<Object[]> componentsToCreate = new ArrayList<>();
  /**
   * run() adds nothing here, so the first loop in $define does nothing when this screen starts.
   */
  public final List<Object[]> globalVarsToCreate = new ArrayList<>();
  /**
   * These thunks run last in $define, once every component exists and has been initialised.
   */
  public final List<Object> formDoAfterCreation = new ArrayList<>();
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9;
  public Button Botão1, Botão2, Botão3, Botão4, Botão5;

  public Screen36() {
    frame.$main = this;
  }

  /**
   * This method only records. Nothing is created until $define replays the lists. The order of the
   * component() calls is the order of the views on screen, and each selector picks the
   * zero-argument thunk that runs after all components exist.
   */
  public void run() {
    addToFormDoAfterCreation(new ModuleMethod(staticFrame, 18, null, 0));
    addToFormDoAfterCreation(new ModuleMethod(staticFrame, 21, null, 0));
    component(Label.class, "Label1", 24);
    component(Label.class, "Label2", 26);
    component(Label.class, "Label3", 28);
    component(Label.class, "Label4", 30);
    component(Label.class, "Label5", 32);
    component(Button.class, "Botão1", 34);
    component(Button.class, "Botão2", 37);
    component(Button.class, "Botão3", 40);
    component(Button.class, "Botão4", 43);
    component(Label.class, "Label6", 46);
    component(Label.class, "Label7", 48);
    component(Label.class, "Label8", 50);
    component(Button.class, "Botão5", 52);
    component(Label.class, "Label9", 55);
    // Handlers bind to the instance frame, whereas component thunks and after-creation steps use
    // staticFrame.
    handler("Screen36", "Initialize", 22);
    handler("Botão1", "Click", 35);
    handler("Botão2", "Click", 38);
    handler("Botão3", "Click", 41);
    handler("Botão4", "Click", 44);
    handler("Botão5", "Click", 53);
  }

  private void component(Class<?> type, String name, int selector) {
    // Every component is placed in Screen36 itself, and $define later resolves that name to this
    // screen.
    addToComponents("Screen36", type, name, new ModuleMethod(staticFrame, selector, null, 0));
  }

  private void handler(String componentName, String eventName, int selector) {
    // The key is componentName$eventName, for example Botão1$Click, which is the same symbol
    // lookupHandler builds when the event arrives. Symbol.valueOf gives one object per name, and
    // that is what lets the HashMap find the key again.
    Symbol name = Symbol.valueOf(componentName + "$" + eventName);
    addToEvents(componentName, eventName);
    addToFormEnvironment(name, new ModuleMethod(frame, selector, name, 0));
  }

  public void $define() {
    // This is set before run() because the static lambdas reach the screen only through this
    // field.
    Screen36 = this;
    // This is bound first because each component constructor receives whatever is found under the
    // component's container name, and here that name is always Screen36.
    addToFormEnvironment(Symbol.valueOf("Screen36"), this);
    run();
    try {
      // Each global gets its value from its own thunk, in insertion order.
      for (Object[] var : globalVarsToCreate)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
      // Creation goes through reflection. The class needs a public constructor taking a Form, and
      // the name must match a public field of this class. Otherwise getField or getConstructor
      // throws, and every later step of $define is skipped.
      for (Object[] c : componentsToCreate) {
        Object component = ((Class<?>) c[1]).getConstructor(Form.class)
            .newInstance(lookupInFormEnvironment(Symbol.valueOf((String) c[0])));
        Screen36.class.getField((String) c[2]).set(this, component);
        addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
      }
      // The init thunks run in a second pass so that any of them can refer to any component, even
      // one listed later.
      for (Object[] c : componentsToCreate)
        ((ModuleMethod) c[3]).apply0();
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).apply0();
    } catch (Throwable e) {
      // One failure aborts all later steps, and the screen keeps whatever was already made.
      processException(e);
    }
  }

  static Object lambda2() {
    // This registers every recorded event with this screen as its form. Without it, no Click or
    // Initialize reaches dispatchEvent.
    for (Object[] event : Screen36.eventsToRegister)
      EventDispatcher.registerEventForDelegation(Screen36, (String) event[0], (String) event[1]);
    return Values.empty;
  }

  // Each odd lambda is the REPL's twin of the even one after it.
  static Object lambda3() { return lambda4(); }
  static Object lambda4() {
    Screen36.Title("Screen36");
    return Values.empty;
  }

  static Object lambda5() { return lambda6(); }
  static Object lambda6() { return text(Screen36.Label1, "Label1"); }

  static Object lambda7() { return lambda8(); }
  static Object lambda8() { return text(Screen36.Label2, "Label2"); }

  static Object lambda9() { return lambda10(); }
  static Object lambda10() { return text(Screen36.Label3, "Label3"); }

  static Object lambda11() { return lambda12(); }
  static Object lambda12() { return text(Screen36.Label4, "Label4"); }

  static Object lambda13() { return lambda14(); }
  static Object lambda14() { return text(Screen36.Label5, "Label5"); }

  static Object lambda15() { return lambda16(); }
  static Object lambda16() { return text(Screen36.Botão1, "Botão1"); }

  static Object lambda17() { return lambda18(); }
  static Object lambda18() { return text(Screen36.Botão2, "Botão2"); }

  static Object lambda19() { return lambda20(); }
  static Object lambda20() { return text(Screen36.Botão3, "Botão3"); }

  static Object lambda21() { return lambda22(); }
  static Object lambda22() { return text(Screen36.Botão4, "Botão4"); }

  static Object lambda23() { return lambda24(); }
  static Object lambda24() { return text(Screen36.Label6, "Label6"); }

  static Object lambda25() { return lambda26(); }
  static Object lambda26() { return text(Screen36.Label7, "Label7"); }

  static Object lambda27() { return lambda28(); }
  static Object lambda28() { return text(Screen36.Label8, "Label8"); }

  static Object lambda29() { return lambda30(); }
  static Object lambda30() { return text(Screen36.Botão5, "Botão5"); }

  static Object lambda31() { return lambda32(); }
  static Object lambda32() { return text(Screen36.Label9, "Label9"); }

  /**
   * The init thunks share this helper. It accepts Buttons too, because Button extends Label.
   */
  static Object text(Label component, String text) {
    component.Text(text);
    return Values.empty;
  }

  public Object Screen36$Initialize() {
    androidLogForm("Screen36 Initialize");
    return Values.empty;
  }

  /**
   * Each Click sets the screen title to the current text of the button that was clicked.
   */
  public Object Botão1$Click() { Title(Botão1.Text()); return Values.empty; }
  public Object Botão2$Click() { Title(Botão2.Text()); return Values.empty; }
  public Object Botão3$Click() { Title(Botão3.Text()); return Values.empty; }
  public Object Botão4$Click() { Title(Botão4.Text()); return Values.empty; }
  public Object Botão5$Click() { Title(Botão5.Text()); return Values.empty; }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // A name that is not bound gives FALSE. For example, a lookup of x before anything adds x
    // returns false.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // This is true whenever the key exists, even if the bound value is null or FALSE, so it can
    // tell those cases apart from an unbound name where a plain lookup cannot.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    eventsToRegister.add(new Object[] { component, event });
  }

  public void addToComponents(Object container, Object type, Object name, Object thunk) {
    componentsToCreate.add(new Object[] { container, type, name, thunk });
  }

  public void addToGlobalVars(Object var, Object thunk) {
    globalVarsToCreate.add(new Object[] { var, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // String concatenation uses toString, so Symbols and Strings both work: Botão1 with Click
    // gives the symbol Botão1$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The event counts as handled only when the component name is bound to this very object
    // (compared by ==) and runHandler finds a ModuleMethod. Rebinding Botão2 to any other value
    // makes its Clicks go unhandled.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component && runHandler(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The component and the notAlreadyHandled flag come before the event's own arguments, so a
    // Click with no arguments gives { button, flag }.
    Object[] all = Stream.concat(Stream.of(component, notAlreadyHandled), Arrays.stream(args)).toArray();
    // The handler name is any$ plus the class's simple name plus $ and the event name, so a Button
    // Click looks up any$Button$Click. The result is ignored.
    runHandler(lookupHandler("any$" + getSimpleName(component), eventName), all);
  }

  /** Tells whether the handler ran; what it throws is reported. */
  private boolean runHandler(Object handler, Object[] args) {
    // Anything other than a ModuleMethod, including the FALSE returned for an unbound name, means
    // there is no handler.
    if (!(handler instanceof ModuleMethod))
      return false;
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
    // The event counts as handled even when the handler threw.
    return true;
  }

  public void androidLogForm(Object message) {
    Log.i("Screen36", String.valueOf(message));
  }

  public void sendError(Object error) {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex) {
    // A Throwable contributes its message, which may be null and then prints as the word null. Any
    // other object is reported as it is.
    Object message = ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex;
    Log.e("Screen36", String.valueOf(message));
    sendError(message);
  }

  public String getSimpleName(Object object) {
    // This throws NullPointerException for null.
    return object.getClass().getSimpleName();
  }
}
