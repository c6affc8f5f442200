/*
 * Declares the view, presenter and model roles for managing package templates and the packages
 * inside them. Presenter calls mostly match model calls that return Observables. The model's two
 * list calls also take a page number that the presenter signatures lack. The view callbacks carry
 * no list data: returnTemplateList takes no argument, and returnCreateTemplate gets only the new
 * id. Most create, modify and delete model calls emit a Boolean, while modifyTerminalTemplate
 * emits an untyped Object.
 */
package com.pelvano.wangpay.ui.terminal.contract;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TerminalTemplateContract {
    interface View extends IView {

        /**
         * 返回模板列表
         *
         */
        void returnTemplateList();

        /**
         * Receives only the id of the newly created template.
         */
        void returnCreateTemplate(Long templateId);

        /**
         * 返回删除成功
         */
        void returnDeletePackageSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * 获取套餐列表
         */
        void getPosPackageList(Long posPackageTemplateId);

        /**
         * 获取所有套餐类型
         */
        void getPosPackageBusinessType();

        /**
         * One call covers both creating and editing a package. businessDurationSecond and
         * businessNum are the values that TerminalChargeAdapter shows as the time or coin unit for
         * a business type.
         */
        void createOrModifyPackage(Long packageId, Long terminalId, String code, String packageName, Double retailPrice, Integer businessType, Integer businessDurationSecond, Integer businessNum);

        /**
         * 获取模板列表
         */
        void getTemplateList(Long storeId);

        /**
         * 创建模板
         */
        void createPosPackageTemplate(String terminalId, String templateName, String packageTemplateType);

        /**
         * 修改模板
         */
        void modifyPosPackageTemplate(Long posPackageTemplateId, String code, String terminalId, String packageTemplateName);

        /**
         * 删除模板
         */
        void deleteTemplate(Long templateId);

        /**
         * 删除套餐
         */
        void deletePosPackage(Long packageId);

        /**
         * 修改终端模板
         */
        void modifyTerminalTemplate(Long posId, String posName, Long templateId, Long packageId);
    }

    /**
     * getPosPackageList and getTemplateList take a page index beyond the presenter's arguments, so
     * the presenter must supply the page itself.
     */
    interface Model extends IModel {
        /**
         * 获取套餐列表
         */
        Observable<List<TemplatePackageBean>> getPosPackageList(Long posPackageTemplateId, int page);

        /**
         * 获取所有套餐类型
         */
        Observable<List<TemplateBusinessTypeBean>> getPosPackageBusinessType();

        /**
         * 创建或编辑套餐
         */
        Observable<Boolean> createOrModifyPackage(Long packageId, Long terminalId, String code, String packageName, Double retailPrice, Integer businessType, Integer businessDurationSecond, Integer businessNum);

        /**
         * 获取模板列表
         */
        Observable<List<TerminalTemplateBean>> getTemplateList(Long storeId, int page);

        /**
         * 创建模板
         */
        Observable<TerminalTemplateBean> createPosPackageTemplate(String terminalId, String templateName, String packageTemplateType);

        /**
         * 修改模板
         */
        Observable<Boolean> modifyPosPackageTemplate(Long posPackageTemplateId, String code, String terminalId, String packageTemplateName);

        /**
         * 删除模板
         */
        Observable<Boolean> deleteTemplate(Long templateId);

        /**
         * 删除套餐
         */
        Observable<Boolean> deletePosPackage(Long packageId);

        /**
         * 修改终端模板
         */
        Observable<Object> modifyTerminalTemplate(Long posId, String posName, Long templateId, Long packageId);
    }
}
