package app.ui.widgets;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/** Stand-in for a protobuf-lite OrBuilder interface of the first commit's library protos: Read access to an ItemList's items, shared by the message and its builder. */
public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    List<Selector> getItemsList();
}
