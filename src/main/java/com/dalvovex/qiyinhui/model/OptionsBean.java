/*
 * Builds a four-level tree. OptionsBean holds OptionsChildren1 nodes, which hold OptionsChildren2,
 * which hold OptionsChildren3, whose children list is untyped. Each node has id, value, label and
 * children, all set only through setters. Each level keeps the list reference it is given. The id
 * is a String on the top two levels and an int on the lower two, so code walking the tree cannot
 * treat ids uniformly.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class OptionsBean {

    private String id;
    private String value;
    private String label;
    private List<OptionsChildren1> children;

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setChildren(List<OptionsChildren1> children) {
        this.children = children;
    }

    public static class OptionsChildren1 {

        private String id;
        private String value;
        private String label;
        private List<OptionsChildren2> children;

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setChildren(List<OptionsChildren2> children) {
            this.children = children;
        }

        public static class OptionsChildren2 {

            /**
             * From this level down, id is an int. Copying an upper-level String id here needs
             * Integer.parseInt, which throws NumberFormatException for text such as "A1".
             */
            private int id;
            private String value;
            private String label;
            private List<OptionsChildren3> children;

            public void setId(int id) {
                this.id = id;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setChildren(List<OptionsChildren3> children) {
                this.children = children;
            }

            public static class OptionsChildren3 {

                private int id;
                private String value;
                private String label;
                /**
                 * The leaf list is List<?>, so anything may be placed in it and the typed nesting
                 * ends at this depth.
                 */
                private List<?> children;

                public void setId(int id) {
                    this.id = id;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setChildren(List<?> children) {
                    this.children = children;
                }
            }
        }
    }
}
