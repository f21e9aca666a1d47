/*
 * Shows the second-level dispatch detail for the order that ActivityIndentHelperNewDetail forwards
 * under "infoHelper". It fills car name, plate, pick-up and return addresses, drive minutes,
 * overtime minutes and the pick-up and return times. It then hides rows according to
 * getStatusBefore. All work happens inside initView with local variables, and the activity keeps
 * no state.
 */
package com.torlevan.daolecar.indentActivity.indentHelperNew;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlevan.daolecar.R;
import com.torlevan.daolecar.base.BaseActivity;
import com.torlevan.daolecar.bean.IndentHelperInfo;
import com.torlevan.daolecar.utils.UiUtils;

import java.text.ParseException;

public class ActivityIntentHelperNewDetailNext extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_helper_new_detail_next);
        initView();
    }

    private void initView() {
        View ivToobarBack = findViewById(R.id.ivToobarBack);
        ivToobarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("调度详情");

        // Precondition: the caller must supply the order under "infoHelper". Every later line
        // reads from it without a null check.
        IndentHelperInfo info = getIntent().getParcelableExtra("infoHelper");

        TextView tvIndentHelperNewDetailNextCarName = findViewById(R.id.tvIndentHelperNewDetailNextCarName);
        tvIndentHelperNewDetailNextCarName.setText(info.getCarName());
        TextView tvIndentHelperNewDetailNextCarNumb = findViewById(R.id.tvIndentHelperNewDetailNextCarNumb);
        tvIndentHelperNewDetailNextCarNumb.setText(info.getLicensePlateNumber());

        LinearLayout llIndentHelperNewDetailNextTakeCarTime = findViewById(R.id.llIndentHelperNewDetailNextTakeCarTime);
        LinearLayout llIndentHelperNewDetailNextTakeCarAddress = findViewById(R.id.llIndentHelperNewDetailNextTakeCarAddress);
        LinearLayout llIndentHelperNewDetailNextReturnCarTime = findViewById(R.id.llIndentHelperNewDetailNextReturnCarTime);
        LinearLayout llIndentHelperNewDetailNextReturnCarAddress = findViewById(R.id.llIndentHelperNewDetailNextReturnCarAddress);
        LinearLayout llIndentHelperNewDetailNextDistance = findViewById(R.id.llIndentHelperNewDetailNextDistance);
        LinearLayout llIndentHelperNewDetailOverTime = findViewById(R.id.llIndentHelperNewDetailOverTime);

        TextView tvIndentHelperNewDetailNextTakeCarTime = findViewById(R.id.tvIndentHelperNewDetailNextTakeCarTime);
        TextView tvIndentHelperNewDetailNextReturnCarTime = findViewById(R.id.tvIndentHelperNewDetailNextReturnCarTime);
        TextView tvIndentHelperNewDetailNextTakeCarAddress = findViewById(R.id.tvIndentHelperNewDetailNextTakeCarAddress);
        tvIndentHelperNewDetailNextTakeCarAddress.setText(info.getAddress());
        TextView tvIndentHelperNewDetailNextReturnCarAddress = findViewById(R.id.tvIndentHelperNewDetailNextReturnCarAddress);
        // The pick-up row shows address (取车地址), and the return row shows formattedAddress (还车地址).
        tvIndentHelperNewDetailNextReturnCarAddress.setText(info.getFormattedAddress());

        TextView tvIndentHelperNewDetailNextDistance = findViewById(R.id.tvIndentHelperNewDetailNextDistance);
        // The drive-minute value goes into the row whose id says Distance, with "分钟" (minutes)
        // appended.
        tvIndentHelperNewDetailNextDistance.setText(info.getDriveMinute() + "分钟");

        TextView tvIndentHelperNewDetailOverTime = findViewById(R.id.tvIndentHelperNewDetailOverTime);
        // Overtime is also shown as minutes, as the raw getter value followed by "分钟".
        tvIndentHelperNewDetailOverTime.setText(info.getOvertime() + "分钟");

        // The return time is converted first. If either conversion throws ParseException, neither
        // time view is set and both keep their layout text.
        try {
            String returnTime = UiUtils.getCurrentDayShotTimeSelf(info.getReturnDatetime(), "yyyy-MM-dd HH:mm");
            String takeCarTime = UiUtils.getCurrentDayShotTimeSelf(info.getTakeCarDatetime(), "yyyy-MM-dd HH:mm");
            tvIndentHelperNewDetailNextTakeCarTime.setText(takeCarTime);
            tvIndentHelperNewDetailNextReturnCarTime.setText(returnTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is the same pre-change status the previous screen switched on, so both screens hide
        // rows for the same order state.
        String statusBefore = info.getStatusBefore();

        // A null status throws NullPointerException in this String switch. An unlisted status
        // falls through and leaves every row visible, just like COMPLETE.
        switch (statusBefore) {
            // Waiting for pick-up: both return rows and the pick-up time are hidden. The pick-up
            // address, drive minutes and overtime remain.
            case "WAIT_TAKE_CAR":
                llIndentHelperNewDetailNextReturnCarTime.setVisibility(View.GONE);
                llIndentHelperNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                llIndentHelperNewDetailNextTakeCarTime.setVisibility(View.GONE);
                break;
            case "COMPLETE":
                break;
            // Cancelled: every address and time row and the overtime row are hidden. Only car
            // name, plate and drive minutes stay.
            case "CANCEL":
                llIndentHelperNewDetailNextReturnCarTime.setVisibility(View.GONE);
                llIndentHelperNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                llIndentHelperNewDetailNextTakeCarTime.setVisibility(View.GONE);
                llIndentHelperNewDetailNextTakeCarAddress.setVisibility(View.GONE);
                llIndentHelperNewDetailOverTime.setVisibility(View.GONE);
                break;
            // In progress: only the return time and return address are hidden.
            case "HAVE_HAND":
                llIndentHelperNewDetailNextReturnCarTime.setVisibility(View.GONE);
                llIndentHelperNewDetailNextReturnCarAddress.setVisibility(View.GONE);
                break;
        }
    }
}
