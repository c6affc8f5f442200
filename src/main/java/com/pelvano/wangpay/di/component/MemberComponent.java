/*
 * One activity-scoped component injects five member screens: management, score history, the two
 * steps of adding a user, and user detail. All of them are fed from MemberModule and the
 * AppComponent dependency. Each screen has its own inject overload, and Java chooses it at compile
 * time from the argument's declared type.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.vip.AddVipUserActivity;
import com.pelvano.wangpay.ui.vip.AddVipUserNextActivity;
import com.pelvano.wangpay.ui.vip.MemberHistoryScoreActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.pelvano.wangpay.ui.vip.VipUserDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MemberModule.class, dependencies = AppComponent.class)
public interface MemberComponent {
    void inject(VipMemberManageActivity vipMemberManageActivity);
    void inject(MemberHistoryScoreActivity memberHistoryScoreActivity);
    void inject(AddVipUserActivity addVipUserActivity);
    void inject(AddVipUserNextActivity addVipUserNextActivity);
    void inject(VipUserDetailActivity vipUserDetailActivity);

}
