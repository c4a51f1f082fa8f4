package com.lormelix.kpopboybandkeyboard;

import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the keyboard service as the system does: a window token, a text field bound to it, and
 * its window shown, which builds the input view.
 */
public class KeyboardHarness {
    public final SoftKeyboard ime;
    public final EditText field;

    public KeyboardHarness(int imeOptions) {
        ime = Robolectric.setupService(SoftKeyboard.class);
        field = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo info = new EditorInfo();
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        android.window.WindowContextController controller = ReflectionHelpers.getField(ime, "mController");
        controller.mAttachedToDisplayArea = 1;
        impl.attachToken(new Binder());
        impl.startInput(field.onCreateInputConnection(info), info);
        info.imeOptions = imeOptions;
        ime.showWindow(true);
        idle();
    }

    public KeyboardHarness() {
        this(EditorInfo.IME_NULL);
    }

    public View find(int id) {
        return ime.getWindow().getWindow().getDecorView().findViewById(id);
    }

    public String text() {
        return field.getText().toString();
    }

    public void type(String keys) {
        for (char c : keys.toCharArray()) {
            ime.onKey(c, null);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work that ends on another thread.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            SystemClock.sleep(10);
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }
}
