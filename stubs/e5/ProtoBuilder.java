// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class ProtoBuilder { public boolean needsCopy; public Object instance; public void copyOnWrite() {} public Object build() { return instance; } public void mergeFrom(Object other) {} }
