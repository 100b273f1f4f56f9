package com.zalmetia.timercounter;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f070067;
        public static final int ic_launcher_foreground = 0x7f070068;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0b001c;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0c0000;
        public static final int ic_launcher1 = 0x7f0c0001;
        public static final int ic_launcher_foreground = 0x7f0c0002;
        public static final int ic_launcher_round = 0x7f0c0003;
        public static final int ic_launcher_round1 = 0x7f0c0004;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0e001c;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TimerCounter = 0x7f0f025d;

        private style() {
        }
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int ic_launcher_background = 0x7f05005f;
        public static final int purple_200 = 0x7f050243;
        public static final int purple_500 = 0x7f050244;
        public static final int purple_700 = 0x7f050245;
        public static final int teal_200 = 0x7f050253;
        public static final int teal_700 = 0x7f050254;
        public static final int white = 0x7f05025a;

        private color() {
        }
    }

    public static final class id {
        public static final int counterTextView = 0x7f080088;
        public static final int decrementButton = 0x7f080092;
        public static final int incrementButton = 0x7f0800e5;
        public static final int resetButton = 0x7f08015b;
        public static final int resetCounterButton = 0x7f08015c;
        public static final int startButton = 0x7f080197;
        public static final int timerButtonsLayout = 0x7f0801c5;
        public static final int timerTextView = 0x7f0801c6;

        private id() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f110000;
        public static final int data_extraction_rules = 0x7f110001;

        private xml() {
        }
    }
}
