/*
 * JUnit cases render fields through compile-top against contexts built by reading and evaluating
 * text, and one case checks what the command-line entry prints.
 */
package velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class TemplateTest {
    static {
        // Requiring once in a static block loads the namespace before any test looks up its Vars.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("velsavex.compile"));
    }

    // The context is evaluated, so it may name clojure.core functions.
    static Object render(String field, String context) {
        IFn compiled = (IFn) Clojure.var("velsavex.compile", "compile-top").invoke(field);
        return compiled.invoke(Clojure.var("clojure.core", "eval").invoke(Clojure.read(context)));
    }

    @Test
    public void rendersPlaceholdersWithPathsAndVectorIndexes() {
        // items.1 compiles to the long 1, so it indexes the vector and gives "y".
        assertEquals("Hi Ann, item y!", render("Hi {{user.name}}, item {{items.1}}!", "{\"user\" {\"name\" \"Ann\"} \"items\" [\"x\" \"y\"]}"));
    }

    @Test
    public void singlePlaceholderGivesTheValueAndEmptyFieldGivesNil() {
        assertEquals(Clojure.read("[1 2]"), render("{{items}}", "{\"items\" [1 2]}"));
        assertNull(render("", "{}"));
    }

    @Test
    public void pipesRunLeftToRightWithTheirArguments() {
        // cat:x:z gives (str "A" "x" "z") = "Axz", then vector:y wraps it; as the lone
        // placeholder, the vector comes back unjoined.
        assertEquals(Clojure.read("[\"Axz\" \"y\"]"), render("{{a|cat:x:z|vector:y}}", "{\"a\" \"A\" \"cat\" str \"vector\" vector}"));
    }

    @Test
    public void missingFunctionIsReportedByName() {
        try {
            render("{{a|nope}}", "{\"a\" 1}");
            // AssertionError is not an ExceptionInfo, so it escapes the catch and fails the test.
            throw new AssertionError("no error");
        } catch (ExceptionInfo e) {
            assertTrue(e.getMessage(), e.getMessage().contains("nope"));
        }
    }

    @Test
    public void mainPrintsTheRenderedField() {
        StringWriter out = new StringWriter();
        // Rebinding *out* captures what println writes.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            template.main(new String[]{"Hi {{user.name}}", "{\"user\" {\"name\" \"Ann\"}}"});
        } finally {
            Var.popThreadBindings();
        }
        assertEquals("Hi Ann\n", out.toString());
    }
}
