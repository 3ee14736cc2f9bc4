/*
 * Drives the bank card screens end to end under Robolectric, against the test server that
 * AppTestSupport provides. A logged-in MainActivity opens the card screen from a menu row, and the
 * test builds each started activity from its captured Intent. It then clicks buttons, waits for
 * toasts and checks the server's "users" records. The "type" extra picks the variant: "2", from
 * the apps tab, shows both a confirm and a correct button; "1", from the Me tab, hides the correct
 * button and its main button opens the edit screen. fill is shared by both tests.
 */
package com.velvolor.stardorm;

import static com.velvolor.fragment.HomeMainFragmentNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** A student checks the bank card on record from the apps menu, confirms it, then corrects it. */
@RunWith(RobolectricTestRunner.class)
public class TeaBankCardActivityTest extends AppTestSupport {

    @Test
    public void studentConfirmsAndThenCorrectsTheCard() {
        // logIn returns the Intent that MainActivity is built from, and setup runs it through
        // create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("student1", "Student01")).setup().get();
        View apps = main.getWindow().getDecorView();
        // Switches to the apps tab, whose entries arrive asynchronously, so the next line polls
        // until the check entry is shown.
        main.findViewById(R.id.main_tab_2).performClick();
        waitFor("the apps menu", () -> shownTexts(apps).contains("银行卡核对"));
        // The menu click only records the Intent, and the test builds the card screen from it
        // below; a "type" of "2" marks the check variant.
        Intent toCheck = open(main, apps, "银行卡核对");
        assertEquals("2", toCheck.getStringExtra("type"));

        // Keeps the controller, not just the activity, so the same screen can be paused and
        // resumed later.
        ActivityController<TeaBankCardActivity> checking = Robolectric.buildActivity(TeaBankCardActivity.class, toCheck).setup();
        TeaBankCardActivity check = checking.get();
        View root = check.getWindow().getDecorView();
        // Waits until the card on record for user 20001, the account student1 logs into, is on
        // screen.
        waitFor("the card on record", () -> shownTexts(root).containsAll(Arrays.asList("银行卡核对", "中国农业银行", "6228480000000101", "德州东风路支行")));
        check.findViewById(R.id.btn_dorm_ok).performClick();
        waitFor("the confirmation", () -> "提交成功".equals(latestToast()));
        // Confirming writes bankCheck "1" on that user's record.
        assertEquals("1", server.store().get("users", "20001").getString("bankCheck"));

        // This button is only visible in the type "2" variant; it starts the edit screen.
        check.findViewById(R.id.btn_dorm_ok_wei).performClick();
        TeaBankCardUpdateActivity edit = Robolectric.buildActivity(TeaBankCardUpdateActivity.class, waitForStarted(check)).setup().get();
        fill(edit, "中国建设银行", "6217000000000101", "德州新湖支行");
        edit.findViewById(R.id.btn_dorm_ok).performClick();
        // Waiting for isFinishing as well as the toast shows that the edit screen closes itself
        // after a successful save.
        waitFor("the saved card", () -> "修改成功".equals(latestToast()) && edit.isFinishing());
        JSONObject s001 = server.store().get("users", "20001");
        assertEquals(Arrays.asList("中国建设银行", "6217000000000101", "德州新湖支行"),
                Arrays.asList(s001.getString("bankName"), s001.getString("bankCardNum"), s001.getString("bankAddress")));
        // Pause then resume runs onResume again, and the wait below expects the screen to show the
        // corrected card.
        checking.pause().resume();
        waitFor("the corrected card", () -> shownTexts(root).containsAll(Arrays.asList("中国建设银行", "6217000000000101")));
    }

    @Test
    public void emptyFieldsAndABadCardNumberAreRefusedAndTheMeRowOpensTheEditVariant() {
        // student2 owns user record 20002, whose card number must stay unchanged at the end.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("student2", "Student02")).setup().get();
        View me = main.getWindow().getDecorView();
        main.findViewById(R.id.main_tab_4).performClick();
        waitFor("the Me tab's bank card row", () -> shownTexts(me).contains("银行卡"));
        Intent mine = open(main, me, "银行卡");
        assertEquals("1", mine.getStringExtra("type"));
        TeaBankCardActivity card = Robolectric.buildActivity(TeaBankCardActivity.class, mine).setup().get();
        // The Me-tab variant hides the correct button and relabels the main one, which opens the
        // edit screen.
        assertEquals(View.GONE, card.findViewById(R.id.btn_dorm_ok_wei).getVisibility());
        assertTrue(shownTexts(card.getWindow().getDecorView()).contains("信息修改"));
        card.findViewById(R.id.btn_dorm_ok).performClick();

        TeaBankCardUpdateActivity edit = Robolectric.buildActivity(TeaBankCardUpdateActivity.class, waitForStarted(card)).setup().get();
        String[] messages = {"请填写现有银行卡银行名称", "请填写现有银行卡银行卡号", "请填写现有银行卡开户行地址"};
        // Each form leaves exactly one field empty, and messages holds the toast for the same
        // index; for example, i = 1 leaves the number empty and expects the card-number prompt.
        String[][] forms = {{"", "6217000000000102", "德州"}, {"中国银行", "", "德州"}, {"中国银行", "6217000000000102", ""}};
        for (int i = 0; i < forms.length; i++) {
            fill(edit, forms[i][0], forms[i][1], forms[i][2]);
            // A no-op wait lets the main looper run, so the click guard resets and the next click
            // is handled.
            waitFor("the click guard to reset", () -> true);
            edit.findViewById(R.id.btn_dorm_ok).performClick();
            // These refusals are asserted without waiting, so they appear right on the click,
            // before any request.
            assertEquals(messages[i], latestToast());
        }
        // A four-digit number gets past the empty-field checks and reaches the server, which
        // refuses it: the progress dialog closes, a failure toast shows and the screen stays open.
        fill(edit, "中国银行", "1234", "德州");
        waitFor("the click guard to reset", () -> true);
        edit.findViewById(R.id.btn_dorm_ok).performClick();
        waitFor("the refusal", () -> !edit.dialog.isShowing() && "请求失败".equals(latestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("6210980000000102", server.store().get("users", "20002").getString("bankCardNum"));
    }

    /**
     * Sets bank name, card number and branch in that order; the branch goes into the view with id
     * tv_stu_dorm_aduit_remark.
     */
    private static void fill(TeaBankCardUpdateActivity edit, String bank, String number, String branch) {
        ((EditText) edit.findViewById(R.id.tv_stu_bank_name)).setText(bank);
        ((EditText) edit.findViewById(R.id.tv_stu_bank_number)).setText(number);
        ((EditText) edit.findViewById(R.id.tv_stu_dorm_aduit_remark)).setText(branch);
    }
}
