// Stand-in for MTR's IGui: horizontal and vertical alignment offsets.
package mtr.data;

public interface IGui {

    enum HorizontalAlignment {
        LEFT, CENTER, RIGHT;

        public float getOffset(float x, float width) {
            return switch (this) {
                case LEFT -> x;
                case CENTER -> x - width / 2;
                case RIGHT -> x - width;
            };
        }
    }

    enum VerticalAlignment {
        TOP, CENTER, BOTTOM;

        public float getOffset(float y, float height) {
            return switch (this) {
                case TOP -> y;
                case CENTER -> y - height / 2;
                case BOTTOM -> y - height;
            };
        }
    }
}
