// Stand-in for the App Inventor component runtime, which no registry serves: a list as blocks
// hand it to a component.
package com.google.appinventor.components.runtime.util;

import java.util.Arrays;

public class YailList {
    private final Object[] items;

    private YailList(Object[] items) {
        this.items = items;
    }

    public static YailList makeList(Object... items) {
        return new YailList(items.clone());
    }

    /** The list's items, in order. */
    public Object[] toArray() {
        return Arrays.copyOf(items, items.length);
    }
}
