/*
 * Drives the employee list screen for user 1001 and checks paging, adding, editing, deleting and a
 * refused duplicate phone. Each test starts with open(), which waits until rows are drawn so that
 * later taps can reach child views. Adding and editing go through fill() and submit(): the list
 * starts the form for result, and the test launches that form itself from the queued intent.
 * submit() then hands the form's result back to the list so that the list reloads. The assertions
 * check both the rendered row text and the server's store.
 */
package com.vallaro.paperoper.biz.mineEmployee;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.mineEmployee.employeeUpdate.UpdateEmployeeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EmployeeActivityTest extends AppHarness {

    @Test
    public void listPagesWithLoadMoreAndRefresh() throws Exception {
        // Seeding holds the store's lock, as the server also reads these lists. Ten more children
        // of 1001 join the two seeded ones, twelve in all, so a first page of ten is full and the
        // next page holds two.
        synchronized (server.store()) {
            for (int i = 0; i < 10; i++) {
                Store.User u = new Store.User();
                u.operate_uid = "77" + i;
                u.phone = "1390000000" + i;
                u.nick_name = "员工" + i;
                u.parent_uid = "1001";
                server.store().users.add(u);
            }
        }
        EmployeeActivity list = open();
        ListView rows = list.findViewById(R.id.list_view);
        assertEquals(10, rows.getCount());
        assertTrue(texts(rows).startsWith("姓名：李明\n电话：13800000003\n"));

        // The selection brings the last row into view, and idle() lets layout settle before the
        // pull-up, whose negative distance asks for more rows: 10 plus the remaining 2 gives 12.
        rows.setSelection(9); // scrolled to the end, then pulled up
        idle();
        pull(list.findViewById(R.id.refresh_layout), -200);
        await(() -> rows.getCount() == 12);
        assertEquals(12, rows.getCount());

        // The employee 1002 is renamed on the server only, and then the list is pulled down from
        // the top. The count falls back from 12 to 10 and the first row shows the new name, so a
        // refresh fetches page one again.
        server.store().user("1002").nick_name = "李明明";
        rows.setSelection(0);
        idle();
        pull(list.findViewById(R.id.refresh_layout), 200);
        await(() -> rows.getCount() == 10);
        assertTrue(texts(rows), texts(rows).startsWith("姓名：李明明\n"));
    }

    @Test
    public void addedEmployeeIsListed() throws Exception {
        EmployeeActivity list = open();
        // tv_right opens the add form. After submit() returns the result, the list reloads to
        // three rows: the two seeded employees plus the new one.
        click(list.findViewById(R.id.tv_right));
        submit(list, "赵六", "13900000009", "888888");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() == 3);
        assertTrue(texts(rows).contains("姓名：赵六\n电话：13900000009\n"));
        // The server files the new employee under the logged-in user 1001, with the typed
        // password.
        Store.User added = server.store().userByPhone("13900000009");
        assertEquals("1001", added.parent_uid);
        assertEquals("888888", added.password);
    }

    @Test
    public void editedEmployeeShowsItsChange() throws Exception {
        EmployeeActivity list = open();
        ListView rows = list.findViewById(R.id.list_view);
        // Row 0 is employee 1002. It is edited with an empty password field, and both the row text
        // and the stored phone must change.
        click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        submit(list, "李明明", "13900000008", "");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        await(() -> texts(rows).startsWith("姓名：李明明\n电话：13900000008\n"));
        assertEquals("姓名：李明明\n电话：13900000008\n编辑\n删除\n姓名：王强\n电话：13800000004\n编辑\n删除\n", texts(rows));
        assertEquals("13900000008", server.store().user("1002").phone);
    }

    @Test
    public void deletedEmployeeLeavesTheList() throws Exception {
        EmployeeActivity list = open();
        ListView rows = list.findViewById(R.id.list_view);
        // Row 1 is employee 1003. Its delete button removes it from the store, and the reloaded
        // list keeps one row.
        click(rows.getChildAt(1).findViewById(R.id.tv_delete));
        await(() -> rows.getCount() == 1);
        assertFalse(texts(rows).contains("王强"));
        assertNull(server.store().user("1003"));

        click(rows.getChildAt(0).findViewById(R.id.tv_delete)); // the last one: an empty first page
        await(() -> rows.getCount() == 0);
        assertEquals(0, rows.getCount());
    }

    @Test
    public void phoneAlreadyTakenIsRefused() throws Exception {
        EmployeeActivity list = open();
        click(list.findViewById(R.id.tv_right));
        // 13800000004 is the phone of seeded employee 1003, so the add is refused with the
        // server's message and the form stays open.
        UpdateEmployeeActivity form = fill(list, "赵六", "13800000004", "888888");
        awaitToast("添加失败该手机号已被注册");
        assertFalse(form.isFinishing());
    }

    /**
     * Logs in as 1001, then waits for at least one drawn row, since the tests reach rows through
     * getChildAt.
     */
    private EmployeeActivity open() throws Exception {
        loggedInAs("1001", "1");
        EmployeeActivity list = launch(EmployeeActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getChildCount() > 0);
        return list;
    }

    /** Opens the form the list started, types the fields and taps OK. */
    private UpdateEmployeeActivity fill(EmployeeActivity list, String name, String phone, String password) {
        // Peeking leaves the started-for-result record queued. submit() can then still take that
        // record and use it to address the form's result to the list.
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        UpdateEmployeeActivity form = launch(UpdateEmployeeActivity.class, started);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_pwd)).setText(password);
        click(form.findViewById(R.id.btn_ok));
        return form;
    }

    /** Fills the form, waits until it closes and hands its result back to the list. */
    private void submit(EmployeeActivity list, String name, String phone, String password) throws Exception {
        UpdateEmployeeActivity form = fill(list, name, phone, password);
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form ran as a separate activity, so its result code and data are delivered to the
        // list by hand, against the intent the list started.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }
}
