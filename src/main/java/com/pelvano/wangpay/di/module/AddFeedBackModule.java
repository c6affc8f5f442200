/*
 * Wires the feedback screen around one View, taking from it the context, the upload listener and
 * the click-and-delete listener. These are combined with a fresh, initially empty image list to
 * build a PhotoManager and a SelectImageAdapter. Because all bindings are @ActivityScope, the
 * adapter and any other injection point that requests ArrayList<String> get the same list instance
 * from the component.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.model.AddFeedBackModel;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class AddFeedBackModule
{
    AddFeedBackContract.View mView;

    public AddFeedBackModule(AddFeedBackContract.View view)
    {
        mView = view;
    }

    @ActivityScope
    @Provides
    AddFeedBackContract.View provideView()
    {
        return mView;
    }

    @ActivityScope
    @Provides
    PhotoManager providePhotoManager(UploadListener listener)
    {
        return new PhotoManager(mView.getCurrentContext(), listener, true);
    }

    @ActivityScope
    @Provides
    UploadListener provideUploadListener()
    {
        return mView.getUploadListener();
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideImageList()
    {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SelectImageAdapter proviceAdatper(ArrayList<String> list, SelectImageAdapter.OnImageClickAndDeleteListener imageClickAndDeleteListener)
    {
        return new SelectImageAdapter(mView.getCurrentContext(), list, imageClickAndDeleteListener);
    }

    @ActivityScope
    @Provides
    SelectImageAdapter.OnImageClickAndDeleteListener provideDeleteListener()
    {
        return mView.getClickAndDeleteListener();
    }

    @ActivityScope
    @Provides
    AddFeedBackContract.Model provideModel(AddFeedBackModel contractModel)
    {
        return contractModel;
    }
}
