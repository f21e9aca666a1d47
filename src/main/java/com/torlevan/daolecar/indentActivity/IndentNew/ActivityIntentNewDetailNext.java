/*
 * Shows the detail of one order. The order comes in as a parcelable IndentInfo under the intent
 * extra "info". Car name, plate number, pickup and return addresses, distance and the two times
 * are copied into text views. The order status then hides the rows that don't apply to it. The car
 * name and plate rows are not hidden by any case.
 */
package com.torlevan.daolecar.indentActivity.IndentNew;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlevan.daolecar.R;
import com.torlevan.daolecar.base.BaseActivity;
import com.torlevan.daolecar.bean.IndentInfo;
import com.torlevan.daolecar.utils.UiUtils;

import java.text.ParseException;

public class ActivityIntentNewDetailNext extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_new_detail_next);
        initView();
    }

    private void initView() {

        findViewById(R.id.ivToobarBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("用车详情");
        //接收数据
        IndentInfo info = getIntent().getParcelableExtra("info");

        TextView tvIndentNewDetailNextCarName = findViewById(R.id.tvIndentNewDetailNextCarName);
        tvIndentNewDetailNextCarName.setText(info.getCarName());
        TextView tvIndentNewDetailNextCarNumb = findViewById(R.id.tvIndentNewDetailNextCarNumb);
        tvIndentNewDetailNextCarNumb.setText(info.getLicensePlateNumber());
        TextView tvIndentNewDetailNextTakeCarTime = findViewById(R.id.tvIndentNewDetailNextTakeCarTime);
        LinearLayout llIndentNewDetailNextTakeCarTime = findViewById(R.id.llIndentNewDetailNextTakeCarTime);
        TextView tvIndentNewDetailNextTakeCarAddress = findViewById(R.id.tvIndentNewDetailNextTakeCarAddress);
        LinearLayout llIndentNewDetailNextTakeCarAddress = findViewById(R.id.llIndentNewDetailNextTakeCarAddress);
        tvIndentNewDetailNextTakeCarAddress.setText(info.getFullName());
        TextView tvIndentNewDetailNextReturnCarTime = findViewById(R.id.tvIndentNewDetailNextReturnCarTime);
        LinearLayout llIndentNewDetailNextReturnCarTime = findViewById(R.id.llIndentNewDetailNextReturnCarTime);
        TextView tvIndentNewDetailNextDistance = findViewById(R.id.tvIndentNewDetailNextDistance);
        LinearLayout llIndentNewDetailNextDistance = findViewById(R.id.llIndentNewDetailNextDistance);
        // The distance is shown with "米" (metres) appended to the raw value.
        tvIndentNewDetailNextDistance.setText(info.getDistance()+"米");
        TextView tvIndentNewDetailNextReturnCarAddress = findViewById(R.id.tvIndentNewDetailNextReturnCarAddress);
        LinearLayout llIndentNewDetailNextReturnCarAddress = findViewById(R.id.llIndentNewDetailNextReturnCarAddress);
        tvIndentNewDetailNextReturnCarAddress.setText(info.getReturnFullname());
        // Both times are parsed before either is set. If either parse throws, neither time text is
        // written, and both rows keep their layout text.
        try {
            String returnTime = UiUtils.getCurrentDayShotTimeSelf(info.getReturnDatetime(), "yyyy-MM-dd HH:mm");
            String takeCarTime = UiUtils.getCurrentDayShotTimeSelf(info.getGmtDatetime2Indent(), "yyyy-MM-dd HH:mm");
            tvIndentNewDetailNextTakeCarTime.setText(takeCarTime);
            tvIndentNewDetailNextReturnCarTime.setText(returnTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //根据订单状态隐藏不需要显示的行
        String statusBefter = info.getStatusBefter();

        // Only the five row containers are toggled. COMPLETE, and any status not listed here,
        // hides nothing, so every row stays visible.
        switch (statusBefter) {
            // RESERVE and CANCEL hide all five rows, leaving only the car name and plate.
            case "RESERVE":  //预约
                llIndentNewDetailNextTakeCarAddress.setVisibility(View.GONE);
                llIndentNewDetailNextReturnCarTime.setVisibility(View.GONE);
                llIndentNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                llIndentNewDetailNextTakeCarTime.setVisibility(View.GONE);
                llIndentNewDetailNextDistance.setVisibility(View.GONE);
                break;
            // USE keeps the pickup-time row and hides the other four.
            case "USE":
                llIndentNewDetailNextTakeCarAddress.setVisibility(View.GONE);
                llIndentNewDetailNextReturnCarTime.setVisibility(View.GONE);
                llIndentNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                llIndentNewDetailNextDistance.setVisibility(View.GONE);
                break;
            case "WAIT_PAY":
                // A FIXED_TIME charging mode hides all five rows, the same as RESERVE. Any other
                // charging mode shows every row.
                if( info.getChargingMode1().equals("FIXED_TIME"))
                {
                    llIndentNewDetailNextTakeCarAddress.setVisibility(View.GONE);
                    llIndentNewDetailNextReturnCarTime.setVisibility(View.GONE);
                    llIndentNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                    llIndentNewDetailNextTakeCarTime.setVisibility(View.GONE);
                    llIndentNewDetailNextDistance.setVisibility(View.GONE);
                }
                break;
            case "COMPLETE":
                break;
            case "CANCEL":
                llIndentNewDetailNextTakeCarAddress.setVisibility(View.GONE);
                llIndentNewDetailNextTakeCarTime.setVisibility(View.GONE);
                llIndentNewDetailNextReturnCarTime.setVisibility(View.GONE);
                llIndentNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                llIndentNewDetailNextDistance.setVisibility(View.GONE);
                break;

        }

    }
}
