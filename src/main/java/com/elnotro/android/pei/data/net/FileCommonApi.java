/*
 * upload wraps the file in a ProgressFile and posts it with the auth token through the Retrofit
 * interface. It then unwraps the server envelope with ServerResultUnwrapper and emits the fileName
 * entry of the result map. ProgressFile reports progress while Retrofit has it write the request
 * body.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;
import com.elnotro.android.pei.model.ServerResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rx.Observable;
import rx.functions.Action1;

/**
 * Uploads files (avatars, goods photos) to the shop server, which keeps them under the name it
 * answers with.
 */
@Singleton
public class FileCommonApi {

    private final FileInterface api;

    @Inject
    public FileCommonApi() {
        api = ApiClient.getInstance().create(FileInterface.class);
    }

    /**
     * Sends the file when subscribed, blocking, and emits the stored file name; onProgress gets the
     * percentage sent as the bytes go out.
     */
    public Observable<String> upload(String authToken, File file, Action1<Integer> onProgress) {
        // defer holds back the blocking request until subscription and runs it again for each
        // subscriber; the file name goes as a query parameter and the content as the body.
        return Observable.defer(() -> Observable.just(api.upload(authToken, file.getName(), new ProgressFile(file, onProgress))))
                .flatMap(new ServerResultUnwrapper<Map<String, String>>())
                .map(result -> result.get("fileName"));
    }

    /**
     * The file as a request body that reports each chunk it writes.
     */
    static class ProgressFile extends TypedFile {
        private final Action1<Integer> onProgress;

        ProgressFile(File file, Action1<Integer> onProgress) {
            super("application/octet-stream", file);
            this.onProgress = onProgress;
        }

        @Override
        public void writeTo(OutputStream out) throws IOException {
            byte[] buffer = new byte[8192];
            long sent = 0;
            try (InputStream in = new FileInputStream(file())) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    // The percentage is the bytes sent times 100 over the file length, so 4096 of
                    // 8192 bytes gives 50 and the last chunk gives 100. Math.max guards the
                    // division for an empty file, but then no chunk is read and no progress is
                    // reported.
                    onProgress.call((int) (sent * 100 / Math.max(1, length())));
                }
            }
        }
    }

    interface FileInterface {
        @POST("/app/user/upload.htm")
        ServerResult<Map<String, String>> upload(@Header("X-Auth-Token") String authToken,
                                                 @Query("fileName") String fileName, @Body TypedFile file);
    }
}
