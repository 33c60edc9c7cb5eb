/*
 * Holds one loan product record as private fields, each with a plain getter and setter. Nothing is
 * computed, validated or defaulted, so every value is null until it is set. Almost every value,
 * amounts, rates and order included, is kept as text, and total_loan is kept as an untyped Object.
 */
package com.norvotec.wuyou91.bean;

public class Product {
    /* 产品标题 */
    private String title;
    /* 产品地址 */
    private String href;
    /**
     * Raw text as received; no format is checked, so an empty or null value stays as it is.
     */
    private String credit_type;
    private String date_range;
    private String period;
    private String loan_limit;
    private String proceeding_time;
    /*  产品的状态 */
    private String product_status;
    /*  产品状态图标 */
    private String status_icon_src;
    /**
     * Rate and chance are strings, so arithmetic or comparison needs explicit parsing, which
     * throws NumberFormatException on non-numeric text.
     */
    private String loan_chance;
    private String loan_rate;
    private String materials;
    /*  贷款金额 */
    private String cash_amount;
    /**
     * Kept as text, so adding two fees with + concatenates them: "10" + "5" gives "105". Parse the
     * values first.
     */
    private String total_fee;
    private String users;
    /**
     * The id is a String, so compare ids with equals, not ==.
     */
    private String id;
    /*  最大借款金额 */
    private String max_loan;
    /*  产品排序 */
    private String products_order;
    /*  产品详情 */
    private String description;
    private String icon;
    /**
     * Declared as Object, so the stored type is unknown here. Check it with instanceof before
     * casting, because a wrong cast throws ClassCastException.
     */
    private Object total_loan;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getCredit_type() {
        return credit_type;
    }

    public void setCredit_type(String credit_type) {
        this.credit_type = credit_type;
    }

    public String getDate_range() {
        return date_range;
    }

    public void setDate_range(String date_range) {
        this.date_range = date_range;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getLoan_limit() {
        return loan_limit;
    }

    public void setLoan_limit(String loan_limit) {
        this.loan_limit = loan_limit;
    }

    public String getProceeding_time() {
        return proceeding_time;
    }

    public void setProceeding_time(String proceeding_time) {
        this.proceeding_time = proceeding_time;
    }

    public String getProduct_status() {
        return product_status;
    }

    public void setProduct_status(String product_status) {
        this.product_status = product_status;
    }

    public String getStatus_icon_src() {
        return status_icon_src;
    }

    public void setStatus_icon_src(String status_icon_src) {
        this.status_icon_src = status_icon_src;
    }

    public String getLoan_chance() {
        return loan_chance;
    }

    public void setLoan_chance(String loan_chance) {
        this.loan_chance = loan_chance;
    }

    public String getLoan_rate() {
        return loan_rate;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMax_loan() {
        return max_loan;
    }

    public void setMax_loan(String max_loan) {
        this.max_loan = max_loan;
    }

    /**
     * Returns the order as text, so sorting on it directly is lexicographic: "10" sorts before
     * "9". Parse it to an int to get numeric order.
     */
    public String getProducts_order() {
        return products_order;
    }

    public void setProducts_order(String products_order) {
        this.products_order = products_order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * May return an object of any type, or null if it was never set.
     */
    public Object getTotal_loan() {
        return total_loan;
    }

    public void setTotal_loan(Object total_loan) {
        this.total_loan = total_loan;
    }
}
