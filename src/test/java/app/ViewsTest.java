/*
 * Robolectric tests of the app's own views and of ViewPager's inset handling. The web helper
 * follows a user's path: it sets up LoginPage, clicks the agreement link in its dialog, and builds
 * WebPage from the intent that click started. The first two tests then check what WebPage and its
 * Toolbar make of that intent. The other tests build Include, TextConcatView and pager pages
 * directly, with the text, group, insets and page helpers making their inputs.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.WebToolbarBinding;
import app.ui.LoginPage;
import app.ui.WebPage;
import app.widget.Include;
import app.widget.TextConcatView;
import app.widget.Toolbar;

import com.feiming.jxyl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ViewsTest extends AppTest {

    /** Opens WebPage as the login page's agreement link does; not a task root unless root. */
    WebPage web(boolean root) throws Exception {
        Robolectric.buildActivity(LoginPage.class).setup();
        // Lets pending work run before the latest dialog is read.
        settle();
        // This click is what records the WebPage intent that the next line takes from the
        // application's shadow.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<WebPage> c = Robolectric.buildActivity(WebPage.class, intent);
        // Set before setup(), so the task-root answer is already in place while the activity is
        // created.
        shadowOf(c.get()).setIsTaskRoot(root);
        return c.setup().get();
    }

    // Title and URL from the intent, JavaScript on; the home button goes back.
    @Test
    public void webPageShowsIntentTitleAndUrl() throws Exception {
        WebPage page = web(false);
        assertEquals("服务协议和隐私政策", page.binding.titleText.getText().toString());
        assertEquals("https://service.example/agreement", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertTrue(page.binding.webView.getSettings().getJavaScriptEnabled());
        // The Toolbar's home view carries the platform id, so it is found from the activity
        // without the binding.
        View home = page.findViewById(android.R.id.home);
        assertEquals(View.VISIBLE, home.getVisibility());
        home.performClick();
        assertTrue(page.isFinishing());
    }

    // Toolbar rules: the home button hides on a task root; 48 dp high unless the height is exact.
    @Test
    public void toolbarHidesHomeOnTaskRootAndIs48dpUnlessExact() throws Exception {
        // With root true, the same WebPage hides its home button instead of showing it.
        WebPage page = web(true);
        assertEquals(View.GONE, page.findViewById(android.R.id.home).getVisibility());
        Toolbar bar = ((WebToolbarBinding) page.binding).toolbar;
        int width = MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY);
        bar.measure(width, MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
        // Under an AT_MOST limit the height is 48 dp cast down to pixels: density 1.0 gives 48,
        // density 1.5 gives 72, density 2.0 gives 96. The 500 limit is far above all of these.
        assertEquals((int) (48 * page.getResources().getDisplayMetrics().density), bar.getMeasuredHeight());
        // An EXACTLY spec wins even when it is not 48 dp: the measured height is the 100 px asked
        // for.
        bar.measure(width, MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(100, bar.getMeasuredHeight());
    }

    // Include gives repeatCount + 1 copies of its layout where it stood; TextConcatView joins a hidden
    // group's texts keeping each child's style; Toolbar takes the layout's title into its default layout.
    @Test
    public void includeTextConcatAndToolbar() throws Exception {
        // Built without an intent; it only serves as a context and, further on, as the holder of a
        // bound toolbar.
        WebPage page = Robolectric.buildActivity(WebPage.class).setup().get();
        LinearLayout parent = new LinearLayout(page);
        parent.addView(new View(page));
        parent.addView(new Include(page, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout, "@layout/toolbar")
                .addAttribute(android.R.attr.repeatCount, "2").build()));
        View last = new View(page);
        parent.addView(last);
        // Spec 0 is UNSPECIFIED for both sides. The assertions that follow show the Include has
        // been replaced by the time this measure returns.
        parent.measure(0, 0);
        // 1 leading View, plus 3 toolbar copies for repeatCount 2, plus the trailing View, gives
        // 5; the Include itself is no longer a child.
        assertEquals(5, parent.getChildCount());
        for (int i = 1; i < 4; i++) {
            assertNotNull(parent.getChildAt(i).findViewById(android.R.id.home));
        }
        // The trailing View moved from index 2 to 4, so the copies were inserted where the Include
        // stood rather than appended.
        assertSame(last, parent.getChildAt(4));

        TextConcatView concat = new TextConcatView(page, Robolectric.buildAttributeSet().build());
        TextView red = text(page, "Hi ");
        red.setTextColor(Color.RED);
        // The group is GONE yet its texts are still joined.
        concat.addView(group(page, red, text(page, "there")));
        assertEquals("Hi there", concat.textView.getText().toString());
        // The range 0 to 3 covers "Hi ", the red child's part.
        CharacterStyle[] spans = ((Spanned) concat.textView.getText()).getSpans(0, 3, CharacterStyle.class);
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());

        Toolbar bar = ((WebToolbarBinding) page.binding).toolbar;
        assertEquals(1, bar.getChildCount());
        assertEquals("jxyl", ((TextView) bar.findViewById(android.R.id.title)).getText().toString());
    }

    // TextConcatView rule: a clickable child's part forwards its click and is measured at its size; the
    // text goes to an earlier TextView.
    @Test
    public void textConcatKeepsClickableChildsClick() throws Exception {
        Activity page = Robolectric.buildActivity(WebPage.class).setup().get();
        TextConcatView concat = new TextConcatView(page, Robolectric.buildAttributeSet().build());
        TextView target = text(page, "");
        concat.addView(target);
        List<View> clicks = new ArrayList<>();
        TextView link = text(page, "link");
        // Pixel units keep the expected size independent of screen density.
        link.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        link.setOnClickListener(clicks::add);
        concat.addView(group(page, text(page, "plain "), link));
        // The earlier TextView receives the text; TextConcatView uses it instead of making its
        // own.
        assertSame(target, concat.textView);
        ClickableSpan[] spans = ((Spanned) target.getText()).getSpans(0, target.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // "plain " is 6 characters, so the link part starts at 6 and spans 6 to 10.
        assertEquals(6, ((Spanned) target.getText()).getSpanStart(spans[0]));
        // The span is clicked with the target, yet the listener records the link view, so the
        // click is forwarded to the child itself.
        spans[0].onClick(target);
        assertEquals(List.of(link), clicks);
        MetricAffectingSpan[] sizes = ((Spanned) target.getText()).getSpans(6, 10, MetricAffectingSpan.class);
        assertEquals(1, sizes.length);
        TextPaint paint = new TextPaint();
        sizes[0].updateMeasureState(paint);
        assertEquals(40, paint.getTextSize(), 0);
    }

    static TextView text(Activity page, String text) {
        TextView view = new TextView(page);
        view.setText(text);
        return view;
    }

    static LinearLayout group(Activity page, View... children) {
        LinearLayout group = new LinearLayout(page);
        for (View child : children) {
            group.addView(child);
        }
        // Hidden after the children are added; the tests' groups are GONE.
        group.setVisibility(View.GONE);
        return group;
    }

    // Each page gets the insets left after the pager; each side keeps the smallest remainder.
    @Test
    public void pagerInsetsKeepSmallestRemainder() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        List<WindowInsets> seen = new ArrayList<>();
        pager.addView(page(pager, seen, 10, 0, 20, 30));
        pager.addView(page(pager, seen, 0, 60, 20, 5));
        WindowInsets out = pager.dispatchApplyWindowInsets(insets(10, 60, 20, 30));
        // Each side takes the smaller remainder of the two pages. Left is min(10, 0) = 0, top
        // min(0, 60) = 0, right stays 20, bottom min(30, 5) = 5.
        assertEquals(Insets.of(0, 0, 20, 5), out.getSystemWindowInsets());
        assertEquals(2, seen.size());
        // The second page sees the pager's full incoming insets, not what the first page left.
        assertEquals(Insets.of(10, 60, 20, 30), seen.get(1).getSystemWindowInsets());

        // A pager that consumes the insets itself dispatches none to its pages.
        seen.clear();
        // The pager now consumes the insets in its own handling, so the dispatch to its pages is
        // skipped.
        pager.setFitsSystemWindows(true);
        assertTrue(pager.dispatchApplyWindowInsets(insets(10, 60, 20, 30)).isConsumed());
        assertTrue(seen.isEmpty());
    }

    static WindowInsets insets(int l, int t, int r, int b) {
        // Only the system window insets are set; the tests compare no other kind.
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build();
    }

    /** A page that records the insets it gets and leaves the given ones. */
    static View page(ViewPager pager, List<WindowInsets> seen, int l, int t, int r, int b) {
        View page = new View(pager.getContext());
        // A view with an insets listener calls the listener in place of its own
        // onApplyWindowInsets. The returned remainder is therefore exactly the given numbers.
        page.setOnApplyWindowInsetsListener((v, in) -> {
            seen.add(in);
            return in.replaceSystemWindowInsets(l, t, r, b);
        });
        return page;
    }
}
