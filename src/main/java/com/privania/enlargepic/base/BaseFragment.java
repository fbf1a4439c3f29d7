/*
 * Each view lifetime runs from onCreateView to onDestroyView, with a ButterKnife binding held
 * between them. initStateBar runs before isFullScreen is read, so a subclass sets the flag there.
 * The toast and status-bar helpers go through getActivity and do nothing once the fragment is
 * detached.
 */
package com.privania.enlargepic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The tabs: the root is inflated from getLayoutRes and bound by ButterKnife, then initStateBar,
 * initHeaderView and initView run. A full-screen tab draws under a transparent status bar.
 * loadData and setData are left to the subclass.
 */
public abstract class BaseFragment extends Fragment {

    /** The activity the tab is attached to. */
    protected Context mContext;
    /**
     * The inflated root, kept for as long as the view lives.
     */
    protected View mRootView;
    /**
     * False unless a subclass sets it in initStateBar; it is read once per onCreateView.
     */
    protected boolean isFullScreen;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initStateBar();
        if (isFullScreen) setBackgroundStatusBar();
        initHeaderView();
        initView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later onCreateView binds again to the new view.
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    protected abstract void initStateBar();

    protected abstract void initHeaderView();

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void loadData(View rootView);

    protected void setBackgroundStatusBar() {
        // Nothing happens when the fragment has no activity.
        if (getActivity() != null) BaseActivity.transparentStatusBar(getActivity().getWindow());
    }

    protected void showShortToast(String msg) {
        if (msg != null && getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showShortToast(int resId) {
        if (getActivity() != null) Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    protected boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public void startActivity(Class<?> cls) {
        // Uses the context stored in onAttach, so the fragment must be attached.
        startActivity(new Intent(mContext, cls));
    }
}
