/*
 * Robolectric tests that start Screen36 as an activity and check what it leaves: the views, the
 * title and the Initialize log. They also check that button clicks retitle the screen and that
 * handlers bound through the instance frame run or fail as expected. Each test gets a fresh
 * activity. views is the vertical layout that Form puts first under the content view, so child i
 * is the i-th component in creation order.
 */
package valvadex.ai_vicregia1999.TerraUniverso;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen36Test {
  Screen36 screen = Robolectric.buildActivity(Screen36.class).setup().get();
  ViewGroup views = (ViewGroup) screen.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);

  String text(int i) {
    return ((TextView) views.getChildAt(i)).getText().toString();
  }

  Object call(int selector, Object... args) throws Throwable {
    // Each procedure is named p plus its selector, and error messages quote that name, for example
    // 'p4'.
    return new ModuleMethod(screen.frame, selector, "p" + selector, 0).applyN(args);
  }

  @Test
  public void startShowsTitleAndComponentsAndInitializes() {
    String[] names = "Label1 Label2 Label3 Label4 Label5 Botão1 Botão2 Botão3 Botão4 Label6 Label7 Label8 Botão5 Label9".split(" ");
    for (int i = 0; i < 14; i++) assertEquals(names[i], text(i));
    assertEquals("Screen36", screen.getTitle());
    assertEquals(1, ShadowLog.getLogsForTag("Screen36").stream().filter(l -> l.msg.equals("Screen36 Initialize")).count());
  }

  @Test
  public void eachButtonSetsTheTitleToItsText() {
    // Children 5 to 8 are Botão1 to Botão4, and child 12 is Botão5.
    for (int i : new int[] { 5, 6, 7, 8, 12 }) {
      views.getChildAt(i).performClick();
      assertEquals(text(i), screen.getTitle());
    }
  }

  @Test
  public void environmentsThroughTheFrame() throws Throwable {
    Symbol x = Symbol.valueOf("x");
    // Before x is bound, both probes give false.
    assertEquals(false, call(7, x));
    assertEquals(false, call(5, x));
    call(4, x, 1);
    assertEquals(true, call(7, x));
    assertEquals(1, call(5, x, 0));
    assertEquals(0, call(5, Symbol.valueOf("y"), 0));
    call(8, x, 2);
    assertEquals(2, screen.globalVarEnvironment.get(x));
    // A String where a Symbol is expected makes applyN throw WrongType naming argument 1.
    assertEquals("argument #1 (x) to 'p4' has the wrong type", assertThrows(WrongType.class, () -> call(4, "x", 1)).getMessage());
  }

  @Test
  public void handlers() throws Throwable {
    // Selector 1 wants an argument: this Click throws.
    call(4, Symbol.valueOf("Botão1$Click"), new ModuleMethod(screen.frame, 1, "p1", 1));
    views.getChildAt(5).performClick();
    assertEquals("wrong number of arguments (0) to 'p1'", ShadowToast.getTextOfLatestToast());
    // Botão2 is bound to 0: its Click does not run, and add-to-events (9), run as the generic handler, records that.
    call(4, Symbol.valueOf("Botão2"), 0);
    call(4, Symbol.valueOf("any$Button$Click"), new ModuleMethod(screen.frame, 9, "p9", 2));
    views.getChildAt(6).performClick();
    assertEquals("Screen36", screen.getTitle());
    // run()'s handler() calls record six events, so the generic handler's record lands at index 6,
    // holding the clicked button and notAlreadyHandled set to true.
    assertArrayEquals(new Object[] { screen.Botão2, true }, screen.eventsToRegister.get(6));
  }
}
