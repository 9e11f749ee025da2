// Stand-in for the smart refresh library's refresh listener: a pull down or k() calls it.
package c.d.a.b.d.e;

public interface f_2 {
    void a(c.d.a.b.d.b.f_2 layout);
}
