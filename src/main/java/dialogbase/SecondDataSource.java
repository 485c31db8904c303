/*
 * Empty class with no state, taken by SecondDataPart's constructor.
 */
package dialogbase;

public class SecondDataSource {
}
