package com.vallaro.paperoper.biz.search.toilets;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.multitaskBiz.MultitaskActivity;

import org.junit.Test;

import static com.vallaro.paperoper.biz.main.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchToiletActivityTest extends AppHarness {

    @Test
    public void searchShowsCountAndRowsAndOpensAToiletsTasks() throws Exception {
        loggedInAs("1001", "1");
        SearchToiletActivity search = launch(SearchToiletActivity.class);
        EditText word = search.findViewById(R.id.et_search);
        word.requestFocus();
        shadowOf(search).setCurrentFocus(word); // Robolectric keeps the activity's focused view apart
        word.setText("天虹");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView result = search.findViewById(R.id.tv_result);
        await(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("已为您搜索到关于示例公司的1个结果", result.getText().toString());
        ListView list = search.findViewById(R.id.list_view);
        await(() -> texts(list).contains("天虹商场"));
        assertTrue(texts(list).contains("天虹商场\n1个任务\n物业地址：深圳市福田区深南大道2008号\n卫生间地址：天虹商场B1层电梯旁"));
        assertFalse(texts(list).contains("万达广场"));

        int position = list.getPositionForView(row(list, "天虹商场"));
        list.performItemClick(list.getChildAt(position), position, position);
        MultitaskActivity tasks = next(MultitaskActivity.class);
        await(() -> texts(tasks.findViewById(R.id.list_view)).contains("设备编号：SN20240005"));
    }
}
