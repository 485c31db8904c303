/*
 * Abstract base whose constructor accepts an int and keeps no state.
 */
package app.work;

public abstract class TaskBase
{

    public TaskBase(final int value) {
    }
}
