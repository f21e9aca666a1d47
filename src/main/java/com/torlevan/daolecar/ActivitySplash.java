/*
 * Sends one enum request when the screen is created and hands control to the order list from both
 * callbacks, so the screen leaves whichever way the request ends. On success with a true "success"
 * flag, the "data" object is written to preferences as a JSON string before the order list opens.
 */
package com.torlevan.daolecar;

import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torlevan.daolecar.base.BaseActivity;
import com.torlevan.daolecar.indentActivity.IndentNew.ActivityIntentMainNew;
import com.torlevan.daolecar.utils.PrefUtils;
import com.torlevan.daolecar.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher: caches the backend's public enums under "public_enum", where the order screens read
 * their tabs, then opens the order list. Without an answer the list opens with what was cached.
 */
public class ActivitySplash extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkGo.post("https://rental.example/api/json/public/select/enum")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject body = new JSONObject(response.body());
                            // A false flag skips the write and keeps the earlier cache; a missing
                            // "success" key makes getBoolean throw, which lands in the catch
                            // below.
                            if (body.getBoolean("success")) {
                                PrefUtils.putString(UiUtils.getContext(), "public_enum", body.getJSONObject("data").toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sits after the try, so a body that fails to parse still moves on to the
                        // order list.
                        openMain();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        openMain();
                    }
                });
    }

    private void openMain() {
        startActivity(new Intent(this, ActivityIntentMainNew.class));
        // finish takes the splash off the back stack, so Back from the order list does not come
        // back here.
        finish();
    }
}
