/*
 * Read-only accessors for a list of Keyset.Key entries and a separate count value.
 */
package messages;

import java.util.List;

public interface EntryListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  List<Keyset.Key> 
      getEntriesList();

  int getEntriesCount();

  Keyset.Key getEntries(int index);

  int getCount();
}
