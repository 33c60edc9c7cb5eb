/*
 * Holds one public String constant, phone; the class has no other members.
 */
package unnamed;

public class UserPrefKeys {
    // 用户数据信息key
    public static final String phone = "wy_user_phone";
}
