/*
 * Shows the car menu and sends each of its eleven buttons to the intro screen of one car. Every
 * click builds an explicit Intent with this activity as its context and starts that screen. The
 * menu never calls finish, so it stays under the car screen and Back returns to it.
 */
package com.cysatra.drawsupercars;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below, since findViewById returns null
        // until then and the first setOnClickListener would throw.
        setContentView(R.layout.activity_main);

        //Abrir la pantalla de cada coche
        findViewById(R.id.btAventador).setOnClickListener(v -> startActivity(new Intent(this, AventadorActivity.class)));
        findViewById(R.id.btCamaro).setOnClickListener(v -> startActivity(new Intent(this, CamaroActivity.class)));
        findViewById(R.id.btChallenger).setOnClickListener(v -> startActivity(new Intent(this, ChallengerActivity.class)));
        findViewById(R.id.btCorvette).setOnClickListener(v -> startActivity(new Intent(this, CorvetteActivity.class)));
        findViewById(R.id.btFerrari458).setOnClickListener(v -> startActivity(new Intent(this, Ferrari458Activity.class)));
        findViewById(R.id.btLaferrari).setOnClickListener(v -> startActivity(new Intent(this, LaferrariActivity.class)));
        findViewById(R.id.btMustang).setOnClickListener(v -> startActivity(new Intent(this, MustangActivity.class)));
        findViewById(R.id.btPorsche911).setOnClickListener(v -> startActivity(new Intent(this, Porsche911Activity.class)));
        findViewById(R.id.btVanquish).setOnClickListener(v -> startActivity(new Intent(this, VanquishActivity.class)));
        findViewById(R.id.btVeyron).setOnClickListener(v -> startActivity(new Intent(this, VeyronActivity.class)));
        findViewById(R.id.btViper).setOnClickListener(v -> startActivity(new Intent(this, ViperActivity.class)));
    }
}
