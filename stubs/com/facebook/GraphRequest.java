// Stand-in for the Facebook SDK (service can't run here): answers the "me" request for the local account the token belongs to.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread; without a token the object is null, as for a refused request. */
    public void executeAsync() {
        // Unlike the SDK, which sends the request to the Graph API and returns a
        // GraphRequestAsyncTask, this builds the answer at once from the token's user id and reads
        // only the fields parameter.
        final JSONObject me = accessToken == null ? null : me(accessToken.getUserId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The GraphResponse here is empty, unlike the SDK's, which carries the raw answer
                // and any error.
                callback.onCompleted(me, new GraphResponse());
            }
        });
    }

    // The requested fields (Graph's default: id,name) that the local account has.
    private JSONObject me(String id) {
        String fields = parameters.getString("fields", "id,name");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id":
                        me.put("id", id);
                        break;
                    case "name":
                        me.put("name", "User " + id);
                        break;
                    case "email":
                        me.put("email", id + "@local");
                        break;
                    case "picture":
                        JSONObject data = new JSONObject().put("height", 50).put("width", 50)
                                .put("is_silhouette", true)
                                .put("url", "https://graph.facebook.com/" + id + "/picture");
                        me.put("picture", new JSONObject().put("data", data));
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
