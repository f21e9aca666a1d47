/*
 * Fills the hooks of BaseActivityWithRecyclerView: a toolbar header, a RowAdapter list, and
 * load(pageNumb), which answers with a LoadResult. Each page is fetched, turned into one text per
 * transaction and swapped into rows on the UI thread. A new page replaces what was shown instead
 * of adding to it. An empty page answers empty; a failed request or an unsuccessful body answers
 * error, and both leave the list untouched.
 */
package com.torlevan.daolecar.personCenter.myWallet;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.torlevan.daolecar.R;
import com.torlevan.daolecar.base.BaseActivityWithRecyclerView;
import com.torlevan.daolecar.base.RowAdapter;
import com.torlevan.daolecar.bean.MoneyDetailInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * My wallet: the account's transactions from the backend, one page at a time.
 */
public class ActivityPersonMyWallte extends BaseActivityWithRecyclerView {
    private final ArrayList<String> rows = new ArrayList<>();
    /**
     * No listener, so tapping a transaction does nothing.
     */
    private final RowAdapter adapter = new RowAdapter(rows, null);

    @Override
    protected void addHeadView() {
        // Inflates the toolbar layout straight into the inherited flHeadView container.
        View toolbar = View.inflate(this, R.layout.toolbar, flHeadView);
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("我的钱包");
        toolbar.findViewById(R.id.ivToobarBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Runs on the pool thread, so the request is made synchronously. */
    @Override
    protected LoadResult load(int pageNumb) {
        // try-with-resources closes the Response, and its body with it, on every path, including
        // the early returns.
        try (Response response = OkGo.post("https://rental.example/api/json/account/select/detail")
                .params("pageNumb", String.valueOf(pageNumb))
                .execute()) {
            // string() reads the whole body at once; an IOException from it becomes an error
            // result.
            JSONObject body = new JSONObject(response.body().string());
            if (!body.getBoolean("success")) {
                return LoadResult.error;
            }
            JSONArray data = body.getJSONArray("data");
            final ArrayList<String> page = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                MoneyDetailInfo info = new MoneyDetailInfo(o.optString("amount"), o.optString("dealType"),
                        o.optString("gmtDatetime"), o.optString("payType"), o.optString("status"),
                        o.optString("dealTypeChinses"), o.optString("statusChinese"), o.optString("id"),
                        o.optString("gmtLongDatetime"));
                // e.g. the deal type and amount on the first line, then the date and status, each
                // pair split by four spaces.
                page.add(info.getDealTypeChinses() + "    " + info.getAmount() + "\n" + info.getGmtDatetime() + "    " + info.getStatusChinese());
            }
            // Checked before rows is touched, so an empty page keeps the previous page on screen.
            if (page.isEmpty()) {
                return LoadResult.empty;
            }
            // rows backs the adapter, so it is only changed on the UI thread. page is final so the
            // Runnable can capture it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rows.clear();
                    rows.addAll(page);
                    adapter.notifyDataSetChanged();
                }
            });
            return LoadResult.succes;
        } catch (IOException | JSONException e) {
            return LoadResult.error;
        }
    }

    @Override
    protected View creatSuccessView() {
        // Assigns the inherited recyclerViewIndent field as well as returning the view.
        recyclerViewIndent = adapter.createList(this);
        return recyclerViewIndent;
    }
}
