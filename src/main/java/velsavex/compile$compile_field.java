/*
 * Compiles each term of a parsed field with compile-switch; map is lazy, so the parts compile on
 * first traversal, during the first render, and are then cached.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class compile$compile_field extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "map");
    public static final Var const__1 = RT.var("velsavex.compile", "compile-switch");

    public Object invoke(Object terms) {
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), terms);
    }
}
