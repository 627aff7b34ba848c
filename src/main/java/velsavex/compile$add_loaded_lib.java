/*
 * Marks velsavex.compile as loaded in *loaded-libs*, so a later require of it finds the namespace
 * present and skips loading it.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (commute @#'*loaded-libs* conj 'velsavex.compile)
public final class compile$add_loaded_lib extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute only works inside a running transaction, so callers must invoke this within
        // dosync.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.deref(), const__2.getRawRoot(), Symbol.intern(null, "velsavex.compile"));
    }
}
