package cn.com.lannebex.iotsdk.request;

/**
 * SDK网络请求抽象类
 *
 */
public class ABAbstractRequest {
    /** 请求结果回掉接口 **/
    public interface RequestResultLisener<T> {
        /** 请求结果数据 **/
        void requestResult(ABAbstractRequest request, ABAbstractResponse<T> response);
    }

    /** 请求key **/
    public String mReqKey = "";
    /** 消息队列中的what值 **/
    public int mMsgWhat = 0;

    /** 结果回调接口 **/
    protected RequestResultLisener mListener;

    /** 异步关闭请求接口 **/
    public void closeRequest() {

    }
}
