/*
 * Activity-scoped Dagger component that injects the add-voice terminal activity from
 * TerminalVoiceModule and resolves any remaining dependencies through the bindings AppComponent
 * exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.TerminalVoiceModule;
import com.pelvano.wangpay.ui.terminal.TerminalAddVoiceActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {TerminalVoiceModule.class}, dependencies = AppComponent.class)
public interface TerminalVoiceComponent
{
    void inject(TerminalAddVoiceActivity activity);
}
