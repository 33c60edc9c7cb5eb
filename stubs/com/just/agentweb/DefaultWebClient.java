// Stand-in for AgentWeb (com.just.agentweb): only how links to other apps are opened, an option that
// AgentWeb accepts and ignores.
package com.just.agentweb;

public final class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
