/*
 * Presents fifteen drawings in a fixed order, one per screen, stepped with next and prev buttons
 * under a banner ad. onCreate loads the banner, finds the views and wraps the image in a zoom
 * attacher. From then on onClick is the only code that moves: it reads and updates imageIndex,
 * sets the matching drawable and "n/15" caption, toggles the button at either end, and refreshes
 * the attacher. Pressing back hands finish to AdHelper as a callback, so the activity closes only
 * when the helper runs it.
 */
package com.cysatra.drawsupercars;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Implements OnClickListener itself and serves both step buttons, so onClick switches on the
 * clicked view's id.
 */
public class Ferrari4582Activity extends AppCompatActivity implements OnClickListener{

    private int totalImage;
    private int currentImage = 0;
    private TextView textview;
    private ImageView image;
    private Button nextButton;
    private Button prevButton;
    /**
     * Banner ad view; hidden on a failed load and destroyed in onDestroy.
     */
    private AdView mAdView;
    /**
     * Built in onCreate; onBackPressed relies on it to gate closing behind an interstitial.
     */
    private AdHelper adHelper;

    //Declaracion para photoview
    PhotoViewAttacher mAttacher;
    /**
     * Zero-based step counter, from 0 to 14. Step i shows ferrari458(i+1) and caption "(i+1)/15",
     * so step 8 shows ferrari45810 and "10/15". onClick changes it by exactly one per click.
     */
    int imageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must provide adView, textview, idImageViewPic, bnext and bprev; all are used
        // below without null checks.
        setContentView(R.layout.activity_ferrari4582);

        //AdHelper
        adHelper = new AdHelper(this);

        // Obtenemos una referencia al AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); //construimos la solicitud de anuncio
        mAdView.loadAd(adRequest); //cargo el anuncio

