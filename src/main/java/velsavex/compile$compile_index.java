/*
 * Joins an :index node's terms with str and returns a long when parse-long accepts the text, else
 * the string.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A whole number indexes vectors; any other index is a string key.
public final class compile$compile_index extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "apply");
    public static final Var const__1 = RT.var("clojure.core", "str");
    public static final Var const__2 = RT.var("clojure.core", "parse-long");

    public Object invoke(Object terms) {
        Object text = ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), terms);
        // parse-long gives nil for non-digits or overflow, so items.1 yields 1 while a 20-digit
        // index stays a string.
        Object number = ((IFn) const__2.getRawRoot()).invoke(text);
        return number != null ? number : text;
    }
}
