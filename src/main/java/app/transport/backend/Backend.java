package app.transport.backend;

import y3.l_2;

/**
 * decorate returns the event to use in place of the given one, and send maps one request to one
 * response.
 */
public interface Backend {
    l_2 decorate(l_2 event);

    BackendResponseBase send(BackendRequestBase backendRequestBase);
}
