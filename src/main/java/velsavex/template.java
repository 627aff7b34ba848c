/*
 * Routes equals, toString, hashCode, clone and main to Clojure functions held in private vars of
 * the velsavex.template namespace, falling back to Object's behavior when a var is unbound or nil.
 * main has no fallback and throws instead. The static initializer loads that namespace when the
 * class initializes.
 */
package velsavex;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Each method delegates to the matching private var in velsavex.template when it is bound.
public class template {
    /**
     * Static fields initialize before the static block below, so these vars exist before loading
     * binds them.
     */
    private static final Var mainVar = Var.internPrivate("velsavex.template", "-main");
    private static final Var equalsVar = Var.internPrivate("velsavex.template", "-equals");
    private static final Var toStringVar = Var.internPrivate("velsavex.template", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("velsavex.template", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("velsavex.template", "-clone");

    public boolean equals(Object other) {
        Object fn = equalsVar.isBound() ? equalsVar.get() : null;
        return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
    }

    public String toString() {
        Object fn = toStringVar.isBound() ? toStringVar.get() : null;
        return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
    }

    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // The result is narrowed with intValue, so a Long 4294967297 yields 1.
        return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
    }

    public Object clone() {
        try {
            Object fn = cloneVar.isBound() ? cloneVar.get() : null;
            // Checked exceptions, including CloneNotSupportedException from super.clone, pass
            // through sneakyThrow unwrapped.
            return fn != null ? ((IFn)fn).invoke(this) : super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void main(String[] args) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        if (fn != null) {
            ((IFn)fn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("velsavex.template/-main not defined");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable escapes unchecked.
        throw (T) thrown;
    }

    static {
        try {
            Util.loadWithClass("/velsavex/template", template.class);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }
}
