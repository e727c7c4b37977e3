/*
 * Steps through a thirteen-image Camaro drawing guide. onCreate loads the banner, keeps the screen
 * awake, adds zoom to the picture and sends both buttons to onClick. onClick shifts imageIndex by
 * one, swapping the camaro drawable and the "n/13" counter together, and hides the button that
 * would leave the range. Back is routed through AdHelper, whose callback finishes the activity.
 */
package com.cysatra.drawsupercars;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Camaro2Activity extends AppCompatActivity implements View.OnClickListener {

    private TextView textview;
    private ImageView image;
    private Button nextButton, prevButton;
    private int currentImage = 0, totalImage;
    /**
     * Zero-based step, from 0 to 12. The counter shown is imageIndex + 1 over 13; for example,
     * index 7 always displays camaro8 and "8/13".
     */
    int imageIndex = 0;
    private AdHelper adHelper;
    private AdView mAdView;
    /**
     * Zoom helper bound to image; it needs update after each setImageResource.
     */
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camaro2);
        // Built first so an interstitial is loading before any button can be pressed.
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A failed banner load collapses the view with GONE instead of leaving an empty slot.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });

        // Stops the screen from dimming or locking while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // The attacher is tied to the ImageView just looked up, so it must come after
        // findViewById.
        mAttacher = new PhotoViewAttacher(image);

    }

    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        adHelper = null;
    }

    @Override
    public void onClick(View v) {
        // One index per branch: next at 12 and prev at 0 match no branch and change nothing, and
        // those buttons are hidden at those ends.
        switch (v.getId()) {
            case R.id.bnext:
                // Moving off the first image restores prev, which the index 1 branch of prev
                // hides.
                if (imageIndex == 0) {
                    image.setImageResource(R.drawable.camaro2);
                    textview.setText("2/13");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.camaro3);
                    textview.setText("3/13");
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.camaro4);
                    textview.setText("4/13");
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.camaro5);
                    textview.setText("5/13");
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.camaro6);
                    textview.setText("6/13");
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.camaro7);
                    textview.setText("7/13");
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    image.setImageResource(R.drawable.camaro8);
                    textview.setText("8/13");
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    image.setImageResource(R.drawable.camaro9);
                    textview.setText("9/13");
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    image.setImageResource(R.drawable.camaro10);
                    textview.setText("10/13");
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    image.setImageResource(R.drawable.camaro11);
                    textview.setText("11/13");
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    image.setImageResource(R.drawable.camaro12);
                    textview.setText("12/13");
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    // Last image: next becomes INVISIBLE, so its space is kept and the layout does
                    // not jump.
                    image.setImageResource(R.drawable.camaro13);
                    textview.setText("13/13");
                    nextButton.setVisibility(View.INVISIBLE);
                    imageIndex = 12;
                }
                break;

            case R.id.bprev:
                // Reverse walk: each branch shows camaro number imageIndex and then lowers
                // imageIndex by one. For example, from 12 it shows camaro12 and "12/13", sets the
                // index to 11 and makes next visible again.
                if (imageIndex == 12) {
                    image.setImageResource(R.drawable.camaro12);
                    textview.setText("12/13");
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    image.setImageResource(R.drawable.camaro11);
                    textview.setText("11/13");
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    image.setImageResource(R.drawable.camaro10);
                    textview.setText("10/13");
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    image.setImageResource(R.drawable.camaro9);
                    textview.setText("9/13");
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    image.setImageResource(R.drawable.camaro8);
                    textview.setText("8/13");
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    image.setImageResource(R.drawable.camaro7);
                    textview.setText("7/13");
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    image.setImageResource(R.drawable.camaro6);
                    textview.setText("6/13");
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.camaro5);
                    textview.setText("5/13");
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.camaro4);
                    textview.setText("4/13");
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.camaro3);
                    textview.setText("3/13");
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.camaro2);
                    textview.setText("2/13");
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    // Back at step one, prev is hidden since there is no image before index 0.
                    image.setImageResource(R.drawable.camaro1);
                    textview.setText("1/13");
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;
                }
                break;
        }
        mAttacher.update(); //photoview: la nueva imagen sin el zoom de la anterior
    }

    /**
     * Without a super call, back closes the screen only when AdHelper runs finish: after the ad
     * closes, after it fails to show, or right away if no ad is ready.
     */
    @Override
    public void onBackPressed() {
        adHelper.showInterstitial(this, this::finish);
    }
}
