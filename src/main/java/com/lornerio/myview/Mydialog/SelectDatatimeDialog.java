/*
 * Shows a list dialog on request. Each ShowDialog call builds a new Dialog, fills its list from
 * SelectDatatimeDialogListviewadpter, and closes it from the top bar's right button, the image
 * button, or an item tap. An item tap also writes text into the TextView passed in.
 */
package com.lornerio.myview.Mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

import lornerio.myadapter.SelectDatatimeDialogListviewadpter;

public class SelectDatatimeDialog {
   Context context;
    public SelectDatatimeDialog(Context context){
        this.context=context;
    }

    /**
     * tv is final because the item listener captures it.
     */
    public  void ShowDialog(final TextView tv){
        final Dialog dialog=new Dialog(context, R.style.AlertDialogStyle);
        dialog.show();
        // The content is set on the window after show(), and every view lookup follows this line,
        // so the views come from the selectdatatimedialog layout.
        dialog.getWindow().setContentView(R.layout.selectdatatimedialog);
        ListView listView= (ListView) dialog.getWindow().findViewById(R.id.selectdatatimedialog_listview);
        TopBar topBar= (TopBar) dialog.getWindow().findViewById(R.id.selectdatatimedialog_tobar);
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        SelectDatatimeDialogListviewadpter adpter=new SelectDatatimeDialogListviewadpter(context);
        listView.setAdapter(adpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv.setText("111");
                dialog.dismiss();
            }
        });
        ImageView selectdatatimedialog_button= (ImageView) dialog.getWindow().findViewById(R.id.selectdatatimedialog_button);
        selectdatatimedialog_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
