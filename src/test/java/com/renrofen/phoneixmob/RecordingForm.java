/*
 * Captures every event dispatched to the screen, appending its name and arguments to two parallel
 * lists at the same index, so a test can fetch the arguments of the latest event of a given name.
 */
package com.renrofen.phoneixmob;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.List;

/** A screen whose event blocks write down each event they receive, with its arguments. */
public class RecordingForm extends Form {
    final List<String> events = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    @Override
    public boolean dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object[] eventArgs) {
        events.add(eventName);
        args.add(eventArgs);
        return true;
    }

    /** The arguments of the latest event of that name. */
    Object[] argsOf(String eventName) {
        // lastIndexOf gives -1 for a name that was never dispatched, so get then throws
        // IndexOutOfBoundsException.
        return args.get(events.lastIndexOf(eventName));
    }
}
