/*
 * Collects print lines as FuiouPrintNote objects and serializes them with Gson into one JSON
 * string. Each add call appends one note in call order and returns the builder, so calls can be
 * chained. build wraps the list in a FuiouPrint under its spos field and converts that object to
 * JSON.
 */
package com.pelvano.wangpay.print;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 富有小票打印格式，构建类
 */
public class FuiouNoteBuilder {
    private FuiouPrint fuiouPrint;
    private List<FuiouPrintNote> mFuiouPrintList;

    public FuiouNoteBuilder() {
        fuiouPrint = new FuiouPrint();
        mFuiouPrintList = new ArrayList<>();
    }

    public FuiouNoteBuilder addText(String content) {
        // Shorthand for a left-aligned line in the NOMAL size.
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
    public FuiouNoteBuilder addText(String content, String gravity, String noteSize) {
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
    public FuiouNoteBuilder addCutLine() {
        // A separator is just a small text note, so it prints like any other line.
        addText("-----------------------------", "left", NoteSize.SMALL);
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
     * 构建json格式
     *
     * @return
     */
    public String build() {
        Gson gson = new Gson();
        // The same growing list is set on each call, so calling build again after more adds yields
        // JSON with every note added so far.
        fuiouPrint.setSpos(mFuiouPrintList);
        return gson.toJson(fuiouPrint);
    }
}
