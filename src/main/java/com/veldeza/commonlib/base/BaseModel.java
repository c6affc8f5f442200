/*
 * Holds the repository manager a model makes requests through, and drops that reference in
 * onDestroy.
 */
package com.veldeza.commonlib.base;

/**
 * Model 基类, 持有网络请求层
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
