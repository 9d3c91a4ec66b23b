/*
 * Checks keyword search over toilets. The tests cover the result label with its count, the row
 * text for each toilet, and opening a toilet's task screen. They also check that each new search
 * redraws rows and labels instead of keeping stale ones. search() types the keyword and fires the
 * keyboard's search action, and one test feeds in a canned reply through answer() to reach a row
 * the seeded data lacks.
 */
package com.vallaro.paperoper.biz.search.toilets;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.multitaskBiz.MultitaskActivity;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.vallaro.paperoper.biz.main.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchToiletActivityTest extends AppHarness {

    @Test
    public void searchShowsCountAndRowsAndOpensAToiletsTasks() throws Exception {
        loggedInAs("1001", "1");
        SearchToiletActivity search = launch(SearchToiletActivity.class);
        search(search, "天虹");
        TextView result = search.findViewById(R.id.tv_result);
        await(() -> result.getVisibility() == View.VISIBLE);
        // The count in the label comes from the reply: here, one matching toilet. The single row
        // lists the name, the task count and both addresses.
        assertEquals("已为您搜索到关于示例公司的1个结果", result.getText().toString());
        ListView list = search.findViewById(R.id.list_view);
        await(() -> texts(list).contains("天虹商场"));
        assertTrue(texts(list).contains("天虹商场\n1个任务\n物业地址：深圳市福田区深南大道2008号\n卫生间地址：天虹商场B1层电梯旁"));
        assertFalse(texts(list).contains("万达广场"));

        // The row is located by its text. Tapping it opens the task screen, which loads that
        // toilet's device SN20240005.
        int position = list.getPositionForView(row(list, "天虹商场"));
        list.performItemClick(list.getChildAt(position), position, position);
        MultitaskActivity tasks = next(MultitaskActivity.class);
        await(() -> texts(tasks.findViewById(R.id.list_view)).contains("设备编号：SN20240005"));
    }

    @Test
    public void eachSearchShowsOnlyItsOwnRowsAndLabels() throws Exception {
        loggedInAs("1001", "1");
        SearchToiletActivity search = launch(SearchToiletActivity.class);
        ListView list = search.findViewById(R.id.list_view);
        TextView result = search.findViewById(R.id.tv_result);
        search(search, "万达");
        await(() -> texts(list).contains("万达广场2楼西侧"));
        // In the first search, row 0's toilet has a repair task, so its repair label is
        // highlighted.
        TextView repair = list.getChildAt(0).findViewById(R.id.tv_repair);
        assertEquals(0xFF0041FD, ((ColorDrawable) repair.getBackground()).getColor()); // 2楼西侧 has a repair task

        search(search, "海岸"); // its first row, with only an install task, reuses that row view
        await(() -> texts(list).contains("海岸城"));
        repair = list.getChildAt(0).findViewById(R.id.tv_repair);
        // After the rebind, both the background and the text of the label are back to the plain
        // state colors, so no highlight leaks from the earlier row.
        assertEquals(ContextCompat.getColor(search, R.color.home_state_bg), ((ColorDrawable) repair.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(search, R.color.home_state_text), repair.getCurrentTextColor());

        // A keyword with no match leaves no drawn rows, and the label reports a count of 0.
        search(search, "无此卫生间");
        await(() -> list.getChildCount() == 0);
        assertEquals("已为您搜索到关于示例公司的0个结果", result.getText().toString());

        // The canned reply holds one row with only a count and a mall name, and no toilet id. The
        // list still shows it, but tapping it must start nothing.
        answer(APIs.SEARCH_TOILETS_USING_KEYWORD, "{\"code\":0,\"message\":\"搜索成功\",\"data\":{\"list\":[{\"num\":\"1\",\"mall\":{\"name\":\"新商场\"}}],\"searchnum\":1}}");
        search(search, "新商场");
        await(() -> texts(list).contains("新商场"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Types the word and presses the keyboard's search key. */
    private void search(SearchToiletActivity search, String text) {
        EditText word = search.findViewById(R.id.et_search);
        word.requestFocus();
        shadowOf(search).setCurrentFocus(word); // Robolectric keeps the activity's focused view apart
        word.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's
        // search key, which is the point where the screen sends the request.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
