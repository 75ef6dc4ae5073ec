/*
 * Full-screen notice that can be started from the Application, with its layout built in code by
 * showNotice; LogoutTipActivity reuses that layout. OK only finishes the activity. When the
 * activity is destroyed while finishing, it clears SessionGuard's notice-shown flag.
 */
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
 * 服务端停用本应用时的通知页：显示服务端给的说明。停用状态由 SessionGuard 记住，关掉本页不解除它。
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Application application) {
        Intent intent = new Intent(application, AppUnusableNoticeActivity.class);
        // NEW_TASK is required because the start comes from an Application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The notice pages' layout: the server's explanation over an OK button that does {@code onOk}. */
    static void showNotice(Activity activity, View.OnClickListener onOk) {
        // Converts 24dp to pixels; at density 3.0 this is 72 px of padding on every side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(activity);
        message.setGravity(Gravity.CENTER);
        // Reads the detail of SessionGuard's last response. A missing response or a null detail
        // shows empty text.
        Object detail = SessionGuard.getInstance().lastResponse != null ? SessionGuard.getInstance().lastResponse.detail : null;
        // The detail is an Object, so String.valueOf renders whatever type the server gave.
        message.setText(detail != null ? String.valueOf(detail) : "");
        root.addView(message);

        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(onOk);
        root.addView(ok);
        activity.setContentView(root);
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is destroyed only to be recreated, such as on
        // rotation, so the flag is cleared only when the page really closes.
        if (isFinishing()) {
            SessionGuard.getInstance().setNoticeShown(false);
        }
        super.onDestroy();
    }
}
