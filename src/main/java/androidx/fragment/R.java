package androidx.fragment;

public final class R {

   private R() {
   }

   public static final class animator {

      public static int fragment_close_enter = 0x7f020003;

      public static int fragment_close_exit = 0x7f020004;

      public static int fragment_fade_enter = 0x7f020005;

      public static int fragment_fade_exit = 0x7f020006;

      public static int fragment_open_enter = 0x7f020007;

      public static int fragment_open_exit = 0x7f020008;

      private animator() {
      }
   }

   public static final class anim {

      public static int fragment_fast_out_extra_slow_in = 0x7f01001c;

      private anim() {
      }
   }

   public static final class attr {

      public static int alpha = 0x7f030037;

      public static int font = 0x7f030222;

      public static int fontProviderAuthority = 0x7f030224;

      public static int fontProviderCerts = 0x7f030225;

      public static int fontProviderFetchStrategy = 0x7f030226;

      public static int fontProviderFetchTimeout = 0x7f030227;

      public static int fontProviderPackage = 0x7f030228;

      public static int fontProviderQuery = 0x7f030229;

      public static int fontStyle = 0x7f03022b;

      public static int fontVariationSettings = 0x7f03022c;

      public static int fontWeight = 0x7f03022d;

      public static int ttcIndex = 0x7f030521;

      private attr() {
      }
   }

   public static final class color {

      public static int notification_action_color_filter = 0x7f05032b;

      public static int notification_icon_bg_color = 0x7f05032c;

      public static int ripple_material_light = 0x7f050337;

      public static int secondary_text_default_material_light = 0x7f050339;

      private color() {
      }
   }

   public static final class dimen {

      public static int compat_button_inset_horizontal_material = 0x7f06005a;

      public static int compat_button_inset_vertical_material = 0x7f06005b;

      public static int compat_button_padding_horizontal_material = 0x7f06005c;

      public static int compat_button_padding_vertical_material = 0x7f06005d;

      public static int compat_control_corner_material = 0x7f06005e;

      public static int compat_notification_large_icon_max_height = 0x7f06005f;

      public static int compat_notification_large_icon_max_width = 0x7f060060;

      public static int notification_action_icon_size = 0x7f0603c9;

      public static int notification_action_text_size = 0x7f0603ca;

      public static int notification_big_circle_margin = 0x7f0603cb;

      public static int notification_content_margin_start = 0x7f0603cc;

      public static int notification_large_icon_height = 0x7f0603cd;

      public static int notification_large_icon_width = 0x7f0603ce;

      public static int notification_main_column_padding_top = 0x7f0603cf;

      public static int notification_media_narrow_margin = 0x7f0603d0;

      public static int notification_right_icon_size = 0x7f0603d1;

      public static int notification_right_side_padding_top = 0x7f0603d2;

      public static int notification_small_icon_background_padding = 0x7f0603d3;

      public static int notification_small_icon_size_as_large = 0x7f0603d4;

      public static int notification_subtext_size = 0x7f0603d5;

      public static int notification_top_pad = 0x7f0603d6;

      public static int notification_top_pad_large_text = 0x7f0603d7;

      private dimen() {
      }
   }

   public static final class drawable {

      public static int notification_action_background = 0x7f07015b;

      public static int notification_bg = 0x7f07015c;

      public static int notification_bg_low = 0x7f07015d;

      public static int notification_bg_low_normal = 0x7f07015e;

      public static int notification_bg_low_pressed = 0x7f07015f;

      public static int notification_bg_normal = 0x7f070160;

      public static int notification_bg_normal_pressed = 0x7f070161;

      public static int notification_icon_background = 0x7f070162;

      public static int notification_template_icon_bg = 0x7f070164;

      public static int notification_template_icon_low_bg = 0x7f070165;

      public static int notification_tile_bg = 0x7f070166;

      public static int notify_panel_notification_icon_bg = 0x7f070167;

      private drawable() {
      }
   }

   public static final class id {

      public static int accessibility_action_clickable_span = 0x7f09000f;

      public static int accessibility_custom_action_0 = 0x7f090010;

      public static int accessibility_custom_action_1 = 0x7f090011;

