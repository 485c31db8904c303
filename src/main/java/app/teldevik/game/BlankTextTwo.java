/*
 * Holds no state and ignores its game argument; toString returns text built from a zero-length
 * byte array.
 */
package app.teldevik.game;

public class BlankTextTwo {
   public BlankTextTwo(TeldevikGame t) {
   }

   @Override
   public String toString() {
      return new String(new byte[0]);
   }
}
