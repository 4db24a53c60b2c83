package BO;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;

/**
 * A page animation of AlbumView: its name, shown in AnimationConfig, and its page transformer.
 */
public class MyAnimation {
    public String name;
    public ABaseTransformer animation;

    public MyAnimation(String name, ABaseTransformer animation) {
        this.name = name;
        this.animation = animation;
    }
}
