// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package a4;

/** An options extension (none exist here). */
public class a_2 {
}
