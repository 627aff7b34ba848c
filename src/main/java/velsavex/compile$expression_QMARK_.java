package velsavex;

import clojure.lang.AFunction;
import clojure.lang.RT;

// One value between two empty constants: the field is a single placeholder.
public final class compile$expression_QMARK_ extends AFunction {
    public Object invoke(Object compiled) {
        // Any text before or after the placeholder makes this false, so the field is joined as a
        // string.
        return RT.count(compiled) == 3 && "".equals(RT.first(compiled)) && "".equals(RT.nth(compiled, 2));
    }
}
