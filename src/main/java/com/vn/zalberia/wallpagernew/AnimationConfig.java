/*
 * Lets the user pick AlbumView's page animation from a plain ListView. The names come from
 * AppConfigs.ListAnimation() in its order, so row n stands for animation n. A tap writes the
 * choice into the static AppConfigs.AnimationIndex and closes the screen, and a viewer opened
 * after that reads it.
 */
package com.vn.zalberia.wallpagernew;

import BO.AppConfigs;
import BO.MyAnimation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the page animations of AppConfigs.ListAnimation() and then "Random". A pick is stored in
 * AppConfigs.AnimationIndex (Random = 15) for the next AlbumView.
 */
public class AnimationConfig extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> names = new ArrayList<>();
        for (MyAnimation animation : AppConfigs.ListAnimation()) {
            names.add(animation.name);
        }
        // Added last, so with 14 animations "Random" is row 14, one past the last animation.
        names.add("Random");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row maps to 15 rather than to its own index 14; every other row keeps
                // its position, which equals its index in ListAnimation().
                AppConfigs.AnimationIndex = position == names.size() - 1 ? 15 : position;
                finish();
            }
        });
        setContentView(list);
    }
}
