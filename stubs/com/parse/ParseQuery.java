// Stand-in for the Parse SDK's ParseQuery (a backend service; no server here): reads the in-memory table.
package com.parse;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the saved objects of one class.
 */
public class ParseQuery<T extends ParseObject> {
    private final String className;

    private ParseQuery(String className) {
        this.className = className;
    }

    public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
        return new ParseQuery<>(className);
    }

    @SuppressWarnings("unchecked")
    public List<T> find() {
        List<T> found = new ArrayList<>();
        // Returns every saved object of the class in save order, with no result limit.
        for (ParseObject object : ParseObject.table.values()) {
            if (object.className.equals(className)) {
                found.add((T) object);
            }
        }
        return found;
    }
}
