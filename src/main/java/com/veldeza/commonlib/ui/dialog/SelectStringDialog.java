/*
 * Dialog fragment that shows a title above a RecyclerView fed by the caller's BaseQuickAdapter.
 * The chained setters store the title, adapter and listener in fields that onCreateView reads, so
 * they must be set before the view is created. The adapter's item click is rewired here to report
 * the tapped position to the listener and then close the dialog.
 */
package com.veldeza.commonlib.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.commonlib.R;

/**
 * A titled list picker over the caller's adapter. Tapping a row reports its position and closes
 * the dialog.
 */
public class SelectStringDialog extends DialogFragment {
    private String mTitle;
    private BaseQuickAdapter mQuickAdapter;
    private OnSelectedListener mOnSelectedListener;

    public SelectStringDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public SelectStringDialog setQuickAdapter(BaseQuickAdapter quickAdapter) {
        mQuickAdapter = quickAdapter;
        return this;
    }

    public SelectStringDialog setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title bar has to be removed before the dialog's content is set, which is why
            // this step comes first.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.commonlib_dialog_select_string, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no adapter set, the list stays empty and nothing can be selected.
        if (mQuickAdapter != null) {
            mQuickAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                // The listener field is read at click time, so a listener set after the view
                // exists still receives the position.
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelectedPosition(position);
                }
                dismiss();
            });
            recyclerView.setAdapter(mQuickAdapter);
        }
        return view;
    }

    public interface OnSelectedListener {
        void onSelectedPosition(int position);
    }
}
