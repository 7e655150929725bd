package cn.com.lannebex.iotsdk.request;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步执行网络请求的线程池
 *
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
final class RequestExecutor {

    /**
     * There are 8 core threads. Further tasks wait in an unbounded queue, so extra threads
     * are not started and no task is dropped.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(8, 10, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(),
            new ThreadPoolExecutor.DiscardPolicy());

    public static void execute(Runnable command) {
        executor.submit(command);
    }

}
