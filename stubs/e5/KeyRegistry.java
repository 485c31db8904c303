// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public final class KeyRegistry { public static Object wrappers = new java.util.concurrent.ConcurrentHashMap<>(); public static Object createPrimitive(String typeUrl, ByteData value, Class cls) { return null; } public static androidx.appcompat.widget.o_2 getKeyManager(String typeUrl, Class cls) { return null; } }
