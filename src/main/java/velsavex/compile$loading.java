/*
 * Namespace setup: refers clojure.core, then requires instaparse.core and returns require's
 * result.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns velsavex.compile (:require [instaparse.core :as insta]))
public final class compile$loading extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require resolve libraries through
        // the loader that loaded this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            return ((IFn) const__1.getRawRoot()).invoke(Symbol.intern(null, "instaparse.core"));
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even when require
            // throws.
            Var.popThreadBindings();
        }
    }
}
