/*
 * Pages through a list of picture paths passed in the intent, one ImageFragment per path, and
 * opens on the index given in extra "id". The list is read and the adapter set in initHeaderView,
 * while loadData and onViewClicked do nothing.
 */
package com.privania.enlargepic.ui.image;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.ImagePagerActivityBinding;

import java.util.List;

/**
 * Full-screen pager over the pictures in extra "data" (paths), opened at extra "id".
 */
public class ImagePagerActivity extends BaseActivity {

    private ImagePagerActivityBinding binding;
    private List<String> mData;

    @Override
    protected View createContentView() {
        binding = ImagePagerActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // The extra must be a serializable List of path strings; when it is absent, mData stays
        // null.
        mData = (List<String>) getIntent().getSerializableExtra("data");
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
                // A null list gives zero pages instead of throwing.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public Fragment getItem(int position) {
                return ImageFragment.newInstance(mData.get(position));
            }
        });
        // ViewPager clamps an index past the end to the last page, so extra id 7 with 3 paths
        // opens page 2.
        binding.pager.setCurrentItem(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onViewClicked() {
    }
}
