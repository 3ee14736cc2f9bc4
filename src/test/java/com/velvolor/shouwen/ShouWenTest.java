/*
 * Tests the incoming-document screens, which run as a mock with no requests, and the
 * outgoing-document form, which does talk to the test server. Most flows get a menu or row intent
 * through helpers from other test classes, open the named activity with it and read the shown
 * texts or the next started intent. Form fields open pickers for a result, and `returnTo` hands
 * that result back to the form. The last two tests seed or read the server store directly, to
 * check file viewing and that submitting creates one workflow order with one task.
 */
package com.velvolor.shouwen;

import static com.velvolor.dispatch.DispatchTest.chooseRow;
import static com.velvolor.dispatch.DispatchTest.typeRow;
import static com.velvolor.oa_leave.OALeaveTest.fromMenu;
import static com.velvolor.oa_leave.OALeaveTest.open;
import static com.velvolor.oa_leave.OALeaveTest.page;
import static com.velvolor.oa_leave.OALeaveTest.root;
import static com.velvolor.oa_leave.OALeaveTest.row;
import static com.velvolor.oa_leave.OALeaveTest.tap;
import static com.velvolor.oa_leave.OALeaveTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.Arrays;

/** Incoming documents (a UI mock without requests): my, process, circulate, close, manage, archive; and the document form's detail and review. */
@RunWith(RobolectricTestRunner.class)
public class ShouWenTest extends AppTestSupport {

    @Test
    public void teacherFillsInAnIncomingDocumentAndSendsItOn() {
        // The value `logIn` returns is passed on to `open` for the main screen, which then
        // provides the menu entries.
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        SwMyDispatchActivity mine = open(SwMyDispatchActivity.class, fromMenu(main, "我的收文"));
        assertTrue(shownTexts(root(mine)).containsAll(Arrays.asList("我的收文", "采购", "哪家快递")));
        SwAddDispatchActivity add = open(SwAddDispatchActivity.class, row(mine, R.id.recyclerview, 0));
        assertTrue(shownTexts(root(add)).contains("添加收文"));

        add.findViewById(R.id.re_title).performClick();
        // The editor is started for a result; its request intent is kept so `returnTo` can pair
        // the answer with it.
        Intent edit = shadowOf(add).getNextStartedActivityForResult().intent;
        SwEditActivity title = open(SwEditActivity.class, edit);
        assertTrue(shownTexts(root(title)).contains("收文标题"));
        // Confirming with empty text gives a toast and leaves the editor open; confirming after
        // text is set finishes it, which `returnTo` checks.
        title.findViewById(R.id.right_btn).performClick();
        assertEquals("内容不能为空", latestToast());
        ((EditText) title.findViewById(R.id.edit_detail)).setText("关于期末考试安排的通知");
        title.findViewById(R.id.right_btn).performClick();
        returnTo(add, edit, title);
        assertEquals("关于期末考试安排的通知", text(add, R.id.tv_title));

        add.findViewById(R.id.re_type).performClick();
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        SwListActivity types = open(SwListActivity.class, choose);
        ListView list = types.findViewById(R.id.listview);
        // `performItemClick` needs a view, so one is created from the adapter for position 0, the
        // first type.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        returnTo(add, choose, types);
        assertEquals("收文类型测试", text(add, R.id.tv_type));

        add.findViewById(R.id.btn_commit).performClick();
        assertTrue(shownTexts(root(open(SwCommitDispatchActivity.class, shadowOf(add).getNextStartedActivity()))).contains("提交收文"));
        // After the commit, the second row of my list carries a flag extra of submitted.
        assertEquals("已提交", row(mine, R.id.recyclerview, 1).getStringExtra("flag"));
    }

    @Test
    public void processCirculateCloseManageAndArchiveLeadThroughTheirScreens() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        SwDispatchDealActivity deal = open(SwDispatchDealActivity.class, fromMenu(main, "收文处理"));
        // `page` picks a tab's list, here the first tab, and `row` gives the intent of its first
        // row.
        SwCommitDispatchActivity pending = open(SwCommitDispatchActivity.class, row(deal, page(deal, 0, R.id.recyler_news_alert), 0));
        assertEquals("审核", text(pending, R.id.btn_commit));
        pending.findViewById(R.id.btn_commit).performClick();
        SwDispatchAppealActivity review = open(SwDispatchAppealActivity.class, shadowOf(pending).getNextStartedActivity());
        review.findViewById(R.id.re_chuanyue).performClick();
        SwCirculationActivity circulate = open(SwCirculationActivity.class, shadowOf(review).getNextStartedActivity());
        open(SwPeopleSelectActivity.class, row(circulate, page(circulate, 0, R.id.recyler_news_alert), 0));
        // The processed tab, index 1, holds the processed item in its first row.
        assertEquals("已处理", row(deal, page(deal, 1, R.id.recyler_news_alert), 0).getStringExtra("flag"));

        SwDispatchCieculatiorActivity read = open(SwDispatchCieculatiorActivity.class, fromMenu(main, "收文传阅"));
        SwCommitDispatchActivity toRead = open(SwCommitDispatchActivity.class, row(read, page(read, 1, R.id.recyler_news_alert), 0));
        assertEquals("阅批", text(toRead, R.id.btn_commit));
        toRead.findViewById(R.id.btn_commit).performClick();
        assertTrue(shownTexts(root(open(SwYuePiDetailActivity.class, shadowOf(toRead).getNextStartedActivity()))).contains("阅批"));

