package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SessionGuard;

/**
 * 服务端要求重新登录时的提示页：显示服务端给的说明；确定后 SessionGuard 接着做被拦下的事，返回则放弃。
 */
public class LogoutTipActivity extends Activity {

    private boolean answered;

    public static void start(Application application) {
        Intent intent = new Intent(application, LogoutTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        Object detail = SessionGuard.getInstance().lastResponse != null ? SessionGuard.getInstance().lastResponse.detail : null;
        message.setText(detail != null ? String.valueOf(detail) : "");
        root.addView(message);

        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        answer(false);
    }

    @Override
    protected void onDestroy() {
        if (!answered && isFinishing()) {
            answered = true;
            SessionGuard.getInstance().setNoticeShown(false);
            SessionGuard.getInstance().dismissTip(false);
        }
        super.onDestroy();
    }

    private void answer(boolean confirmed) {
        if (!answered) {
            answered = true;
            SessionGuard.getInstance().setNoticeShown(false);
            SessionGuard.getInstance().dismissTip(confirmed);
        }
        finish();
    }
}
