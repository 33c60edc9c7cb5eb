package unnamed;

/*
 * Stand-in for the index bean base class of IndexBar (com.mcxtzhang.indexlib), which no registry serves:
 * the letter an entity is indexed under, and the title IndexDecoration groups it under.
 */
public abstract class BaseEntity {

    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /**
     * The title of the entity's group in IndexDecoration: its index letter.
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    /**
     * Whether the entity's group gets a title bar.
     */
    public boolean isShowSuspension() {
        return true;
    }
}
