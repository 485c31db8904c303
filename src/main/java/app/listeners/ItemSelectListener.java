/*
 * Single callback that receives the selected position as an int.
 */
package app.listeners;

public interface ItemSelectListener {
    void onItemSelected(int position);
}
