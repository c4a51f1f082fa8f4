package com.lormelix.kpopboybandkeyboard;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the keyboard service as the system does: a window token, a text field of an app's screen
 * bound to it, and its window shown, which builds the input view.
 */
public class KeyboardHarness {
    public final SoftKeyboard ime;
    public final EditText field;

    public final List<KeyEvent> sentKeys = new ArrayList<>();
    /**
     * Set, the field's connection answers no extracted text, as some editors do.
     */
    public boolean noExtractedText;

    public KeyboardHarness(int imeOptions) {
        // The preview popup is static: one left showing by an earlier test's window is dropped.
        KeyboardUtil.popup = null;
        ime = Robolectric.setupService(SoftKeyboard.class);
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(app);
        app.setContentView(field);
        field.requestFocus();
        if (imeOptions != EditorInfo.IME_NULL) {
            // a single-line field with an IME action; a multi-line one asks for a plain Enter
            field.setSingleLine(true);
            field.setImeOptions(imeOptions);
        }
        EditorInfo info = new EditorInfo();
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        android.window.WindowContextController controller = ReflectionHelpers.getField(ime, "mController");
        controller.mAttachedToDisplayArea = 1;
        impl.attachToken(new Binder());
        impl.startInput(new InputConnectionWrapper(field.onCreateInputConnection(info), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sentKeys.add(event);
                return super.sendKeyEvent(event);
            }

            @Override
            public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
                return noExtractedText ? null : super.getExtractedText(request, flags);
            }
        }, info);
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

    /**
     * A click, then the main looper runs: dialog buttons deliver their click through it, and
     * ButterKnife's listeners take clicks again only once it has run.
     */
    public static void click(View view) {
        view.performClick();
        idle();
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
