/*
 * Dagger component scoped to one activity that combines TerminalTemplateModule with AppComponent's
 * exposed bindings to inject three terminal screens: template, template package and charge. Each
 * @ActivityScope binding is created once per component instance.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.ui.terminal.TemplatePackageActivity;
import com.pelvano.wangpay.ui.terminal.TerminalChargeActivity;
import com.pelvano.wangpay.ui.terminal.TerminalTemplateActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {TerminalTemplateModule.class}, dependencies = AppComponent.class)
public interface TerminalTemplateComponent
{
    void inject(TerminalTemplateActivity activity);

    void inject(TemplatePackageActivity activity);

    void inject(TerminalChargeActivity activity);
}
