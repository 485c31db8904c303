// STAND-IN (LIB): Play services base — an OAuth scope, compared by identity
package com.google.android.gms.common.api;

public class Scope {
}
