/*
 * Builds one page of a picture pager: newInstance stores the path in the fragment's arguments, and
 * onCreateView reads it back and has Glide load it into the layout's photoView.
 */
package com.privania.enlargepic.ui.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.privania.enlargepic.databinding.ImageFragmentBinding;

/**
 * One page of a picture pager: shows a local path or a URL.
 */
public class ImageFragment extends Fragment {

    public static ImageFragment newInstance(String path) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageFragmentBinding binding = ImageFragmentBinding.inflate(inflater, container, false);
        // Glide.with(this) ties the load to this fragment's lifecycle, so a page the pager
        // destroys stops loading.
        Glide.with(this).load(getArguments().getString("path")).into(binding.photoView);
        return binding.getRoot();
    }
}
