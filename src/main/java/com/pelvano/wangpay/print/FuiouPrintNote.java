package com.pelvano.wangpay.print;

/**
 * One line of a receipt. Gson writes its fields as the keys of an entry of the "spos" list.
 */
public class FuiouPrintNote {
    private String contenttype;
    private String content;
    private String size;
    private String position;

    public String getContent() {
        return content;
    }

    public static class Builder {
        private final FuiouPrintNote note = new FuiouPrintNote();

        public Builder setContenttype(String contenttype) {
            note.contenttype = contenttype;
            return this;
        }

        public Builder setContent(String content) {
            note.content = content;
            return this;
        }

        public Builder setSize(String size) {
            note.size = size;
            return this;
        }

        public Builder setPosition(String position) {
            note.position = position;
            return this;
        }

        public FuiouPrintNote create() {
            return note;
        }
    }
}
