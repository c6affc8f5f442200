/*
 * Shows a single header row with a pie chart of totals per payment type and a line chart of totals
 * per day, built from order statistics. The constructor and the two setters each store a list and
 * rebuild the matching chart data. initLineData fills the value array, date titles, max and
 * LineData, and initPieData fills mPieDataList; the setters then call notifyDataSetChanged.
 * onBindViewHolder reads that prepared state. It shows an empty-pie image when there are no
 * payment-type totals, otherwise hands the pie list to the chart, and always reconfigures and
 * commits the line chart with the stored titles, line and max.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.widget.chart.DountData;
import com.pelvano.wangpay.widget.chart.LineChart;
import com.pelvano.wangpay.widget.chart.LineData;
import com.pelvano.wangpay.widget.chart.PieChart;
import com.pelvano.wangpay.widget.chart.PieData;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartAdapter extends DelegateAdapter.Adapter<ChartAdapter.ChartViewHolder> {

    private Context mContext;

    /**
     * Per-day statistics for the line chart; index i gives both the value and the axis title at
     * position i.
     */
    private List<OrderStatistics> mStatisticsList;
    /**
     * Per-payment-type totals for the pie chart; onBindViewHolder also treats null or empty here
     * as the signal to show the empty image.
     */
    private List<OrderStatisticsType> mOrderStatisticsTypeList;
    private double[] mLineData;
    private String[] mTitles;
    private List<DountData> mDountDataList;
    private List<PieData> mPieDataList;

    private LineData mLine;

    private LayoutHelper mLayoutHelper;

    /**
     * Starting at 0.01 keeps the line chart's max above zero when every total is zero or lower. It
     * is reset whenever a non-empty list is loaded, so it holds the largest total of the current
     * line.
     */
    double max = .01;

    public ChartAdapter(Context context, LayoutHelper layoutHelper, List<OrderStatistics> statisticsList, List<OrderStatisticsType> orderStatisticsTypeList) {
        mDountDataList = new ArrayList<>();
        mPieDataList = new ArrayList<>();
        mContext = context;
        mLayoutHelper = layoutHelper;
        mStatisticsList = statisticsList;
        mOrderStatisticsTypeList = orderStatisticsTypeList;
        initLineData();
        initPieData();
    }

    private void initLineData() {
        // On null or empty input, mLineData, mTitles and mLine are cleared, so no earlier line stays.
        if (mStatisticsList == null || mStatisticsList.size() == 0) {
            mLineData = null;
            mTitles = null;
            mLine = null;
            return;
        }
        mLineData = new double[mStatisticsList.size()];
        mTitles = new String[mStatisticsList.size()];
        max = .01;
        for (int i = 0; i < mStatisticsList.size(); i++) {
            mLineData[i] = mStatisticsList.get(i).getTotalMoney();
            // A midnight time is appended to the date so that the full date-time string can be
            // reformatted to month-day for the axis title.
            mTitles[i] = TimeUtil.getStringByFormat(mStatisticsList.get(i).getOrderDate() + " 00:00:00", TimeUtil.dateFormatMD);
            if (mLineData[i] > max) {
                max = mLineData[i];
            }
        }
        mLine = new LineData(mLineData, mContext.getResources().getColor(R.color.red_F35732));
    }

    private void initPieData() {
        if (mOrderStatisticsTypeList == null || mOrderStatisticsTypeList.size() == 0) {
            return;
        }
        // A new list is built on each non-empty load, so earlier slices are not kept. On empty
        // input the method returns before this line and mPieDataList keeps its previous contents,
        // but onBindViewHolder then shows the empty image instead of the pie.
        mPieDataList = new ArrayList<>();
        float totalSum = 0;
        for (OrderStatisticsType orderStatisticsType : mOrderStatisticsTypeList) {
            // These starting values are always replaced, because every path through the switch,
            // including default, sets both the color and the drawable.
            int drawable = R.drawable.icon_pie_wx;
            int color = mContext.getResources().getColor(R.color.red_DD2726);
            // Each known payment type gets its own slice color and icon; any other type falls to
            // default, which uses the primary color and icon_ai_small.
            switch (orderStatisticsType.getPayInterfacePartyType()) {
                case ExtraConstant.PAY_TYPE_ALIPAY:
                    color = mContext.getResources().getColor(R.color.blue_2893FE);
                    drawable = R.drawable.icon_pie_ali;
                    break;
                case ExtraConstant.PAY_TYPE_WX:
                    color = mContext.getResources().getColor(R.color.green_79C217);
                    drawable = R.drawable.icon_pie_wx;
                    break;
                case ExtraConstant.PAY_TYPE_union:
                    color = Color.parseColor("#EBB926");
                    drawable = R.drawable.icon_pie_union;
                    break;
                case ExtraConstant.PAY_TYPE_BFB:
                    color = Color.parseColor("#d81e06");
                    drawable = R.drawable.icon_pie_bd;
                    break;
                case ExtraConstant.PAY_TYPE_QQ:
                    color = Color.parseColor("#F05A4A");
                    drawable = R.drawable.icon_pie_qq;
                    break;
                case ExtraConstant.PAY_TYPE_JD:
                    color = Color.parseColor("#ed2128");
                    drawable = R.drawable.icon_pie_jd;
                    break;
                case ExtraConstant.PAY_TYPE_YIPAY:
                    color = Color.parseColor("#fc2f52");
                    drawable = R.drawable.icon_pie_yipay;
                    break;
                case ExtraConstant.PAY_TYPE_HEBAO:
                    color = Color.parseColor("#d3136f");
                    drawable = R.drawable.icon_pie_hebao;
                    break;
                default:
                    color = mContext.getResources().getColor(R.color.colorPrimary);
                    drawable = R.drawable.icon_ai_small;
                    break;
            }

            // The name set here, the amount plus the payment count, is replaced in the loop below
            // by the percentage text; the slice value is the total converted to a float.
            mPieDataList.add(new PieData(color, drawable
                    , mContext.getString(R.string.money, orderStatisticsType.getTotalMoney()) + "\n支付" + orderStatisticsType.getTotalCount() + "笔"
                    , orderStatisticsType.getTotalMoney().floatValue()));
            // totalSum is a float, so the sum is accumulated at float precision.
            totalSum += orderStatisticsType.getTotalMoney();
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        for (int i = 0; i < mPieDataList.size(); i++) {
            PieData pieData = mPieDataList.get(i);
            // Share of the total. For example, values 30 and 70 sum to 100, giving "30.00%" and
            // "70.00%". If every total is zero, every share is shown as 0.00%.
            pieData.setName(decimalFormat.format(totalSum == 0 ? 0 : pieData.getValue() / totalSum) + "\n支付" + pieData.getValue() + "元");
        }
        // Slices are sorted by value in ascending order; for example, values 70, 10 and 20 end up
        // ordered as 10, 20, 70.
        Collections.sort(mPieDataList, new Comparator<PieData>() {
            @Override
            public int compare(PieData o1, PieData o2) {
                return Double.compare(o1.getValue(), o2.getValue());
            }
        });
    }

    public void setLineData(List<OrderStatistics> orderStatistics) {
        // The list is stored and the line data rebuilt before notifyDataSetChanged, so the rebind
        // reads the new titles, line and max.
        mStatisticsList = orderStatistics;
        initLineData();
        notifyDataSetChanged();
    }

    public void setPieData(List<OrderStatisticsType> orderStatisticsTypes) {
        // This follows the same order as setLineData: mPieDataList is rebuilt first, then the
        // rebind runs.
        mOrderStatisticsTypeList = orderStatisticsTypes;
        initPieData();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chart_head_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        // The choice between the pie and the empty image is made from mOrderStatisticsTypeList,
        // not from mPieDataList.
        if (mOrderStatisticsTypeList == null || mOrderStatisticsTypeList.size() == 0) {
            holder.mEmptyPie.setVisibility(View.VISIBLE);
            holder.mChartPie.setVisibility(View.GONE);
        } else {
            initChart(holder.mChartPie);
            holder.mChartPie.setVisibility(View.VISIBLE);
            holder.mEmptyPie.setVisibility(View.GONE);
        }

        // The line chart is cleared and fully reconfigured on every bind, with max converted to
        // float through its string form for setMax; commit is called last, after all settings,
        // titles and the line have been set.
        holder.mChartLine.clearDatas()
                .setHorizontalOpen(true).setShowHorGraduation(false)
                .setShowTagRectBack(false)
                .setShowAllTag(true)
                .setCoordinateRectLineWidth(0)
                .setSpecialLineWidth(0)
                .setShowTitleRect(false)
                .setShowAnimation(false)
                .setDensity(5)
                .setMax(Float.valueOf(max + ""))
                .setSolidCircle(true)
                .setAllowClickShowTag(true)
                .setLineSmoothness(0)
                .setCoordinateTextSize(DisplayUtil.sp2px(14))
                .setTagTextSize(DisplayUtil.sp2px(16))
                .setCirclrClickOffset(DisplayUtil.dip2px(15))
                .setTagBorderWidth(30)
                .setTitleTextSize(DisplayUtil.sp2px(14))
                .setTitles(mTitles)
                .addData(mLine)
                .setOnTitleClickListener(new LineChart.OnTitleClickListener() {
                    @Override
                    public void onClick(LineChart chart, String title, int index) {

                    }
                })
                .commit();
    }

    /**
     * 设置饼图数据
     */
    private void initChart(PieChart chart) {
        // The chart is handed mPieDataList as prepared by initPieData, with its slices ordered
        // from the smallest value.
        chart.setPieDataList(mPieDataList);
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row, the chart header, whether or not any data
        // exists.
        return 1;
    }

    static class ChartViewHolder extends RecyclerView.ViewHolder {

        public PieChart mChartPie;

        public LineChart mChartLine;

        public ImageView mEmptyPie;

        public ChartViewHolder(View itemView) {
            super(itemView);
            // The three views are looked up once per holder and reused by every bind.
            mChartPie = ViewHolder.get(itemView, R.id.chart_pie);
            mChartLine = ViewHolder.get(itemView, R.id.chart_line);
            mEmptyPie = ViewHolder.get(itemView, R.id.iv_empty_pie);
        }
    }

}
