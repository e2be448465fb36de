/*
 * All four values are final and set once; image is an int that StadiumClickListener passes on as
 * the "img" extra.
 */
package app.model;

/**
 * A stadium row: its name, its picture, and the two figures shown beside it.
 */
public final class StadiumItem {
    public final String name;
    public final int image;
    public final String details;
    public final String location;

    public StadiumItem(String name, int image, String details, String location) {
        this.name = name;
        this.image = image;
        this.details = details;
        this.location = location;
    }
}
