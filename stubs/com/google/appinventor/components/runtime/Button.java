// Stand-in for the App Inventor component runtime, which no registry serves: a Button component.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$context()));
    }
}
