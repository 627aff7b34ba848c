/*
 * Loads the velsavex.compile Clojure namespace when the class is initialised. It first looks up
 * every Var and metadata map it needs, then switches into the namespace, registers it and binds
 * each Var's root value. Those roots are a field grammar string, an Instaparse parser built from
 * that grammar, and function objects for the compile-* steps, apply-context and expression?, which
 * other code reaches through the Vars. The static block fills the const__ fields before calling
 * load, because load reads them. It also wraps load in namespace and class-loader bindings that
 * are popped even if load throws.
 */
package velsavex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class compile__init {

    /**
     * The order is fixed: in-ns makes velsavex.compile current before anything is defined, the
     * loading function runs next, and only then is the namespace recorded as a loaded lib. The
     * guard skips that recording only when the namespace symbol equals clojure.core, and the two
     * distinct symbols here never compare equal, so the transaction always runs.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new compile$loading().invoke();
        if (!const__1.equals(const__2)) {
            try {
                // The loaded-lib record is shared mutable state, so it is updated inside an STM
                // transaction.
                LockingTransaction.runInTransaction(new compile$add_loaded_lib());
            } catch (Exception e) {
                // Rethrows the transaction's exception as it is, without wrapping it or declaring
                // it.
                throw Util.sneakyThrow(e);
            }
        }
        // Example trace for the input a{{x.y|up:1}}b: constant "a", then a template whose
        // expression is the accessor x dot y, a pipe, and the function up with colon and argument
        // "1", then constant "b". Constants may be empty, so {{x}} on its own parses with empty
        // constants around the template.
        const__3.setMeta((IPersistentMap) const__9);
        // Instaparse grammar for templated fields such as "{{a.b | f:arg}}"
        const__3.bindRoot("field = constant (template constant)*\n   constant = #'[^{}]'*\n   template = '{{' expression '}}'\n   expression = accessor (pipe function)*\n   accessor = index (dot index)*\n   index = #'[a-zA-Z0-9_,!@#$%^&*?\\-]'+\n   function = index (colon argument)*\n   argument = #'[^{}]'*\n   colon = ':'\n   dot = '.'\n   pipe = '|'");
        const__10.setMeta((IPersistentMap) const__12);
        // This line must follow the field-spec binding, because the parser is built once, here,
        // from field-spec's root value. Rebinding field-spec later leaves the parser already
        // stored in field-parser unchanged.
        const__10.bindRoot(((IFn) const__13.getRawRoot()).invoke(const__3.getRawRoot()));
        // compile-switch gets only its declared metadata at this point and no root value. That
        // lets the functions bound next refer to its Var before its own function exists.
        const__14.setMeta((IPersistentMap) const__17);
        const__18.setMeta((IPersistentMap) const__22);
        const__18.bindRoot(new compile$compile_field());
        const__23.setMeta((IPersistentMap) const__26);
        const__23.bindRoot(new compile$compile_index());
        const__27.setMeta((IPersistentMap) const__30);
        const__27.bindRoot(new compile$compile_expression());
        const__31.setMeta((IPersistentMap) const__34);
        const__31.bindRoot(new compile$compile_accessor());
        const__35.setMeta((IPersistentMap) const__38);
        const__35.bindRoot(new compile$compile_function());
        // Replaces the declared metadata with the map for the argument list [key & terms]. The
        // root is bound on the next line, after the compile-* functions that refer to it.
        const__14.setMeta((IPersistentMap) const__41);
        const__14.bindRoot(new compile$compile_switch());
        const__42.setMeta((IPersistentMap) const__45);
        const__42.bindRoot(new compile$apply_context());
        const__46.setMeta((IPersistentMap) const__49);
        const__46.bindRoot(new compile$expression_QMARK_());
        const__50.setMeta((IPersistentMap) const__53);
        const__50.bindRoot(new compile$compile_top());
    }

    /**
     * Interns or looks up each Var and builds the metadata maps, which hold the source line,
     * column and file and, for functions, the argument lists. No root value is bound here, so this
     * must run before load.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "velsavex.compile");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("velsavex.compile", "field-spec");
        const__9 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__10 = (Var) RT.var("velsavex.compile", "field-parser");
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__13 = (Var) RT.var("instaparse.core", "parser");
        const__14 = (Var) RT.var("velsavex.compile", "compile-switch");
        const__17 = (AFn) RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__18 = (Var) RT.var("velsavex.compile", "compile-field");
        const__22 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "terms"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__23 = (Var) RT.var("velsavex.compile", "compile-index");
        const__26 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "terms"))})), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__27 = (Var) RT.var("velsavex.compile", "compile-expression");
        const__30 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "terms"))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__31 = (Var) RT.var("velsavex.compile", "compile-accessor");
        const__34 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "terms"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__35 = (Var) RT.var("velsavex.compile", "compile-function");
        const__38 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "terms"))})), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__41 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern((String) null, "key"), Symbol.intern((String) null, "&"), Symbol.intern((String) null, "terms")))})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__42 = (Var) RT.var("velsavex.compile", "apply-context");
        const__45 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "m"), Symbol.intern((String) null, "f"))})), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__46 = (Var) RT.var("velsavex.compile", "expression?");
        const__49 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "compiled"))})), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
        const__50 = (Var) RT.var("velsavex.compile", "compile-top");
        const__53 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "field"))})), RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "velsavex/compile.clj"});
    }

    /**
     * State shared by __init0 and load: the Var fields are the namespace's globals, and the AFn
     * fields are the namespace symbols and metadata maps.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__12;
    public static Var const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;

    static {
        __init0();
        // Binds the current namespace and the class loader to this class's loader for the duration
        // of load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("velsavex.compile__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so that the bindings pushed above are restored even when load
            // throws.
            Var.popThreadBindings();
        }
    }

}
