/*
 * Robolectric tests that drive the app's screens in order: splash to menu, menu to each car intro,
 * intro to its step viewer, and the viewer through every drawing. A table holds, for each car, the
 * ids, classes, drawable prefix and step count. The tests are open, which creates an activity and
 * drains the main looper, and startedClass, which takes the next intent an activity queued.
 */
package com.cysatra.drawsupercars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.co.senab.photoview.PhotoViewAttacher;

// Una prueba por cada trabajo de ../shared/JOBS.md
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    // coche: boton del menu, pantalla de inicio, su boton empezar, visor de pasos, dibujo, pasos
    private static final Object[][] CARS = {
            {R.id.btAventador, AventadorActivity.class, R.id.btAventadorempezar, Aventador2Activity.class, "aventador", 14},
            {R.id.btCamaro, CamaroActivity.class, R.id.btCamaroempezar, Camaro2Activity.class, "camaro", 13},
            {R.id.btChallenger, ChallengerActivity.class, R.id.btChallengerempezar, Challenger2Activity.class, "challenger", 14},
            {R.id.btCorvette, CorvetteActivity.class, R.id.btCorvetteempezar, Corvette2Activity.class, "corvette", 16},
            {R.id.btFerrari458, Ferrari458Activity.class, R.id.btFerrari458empezar, Ferrari4582Activity.class, "ferrari458", 15},
            {R.id.btLaferrari, LaferrariActivity.class, R.id.btLaferrariempezar, Laferrari2Activity.class, "laferrari", 16},
            {R.id.btMustang, MustangActivity.class, R.id.btMustangempezar, Mustang2Activity.class, "mustang", 14},
            {R.id.btPorsche911, Porsche911Activity.class, R.id.btPorsche911empezar, Porsche9112Activity.class, "porsche911", 15},
            {R.id.btVanquish, VanquishActivity.class, R.id.btVanquishempezar, Vanquish2Activity.class, "vanquish", 14},
            {R.id.btVeyron, VeyronActivity.class, R.id.btVeyronempezar, Veyron2Activity.class, "veyron", 16},
            {R.id.btViper, ViperActivity.class, R.id.btViperempezar, Viper2Activity.class, "viper", 14},
    };

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Object activityClass) {
        // setup() takes the activity through create, start and resume, and idle() then runs
        // callbacks posted to the main looper during those steps, such as the banner's load
        // result.
        T activity = Robolectric.buildActivity((Class<T>) activityClass).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String startedClass(Activity activity) {
        // Robolectric removes the intent it returns, so each call sees only activities started
        // since the previous call, and null means none.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startOpensMenuAfterSplash() throws Exception {
        // Robolectric builds the application class named in the manifest, so this checks that the
        // manifest names SupercarsApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SupercarsApp);
        SplashActivity splash = open(SplashActivity.class);
        Intent next = null;
        // The splash waits on real time, so the loop sleeps and drains the looper up to 100 times
        // of 100 ms, about ten seconds, before next is read.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // girada durante la espera: el menu se abre una sola vez; cerrada: ninguna
        ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The rotated splash must have queued the menu once, and the second call returning null
        // shows no second menu intent followed.
        assertEquals(MainActivity.class.getName(), startedClass(rotated.get()));
        assertEquals(null, startedClass(rotated.get()));
    }

    @Test
    public void menuOpensEachCar() {
        MainActivity menu = open(MainActivity.class);
        for (Object[] car : CARS) {
            // The cast unboxes the Integer stored in the Object table, and startedClass pops the
            // intent so the next car sees only its own.
            menu.findViewById((int) car[0]).performClick();
            assertEquals(((Class<?>) car[1]).getName(), startedClass(menu));
        }
    }

    @Test
    public void startButtonOpensStepsAndClosesIntro() {
        for (Object[] car : CARS) {
            Activity intro = open(car[1]);
            intro.findViewById((int) car[2]).performClick();
            assertEquals(((Class<?>) car[3]).getName(), startedClass(intro));
            // The start button must also finish the intro, so Back from the viewer skips it.
            assertTrue(intro.isFinishing());
        }
    }

    @Test
    public void nextAndPreviousWalkEveryStep() throws Exception {
        for (Object[] car : CARS) {
            Activity steps = open(car[3]);
            int total = (int) car[5];
            assertStep(steps, (String) car[4], 1, total);
            // With a total of 13, as for camaro, twelve next clicks reach 13/13 and twelve
            // previous clicks return to 1/13, so every step is checked in both directions.
            for (int k = 2; k <= total; k++) {
                zoomAndClick(steps, R.id.bnext);
                assertStep(steps, (String) car[4], k, total);
            }
            for (int k = total - 1; k >= 1; k--) {
                zoomAndClick(steps, R.id.bprev);
                assertStep(steps, (String) car[4], k, total);
            }
        }
    }

    // el usuario amplia el dibujo y pasa de paso: el nuevo dibujo se ve entero
    private static void zoomAndClick(Activity steps, int button) throws Exception {
        // Zooming to 2 before each click lets assertStep's scale check of 1 prove the viewer
        // resets zoom whenever it changes drawing.
        attacher(steps).setScale(2f);
        steps.findViewById(button).performClick();
    }

    private static PhotoViewAttacher attacher(Activity steps) throws Exception {
        // getDeclaredField finds only fields declared on the concrete step-viewer class itself,
        // not inherited ones.
        return (PhotoViewAttacher) steps.getClass().getDeclaredField("mAttacher").get(steps);
    }

    private static void assertStep(Activity steps, String drawing, int k, int total) throws Exception {
        String where = drawing + " " + k;
        ImageView image = steps.findViewById(R.id.idImageViewPic);
        // The expected drawable name joins prefix and step, such as "camaro" and 3 into camaro3;
        // getIdentifier returns 0 when no such drawable exists, which then fails the comparison.
        int drawable = steps.getResources().getIdentifier(drawing + k, "drawable", steps.getPackageName());
        assertEquals(where, drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(where, k + "/" + total, ((TextView) steps.findViewById(R.id.textview)).getText().toString());
        // Previous is hidden on the first step and next on the last, both with INVISIBLE rather
        // than GONE.
        assertEquals(where, k == 1 ? View.INVISIBLE : View.VISIBLE, steps.findViewById(R.id.bprev).getVisibility());
        assertEquals(where, k == total ? View.INVISIBLE : View.VISIBLE, steps.findViewById(R.id.bnext).getVisibility());
        assertEquals(where, 1f, attacher(steps).getScale(), 0.01f);
    }

    @Test
    public void backClosesStepViewer() {
        Activity steps = open(Aventador2Activity.class);
        // A back press is a down event followed by an up event, and sending both covers a handler
        // on either one.
        steps.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        steps.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(steps.isFinishing());
    }

    @Test
    public void failedBannerIsHidden() {
        Activity intro = open(CamaroActivity.class);
        // The banner's failed load is posted to the main looper, and open drains it before this
        // check, so the listener has already hidden the view.
        assertEquals(View.GONE, intro.findViewById(R.id.adView).getVisibility());
    }
}
