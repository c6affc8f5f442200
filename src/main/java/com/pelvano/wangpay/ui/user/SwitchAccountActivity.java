/*
 * Shows the accounts that have logged in before as a list, and lets the user switch to one, delete
 * one, or open SwitchNewAccountActivity to add an account. setupActivityComponent fills list,
 * mAdapter and mPresenter. initView then wires the RecyclerView, the row-level clicks and the
 * title bar's edit toggle. Switching with a stored password goes through mPresenter.login. Without
 * one, the user name is handed to SwitchNewAccountActivity. onLogin ends both paths by calling
 * ArmsUtils.killAll and starting MainActivity. Deleting a row rewrites the whole list under the
 * "accountList" key with DataHelper.saveObjectData.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.di.component.DaggerSwitvhAccountComponent;
import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

public class SwitchAccountActivity extends BaseActivity<SwitchAccountPresenter> implements SwitchAccountContract.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_btn_new_account)
    TextView btnBtnNewAccount;
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    /**
     * The click handler indexes this with the adapter position, so its order must match the rows
     * mAdapter shows. A deletion removes an entry here and then saves the list.
     */
    @Inject
    List<LoginInfo> list; //已登录过的账号
    @Inject
    SwitchAccountAdapter mAdapter;

    /**
     * Toggled by the title bar's right text. When true, the right title reads 保存 (save) and the
     * adapter is in edit mode.
     */
    private boolean isEditAccount = false; //是否编辑切换账号

    /**
     * Starts the screen with no extras, since nothing is read from its intent.
     */
    public static void startAction(Context context){
        Intent intent = new Intent(context, SwitchAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills list, mAdapter and mPresenter. initView dereferences mAdapter and list, so they
        // stay null until this injection has run.
        DaggerSwitvhAccountComponent.builder()
                .appComponent(appComponent)
                .switvhAccountModule(new SwitvhAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        
    }

    @Override
    public void initView() {
        titleBar.setTitleText("切换账号");
        titleBar.setRightTitleVisibility(true);
        titleBar.setRightTitle("编辑");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting the account currently in use is refused with a toast. Any other row
                // gets a confirmation dialog first.
                if (view.getId() == R.id.comm_item_switch_account_iv_delete){ //删除
                    if (list!=null){
                        // Compares the row id with the value DataHelper.getLongSF returns for
                        // "userId". For example, if the stored userId is 5 and this row's id is 5,
                        // the toast shows and nothing is removed.
                        if (list.get(position).getId()
                                .equals(DataHelper.getLongSF(mContext,"userId"))){
                            ToastUitl.showShort("请先切换账号再删除");
                            return;
                        }
                        new AlertDialog.Builder(mContext)
                                .setMessage("确定删除")
                                .setTitle("提示")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // position is captured at tap time, and the removal, save
                                        // and refresh run only on confirm. The full list is saved
                                        // again so the stored copy matches memory.
                                        // notifyDataSetChanged redraws every row because the rows
                                        // after the removed one shift up by one.
                                        list.remove(position);
                                        DataHelper.saveObjectData(mContext,"accountList",list);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }).show();
                    }
                }else if (view.getId() == R.id.comm_item_switch_account_layout){ //切换账号
                    //当前已在该账号下，不需要切换
                    if (list.get(position).getId()
                            .equals(DataHelper.getLongSF(mContext,"userId"))){
                        return;
                    }

                    // With a saved password the switch happens in place via the presenter. With an
                    // empty or null password the user name goes to SwitchNewAccountActivity, which
                    // pre-fills it so only the password must be typed.
                    if (TextUtils.isEmpty(list.get(position).getUserPassword())){ //未保存密码
                        SwitchNewAccountActivity.startAction(mContext,list.get(position).getUserName());
                    }else { //已保存密码
                        mPresenter.login(list.get(position).getUserName(),list.get(position).getUserPassword());
                    }
                }
            }
        });
        // Marks the current account by passing the stored userId. This is set only here, so the
        // mark does not follow a switch until the screen is rebuilt.
        mAdapter.setChosePosition(DataHelper.getLongSF(mContext,"userId"));
        initListener();
    }

    /**
     * Wires the add-account button and the edit toggle. initView calls this after the adapter is
     * set up.
     */
    private void initListener(){
        //添加账号按钮
        btnBtnNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchNewAccountActivity.startAction(mContext);
            }
        });

        //编辑按钮
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditAccount = !isEditAccount;
                if (isEditAccount){ //保存
                    titleBar.setRightTitle("保存");
                }else { //编辑
                    titleBar.setRightTitle("编辑");
                }
                // The title shows the action the next tap performs: 编辑 (edit) while not editing,
                // 保存 (save) while editing. The adapter then gets the same flag.
                mAdapter.setEdit(isEditAccount);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void returnLogin(LoginInfo res) {

    }

    /**
     * Calls ArmsUtils.killAll, then starts MainActivity with "isFirst" set to true, and finishes
     * this screen so it does not stay on the back stack.
     */
    @Override
    public void onLogin() {
        ArmsUtils.killAll();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFirst",true);
        startActivity(intent);
        finish();
    }

    @Override
    public void stopRefresh() {

    }

}
