/*
 * Holds the fixed string tags that name pages and clickable areas. Each tag is a public static
 * final String with a lowercase value. The class keeps no state and has no methods, so code passes
 * or compares these values directly.
 */
package com.norvotec.wuyou91.base;

public class PageTags {
    /**
     * 常见问题
     */
    public static final String commonQuestion = "common_question";
    public static final String setting = "setting";
    /**
     * 首页-->所在地区
     */
    public static final String homeLocation = "home_location";
    /**
     * 首页-->个人中心
     */
    public static final String homeMine = "home_mine";
    /**
     * The home-page tags below are plain identifiers. Renaming a field changes nothing at run
     * time, but changing a value changes the text of every tag built from it.
     */
    public static final String homeTopLeft = "home_top_left";
    public static final String homeTopRight = "home_top_right";
    public static final String homeButtonMain = "home_button_main";
    public static final String homeBottomLeft = "home_bottom_left";
    public static final String homeBottomRight1 = "home_bottom_right1";
    public static final String homeBottomRight2 = "home_bottom_right2";
    public static final String bottomHome = "bottom_home";
    public static final String bottomLoanOnline = "bottom_loanonline";
    public static final String bottom1 = "bottom_1";
    public static final String bottom2 = "bottom_2";
    /**
     * This is only a leading fragment ending in an underscore, unlike the whole tags around it, so
     * a complete tag needs more text appended to it.
     */
    public static final String productPrefix = "product_";
    public static final String loanPrefix = "loan_";
    /**
     * 账户-->消息
     */
    public static final String accountMsg = "account_msg";
    public static final String accountMsgDetail = "account_msg_detail";
    /**
     * 账户-->申请
     */
    public static final String accountApply = "account_apply";
    /**
     * 账户-->还款
     */
    public static final String accountRepay = "account_repay";
    public static final String accountBanner = "account_banner";
    public static final String accountOperation = "account_operation";
    /**
     * 登录
     */
    public static final String loginPage = "login";
    /**
     * 注册
     */
    public static final String registerPage = "register";
    /**
     * 发送短信
     */
    public static final String sendMsg = "send_msg";
    /**
     * 激活
     */
    public static final String activePage = "active";
    /**
     * 设置-->登出
     */
    public static final String settingLogout = "setting_logout";
    /**
     * 意见反馈
     */
    public static final String feedBack = "feed_back";
}
