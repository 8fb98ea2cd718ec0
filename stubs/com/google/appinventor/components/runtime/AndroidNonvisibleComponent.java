// Stand-in for the App Inventor component runtime, which no registry serves: a component with no
// view, that belongs to a screen.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
