package app.folder.ui;

// FolderFragment 에 의존성을 주입하는 컴포넌트 인터페이스이다.
public interface FolderFragmentInjector {
    /**
     * This is called once per fragment instance, guarded by the injected flag in HiltFolderFragment.
     */
    void inject();
}
