package app.folder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import common.BaseBottomSheetFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// FolderFragment 에 Hilt 주입과 컨텍스트 래핑을 제공하는 기반 클래스이다.
public abstract class HiltFolderFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    // 각각 contextWrapper, component를 관리하기 위함이다.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile is needed for the double-checked lazy creation in generatedComponent() to publish a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only to create componentManager, so that locking on this is avoided.
     */
    public final Object componentLock = new Object();
    /**
     * This is set before inject() is called, so a re-entrant attach cannot inject a second time.
     */
    public boolean injected = false;
    /**
     * Defaults to false, so before the wrapper exists getContext returns null when there is no
     * base context.
     */
    public boolean contextReady;

    // 컨텍스트 래퍼를 초기화하는 로직이다.
    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            // Before attach, super.getContext() is null, and the wrapper is then built around
            // null.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // This is computed only once, together with the wrapper, and later decides whether getContext()
            // may return a wrapper when no base context exists.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    // 프래그먼트가 액티비티에 연결될 때 호출된다.
    @Override
    public final void onAttach(Activity activity) {
        // super runs first so the base context exists before ensureContextWrapper builds the
        // wrapper.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A missing wrapper means this is the first attach. Otherwise it must be the same
        // activity, because a retained fragment would carry a stale component.
        boolean isSameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // 이미 다른 액티비티에 연결된 적이 있다면, 즉 contextWrapper가 가리키는 액티비티와
        // 인자로 넘어온 액티비티가 일치하지 않는다면 예외로 간주한다.
        Preconditions.checkState(isSameContext, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, since injected objects may use the fragment
        // context.
        ensureContextWrapper();
        // 주입은 한 번만 수행한다.
        if(!injected) {
            injected = true;
            ((FolderFragmentInjector)generatedComponent()).inject();
        }
    }

    @Override
    // Hilt 컨텍스트 래퍼로 감싼 LayoutInflater 를 반환한다.
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater phoneLayoutInflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped so that views inflated here resolve Hilt view components
        // through this fragment.
        return phoneLayoutInflaterCopy.cloneInContext(FragmentComponentManager.createContextWrapper(phoneLayoutInflaterCopy, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager at most once even if several threads call
        // this.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    // 컨텍스트 래퍼를 준비하고 주입한다.
    @Override
    public final void onAttach(Context context) {
        // super runs first so the base context exists before ensureContextWrapper builds the
        // wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        // Both attach paths inject, and the flag keeps it to exactly once whichever one runs
        // first.
        if(!injected) {
            injected = true;
            ((FolderFragmentInjector)generatedComponent()).inject();
        }
    }
    @Override
    public final Context getContext() {
        // Before attach with no base context, this returns null instead of building a wrapper
        // around null, unless contextReady says otherwise.
        if(super.getContext() == null&&! contextReady) {
            return null;
        }else {
            ensureContextWrapper();
            // Once a wrapper exists, callers always get the wrapper and never the raw base
            // context.
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that Hilt-injected ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
