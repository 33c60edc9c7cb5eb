/*
 * Keeps one JSON document as a compile-time string: a response with code 200, msg "Success" and a
 * data object holding four link arrays, hlink, blink, tlink and slink.
 */
package com.norvotec.wuyou91.base;

/**
 * The class has no methods, so whatever reads sampleJson does the parsing. Because the value is a
 * static final concatenation of literals, it is a compile-time constant.
 */
public class SampleLinkData {

    /**
     * Every entry has the same nine keys: id, lname, ldesc, licon, pid, ltype, href, state and
     * package_name. hlink has 5 entries, blink 2, tlink 1 and slink none, and ltype follows the
     * array: 1, 2 and 3 respectively. The ids run 1 to 8 without repeats, while pid repeats across
     * arrays. For example, pid 5 appears in all three non-empty arrays with the same href, and pid
     * 12 appears twice with state 1 where the others have 9. The \\/ sequences in the Java source
     * become \/ in the string, which JSON parsers read as a plain slash.
     */
    public static final String sampleJson = "{" +
            "\"code\":200," +
            "\"msg\":\"Success\"," +
            "\"data\":{" +
            "\"hlink\":[" +
            "{" +
            "\"id\":1," +
            "\"lname\":\"有料\"," +
            "\"ldesc\":\"有料\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5ddfa8f9ef88c.png\"," +
            "\"pid\":5," +
            "\"ltype\":1," +
            "\"href\":\"https:\\/\\/m.partner-one.example\\/express?from=sem32&utm_source=appsrc&utm_medium=cpa&utm_campaign=cs1\"," +
            "\"state\":9," +
            "\"package_name\":\"合作平台一\"" +
            "}," +
            "{" +
            "\"id\":2," +
            "\"lname\":\"去提额\"," +
            "\"ldesc\":\"去提额\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5ddfa90bd88b6.png\"," +
            "\"pid\":10," +
            "\"ltype\":1," +
            "\"href\":\"https:\\/\\/loan.partner-two.example\\/jie-h5\\/html\\/activity\\/flow-register-b.html?vendor=92app&fromSource=91app2\"," +
            "\"state\":9," +
            "\"package_name\":\"合作平台二-2\"" +
            "}," +
            "{" +
            "\"id\":3," +
            "\"lname\":\"芝麻分\"," +
            "\"ldesc\":\"芝麻分\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5dd2b836495ec.png\"," +
            "\"pid\":12," +
            "\"ltype\":1," +
            "\"href\":\"http:\\/\\/api.mainsite.example\\/docking\\/partner3.html\"," +
            "\"state\":1," +
            "\"package_name\":\"合作平台三-撞库\"" +
            "}," +
            "{" +
            "\"id\":4," +
            "\"lname\":\"下款快\"," +
            "\"ldesc\":\"下款快\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5dd12b148f4d9.png\"," +
            "\"pid\":11," +
            "\"ltype\":1," +
            "\"href\":\"https:\\/\\/market.partner-four.example\\/act\\/offer-card\\/index.html#\\/?token=YOUR_TOKEN&source=91app-1&appType=app\"," +
            "\"state\":9," +
            "\"package_name\":\"合作平台四\"" +
            "}," +
            "{" +
            "\"id\":5," +
            "\"lname\":\"应急贷\"," +
            "\"ldesc\":\"应急贷\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5dd12b1e4c04c.png\"," +
            "\"pid\":4," +
            "\"ltype\":1," +
            "\"href\":\"https:\\/\\/loan.partner-two.example\\/jie-h5\\/html\\/activity\\/flow-register-b.html?vendor=91app&fromSource=91app1\"," +
            "\"state\":9," +
            "\"package_name\":\"合作平台二\"" +
            "}" +
            "]," +
            "\"blink\":[" +
            "{" +
            "\"id\":6," +
            "\"lname\":\"放款快\"," +
            "\"ldesc\":\"高通过率\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5ddfcbdc6dba0.png\"," +
            "\"pid\":12," +
            "\"ltype\":2," +
            "\"href\":\"http:\\/\\/api.mainsite.example\\/docking\\/partner3.html\"," +
            "\"state\":1," +
            "\"package_name\":\"合作平台三-撞库\"" +
            "}," +
            "{" +
            "\"id\":7," +
            "\"lname\":\"信用分\"," +
            "\"ldesc\":\"芝麻分速借\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5ddfcc0868360.png\"," +
            "\"pid\":5," +
            "\"ltype\":2," +
            "\"href\":\"https:\\/\\/m.partner-one.example\\/express?from=sem32&utm_source=appsrc&utm_medium=cpa&utm_campaign=cs1\"," +
            "\"state\":9," +
            "\"package_name\":\"合作平台一\"" +
            "}" +
            "]," +
            "\"tlink\":[" +
            "{" +
            "\"id\":8," +
            "\"lname\":\"立即消费借款\"," +
            "\"ldesc\":\"消费借款好助手\"," +
            "\"licon\":\"http:\\/\\/img.linkhost.example\\/5ddfcd2da6729.png\"," +
            "\"pid\":5," +
            "\"ltype\":3," +
            "\"href\":\"https:\\/\\/m.partner-one.example\\/express?from=sem32&utm_source=appsrc&utm_medium=cpa&utm_campaign=cs1\"," +
            "\"state\":9," +
            "\"package_name\":\"合作平台一\"" +
            "}" +
            "]," +
            "\"slink\":[]" +
            "}" +
            "}";
}
