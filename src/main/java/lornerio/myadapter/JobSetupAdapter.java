/*
 * Lets the user edit a list of work time slots in place. Each adapter_jobsetup row shows a date, a
 * start time, an end time and an on/off icon. Every tap writes the new value straight into that
 * row's GetJobTimelistJson.DataBean, so the changes live in the beans of the list passed to the
 * constructor. The adapter uses the inherited context and list. The time dialogs need the context
 * to be a JobSetupActivity.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mytools.DataUtil;
import com.example.mytools.DateTimePickDialogUtil;
import com.example.mytools.DoubleDatePickerDialog;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.JobSetupActivity;

import lornerio.Bean.GetJobTimelistJson;

import java.util.Calendar;
import java.util.List;

public class JobSetupAdapter extends MyCommonAdapter<GetJobTimelistJson.DataBean> {
    public JobSetupAdapter(Context context, List<GetJobTimelistJson.DataBean> list) {
        super(context, list);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.adapter_jobsetup, position);
       final ImageView iv_adp_jobsetup_open = holder.getView(R.id.iv_adp_jobsetup_open);
        final TextView tv_adp_jobsetup_data = holder.getView(R.id.tv_adp_jobsetup_data);
        final TextView tv_adp_jobsetup_starttime = holder.getView(R.id.tv_adp_jobsetup_starttime);
        final TextView tv_adp_jobsetup_endtime = holder.getView(R.id.tv_adp_jobsetup_endtime);
        /*初始化工作开关图标*/
        if (list.get(position).getStatus() == 0) {
            iv_adp_jobsetup_open.setImageResource(R.mipmap.guanan);
        } else if (list.get(position).getStatus() == 1) {
            iv_adp_jobsetup_open.setImageResource(R.mipmap.kaian);
        }
        iv_adp_jobsetup_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the status between 0 and 1, updating the icon and the bean together so a
                // later rebind shows the same state. A status other than 0 or 1 makes the tap do
                // nothing.
                if (list.get(position).getStatus() == 0) {
                    iv_adp_jobsetup_open.setImageResource(R.mipmap.kaian);
                    list.get(position).setStatus(1);
                } else if (list.get(position).getStatus() == 1) {
                    iv_adp_jobsetup_open.setImageResource(R.mipmap.guanan);
                    list.get(position).setStatus(0);
                }
            }
        });
        tv_adp_jobsetup_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException unless the context is a JobSetupActivity. The
                // second argument is the current time formatted with the pattern yyyy年MM月dd日
                // HH:mm.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil((JobSetupActivity) context, DataUtil.gettime("yyyy年MM月dd日 HH:mm"));
                // Flag 0 marks the start-time field here, while the end-time listener passes 1 to
                // the same helper. In both cases the row's bean is handed over along with the
                // TextView.
                dateTimePicKDialog.dateTimePicKDialog(tv_adp_jobsetup_starttime, 0, list.get(position));
            }
        });
        tv_adp_jobsetup_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil((JobSetupActivity) context, DataUtil.gettime("yyyy年MM月dd日 HH:mm"));
                dateTimePicKDialog.dateTimePicKDialog(tv_adp_jobsetup_endtime, 1, list.get(position));
            }
        });
        tv_adp_jobsetup_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The picker opens at today's year, month and day taken from Calendar.
                new DoubleDatePickerDialog(context, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                        // Only the start date is used; the end values from the double picker are
                        // ignored. The picker month is zero-based, hence the +1, and there is no
                        // zero padding, so month index 2 and day 5 give text ending in "-3-5".
                        String textString = String.format("%d-%d-%d", startYear,startMonthOfYear+1,startDayOfMonth);
                        tv_adp_jobsetup_data.setText(textString);
                        // The bean stores exactly the unpadded string shown in the view.
                        list.get(position).setWorkDate(textString);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), true,0).show();
            }
        });
        // The texts are filled from the bean on every bind, so values edited earlier reappear when
        // the row is rebuilt.
        tv_adp_jobsetup_data.setText(list.get(position).getWorkDate());
        tv_adp_jobsetup_starttime.setText(list.get(position).getWorkBeginTime());
        tv_adp_jobsetup_endtime.setText(list.get(position).getWorkEndTime());
        return holder.getConvertView();
    }

}
