/*
 * Keeps the folder sheet's editing mode in step with the name field's focus by passing each focus
 * change to the fragment given at construction.
 */
package app.folder.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** 폴더 이름 입력창의 포커스에 따라 이름 편집 상태를 전환합니다.*/
public final class FolderNameFocusListener implements View.OnFocusChangeListener {
    public final FolderFragment fragment;

    public FolderNameFocusListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FolderFragment folderFragment = fragment;
        Intrinsics.checkNotNullParameter(folderFragment, "this$0");
        folderFragment.setNameEditing(hasFocus);
    }
}
