package BO;

/**
 * One cell of an album: name is "image" or "ad", and image is the image's URL.
 */
public class MyImages {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
