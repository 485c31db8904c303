// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface Payload { Object getSerializer(); }
