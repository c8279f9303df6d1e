/*
 * Launches the login screen under Robolectric and prints its visible text views. When the contact
 * system property is given, it then logs in with that contact and the password property, which
 * defaults to empty, and prints whichever screen follows. The two print methods walk the window's
 * view tree depth first, so lines appear in layout order.
 */
package com.garvovik.dell.diverseyexpress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not a test: the README's command to start the app, `mvn -B test -Dtest=LaunchApp`. It starts the
 * API stand-in, launches the login screen under Robolectric and prints what the screen shows. With
 * -Dcontact=... -Dpassword=... it then logs in and prints the screen that opens.
 */
public class LaunchApp extends AppTestBase {
    @Test
    public void run() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        print(login);
        String contact = System.getProperty("contact");
        if (contact != null) {
            // A null intent means no next screen was started. The login screen is then printed
            // again to show its field errors.
            Intent next = logIn(contact, System.getProperty("password", ""));
            if (next == null) {
                print(login);
            } else {
                print(Robolectric.buildActivity(DrawerActivity.class, next).setup().get());
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children, so only what a user
        // would see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field is shown by its hint in parentheses, and an error set on the field is
            // appended after "  ! ".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(view.getClass().getSimpleName() + ": " + shown + (text.getError() != null ? "  ! " + text.getError() : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
