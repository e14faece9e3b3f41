/*
 * Maps a response whose data groups four sections. fuWu and yinSi each carry one content string,
 * help is a list of sortName groups with child content entries, and qa is a list of question and
 * answer pairs. Each nested class implements Serializable, which lets the parsed tree go through
 * Java serialization. A nested type added without Serializable would make that fail with
 * NotSerializableException.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QAHelpBean extends BaseModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private FuWuBean fuWu;
        private YinSiBean yinSi;
        private List<HelpBean> help;
        private List<QaBean> qa;

        public FuWuBean getFuWu() {
            return fuWu;
        }

        public YinSiBean getYinSi() {
            return yinSi;
        }

        public List<HelpBean> getHelp() {
            return help;
        }

        public List<QaBean> getQa() {
            return qa;
        }

        public static class FuWuBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class YinSiBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class HelpBean implements Serializable {

            private String sortName;
            /**
             * Typed as the concrete ArrayList rather than List, and the getter exposes that type,
             * so changing it here changes what every caller receives.
             */
            private ArrayList<ChildrenBean> children;

            public String getSortName() {
                return sortName;
            }

            public ArrayList<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean implements Serializable {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class QaBean implements Serializable {

            private String question;
            private String answer;
            /**
             * Defaults to false when the JSON lacks the key. setSelect is the only writer in this
             * tree, and it lets code flag individual question entries after parsing.
             */
            private boolean select;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
