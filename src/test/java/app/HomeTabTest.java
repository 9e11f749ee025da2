package app;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.listener.DailyGiftDialog;
import app.listener.HomeFragment;
import app.listener.MagicGiftDialog;
import app.listener.RankingDialog;
import app.listener.TaskCenterDialog;
import app.listener.WonderGiftDialog;
import app.ui.LaunchPage;
import app.ui.MainPage;
import app.ui.SharePage;
import app.ui.WithdrawPage;

import com.feiming.jxyl.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab, and the rules it rests on. The home tab's timing (cooldown, day mark) reads
 * System.currentTimeMillis, which follows Robolectric's clock only in instrumented classes.
 */
@Config(instrumentedPackages = "app.listener")
public class HomeTabTest extends AppTest {
    MainPage main;
    HomeFragment home;

    /** Signs in, launches the app and keeps the main page and its home tab. */
    void home() throws Exception {
        // Frames wait for the clock (else the endless animations run out at once); the clock reads today
        ShadowChoreographer.setPaused(true);
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        signIn("wxuser1");
        Robolectric.buildActivity(LaunchPage.class).setup();
        main = next();
        // A frame lays the page out, so the answers held behind its layout run
        pass(20);
        home = (HomeFragment) main.getSupportFragmentManager().fragments.get(0);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void gain() {
        dialog().findViewById(R.id.gain).performClick();
    }

    /** Lets the time pass frame by frame, as animations and delayed posts see it. */
    static void pass(int millis) {
        for (int i = 0; i < millis; i += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    String amount() {
        return home.binding.amountText.getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // The total shows at once; a reward counts it up to the new total over 2 s
    @Test
    public void coinsShowAndCountUp() throws Exception {
        HomeFragment.coins = 50;
        home();
        assertEquals("50", amount());
        home.binding.signImage.performClick();
        gain();
        assertEquals(150, HomeFragment.coins);
        pass(1000);
        int shown = Integer.parseInt(amount());
        assertTrue(shown > 50 && shown < 150);
        pass(1100);
        assertEquals("150", amount());
    }

    // The open box shows a random gift paying 10 per place in the icon list; a retry within 10 s toasts the wait
    @Test
    public void openBoxPaysTenPerPlace() throws Exception {
        home();
        home.binding.openButton.performClick();
        MagicGiftDialog dialog = (MagicGiftDialog) dialog();
        int place = MagicGiftDialog.giftIcons.indexOf(dialog.gift) + 1;
        assertEquals(dialog.gift, shadowOf(dialog.giftView.getDrawable()).getCreatedFromResId());
        gain();
        assertFalse(dialog.isShowing());
        assertEquals(place * 10, HomeFragment.coins);
        assertEquals("恭喜获得" + place * 10 + "金币", ShadowToast.getTextOfLatestToast());
        home.binding.openButton.performClick();
        assertSame(dialog, dialog());
        assertEquals("休息一下，10秒后再来", ShadowToast.getTextOfLatestToast());
    }

    // The cooldown counts down from the reward and ends after 10 s; the last place pays 110
    @Test
    public void openBoxCooldownEndsAfterTenSeconds() throws Exception {
        home();
        home.binding.openButton.performClick();
        MagicGiftDialog first = (MagicGiftDialog) dialog();
        first.gift = MagicGiftDialog.giftIcons.get(10);
        gain();
        assertEquals(110, HomeFragment.coins);
        pass(4000);
        home.binding.openButton.performClick();
        assertEquals("休息一下，6秒后再来", ShadowToast.getTextOfLatestToast());
        pass(6000);
        home.binding.openButton.performClick();
        assertNotSame(first, dialog());
        assertTrue(dialog().isShowing());
    }

    // The daily gift pays 100; again the same day toasts "already signed"; a long press clears the mark
    @Test
    public void dailySignInPaysHundredOnce() throws Exception {
        home();
        home.binding.signImage.performClick();
        Dialog gift = dialog();
        gain();
        assertEquals(100, HomeFragment.coins);
        home.binding.signImage.performClick();
        assertSame(gift, dialog());
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        home.binding.signImage.performLongClick();
        home.binding.signImage.performClick();
        assertTrue(dialog() instanceof DailyGiftDialog);
        assertNotSame(gift, dialog());
    }

    // The mark is per day, so the home page of the next day offers the gift again
    @Test
    public void signInMarkIsPerDay() throws Exception {
        home();
        home.binding.signImage.performClick();
        Dialog gift = dialog();
        gain();
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        home();
        home.binding.signImage.performClick();
        assertTrue(dialog() instanceof DailyGiftDialog);
        assertNotSame(gift, dialog());
    }

    // The floating gift pays 10; it orbits and the box bounces, pausing on the other tab and resuming on return
    @Test
    public void floatingGiftPaysTenAndOrbits() throws Exception {
        home();
        home.binding.floatingImage.performClick();
        assertTrue(dialog() instanceof WonderGiftDialog);
        gain();
        assertEquals(10, HomeFragment.coins);
        pass(1000);
        int left = home.binding.floatingImage.getLeft();
        pass(1000);
        assertNotEquals(left, home.binding.floatingImage.getLeft());
        assertTrue(home.binding.boxImage.getTranslationY() > 0);
        main.binding.tabGroup.getChildAt(1).performClick();
        assertTrue(home.rotateAnimator.isPaused() && home.bounceAnimator.isPaused());
        main.binding.tabGroup.getChildAt(0).performClick();
        assertTrue(home.rotateAnimator.isRunning() && !home.rotateAnimator.isPaused() && !home.bounceAnimator.isPaused());
    }

    // The ranking lists ten users with 1000 down to 100; a tap outside the list closes it
    @Test
    public void rankingListsTenUsers() throws Exception {
        home();
        home.binding.rankingImage.performClick();
        RankingDialog dialog = (RankingDialog) dialog();
        assertEquals(10, dialog.list.rows.getChildCount());
        View first = dialog.list.rows.getChildAt(0), last = dialog.list.rows.getChildAt(9);
        assertEquals("用户01 1000", text(first, R.id.title) + " " + text(first, R.id.amount));
        assertEquals("用户10 100", text(last, R.id.title) + " " + text(last, R.id.amount));
        dialog.findViewById(android.R.id.content).performClick();
        assertFalse(dialog.isShowing());
    }

    // Ten records, each gain pays 1000; the cancel button shows after 2 s; a tap outside closes it
    @Test
    public void taskCenterPaysThousand() throws Exception {
        home();
        home.binding.taskImage.performClick();
        TaskCenterDialog dialog = (TaskCenterDialog) dialog();
        assertEquals(10, dialog.recyclerView.rows.getChildCount());
        View row = dialog.recyclerView.rows.getChildAt(9);
        assertEquals("记录10", text(row, R.id.title));
        row.findViewById(R.id.gain).performClick();
        dialog.recyclerView.rows.getChildAt(0).findViewById(R.id.gain).performClick();
        assertEquals(2000, HomeFragment.coins);
        View cancel = dialog.findViewById(R.id.cancel);
        pass(1900);
        assertEquals(View.INVISIBLE, cancel.getVisibility());
        pass(200);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        dialog.findViewById(android.R.id.content).performClick();
        assertFalse(dialog.isShowing());
    }

    // Share opens SharePage, withdraw opens WithdrawPage
    @Test
    public void homeLinksOpenShareAndWithdraw() throws Exception {
        home();
        home.binding.shareImage.performClick();
        assertTrue(next() instanceof SharePage);
        home.binding.withdrawText.performClick();
        assertTrue(next() instanceof WithdrawPage);
    }
}
