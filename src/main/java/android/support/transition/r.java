package android.support.transition;

public final class r {

    public static final class a {
        public static final int action_container = 2131296271;
        public static final int action_divider = 2131296273;
        public static final int action_image = 2131296274;
        public static final int action_text = 2131296280;
        public static final int actions = 2131296281;
        public static final int async = 2131296288;
        public static final int blocking = 2131296293;
        public static final int chronometer = 2131296302;
        public static final int forever = 2131296338;
        public static final int ghost_view = 2131296340;
        public static final int icon = 2131296345;
        public static final int icon_group = 2131296346;
        public static final int info = 2131296350;
        public static final int italic = 2131296352;
        public static final int line1 = 2131296356;
        public static final int line3 = 2131296357;
        public static final int normal = 2131296375;
        public static final int notification_background = 2131296376;
        public static final int notification_main_column = 2131296377;
        public static final int notification_main_column_container = 2131296378;
        public static final int parent_matrix = 2131296383;
        public static final int right_icon = 2131296391;
        public static final int right_side = 2131296392;
        public static final int save_image_matrix = 2131296393;
        public static final int save_non_transition_alpha = 2131296394;
        public static final int save_scale_type = 2131296395;
        public static final int tag_transition_group = 2131296435;
        public static final int text = 2131296436;
        public static final int text2 = 2131296437;
        public static final int time = 2131296443;
        public static final int title = 2131296444;
        public static final int transition_current_scene = 2131296452;
        public static final int transition_layout_save = 2131296453;
        public static final int transition_position = 2131296454;
        public static final int transition_scene_layoutid_cache = 2131296455;
        public static final int transition_transform = 2131296456;
    }
}
