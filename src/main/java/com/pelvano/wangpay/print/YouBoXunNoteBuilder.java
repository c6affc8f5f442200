/*
 * Collects print lines as FuiouPrintNote objects in call order and returns the list itself rather
 * than serialized text. Each add call returns the builder so calls can be chained, as
 * SummarizeNote.convert2YouBoXunNote does.
 */
package com.pelvano.wangpay.print;

import java.util.ArrayList;
import java.util.List;

public class YouBoXunNoteBuilder {
    private List<FuiouPrintNote> mFuiouPrintList;

    public YouBoXunNoteBuilder() {
        mFuiouPrintList = new ArrayList<>();
    }

    public YouBoXunNoteBuilder addText(String content) {
        addText(content, "left", NoteSize.NOMAL);
        return this;
    }

    /**
     * 添加文本
     *
     * @param content  内容
     * @param gravity  位置
     * @param noteSize 尺寸
     * @return
     */
    public YouBoXunNoteBuilder addText(String content, String gravity, String noteSize) {
        FuiouPrintNote.Builder ba = new FuiouPrintNote.Builder();
        ba.setContent(content);
        ba.setSize(noteSize);
        ba.setPosition(gravity);
        ba.setContenttype(ContentType.TEXT);
        addContent(ba);
        return this;
    }

    /**
     * 添加切割线
     *
     * @return
     */
    public YouBoXunNoteBuilder addCutLine() {
        // Cut lines are small-size text notes with a longer dash run than FuiouNoteBuilder uses.
        addText("-----------------------------------------------------", "left", NoteSize.SMALL);
        return this;
    }

    /**
     * 内容对象添加到集合
     *
     * @param ba
     */
    public void addContent(FuiouPrintNote.Builder ba) {
        mFuiouPrintList.add(ba.create());
    }

    /**
     * 返回内容集合
     *
     * @return
     */
    public List<FuiouPrintNote> build() {
        // Returns the live list, not a copy, so notes added after build also appear in the list
        // already returned.
        return mFuiouPrintList;
    }
}
