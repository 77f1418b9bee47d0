package com.evtetro.sdk.maps.style.layers;

/** A layer property: its style name and value (a literal or an expression). */
public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isExpression() {
        return value instanceof com.evtetro.sdk.maps.style.expressions.Expression;
    }

    @Override
    public String toString() { return name + ": " + value; }
}
