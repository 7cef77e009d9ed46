package z0;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.PrintWriter;

/**
 * LifecycleOwner 이자 ViewModelStoreOwner 인 소유자에 연결되는 추상 클래스입니다.
 */
public abstract class a_2 {

    /** 소유자와 그 소유자의 ViewModelStore 로 새 인스턴스를 만듭니다. */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager b(T owner) {
        // Both the owner and its ViewModelStore are passed, so the owner must implement both
        // interfaces, as the type bound enforces.
        return LoaderManager.getInstance(owner);
    }

    @Deprecated
    public abstract void a(String prefix, PrintWriter writer);
}
