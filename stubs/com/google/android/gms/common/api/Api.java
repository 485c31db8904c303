// STAND-IN (LIB): Play services base — API key type
package com.google.android.gms.common.api;

public class Api<O> {
}
