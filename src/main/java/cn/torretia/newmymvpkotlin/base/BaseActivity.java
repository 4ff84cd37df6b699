package cn.torretia.newmymvpkotlin.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An activity whose content is the ViewBinding named by its type argument.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = (VB) findTypeArgument(getClass(), ViewBinding.class)
                    .getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        initData();
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * The value at this position of what MyBundleData.setKeyData put in the start intent.
     */
    public Object getBundleData(int position) {
        return getIntent().getExtras().get(String.valueOf(position));
    }

    public abstract void initData();

    /**
     * The first class argument of the nearest generic superclass that is a subtype of bound.
     */
    @SuppressWarnings("unchecked")
    static <C> Class<C> findTypeArgument(Class<?> cls, Class<C> bound) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
                        return (Class<C>) argument;
                    }
                }
            }
        }
        throw new IllegalStateException(cls.getName() + " names no " + bound.getSimpleName());
    }
}
