/*
 * Calls compiled functions with the context map; literal parts such as strings pass through
 * unchanged.
 */
package velsavex;

import clojure.lang.AFunction;
import clojure.lang.Fn;
import clojure.lang.IFn;

public final class compile$apply_context extends AFunction {
    public Object invoke(Object m, Object f) {
        return f instanceof Fn ? ((IFn) f).invoke(m) : f;
    }
}
