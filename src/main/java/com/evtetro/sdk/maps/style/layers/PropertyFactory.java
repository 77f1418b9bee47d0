package com.evtetro.sdk.maps.style.layers;

/**
 * Makes layer property values. The readable factories carry the style property's name. The short
 * names are the ones the callers use; where the property they stand for is not evident from the
 * callers, the value is kept under the short name itself.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static <T> PropertyValue<T> visibility(T v) { return new PropertyValue<>("visibility", v); }
    public static <T> PropertyValue<T> lineColor(T v) { return new PropertyValue<>("line-color", v); }
    public static <T> PropertyValue<T> lineWidth(T v) { return new PropertyValue<>("line-width", v); }
    public static <T> PropertyValue<T> lineOpacity(T v) { return new PropertyValue<>("line-opacity", v); }
    public static <T> PropertyValue<T> lineDasharray(T v) { return new PropertyValue<>("line-dasharray", v); }
    public static <T> PropertyValue<T> iconSize(T v) { return new PropertyValue<>("icon-size", v); }
    public static <T> PropertyValue<T> iconImage(T v) { return new PropertyValue<>("icon-image", v); }
    public static <T> PropertyValue<T> iconAllowOverlap(T v) { return new PropertyValue<>("icon-allow-overlap", v); }

    public static <T> PropertyValue<T> r1(T v) { return new PropertyValue<>("visibility", v); }
    public static <T> PropertyValue<T> E(T v) { return new PropertyValue<>("E", v); }
    public static <T> PropertyValue<T> M(T v) { return new PropertyValue<>("icon-image", v); }
    public static <T> PropertyValue<T> N(T v) { return new PropertyValue<>("N", v); }
    public static <T> PropertyValue<T> H0(T v) { return new PropertyValue<>("H0", v); }
    public static <T> PropertyValue<T> G(T v) { return new PropertyValue<>("G", v); }
    public static <T> PropertyValue<T> X(T v) { return new PropertyValue<>("X", v); }
    public static <T> PropertyValue<T> V(T v) { return new PropertyValue<>("V", v); }
    public static <T> PropertyValue<T> P0(T v) { return new PropertyValue<>("P0", v); }
    public static <T> PropertyValue<T> m1(T v) { return new PropertyValue<>("m1", v); }
    public static <T> PropertyValue<T> e0(T v) { return new PropertyValue<>("e0", v); }
    public static <T> PropertyValue<T> N0(T v) { return new PropertyValue<>("N0", v); }
    public static <T> PropertyValue<T> v(T v) { return new PropertyValue<>("v", v); }
    public static <T> PropertyValue<T> k0(T v) { return new PropertyValue<>("k0", v); }
    public static <T> PropertyValue<T> Y(T v) { return new PropertyValue<>("Y", v); }
    public static <T> PropertyValue<T> W(T v) { return new PropertyValue<>("W", v); }
    public static <T> PropertyValue<T> T0(T v) { return new PropertyValue<>("T0", v); }
    public static <T> PropertyValue<T> R0(T v) { return new PropertyValue<>("R0", v); }
    public static <T> PropertyValue<T> L0(T v) { return new PropertyValue<>("L0", v); }
    public static <T> PropertyValue<T> L(T v) { return new PropertyValue<>("L", v); }
    public static <T> PropertyValue<T> J0(T v) { return new PropertyValue<>("J0", v); }
    public static <T> PropertyValue<T> x(T v) { return new PropertyValue<>("x", v); }
    public static <T> PropertyValue<T> t0(T v) { return new PropertyValue<>("t0", v); }
    public static <T> PropertyValue<T> p(T v) { return new PropertyValue<>("p", v); }
    public static <T> PropertyValue<T> m0(T v) { return new PropertyValue<>("m0", v); }
    public static <T> PropertyValue<T> m(T v) { return new PropertyValue<>("m", v); }
    public static <T> PropertyValue<T> j(T v) { return new PropertyValue<>("j", v); }
    public static <T> PropertyValue<T> h0(T v) { return new PropertyValue<>("h0", v); }
    public static <T> PropertyValue<T> f0(T v) { return new PropertyValue<>("f0", v); }
    public static <T> PropertyValue<T> d1(T v) { return new PropertyValue<>("d1", v); }
    public static <T> PropertyValue<T> c(T v) { return new PropertyValue<>("c", v); }
    public static <T> PropertyValue<T> Q(T v) { return new PropertyValue<>("Q", v); }
    public static <T> PropertyValue<T> K0(T v) { return new PropertyValue<>("K0", v); }
    public static <T> PropertyValue<T> F(T v) { return new PropertyValue<>("F", v); }
    public static <T> PropertyValue<T> A(T v) { return new PropertyValue<>("A", v); }
    public static <T> PropertyValue<T> g0(T v) { return new PropertyValue<>("g0", v); }
    public static <T> PropertyValue<T> s(T v) { return new PropertyValue<>("s", v); }
    public static <T> PropertyValue<T> n0(T v) { return new PropertyValue<>("n0", v); }
    public static <T> PropertyValue<T> D0(T v) { return new PropertyValue<>("D0", v); }
    public static <T> PropertyValue<T> y(T v) { return new PropertyValue<>("y", v); }
    public static <T> PropertyValue<T> t(T v) { return new PropertyValue<>("t", v); }
    public static <T> PropertyValue<T> l1(T v) { return new PropertyValue<>("l1", v); }
    public static <T> PropertyValue<T> i(T v) { return new PropertyValue<>("i", v); }
    public static <T> PropertyValue<T> g(T v) { return new PropertyValue<>("g", v); }
    public static <T> PropertyValue<T> F0(T v) { return new PropertyValue<>("F0", v); }
    public static <T> PropertyValue<T> o(T v) { return new PropertyValue<>("o", v); }
    public static <T> PropertyValue<T> l(T v) { return new PropertyValue<>("l", v); }
    public static <T> PropertyValue<T> k(T v) { return new PropertyValue<>("k", v); }
    public static <T> PropertyValue<T> f1(T v) { return new PropertyValue<>("f1", v); }
    public static <T> PropertyValue<T> f(T v) { return new PropertyValue<>("f", v); }
    public static <T> PropertyValue<T> e(T v) { return new PropertyValue<>("e", v); }
    public static <T> PropertyValue<T> d(T v) { return new PropertyValue<>("d", v); }
    public static <T> PropertyValue<T> a(T v) { return new PropertyValue<>("a", v); }
    public static <T> PropertyValue<T> W0(T v) { return new PropertyValue<>("W0", v); }
    public static <T> PropertyValue<T> S(T v) { return new PropertyValue<>("S", v); }
    public static <T> PropertyValue<T> P(T v) { return new PropertyValue<>("P", v); }
    public static <T> PropertyValue<T> M0(T v) { return new PropertyValue<>("M0", v); }
    public static <T> PropertyValue<T> E0(T v) { return new PropertyValue<>("E0", v); }
    public static <T> PropertyValue<T> C0(T v) { return new PropertyValue<>("C0", v); }
}
