/*
 * Single callback that passes one int event.
 */
package j2;

public interface EventDispatcher {
    void dispatch(int event);
}
