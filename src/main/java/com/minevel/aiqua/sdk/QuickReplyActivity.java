/*
 * Builds its screen in code, an input field and an OK button, and does all its work in the
 * button's click handler. The handler writes the trimmed text to the coordinator as either an
 * e-mail or a phone number, tracks a qg_quick_reply event with the notification id and that value,
 * and then closes the screen. The two intent extras are read once in onCreate and captured by the
 * handler.
 */
package com.minevel.aiqua.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened from a push's "share e-mail" or "share phone number" action: the user types the address
 * or number, which is stored on the user's profile and reported as the push's action.
 */
public class QuickReplyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing shareEmail extra counts as false, so the screen then asks for a phone number.
        // A missing notificationId is sent as 0.
        final boolean email = getIntent().getBooleanExtra("shareEmail", false);
        final long notificationId = getIntent().getLongExtra("notificationId", 0L);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setInputType(email ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        layout.addView(input);
        layout.addView(send);
        setContentView(layout);

        send.setOnClickListener(v -> {
            String value = input.getText().toString().trim();
            // Blank or whitespace-only input keeps the screen open, and nothing is stored or
            // tracked.
            if (value.isEmpty()) {
                return;
            }
            SdkCoordinator coordinator = SdkCoordinator.getInstance(getApplicationContext());
            if (email) {
                coordinator.setEmail(value);
            } else {
                coordinator.setPhoneNo(value);
            }
            // The profile value is set before the event is built, so a JSONException still leaves
            // it stored. The activity finishes in either case.
            try {
                coordinator.trackEventWithParams("qg_quick_reply", new JSONObject()
                        .put("notificationId", notificationId)
                        .put(email ? "email" : "phone", value));
            } catch (JSONException e) {
                com.minevel.common.MinevelLogger.d(e, "quick reply event failed");
            }
            finish();
        });
    }
}
