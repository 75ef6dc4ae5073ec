/*
 * Tip page that shows the same server explanation through AppUnusableNoticeActivity.showNotice and
 * reports the user's answer to SessionGuard. OK reports true, Back reports false, and finishing in
 * any other way reports false from onDestroy. In every case SessionGuard's notice-shown flag is
 * cleared first.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.SessionGuard;

/**
 * 服务端要求重新登录时的提示页：显示服务端给的说明；确定后 SessionGuard 接着做被拦下的事，返回则放弃。
 */
public class LogoutTipActivity extends Activity {

    /**
     * Ensures that dismissTip runs at most once, whether the answer comes from OK, Back or
     * destruction.
     */
    private boolean answered;

    public static void start(Application application) {
        Intent intent = new Intent(application, LogoutTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUnusableNoticeActivity.showNotice(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super; answer(false) reports the refusal and then finishes the activity
        // itself.
        answer(false);
    }

    @Override
    protected void onDestroy() {
        // Covers finishing without OK or Back. isFinishing keeps a recreation, such as on
        // rotation, from being taken as a refusal.
        if (!answered && isFinishing()) {
            answered = true;
            SessionGuard.getInstance().setNoticeShown(false);
            SessionGuard.getInstance().dismissTip(false);
        }
        super.onDestroy();
    }

    /**
     * answered is set before the SessionGuard calls, so the onDestroy that finish triggers sees it
     * and does not report a second time.
     */
    private void answer(boolean confirmed) {
        if (!answered) {
            answered = true;
            SessionGuard.getInstance().setNoticeShown(false);
            SessionGuard.getInstance().dismissTip(confirmed);
        }
        finish();
    }
}
