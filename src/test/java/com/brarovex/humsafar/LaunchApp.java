/*
 * Opens one screen in Robolectric as a launcher would, after signing up a user, and prints every
 * visible non-empty text on it by walking the view tree from the window's decor view. System
 * properties choose the screen, the signed-in name, a partner passed as the userObject extra and a
 * page address passed as WEB_URL_TYPE.
 */
package com.brarovex.humsafar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does and prints the texts of the screen. Run with
 * mvn test -Dtest=LaunchApp [-Dactivity=class] [-Duser=name] [-Dpartner=name] [-Durl=address of a web page].
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Fixtures.signUp(System.getProperty("user", "demo"));
        String activity = System.getProperty("activity", "");
        // With no activity property, the package's launch intent is used, so the screen is
        // whichever one the manifest marks for the launcher.
        Intent intent = activity.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(activity));
        String partner = System.getProperty("partner", "");
        if (!partner.isEmpty()) {
            intent.putExtra("userObject", Fixtures.otherUser(partner));
        }
        if (!System.getProperty("url", "").isEmpty()) {
            intent.putExtra("WEB_URL_TYPE", System.getProperty("url"));
        }
        // The class named by the intent's component must extend Activity, or asSubclass throws
        // ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getName());
        print(shown.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Stops at any view that is not VISIBLE, so INVISIBLE and GONE subtrees print nothing;
        // buttons are TextViews, so their labels print too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
