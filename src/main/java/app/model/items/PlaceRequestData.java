/*
 * Plain mutable pair: placeId names the place to fetch, and description is the text shown for it.
 */
package app.model.items;

/**
 * One place suggestion: the id to fetch it by and the text shown for it.
 */
public class PlaceRequestData {
    public String placeId;
    public String description;

    public PlaceRequestData(String placeId, String description) {
        this.placeId = placeId;
        this.description = description;
    }
}
