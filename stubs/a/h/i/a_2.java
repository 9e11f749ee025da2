// Stand-in for core's Consumer: takes one value.
package a.h.i;

public interface a_2<T> {
    void a(T t);
}