        mAdView.setAdListener(new AdListener() {//comprobamos si esta disponible el anuncio sino que no se muestre visualmente.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Using GONE drops the failed banner from the layout, so it takes up no space.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Stops the screen from timing out while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The views are fetched before listeners and the attacher are bound to them.
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // Both buttons route to this activity's onClick.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        //photoview
        mAttacher = new PhotoViewAttacher(image);


    }



    /**
     * The banner is destroyed before super.onDestroy, and the helper is released after it.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        adHelper = null;
    }



    /**
     * Each click advances or retreats exactly one step through the if-chain for the pressed
     * button. A click with no matching branch (next at 14, prev at 0) leaves the image, caption
     * and index unchanged, but still reaches the attacher update.
     */
    public void onClick(View v) {

        switch(v.getId()){
            case R.id.bnext:
                if(imageIndex==0){
                    image.setImageResource(R.drawable.ferrari4582);
                    textview.setText("2/15");
                    // The first forward step reveals prev, which is hidden again only when prev
                    // returns to step 0.
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex=1;
                }else if(imageIndex==1){
                    image.setImageResource(R.drawable.ferrari4583);
                    textview.setText("3/15");
                    imageIndex=2;
                }
                else if(imageIndex==2){
                    image.setImageResource(R.drawable.ferrari4584);
                    textview.setText("4/15");
                    imageIndex=3;
                }
                else if(imageIndex==3){
                    image.setImageResource(R.drawable.ferrari4585);
                    textview.setText("5/15");
                    imageIndex=4;
                }
                else if(imageIndex==4){
                    image.setImageResource(R.drawable.ferrari4586);
                    textview.setText("6/15");
                    imageIndex=5;
                }
                else if(imageIndex==5){
                    image.setImageResource(R.drawable.ferrari4587);
                    textview.setText("7/15");
                    imageIndex=6;
                }
                else if(imageIndex==6){
                    // For example, next at step 6 shows ferrari4588 and "8/15" and stores 7; prev
                    // from 7 restores ferrari4587 and 6.
                    image.setImageResource(R.drawable.ferrari4588);
                    textview.setText("8/15");
                    imageIndex=7;
                }
                else if(imageIndex==7){
                    image.setImageResource(R.drawable.ferrari4589);
                    textview.setText("9/15");
                    imageIndex=8;
                }
                else if(imageIndex==8){
                    image.setImageResource(R.drawable.ferrari45810);
                    textview.setText("10/15");
                    imageIndex=9;
                }
                else if(imageIndex==9){
                    image.setImageResource(R.drawable.ferrari45811);
                    textview.setText("11/15");
                    imageIndex=10;
                }
                else if(imageIndex==10){
                    image.setImageResource(R.drawable.ferrari45812);
                    textview.setText("12/15");
                    imageIndex=11;
                }
                else if(imageIndex==11){
                    image.setImageResource(R.drawable.ferrari45813);
                    textview.setText("13/15");
                    imageIndex=12;
                }
                else if(imageIndex==12){
                    image.setImageResource(R.drawable.ferrari45814);
                    textview.setText("14/15");
                    imageIndex=13;
                }
                else if(imageIndex==13){
                    // The last forward step reaches 15/15. v is the next button here, so making it
                    // INVISIBLE ends forward movement while keeping the layout still; prev at 14
                    // shows it again.
                    image.setImageResource(R.drawable.ferrari45815);
                    textview.setText("15/15");
                    v.setVisibility(View.INVISIBLE);
                    imageIndex=14;
                }
                // The break stops the next case from running straight into the prev chain.
                break;
            case R.id.bprev:
                if(imageIndex==14){
                    // Leaving the final step makes next visible again, reversing the hide at
                    // 15/15.
                    image.setImageResource(R.drawable.ferrari45814);
                    textview.setText("14/15");
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex=13;
                }else if(imageIndex==13){
                    image.setImageResource(R.drawable.ferrari45813);
                    textview.setText("13/15");
                    imageIndex=12;
                }
                else if(imageIndex==12){
                    image.setImageResource(R.drawable.ferrari45812);
                    textview.setText("12/15");
                    imageIndex=11;
                }
                else if(imageIndex==11){
                    image.setImageResource(R.drawable.ferrari45811);
                    textview.setText("11/15");
                    imageIndex=10;
                }
                else if(imageIndex==10){
                    image.setImageResource(R.drawable.ferrari45810);
                    textview.setText("10/15");
                    imageIndex=9;
                }
                else if(imageIndex==9){
                    // For example, step 9 goes to 8 and shows ferrari4589 with "9/15". The forward
                    // and backward chains mirror each other, so adding or removing an image means
                    // changing both and the "/15" totals.
                    image.setImageResource(R.drawable.ferrari4589);
                    textview.setText("9/15");
                    imageIndex=8;
                }
                else if(imageIndex==8){
                    image.setImageResource(R.drawable.ferrari4588);
                    textview.setText("8/15");
                    imageIndex=7;
                }
                else if(imageIndex==7){
                    image.setImageResource(R.drawable.ferrari4587);
                    textview.setText("7/15");
                    imageIndex=6;
                }
                else if(imageIndex==6){
                    image.setImageResource(R.drawable.ferrari4586);
                    textview.setText("6/15");
                    imageIndex=5;
                }
                else if(imageIndex==5){
                    image.setImageResource(R.drawable.ferrari4585);
                    textview.setText("5/15");
                    imageIndex=4;
                }
                else if(imageIndex==4){
                    image.setImageResource(R.drawable.ferrari4584);
                    textview.setText("4/15");
                    imageIndex=3;
                }
                else if(imageIndex==3){
                    image.setImageResource(R.drawable.ferrari4583);
                    textview.setText("3/15");
                    imageIndex=2;
                }
                else if(imageIndex==2){
                    image.setImageResource(R.drawable.ferrari4582);
                    textview.setText("2/15");
                    imageIndex=1;
                }
                else if(imageIndex==1){
                    // Returning to step 0 shows ferrari4581 and hides v, which is prev here. This
                    // is the only place ferrari4581 is set, because the forward chain begins at
                    // ferrari4582.
                    image.setImageResource(R.drawable.ferrari4581);
                    textview.setText("1/15");
                    v.setVisibility(View.INVISIBLE);
                    imageIndex=0;
                }
                break;
        }
        // Runs for both cases, including no-op clicks, so the zoom attacher always tracks the
        // current drawable.
        mAttacher.update(); //photoview: la nueva imagen sin el zoom de la anterior

    }

    /**
     * Does not call super; closing depends entirely on the helper invoking the finish callback
     * passed below.
     */
    @Override
    public void onBackPressed() {

        // this::finish closes this instance once the helper calls back.
        adHelper.showInterstitial(this,this::finish);

    }


}
