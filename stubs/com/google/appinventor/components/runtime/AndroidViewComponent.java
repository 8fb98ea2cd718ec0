// Stand-in for the App Inventor component runtime, which no registry serves: a component with a
// view, added to the container it is created in.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent {
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.view = view;
        // Unlike App Inventor, added by this base constructor.
        container.$add(this);
    }

    public View getView() {
        return view;
    }
}
