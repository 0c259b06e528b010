// Stand-in for the Parse SDK's ParseObject (a backend service; no server here): objects live in an
// in-memory table that plays the server.
package com.parse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored object: a class name, an object id once saved, and its values by key.
 */
public class ParseObject implements Parcelable {
    static final Map<String, ParseObject> table = new LinkedHashMap<>();

    final String className;
    private final Map<String, Object> values = new HashMap<>();
    private String objectId;

    public ParseObject(String className) {
        this.className = className;
    }

    public String getObjectId() {
        return objectId;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public Date getDate(String key) {
        Object value = values.get(key);
        return value instanceof Date ? (Date) value : null;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        Object value = values.get(key);
        return value instanceof List ? (List<T>) value : null;
    }

    public void addAllUnique(String key, Collection<?> objects) {
        List<Object> list = new ArrayList<>();
        if (getList(key) != null) {
            list.addAll(getList(key));
        }
        for (Object object : objects) {
            if (!list.contains(object)) {
                list.add(object);
            }
        }
        values.put(key, list);
    }

    public void removeAll(String key, Collection<?> objects) {
        List<Object> list = new ArrayList<>();
        if (getList(key) != null) {
            list.addAll(getList(key));
        }
        list.removeAll(objects);
        values.put(key, list);
    }

    /** Keeps the object in the table, giving it an id the first time. */
    public void saveEventually() {
        if (objectId == null) {
            // Saving is immediate and local, and ids run 1, 2, 3 in save order.
            objectId = Integer.toString(table.size() + 1);
        }
        table.put(objectId, this);
    }

    /** The table is the server, so there is nothing newer to fetch. */
    public void fetchIfNeededInBackground() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the id goes in the parcel, and reading it back gives the same table object, or null
        // if the object was never saved, unlike the SDK, which parcels the object's state.
        parcel.writeString(objectId);
    }

    public static final Creator<ParseObject> CREATOR = new Creator<ParseObject>() {
        @Override
        public ParseObject createFromParcel(Parcel parcel) {
            return table.get(parcel.readString());
        }

        @Override
        public ParseObject[] newArray(int size) {
            return new ParseObject[size];
        }
    };
}
