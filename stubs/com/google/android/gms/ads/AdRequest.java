// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package com.google.android.gms.ads;

/** An ad request and its builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
