/*
 * Class initialisation loads velsavex.template: it enters the namespace, requires velsavex.compile
 * and installs a fresh -main as the Var's root.
 */
package velsavex;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The namespace velsavex.template: (ns velsavex.template (:require velsavex.compile)) and its -main.
public class template__init {
    public static final Var const__0 = RT.var("clojure.core", "in-ns");
    public static final Var const__1 = RT.var("clojure.core", "require");
    public static final Var const__2 = RT.var("velsavex.template", "-main");

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(Symbol.intern(null, "velsavex.template"));
        ((IFn) const__1.getRawRoot()).invoke(Symbol.intern(null, "velsavex.compile"));
        const__2.bindRoot(new template$_main());
    }

    static {
        // Binding the namespace and loader for the load keeps in-ns from changing *ns* beyond this
        // thread's binding.
        Compiler.pushNSandLoader(template__init.class.getClassLoader());
        try {
            load();
        } finally {
            // One pop undoes the single frame pushNSandLoader pushed, even when load throws.
            Var.popThreadBindings();
        }
    }
}
