package app;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.HomeFragment;
import app.listener.ShareQrDialog;
import app.ui.LaunchPage;
import app.ui.MainPage;
import app.ui.PersonYqhyPage;
import app.ui.SharePage;
import app.ui.WithdrawPage;

import com.feiming.jxyl.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WeChatApp;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import server.WeChatApi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShareInviteTest extends AppTest {

    /** Makes n invitees f0.. of account 1 (the signed-in user) through its link. */
    void invitees(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            String id = new JSONObject(server.app.login(WeChatApi.unionId("f" + i), "d", "/invite/1"))
                    .getJSONObject("data").getString("accountId");
            server.app.accounts.get(id).nickname = "f" + i;
        }
    }

    /** Launches the app (signed in) to the main page. */
    MainPage main() throws Exception {
        Robolectric.buildActivity(LaunchPage.class).setup();
        return next();
    }

    /** Taps the home tab's share image. */
    SharePage share(MainPage main) throws Exception {
        ((HomeFragment) main.binding.pager.adapter.primary).binding.shareImage.performClick();
        return next();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Bitmap qr(Dialog d) {
        return ((BitmapDrawable) ((ImageView) d.findViewById(R.id.qr)).getDrawable()).getBitmap();
    }

    /** Reads the QR code back, its see-through light modules taken as white. */
    static String decode(Bitmap b) throws Exception {
        int w = b.getWidth();
        int[] px = new int[w * w];
        b.getPixels(px, 0, w, 0, 0, w, w);
        for (int i = 0; i < px.length; i++) {
            px[i] = px[i] == 0 ? 0xFFFFFFFF : px[i];
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, w, px))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /** A finger drag by dy pixels on the refresh layout: down pulls (refresh), up pushes (load more). */
    static void pull(SmartRefreshLayout r, float dy) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            r.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, 300 + e[1] * dy, 0));
        }
    }

    // The invite info shows; chat, moments, copy and QR share the link; the log opens the invitees.
    @Test
    public void sharePageSharesInviteLink() throws Exception {
        signIn("boss");
        invitees(1);
        SharePage page = share(main());
        String link = server.url + "/invite/1";
        assertEquals("1", page.binding.count.getText().toString());
        assertEquals("100", page.binding.bonus.getText().toString());
        assertEquals(3, page.binding.notes.getChildCount());
        page.binding.shareWithWx.performClick();
        page.binding.shareWithWm.performClick();
        assertEquals(2, WeChatApp.shares.size());
        assertEquals(SendMessageToWX.Req.WXSceneSession, WeChatApp.shares.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, WeChatApp.shares.get(1).scene);
        assertEquals(link, WeChatApp.shares.get(1).message.mediaObject.webpageUrl);
        page.binding.shareWithLink.performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService("clipboard");
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u5df2\u590d\u5236", ShadowToast.getTextOfLatestToast());
        page.binding.shareWithQr.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareQrDialog);
        page.binding.log.performClick();
        assertEquals(PersonYqhyPage.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    // Rule: before the invite info is in, every share action toasts "can't share yet" and does nothing.
    @Test
    public void shareActionsWaitForInviteInfo() throws Exception {
        signIn("boss");
        MainPage main = main();
        server.stop();  // the invite info fails to load
        SharePage page = share(main);
        for (View v : new View[]{page.binding.shareWithWx, page.binding.shareWithWm,
                page.binding.shareWithLink, page.binding.shareWithQr}) {
            int toasts = ShadowToast.shownToastCount();
            v.performClick();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("\u6682\u65f6\u65e0\u6cd5\u5206\u4eab", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(WeChatApp.shares.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareQrDialog);
        assertFalse(((ClipboardManager) page.getSystemService("clipboard")).hasPrimaryClip());
    }

    // The QR dialog holds the link; save writes its picture under the time's name; cancel closes it.
    @Test
    public void qrDialogDrawsSavesAndCancels() throws Exception {
        signIn("boss");
        share(main()).binding.shareWithQr.performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(server.url + "/invite/1", decode(qr(d)));
        d.findViewById(R.id.save).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.matches("\u5df2\u4fdd\u5b58\u4e3a\\d{8}_\\d{6}\\.jpg"));
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File saved = new File(dir, toast.substring(4));
        assertTrue(saved.length() > 0);
        assertEquals(d.findViewById(R.id.canvas).getHeight(), BitmapFactory.decodeFile(saved.getPath()).getHeight());
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
    }

    // Rule: the smallest QR version that holds the link, each drawn at a whole scale up to 200 px.
    @Test
    public void qrCodeSizeFollowsLinkLength() throws Exception {
        signIn("boss");
        SharePage page = share(main());
        // length -> width: <=32 25x8, <=53 29x6, <=78 33x6, <=106 37x5, else 41x4 (over 134, a larger
        // version within that width)
        int[][] cases = {{32, 200}, {33, 174}, {53, 174}, {55, 198}, {78, 198}, {79, 185},
                {100, 185}, {106, 185}, {107, 164}, {150, 164}};
        for (int[] c : cases) {
            String link = "http://a.b/" + "x".repeat(c[0] - 11);
            page.inviteInfo.link = link;
            page.binding.shareWithQr.performClick();
            Bitmap b = qr(ShadowDialog.getLatestDialog());
            assertEquals(link, c[1], b.getWidth());
            assertEquals(link, decode(b));
        }
    }

    // The invitee list shows each invitee and the server's total.
    @Test
    public void inviteesListed() throws Exception {
        signIn("boss");
        invitees(2);
        share(main()).binding.log.performClick();
        PersonYqhyPage page = next();
        assertEquals("2", page.binding.count.getText().toString());
        assertEquals(2, page.binding.list.rows.getChildCount());
        assertEquals("f1", text(page.binding.list.rows.getChildAt(0), R.id.nickname));
        assertFalse(text(page.binding.list.rows.getChildAt(1), R.id.time).isEmpty());
        assertEquals(View.GONE, page.binding.noData.getVisibility());
    }

    // Rule: no invitees shows the empty view; pull down loads the first page, pull up appends the next.
    @Test
    public void inviteesPageAndEmptyView() throws Exception {
        signIn("boss");
        share(main()).binding.log.performClick();
        PersonYqhyPage page = next();
        assertEquals(View.VISIBLE, page.binding.noData.getVisibility());
        invitees(12);
        pull(page.binding.refresh, 1000);
        settle();
        assertEquals(10, page.binding.list.rows.getChildCount());
        assertEquals("12", page.binding.count.getText().toString());
        assertEquals(View.GONE, page.binding.noData.getVisibility());
        page.binding.list.scrollTo(0, 9999);  // to the end of the list, then pull up
        pull(page.binding.refresh, -1000);
        settle();
        assertEquals(12, page.binding.list.rows.getChildCount());
        assertEquals("f11", text(page.binding.list.rows.getChildAt(0), R.id.nickname));
        assertEquals("f0", text(page.binding.list.rows.getChildAt(11), R.id.nickname));
        page.binding.list.scrollTo(0, 0);
        pull(page.binding.refresh, 1000);
        settle();
        assertEquals(10, page.invitees.size());
    }

    // The amounts come from raw data, the first selected; submit toasts "balance too low" with it.
    @Test
    public void withdrawShowsAmountsAndRefuses() throws Exception {
        WithdrawPage page = Robolectric.buildActivity(WithdrawPage.class).setup().get();
        assertEquals(6, page.binding.list.rows.getChildCount());
        View first = page.binding.list.rows.getChildAt(0);
        assertEquals("0.3\u5143", text(first, R.id.value));
        assertEquals("\u65b0\u4eba\u4e13\u4eab", text(first, R.id.note));
        assertTrue(first.isSelected());
        page.binding.submitButton.performClick();
        assertEquals("\u4f59\u989d\u4e0d\u8db30.3", ShadowToast.getTextOfLatestToast());
    }

    // Rule: a tap moves the single selection to its row, and submit then names that amount.
    @Test
    public void withdrawSelectsOneAmount() throws Exception {
        WithdrawPage page = Robolectric.buildActivity(WithdrawPage.class).setup().get();
        for (int tap : new int[]{2, 2, 5, 2}) {
            page.binding.list.rows.getChildAt(tap).performClick();
            for (int i = 0; i < 6; i++) {
                assertEquals("row " + i, i == tap, page.binding.list.rows.getChildAt(i).isSelected());
            }
        }
        page.binding.submitButton.performClick();
        assertEquals("\u4f59\u989d\u4e0d\u8db35.0", ShadowToast.getTextOfLatestToast());
    }
}
