// STAND-IN (COMPILE-ONLY): presenter base — not reached by any job
package app.dialog;
public class BasePresenter { public BasePresenter(app.listeners.PresenterListener listener) {} }
