package com.privania.enlargepic.ui.image;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.ImageDetailActivityBinding;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.util.ShareUtil;
import com.privania.enlargepic.widget.dialog.AlertDialog;

import java.util.Collections;
import java.util.List;

/**
 * One picture of the history (extra "data", an ImageEntity) in a pager over every picture of its
 * type, newest first; the pager opens on the given picture, found by its record id (extra "id" is
 * its position inside one day only). Delete removes the record of the picture shown (the file
 * stays) and closes; share sends the picture shown.
 */
public class ImageDetailActivity extends BaseActivity {

    private ImageDetailActivityBinding binding;
    private ImageEntity entity;
    private List<ImageInfo> mData;

    @Override
    protected View createContentView() {
        binding = ImageDetailActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        entity = (ImageEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void loadData() {
        mData = ImageUtil.getInstance().queryByType(entity.getType());
        setData();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Fragment getItem(int position) {
                return ImageFragment.newInstance(mData.get(position).getPath());
            }
        });
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getId().equals(entity.getId())) {
                binding.pager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    protected void onViewClicked() {
        binding.tvShare.setOnClickListener(v -> {
            ShareUtil.shareImage(this,
                    Collections.singletonList(mData.get(binding.pager.getCurrentItem()).getPath()));
        });
        binding.tvDel.setOnClickListener(v -> {
            final AlertDialog dialog = new AlertDialog(this);
            dialog.builder();
            dialog.setTitle("删除");
            dialog.setMsg("确定删除该作品吗？");
            dialog.setNegativeButton("取消", view -> dialog.dismiss());
            dialog.setPositiveButton("确认", view -> {
                dialog.dismiss();
                ImageUtil.getInstance().delete(mData.get(binding.pager.getCurrentItem()).getId());
                showShortToast("删除成功");
                finish();
            });
            dialog.show();
        });
    }
}
