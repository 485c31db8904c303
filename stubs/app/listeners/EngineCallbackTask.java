// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.listeners;
public class EngineCallbackTask implements Runnable { public EngineCallbackTask(app.dialog2.TaskHolder<?> holder, app.ads2.EngineView view) {} public void run() {} }
