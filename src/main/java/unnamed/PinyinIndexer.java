/*
 * Each method takes a list of entities and returns a PinyinIndexer, so calls can be chained.
 */
package unnamed;

import java.util.List;

public interface PinyinIndexer {

  PinyinIndexer addItems(List<? extends IndexableEntity> items);

  PinyinIndexer addItemsWithHeaders(List<? extends IndexableEntity> items, List<String> checkedCityList);

  PinyinIndexer sortItems(List<? extends IndexableEntity> items);

  PinyinIndexer addFooterItems(List<? extends IndexableEntity> item);

}
