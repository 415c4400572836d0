/*
 * Shows a list of strings in a dialog; tapping a row hands that string to one of two callback
 * interfaces and then closes the dialog. The constructor used picks the mode. The OnModifyLocation
 * constructor turns on location mode, which shows a bottom bar with two buttons and hides the top
 * cancel and return icons. The other constructors use booking mode, which routes taps and the top
 * icons to OnOrderBookingType along with mType. mType also decides how the adapter formats each
 * row, and ModifyLocation can swap the list after the dialog is built.
 */
package com.lornerio.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hvlx.hvlx_android.R;

import java.util.ArrayList;
import java.util.List;

public class DialogOrderBookingTimeList extends Dialog {

	

	Context mContext;
	ListView lv_OrderBookingList;
	ArrayList<String> arrayList = new ArrayList<String>();
	MyAdspter adapter;
	EditText editText;
	ImageView OrderBookingCancel,iv_OrderBookingReturn,OrderBookingTitle; // 叉子,再返回
	/**
	 * Only mType is read. In getView, 1 and 3 append different fixed suffixes to each row, 2 shows
	 * the string as is, and any other value leaves the row's text untouched.
	 */
	int type,mType= -1 ;
	public String str;
	/**
	 * -1 keeps the title image from the layout; any other value is used as a drawable resource id.
	 */
	int mTitle = -1;

	/**
	 * Booking mode with a caller-chosen row format. The list is held by reference, so later
	 * changes by the caller show up on the next adapter refresh.
	 */
	public DialogOrderBookingTimeList(Context context,
			ArrayList<String> notification_message_list,int type,
			OnOrderBookingType onobt,int Title) {
		super(context, R.style.AlertDialogStyle);
		mContext = context;
		arrayList = notification_message_list;
		mOnobt = onobt;
		mType = type;
		mTitle = Title; 
	}
	
	
	
	/**
	 * Location mode: the row format is fixed at 2 (plain text), and the flag set here sends row
	 * taps to onml instead of a booking callback.
	 */
	public DialogOrderBookingTimeList(Context context,
			ArrayList<String> notification_message_list,
			OnModifyLocation onml,int Title) {
		super(context, R.style.AlertDialogStyle);
		mContext = context;
		arrayList = notification_message_list;
		mOnml = onml;
		mType = 2;
		mTitle = Title;
		ModifyLocationBool = true;
	}

	
	public DialogOrderBookingTimeList(Context context,
			ArrayList<String> notification_message_list,
			OnOrderBookingType onobt,int Title) {
		super(context, R.style.AlertDialogStyle);
		mContext = context;
		arrayList = notification_message_list;
		mOnobt = onobt;
		mType = 2;
		mTitle = Title;
	}
	
	
	
	
	OnOrderBookingType mOnobt;
	
