// Stand-in for the smart refresh library's load-more listener: a pull up calls it.
package c.d.a.b.d.e;

public interface e_2 {
    void a(c.d.a.b.d.b.f_2 layout);
}
