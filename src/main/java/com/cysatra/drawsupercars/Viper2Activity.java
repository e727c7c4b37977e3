/*
 * Step-by-step viewer for a series of 14 drawables, with a banner ad. onCreate loads the banner,
 * keeps the screen on, routes both arrow buttons to onClick and attaches pinch-zoom to the image.
 * onClick moves the shared imageIndex one step, swapping the picture, the "n/14" counter and the
 * end-arrow visibility, then resets zoom. Back goes through AdHelper.showInterstitial with finish
 * as the callback.
 */
package com.cysatra.drawsupercars;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Viper2Activity extends AppCompatActivity implements View.OnClickListener {

    private Button prevButton, nextButton;
    private ImageView image;
    private TextView textview;
    private int totalImage;
    private int currentImage = 0;
    /**
     * Zero-based position: index n shows drawable viper(n+1) with text "(n+1)/14", so valid values
     * run 0 to 13. Only onClick changes it, one step per press.
     */
    int imageIndex = 0;
    PhotoViewAttacher mAttacher;
    private AdView mAdView;

    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate looks up adView, textview, idImageViewPic, bnext and bprev without null checks,
        // so the layout must define all of them.
        setContentView(R.layout.activity_viper2);
        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // GONE frees the banner's space when no ad loads.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display on while this window is visible, so the screen does not dim during
        // viewing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);

        image = findViewById(R.id.idImageViewPic);

        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Gives the ImageView pinch-zoom and pan. It needs image to be set first, and onClick
        // calls it on every press.
        mAttacher = new PhotoViewAttacher(image);

    }

    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        // Drops the helper reference after teardown.
        adHelper = null;
    }

    @Override
    public void onClick(View v) {
        // One step per press. Each branch maps the current index to the next drawable and counter
        // text. Adding an image needs a branch in both cases and a change to every "/14" string.
        switch (v.getId()) {
            case R.id.bnext:

                // Example: at index 0 a next press shows viper2 with "2/14", shows the previous
                // button and stores 1. At index 13 no branch matches, so only the zoom reset runs.
                if (imageIndex == 0) {

                    image.setImageResource(R.drawable.viper2);
                    textview.setText("2/14");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;

                }else if(imageIndex ==1) {

                    image.setImageResource(R.drawable.viper3);
                    textview.setText("3/14");
                    imageIndex = 2;

                }else if(imageIndex ==2) {

                    image.setImageResource(R.drawable.viper4);
                    textview.setText("4/14");
                    imageIndex = 3;

                }else if(imageIndex ==3) {

                    image.setImageResource(R.drawable.viper5);
                    textview.setText("5/14");
                    imageIndex = 4;

                }else if(imageIndex ==4) {

                    image.setImageResource(R.drawable.viper6);
                    textview.setText("6/14");
                    imageIndex = 5;

                }else if(imageIndex ==5) {

                    image.setImageResource(R.drawable.viper7);
                    textview.setText("7/14");
                    imageIndex = 6;

                }else if(imageIndex ==6) {

                    image.setImageResource(R.drawable.viper8);
                    textview.setText("8/14");
                    imageIndex = 7;

                }else if(imageIndex ==7) {

                    image.setImageResource(R.drawable.viper9);
                    textview.setText("9/14");
                    imageIndex = 8;

                }else if(imageIndex ==8) {

                    image.setImageResource(R.drawable.viper10);
                    textview.setText("10/14");
                    imageIndex = 9;

                }else if(imageIndex ==9) {

                    image.setImageResource(R.drawable.viper11);
                    textview.setText("11/14");
                    imageIndex = 10;

                }else if(imageIndex ==10) {

                    image.setImageResource(R.drawable.viper12);
                    textview.setText("12/14");
                    imageIndex = 11;

                }else if(imageIndex ==11) {

                    image.setImageResource(R.drawable.viper13);
                    textview.setText("13/14");
                    imageIndex = 12;

                }else if(imageIndex ==12) {

                    image.setImageResource(R.drawable.viper14);
                    textview.setText("14/14");
                    imageIndex = 13;
                    // On the last image (index 13) the next button is hidden. INVISIBLE keeps its
                    // space, so the layout does not shift.
                    nextButton.setVisibility(View.INVISIBLE);

                }

                break;
            case R.id.bprev:

                // Mirror of the bnext chain, stepping back one index per press. At index 0 no
                // branch matches.
                if (imageIndex == 13) {

                    image.setImageResource(R.drawable.viper13);
                    textview.setText("13/14");
                    // Leaving the last image restores the next button hidden on reaching index 13.
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex = 12;

                }else if(imageIndex ==12) {

                    image.setImageResource(R.drawable.viper12);
                    textview.setText("12/14");
                    imageIndex = 11;

                }else if(imageIndex ==11) {

                    image.setImageResource(R.drawable.viper11);
                    textview.setText("11/14");
                    imageIndex = 10;

                }else if(imageIndex ==10) {

                    image.setImageResource(R.drawable.viper10);
                    textview.setText("10/14");
                    imageIndex = 9;

                }else if(imageIndex ==9) {

                    image.setImageResource(R.drawable.viper9);
                    textview.setText("9/14");
                    imageIndex = 8;

                }else if(imageIndex ==8) {

                    image.setImageResource(R.drawable.viper8);
                    textview.setText("8/14");
                    imageIndex = 7;

                }else if(imageIndex ==7) {

                    image.setImageResource(R.drawable.viper7);
                    textview.setText("7/14");
                    imageIndex = 6;

                }else if(imageIndex ==6) {

                    image.setImageResource(R.drawable.viper6);
                    textview.setText("6/14");
                    imageIndex = 5;

                }else if(imageIndex ==5) {

                    image.setImageResource(R.drawable.viper5);
                    textview.setText("5/14");
                    imageIndex = 4;

                }else if(imageIndex ==4) {

                    image.setImageResource(R.drawable.viper4);
                    textview.setText("4/14");
                    imageIndex = 3;

                }else if(imageIndex ==3) {

                    image.setImageResource(R.drawable.viper3);
                    textview.setText("3/14");
                    imageIndex = 2;

                }else if(imageIndex ==2) {

                    image.setImageResource(R.drawable.viper2);
                    textview.setText("2/14");
                    imageIndex = 1;

                }else if(imageIndex ==1) {

                    image.setImageResource(R.drawable.viper1);
                    textview.setText("1/14");
                    // Back on the first image the previous button is hidden. The bnext branch for
                    // index 0 shows it again.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;

                }

                break;
        }
        // Runs after either case, even when no branch matched.
        mAttacher.update(); //photoview: la nueva imagen sin el zoom de la anterior
    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed. This screen closes only via the finish callback
        // given to AdHelper.showInterstitial.
        adHelper.showInterstitial(this, this::finish);
    }
}
