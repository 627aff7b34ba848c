/*
 * Compiles a :function node once, its :index term as the name and its :argument terms as extra
 * arguments; the closure takes the context and the piped value and looks the name up on each call.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// A pipe's function: (f x arg...), f looked up by name in the context.
public final class compile$compile_function extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "index");
    public static final Keyword const__1 = RT.keyword(null, "argument");
    public static final Var const__2 = RT.var("velsavex.compile", "compile-switch");

    public Object invoke(Object terms) {
        Object name = null;
        IPersistentVector args = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(terms); s != null; s = s.next()) {
            Object key = RT.first(s.first());
            // If several :index terms appear the last wins; a numeric name becomes a long key.
            if (key == const__0) name = ((IFn) const__2.getRawRoot()).invoke(s.first());
            if (key == const__1) args = args.cons(((IFn) const__2.getRawRoot()).invoke(s.first()));
        }
        final Object fname = name;
        // An empty vector seqs to nil, so a pipe without arguments calls (f x).
        final ISeq arguments = RT.seq(args);
        return new AFunction() {
            public Object invoke(Object m, Object x) {
                Object f = RT.get(m, fname);
                // A nil value under the name counts as missing too; ex-data carries the name under
                // :function.
                if (f == null) throw new ExceptionInfo("No function named " + fname + " in the context", RT.map(RT.keyword(null, "function"), fname));
                return ((IFn) f).applyTo(RT.cons(x, arguments));
            }
        };
    }
}
