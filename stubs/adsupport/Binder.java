// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public class Binder { public android.os.Parcel obtain() { return null; } public void transact(int code, android.os.Parcel data) throws android.os.RemoteException {} }
