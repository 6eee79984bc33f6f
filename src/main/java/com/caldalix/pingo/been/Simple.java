package com.caldalix.pingo.been;

/**
 * An id and its display name, one row of a filter popup.
 */
public class Simple {
    private String id;
    private String name;

    public Simple(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
