// STAND-IN (COMPILE-ONLY): SDK holder role — not reached by any job
package com.google.android.gms.measurement.internal;
public class d_2 {}
