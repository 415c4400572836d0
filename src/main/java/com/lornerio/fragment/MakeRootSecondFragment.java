/*
 * Edits a list of day rows for one step of a multi-step flow hosted by MakeRootActivity. Each day
 * row has a title, place, time, introduction and a grid of up to ten images. Three parallel lists
 * share one index per row: viewlist holds the row's widgets and adapter, pathlist holds its image
 * paths, and imageBool holds whether its delete badges are hidden. Adding or deleting a row must
 * change all three lists together. Images come back through SelectImagePopupWindow callbacks into
 * the row recorded in positions. Each text edit or image change re-runs ever(), which validates
 * only the first row and updates the activity's completion flags and top-bar icon.
 */
package com.lornerio.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.lornerio.activity.MakeRootActivity;
import com.lornerio.myview.NoScrollview.NoScrollGridView;
import com.lornerio.myview.timepicker.DateTimePickViewDialog;
import com.lornerio.widget.SelectImagePopupWindow;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MakeRootSecondFragment extends Fragment implements
		SelectImagePopupWindow.OnCompleteListener {

	@Bind(R.id.ll_make_second_hide)
	LinearLayout llMakeSecondHide;
	@Bind(R.id.rl_make_second_delete)
	RelativeLayout rlMakeSecondDelete;
	@Bind(R.id.rl_make_second_moreday)
	RelativeLayout rlMakeSecondMoreday;
	@Bind(R.id.rl_make_second_laststep)
	RelativeLayout rlMakeSecondLaststep;
	@Bind(R.id.imageview_make_second_gou)
	ImageView imageview_make_second_gou;
	/**
	 * This instance is never attached here. Going back uses the activity's makeroot1 instead.
	 */
	MakeRootFristFragment makefrist = new MakeRootFristFragment();
	@Bind(R.id.imageview_make_second_threedgou)
	ImageView imageview_make_second_threedgou;
	/**
	 * Parallel to viewlist and pathlist. When true, the grid at that index hides its per-image
	 * delete badges.
	 */
	List<Boolean> imageBool = new ArrayList<Boolean>();
	MakeRootActivity makeactivity;
	private SelectImagePopupWindow mSelectIImagePPW;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_makeroot_second,
				container, false);
		// Views must be bound before init(), because init() adds the first day row into
		// llMakeSecondHide.
		ButterKnife.bind(this, view);
		mSelectIImagePPW = new SelectImagePopupWindow(getActivity());
		// Its completion callbacks are onSelectImage, onCaptureImage and onCropImage below.
		mSelectIImagePPW.addOnCompleteListener(this);
		init();
		return view;
	}

	/**
	 * Runs on every view creation, so the fragment always starts with one visible day row added to
	 * the lists.
	 */
	private void init() {
		makeactivity = (MakeRootActivity) getActivity();
		llMakeSecondHide.addView(adddView1());
		if (makeactivity.threeflag) {
			imageview_make_second_threedgou.setImageResource(R.mipmap.havegou);
		}
		// Keeps the next-step icon hidden until ever() finds the first row complete.
		makeactivity.topbarMakeroot.getmIvRight().setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields, but viewlist still references the old row views.
		ButterKnife.unbind(this);
	}

	@OnClick({ R.id.rl_make_second_delete, R.id.rl_make_second_moreday,
			R.id.rl_make_second_laststep })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_make_second_delete:
			// Keeps at least one row. Only the last row is removed, so indices of the remaining
			// rows stay valid in all three lists.
			if (viewlist != null && viewlist.size() > 1) {
				llMakeSecondHide.removeView((View) viewlist.get(
						viewlist.size() - 1).get("convertView"));
				viewlist.remove(viewlist.size() - 1);
				pathlist.remove(pathlist.size() - 1);
				imageBool.remove(imageBool.size() - 1);
			}
			break;
		case R.id.rl_make_second_moreday:
			llMakeSecondHide.addView(adddView1());
			break;
		case R.id.rl_make_second_laststep:
			// Steps back only when step is 2, then decrements it, so a second click does nothing
			// until step is raised again.
			if (makeactivity.step == 2) {
				// Restores the earlier step's check marks from the activity flags before showing
				// it again.
				if(makeactivity.makeroot1 == null){
					makeactivity.makeroot1 = new MakeRootFristFragment();
				}
				if (makeactivity.threeflag) {
					makeactivity.makeroot1.image_make_threddgou
							.setImageResource(R.mipmap.havegou);
				}
				if (makeactivity.secondflag) {
					makeactivity.makeroot1.image_make_secondgou
							.setImageResource(R.mipmap.havegou);
				}
				if (makeactivity.firstflag) {
					makeactivity.topbarMakeroot.getmIvRight().setVisibility(
							View.VISIBLE);
				}
				makeactivity.addOrShowFragment(makeactivity.getSupportFragmentManager()
						.beginTransaction(), makeactivity.makeroot1);
				makeactivity.step--;
			}
			break;
		}
	}

	// 初始化view视图
	public View adddView1() {
		// Inflates one day row, appends its widgets to viewlist and an empty path list to
		// pathlist, and returns the row so the caller can add it to the layout.
		LayoutInflater mInflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View convertView = mInflater.inflate(
				R.layout.adapter_makeroot_second, null);
		final EditText title = (EditText) convertView
				.findViewById(R.id.et_adp_second_title);
		final EditText place = (EditText) convertView
				.findViewById(R.id.et_adp_second_place);
		final TextView time = (TextView) convertView
				.findViewById(R.id.et_adp_second_time);
		final TextView day = (TextView) convertView
				.findViewById(R.id.tv_adp_second_day);
		final NoScrollGridView gv = (NoScrollGridView) convertView
				.findViewById(R.id.gridview);
		// New rows start with delete badges hidden.
		imageBool.add(true);
		// Gives the new row the index it is about to get in the lists. The first call moves -1 to
		// 0; later calls use the current size, e.g. with two rows present the new row gets index
		// 2.
		if (positions == -1) {
			positions++;
		} else {
			positions = pathlist.size();
		}
		gvAdp gvadp = new gvAdp(getActivity(), positions);
		final EditText introduce = (EditText) convertView
				.findViewById(R.id.tv_adp_second_introduce);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("introduce", introduce);
		hashMap.put("convertView", convertView);
		hashMap.put("adpter", gvadp);
		hashMap.put("gv", gv);
		hashMap.put("title", title);
		hashMap.put("place", place);
		hashMap.put("time", time);
		viewlist.add(hashMap);
		List<String> list = new ArrayList<String>();

		pathlist.add(list);

		gv.setAdapter(gvadp);
		// Ends with the label for the row count, e.g. the third row added shows "D3". After a
		// delete, a newly added row repeats the number that was removed.
		for (int j = 1; j <= viewlist.size(); j++) {
			day.setText("D" + j);
		}
		// Listeners are re-attached to every row, not just the new one, so earlier rows gain one
		// more text watcher on each add and ever() then runs several times per edit.
		for (int i = 0; i < viewlist.size(); i++) {
			final int index = i;
			((TextView) viewlist.get(i).get("time"))
					.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Records the row so a later image result lands in the right list.
							positions = index;
							Calendar c = Calendar.getInstance();
							DateTimePickViewDialog timepick = new DateTimePickViewDialog(getActivity(), (TextView) viewlist.get(index).get("time"), "请选择时间",
									c, "-");
							timepick.show();
						}
					});
			((EditText) viewlist.get(i).get("introduce"))
					.addTextChangedListener(new Textadd());
			((EditText) viewlist.get(i).get("title"))
					.addTextChangedListener(new Textadd());
			((EditText) viewlist.get(i).get("place"))
					.addTextChangedListener(new Textadd());
			((NoScrollGridView) viewlist.get(i).get("gv"))
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// Grid positions past the images are the two control tiles. With three
							// images, position 3 is "add" and position 4 toggles the delete
							// badges.
							if (position == pathlist.get(index).size()) {
								if (pathlist.get(index).size() >= potho) {
									ToastUtil.show(getActivity(), "最多上传10张");
								} else {
									// Requests only the remaining quota, e.g. seven images present
									// allows three more.
									mSelectIImagePPW.setIsgetpohto(0, potho
											- pathlist.get(index).size());
									mSelectIImagePPW.showAtLocation(
											getActivity().getWindow()
													.getDecorView(),
											Gravity.BOTTOM, 0, 0);
									flags = false;
									positions = index;
								}
							} else if (position == pathlist.get(index).size() + 1) {
								flags = true;
									positions = index;
								if (imageBool.get(index))
									imageBool.set(index, false);
								else
									imageBool.set(index, true);
								((gvAdp) viewlist.get(index).get("adpter")).notifyDataSetChanged();
							}
						}
					});
		}

		return convertView;
	}

	// 判断是否可以进入下一步
	public boolean ever() {
		// Checks only the first row, in order: introduction, title, place and time must be
		// non-empty, and at least one image must be present. The first empty field stops the
		// check.
		boolean flag;
		if ("".equals(((EditText) viewlist.get(0).get("introduce")).getText()
				.toString())) {
			flag = false;
			imageview_make_second_gou.setImageResource(R.mipmap.nogou);
		} else if ("".equals(((EditText) viewlist.get(0).get("title"))
				.getText().toString())) {
			flag = false;
			imageview_make_second_gou.setImageResource(R.mipmap.nogou);
		} else if ("".equals(((EditText) viewlist.get(0).get("place"))
				.getText().toString())) {
			flag = false;
			imageview_make_second_gou.setImageResource(R.mipmap.nogou);
		} else if ("".equals(((TextView) viewlist.get(0).get("time"))
				.getText().toString())) {
			flag = false;
			imageview_make_second_gou.setImageResource(R.mipmap.nogou);
		} else if (pathlist == null || pathlist.get(0).size() == 0) {
			flag = false;
			imageview_make_second_gou.setImageResource(R.mipmap.nogou);
		} else {
			// Success marks this step done on the activity and shows the next-step icon.
			flag = true;
			((MakeRootActivity) getActivity()).secondflag = true;
			imageview_make_second_gou.setImageResource(R.mipmap.havegou);
			((MakeRootActivity) getActivity()).topbarMakeroot.getmIvRight()
					.setVisibility(View.VISIBLE);
		}
		if (!flag) {
			// A failure undoes a completion reported before.
			((MakeRootActivity) getActivity()).secondflag = false;
			((MakeRootActivity) getActivity()).topbarMakeroot.getmIvRight()
					.setVisibility(View.GONE);
		}
		return flag;
	}

	/**
	 * Grid adapter for one row's images. index is fixed at construction and selects that row's
	 * list in pathlist.
	 */
	public class gvAdp extends BaseAdapter {
		Context context;
		int index;

		public gvAdp(Context context, int index) {
			this.context = context;
			this.index = index;
		}

		@Override
		public int getCount() {
			// Adds two slots after the images for the "add" and "delete toggle" tiles.
			return pathlist.get(index).size() + 2;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/* @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup) */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell reuses its holder. Only a new cell is inflated and sized.
			final viewHonld honld;
			if (convertView == null) {
				honld = new viewHonld();
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_gridview_upload_image, null);
				honld.img = (ImageView) convertView
						.findViewById(R.id.publishThumbnails);
				honld.imgcha = (ImageView) convertView
						.findViewById(R.id.UploadDelete);
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getActivity().getWindowManager().getDefaultDisplay()
						.getMetrics(displayMetrics);
				// Square thumbnails at one sixth of screen width, e.g. 1080 pixels wide gives 180
				// by 180.
				int high = displayMetrics.widthPixels / 6;
				ViewGroup.LayoutParams params = honld.img.getLayoutParams();
				params.width = high;
				params.height = high;
				honld.img.setLayoutParams(params);
				convertView.setTag(honld);
			} else {
				honld = (viewHonld) convertView.getTag();
			}

			// Rebound on every call, because a recycled cell may now show a different position.
			honld.imgcha.setOnClickListener(new DeleteImage(position, index));
			if (position < pathlist.get(index).size()) {
				ImageLoader.getInstance().displayImage(
						geturi(pathlist.get(index).get(position)),
						honld.img);
			} else if (position == pathlist.get(index).size()) {
				honld.img.setImageResource(R.mipmap.publish_add_to);
			} else if (position == pathlist.get(index).size() + 1) {
				honld.img.setImageResource(R.mipmap.publish_delete);
			}
			// Hidden badges win first. Otherwise only real images show a badge, and the two
			// control tiles never do.
			if (imageBool != null && imageBool.get(index)) {
				honld.imgcha.setVisibility(View.GONE);
			} else if (position == pathlist.get(index).size()
					|| position == pathlist.get(index).size() + 1) {
				honld.imgcha.setVisibility(View.GONE);
			} else {
				honld.imgcha.setVisibility(View.VISIBLE);
			}
			return convertView;
		}

		public class viewHonld {
			ImageView img, imgcha;
		}

		/**
		 * Removes the image at the position captured when the cell was bound, from the row
		 * captured at the same time.
		 */
		class DeleteImage implements View.OnClickListener {

			int mPosition = -1;
			int indexs;

			public DeleteImage(int position, int index) {
				mPosition = position;
				indexs = index;
			}

			/* @see android.view.View.OnClickListener#onClick(android.view.View) */
			@Override
			public void onClick(View v) {

				/**
				 * 从列表中移除图片并刷新
				 */
				if (mPosition != -1 && pathlist.get(indexs).size() > 0) {
					// Removing the last image also resets the row to hidden badges, so the empty
					// grid shows no delete mode.
					if (pathlist.get(indexs).size() == 1) {
						imageBool.set(indexs, true);
					}
					pathlist.get(indexs).remove(mPosition);
					((gvAdp) viewlist.get(indexs).get("adpter")).notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * Only afterTextChanged does work: it re-validates after any edit in a watched field.
	 */
	class Textadd implements TextWatcher {

		public Textadd() {

		}

		/**
		 * This method is called to notify you that, within <code>s</code>, the
		 * count characters beginning at <code>start<code> are about to be replaced by new text with length <code>
		 * after</code>. It is an error to attempt to make changes to <code>s</code> from this callback.
		 *
		 * @param s     s
		 * @param start start
		 * @param count count
		 * @param after after
		 */
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		/**
		 * This method is called to notify you that, within <code>s</code>, the
		 * count characters beginning at <code>start</code> have just replaced old text that had length <code>before
		 * </code>. It is an error to attempt to make changes to <code>s</code> from this callback.
		 *
		 * @param s      s
		 * @param start  start
		 * @param before before
		 * @param count  count
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		/**
		 * This method is called to notify you that, somewhere within <code>s</code>, the text has been changed. It is
		 * legitimate to make further changes to <code>s</code> from this callback, but be careful not to get yourself
		 * into an infinite loop, because any changes you make will cause this method to be called again recursively.
		 * (You are not told where the change took place because other afterTextChanged() methods may already have made
		 * other changes and invalidated the offsets. But if you need to know here, you can use {@link Spannable
		 * #setSpan} in {@link #onTextChanged} to mark your place and then look up from here where the span ended up.
		 *
		 * @param s s
		 */
		@Override
		public void afterTextChanged(Editable s) {
			ever();
		}
	}

	/**
	 * One map per day row, keyed by "introduce", "convertView", "adpter", "gv", "title", "place"
	 * and "time". Callers cast values back to the widget type stored under each key.
	 */
	public List<HashMap<String, Object>> viewlist = new ArrayList<HashMap<String, Object>>();
	/**
	 * Image paths per row, at most potho entries each. It is read by the adapter, ever() and
	 * onCropImage.
	 */
	public List<List<String>> pathlist = new ArrayList<List<String>>();
	/**
	 * Row targeted by the next image result. It starts at -1 until the first row is added.
	 */
	int positions = -1;
	Boolean flags;
	/**
	 * Per-row image limit, used by both the grid click check and the quota passed to the popup.
	 */
	int potho = 10;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1111 carries the row index in "index" and the new introduction text in
		// "sss". A result without data is ignored. Every other code is passed to the popup so it
		// can finish picking, capturing or cropping.
		if (requestCode == 1111) {
			if (data != null) {
				int index = data.getIntExtra("index", 0);
				((TextView) viewlist.get(index).get("introduce"))
						.setText(data.getStringExtra("sss"));
			}
		} else {
			mSelectIImagePPW.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onSelectImage(List<Uri> uris) {
		// Only the first selected image goes on to cropping.
		mSelectIImagePPW.toCropPhoto(uris.get(0));
	}

	@Override
	public void onCropImage(List<String> urlist) {
			// Paths go to the row recorded in positions. An exception while adding is swallowed,
			// so that path is dropped silently.
			for (int i = 0; i < urlist.size(); i++) {
				try {
					pathlist.get(positions).add(urlist.get(i));
				} catch (Exception e) {
				}
			}

		// Replaces the row's adapter and its map entry, so later notifyDataSetChanged calls reach
		// the adapter the grid now uses.
		gvAdp adp = new gvAdp(getActivity(), positions);
		((GridView) viewlist.get(positions).get("gv")).setAdapter(adp);
		viewlist.get(positions).put("adpter", adp);
		ever();
	}

	@Override
	public void onCaptureImage(Uri uri) {
		mSelectIImagePPW.toCropPhoto(uri);
	}

	@Override
	public void onCaptureVidio(Uri uri) {
	}
	/**
	 * Turns a file path into a content URI string by looking up the image's _ID in MediaStore
	 * where the DATA column equals the decoded path.
	 */
	public String geturi(String path){
		Uri uri = null;
		if ((path = path.trim()) != null) {
			String filePath = Uri.decode(path);
			ContentResolver cr = getActivity().getContentResolver();
			StringBuffer buff = new StringBuffer();
			buff.append("(").append(Images.ImageColumns.DATA).append("=")
					.append("?").append(")");
			Cursor cur = cr.query(
					Images.Media.EXTERNAL_CONTENT_URI,
					new String[] {Images.ImageColumns._ID},
					buff.toString(), new String[] {filePath}, null);
			int index = 0;
			// If several rows match, the last one's id is kept.
			for (cur.moveToFirst(); !cur.isAfterLast(); cur
					.moveToNext()) {
				index = cur.getColumnIndex(Images.ImageColumns._ID);
				index = cur.getInt(index);
			}
			cur.close();
			// No match leaves the id at 0, and the popup's current URI is used instead.
			if (index == 0) {
				uri = mSelectIImagePPW.getUri();
			} else {
				Uri uri_temp = Uri
						.parse("content://media/external/images/media/"
								+ index);
				if (uri_temp != null) {
					uri = uri_temp;
				}
			}
		}
		// Concatenating with an empty string turns a null uri into the text "null" rather than
		// returning null.
		return uri+"";
	}
}
