/*
 * Robolectric tests that drive the shared request callbacks, the parameter-row adapter and the
 * fragment title bar through real activities and lists, then check what reached the listeners and
 * views. Each test builds its own activity. The row tests idle the main looper or query the list
 * directly, so that binding has run before any view is read. The title-bar test builds two
 * screens, to tell the fragment's own screen apart from the most recently created one.
 */
package com.velvolor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.bean.BaseParBean;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseFragment;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The helpers every screen shares: request callbacks, the parameter-row adapter, the fragment title bar. */
@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest extends AppTestSupport {

    /** A reply that is not the app's envelope (a proxy's error page, a body without httpCode) closes the dialog. */
    @Test
    public void aReplyOutsideTheEnvelopeClosesTheDialogWithoutCrashing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> delivered = new ArrayList<>();
        // The anonymous subclass records every interface name passed to OnResultData, and the test
        // expects that list to stay empty.
        BaseDataTools tools = new BaseDataTools() {
            @Override
            protected String getTAG() {
                return "SharedHelpersTest";
            }

            @Override
            public void OnResultData(String InterfaceName, String res) {
                delivered.add(InterfaceName);
            }
        };
        // initData runs with the activity before tools.dialog is touched, because the loop below
        // shows and checks that dialog.
        tools.initData(activity);
        // Each body is checked on its own, and the body is the assertion message, so a failure
        // names the reply that broke it.
        for (String body : Arrays.asList("<html><body>502 Bad Gateway</body></html>", "{\"msg\":\"维护中\"}")) {
            // The dialog is opened first, so the check below proves that onResponse closed it
            // rather than that it was never open.
            tools.dialog.show();
            // The call argument is null, so only the body is exercised.
            tools.initStringCallback(activity, "SharedHelpersTest", "tools").onResponse(null, body);
            assertFalse(body, tools.dialog.isShowing());
            // The same bodies go through DataInterface's callback, which only has to return
            // without throwing.
            DataInterface.getInstance().initStringCallback(activity, "SharedHelpersTest", "data").onResponse(null, body);
        }
        assertTrue(delivered.toString(), delivered.isEmpty());
    }

    /** Each screen gets the replies to its own requests, though a later screen has set its listener since. */
    @Test
    public void aReplyReachesTheScreenThatSentTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // This listener is registered before the first callback is built, and the second listener
        // replaces it before any reply arrives.
        DataInterface.getInstance().setOnDataBaseListener((name, res) -> first.add(name));
        StringCallback firstCall = DataInterface.getInstance().initStringCallback(activity, "SharedHelpersTest", "first");
        // Idling runs any main-looper work posted while the callback was built, before the
        // listener changes.
        shadowOf(Looper.getMainLooper()).idle();
        DataInterface.getInstance().setOnDataBaseListener((name, res) -> second.add(name));
        StringCallback secondCall = DataInterface.getInstance().initStringCallback(activity, "SharedHelpersTest", "second");
        shadowOf(Looper.getMainLooper()).idle();
        // Both replies carry httpCode "200", the envelope that counts as a delivered reply here.
        firstCall.onResponse(null, "{\"httpCode\":\"200\"}");
        secondCall.onResponse(null, "{\"httpCode\":\"200\"}");
        // Each list must hold exactly its own name; a callback that read the latest listener would
        // put both names in the second list.
        assertEquals(Arrays.asList("first"), first);
        assertEquals(Arrays.asList("second"), second);
    }

    /** A row that showed the delete text and is bound again for an ordinary row looks and acts ordinary. */
    @Test
    public void aDeleteRowBoundAgainAsAnOrdinaryRowIsOrdinary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The list starts with a row whose content is the delete text, so the first bind gives
        // that position its delete look and click handling.
        BaseParShowAdapter adapter = new BaseParShowAdapter(new ArrayList<>(Arrays.asList(
                new BaseParBean("附件", "删除", "", 0, 0, 0, 0, 0, 0))));
        List<Integer> clicks = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> clicks.add(position));
        list.setAdapter(adapter);
        // The one position is replaced by an ordinary row, and idling lets the rebind run before
        // views are read.
        adapter.OnNoDataChanger(new ArrayList<>(Arrays.asList(new BaseParBean("姓名", "张三", "", 0, 0, 0, 0, 0, 0))));
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) adapter.getViewByPosition(list, 0, R.id.tv_title);
        assertEquals("姓名", title.getText().toString());
        // Any position recorded by this click would show that the delete click handler outlived
        // the rebind.
        adapter.getViewByPosition(list, 0, R.id.tv_content).performClick();
        assertTrue(clicks.toString(), clicks.isEmpty());
        // The row must have no underline and must use text_main, the ordinary look.
        assertFalse(title.getPaint().isUnderlineText());
        assertEquals(activity.getResources().getColor(R.color.text_main), title.getCurrentTextColor());
    }

    /** Text typed into a row's input is kept when the list is bound again. */
    @Test
    public void textTypedInAParameterRowSurvivesARebind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Both rows are inputs (sixth argument 1) with empty content; the second row is the
        // control that must stay empty.
        BaseParShowAdapter adapter = new BaseParShowAdapter(new ArrayList<>(Arrays.asList(
                new BaseParBean("审核意见", "", "请输入审核意见", 0, 0, 1, 0, 0, 0),
                new BaseParBean("备注", "", "请输入备注", 0, 0, 1, 0, 0, 0))));
        list.setAdapter(adapter);
        ((EditText) adapter.getViewByPosition(list, 0, R.id.et_data11)).setText("同意");
        // The no-argument call rebinds with the same items, and the typed text must come back from
        // the rows rather than from the views.
        adapter.OnNoDataChanger();
        assertEquals("同意", ((EditText) adapter.getViewByPosition(list, 0, R.id.et_data11)).getText().toString());
        // An empty second row shows that the typed text was not copied to another position.
        assertEquals("", ((EditText) adapter.getViewByPosition(list, 1, R.id.et_data11)).getText().toString());
    }

    /** The title bar's back button closes the screen of its own fragment, not the one that made a fragment last. */
    @Test
    public void backButtonClosesTheFragmentsOwnScreen() {
        FragmentActivity first = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TitledFragment firstFragment = new TitledFragment();
        // commitNow creates the fragment's view at once, so its back button can be found below.
        first.getSupportFragmentManager().beginTransaction().add(android.R.id.content, firstFragment).commitNow();
        // The second screen gets its fragment later, so it is the screen that made a fragment
        // last.
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        second.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TitledFragment()).commitNow();
        firstFragment.getView().findViewById(R.id.left_btn).performClick();
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }

    /** A fragment with the shared title bar and nothing else. */
    public static class TitledFragment extends BaseFragment {
        @Override
        protected int setLayoutContent() {
            // Any layout that includes the shared title bar with left_btn works here.
            return R.layout.frag_book_shelf;
        }
    }
}
