/*
 * Walks the user through sixteen drawings in order, one image at a time, with next and prev
 * buttons and a banner ad at the bottom. onCreate prepares the banner, finds the caption, image
 * and buttons, and attaches a zoom handler to the image. Every click lands in onClick, which uses
 * imageIndex as the only state: it picks the neighbouring laferrari drawable and "n/16" caption,
 * shows or hides the end buttons, and refreshes the zoom handler. The back key is redirected to
 * AdHelper with finish as the callback, so leaving happens only when the helper calls it.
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
 * Serves as the listener for both step buttons; onClick distinguishes them by id.
 */
public class Laferrari2Activity extends AppCompatActivity implements OnClickListener{

    private int totalImage;
    private int currentImage = 0;
    private TextView textview;
    private ImageView image;
    private Button nextButton;
    private Button prevButton;
    /**
     * Banner ad from the layout; hidden if loading fails and destroyed in onDestroy.
     */
    private AdView mAdView;
    /**
     * Set up in onCreate and used by onBackPressed to put an interstitial in front of closing.
     */
    private AdHelper adHelper;

    //Declaracion para photoview
    PhotoViewAttacher mAttacher;
    /**
     * Zero-based position in the sequence, 0 to 15. Position i shows laferrari(i+1) and
     * "(i+1)/16", so 11 shows laferrari12 and "12/16". Only onClick changes it, one step per
     * click.
     */
    int imageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to contain adView, textview, idImageViewPic, bnext and bprev, which are
        // all used below without null checks.
        setContentView(R.layout.activity_laferrari2);

        //AdHelper
        adHelper = new AdHelper(this);

        // Obtenemos una referencia al AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); //construimos la solicitud de anuncio
        mAdView.loadAd(adRequest); //cargo el anuncio

