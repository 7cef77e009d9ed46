/*
 * Function-reference object bound to one NoteEditorActivity that forwards each invoke to the
 * static handleToolClick and returns Unit. toggleSubTools gives it to the sub-tool adapter, so
 * sub-tool taps reach the same dispatch as top-level taps.
 */
package com.fenvevan.notes.noteeditor;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import models.EditorToolItem;

import kotlin.jvm.functions.Function1;

public final class ToolClickAdapter extends FunctionReferenceImpl implements Function1
{
    public ToolClickAdapter(Object activity) {
        super(1, activity, NoteEditorActivity.class, "handleToolClick", "handleToolClick(Lcom/fenvevan/notes/common/model/EditorToolItem;)V", 0);
    }

    @Override
    public final Object invoke(Object p0)
    {
        // An argument that is not an EditorToolItem fails with ClassCastException, and a null one
        // fails in checkNotNullParameter.
        EditorToolItem p02 = (EditorToolItem) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        NoteEditorActivity.handleToolClick((NoteEditorActivity) this.receiver, p02);
        return Unit.INSTANCE;
    }
}