        SwFWBJActivity closed = open(SwFWBJActivity.class, fromMenu(main, "收文办结"));
        SwCommitDispatchActivity finish = open(SwCommitDispatchActivity.class, row(closed, R.id.recyclerview, 1));
        assertEquals("办结", text(finish, R.id.btn_commit));
        finish.findViewById(R.id.btn_cancel).performClick();
        // On the close screen, the cancel button leads to the circulation screen.
        assertEquals(SwCirculationActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());

        SwFWGLActivity manage = open(SwFWGLActivity.class, fromMenu(main, "收文管理"));
        assertEquals("删除", text(open(SwCommitDispatchActivity.class, row(manage, R.id.recyclerview, 1)), R.id.btn_cancel));
        SwFWGDActivity archive = open(SwFWGDActivity.class, fromMenu(main, "收文归档"));
        SwCommitDispatchActivity archived = open(SwCommitDispatchActivity.class, row(archive, R.id.recyclerview, 1));
        archived.findViewById(R.id.re_histroy).performClick();
        SwAppealHistroyActivity history = open(SwAppealHistroyActivity.class, shadowOf(archived).getNextStartedActivity());
        assertTrue(shownTexts(root(open(SwPeoplesListActivity.class, row(history, R.id.recyclerview, 0)))).size() > 0);
        // The main menu has no entry with that title for this user, so `fromMenu` returns null.
        assertEquals(null, fromMenu(main, "添加收文"));
    }

    @Test
    public void anOutgoingDocumentShowsItsFieldsAndOpensItsFile() throws Exception {
        logIn("teacher1", "Teacher01");
        // Creates the file on the server's disk and a `files` record, then points document FW05 at
        // that path, so the detail screen has something to open.
        Files.createDirectories(server.fileDir().resolve("upload"));
        Files.write(server.fileDir().resolve("upload/fw05.pdf"), "PDF".getBytes());
        server.store().insert("files", JSONObject.parseObject("{\"fileName\":\"fw05.pdf\",\"filePath\":\"upload/fw05.pdf\"}"));
        server.store().update("oa_dispatches", "FW05", JSONObject.parseObject("{\"filedId\":\"/upload/fw05.pdf\",\"filedName\":\"fw05.pdf\"}"));
        // Storage permission is granted up front so opening the file is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Intent doc = new Intent(RuntimeEnvironment.getApplication(), SwParActivity.class).putExtra("id", "FW05");
        // Each screen gets its own copy of `doc`, so the type extra set for one does not leak into
        // the other.
        SwParActivity detail = open(SwParActivity.class, new Intent(doc).putExtra("type", 1));
        waitFor("the document's fields", () -> shownTexts(root(detail)).containsAll(Arrays.asList("关于做好新生入学教育的通知", "学生处", "党委发文", "40")));
        // In review the number sits where the detail layout has its body file row.
        SwParActivity review = open(SwParActivity.class, new Intent(doc).putExtra("type", 2));
        waitFor("the document's number", () -> shownTexts(root(review)).contains("学发〔2024〕8号"));
        tap(root(review), "正文文件上传");
        // The file may take several polls to be fetched; the wait ends only when a view intent is
        // started.
        waitFor("the file viewer", () -> {
            Intent started = shadowOf(review).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction());
        });
    }

    @Test
    public void submittingAnOutgoingDocumentStartsOneOrder() {
        logIn("teacher1", "Teacher01");
        // The order count is taken first, so the check below is relative and holds whatever other
        // tests stored.
        int orders = server.store().table("wf_orders").size();
        // An empty id with type 0 opens the form empty, to be filled below.
        SwParActivity form = open(SwParActivity.class, new Intent(RuntimeEnvironment.getApplication(), SwParActivity.class).putExtra("id", "").putExtra("type", 0));
        typeRow(form, "发文标题", "关于举办校园读书月的通知");
        chooseRow(form, "所在部门", "信息工程系");
        chooseRow(form, "公文类型", "行政发文");
        typeRow(form, "主送单位", "各系部");
        typeRow(form, "抄送部门", "图书馆");
        typeRow(form, "打印份数", "6");
        // Settling before the click lets the pickers' pending work finish, so every field holds
        // its value when submitted.
        settle();
        form.findViewById(R.id.tv_cancel).performClick();
        waitFor("the submission", form::isFinishing);
        // Settling again lets the submission's follow-up work end before the store is read.
        settle();
        JSONObject doc = server.store().first("oa_dispatches", "disTitle", "关于举办校园读书月的通知");
        assertEquals(orders + 1, server.store().table("wf_orders").size());
        // The new document's `processId` names the order, and exactly one task belongs to it.
        assertEquals(1, server.store().where("wf_tasks", "orderId", doc.getString("processId")).size());
    }

    /** Hands the result of a finished picker back to the screen that opened it. */
    private static void returnTo(Activity opener, Intent request, Activity picker) {
        // The picker must be finishing, so the result code and data it set are final before they
        // are delivered.
        assertTrue(picker.isFinishing());
        shadowOf(opener).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
