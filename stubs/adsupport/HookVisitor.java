// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface HookVisitor { void visitHook(Hook hook, int code); }
