/*
 * Adapts AlbumList's list of MyImages into grid cells. Each call to getView inflates a new cell. A
 * cell whose name is "ad" gets a native ad view and an ad request; any other cell has its URL
 * shown through the shared ImageLoader, which the constructor sets up if nothing has yet. Each
 * cell's click sends its adapter position back to the activity.
 */
package BO;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.vn.zalberia.wallpagernew.AlbumList;
import com.vn.zalberia.wallpagernew.R;

import java.util.ArrayList;

/**
 * The cells of AlbumList's grid: an image cell loads its image, an "ad" cell shows a native ad.
 * Tapping a cell calls AlbumList.onItemClick with its position.
 */
public class CustomeAlbumItems extends BaseAdapter {
    /**
     * The host activity: its inflater builds the cells and its onItemClick receives the taps.
     */
    private final AlbumList activity;
    /**
     * The grid's rows; cell positions are indices into this list, ad cells included.
     */
    private final ArrayList<MyImages> images;

    public CustomeAlbumItems(AlbumList activity, ArrayList<MyImages> images, Resources resources) {
        this.activity = activity;
        this.images = images;
        // AlbumList opens first and never sets the loader up; AlbumView's later init is ignored.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow the order of images.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        MyImages image = images.get(position);
        // The name picks the cell type, so every MyImages here must have a non-null name; an ad
        // cell's URL is never read.
        if (image.getName().equals("ad")) {
            view = activity.getLayoutInflater().inflate(R.layout.googlead_layout, parent, false);
            NativeExpressAdView adView = (NativeExpressAdView) view.findViewById(R.id.adView);
            // A new ad request is made each time the cell is built, including when the grid
            // rebuilds it on scrolling.
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            view = activity.getLayoutInflater().inflate(R.layout.album_item, parent, false);
            ImageLoader.getInstance().displayImage(image.getImage(), (ImageView) view.findViewById(R.id.image));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the cell was built, so it counts ad cells
                // as well as images.
                activity.onItemClick(position);
            }
        });
        return view;
    }
}
