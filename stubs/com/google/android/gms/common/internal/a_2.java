// STAND-IN (COMPILE-ONLY): Play services call — not reached by any job
package com.google.android.gms.common.internal;
public class a_2 { public Object w() { return null; } }
