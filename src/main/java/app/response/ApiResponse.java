/*
 * Turns a raw HTTP result into an ApiResponse by reading the code, msg and data members of a JSON
 * envelope. Each result is passed to an optional global hook before it is returned. A successful
 * parse clears the incoming error, while a JSON failure replaces it. So message ends up holding
 * either the server's text or an exception message.
 */
package app.response;

import androidx.core.util.Consumer;

import app.util.AppUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class ApiResponse<Data> {

    /**
     * Hook that receives every parsed response, on whatever thread called parse.
     */
    public static Consumer<ApiResponse> globalCallback;
    public int code;
    public String message;
    public Data data;

    public static <Res extends ApiResponse> Res parse(String response, Exception error, Class<Res> type, Type dataType) {
        ApiResponse ret;
        try {
            ret = ApiResponse.class.getConstructor().newInstance();
        } catch (Throwable jsonError) {
            throw new Error(jsonError);
        }
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                ret.code = json.optInt("code");
                ret.message = json.optString("msg");
                if (dataType != null) {
                    String dataJson = json.optString("data");
                    // data is read with optString, so an object value arrives as its JSON text and
                    // is then decoded by Gson into dataType.
                    ret.data = AppUtils.gson.fromJson(dataJson, TypeToken.get(dataType));
                }
                // A body that parsed wins over a transport error, so its server message is kept.
                error = null;
            } catch (Exception jsonError) {
                jsonError.printStackTrace();
                error = jsonError;
            }
        }
        if (error != null) {
            ret.message = error.getMessage();
        }
        if (globalCallback != null) {
            globalCallback.accept(ret);
        }
        return (Res) ret;
    }

    /**
     * Success means the envelope code was exactly 200; a missing code reads as 0 and fails.
     */
    public boolean isSuccess() {
        return code == 200;
    }

}
