package cn.torretia.newmymvpkotlin.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.eventbustool.EventBus;
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData;
import cn.torretia.newmymvpkotlin.eventbustool.EventBusReceiver;
import cn.torretia.newmymvpkotlin.myinterface.BaseView;

/**
 * A BaseActivity with a presenter (made from the type argument P, with this screen as its view)
 * that reports results of type T, and events from EventBus while the screen lives.
 */
public abstract class BaseMVPActivity<VB extends ViewBinding, T, P extends BasePresenter<T>>
        extends BaseActivity<VB> implements BaseView<T>, EventBusReceiver {
    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            presenter = (P) findTypeArgument(getClass(), BasePresenter.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        presenter.attachView(this);
        EventBus.INSTANCE.register(this);
        // initData runs inside, so the presenter is ready before it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.INSTANCE.unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * Sends clicks on these views to onMyClick.
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this::onMyClick);
        }
    }

    public void onMyClick(View v) {
    }

    @Override
    public void eventData(EventBusData data) {
    }

    @Override
    public void getSuccessful(T data) {
    }

    @Override
    public void getMessage(String message) {
    }
}
