/*
 * Builds a getter for a dotted path: only the :index terms become keys, each compiled to a string
 * or long, and all other terms are skipped.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class compile$compile_accessor extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "index");
    public static final Var const__1 = RT.var("velsavex.compile", "compile-switch");
    public static final Var const__2 = RT.var("clojure.core", "get-in");

    public Object invoke(Object terms) {
        // Vector cons appends, so keys keep their written order; user.name gives ["user" "name"].
        IPersistentVector path = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(terms); s != null; s = s.next()) {
            if (RT.first(s.first()) == const__0) path = path.cons(((IFn) const__1.getRawRoot()).invoke(s.first()));
        }
        final Object keys = path;
        return new AFunction() {
            public Object invoke(Object m) {
                // get-in gives nil when any key on the path is missing.
                return ((IFn) const__2.getRawRoot()).invoke(m, keys);
            }
        };
    }
}
