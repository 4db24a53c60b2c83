/*
 * Shows an album's images in a grid and opens the pager screen for a tapped cell. onCreate parses
 * the JSON array from the "listimage" extra into ListImage. Every tenth position past zero becomes
 * an "ad" entry, and the image it displaces is moved to the end; the list then goes to
 * CustomeAlbumItems. A banner loads at once, and a ten-second background wait leads to a
 * full-screen ad that shows as soon as it loads. onItemClick passes the same JSON text and the
 * tapped position on to AlbumView.
 */
package com.vn.zalberia.wallpagernew;

import BO.CustomeAlbumItems;
import BO.MyImages;
import BO.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.GridView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumList extends Activity implements InterstitialAdListener{
    String listimage ="";
    GridView list;
    CustomeAlbumItems adapter;
    /**
     * Grid rows in display order: images and "ad" markers first, then the displaced images. It is
     * static, and each onCreate replaces it.
     */
    static ArrayList<MyImages> ListImage ;
    public JSONArray jsonArray ;
    /**
     * Holds the images displaced by ad slots during parsing; they are appended to ListImage only
     * after the loop.
     */
    ArrayList<MyImages> ListImageAd = new ArrayList<>();
    private InterstitialAd facebookAd;
    private AsyncTask<Void, Void, Void> displayAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //---------------------------Active fullscreen
        Utilities.FULL_SCREEN(this);
        setContentView(R.layout.activity_album_list);
        listimage=getIntent().getStringExtra("listimage");
        list = (GridView)findViewById(R.id.list);
        ListImage = new ArrayList<>();
        //---------------------------show banner ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //---------------------------generate ads position
        try {
            jsonArray = new JSONArray(listimage);
            for (int i =0 ;i < jsonArray.length() ; i++ ){
                // Indices 10, 20, 30 and so on become ad slots, and index 0 never does. With 25
                // entries, ListImage ends as entries 0–9, ad, 11–19, ad, 21–24, then entries 10
                // and 20, which is 27 rows.
                if ( i%10 ==0 && i!=0){
                    MyImages image = new MyImages();
                    image.setName("ad");
                    ListImage.add(image);
                    //-------------------------------------------
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    MyImages imagead = new MyImages();
                    imagead.setImage(jsonObject.getString("url"));
                    imagead.setName("image");
                    ListImageAd.add(imagead);
                }else {
                    MyImages image = new MyImages();
                    image.setImage(jsonArray.getJSONObject(i).getString("url"));
                    image.setName("image");
                    ListImage.add(image);
                }
            }
        } catch (JSONException e) {
            // A malformed array or an entry without "url" ends parsing early, but the rows built
            // so far and the moved images are still shown.
            e.printStackTrace();
        }
        for (MyImages image : ListImageAd){
            ListImage.add(image);
        }
        adapter=new CustomeAlbumItems(this,ListImage, Resources.getSystem());
        list.setAdapter(adapter);
        //----------------------------------Display ads
        displayAd = new DisplayAd().execute();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /** A screen closed before the wait ends shows no ad, and a loaded interstitial is released. */
    @Override
    protected void onDestroy() {
        displayAd.cancel(true);
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        super.onDestroy();
    }
    private void loadInterstitialAd() {
        facebookAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookAd.setAdListener(this);
        facebookAd.loadAd();
    }
    /**
     * The position counts ad cells too. AlbumView rebuilds the same order from the same JSON, so
     * the number picks the same item there; it travels as text that AlbumView parses back to an
     * int.
     */
    public void onItemClick(int mPosition) {

            Intent myintent = new Intent(AlbumList.this, AlbumView.class);
            myintent.putExtra("listimage", listimage);
            myintent.putExtra("position", mPosition + "");
            startActivity(myintent);
            overridePendingTransition(R.anim.zoomin2, R.anim.zoomout2);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * The interstitial shows as soon as it finishes loading. Load errors reach the empty onError,
     * and then nothing is shown.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        facebookAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
    /**
     * Sleeps ten seconds off the main thread, and onPostExecute then starts the interstitial load
     * on the main thread, so no interstitial appears during the first ten seconds on screen.
     */
    class DisplayAd extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... params) {
            SystemClock.sleep(10000);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadInterstitialAd();
        }
    }
}
