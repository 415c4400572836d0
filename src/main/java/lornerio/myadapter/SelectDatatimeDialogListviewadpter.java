/*
 * Supplies seven date strings, today first, as list rows; each is shown in the OrderTime text of a
 * reused or newly inflated row.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hvlx.hvlx_android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * SelectDatatimeDialog's rows: the dates of today and the six days after it (yyyy-MM-dd).
 */
public class SelectDatatimeDialogListviewadpter extends BaseAdapter {

    Context mContext;
    /**
     * Filled once in the constructor and never refreshed, so the list keeps the dates of the day
     * the adapter was built.
     */
    List<String> dates = new ArrayList<>();

    public SelectDatatimeDialogListviewadpter(Context context) {
        mContext = context;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Formats first and then advances one day, so index 0 is today and index 6 is six days
        // later; Calendar.add carries over month and year ends.
        for (int i = 0; i < 7; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_time_selection, null);
        }
        ((TextView) convertView.findViewById(R.id.OrderTime)).setText(dates.get(position));
        return convertView;
    }
}
