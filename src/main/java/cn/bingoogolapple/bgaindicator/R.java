package cn.bingoogolapple.bgaindicator;

public final class R {
    public static final class attr {
        public static final int indicator_dividerColor = 2130772255;
        public static final int indicator_dividerVerticalMargin = 2130772257;
        public static final int indicator_dividerWidth = 2130772256;
        public static final int indicator_hasDivider = 2130772254;
        public static final int indicator_textColor = 2130772248;
        public static final int indicator_textSizeNormal = 2130772249;
        public static final int indicator_textSizeSelected = 2130772250;
        public static final int indicator_triangleColor = 2130772252;
        public static final int indicator_triangleHeight = 2130772253;
        public static final int indicator_triangleHorizontalMargin = 2130772251;
    }
    public static final class layout {
        public static final int view_indicator = 2130968759;
    }
    public static final class id {
        public static final int tv_indicator_title = 2131690104;
    }
    public static final class styleable {
        public static final int BGAIndicator_indicator_dividerColor = 7;
        public static final int BGAIndicator_indicator_dividerVerticalMargin = 9;
        public static final int BGAIndicator_indicator_dividerWidth = 8;
        public static final int BGAIndicator_indicator_hasDivider = 6;
        public static final int BGAIndicator_indicator_textColor = 0;
        public static final int BGAIndicator_indicator_textSizeNormal = 1;
        public static final int BGAIndicator_indicator_textSizeSelected = 2;
        public static final int BGAIndicator_indicator_triangleColor = 4;
        public static final int BGAIndicator_indicator_triangleHeight = 5;
        public static final int BGAIndicator_indicator_triangleHorizontalMargin = 3;
        public static final int[] BGAIndicator = { 0x7f010118, 0x7f010119, 0x7f01011a, 0x7f01011b, 0x7f01011c, 0x7f01011d, 0x7f01011e, 0x7f01011f, 0x7f010120, 0x7f010121 };
    }
}
