package com.cysatra.drawsupercars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// El arranque de la app bajo Robolectric, su anfitrion (no es una prueba):
//   mvn test -Dtest=StartApp
// Hace lo que hace Android: SupercarsApp del manifiesto, la actividad LAUNCHER, y el Intent que esta lanza.
// Guarda cada pantalla en target/*.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "splash");
        Intent next = null;
        // Has no limit, so it waits forever if the splash never starts an activity.
        while (next == null) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Passes the splash's own Intent, so the menu is built from what the app actually
        // launched.
        save(Robolectric.buildActivity(MainActivity.class, next).setup().get(), "menu");
    }

    private static void save(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Drawing real pixels needs the NATIVE graphics mode set on the class. A view that was
        // never laid out has size 0 and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Pantalla " + name + ": " + file.getAbsolutePath());
    }
}
