/*
 * Shows a photo grid for the PersonalCenterBean passed in the "CenterBean" extra, and the top
 * bar's left button closes the screen. onCreate hides the title, sets the layout and binds the
 * views. It then hands the bean's album map to photoalbumGvAdpter, which becomes the grid's
 * adapter.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.widget.TopBar;
import com.hyphenate.easeui.R;

import lornerio.myadapter.photoalbumGvAdpter;

/**
 * 相册界面
 */
public class PhotoAlbum extends Activity {


    /**
     * R here is the imported com.hyphenate.easeui class, so the app's own ids and layout below are
     * written with the full com.hvlx.hvlx_android.R name.
     */
    @Bind(R.id.ll)
    LinearLayout ll;

    photoalbumGvAdpter adpter;
    @Bind(com.hvlx.hvlx_android.R.id.photoalbum_title)
    TopBar photoalbumTitle;
    @Bind(com.hvlx.hvlx_android.R.id.photoalbum_gv)
    GridView photoalbumGv;
    PersonalCenterBean mPuesr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.hvlx.hvlx_android.R.layout.photoalbum);
        ButterKnife.bind(this);
        mPuesr = (PersonalCenterBean) getIntent().getSerializableExtra("CenterBean");


        adpter = new photoalbumGvAdpter(this,mPuesr.getData().getAlbumMap());
        photoalbumGv.setAdapter(adpter);

        photoalbumTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoAlbum.this.finish();
            }
        });
    }
}
