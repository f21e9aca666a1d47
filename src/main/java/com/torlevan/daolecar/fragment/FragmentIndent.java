/*
 * Fetches the first page of items for the status in its arguments and shows them through a
 * RowAdapter. The helper flag decides five things together: the endpoint, the bean type, the row
 * text, the detail activity and the extra key. rows and infos are filled side by side, so the text
 * at index i always belongs to the Parcelable at index i, which a tap hands to the detail screen.
 * Instances come from newInstance, which fills the bundle that onCreateView and load read.
 */
package com.torlevan.daolecar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torlevan.daolecar.base.RowAdapter;
import com.torlevan.daolecar.bean.IndentHelperInfo;
import com.torlevan.daolecar.bean.IndentInfo;
import com.torlevan.daolecar.indentActivity.IndentNew.ActivityIntentNewDetailNext;
import com.torlevan.daolecar.indentActivity.indentHelperNew.ActivityIndentHelperNewDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of the order list, or (helper) of the dispatch list: the orders of its status from the
 * backend, "default" meaning all of them. A tap opens the order's detail.
 */
public class FragmentIndent extends Fragment {
    private static final String ARG_STATUS = "status";
    private static final String ARG_HELPER = "helper";

    /**
     * Texts the adapter shows; kept the same length and order as infos.
     */
    private final ArrayList<String> rows = new ArrayList<>();
    private final ArrayList<Parcelable> infos = new ArrayList<>();
    private RowAdapter adapter;
    /**
     * Read from the arguments in onCreateView, before load or any tap uses it.
     */
    private boolean helper;

    /**
     * Sets the arguments. FragmentFactory calls this with the status already stripped of any
     * "_HELPER" suffix.
     */
    static FragmentIndent newInstance(String status, boolean helper) {
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putBoolean(ARG_HELPER, helper);
        FragmentIndent fragment = new FragmentIndent();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be read before load, because load picks its URL and parser from it.
        helper = getArguments().getBoolean(ARG_HELPER);
        adapter = new RowAdapter(rows, new RowAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                Intent intent = new Intent(getContext(), helper ? ActivityIndentHelperNewDetail.class : ActivityIntentNewDetailNext.class);
                // The two detail screens expect different keys: "IndentInfo" for a dispatch item
                // and "info" for an order.
                intent.putExtra(helper ? "IndentInfo" : "info", infos.get(position));
                startActivity(intent);
            }
        });
        // Starts the request before the list view exists; the rows stay empty until the callback
        // fills them. Each new view sends another request.
        load();
        return adapter.createList(getContext());
    }

    private void load() {
        String url = helper ? "https://rental.example/api/json/dispatch/select/list" : "https://rental.example/api/json/order/select/list";
        // Only page 1 is asked for; nothing here requests later pages.
        OkGo.post(url)
                .params("status", getArguments().getString(ARG_STATUS))
                .params("pageNumb", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject body = new JSONObject(response.body());
                            // An answer without success leaves the rows already shown as they
                            // were.
                            if (!body.getBoolean("success")) {
                                return;
                            }
                            JSONArray data = body.getJSONArray("data");
                            // Both lists are cleared together, and only after the body has parsed,
                            // so they stay aligned.
                            rows.clear();
                            infos.clear();
                            for (int i = 0; i < data.length(); i++) {
                                if (helper) {
                                    addHelperInfo(data.getJSONObject(i));
                                } else {
                                    addInfo(data.getJSONObject(i));
                                }
                            }
                            // One refresh for the whole batch; a JSONException inside the loop
                            // skips it.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void addInfo(JSONObject o) {
        // The opt calls never throw on a missing key: strings become empty, ints and longs 0, and
        // doubles NaN.
        IndentInfo info = new IndentInfo(o.optString("fullName"), o.optString("imgUrl"), o.optString("carName"),
                o.optString("licensePlateNumber"), o.optInt("id"), o.optString("status"), o.optLong("gmtDatetime"),
                o.optLong("returnDatetime"), o.optDouble("price"), o.optLong("gmtDatetime2Indent"),
                o.optString("returnFullname"), o.optString("mileage"), o.optDouble("mileagePrice"),
                o.optDouble("minutePrice"), o.optDouble("distanceBranch"), o.optDouble("distanceBranchPrice"),
                o.optDouble("insurancePrice"), o.optString("chargingMode1"), o.optDouble("dotReductionPrice"),
                o.optString("statusBefter"), o.optLong("upDataDatetime"), o.optString("priceName"),
                o.optLong("shouldReturnDatetime"), o.optDouble("kilometers"), o.optDouble("priceAll"),
                o.optDouble("payMorePrice"));
        // Here a missing distance gives 0 rather than the NaN that optDouble without a default
        // gives.
        info.setDistance((float) o.optDouble("distance", 0));
        infos.add(info);
        // Car name on the first line, then plate and status separated by four spaces.
        rows.add(info.getCarName() + "\n" + info.getLicensePlateNumber() + "    " + info.getStatus());
    }

    private void addHelperInfo(JSONObject o) {
        IndentHelperInfo info = new IndentHelperInfo(o.optString("statusAfter"), o.optLong("gmtDatetime"),
                o.optLong("returnDatetime"), o.optLong("takeCarDatetime"), o.optLong("uptDatetime"), o.optInt("orderId"),
                o.optString("driveDistance"), o.optString("driveMinute"), o.optString("formattedAddress"),
                o.optString("carName"), o.optString("licensePlateNumber"), o.optString("address"),
                o.optDouble("deductionPrice"), o.optDouble("profitPrice"), o.optString("overtime"), o.optString("mileage"),
                o.optString("id"), o.optString("statusBefore"), o.optString("imgUrl"));
        infos.add(info);
        // Plate and statusAfter on the first line, address on the second; the dispatch test
        // expects "浙A00059    已完成\n萧山机场网点".
        rows.add(info.getLicensePlateNumber() + "    " + info.getStatusAfter() + "\n" + info.getAddress());
    }
}
