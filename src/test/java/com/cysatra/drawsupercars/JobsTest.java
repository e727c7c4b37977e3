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
        T activity = Robolectric.buildActivity((Class<T>) activityClass).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String startedClass(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startOpensMenuAfterSplash() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SupercarsApp);
        SplashActivity splash = open(SplashActivity.class);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuOpensEachCar() {
        MainActivity menu = open(MainActivity.class);
        for (Object[] car : CARS) {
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
            assertTrue(intro.isFinishing());
        }
    }

    @Test
    public void nextAndPreviousWalkEveryStep() {
        for (Object[] car : CARS) {
            Activity steps = open(car[3]);
            int total = (int) car[5];
            assertStep(steps, (String) car[4], 1, total);
            for (int k = 2; k <= total; k++) {
                steps.findViewById(R.id.bnext).performClick();
                assertStep(steps, (String) car[4], k, total);
            }
            for (int k = total - 1; k >= 1; k--) {
                steps.findViewById(R.id.bprev).performClick();
                assertStep(steps, (String) car[4], k, total);
            }
        }
    }

    private static void assertStep(Activity steps, String drawing, int k, int total) {
        String where = drawing + " " + k;
        ImageView image = steps.findViewById(R.id.idImageViewPic);
        int drawable = steps.getResources().getIdentifier(drawing + k, "drawable", steps.getPackageName());
        assertEquals(where, drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(where, k + "/" + total, ((TextView) steps.findViewById(R.id.textview)).getText().toString());
        assertEquals(where, k == 1 ? View.INVISIBLE : View.VISIBLE, steps.findViewById(R.id.bprev).getVisibility());
        assertEquals(where, k == total ? View.INVISIBLE : View.VISIBLE, steps.findViewById(R.id.bnext).getVisibility());
    }

    @Test
    public void backClosesStepViewer() {
        Activity steps = open(Aventador2Activity.class);
        steps.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        steps.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(steps.isFinishing());
    }

    @Test
    public void failedBannerIsHidden() {
        Activity intro = open(CamaroActivity.class);
        assertEquals(View.GONE, intro.findViewById(R.id.adView).getVisibility());
    }
}
