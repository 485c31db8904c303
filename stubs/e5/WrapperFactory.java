// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public interface WrapperFactory { Class getInputClass(); Object wrap(androidx.fragment.app.k0_2 primitiveSet); }
