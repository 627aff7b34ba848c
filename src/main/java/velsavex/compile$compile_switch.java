/*
 * Dispatcher the compile-* functions recurse through: a node's first element is its tag and the
 * rest its terms. Constants and arguments become strings, and mapped tags go to their compilers.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Compiles a parse node by its tag; an untagged node (dot, pipe, colon) gives back its terms.
public final class compile$compile_switch extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "apply");
    public static final Var const__1 = RT.var("clojure.core", "str");
    /**
     * Vars read at call time let a redefined compiler take effect without rebuilding this map.
     */
    public static final IPersistentMap const__2 = RT.map(
            RT.keyword(null, "field"), RT.var("velsavex.compile", "compile-field"),
            RT.keyword(null, "expression"), RT.var("velsavex.compile", "compile-expression"),
            RT.keyword(null, "accessor"), RT.var("velsavex.compile", "compile-accessor"),
            RT.keyword(null, "function"), RT.var("velsavex.compile", "compile-function"),
            RT.keyword(null, "index"), RT.var("velsavex.compile", "compile-index"));

    public Object invoke(Object node) {
        Object key = RT.first(node);
        Object terms = RT.next(node);
        if (key == RT.keyword(null, "constant") || key == RT.keyword(null, "argument")) {
            // apply str joins the terms, so "x" and "y" give "xy" and no terms give the empty
            // string.
            return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), terms);
        }
        // Only the second term is compiled; the others are dropped.
        if (key == RT.keyword(null, "template")) return invoke(RT.second(terms));
        Var compile = (Var) const__2.valAt(key);
        return compile != null ? ((IFn) compile.getRawRoot()).invoke(terms) : terms;
    }
}
