/*
 * Activity-scoped Dagger component that builds its graph from TerminalModule plus the bindings
 * AppComponent exposes, and fills the injected fields of the terminal manager and terminal detail
 * activities.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.ui.terminal.TerminalDetailActivity;
import com.pelvano.wangpay.ui.terminal.TerminalManagerActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {TerminalModule.class}, dependencies = AppComponent.class)
public interface TerminalComponent
{
    void inject(TerminalManagerActivity activity);

    void inject(TerminalDetailActivity activity);
}
