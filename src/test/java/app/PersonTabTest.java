/*
 * Drives the person tab and the pages it opens under Robolectric, checking what they show and
 * which activity each tap starts. Each test either reaches the tab through person(), which signs
 * in, edits account "1" on the server and launches from LaunchPage, or builds a page directly.
 * Started intents are taken one at a time with started(), so each check consumes the intent it
 * reads. The main looper is advanced with idle() for delayed posts and with settle() for network
 * answers. AppTest clears the static feedback list and server state before each test.
 */
package app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.PersonFragment;
import app.ui.LaunchPage;
import app.ui.LoginPage;
import app.ui.MainPage;
import app.ui.PersonCjwtPage;
import app.ui.PersonSzmxPage;
import app.ui.PersonYjfkLogPage;
import app.ui.PersonYjfkPage;
import app.ui.PersonYqhyPage;
import app.ui.WithdrawPage;
import app.util.AppUtils;

import com.feiming.jxyl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.AppApi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PersonTabTest extends AppTest {

    /** Signs in as Tom, launches the app to the main page and taps the person tab. */
    PersonFragment person() throws Exception {
        signIn("wxuser1");
        // The first signed-in user is keyed "1" on the server; its nickname and avatar are changed
        // before launch so the profile shows them.
        AppApi.Account account = server.app.accounts.get("1");
        account.nickname = "Tom";
        // The avatar URL points at the server, so it passes loadImage's http check and is fetched
        // through the test client.
        account.avatar = server.url + "/avatar/tom.png";
        Robolectric.buildActivity(LaunchPage.class).setup();
        MainPage main = next();
        // Child 1 of the tab group is the person tab; settle() then lets its requests answer.
        main.binding.tabGroup.getChildAt(1).performClick();
        settle();
        return (PersonFragment) main.binding.pager.adapter.primary;
    }

    /** The activity last started, or null. */
    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once and a second call sees an earlier intent or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String page(Intent intent) {
        // The intent is only recorded, never turned into an activity, so the target is compared by
        // class name.
        return intent.getComponent().getClassName();
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock and runs the posts that fall due within those
        // milliseconds, such as delayed list loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static TextView row(RecyclerView list, int i, int id) {
        return list.rows.getChildAt(i).findViewById(id);
    }

    // The profile shows the stored account; withdraw and the four rows open their pages.
    @Test
    public void profileShowsAccountAndOpensPages() throws Exception {
        PersonFragment f = person();
        assertEquals("Tom", f.binding.nickname.getText().toString());
        assertEquals("100001", f.binding.uid.getText().toString());
        assertEquals("\u5b98\u65b9\u53cd\u9988\uff1a10000", f.binding.feedbackWay.getText().toString());
        // The avatar is decoded on a background thread and posted back, so this polls up to 100
        // times, 20 ms apart, until a BitmapDrawable replaces the placeholder.
        for (int i = 0; i < 100 && !(f.binding.avatar.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            settle();
        }
        // If the image never arrived, the cast fails here instead of the width check.
        assertEquals(64, ((BitmapDrawable) f.binding.avatar.getDrawable()).getBitmap().getWidth());
        f.binding.withdraw.performClick();
        assertEquals(WithdrawPage.class.getName(), page(started()));
        // These are the expected targets in the order of entryRows' children. The count is checked
        // first, so a missing row fails on the count instead of on an index.
        Class<?>[] pages = {PersonYqhyPage.class, PersonSzmxPage.class, PersonYjfkPage.class, PersonCjwtPage.class};
        assertEquals(4, f.binding.entryRows.getChildCount());
        for (int i = 0; i < 4; i++) {
            f.binding.entryRows.getChildAt(i).performClick();
            assertEquals(pages[i].getName(), page(started()));
        }
    }

    // Rule: QQ contact opens the chat link, or toasts "not supported" when nothing handles it;
    // logout forgets the login and returns to it.
    @Test
    public void qqContactAndLogout() throws Exception {
        PersonFragment f = person();
        f.binding.startQQ.performClick();
        // The first tap starts a VIEW intent for the chat link while any activity is accepted.
        Intent chat = started();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://wpa.qq.com/msgrd?uin=10000", chat.getDataString());
        // With checkActivities(true), startActivity throws when nothing resolves the intent, so
        // the second tap takes the toast path. It is turned off again before logout.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        f.binding.startQQ.performClick();
        assertNull(started());
        assertEquals("\u6682\u4e0d\u652f\u6301", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        f.binding.logout.performClick();
        Intent login = started();
        assertEquals(LoginPage.class.getName(), page(login));
        // Logout clears the task, and putting null removes the stored token, so get returns null.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(AppUtils.get("token"));
    }

    // Income lists 10 a time (pull up appends), expense is empty, switching tabs reloads.
    @Test
    public void incomeDetailsTabsAndPaging() throws Exception {
        PersonSzmxPage p = Robolectric.buildActivity(PersonSzmxPage.class).setup().get();
        // 1500 ms lets the first page's delayed load run.
        idle(1500);
        assertEquals(10, p.binding.list.rows.getChildCount());
        assertEquals("\u6536\u5165 1", row(p.binding.list, 0, android.R.id.text1).getText().toString());
        // The list is scrolled to its end so the refresh layout takes a pull-up as load-more.
        p.binding.list.scrollTo(0, 9999);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag: down at y 300, then move and up at y -700, a 1000 px upward pull, all
        // with one time stamp t. It reaches the page's loadMore through the load-more listener.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, -700}, {MotionEvent.ACTION_UP, -700}}) {
            p.binding.refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        idle(1500);
        // The second page appends 10 rows, 20 in all, and the numbering goes on at 11 in row index
        // 10.
        assertEquals(20, p.binding.list.rows.getChildCount());
        assertEquals("\u6536\u5165 11", row(p.binding.list, 10, android.R.id.text1).getText().toString());
        // Tab 1 reloads to no rows and shows noData; returning to tab 0 starts again from one page
        // of 10, not the 20 loaded before.
        p.binding.tabs.getTabAt(1).view.performClick();
        idle(1500);
        assertEquals(0, p.binding.list.rows.getChildCount());
        assertEquals(View.VISIBLE, p.binding.noData.getVisibility());
        p.binding.tabs.getTabAt(0).view.performClick();
        idle(1500);
        assertEquals(10, p.binding.list.rows.getChildCount());
        assertEquals(View.GONE, p.binding.noData.getVisibility());
    }

    // Submit stores message, contact and time, then opens the log; the log link opens it too.
    @Test
    public void feedbackSubmitStoresAndOpensLog() throws Exception {
        PersonYjfkPage p = Robolectric.buildActivity(PersonYjfkPage.class).setup().get();
        // The log link's intent is read at once so it cannot be mistaken for the one started by
        // submit.
        p.binding.log.performClick();
        assertEquals(PersonYjfkLogPage.class.getName(), page(started()));
        // Spaces around the message are trimmed before it is stored, while the contact keeps its
        // inner space.
        p.binding.message.setText(" too slow ");
        p.binding.contact.setText("qq 123");
        p.binding.submit.performClick();
        // Each entry is a JSON string with keys m, c and t, where t is a yyyy-MM-dd HH:mm:ss time.
        JSONObject saved = new JSONObject((String) PersonYjfkPage.feedbacks.get(0));
        assertEquals("too slow", saved.getString("m"));
        assertEquals("qq 123", saved.getString("c"));
        assertTrue(saved.getString("t").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(PersonYjfkLogPage.class.getName(), page(started()));
        assertTrue(p.isFinishing());
    }

    // Rule: a message that is empty once trimmed stores nothing and stays on the page.
    @Test
    public void emptyFeedbackDoesNothing() throws Exception {
        PersonYjfkPage p = Robolectric.buildActivity(PersonYjfkPage.class).setup().get();
        // Whitespace only, which trims to empty; the contact is filled to show it does not count.
        p.binding.message.setText("   ");
        p.binding.contact.setText("qq 123");
        p.binding.submit.performClick();
        assertTrue(PersonYjfkPage.feedbacks.isEmpty());
        assertNull(started());
        assertFalse(p.isFinishing());
    }

    // The log lists the stored feedback, newest first.
    @Test
    public void feedbackLogNewestFirst() throws Exception {
        // Two pages each submit, so feedbacks holds "first" then "second", and next() builds the
        // log page started last.
        for (String m : new String[]{"first", "second"}) {
            PersonYjfkPage p = Robolectric.buildActivity(PersonYjfkPage.class).setup().get();
            p.binding.message.setText(m);
            p.binding.submit.performClick();
        }
        PersonYjfkLogPage log = next();
        idle(100);
        // Both entries are listed, with the later submission in row 0.
        assertEquals(2, log.binding.list.rows.getChildCount());
        assertTrue(row(log.binding.list, 0, android.R.id.text1).getText().toString().contains("second"));
        assertTrue(row(log.binding.list, 1, android.R.id.text1).getText().toString().contains("first"));
        assertEquals(View.GONE, log.binding.noData.getVisibility());
    }

    // The FAQ lists groups and questions from raw data; a question shows its answer.
    @Test
    public void faqListsGroupsAndQuestions() throws Exception {
        PersonCjwtPage p = Robolectric.buildActivity(PersonCjwtPage.class).setup().get();
        idle(100);
        // 13 rows mix group headings and questions; row 0 is a heading and row 2 a question whose
        // answer starts hidden.
        assertEquals(13, p.binding.list.rows.getChildCount());
        assertEquals("\u91d1\u5e01", row(p.binding.list, 0, R.id.text1).getText().toString());
        // A heading row has no text2 view, so the lookup returns null.
        assertNull(p.binding.list.rows.getChildAt(0).findViewById(R.id.text2));
        TextView answer = row(p.binding.list, 2, R.id.text2);
        assertEquals("\u5f00\u5b9d\u7bb1\u6709\u95f4\u9694\u5417\uff1f", row(p.binding.list, 2, R.id.text1).getText().toString());
        assertTrue(answer.getText().toString().contains("10\u79d2"));
        assertEquals(View.GONE, answer.getVisibility());
        row(p.binding.list, 2, R.id.text1).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
    }

    // Rule: a question toggles its answer open and shut; tapping an ordinary answer does nothing.
    @Test
    public void faqQuestionTogglesAnswer() throws Exception {
        PersonCjwtPage p = Robolectric.buildActivity(PersonCjwtPage.class).setup().get();
        idle(100);
        // Row 1 is the first question below the heading in row 0.
        TextView q = row(p.binding.list, 1, R.id.text1), a = row(p.binding.list, 1, R.id.text2);
        // Two taps open then shut the answer; the question's selected state follows it, off when
        // shut and on when shown.
        q.performClick();
        q.performClick();
        assertEquals(View.GONE, a.getVisibility());
        assertFalse(q.isSelected());
        q.performClick();
        assertTrue(q.isSelected());
        assertEquals(View.VISIBLE, a.getVisibility());
        // An ordinary answer has no click action, so no alert dialog appears.
        a.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // Rule: the close-account answer asks first ("tapped by mistake" does nothing), then closes the
    // account on the server and returns to login; a failed close shows the server's message.
    @Test
    public void closeAccountConfirmsThenClosesOrShowsServerMessage() throws Exception {
        // Entry row 3 opens the FAQ page from the signed-in tab, so the close request carries the
        // token.
        person().binding.entryRows.getChildAt(3).performClick();
        PersonCjwtPage p = next();
        idle(100);
        // Row 12, the last, holds the close-account answer, whose tap asks for confirmation first.
        TextView answer = row(p.binding.list, 12, R.id.text2);
        answer.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u786e\u5b9a\u6ce8\u9500\u8d26\u6237\uff1f", shadowOf(ask).getMessage().toString());
        // Declining sends nothing: the account stays on the server and no activity starts.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(server.app.accounts.containsKey("1"));
        assertNull(started());
        answer.performClick();
        // Confirming deletes account "1" on the server, returns to login and drops the token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(server.app.accounts.containsKey("1"));
        assertEquals(LoginPage.class.getName(), page(started()));
        assertNull(AppUtils.get("token"));
        // With the account gone, a further close fails, and the server's message is shown in a new
        // dialog.
        answer.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(failed.isShowing());
        assertEquals("\u767b\u5f55\u5df2\u5931\u6548,\u8bf7\u91cd\u65b0\u767b\u5f55", shadowOf(failed).getMessage().toString());
    }
}
