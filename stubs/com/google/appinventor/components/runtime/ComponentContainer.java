// Stand-in for the App Inventor component runtime, which no registry serves: what components are
// created in, a screen or an arrangement.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Form $form();

    Activity $context();

    /** Adds the view of a component created in this container. */
    void $add(AndroidViewComponent component);
}
