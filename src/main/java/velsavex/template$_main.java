/*
 * Reads the context as EDN, renders the field against it and prints the result.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn -main [field context] (println ((compile-top field) (edn/read-string context))))
public final class template$_main extends AFunction {
    public static final Var const__0 = RT.var("velsavex.compile", "compile-top");
    public static final Var const__1 = RT.var("clojure.core", "println");

    public Object invoke(Object field, Object context) {
        // The EDN reader does not evaluate, so unlike the tests' eval, symbols such as str stay
        // symbols rather than functions.
        Object m = EdnReader.readString((String) context, PersistentHashMap.EMPTY);
        return ((IFn) const__1.getRawRoot()).invoke(((IFn) ((IFn) const__0.getRawRoot()).invoke(field)).invoke(m));
    }
}
