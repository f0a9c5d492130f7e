// Stand-in for the Facebook SDK (service can't run here): the response handed to a Graph request's callback.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
