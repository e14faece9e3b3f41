/*
 * Maps a two-level scene list. data is a list of groups, each with an id, a name and children, and
 * each child carries its own id, a pid, a scenesName and a pic. Only a group's selected flag is
 * writable, and it defaults to false after parsing.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class ScenesBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private List<ChildrenBean> children;
        /**
         * Nothing here clears the other groups when one is set, so keeping a single selection is
         * up to the caller.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class ChildrenBean {

            private int id;
            private int pid;
            private String scenesName;
            private String pic;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getScenesName() {
                return scenesName;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
