// Stand-in for the smart refresh library's layout interface, as its listeners are handed it.
package c.d.a.b.d.b;

public interface f_2 {
}