	/**
	 * setOnOrderBookingType gets the tapped string plus this dialog's mType, and
	 * setOnOrderBookingReturn is called from both top icons just before dismissing.
	 */
	public interface OnOrderBookingType {
		public void setOnOrderBookingType(String Hours,int type);
		public void setOnOrderBookingReturn(int type);
	}
	
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_order_booking_time_list);
		initpage();
	}

	/**
	 * Called from onCreate after setContentView; before that, findViewById would find no views.
	 */
	private void initpage() {
		
		if (mTitle != -1) {
			OrderBookingTitle = (ImageView) this.findViewById(R.id.OrderBookingTitle);
			OrderBookingTitle.setImageResource(mTitle);
		}
		
		
		
		OrderBookingCancel = (ImageView) this.findViewById(R.id.OrderBookingCancel);
		OrderBookingCancel.setOnClickListener(new MyClickListener());
		iv_OrderBookingReturn = (ImageView) this.findViewById(R.id.iv_OrderBookingReturn);
		iv_OrderBookingReturn.setOnClickListener(new MyClickListener());
		lv_OrderBookingList = (ListView) this.findViewById(R.id.lv_OrderBookingList);
		adapter = new MyAdspter(arrayList);
		lv_OrderBookingList.setAdapter(adapter);
		
		lv_OrderBookingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes the dialog's own list, which ModifyLocation keeps the same as
				// the adapter's list.
				str = arrayList.get(position);
				if(ModifyLocationBool){
					if(mOnml != null){
						mOnml.setOnModifyLocation(str);
					}
				}else{
					if(mOnobt != null){
						mOnobt.setOnOrderBookingType(str,mType);
					}
				}
				
				// Dismisses even when no callback is registered.
				dismiss();
			}
		});

		
		
		ll_mMap_Bottom = (LinearLayout) this.findViewById(R.id.ll_mMap_Bottom);
		
		if(ModifyLocationBool){
			
			ll_mMap_Bottom.setVisibility(View.VISIBLE);
			mMap_Bottom_ChangeALot = (ImageView) this.findViewById(R.id.mMap_Bottom_ChangeALot);
			mMap_Bottom_ChangeALot.setOnClickListener(new MyClickListener());
			mMap_Bottom_Cancel = (ImageView) this.findViewById(R.id.mMap_Bottom_Cancel);
			mMap_Bottom_Cancel.setOnClickListener(new MyClickListener());
			OrderBookingCancel.setVisibility(View.GONE);
			iv_OrderBookingReturn.setVisibility(View.GONE);
		}else{
			OrderBookingCancel.setVisibility(View.VISIBLE);
			iv_OrderBookingReturn.setVisibility(View.VISIBLE);
			ll_mMap_Bottom.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Set to true only by the OnModifyLocation constructor.
	 */
	Boolean ModifyLocationBool = false;
	
	LinearLayout ll_mMap_Bottom;
	ImageView mMap_Bottom_ChangeALot,mMap_Bottom_Cancel;
	
	/**
	 * Before onCreate the adapter is still null, so only the field changes and initpage builds the
	 * adapter from it later. After onCreate, notifyDataSetInvalidated makes the ListView rebuild
	 * its rows from the new list.
	 */
	public void ModifyLocation(ArrayList<String> arrayList){
		this.arrayList = arrayList;
		if(adapter != null){
			adapter.arrayList = arrayList;
			adapter.notifyDataSetInvalidated();
		}
		
	}
	
	
	
	
	OnModifyLocation mOnml;
	public interface OnModifyLocation{
		public void setOnModifyLocationReturn();
		public void setOnModifyLocation(String text);
		public void setOnModifyLocationReplace();
	}
	
	
	
	
	
	
	
	/**
	 * The bottom buttons only notify onml and leave the dialog open. Both top icons notify mOnobt
	 * with mType and then dismiss.
	 */
	class MyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.mMap_Bottom_ChangeALot:
				if(mOnml != null){
					mOnml.setOnModifyLocationReplace();
				}
				break;
				
			case R.id.mMap_Bottom_Cancel:
				if(mOnml != null){
					mOnml.setOnModifyLocationReturn();
				}
				break;
				
			case R.id.iv_OrderBookingReturn: // 返回按钮
				if(mOnobt != null){
					mOnobt.setOnOrderBookingReturn(mType);
				}
				dismiss();
				break;
				
			case R.id.OrderBookingCancel:
				if(mOnobt != null){
					mOnobt.setOnOrderBookingReturn(mType);
				}
				dismiss();
				break;
			
			}
		}
	}
	
	
	
	/**
	 * Each row is a single TextView found once per inflated view and cached in the view's tag.
	 */
	public class MyAdspter extends BaseAdapter {

		List<String> arrayList;

		public MyAdspter(List<String> arrayList) {
			this.arrayList = arrayList;
		}

		@Override
		public int getCount() {
			return arrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return arrayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ItemChatDisplay icd;

			// A new row is inflated only when there is no recycled view; otherwise the holder is
			// read back from the tag.
			if (convertView == null) {
				icd = new ItemChatDisplay();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_dialog_order_booking_time, null);
				icd.title = (TextView) convertView.findViewById(R.id.tv_item_text);
				convertView.setTag(icd);
			} else {
				icd = (ItemChatDisplay) convertView.getTag();
			}
			if(mType == 1 ){
				icd.title.setText(arrayList.get(position).toString()+"小时");
			}else if(mType == 2){
				icd.title.setText(arrayList.get(position).toString());
			}
			else if(mType == 3){
				icd.title.setText(arrayList.get(position).toString() + "(可约)");
			}
			return convertView;
		}

		public final class ItemChatDisplay {
			public TextView title;
		}
	}

	
	public interface LeaveMeetingDialogListener {
	        public void onClick(View view);
	       
	    }
}
