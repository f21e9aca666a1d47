/*
 * Shows the detail of one dispatch order that arrives in the launching Intent as an
 * IndentHelperInfo under the key "IndentInfo". onCreate first binds the view fields in initView,
 * then initData fills them from the order. The order's getStatusBefore value picks the badge image
 * and decides which time rows and price rows stay visible. Tapping the item row hands the same
 * order object to ActivityIntentHelperNewDetailNext under the key "infoHelper".
 */
package com.torlevan.daolecar.indentActivity.indentHelperNew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torlevan.daolecar.R;
import com.torlevan.daolecar.base.BaseActivity;
import com.torlevan.daolecar.bean.IndentHelperInfo;
import com.torlevan.daolecar.utils.UiUtils;

import java.text.ParseException;

/**
 * The activity is its own click listener, so initData can register it on the item row and onClick
 * can tell rows apart by view id.
 */
public class ActivityIndentHelperNewDetail extends BaseActivity implements View.OnClickListener {

    private LinearLayout llIndentHelperNewDetailItem;
    private ImageView ivIndentHelperNewDetailImgUrl;
    private ImageView ivIndentHelperNewDetail;
    private TextView tvIndentHelperNewDetailStateText;
    private TextView tvIndentHelperNewDetailCarNumb;
    private TextView tvIndentHelperNewDetailFullName;
    private TextView tvIndentHelperNewDetailGmtDatetime;
    private TextView tvIndentHelperNewDetailTimePrice;
    private TextView tvIndentHelperNewDetailMileagePrice;
    private TextView tvIndentHelperNewDetailLastPrice;
    private TextView tvIndentHelperNewDetailOrderNumb;
    private TextView tvIndentHelperNewDetailOrderStartTime;
    private TextView tvIndentHelperNewDetailOrderOverTime;
    private TextView tvIndentHelperNewDetailOrderCancelTime;
    private TextView tvIndentHelperNewDetailOrderPay;
    private LinearLayout llIndentHelperNewDetailOrderStartTime;
    private LinearLayout llIndentHelperNewDetailOrderOverTime;
    private LinearLayout llIndentHelperNewDetailOrderCancelTime;
    /**
     * Kept as a field because onClick runs after initData returns and has to forward this same
     * object to the next screen.
     */
    private IndentHelperInfo info;
    private LinearLayout llIndentHelperNewDetailPriceList;
    private View viewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_helper_new_detail);
        // initView has to run first, because initData writes into the view fields it assigns; in
        // the other order those fields would still be null.
        initView();
        initData();
    }

    private void initView() {
        llIndentHelperNewDetailItem = findViewById(R.id.llIndentHelperNewDetailItem);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("调度订单详情");

        View ivToobarBack = findViewById(R.id.ivToobarBack);
        ivToobarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivIndentHelperNewDetail = findViewById(R.id.ivIndentHelperNewDetail);
        tvIndentHelperNewDetailStateText = findViewById(R.id.tvIndentHelperNewDetailStateText);
        ivIndentHelperNewDetailImgUrl = findViewById(R.id.ivIndentHelperNewDetailImgUrl);
        tvIndentHelperNewDetailCarNumb = findViewById(R.id.tvIndentHelperNewDetailCarNumb);
        tvIndentHelperNewDetailFullName = findViewById(R.id.tvIndentHelperNewDetailFullName);
        tvIndentHelperNewDetailGmtDatetime = findViewById(R.id.tvIndentHelperNewDetailGmtDatetime);
        tvIndentHelperNewDetailTimePrice = findViewById(R.id.tvIndentHelperNewDetailTimePrice);
        tvIndentHelperNewDetailMileagePrice = findViewById(R.id.tvIndentHelperNewDetailMileagePrice);
        tvIndentHelperNewDetailLastPrice = findViewById(R.id.tvIndentHelperNewDetailLastPrice);
        tvIndentHelperNewDetailOrderNumb = findViewById(R.id.tvIndentHelperNewDetailOrderNumb);
        tvIndentHelperNewDetailOrderStartTime = findViewById(R.id.tvIndentHelperNewDetailOrderStartTime);
        tvIndentHelperNewDetailOrderOverTime = findViewById(R.id.tvIndentHelperNewDetailOrderOverTime);
        tvIndentHelperNewDetailOrderCancelTime = findViewById(R.id.tvIndentHelperNewDetailOrderCancelTime);
        tvIndentHelperNewDetailOrderPay = findViewById(R.id.tvIndentHelperNewDetailOrderPay);
        llIndentHelperNewDetailOrderStartTime = findViewById(R.id.llIndentHelperNewDetailOrderStartTime);
        llIndentHelperNewDetailOrderOverTime = findViewById(R.id.llIndentHelperNewDetailOrderOverTime);
        llIndentHelperNewDetailOrderCancelTime = findViewById(R.id.llIndentHelperNewDetailOrderCancelTime);
        llIndentHelperNewDetailPriceList = findViewById(R.id.llIndentHelperNewDetailPriceList);
        viewLine = findViewById(R.id.viewLine);
    }

    private void initData() {
        // Precondition: the caller must put an IndentHelperInfo under "IndentInfo". Every line
        // below dereferences info with no null check.
        info = getIntent().getParcelableExtra("IndentInfo");
        Glide.with(this).load(info.getImgUrl()).into(ivIndentHelperNewDetailImgUrl);
        // The label text comes from getStatusAfter, while the switch further down keys on
        // getStatusBefore.
        tvIndentHelperNewDetailStateText.setText("订单" + info.getStatusAfter());
        tvIndentHelperNewDetailCarNumb.setText(info.getLicensePlateNumber());
        tvIndentHelperNewDetailFullName.setText(info.getFormattedAddress());
        tvIndentHelperNewDetailTimePrice.setText("¥ " + info.getProfitPrice());
        tvIndentHelperNewDetailMileagePrice.setText("- ¥ " + info.getDeductionPrice());
        // The total is profit minus deduction. For example, a profit of 50 and a deduction of 8
        // shows "合计 " followed by 42, printed in whatever numeric form the getters return.
        tvIndentHelperNewDetailLastPrice.setText("合计 " + (info.getProfitPrice() - info.getDeductionPrice()));
        // Appending "" turns the id into a String, so setText gets a CharSequence and not a
        // number.
        tvIndentHelperNewDetailOrderNumb.setText(info.getOrderId() + "");
        // All setText calls come after the three conversions. If any one of them throws, none of
        // the four time views is written and they keep their layout text.
        try {
            String begin = UiUtils.getCurrentDayShotTimeSelf(info.getGmtDatetime(), "yyyy-MM-dd HH:mm");
            String endTime = UiUtils.getCurrentDayShotTimeSelf(info.getReturnDatetime(), "yyyy-MM-dd HH:mm");
            String cancelTime = UiUtils.getCurrentDayShotTimeSelf(info.getUptDatetime(), "yyyy-MM-dd HH:mm");
            tvIndentHelperNewDetailGmtDatetime.setText(begin);
            // The same start time appears twice, in the header and in the start-time row.
            tvIndentHelperNewDetailOrderStartTime.setText(begin);
            tvIndentHelperNewDetailOrderOverTime.setText(endTime);
            tvIndentHelperNewDetailOrderCancelTime.setText(cancelTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Switching on a String throws NullPointerException when statusBefore is null. A status
        // that matches no case changes nothing, so the badge keeps its layout image and every row
        // stays visible. COMPLETE hides only the cancel row, WAIT_TAKE_CAR and HAVE_HAND hide both
        // the end and cancel rows, and CANCEL keeps the cancel row.
        switch (info.getStatusBefore()){
            case "COMPLETE":
                ivIndentHelperNewDetail.setImageResource(R.mipmap.yiwancheng);
                llIndentHelperNewDetailOrderCancelTime.setVisibility(View.GONE);
                break;

            case "WAIT_TAKE_CAR":
                ivIndentHelperNewDetail.setImageResource(R.mipmap.yiyuding);
                llIndentHelperNewDetailOrderOverTime.setVisibility(View.GONE);
                llIndentHelperNewDetailOrderCancelTime.setVisibility(View.GONE);
                break;

            // A cancelled order has no prices to show, so the price list and its divider line are
            // hidden together with the end time.
            case "CANCEL":
                ivIndentHelperNewDetail.setImageResource(R.mipmap.yiquxiao);
                llIndentHelperNewDetailOrderOverTime.setVisibility(View.GONE);
                llIndentHelperNewDetailPriceList.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                break;

            case "HAVE_HAND":
                ivIndentHelperNewDetail.setImageResource(R.mipmap.jinxinzhong);
                llIndentHelperNewDetailOrderCancelTime.setVisibility(View.GONE);
                llIndentHelperNewDetailOrderOverTime.setVisibility(View.GONE);
                break;
        }
        // The listener is registered only after info is assigned, so a tap always has an order to
        // forward.
        llIndentHelperNewDetailItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the item row is registered with this listener, so the single case covers every
        // click that arrives here.
        switch (v.getId()) {
            case R.id.llIndentHelperNewDetailItem:
                Intent intent = new Intent();
                // "infoHelper" is the key ActivityIntentHelperNewDetailNext reads back with
                // getParcelableExtra.
                intent.putExtra("infoHelper", info);
                intent.setClass(UiUtils.getContext(), ActivityIntentHelperNewDetailNext.class);
                startActivity(intent);
                break;
        }
    }
}
