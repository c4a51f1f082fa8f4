/*
 * Resolves the entry points from the manifest instead of naming classes, so the test follows
 * whatever the manifest declares. It launches the activity and prints its buttons. It then
 * attaches the keyboard service to a token and a field's input connection, shows its window, and
 * prints the keys grouped into rows.
 */
package com.lormelix.kpopboybandkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.TreeMap;

/**
 * The README's start: Android's part is played by Robolectric. Starts the activity that the
 * manifest's launcher intent resolves to and the input method service that the manifest declares,
 * bound to a text field, and prints what a user sees of them.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // setPackage limits resolution to this app, so another app's launcher activity cannot
        // match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo home = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // setup drives the activity through create, start and resume, so its layout is built
        // before printing.
        Activity activity = Robolectric.buildActivity(Class.forName(home.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        System.out.println("== " + activity.getTitle());
        printButtons(activity.getWindow().getDecorView());

        // Input method services declare an intent filter for the android.view.InputMethod action,
        // and that filter is what finds the keyboard service here.
        ResolveInfo ime = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(new Intent("android.view.InputMethod").setPackage(activity.getPackageName()), 0);
        SoftKeyboard keyboard = Robolectric.setupService(Class.forName(ime.serviceInfo.name).asSubclass(SoftKeyboard.class));
        EditText field = new EditText(activity);
        EditorInfo info = new EditorInfo();
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) keyboard.onCreateInputMethodInterface();
        android.window.WindowContextController controller = ReflectionHelpers.getField(keyboard, "mController");
        controller.mAttachedToDisplayArea = 1;
        // Same order as KeyboardHarness: attach the token, then start input, then show the window.
        impl.attachToken(new Binder());
        impl.startInput(field.onCreateInputConnection(info), info);
        keyboard.showWindow(true);
        System.out.println("== " + ime.serviceInfo.loadLabel(activity.getPackageManager()) + " (window showing: " + keyboard.getWindow().isShowing() + ")");
        Map<Integer, StringBuilder> rows = new TreeMap<>();
        for (Keyboard.Key key : SoftKeyboard.mLatinKeyboardView.getKeyboard().getKeys()) {
            // TreeMap keeps rows sorted by key.y in ascending order, so the top row prints first;
            // keys sharing a y join one row in getKeys order.
            StringBuilder row = rows.computeIfAbsent(key.y, y -> new StringBuilder());
            // A key without a label prints a name derived from its first code.
            row.append(key.label != null ? key.label : iconName(key.codes[0])).append(' ');
        }
        for (StringBuilder row : rows.values()) {
            System.out.println("  " + row.toString().trim());
        }
    }

    private static String iconName(int code) {
        switch (code) {
            case -1: return "[shift]";
            case -5: return "[delete]";
            case -4: return "[enter]";
            case 32: return "[space]";
            // Any other code prints as its number, so -2 gives "[-2]".
            default: return "[" + code + "]";
        }
    }

    private static void printButtons(View view) {
        // Walks the tree depth first and prints each Button's text in child order; a Button is not
        // descended into.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
