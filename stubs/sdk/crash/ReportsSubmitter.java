// Stand-in for a Firebase Crashlytics internal (the step of the controller that submits cached reports), under the name the app's merged code gives it.
package crash;

public final class ReportsSubmitter {
    public Object controller;
    public Object task;
}
