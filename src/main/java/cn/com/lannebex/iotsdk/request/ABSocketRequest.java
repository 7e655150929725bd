/*
 * Sends one LAN command to a device through native socket code and hands the reply to a listener.
 * The constructor fills a shared packet with command bytes, device identity and destination.
 * sendCmdData attaches an optional payload and repeats the native send-and-wait until a reply
 * arrives, retries run out, or the listener is cleared. The work runs on the shared pool when
 * async, or on a temporary thread the caller joins. closeRequest clears the listener to stop
 * retries and closes any native socket set through setSocketFd.
 */
package cn.com.lannebex.iotsdk.request;

/**
 * socket的的交互
 *
 */
public class ABSocketRequest extends ABAbstractRequest {

    static {
        // Class initialization fails if this native library cannot be loaded.
        System.loadLibrary("ABIoTSDK");
    }

    /** 回消息接收的超时时间，单位为秒 **/
    private volatile int mTimeoutSecs = 5;
    /** true表示广播，否则为单播 **/
    private boolean mIsMultcast = false;

    /**
     * Stays -1 until setSocketFd stores a non-negative descriptor, and closeRequest closes it only
     * then.
     */
    private int mSocketFd = -1;
    private Thread mTmpSyncThread = null;

    /**
     * 发送局域网命令的封装数据结构
     */
    protected volatile ABSocketPacket mPacket;

    /**
     * @param requestKey 请求的标示
     * @param msgWhat 回调的消息标志what的值
     * @param cmd0 局域网命令第一条数据,
     * @param cmd1 局域网命令第二条数据
     * @param mac 设备mac
     * @param deviceType 设备类型的和
     * @param productorId 渠道编号
     * @param destIp 设备ip: 广播时是 浮点ip；单播是连接具体ip
     * @param destPort ：单播时，设备port
     * @param timeoutSecs 超时时间
     * @param isMulticast true表示广播，否则为单播
     */
    public ABSocketRequest(String requestKey, int msgWhat, byte cmd0, byte cmd1, byte[] mac, int deviceType, int productorId, String destIp, int destPort,

    int timeoutSecs, boolean isMulticast) {
        this.mReqKey = requestKey;
        this.mMsgWhat = msgWhat;
        this.mTimeoutSecs = timeoutSecs;
        this.mIsMultcast = isMulticast;

        // 发送的数据结构体
        mPacket = new ABSocketPacket();
        mPacket.cmd0 = cmd0;
        mPacket.cmd1 = cmd1;
        mPacket.mac = mac;
        mPacket.deviceType = deviceType;
        mPacket.destIp = destIp;
        mPacket.destPort = destPort;
        mPacket.productorId = productorId;
    }

    /**
     * 发送局域网命令，该发送方法可以进行异步请求，也可进行同步请求。
     * 
     * @param data 添加自定义的数据，
     * @param listener 请求的回调监听
     * @param retryTimes 请求失败后的重试次数
     * @param async true为异步请求，false为同步等待
     */
    public void sendCmdData(byte[] data, final RequestResultLisener<ABSocketPacket> listener, final int retryTimes, boolean async) {
        // mPacket and mListener are per object, so a second call made while the first is still
        // retrying changes the payload and listener the first one uses.
        this.mPacket.data = data;
        this.mListener = listener;

        if (data == null) {
            mPacket.dataLen = 0;
        } else {
            mPacket.dataLen = data.length;
        }

        if (async) {
            // 通过多次请求广播，来确定与某个子设备的通信UDP是否时通的
            RequestExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    // 请求总共的次数
                    ABSocketPacket retPack = null;
                    // Negative counts become 0, so there are retryTimes+1 attempts; 3 gives up to
                    // four sends, each waiting up to mTimeoutSecs in native code. The loop stops
                    // at the first non-null reply or once closeRequest clears mListener.
                    for (int i = (retryTimes < 0 ? 0 : retryTimes); i >= 0 && mListener != null; i--) {
                        // Packet fields are read again on each attempt, so changes made to mPacket
                        // in the meantime apply to the next send.
                        retPack = sendSocketCommand(mPacket.mac, mPacket.deviceType, mPacket.productorId, mPacket.cmd0, mPacket.cmd1, mPacket.data,
                                mPacket.dataLen, mPacket.destIp, mPacket.destPort + "", 0, true, mTimeoutSecs);
                        if (retPack == null)
                            continue;
                        else
                            break;
                    }
                    // If every attempt fails, the listener gets a null response. retCode is 0
                    // either way, so the caller must test the response itself.
                    if (mListener != null)
                        mListener.requestResult(ABSocketRequest.this, new ABAbstractResponse<ABSocketPacket>(retPack, 0));
                }
            });

        } else {
            // 通过多次请求广播，来确定与某个子设备的通信UDP是否时通的
            mTmpSyncThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 请求总共的次数
                    ABSocketPacket retPack = null;
                    for (int i = (retryTimes < 0 ? 0 : retryTimes); i >= 0 && mListener != null; i--) {
                        // This is the same loop as the async path, but it tells the native side
                        // the call is synchronous.
                        retPack = sendSocketCommand(mPacket.mac, mPacket.deviceType, mPacket.productorId, mPacket.cmd0, mPacket.cmd1, mPacket.data,
                                mPacket.dataLen, mPacket.destIp, mPacket.destPort + "", 0, false, mTimeoutSecs);
                        if (retPack == null)
                            continue;
                        else
                            break;
                    }
                    if (mListener != null)
                        mListener.requestResult(ABSocketRequest.this, new ABAbstractResponse<ABSocketPacket>(retPack, 0));
                }
            });
            mTmpSyncThread.start();
            try {
                // Blocks the caller until the worker finishes. If the caller is interrupted, the
                // wait ends early and its interrupt flag is restored.
                mTmpSyncThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * cn.com.lannebex.iotsdk.request.ABAbstractRequest#closeRequest()
     */
    @Override
    public void closeRequest() {
        super.closeRequest();
        // Clearing the listener stops the retry loops before their next attempt and drops any
        // pending result.
        mListener = null;

        if (mSocketFd >= 0) {
            // 为防止阻塞主线程，这里采用异步方式调用
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This runs on its own thread so the caller is not held up while the native
                    // socket closes.
                    closeSocket(mSocketFd);
                }
            }).start();
        }
        if (mTmpSyncThread != null)
            mTmpSyncThread.interrupt();
        mTmpSyncThread = null;
    }

    /**
     * 设置socket的nativefd,在关闭的时候可以自动关闭
     * 
     * @param fd 非负值则有效，否则为无效值
     */
    protected void setSocketFd(int fd) {
        // A non-negative value lets closeRequest close this socket, and a negative value turns
        // that off.
        this.mSocketFd = fd;
    }

    // 发送局域网命令并等待回复
    private native ABSocketPacket sendSocketCommand(byte[] mac, int deviceType, int productorId, byte cmd0, byte cmd1, byte[] data, int len, String destIp,
            String destPort, int socketProtocol, boolean async, int timeoutSecs);

    // 关闭native的SOCKET
    private static native void closeSocket(int sockfd);
}
