// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package app.ads2;

/** Mediation adapter creator (no adapters here). */
public class AdapterCreator {
}
