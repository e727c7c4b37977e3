/*
 * Shows the splash layout while a background thread waits about three seconds, then opens
 * MainActivity and finishes, unless this activity was destroyed meanwhile. onDestroy interrupts
 * the thread so its sleep ends early and the finally block sees the destroyed state.
 */
package com.cysatra.drawsupercars;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        thread = new Thread() {
            // Elapsed milliseconds: 30 sleeps of 100 ms take it from 0 to 3000, which ends the
            // loop.
            int wait = 0;

            @Override
            public void run(){
                try{
                    super.run();

                    while (wait<3000){
                        sleep(100);
                        wait +=100;


                    }
                } catch (Exception e){
                    System.out.println("EXc="+ e);
                } finally {
                    //si esta pantalla ya se cerro (atras o giro) no abrimos el menu
                    if (!isDestroyed()) {
                        // The finally block runs both after a normal finish and after an
                        // interrupt, so the isDestroyed check above decides whether the menu
                        // opens.
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                }
            }
        };thread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting makes a pending sleep throw, so the thread stops waiting instead of running
        // out the full three seconds.
        thread.interrupt();
    }
}