      public static int accessibility_custom_action_10 = 0x7f090012;

      public static int accessibility_custom_action_11 = 0x7f090013;

      public static int accessibility_custom_action_12 = 0x7f090014;

      public static int accessibility_custom_action_13 = 0x7f090015;

      public static int accessibility_custom_action_14 = 0x7f090016;

      public static int accessibility_custom_action_15 = 0x7f090017;

      public static int accessibility_custom_action_16 = 0x7f090018;

      public static int accessibility_custom_action_17 = 0x7f090019;

      public static int accessibility_custom_action_18 = 0x7f09001a;

      public static int accessibility_custom_action_19 = 0x7f09001b;

      public static int accessibility_custom_action_2 = 0x7f09001c;

      public static int accessibility_custom_action_20 = 0x7f09001d;

      public static int accessibility_custom_action_21 = 0x7f09001e;

      public static int accessibility_custom_action_22 = 0x7f09001f;

      public static int accessibility_custom_action_23 = 0x7f090020;

      public static int accessibility_custom_action_24 = 0x7f090021;

      public static int accessibility_custom_action_25 = 0x7f090022;

      public static int accessibility_custom_action_26 = 0x7f090023;

      public static int accessibility_custom_action_27 = 0x7f090024;

      public static int accessibility_custom_action_28 = 0x7f090025;

      public static int accessibility_custom_action_29 = 0x7f090026;

      public static int accessibility_custom_action_3 = 0x7f090027;

      public static int accessibility_custom_action_30 = 0x7f090028;

      public static int accessibility_custom_action_31 = 0x7f090029;

      public static int accessibility_custom_action_4 = 0x7f09002a;

      public static int accessibility_custom_action_5 = 0x7f09002b;

      public static int accessibility_custom_action_6 = 0x7f09002c;

      public static int accessibility_custom_action_7 = 0x7f09002d;

      public static int accessibility_custom_action_8 = 0x7f09002e;

      public static int accessibility_custom_action_9 = 0x7f09002f;

      public static int action_container = 0x7f09003a;

      public static int action_divider = 0x7f09003c;

      public static int action_image = 0x7f09003d;

      public static int action_text = 0x7f090043;

      public static int actions = 0x7f090044;

      public static int async = 0x7f09005e;

      public static int blocking = 0x7f09006a;

      public static int chronometer = 0x7f090093;

      public static int dialog_button = 0x7f0900bb;

      public static int forever = 0x7f090101;

      public static int fragment_container_view_tag = 0x7f090103;

      public static int icon = 0x7f090115;

      public static int icon_group = 0x7f090117;

      public static int info = 0x7f09012e;

      public static int italic = 0x7f090136;

      public static int line1 = 0x7f090142;

      public static int line3 = 0x7f090143;

      public static int normal = 0x7f090198;

      public static int notification_background = 0x7f09019a;

      public static int notification_main_column = 0x7f09019b;

      public static int notification_main_column_container = 0x7f09019c;

      public static int right_icon = 0x7f0901d4;

      public static int right_side = 0x7f0901d6;

      public static int special_effects_controller_view_tag = 0x7f090204;

      public static int tag_accessibility_actions = 0x7f090224;

      public static int tag_accessibility_clickable_spans = 0x7f090225;

      public static int tag_accessibility_heading = 0x7f090226;

      public static int tag_accessibility_pane_title = 0x7f090227;

      public static int tag_screen_reader_focusable = 0x7f09022b;

      public static int tag_transition_group = 0x7f09022d;

      public static int tag_unhandled_key_event_manager = 0x7f09022e;

      public static int tag_unhandled_key_listeners = 0x7f09022f;

      public static int text = 0x7f090232;

      public static int text2 = 0x7f090233;

      public static int time = 0x7f09024b;

      public static int title = 0x7f09024e;

      public static int view_tree_lifecycle_owner = 0x7f090270;

      public static int view_tree_saved_state_registry_owner = 0x7f090272;

      public static int view_tree_view_model_store_owner = 0x7f090273;

      public static int visible_removing_fragment_view_tag = 0x7f090275;

      private id() {
      }
   }

