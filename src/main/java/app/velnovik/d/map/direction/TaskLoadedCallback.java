/*
 * A single varargs callback, so a task can hand back any number of results.
 */
package app.velnovik.d.map.direction;

/**
 * Told when a route task has finished; values[0] is the route's PolylineOptions.
 */
public interface TaskLoadedCallback {
    void onTaskDone(Object... values);
}
