/*
 * Holds named int constants for layout names, read directly as LayoutIds.NAME, with no methods or
 * shared state. Every value lies between 2131492864 and 2131492997. The lowest is 262144 above the
 * smallest DrawableIds value, and all of them are above the largest DrawableIds value, so none of
 * these numbers equals one in DrawableIds.
 */
package app.resources;

public final class LayoutIds {
    /**
     * First of 28 consecutive values, 2131492864 to 2131492891, a run that ends at abc_tooltip.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_cascading_menu_item_layout = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    public static final int abc_tooltip = 2131492891;
    /**
     * After 2131492891 the values skip to 2131492908. From here on they come singly or in short
     * runs of two or three, so a name's value cannot be worked out from its position in the list.
     */
    public static final int custom_dialog = 2131492908;
    public static final int notification_action = 2131492957;
    public static final int notification_action_tombstone = 2131492958;
    public static final int notification_template_custom_big = 2131492965;
    public static final int notification_template_icon_group = 2131492966;
    public static final int notification_template_part_chronometer = 2131492970;
    public static final int notification_template_part_time = 2131492971;
    public static final int select_dialog_item_material = 2131492990;
    public static final int select_dialog_multichoice_material = 2131492991;
    public static final int select_dialog_singlechoice_material = 2131492992;
    /**
     * Largest value in the class, 2131492997. Like every field here it is a literal constant, so
     * readers hold a copied value and must be recompiled if it changes.
     */
    public static final int support_simple_spinner_dropdown_item = 2131492997;
}