   public static final class integer {

      public static int status_bar_notification_info_maxnum = 0x7f0a0054;

      private integer() {
      }
   }

   public static final class layout {

      public static int custom_dialog = 0x7f0c0025;

      public static int notification_action = 0x7f0c0082;

      public static int notification_action_tombstone = 0x7f0c0083;

      public static int notification_template_custom_big = 0x7f0c0084;

      public static int notification_template_icon_group = 0x7f0c0085;

      public static int notification_template_part_chronometer = 0x7f0c0086;

      public static int notification_template_part_time = 0x7f0c0087;

      private layout() {
      }
   }

   public static final class string {

      public static int status_bar_notification_info_overflow = 0x7f12010e;

      private string() {
      }
   }

   public static final class style {

      public static int TextAppearance_Compat_Notification = 0x7f1301fc;

      public static int TextAppearance_Compat_Notification_Info = 0x7f1301fd;

      public static int TextAppearance_Compat_Notification_Line2 = 0x7f1301fe;

      public static int TextAppearance_Compat_Notification_Time = 0x7f1301ff;

      public static int TextAppearance_Compat_Notification_Title = 0x7f130200;

      public static int Widget_Compat_NotificationActionContainer = 0x7f130367;

      public static int Widget_Compat_NotificationActionText = 0x7f130368;

      private style() {
      }
   }

   public static final class styleable {

      public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f030037, 0x7f030292 };

      public static int ColorStateListItem_alpha = 3;

      public static int ColorStateListItem_android_alpha = 1;

      public static int ColorStateListItem_android_color = 0;

      public static int ColorStateListItem_android_lStar = 2;

      public static int ColorStateListItem_lStar = 4;

      public static int[] FontFamily = { 0x7f030224, 0x7f030225, 0x7f030226, 0x7f030227, 0x7f030228, 0x7f030229,
            0x7f03022a };

      public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f030222,
            0x7f03022b, 0x7f03022c, 0x7f03022d, 0x7f030521 };

      public static int FontFamilyFont_android_font = 0;

      public static int FontFamilyFont_android_fontStyle = 2;

      public static int FontFamilyFont_android_fontVariationSettings = 4;

      public static int FontFamilyFont_android_fontWeight = 1;

      public static int FontFamilyFont_android_ttcIndex = 3;

      public static int FontFamilyFont_font = 5;

      public static int FontFamilyFont_fontStyle = 6;

      public static int FontFamilyFont_fontVariationSettings = 7;

      public static int FontFamilyFont_fontWeight = 8;

      public static int FontFamilyFont_ttcIndex = 9;

      public static int FontFamily_fontProviderAuthority = 0;

      public static int FontFamily_fontProviderCerts = 1;

      public static int FontFamily_fontProviderFetchStrategy = 2;

      public static int FontFamily_fontProviderFetchTimeout = 3;

      public static int FontFamily_fontProviderPackage = 4;

      public static int FontFamily_fontProviderQuery = 5;

      public static int FontFamily_fontProviderSystemFontFamily = 6;

      public static int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };

      public static int Fragment_android_id = 1;

      public static int Fragment_android_name = 0;

      public static int Fragment_android_tag = 2;

      public static int[] FragmentContainerView = { 0x01010003, 0x010100d1 };

      public static int FragmentContainerView_android_name = 0;

      public static int FragmentContainerView_android_tag = 1;

      public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
            0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

      public static int GradientColor_android_centerColor = 7;

      public static int GradientColor_android_centerX = 3;

      public static int GradientColor_android_centerY = 4;

      public static int GradientColor_android_endColor = 1;

      public static int GradientColor_android_endX = 10;

      public static int GradientColor_android_endY = 11;

      public static int GradientColor_android_gradientRadius = 5;

      public static int GradientColor_android_startColor = 0;

      public static int GradientColor_android_startX = 8;

      public static int GradientColor_android_startY = 9;

      public static int GradientColor_android_tileMode = 6;

      public static int GradientColor_android_type = 2;

      public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };

      public static int GradientColorItem_android_color = 0;

      public static int GradientColorItem_android_offset = 1;

      private styleable() {
      }
   }
}
