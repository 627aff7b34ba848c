/*
 * Turns a template field into a renderer: parsing and compiling happen once, and each call
 * resolves the parts against a context map. A lone placeholder returns its raw value; other fields
 * join the parts with str.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class compile$compile_top extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "constantly");
    public static final Var const__1 = RT.var("velsavex.compile", "compile-switch");
    public static final Var const__2 = RT.var("velsavex.compile", "field-parser");
    public static final Var const__3 = RT.var("velsavex.compile", "apply-context");
    public static final Var const__4 = RT.var("velsavex.compile", "expression?");
    public static final Var const__5 = RT.var("clojure.core", "apply");
    public static final Var const__6 = RT.var("clojure.core", "str");

    public Object invoke(Object field) {
        // An empty field skips parsing; (constantly nil) renders nil for any context.
        if (RT.count(field) == 0) return ((IFn) const__0.getRawRoot()).invoke(null);
        final Object compiled = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(field));
        return new AFunction() {
            public Object invoke(Object m) {
                IPersistentVector applied = PersistentVector.EMPTY;
                for (ISeq s = RT.seq(compiled); s != null; s = s.next()) {
                    applied = applied.cons(((IFn) const__3.getRawRoot()).invoke(m, s.first()));
                }
                // For {{items}} applied is ["" [1 2] ""], so the vector itself comes back.
                if (RT.booleanCast(((IFn) const__4.getRawRoot()).invoke(applied))) return applied.nth(1);
                // str prints nil as nothing, so a missing path renders as an empty gap.
                return ((IFn) const__5.getRawRoot()).invoke(const__6.getRawRoot(), applied);
            }
        };
    }
}
