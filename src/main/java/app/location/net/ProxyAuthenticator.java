/*
 * Answers a proxy challenge by resending the request with a Proxy-Authorization header carrying
 * Basic credentials built from the stored username and password.
 */
package app.location.net;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/*
 *
 * 定义代理网络验证 用户名、密码
 *
 */
public class ProxyAuthenticator implements Authenticator {
    public final String username;
    public final String password;

    public ProxyAuthenticator(HttpClientManager httpClientManager, String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Credentials.basic encodes "username:password" into the Basic header value.
        String credential = Credentials.basic(username, password);
        return response.request().newBuilder()
                .header("Proxy-Authorization", credential)
                .build();
    }


}
