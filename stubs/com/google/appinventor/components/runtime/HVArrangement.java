// Stand-in for the App Inventor component runtime, which no registry serves: an arrangement. Its
// view is a FrameLayout whose first child is the layout that the components created in it go
// into.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final ComponentContainer container;
    private final LinearLayout layout;

    public HVArrangement(ComponentContainer container) {
        super(container, new FrameLayout(container.$context()));
        this.container = container;
        layout = new LinearLayout(container.$context());
        // Always vertical in this stub; App Inventor's arrangement takes its orientation from its
        // constructor.
        layout.setOrientation(LinearLayout.VERTICAL);
        ((FrameLayout) getView()).addView(layout);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }
}
