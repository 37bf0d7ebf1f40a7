/*
 * Builds a real LoginPresenter on the RetrofitHelper taken from the application's AppComponent,
 * attaches a stub view, and logs in with a wrong password. Each of the three result callbacks
 * writes its own marker into the one-element array, so the wait ends on any outcome.
 */
package com.valnenex.recycler;

import static org.junit.Assert.assertEquals;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.presenter.activityP.LoginPresenter;
import com.valnenex.recycler.presenter.constract.LoginConstract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data layer as the app joins it: App's AppComponent, its RetrofitHelper, a real presenter. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void aRefusedLoginEndsInTheFailurePathWithTheServersMessage() {
        AppRun.serverUp();
        LoginPresenter presenter = new LoginPresenter(App.getInstance().getAppComponent().retrofitHelper());
        // The array slot stays null until a callback runs, and the anonymous view writes to it
        // from inside the class.
        final String[] failure = new String[1];
        presenter.attachView(new LoginConstract.Ui() {
            @Override public void longinSuccess(LoginInfo.ResultBean result) { failure[0] = "success"; }
            @Override public void loginFail(String msg) { failure[0] = msg; }
            @Override public void toBindPhone() { failure[0] = "bind"; }
            @Override public void showLoading() { }
            @Override public void hidLoading() { }
        });
        presenter.login("13800000000", "wrong-password");
        Wait.until(() -> failure[0] != null);
        // Only loginFail stores the server's text, so any other path fails here with "success" or
        // "bind".
        assertEquals("手机号或密码错误", failure[0]);
    }
}
