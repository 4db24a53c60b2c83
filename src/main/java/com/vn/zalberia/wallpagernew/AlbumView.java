/*
 * Shows an album one image per page in a ViewPager, with native ad pages in between, plus a
 * circular menu that shares the current image, saves it or sets it as wallpaper. onCreate
 * configures the shared ImageLoader and rebuilds from the "listimage" JSON the same list layout
 * AlbumList uses. It then opens the page named by the "position" extra. The static ListImage,
 * jsonArray and options are read by the static PlaceholderFragment, so onCreate must fill them
 * before the pager creates pages. The menu handlers take the bitmap shown on the current page and
 * hand it to ShareImage, DownloadImage or SetWallpaper; ShareImage's chooser result returns to
 * that page's fragment.
 */
package com.vn.zalberia.wallpagernew;

import BO.AppConfigs;
import BO.FileUtilities;
import BO.MyAnimation;
import BO.MyImages;
import BO.Utilities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumView extends FragmentActivity {
    /**
     * Static so that the static PlaceholderFragment can pass these options to displayImage; each
     * onCreate sets them.
     */
    public static DisplayImageOptions options;
    public ImageLoaderConfiguration config;
    /**
     * Pages in order: images and "ad" markers, then the images displaced by ad slots. getCount and
     * every fragment read it, so it must be complete before setAdapter.
     */
    static ArrayList<MyImages> ListImage ;
    /**
     * Parsed album. Its length is the image count without ad pages and feeds the counters on each
     * image page.
     */
    public static JSONArray jsonArray ;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    ArrayList<MyImages> ListImageAd = new ArrayList<>();
    int CurrentIndex  = -1 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //---------------------------Active fullscreen
        Utilities.FULL_SCREEN(this);
        // Perpare before add any configs
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.noimage)
                .showImageOnFail(R.drawable.noimage)
                .cacheInMemory(false)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The loader is one instance for the process, so these settings reach every user of it.
        // Images skip the memory cache but go to the disk cache, which bounds them to 480 by 320.
        // They are downsampled by a whole-number factor and decoded as RGB_565, two bytes a pixel
        // instead of four, with up to five threads loading at once.
        config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .threadPoolSize(5)
                .diskCacheExtraOptions(480, 320, null)
                .build();
        // Init must come before any displayImage call from the pages.
        ImageLoader.getInstance().init(config);
        setContentView(R.layout.activity_album_view);
        ListImage = new ArrayList<>();
        //--------------------------------------------Banner ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //----------------------------------------------Get intent value
        Intent intent  = getIntent();
        String listimage = intent.getStringExtra("listimage");
        // Integer.parseInt below needs this to be the decimal text that AlbumList sends.
        String position = intent.getStringExtra("position");
        //---------------------------Show ads every 10 imgs
        try {
            jsonArray = new JSONArray(listimage);
            for (int i =0 ;i < jsonArray.length() ; i++ ){
                // Same placement as AlbumList. With 25 entries, pages 10 and 20 are ads and
                // entries 10 and 20 become pages 25 and 26, so a grid position lands on the same
                // item here.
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
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    image.setImage(jsonObject.getString("url"));
                    image.setName("image");
                    ListImage.add(image);
                }
            }
        } catch (JSONException e) {
            // A parse error leaves only the pages built before it, plus any images already moved.
            e.printStackTrace();
        }
        for (MyImages image : ListImageAd){
            ListImage.add(image);
        }
        //-----------------------------------------------
        // Create the adapter that will return a fragment for each page.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // ViewPager clamps a position past the last page down to the last page.
        mViewPager.setCurrentItem(Integer.parseInt(position));
        // Get the animation and Config
        int animationindex  = AppConfigs.AnimationIndex;
        // AnimationIndex 15 means random. nextInt(14) picks 0..13, so ListAnimation must hold at
        // least 14 entries. Any other value is used directly as an index.
        if (animationindex == 15){
            // select a random animation
            Random random = new Random();
            int rd = random.nextInt(14);
            MyAnimation myAnimation = AppConfigs.ListAnimation().get(rd);
            // Passing true makes the pager draw page views from last to first while the transform
            // runs.
            mViewPager.setPageTransformer(true,myAnimation.animation);
        }else {
            // Get the config animation.
            MyAnimation myAnimation = AppConfigs.ListAnimation().get(animationindex);
            mViewPager.setPageTransformer(true,myAnimation.animation);
        }
        CreateMenu();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Builds five sub buttons with the same look around the floating button R.id.menu, and each
     * handler first collapses the menu with an animation. In order, the buttons share, save, open
     * SetWallpaper, only collapse, and open AnimationConfig.
     */
    public void CreateMenu(){
        FloatingActionButton centerActionButton = (FloatingActionButton) findViewById(R.id.menu);
        // One 100 by 100 layout is reused by all five sub buttons.
        com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton.LayoutParams param =
                new com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton.LayoutParams(100,100);
        //------------------------------------------------
        SubActionButton.Builder subBuilder = new SubActionButton.Builder(this);
        subBuilder.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_action_blue_selector));
        subBuilder.setLayoutParams(param);
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.share30);
        final SubActionButton sub1 = subBuilder.setContentView(icon).build();
        //------------------------------------------------
        SubActionButton.Builder subBuilder2 = new SubActionButton.Builder(this);
        ImageView icon2 = new ImageView(this);
        icon2.setImageResource(R.drawable.dl);
        subBuilder2.setLayoutParams(param);
        subBuilder2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_action_blue_selector));
        final SubActionButton sub2 = subBuilder2.setContentView(icon2).build();
        //-------------------------------------------------
        SubActionButton.Builder subBuilder3 = new SubActionButton.Builder(this);
        ImageView icon3 = new ImageView(this);
        icon3.setImageResource(R.drawable.backgound);
        subBuilder3.setLayoutParams(param);
        subBuilder3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_action_blue_selector));
        final SubActionButton sub3 = subBuilder3.setContentView(icon3).build();
        //------------------------------------------------
        SubActionButton.Builder subBuilder4 = new SubActionButton.Builder(this);
        ImageView icon4 = new ImageView(this);
        icon4.setImageResource(R.drawable.heart);
        subBuilder4.setLayoutParams(param);
        subBuilder4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_action_blue_selector));
        final SubActionButton sub4 = subBuilder4.setContentView(icon4).build();
        //-------------------------------------------------
        SubActionButton.Builder subBuilder5 = new SubActionButton.Builder(this);
        ImageView icon5 = new ImageView(this);
        icon5.setImageResource(R.drawable.setting48);
        subBuilder5.setLayoutParams(param);
        subBuilder5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_action_blue_selector));
        final SubActionButton sub5 = subBuilder5.setContentView(icon5).build();
        //------------------------------------------------
        final FloatingActionMenu circleMenu = new FloatingActionMenu.Builder(this)
                .setStartAngle(-180)
                .setEndAngle(0)
                .setRadius(200)

                .addSubActionView(sub1)
                .addSubActionView(sub2)
                .addSubActionView(sub3)
                .addSubActionView(sub4)
                .addSubActionView(sub5)
                .attachTo(centerActionButton)
                .build();
        sub1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                circleMenu.toggle(true);
                SectionsPagerAdapter sectionsPagerAdapter = (SectionsPagerAdapter) mViewPager.getAdapter();
                // instantiateItem returns the fragment already made for the current page, not a
                // new one. On an ad page, or before the image has loaded, there is no bitmap and
                // the tap does nothing.
                PlaceholderFragment currentFragment = (PlaceholderFragment) sectionsPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
                ImageView img = (ImageView)currentFragment.getView().findViewById(R.id.imageView);
                if (img == null || !(img.getDrawable() instanceof BitmapDrawable)) return;
                Bitmap bm = ((BitmapDrawable)img.getDrawable()).getBitmap();
                // The task saves the bitmap and then has this fragment start the share chooser, so
                // the result comes back to the fragment.
                ShareImage shareImage = new ShareImage();
                shareImage.bitmap = bm;
                shareImage.fragment = currentFragment;
                shareImage.execute();

            }
        });
        sub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleMenu.toggle(true);
                // Download Image
                SectionsPagerAdapter sectionsPagerAdapter = (SectionsPagerAdapter) mViewPager.getAdapter();
                PlaceholderFragment currentFragment = (PlaceholderFragment) sectionsPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
                ImageView img = (ImageView)currentFragment.getView().findViewById(R.id.imageView);
                // Same guard as sharing: an ad page or an image still loading has no bitmap to
                // save.
                if (img == null || !(img.getDrawable() instanceof BitmapDrawable)) return;
                Bitmap bm = ((BitmapDrawable)img.getDrawable()).getBitmap();
                // The bitmap is saved under AppConfigs.DATA_PATH while a dialog with a native ad
                // is shown.
                DownloadImage dl = new DownloadImage();
                dl.bitmap = bm;
                dl.execute();
            }
        });
        sub3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleMenu.toggle(true);
                // Set Wallpaper
                // Get Bitmap Image in the screen
                SectionsPagerAdapter sectionsPagerAdapter = (SectionsPagerAdapter) mViewPager.getAdapter();
                PlaceholderFragment currentFragment = (PlaceholderFragment) sectionsPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
                ImageView img = (ImageView)currentFragment.getView().findViewById(R.id.imageView);
                if (img == null || !(img.getDrawable() instanceof BitmapDrawable)) return;
                Bitmap bm = ((BitmapDrawable)img.getDrawable()).getBitmap();
                Intent intent = new Intent(AlbumView.this,SetWallpaper.class);
                // The bitmap reaches SetWallpaper as a Parcelable extra under "BitmapImage".
                intent.putExtra("BitmapImage",bm);
                startActivity(intent);
                }
        });
        sub4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleMenu.toggle(true);
            }
        });
        sub5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Intent ,animation config
                circleMenu.toggle(true);
                // The page transform is read only in onCreate, so the pager already on screen
                // keeps its current transform.
                Intent intent = new Intent(AlbumView.this,AnimationConfig.class);
                startActivity(intent);
            }
        });
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only for a page whose fragment it has not made yet. The
         * position travels as an argument, so a fragment the system recreates still finds its
         * page.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        /**
         * One page for each list entry, ad markers included, so 25 album entries give 27 pages.
         */
        @Override
        public int getCount() {
            return ListImage.size();
        }

        /**
         * Only the first three pages have titles; every other position gets null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
            }
            return null;
        }
    }
    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Views of this page used by the loading callbacks; rootView holds whichever layout
         * onCreateView chose.
         */
        ProgressBar progressBar ;
        ImageView imageView ;
        View rootView;
        /**
         * ShareImage sets this on its background thread, and onActivityResult deletes the file
         * once the chooser returns.
         */
        File fileForShare;
        /**
         * Created only on image pages and reloaded after each close, so one loaded ad stays ready.
         */
        InterstitialAd mInterstitialAd;
        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }
        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

            // The page position doubles as the index into the static ListImage, so that list must
            // still hold this page.
            final int index =getArguments().getInt(ARG_SECTION_NUMBER);
            MyImages myimage = ListImage.get(index);
            // An "ad" name picks the native ad layout; any other name is treated as an image with
            // a URL.
            if (!myimage.getName().equals("ad")) {
                rootView = inflater.inflate(R.layout.fragment_album_view, container, false);
                progressBar = (ProgressBar) rootView.findViewById(R.id.proLoadding1);
                imageView = (ImageView)rootView.findViewById(R.id.imageView);
                TextView total = (TextView)rootView.findViewById(R.id.TotalImage);
                TextView current = (TextView)rootView.findViewById(R.id.CurrentImage);
                // current is the image's place in the album: the page position plus one, or for an
                // image moved to the end, its old index plus one. total is jsonArray.length(), the
                // image count without ad pages.
                current.setText((index < jsonArray.length() ? index + 1 : (index - jsonArray.length() + 1) * 10 + 1) + "");
                String imglink  = ListImage.get(index).getImage();
                total.setText(jsonArray.length()+"");
                // Loads through the shared loader with the static options. The listeners toggle
                // this page's progress bar, and on failure the noimage drawable is shown.
                ImageLoader.getInstance().displayImage(imglink, imageView, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        imageView.setImageResource(R.drawable.noimage);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressBar.setVisibility(View.GONE);
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        // Percent of bytes read: 40 of 200 gives 20.
                        progressBar.setProgress(Math.round(100.0f * current / total));
                    }
                });
                //----------------------------------------------------------------------------------------- Prepare Ad.
                mInterstitialAd = new InterstitialAd(getContext());
                mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
                // Reloading after every close keeps a loaded ad ready for the next share.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                    }
                });
                requestNewInterstitial();
            }else {
                rootView = inflater.inflate(R.layout.googlead_layout, container, false);
                NativeExpressAdView adView = (NativeExpressAdView) rootView.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                adView.loadAd(adRequest);
            }
            //return root view
            return rootView;
        }
        private void requestNewInterstitial() {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        /**
         * Runs when the share chooser started by ShareImage returns, whatever the result code. It
         * removes the file saved for sharing and then shows the interstitial.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            fileForShare.delete();
            mInterstitialAd.show();
        }
    }
    /**
     * Saves the bitmap under AppConfigs.DATA_PATH behind a dialog with a native ad. The page's
     * fragment then opens the share chooser for the saved file with request code 1.
     */
    class ShareImage extends AsyncTask<Void,Void,Void>{
        /**
         * bitmap and fragment must be set before execute, since doInBackground and onPostExecute
         * read them.
         */
        Bitmap bitmap;
        PlaceholderFragment fragment;
        DialogPlus dialogPlus ;
        TextView textView ;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog shows a native ad and a note while the image is being saved.
            dialogPlus = DialogPlus.newDialog(AlbumView.this)
                    .setContentHolder(new ViewHolder(R.layout.googlead_layout2))
                    .setGravity(Gravity.CENTER)
                    .setInAnimation(R.anim.zoomin2)
                    .setOutAnimation(R.anim.zoomout2)
                    .create();
            NativeExpressAdView adView = (NativeExpressAdView) dialogPlus.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);
            textView = (TextView)dialogPlus.findViewById(R.id.closead);
            textView.setText("Before share you must download this image");
            dialogPlus.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            FileUtilities fileut = new FileUtilities();
            // The file SaveImage returns becomes the fragment's fileForShare. The extra
            // three-second pause keeps the ad dialog up before the chooser opens.
            fragment.fileForShare = fileut.SaveImage(bitmap,AppConfigs.DATA_PATH);
            SystemClock.sleep(3000);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            //------------------Open Share applications
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // A file Uri for the saved image, typed as JPEG and offered to any app that handles
            // ACTION_SEND.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fragment.fileForShare));
            shareIntent.setType("image/jpeg");
            // Started from the fragment rather than the activity, so the result with request code
            // 1 reaches that fragment's onActivityResult.
            fragment.startActivityForResult(Intent.createChooser(shareIntent, ""),1);
        }
    }
    /**
     * Saves the bitmap under AppConfigs.DATA_PATH behind the same ad dialog and waits five
     * seconds. It then reports completion in a toast and in the dialog's text.
     */
    class DownloadImage extends AsyncTask<Void,Void,Void>{
        Bitmap bitmap ;
        DialogPlus dialogPlus ;
        TextView textView ;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogPlus = DialogPlus.newDialog(AlbumView.this)
                    .setContentHolder(new ViewHolder(R.layout.googlead_layout2))
                    .setGravity(Gravity.CENTER)
                    .setInAnimation(R.anim.zoomin2)
                    .setOutAnimation(R.anim.zoomout2)
                    .create();
            NativeExpressAdView adView = (NativeExpressAdView) dialogPlus.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);
            textView = (TextView)dialogPlus.findViewById(R.id.closead);
            dialogPlus.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            FileUtilities fileut = new FileUtilities();
            // The returned file is not kept here, and the saved image stays on disk.
            fileut.SaveImage(bitmap, AppConfigs.DATA_PATH);
            SystemClock.sleep(5000);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(AlbumView.this, "Download Complete", Toast.LENGTH_SHORT).show();
            // The dialog stays open and its text changes, so the result shows beside the ad.
            textView.setText("Download complete");
        }
    }
}
