/*
 * Assigns an AddFeedBackActivity's four injected fields from providers. injectMembers pulls one
 * value from each provider, in the order presenter, adapter, image list, photo manager. It hands
 * the presenter to the BaseActivity injector and writes the other three fields directly. create
 * wraps the four providers in a new injector, and each static inject method sets a single field
 * and can be called on its own.
 */
package com.pelvano.wangpay.ui.feedback;

import com.pelvano.wangpay.ui.feedback.presenter.AddFeedBackPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.upload.PhotoManager;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AddFeedBackActivity_MembersInjector implements MembersInjector<AddFeedBackActivity> {
  private final Provider<AddFeedBackPresenter> mPresenterProvider;

  private final Provider<SelectImageAdapter> mMainAdapterProvider;

  private final Provider<ArrayList<String>> imagesProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  public AddFeedBackActivity_MembersInjector(
      Provider<AddFeedBackPresenter> mPresenterProvider,
      Provider<SelectImageAdapter> mMainAdapterProvider,
      Provider<ArrayList<String>> imagesProvider,
      Provider<PhotoManager> mPhotoManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMainAdapterProvider = mMainAdapterProvider;
    this.imagesProvider = imagesProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
  }

  public static MembersInjector<AddFeedBackActivity> create(
      Provider<AddFeedBackPresenter> mPresenterProvider,
      Provider<SelectImageAdapter> mMainAdapterProvider,
      Provider<ArrayList<String>> imagesProvider,
      Provider<PhotoManager> mPhotoManagerProvider) {
    return new AddFeedBackActivity_MembersInjector(mPresenterProvider, mMainAdapterProvider, imagesProvider, mPhotoManagerProvider);
  }

  @Override
  public void injectMembers(AddFeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMainAdapter(instance, mMainAdapterProvider.get());
    injectImages(instance, imagesProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
  }

  public static void injectMMainAdapter(AddFeedBackActivity instance,
      SelectImageAdapter mMainAdapter) {
    instance.mMainAdapter = mMainAdapter;
  }

  /**
   * Stores the list reference as given; the activity then adds picked paths to this same list.
   */
  public static void injectImages(AddFeedBackActivity instance, ArrayList<String> images) {
    instance.images = images;
  }

  public static void injectMPhotoManager(AddFeedBackActivity instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }
}
