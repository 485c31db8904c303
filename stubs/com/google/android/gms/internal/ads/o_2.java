// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package com.google.android.gms.internal.ads;
public class o_2 { public byte[] a(String data) { return new byte[0]; } }
