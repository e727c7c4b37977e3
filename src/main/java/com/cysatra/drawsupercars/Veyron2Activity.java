/*
 * Step-by-step viewer for a series of 16 drawables, with a banner ad. onCreate loads the banner,
 * keeps the screen on, routes both arrow buttons to this activity's onClick and attaches
 * pinch-zoom to the image. onClick reads and moves the shared imageIndex one step, swapping the
 * picture, the "n/16" counter and the visibility of the arrow at either end, then resets the zoom.
 * Back goes through AdHelper.showInterstitial with finish as its callback.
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

public class Veyron2Activity extends AppCompatActivity implements View.OnClickListener {

    private Button prevButton, nextButton;
    private ImageView image;
    private TextView textview;
    private int totalImage;
    private int currentImage = 0;
    /**
     * Zero-based position in the series: index n shows drawable veyron(n+1) with counter text
     * "(n+1)/16", so valid values run 0 to 15. Only onClick changes it, by one per press, and a
     * new instance starts at 0 from this initializer.
     */
    int imageIndex = 0;
    PhotoViewAttacher mAttacher;
    private AdView mAdView;

    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain adView, textview, idImageViewPic, bnext and bprev, because
        // onCreate looks each one up and uses it without a null check.
        setContentView(R.layout.activity_veyron2);
        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Hiding with GONE frees the banner's space when no ad loads.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display on while this window is visible, so the screen does not time out while
        // an image is viewed. The flag belongs to this window and goes away with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);

        image = findViewById(R.id.idImageViewPic);

        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Adds pinch-zoom and pan to the ImageView. It must be created after image is looked up,
        // and onClick calls it on every press.
        mAttacher = new PhotoViewAttacher(image);

    }

    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        // Releases the helper reference once the activity has been torn down.
        adHelper = null;
    }

    @Override
    public void onClick(View v) {
        // Each press moves exactly one step. The if/else chains map the current index to the new
        // drawable and counter text. Adding an image therefore means a new branch here, a new
        // branch in the bprev case, and a change to every "/16" string.
        switch (v.getId()) {
            case R.id.bnext:

                // Example: at index 0 a next press shows veyron2 with "2/16", makes the previous
                // button visible again and stores 1. At index 15 no branch matches, so the press
                // changes nothing except the zoom reset below.
                if (imageIndex == 0) {

                    image.setImageResource(R.drawable.veyron2);
                    textview.setText("2/16");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;

                }else if(imageIndex ==1) {

                    image.setImageResource(R.drawable.veyron3);
                    textview.setText("3/16");
                    imageIndex = 2;

                }else if(imageIndex ==2) {

                    image.setImageResource(R.drawable.veyron4);
                    textview.setText("4/16");
                    imageIndex = 3;

                }else if(imageIndex ==3) {

                    image.setImageResource(R.drawable.veyron5);
                    textview.setText("5/16");
                    imageIndex = 4;

                }else if(imageIndex ==4) {

                    image.setImageResource(R.drawable.veyron6);
                    textview.setText("6/16");
                    imageIndex = 5;

                }else if(imageIndex ==5) {

                    image.setImageResource(R.drawable.veyron7);
                    textview.setText("7/16");
                    imageIndex = 6;

                }else if(imageIndex ==6) {

                    image.setImageResource(R.drawable.veyron8);
                    textview.setText("8/16");
                    imageIndex = 7;

                }else if(imageIndex ==7) {

                    image.setImageResource(R.drawable.veyron9);
                    textview.setText("9/16");
                    imageIndex = 8;

                }else if(imageIndex ==8) {

                    image.setImageResource(R.drawable.veyron10);
                    textview.setText("10/16");
                    imageIndex = 9;

                }else if(imageIndex ==9) {

                    image.setImageResource(R.drawable.veyron11);
                    textview.setText("11/16");
                    imageIndex = 10;

                }else if(imageIndex ==10) {

                    image.setImageResource(R.drawable.veyron12);
                    textview.setText("12/16");
                    imageIndex = 11;

                }else if(imageIndex ==11) {

                    image.setImageResource(R.drawable.veyron13);
                    textview.setText("13/16");
                    imageIndex = 12;

                }else if(imageIndex ==12) {

                    image.setImageResource(R.drawable.veyron14);
                    textview.setText("14/16");
                    imageIndex = 13;

                }else if(imageIndex ==13) {

                    image.setImageResource(R.drawable.veyron15);
                    textview.setText("15/16");
                    imageIndex = 14;

                }else if(imageIndex ==14) {

                    image.setImageResource(R.drawable.veyron16);
                    textview.setText("16/16");
                    // Reaching the last image (index 15) hides the next button, so a further next
                    // press cannot normally arrive. INVISIBLE keeps the button's space, so the
                    // layout does not shift.
                    nextButton.setVisibility(View.INVISIBLE);
                    imageIndex = 15;

                }

                break;
            case R.id.bprev:

                // Mirrors the bnext chain: each branch steps back one index and shows the image
                // for the new index. At index 0 no branch matches and nothing changes.
                if (imageIndex == 15) {

                    image.setImageResource(R.drawable.veyron15);
                    textview.setText("15/16");
                    // Leaving the last image brings the next button back, undoing the hide done on
                    // reaching index 15.
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex = 14;

                }else if(imageIndex ==14) {

                    image.setImageResource(R.drawable.veyron14);
                    textview.setText("14/16");
                    imageIndex = 13;

                }else if(imageIndex ==13) {

                    image.setImageResource(R.drawable.veyron13);
                    textview.setText("13/16");
                    imageIndex = 12;

                }else if(imageIndex ==12) {

                    image.setImageResource(R.drawable.veyron12);
                    textview.setText("12/16");
                    imageIndex = 11;

                }else if(imageIndex ==11) {

                    image.setImageResource(R.drawable.veyron11);
                    textview.setText("11/16");
                    imageIndex = 10;

                }else if(imageIndex ==10) {

                    image.setImageResource(R.drawable.veyron10);
                    textview.setText("10/16");
                    imageIndex = 9;

                }else if(imageIndex ==9) {

                    image.setImageResource(R.drawable.veyron9);
                    textview.setText("9/16");
                    imageIndex = 8;

                }else if(imageIndex ==8) {

                    image.setImageResource(R.drawable.veyron8);
                    textview.setText("8/16");
                    imageIndex = 7;

                }else if(imageIndex ==7) {

                    image.setImageResource(R.drawable.veyron7);
                    textview.setText("7/16");
                    imageIndex = 6;

                }else if(imageIndex ==6) {

                    image.setImageResource(R.drawable.veyron6);
                    textview.setText("6/16");
                    imageIndex = 5;

                }else if(imageIndex ==5) {

                    image.setImageResource(R.drawable.veyron5);
                    textview.setText("5/16");
                    imageIndex = 4;

                }else if(imageIndex ==4) {

                    image.setImageResource(R.drawable.veyron4);
                    textview.setText("4/16");
                    imageIndex = 3;

                }else if(imageIndex ==3) {

                    image.setImageResource(R.drawable.veyron3);
                    textview.setText("3/16");
                    imageIndex = 2;

                }else if(imageIndex ==2) {

                    image.setImageResource(R.drawable.veyron2);
                    textview.setText("2/16");
                    imageIndex = 1;

                }else if(imageIndex ==1) {

                    image.setImageResource(R.drawable.veyron1);
                    textview.setText("1/16");
                    // Back at the first image the previous button is hidden. The bnext branch for
                    // index 0 shows it again.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;

                }

                break;
        }
        // Runs after either case, including presses where no branch matched.
        mAttacher.update(); //photoview: la nueva imagen sin el zoom de la anterior
    }

    @Override
    public void onBackPressed() {
        // Back skips super.onBackPressed. This screen closes only through the finish callback
        // handed to AdHelper.showInterstitial.
        adHelper.showInterstitial(this, this::finish);
    }
}
