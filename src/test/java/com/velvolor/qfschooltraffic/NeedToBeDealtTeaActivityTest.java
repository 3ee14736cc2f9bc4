/*
 * Reaches the teacher's pending-approval grid from the apps tab and checks its labels and which
 * labels start which screens. It also checks how the grid shows counts passed in its intent.
 * counts builds a fresh grid for an intent and, for each label, reads the count view under the
 * same parent as the label. The two count cases use the two reply shapes seen here: an object of
 * sizes with type 1 and a list with type 2.
 */
package com.velvolor.qfschooltraffic;

import static com.velvolor.fragment.HomeMainFragmentNewTest.clickText;
import static com.velvolor.fragment.HomeMainFragmentNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.referendum.teacher.activity.ReferendumDisposeAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The pending-approval hub from the apps menu and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class NeedToBeDealtTeaActivityTest extends AppTestSupport {

    @Test
    public void teacherOpensTheHubFromTheAppsMenuAndItsEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("teacher1", "Teacher01")).setup().get();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.main_tab_2).performClick();
        waitFor("the apps menu", () -> shownTexts(root).contains("请假批复"));
        Intent hub = open(main, root, "待办审批");
        // The apps menu opens the hub with type 1, and the count cases below copy this intent to
        // keep it.
        assertEquals("1", hub.getStringExtra("type"));

        NeedToBeDealtTeaActivity grid = Robolectric.buildActivity(NeedToBeDealtTeaActivity.class, hub).setup().get();
        View g = grid.getWindow().getDecorView();
        assertTrue(shownTexts(g).containsAll(Arrays.asList("待办审批", "请假批复", "请示处理", "请示阅批", "发文处理",
                "收文处理", "文件审批", "文件审批阅批")));
        assertEquals(TeaLeaveApprovedActivity.class.getName(), open(grid, g, "请假批复").getComponent().getClassName());
        assertEquals(ReferendumDisposeAcitvity.class.getName(), open(grid, g, "请示处理").getComponent().getClassName());
        // 发文处理 starts nothing from this grid.
        clickText(g, "发文处理");
        assertNull(shadowOf(grid).getNextStartedActivity());

        // The home tiles 待办 and 办理中 (frameType 3) pass the server's count reply as "message".
        assertEquals(Arrays.asList("", "1", "2", "3", "4", "5", "6", "7", "8"), counts(new Intent(hub).putExtra("message",
                "{\"resultList\":{\"qsSize\":1,\"qsypSize\":2,\"fwSize\":3,\"fwypSize\":4,\"swSize\":5,\"swypSize\":6,"
                        + "\"wjspSize\":7,\"wjspypSize\":8}}"),
                "请假批复", "请示处理", "请示阅批", "发文处理", "发文阅批", "收文处理", "收文阅批", "文件审批", "文件审批阅批"));
        // With type 2 the reply is a list whose num values fill the labels after 请假批复 in order, so
        // 发文处理 shows 1 and 文件审批处理 shows 4, while 请假批复 shows none.
        assertEquals(Arrays.asList("", "1", "2", "3", "4"), counts(new Intent(hub).putExtra("type", "2").putExtra("message",
                "{\"resultList\":[{\"num\":\"1\"},{\"num\":\"2\"},{\"num\":\"3\"},{\"num\":\"4\"}]}"),
                "请假批复", "发文处理", "收文处理", "请示处理", "文件审批处理"));
    }

    /** The count each label of the hub shows ("" for none). */
    private static List<String> counts(Intent hub, String... labels) {
        View g = Robolectric.buildActivity(NeedToBeDealtTeaActivity.class, hub).setup().get().getWindow().getDecorView();
        // A label's count sits in tv_item_count inside the label's parent, so the lookup goes up
        // one level from the text that was found.
        return Arrays.stream(labels).map(l -> ((TextView) ((View) findText(g, l).getParent()).findViewById(R.id.tv_item_count))
                .getText().toString()).collect(Collectors.toList());
    }
}
