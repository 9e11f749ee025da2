import static org.junit.Assert.*;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TmpCoreTest {
    public static List<String> log = new ArrayList<>();

    public static class Page extends a.m.b.m {
        public final int n;
        public Page(int n) { this.n = n; }
        @Override public void N(Bundle b) { super.N(b); log.add("create" + n); }
        @Override public View Q(LayoutInflater inflater, ViewGroup container, Bundle b) {
            log.add("view" + n + (inflater == N));
            return new View(k()) {
                @Override public WindowInsets onApplyWindowInsets(WindowInsets insets) {
                    log.add("insets" + n + ":" + insets.getSystemWindowInsetLeft() + "," + insets.getSystemWindowInsetTop() + "," + insets.getSystemWindowInsetRight() + "," + insets.getSystemWindowInsetBottom());
                    return n == 0 ? insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                            : insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 5, insets.getSystemWindowInsetRight(), 0);
                }
            };
        }
        @Override public void d0() { F = true; log.add("resume" + n); }
        @Override public void Z() { F = true; log.add("pause" + n); }
    }

    public static class Host extends a.b.c.e_2 {
        public ViewPager pager;
        @Override public void onCreate(Bundle b) {
            super.onCreate(b);
            getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> log.add("a:" + event));
            pager = new ViewPager(this);
            setContentView(pager);
            pager.setAdapter(new a.m.b.h0(m(), 1) {
                @Override public int c() { return 2; }
                @Override public a.m.b.m getItem(int position) { return new Page(position); }
            });
            pager.addOnPageChangeListener(new ViewPager.l() {
                @Override public void c(int which) { log.add("selected" + which); }
            });
        }
    }

    @Test
    public void pager() {
        log.clear();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        System.out.println(log);
        assertEquals(List.of("create0", "view0true", "a:ON_START", "a:ON_RESUME", "resume0"), log);
        log.clear();
        host.pager.setCurrentItem(1);
        assertEquals(List.of("create1", "view1true", "pause0", "resume1", "selected1"), log);
        assertEquals(View.GONE, host.pager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, host.pager.getChildAt(1).getVisibility());
        log.clear();
        host.pager.setCurrentItem(0);
        assertEquals(List.of("pause1", "resume0", "selected0"), log);
        log.clear();
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        WindowInsets out = host.pager.dispatchApplyWindowInsets(in);
        System.out.println(log + " -> " + out);
        assertEquals(List.of("insets0:10,20,30,40", "insets1:10,20,30,40"), log);
        assertEquals(0, out.getSystemWindowInsetLeft());
        assertEquals(5, out.getSystemWindowInsetTop());
        assertEquals(30, out.getSystemWindowInsetRight());
        assertEquals(0, out.getSystemWindowInsetBottom());
        log.clear();
        app.wechat.HttpClient client = app.wechat.HttpClient.getInstance(host);
        assertSame(client, app.wechat.HttpClient.getInstance(host));
        controller.pause().stop().destroy();
        System.out.println(log);
        assertEquals(List.of("pause0", "a:ON_PAUSE", "a:ON_STOP", "a:ON_DESTROY"), log);
        assertNotSame(client, app.wechat.HttpClient.getInstance(host));
        assertEquals(Lifecycle.State.DESTROYED, host.getLifecycle().getCurrentState());
    }

    @Test
    public void binding() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LinearLayout root = new LinearLayout(host);
        root.setTag("layout/entry_row_0");
        ImageView icon = new ImageView(host);
        icon.setId(android.R.id.icon);
        TextView title = new TextView(host);
        title.setId(android.R.id.title);
        FrameLayout inner = new FrameLayout(host);
        inner.addView(title);
        root.addView(icon);
        root.addView(inner);
        app.binding.IconTitleBinding b = a.k.d_2.a(root);
        assertSame(icon, b.image);
        assertSame(title, b.text);
        assertSame(root, b.rootLayout);
        assertSame(b, a.k.d_2.a(root));
        assertFalse(b.d());
        try { a.k.d_2.a(new LinearLayout(host)); fail(); } catch (IllegalArgumentException e) { System.out.println(e); }
        View unknown = new LinearLayout(host);
        unknown.setTag("layout/nothing_0");
        try { a.k.d_2.a(unknown); fail(); } catch (IllegalArgumentException e) { System.out.println(e); }
        try { a.k.d_2.a.getDataBinder(null, new LinearLayout(host), com.feiming.jxyl.R.layout.entry_row); fail(); } catch (RuntimeException e) { System.out.println(e); }
        View wrong = new LinearLayout(host);
        wrong.setTag("layout/home_page_0");
        try { a.k.d_2.a.getDataBinder(null, wrong, com.feiming.jxyl.R.layout.entry_row); fail(); } catch (IllegalArgumentException e) { System.out.println(e); }
        assertNull(a.k.d_2.a.getDataBinder(null, wrong, com.feiming.jxyl.R.layout.toolbar));
        assertEquals(com.feiming.jxyl.R.layout.web_page, a.k.d_2.a.getLayoutId("layout/web_page_0"));
    }
}
