/*
 * Checks the personal screen reached from home's mine button. It shows the user name saved in
 * preferences, and each of its five entries opens its own screen. The about screen shows the app
 * name and version and closes on its back button.
 */
package com.vallaro.paperoper.biz.mine;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.main.MainActivity;
import com.vallaro.paperoper.biz.mineAboutus.MineAboutUsActivity;
import com.vallaro.paperoper.biz.mineEmployee.EmployeeActivity;
import com.vallaro.paperoper.biz.mineResetPsd.MineUpdatePsdActivity;
import com.vallaro.paperoper.biz.mineSetting.MineSettingActivity;
import com.vallaro.paperoper.biz.mineUsrEdit.MineDataActivity;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MineActivityTest extends AppHarness {

    @Test
    public void homesMineButtonOpensEachEntry() throws Exception {
        loggedInAs("1001", "1");
        // The name is saved before home launches, so the mine screen opened from it finds the name
        // in preferences.
        SharePrefsHelper.getInstance().putString("USR_NAME", "张工");
        MainActivity home = launch(MainActivity.class);
        click(home.findViewById(R.id.iv_mine));
        MineActivity mine = next(MineActivity.class);
        assertTrue(texts(mine.getWindow().getDecorView()).contains("张工"));

        // All five entries are tapped on the same mine screen, each followed by next to check its
        // screen before the following tap.
        click(mine.findViewById(R.id.tv_mine_usr_edit));
        next(MineDataActivity.class);
        click(mine.findViewById(R.id.tv_mine_employee));
        next(EmployeeActivity.class);
        click(mine.findViewById(R.id.tv_mine_reset_psd));
        next(MineUpdatePsdActivity.class);
        click(mine.findViewById(R.id.tv_mine_setting));
        next(MineSettingActivity.class);
        click(mine.findViewById(R.id.tv_mine_about_us));
        next(MineAboutUsActivity.class);
    }

    @Test
    public void aboutUsShowsAppNameAndVersion() throws Exception {
        // Opened directly and without a login, unlike the first test.
        MineActivity mine = launch(MineActivity.class);
        click(mine.findViewById(R.id.tv_mine_about_us));
        MineAboutUsActivity about = next(MineAboutUsActivity.class);
        String texts = texts(about.getWindow().getDecorView());
        // The full screen text is passed as the message, so a mismatch shows what the screen
        // actually displayed.
        assertTrue(texts, texts.contains("关于我们\nPaperOper\n版本：1.0\n"));
        click(about.findViewById(R.id.iv_navigate_back));
        assertTrue(about.isFinishing());
    }
}
