/*
 * Plain holder for one photo strip tile; selected records whether the tile is marked and starts
 * false.
 */
package app.model.items;

/**
 * One tile of a photo strip: "camera", "gallery" or the path of a photo.
 */
public class PhotoOption {
    public String path;
    public boolean selected;

    public PhotoOption(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
