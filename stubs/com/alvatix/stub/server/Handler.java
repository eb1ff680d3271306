// Stand-in for the shop's servers (the *.example hosts): a request that changes what the shop keeps
// for the user (cart, addresses, favourites, orders, profile, posts, ...). ShopServer asks the handler
// registered for the request's host and path (see Handlers) before it looks for a data file.
package com.alvatix.stub.server;

import com.google.gson.JsonElement;

import java.io.IOException;

@FunctionalInterface
public interface Handler {

    /**
     * Applies the request to the run's data and answers it: the JSON body of the answer (usually
     * {@link ShopData#ok(JsonElement)} or {@link ShopData#fail(String)}), or null to answer from the data
     * files as for any other request.
     */
    JsonElement handle(RecordedRequest request, ShopData data) throws IOException;
}
