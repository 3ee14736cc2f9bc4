/*
 * Robolectric tests walk the outgoing-document screens: the drafting and detail form, the personal
 * list, the processing and circulation tabs, the closed, managing and archive lists, and the
 * department member picker. Form rows are found in the rv_data RecyclerView by their shown title.
 * typeRow fills a row's text field, and chooseRow opens the picker that the row starts and hands
 * its answer back. Results are checked against the server store, including the workflow tables
 * wf_orders and wf_tasks. Because answers arrive asynchronously, tests poll with waitFor and
 * settle, and quiet settles after every test.
 */
package com.velvolor.dispatch;

import static com.velvolor.referendum.ReferendumTest.clickRow;
import static com.velvolor.referendum.ReferendumTest.giveBack;
import static com.velvolor.referendum.ReferendumTest.open;
import static com.velvolor.referendum.ReferendumTest.root;
import static com.velvolor.referendum.ReferendumTest.start;
import static com.velvolor.referendum.ReferendumTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumCheckActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Views;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Draft, submit and follow an outgoing document, and the lists of processing, circulation, closing, managing. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest extends AppTestSupport {

    /** Lets the answers still on their way reach their screens before the next test. */
    @After
    public void quiet() {
        // Any answer still queued is delivered now, while its screen still exists, instead of
        // during the next test.
        settle();
    }

    /**
     * The title is both what the form types and the key used to find the stored document.
     */
    private static final String TITLE = "关于举办校园开放日的通知";

    @Test
    public void teacherSubmitsADocumentAndFindsItAmongHers() {
        logIn("teacher1", "Teacher01");
        // Counting orders first proves that the submission creates exactly one new order.
        int orders = server.store().table("wf_orders").size();
        Activity form = open(newDocument());
        typeRow(form, "发文标题", TITLE);
        chooseRow(form, "所在部门", "信息工程系");
        chooseRow(form, "公文类型", "行政发文");
        typeRow(form, "主送单位", "各系部");
        typeRow(form, "抄送部门", "招生办");
        typeRow(form, "打印份数", "12");
        // Settling lets the picker answers and typed values reach the form before it is submitted.
        settle();
        // On this form tv_cancel submits the document into the workflow, since an order and a task
        // follow; tv_commit, used further down, only saves the draft.
        form.findViewById(R.id.tv_cancel).performClick();
        waitFor("the submission", form::isFinishing);
        assertEquals("添加成功", latestToast());
        JSONObject doc = server.store().first("oa_dispatches", "disTitle", TITLE);
        // The order can be created after the document, so the test settles again before counting.
        settle();
        assertEquals(orders + 1, server.store().table("wf_orders").size());
        assertEquals(1, server.store().where("wf_tasks", "orderId", doc.getString("processId")).size());
        // Joining the fields with "|" compares them all in one assertion that shows every value on
        // failure.
        assertEquals("T001|D01|信息工程系|FL01|行政发文|各系部|招生办|12", doc.getString("createBy") + "|" + doc.getString("orgId") + "|"
                + doc.getString("orgName") + "|" + doc.getString("disTypeId") + "|" + doc.getString("disType") + "|"
                + doc.getString("mainUnit") + "|" + doc.getString("company") + "|" + doc.getString("printNum"));
        // The active task of the new order goes to the department leader, and the order variable
        // records the chosen result.
        JSONObject task = server.store().first("wf_tasks", "orderId", doc.getString("processId"), "state", "active");
        assertEquals("部门领导|[\"teacher2\"]|xz", task.getString("taskName") + "|" + task.getJSONArray("actors") + "|"
                + server.store().get("wf_orders", doc.getString("processId")).getJSONObject("variable").getString("result"));

        // The personal list shows the newly submitted document as under review, next to a seeded
        // draft that was never submitted.
        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyDispatchActivity.class));
        waitFor("my documents", () -> shownTexts(root(mine)).containsAll(Arrays.asList(TITLE, "审核中", "关于实训室管理规定的通知", "未提交")));
        Activity sent = open(clickRow(mine, TITLE));
        waitFor("the document's fields", () -> shownTexts(root(sent)).containsAll(Arrays.asList(TITLE, "信息工程系", "行政发文", "各系部", "招生办", "12")));
        // Adding a favourite closes the detail screen and writes an oa_favourites row that points
        // at the document's id.
        menu(sent, "收藏");
        waitFor("the favourite", sent::isFinishing);
        assertEquals("添加收藏成功", latestToast());
        JSONObject fav = server.store().first("oa_favourites", "targetId", doc.getString("id"));
        assertEquals("T001|发文|" + TITLE, fav.getString("userId") + "|" + fav.getString("flag") + "|" + fav.getString("title"));

        // An unsubmitted draft opens in edit mode, which the title bar shows.
        Activity draft = open(clickRow(mine, "关于实训室管理规定的通知"));
        assertEquals("编辑发文", ((android.widget.TextView) draft.findViewById(R.id.title_tv)).getText().toString());
        waitFor("the draft's fields", () -> shownTexts(root(draft)).containsAll(Arrays.asList("关于实训室管理规定的通知", "信息工程系", "行政发文", "各实训室")));
        typeRow(draft, "打印份数", "8");
        settle();
        draft.findViewById(R.id.tv_commit).performClick();
        waitFor("the saving", draft::isFinishing);
        // FW03 is the seeded draft; saving changes only the print count and keeps its other
        // fields.
        JSONObject saved = server.store().get("oa_dispatches", "FW03");
        assertEquals("关于实训室管理规定的通知|D01|FL01|资产处|8", saved.getString("disTitle") + "|" + saved.getString("orgId") + "|"
                + saved.getString("disTypeId") + "|" + saved.getString("company") + "|" + saved.getString("printNum"));
    }

    @Test
    public void incompleteDocumentsAreRefusedAndDraftsDeleted() {
        logIn("teacher1", "Teacher01");
        Activity form = open(newDocument());
        // The document-type row depends on the department and refuses while none is chosen.
        row(form, "公文类型").performClick();
        assertEquals("请先选择部门", latestToast());
        typeRow(form, "发文标题", TITLE);
        chooseRow(form, "所在部门", "学生处");
        settle();
        // With only a title and a department, both buttons refuse, the form stays open and nothing
        // is stored.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写完内容", latestToast());
        form.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请填写完内容", latestToast());
        assertFalse(form.isFinishing());
        assertNull(server.store().first("oa_dispatches", "disTitle", TITLE));

        // An existing id with type 0 opens the seeded draft FW06, which its menu can delete after
        // the dialog is confirmed.
        Activity draft = open(new Intent(RuntimeEnvironment.getApplication(), DispatchParActivity.class).putExtra("id", "FW06").putExtra("type", 0));
        menu(draft, "删除");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", draft::isFinishing);
        assertEquals("删除成功", latestToast());
        assertNull(server.store().get("oa_dispatches", "FW06"));
    }

    @Test
    public void leaderSeesDocumentsToProcessAndToRead() {
        logIn("teacher2", "Teacher02");
        // The first tab lists only the documents still to process; the already processed one
        // appears on the second tab.
        Activity deal = open(new Intent(RuntimeEnvironment.getApplication(), DispatchDealActivity.class));
        waitFor("the documents to process", () -> shownTexts(root(deal)).containsAll(Arrays.asList("关于开展教学质量月活动的通知", "关于做好新生入学教育的通知")));
        assertFalse(shownTexts(root(deal)).contains("关于举办第五届程序设计竞赛的通知"));
        deal.findViewById(R.id.main_tab_2).performClick();
        waitFor("the processed documents", () -> shownTexts(root(deal)).contains("关于举办第五届程序设计竞赛的通知"));
        Activity detail = open(clickRow(deal, "关于举办第五届程序设计竞赛的通知"));
        // A processed document's detail is opened with a flag extra that marks it as processed.
        assertEquals("已处理", detail.getIntent().getExtras().getString("flag"));

        // On the circulation screen the second tab holds the documents still to read, including
        // the document number.
        Activity cy = open(new Intent(RuntimeEnvironment.getApplication(), DispatchCieculatiorActivity.class));
        cy.findViewById(R.id.main_tab_2).performClick();
        waitFor("the documents to read", () -> shownTexts(root(cy)).containsAll(Arrays.asList("关于机电工程系实训安全的通知", "关于做好新生入学教育的通知", "学发〔2024〕8号")));
        Activity doc = open(clickRow(cy, "关于机电工程系实训安全的通知"));
        // Documents opened from the to-read list get type 1 and the detail title.
        assertEquals(1, doc.getIntent().getIntExtra("type", -1));
        assertEquals("发文详情", ((android.widget.TextView) doc.findViewById(R.id.title_tv)).getText().toString());

        Activity closed = open(new Intent(RuntimeEnvironment.getApplication(), FWBJActivity.class));
        // Rows of the closed list pass their own flag to the detail screen.
        assertEquals("发文办结", open(clickRow(closed, "测试")).getIntent().getExtras().getString("flag"));
        Activity manage = open(new Intent(RuntimeEnvironment.getApplication(), FWGLActivity.class));
        clickRow(manage, "测试");
        Activity archive = open(new Intent(RuntimeEnvironment.getApplication(), DispatchGDActivity.class));
        settle();
        // The archive screen is checked only for its title once its answers have settled.
        assertEquals("发文归档", ((android.widget.TextView) archive.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void reviewOpensTheBodyFileOfItsOwnRow() {
        logIn("teacher1", "Teacher01");
        // FW05 has a number, which sits in row 6 of the review layout; its body file is row 8.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Activity review = open(new Intent(RuntimeEnvironment.getApplication(), DispatchParActivity.class).putExtra("id", "FW05").putExtra("type", 2));
        waitFor("the document's fields", () -> shownTexts(root(review)).contains("学发〔2024〕8号"));
        row(review, "正文文件上传").performClick();
        // The tapped row must start no activity and must only toast that there is no file.
        assertNull(shadowOf(review).getNextStartedActivity());
        assertEquals("没有文件可查看", latestToast());
    }

    @Test
    public void aReadCirculationLeavesTheToReadList() {
        logIn("teacher1", "Teacher01");
        // The controller is kept so the screen can be paused and resumed after the store changes.
        ActivityController<Activity> cyC = start(new Intent(RuntimeEnvironment.getApplication(), DispatchCieculatiorActivity.class));
        Activity cy = cyC.get();
        cy.findViewById(R.id.main_tab_2).performClick();
        waitFor("the document to read", () -> shownTexts(page(cy, 1)).contains("关于机电工程系实训安全的通知"));
        // The circulation record is marked read straight in the store, as if read elsewhere.
        server.store().update("oa_relations", "FCY1", Collections.singletonMap("state", "1"));
        // Resuming makes the screen load again, so the document moves from the to-read tab to the
        // read tab.
        cyC.pause().resume();
        cy.findViewById(R.id.main_tab_3).performClick();
        waitFor("the read documents", () -> shownTexts(page(cy, 2)).contains("关于机电工程系实训安全的通知"));
        settle();
        cy.findViewById(R.id.main_tab_2).performClick();
        // The to-read page no longer lists the document once the reload has settled.
        assertFalse(shownTexts(page(cy, 1)).contains("关于机电工程系实训安全的通知"));
    }

    @Test
    public void everyPageOfADepartmentsMembersCanBeChosen() {
        for (int i = 1; i <= 10; i++) { // with the department's 2 seeded members: pages of 10 and 2
            server.store().insert("oa_user_jobs", Views.obj("id", "UJP" + i, "userId", "T001", "orgId", "D01", "jobId", "JP" + i, "jobName", "分页职务" + i));
        }
        // The inserted jobs are removed in finally, so later tests see only the seeded members
        // even when this one fails.
        try {
            logIn("teacher2", "Teacher02");
            ReferendumCheckActivity.perList = new ArrayList<>(); // as the review screen that opens the pickers leaves it
            Activity people = open(new Intent(RuntimeEnvironment.getApplication(), PeopleSelectActivity.class).putExtra("id", "D01").putExtra("name", "信息工程系"));
            waitFor("the last member, on page 2", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // load more waits a second
                return shownTexts(root(people)).contains("分页职务10");
            });
        } finally {
            for (int i = 1; i <= 10; i++) {
                server.store().delete("oa_user_jobs", "UJP" + i);
            }
        }
    }

    // ---- helpers ----

    /** The n-th tab page of a pager_party_teacher screen. */
    private static View page(Activity a, int n) {
        ViewPager pager = a.findViewById(R.id.pager_party_teacher);
        // The tab's fragment comes from the pager's adapter, and its view is what the test
        // searches.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(n).getView();
    }

    private static Intent newDocument() {
        // An empty id with type 0 opens a blank form for a new document.
        return new Intent(RuntimeEnvironment.getApplication(), DispatchParActivity.class).putExtra("id", "").putExtra("type", 0);
    }

    /**
     * Only rows that are currently laid out as children are searched; the first row whose texts
     * include the title wins.
     */
    private static View row(Activity form, String title) {
        RecyclerView rows = form.findViewById(R.id.rv_data);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownTexts(rows.getChildAt(i)).contains(title)) {
                return rows.getChildAt(i);
            }
        }
        // A missing row fails the test at once instead of returning null.
        throw new AssertionError("no row " + title);
    }

    public static void typeRow(Activity form, String title, String value) {
        ((EditText) row(form, title).findViewById(R.id.et_content)).setText(value);
    }

    public static void chooseRow(Activity form, String title, String entry) {
        row(form, title).performClick();
        // The row's picker is recorded as a plain start and is opened from that intent.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entries", () -> shownTexts(root(picker)).contains(entry));
        tapRow(picker, entry);
        giveBack(form, request, picker);
    }

    /** Opens the title bar's menu and taps the entry. */
    private static void menu(Activity a, String entry) {
        a.findViewById(R.id.right_btn).performClick();
        // The popup's content view wraps the list of entries as its first child.
        ViewGroup list = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(entry)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // A missing entry fails the test instead of leaving the menu open.
        throw new AssertionError("no menu entry " + entry);
    }
}
