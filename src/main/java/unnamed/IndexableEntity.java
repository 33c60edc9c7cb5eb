/*
 * Abstract entity holding a settable index string, baseIndexPinyin, and asking subclasses for a
 * target string.
 */
package unnamed;

abstract public class IndexableEntity extends BaseEntity {

    private String baseIndexPinyin;

    /**
     * @return 任意标识该实体的信息
     */
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public IndexableEntity setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public boolean isNeedToPinyin() {
        return true;
    }
}