        mAdView.setAdListener(new AdListener() {//comprobamos si esta disponible el anuncio sino que no se muestre visualmente.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // GONE takes the failed banner out of the layout instead of leaving a blank area.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display on while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The views are looked up first because the listeners and the zoom attacher below need
        // them.
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // Both buttons go to this activity's onClick, which branches on the view id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        //photoview
        mAttacher = new PhotoViewAttacher(image);

    }

    /**
     * The banner is released before super.onDestroy; the helper reference is cleared at the end.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy(); //liberamos el banner
        super.onDestroy();
        adHelper = null;
    }


    /**
     * A click moves exactly one step. The chain for the pressed button matches the current index,
     * sets the neighbouring drawable and caption, and stores the new index. If no branch matches
     * (next at 15, prev at 0), only the attacher update at the bottom runs.
     */
    public void onClick(View v) {

        switch(v.getId()){
            case R.id.bnext:
                //Laferrari
                if(imageIndex==0){
                    // The first step forward reveals prev; it is hidden again when prev comes back
                    // to index 0.
                    image.setImageResource(R.drawable.laferrari2);
                    textview.setText("2/16");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex=1;
                }else if(imageIndex==1){
                    image.setImageResource(R.drawable.laferrari3);
                    textview.setText("3/16");
                    imageIndex=2;
                }
                else if(imageIndex==2){
                    image.setImageResource(R.drawable.laferrari4);
                    textview.setText("4/16");
                    imageIndex=3;
                }
                else if(imageIndex==3){
                    image.setImageResource(R.drawable.laferrari5);
                    textview.setText("5/16");
                    imageIndex=4;
                }
                else if(imageIndex==4){
                    image.setImageResource(R.drawable.laferrari6);
                    textview.setText("6/16");
                    imageIndex=5;
                }
                else if(imageIndex==5){
                    image.setImageResource(R.drawable.laferrari7);
                    textview.setText("7/16");
                    imageIndex=6;
                }
                else if(imageIndex==6){
                    // For example, next at index 6 shows laferrari8 and "8/16" and stores 7; prev
                    // at 7 goes back to laferrari7 and 6.
                    image.setImageResource(R.drawable.laferrari8);
                    textview.setText("8/16");
                    imageIndex=7;
                }
                else if(imageIndex==7){
                    image.setImageResource(R.drawable.laferrari9);
                    textview.setText("9/16");
                    imageIndex=8;
                }
                else if(imageIndex==8){
                    image.setImageResource(R.drawable.laferrari10);
                    textview.setText("10/16");
                    imageIndex=9;
                }
                else if(imageIndex==9){
                    image.setImageResource(R.drawable.laferrari11);
                    textview.setText("11/16");
                    imageIndex=10;
                }
                else if(imageIndex==10){
                    image.setImageResource(R.drawable.laferrari12);
                    textview.setText("12/16");
                    imageIndex=11;
                }
                else if(imageIndex==11){
                    image.setImageResource(R.drawable.laferrari13);
                    textview.setText("13/16");
                    imageIndex=12;
                }
                else if(imageIndex==12){
                    image.setImageResource(R.drawable.laferrari14);
                    textview.setText("14/16");
                    imageIndex=13;
                }
                else if(imageIndex==13){
                    image.setImageResource(R.drawable.laferrari15);
                    textview.setText("15/16");
                    imageIndex=14;
                }
                else if(imageIndex==14){
                    // Index 15 is the last image. v is the next button in this case, so hiding it
                    // stops forward steps until prev shows it again; INVISIBLE keeps its space, so
                    // the other views stay put.
                    image.setImageResource(R.drawable.laferrari16);
                    textview.setText("16/16");
                    v.setVisibility(View.INVISIBLE);
                    imageIndex=15;
                }
                // The break keeps the next case from continuing into the prev chain and undoing
                // the step.
                break;
            case R.id.bprev:
                if(imageIndex==15){
                    // Stepping back from 16/16 brings next back, reversing the hide done on
                    // reaching the end.
                    image.setImageResource(R.drawable.laferrari15);
                    textview.setText("15/16");
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex=14;
                }else if(imageIndex==14){
                    image.setImageResource(R.drawable.laferrari14);
                    textview.setText("14/16");
                    imageIndex=13;
                }
                else if(imageIndex==13){
                    image.setImageResource(R.drawable.laferrari13);
                    textview.setText("13/16");
                    imageIndex=12;
                }
                else if(imageIndex==12){
                    image.setImageResource(R.drawable.laferrari12);
                    textview.setText("12/16");
                    imageIndex=11;
                }
                else if(imageIndex==11){
                    image.setImageResource(R.drawable.laferrari11);
                    textview.setText("11/16");
                    imageIndex=10;
                }
                else if(imageIndex==10){
                    // For example, index 10 becomes 9, showing laferrari10 and "10/16". Both
                    // chains mirror each other index for index, so any change to the sequence has
                    // to be made in both.
                    image.setImageResource(R.drawable.laferrari10);
                    textview.setText("10/16");
                    imageIndex=9;
                }
                else if(imageIndex==9){
                    image.setImageResource(R.drawable.laferrari9);
                    textview.setText("9/16");
                    imageIndex=8;
                }
                else if(imageIndex==8){
                    image.setImageResource(R.drawable.laferrari8);
                    textview.setText("8/16");
                    imageIndex=7;
                }
                else if(imageIndex==7){
                    image.setImageResource(R.drawable.laferrari7);
                    textview.setText("7/16");
                    imageIndex=6;
                }
                else if(imageIndex==6){
                    image.setImageResource(R.drawable.laferrari6);
                    textview.setText("6/16");
                    imageIndex=5;
                }
                else if(imageIndex==5){
                    image.setImageResource(R.drawable.laferrari5);
                    textview.setText("5/16");
                    imageIndex=4;
                }
                else if(imageIndex==4){
                    image.setImageResource(R.drawable.laferrari4);
                    textview.setText("4/16");
                    imageIndex=3;
                }
                else if(imageIndex==3){
                    image.setImageResource(R.drawable.laferrari3);
                    textview.setText("3/16");
                    imageIndex=2;
                }
                else if(imageIndex==2){
                    image.setImageResource(R.drawable.laferrari2);
                    textview.setText("2/16");
                    imageIndex=1;
                }
                else if(imageIndex==1){
                    // Index 0 shows laferrari1 and hides v, here the prev button, so nothing below
                    // the first image is offered. laferrari1 is set only here, because forward
                    // steps start at laferrari2.
                    image.setImageResource(R.drawable.laferrari1);
                    textview.setText("1/16");
                    v.setVisibility(View.INVISIBLE);
                    imageIndex=0;
                }
                break;
        }
        // Runs after either case, including clicks that changed nothing, so the zoom state always
        // follows the drawable shown.
        mAttacher.update(); //photoview: la nueva imagen sin el zoom de la anterior

    }

    /**
     * super is not called, so back leaves the screen only through the finish callback given to the
     * helper.
     */
    @Override
    public void onBackPressed() {

        // The method reference finishes this exact instance when the helper calls back.
        adHelper.showInterstitial(this,this::finish);

    }


}
