/*
 * Compiles one placeholder's contents once and returns a closure that runs them against each
 * context map. The first term becomes the accessor and later :function terms become the pipes.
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

// The accessor's value passed through each pipe's function, left to right.
public final class compile$compile_expression extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "function");
    public static final Var const__1 = RT.var("velsavex.compile", "compile-switch");

    public Object invoke(Object terms) {
        final IFn accessor = (IFn) ((IFn) const__1.getRawRoot()).invoke(RT.first(terms));
        IPersistentVector fns = PersistentVector.EMPTY;
        // Starting at next skips the accessor; separators and any term not tagged :function are
        // ignored.
        for (ISeq s = RT.next(terms); s != null; s = s.next()) {
            if (RT.first(s.first()) == const__0) fns = fns.cons(((IFn) const__1.getRawRoot()).invoke(s.first()));
        }
        final ISeq functions = RT.seq(fns);
        return new AFunction() {
            public Object invoke(Object m) {
                Object x = accessor.invoke(m);
                // Each pipe also gets the context, where it looks up its target; with a = "A",
                // cat:x:z turns "A" into "Axz".
                for (ISeq s = functions; s != null; s = s.next()) x = ((IFn) s.first()).invoke(m, x);
                return x;
            }
        };
    }
}
