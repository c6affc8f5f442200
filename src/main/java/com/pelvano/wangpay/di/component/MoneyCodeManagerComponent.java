/*
 * Activity-scoped component used by QRCodeManagerActivity and TerminalCodeManagerActivity alike,
 * supplying both from MoneyCodeManagerModule and the AppComponent dependency. Each screen has its
 * own inject overload.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.terminal.TerminalCodeManagerActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoneyCodeManagerModule.class)
public interface MoneyCodeManagerComponent {
    void inject(QRCodeManagerActivity qRCodeManagerActivity);
    void inject(TerminalCodeManagerActivity terminalCodeManagerActivity);
}
