/*
 * Lets the user pick a start and an end date for a bill query and returns both as yyyy-MM-dd
 * strings. Both fields start at today's date. Tapping either row opens a DateDialog whose callback
 * writes a zero-padded date back to that field. The title bar's next button runs onPageNext, which
 * checks the two dates with Utils.compareDate and, unless it rejects them, returns them under
 * RESULT_QUERY and closes.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.Utils;
import com.sytadex.epark.widget.DateDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <ul>
 * <b>SelectQueryDate</b>
 * <li>描述：查询账单选择日期</li>
 * </ul>
 */
public class SelectQueryDate extends BaseActivity {

    /**
     * The start and end rows, in that order; both get the click listener.
     */
    private LinearLayout[] moLlDate;
    private TextView moTvStartDate;
    private TextView moTvEndDate;

    public static final int RESULT_QUERY = 1151;

    @Override
    public int getTitleBarType() {
        return 4;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.select_query_date);
        setNextText(R.string.query);
    }

    @Override
    protected boolean onPageNext() {
        // The text fields are the only store of the chosen dates, so the dates are read back from
        // the views.
        String lsStartDate = moTvStartDate.getText().toString().trim();
        String lsEndDate = moTvEndDate.getText().toString().trim();
        boolean result = true;
        // A true result from compareDate rejects the pair: a message says the start may not be
        // after the end, the page stays open and false is returned.
        if (Utils.compareDate(lsStartDate, lsEndDate)) {
            showToast("开始日期不能大于结束日期");
            result = false;
        } else {
            Intent loIntent = new Intent();
            loIntent.putExtra("start_date", lsStartDate);
            loIntent.putExtra("end_date", lsEndDate);
            // The result is set before finish() so the caller gets both extras.
            setResult(RESULT_QUERY, loIntent);
            finish();
            result = super.onPageNext();
        }
        return result;
    }

    @Override
    public int getContentView() {
        return R.layout.act_select_query_deta;
    }

    @Override
    public void initView() {
        moLlDate = new LinearLayout[]{
                (LinearLayout) get(R.id.select_date_ll_start),
                (LinearLayout) get(R.id.select_date_ll_end)
        };
        moTvStartDate = (TextView) get(R.id.select_date_tv_start);
        moTvEndDate = (TextView) get(R.id.select_date_tv_end);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void setDataToView() {
        // Uses the same yyyy-MM-dd shape that the dialog callbacks build.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(new Date());
        moTvStartDate.setText(date);
        moTvEndDate.setText(date);
    }

    @Override
    public void setListener() {
        super.setListener();
        for (LinearLayout loLl : moLlDate) {
            // The activity is the click listener for both rows, and onLPonClick tells them apart
            // by id.
            loLl.setOnClickListener(this);
        }
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        switch (v.getId()) {
            case R.id.select_date_ll_start:
                selectStartDate();
                break;
            case R.id.select_date_ll_end:
                selectEndDate();
                break;
            default:
                break;
        }
    }

    private void selectStartDate() {
        DateDialog loStartDatelog = new DateDialog(this);
        loStartDatelog.show();
        loStartDatelog.setDateListener(new DateDialog.OnDateListener() {

            @Override
            public void onClick(String year, String month, String day) {
                // A month or day below 10 gets a leading zero: month 3 and day 7 become -03-07,
                // while 12 stays 12.
                moTvStartDate.setText(String.valueOf(year).concat("-")
                        .concat(Integer.parseInt(month) < 10 ? "0" + month : month)
                        .concat("-")
                        .concat(Integer.parseInt(day) < 10 ? "0" + day : day));
            }
        });
    }
    private void selectEndDate() {
        DateDialog loEndDateDialog = new DateDialog(this);
        loEndDateDialog.show();
        loEndDateDialog.setDateListener(new DateDialog.OnDateListener() {

            @Override
            public void onClick(String year, String month, String day) {
                // Same formatting as the start date, written to the end field.
                moTvEndDate.setText(String.valueOf(year).concat("-")
                        .concat(Integer.parseInt(month) < 10 ? "0" + month : month)
                        .concat("-")
                        .concat(Integer.parseInt(day) < 10 ? "0" + day : day));
            }
        });
    }
}
