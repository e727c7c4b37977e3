/*
 * Steps through a fixed 14-image Mustang drawing sequence, with pageIndex as the only position
 * state. Each press of next or prev swaps the ImageView drawable, rewrites the "n/14" counter and
 * moves the index by one. Both buttons share onClick, which picks a branch by view id and then
 * refreshes the PhotoViewAttacher. On create, a banner ad loads and the window is flagged to keep
 * the screen on. Leaving with Back goes through AdHelper's interstitial before the activity
 * finishes.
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

public class Mustang2Activity extends AppCompatActivity implements View.OnClickListener {

    private AdView mAdView;
    private int currentImage = 0;

    private ImageView image;
    private Button nextButton, prevButton;
    private TextView textview;
    private int totalImage;
    /**
     * The position runs from 0 to 13, and every branch keeps the shown image at mustang(pageIndex
     * + 1) with the counter reading pageIndex + 1 of 14.
     */
    int pageIndex = 0;

    private AdHelper adHelper;

    /**
     * Built from the bound ImageView in onCreate to give it pinch zoom, so it can only be created
     * after findViewById has set image.
     */
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mustang2);

        adHelper = new AdHelper(this);

        // Ad banner start
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A failed load hides the banner with GONE, so its space collapses instead of staying
        // empty.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Ad banner end

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // One listener serves both buttons, and onClick tells them apart by view id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        mAttacher = new PhotoViewAttacher(image);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner's ad resources before the activity's own teardown runs.
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        adHelper = null;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bnext:
                // Each next branch advances exactly one step. For example, at pageIndex 4 a press
                // loads mustang6, writes "6/14" and sets pageIndex to 5. Leaving index 0 makes
                // prev visible again; the matching prev branch hides it.
                if (pageIndex == 0){
                    image.setImageResource(R.drawable.mustang2);
                    textview.setText("2/14");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;

                } else if (pageIndex == 1) {

                    image.setImageResource(R.drawable.mustang3);
                    textview.setText("3/14");
                    pageIndex = 2;

                } else if (pageIndex == 2) {

                    image.setImageResource(R.drawable.mustang4);
                    textview.setText("4/14");
                    pageIndex = 3;

                } else if (pageIndex == 3) {

                    image.setImageResource(R.drawable.mustang5);
                    textview.setText("5/14");
                    pageIndex = 4;

                } else if (pageIndex == 4) {

                    image.setImageResource(R.drawable.mustang6);
                    textview.setText("6/14");
                    pageIndex = 5;

                } else if (pageIndex == 5) {

                    image.setImageResource(R.drawable.mustang7);
                    textview.setText("7/14");
                    pageIndex = 6;

                } else if (pageIndex == 6) {

                    image.setImageResource(R.drawable.mustang8);
                    textview.setText("8/14");
                    pageIndex = 7;

                } else if (pageIndex == 7) {

                    image.setImageResource(R.drawable.mustang9);
                    textview.setText("9/14");
                    pageIndex = 8;

                } else if (pageIndex == 8) {

                    // Counter strings are literal in every branch, so changing the number of
                    // images means editing the total and the branches in both the next chain and
                    // the prev chain.
                    image.setImageResource(R.drawable.mustang10);
                    textview.setText("10/14");
                    pageIndex = 9;

                } else if (pageIndex == 9) {

                    image.setImageResource(R.drawable.mustang11);
                    textview.setText("11/14");
                    pageIndex = 10;

                } else if (pageIndex == 10) {

                    image.setImageResource(R.drawable.mustang12);
                    textview.setText("12/14");
                    pageIndex = 11;

                } else if (pageIndex == 11) {

                    image.setImageResource(R.drawable.mustang13);
                    textview.setText("13/14");
                    pageIndex = 12;

                } else if (pageIndex == 12) {

                    // On the last page next becomes INVISIBLE, so it keeps its layout space but
                    // takes no clicks. This chain has no branch for pageIndex 13.
                    image.setImageResource(R.drawable.mustang14);
                    textview.setText("14/14");
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 13;

                }


                break;

            case R.id.bprev:

                // The prev chain mirrors next. Leaving the last page (index 13) first shows next
                // again, then steps back to mustang13 and "13/14".
                if (pageIndex == 13){
                    image.setImageResource(R.drawable.mustang13);
                    textview.setText("13/14");
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 12;

                } else if (pageIndex == 12) {

                    image.setImageResource(R.drawable.mustang12);
                    textview.setText("12/14");
                    pageIndex = 11;

                } else if (pageIndex == 11) {

                    image.setImageResource(R.drawable.mustang11);
                    textview.setText("11/14");
                    pageIndex = 10;

                } else if (pageIndex == 10) {

                    image.setImageResource(R.drawable.mustang10);
                    textview.setText("10/14");
                    pageIndex = 9;

                } else if (pageIndex == 9) {

                    image.setImageResource(R.drawable.mustang9);
                    textview.setText("9/14");
                    pageIndex = 8;

                } else if (pageIndex == 8) {

                    // For example, at pageIndex 8 a prev press shows mustang8, writes "8/14" and
                    // sets pageIndex to 7, so the image number stays pageIndex + 1.
                    image.setImageResource(R.drawable.mustang8);
                    textview.setText("8/14");
                    pageIndex = 7;

                } else if (pageIndex == 7) {

                    image.setImageResource(R.drawable.mustang7);
                    textview.setText("7/14");
                    pageIndex = 6;

                } else if (pageIndex == 6) {

                    image.setImageResource(R.drawable.mustang6);
                    textview.setText("6/14");
                    pageIndex = 5;

                } else if (pageIndex == 5) {

                    image.setImageResource(R.drawable.mustang5);
                    textview.setText("5/14");
                    pageIndex = 4;

                } else if (pageIndex == 4) {

                    image.setImageResource(R.drawable.mustang4);
                    textview.setText("4/14");
                    pageIndex = 3;

                } else if (pageIndex == 3) {

                    image.setImageResource(R.drawable.mustang3);
                    textview.setText("3/14");
                    pageIndex = 2;

                } else if (pageIndex == 2) {

                    image.setImageResource(R.drawable.mustang2);
                    textview.setText("2/14");
                    pageIndex = 1;

                } else if (pageIndex == 1) {

                    // Reaching the first page hides prev, so the index cannot drop below 0, and
                    // the prev chain has no branch for index 0.
                    image.setImageResource(R.drawable.mustang1);
                    textview.setText("1/14");
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;

                }

                break;

        }
        // Runs once after the switch, whichever button fired and even if no branch matched.
        mAttacher.update(); //photoview: la nueva imagen sin el zoom de la anterior

    }

    @Override
    public void onBackPressed() {

        // Back does not finish at once: finish is handed to AdHelper.showInterstitial as the
        // callback, so the activity closes only when that callback runs.
        adHelper.showInterstitial(this, this::finish);

    }
}
