package com.evtetro.sdk.maps.style.expressions;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

/**
 * A style expression: an operator and its arguments, written as the style JSON array
 * (["get", "name"], ["==", a, b], ...). Arguments may be expressions, literals or arrays of them.
 */
public class Expression {
    private final String operator;
    private final Object[] arguments;

    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() { return operator; }

    public Object[] getArguments() { return arguments; }

    /** The expression as its style JSON array. */
    public JsonArray toJson() {
        JsonArray a = new JsonArray();
        a.add(operator);
        for (Object o : arguments) a.add(json(o));
        return a;
    }

    static JsonElement json(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof Expression) return ((Expression) o).toJson();
        if (o instanceof Stop) {
            JsonArray a = new JsonArray();
            a.add(json(((Stop) o).input));
            a.add(json(((Stop) o).output));
            return a;
        }
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        if (o instanceof Object[]) {
            JsonArray a = new JsonArray();
            for (Object x : (Object[]) o) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(o));
    }

    @Override
    public String toString() { return toJson().toString(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && toString().equals(o.toString());
    }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /** A stop of an interpolation or step: input value and output. */
    public static class Stop {
        public final Object input;
        public final Object output;

        public Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }

    public static Stop stop(Object input, Object output) { return new Stop(input, output); }

    public static Expression literal(Object value) { return new Expression("literal", value); }
    public static Expression get(Object key) { return new Expression("get", key); }
    public static Expression has(Object key) { return new Expression("has", key); }
    public static Expression zoom() { return new Expression("zoom"); }
    public static Expression eq(Object a, Object b) { return new Expression("==", a, b); }
    public static Expression neq(Object a, Object b) { return new Expression("!=", a, b); }
    public static Expression match(Object... args) { return new Expression("match", args); }
    public static Expression switchCase(Object... args) { return new Expression("case", args); }
    public static Expression interpolate(Object... args) { return new Expression("interpolate", args); }
    public static Expression step(Object... args) { return new Expression("step", args); }
    public static Expression linear() { return new Expression("linear"); }
    public static Expression exponential(Object base) { return new Expression("exponential", base); }
    public static Expression color(int color) {
        return new Expression("rgba", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, ((color >>> 24) & 0xFF) / 255.0);
    }
    public static Expression toColor(Object a) { return new Expression("to-color", a); }
    public static Expression toString(Object a) { return new Expression("to-string", a); }
    public static Expression toNumber(Object a) { return new Expression("to-number", a); }
    public static Expression image(Object a) { return new Expression("image", a); }
    public static Expression all(Object... a) { return new Expression("all", a); }
    public static Expression any(Object... a) { return new Expression("any", a); }
    public static Expression not(Object a) { return new Expression("!", a); }
    public static Expression gt(Object a, Object b) { return new Expression(">", a, b); }
    public static Expression gte(Object a, Object b) { return new Expression(">=", a, b); }
    public static Expression lt(Object a, Object b) { return new Expression("<", a, b); }
    public static Expression coalesce(Object... a) { return new Expression("coalesce", a); }
    public static Expression concat(Object... a) { return new Expression("concat", a); }
    public static Expression rgba(Object r, Object g, Object b, Object a) { return new Expression("rgba", r, g, b, a); }
}
