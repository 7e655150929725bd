/*
 * Builds an AP provisioning request. The constructor sets up a unicast socket request aimed at the
 * device's own hotspot address. startApConfig packs the router and server credentials into a
 * tagged byte payload and sends it asynchronously. When the device replies with the request cmd1
 * plus one, an acknowledgement is sent once, and then the caller's listener gets the reply. The
 * request stays open afterwards until closeRequest is called.
 */
package cn.com.lannebex.iotsdk.request;

/**
 * 局域网通信 ap配网，通过设备的ap热点加入wifi配网
 *
 */
public class ABApConfig extends ABSocketRequest {

    /**
     * @param requestKey 请求的标示
     * @param msgWhat 回调的消息标志what的值
     * @param cmd0 局域网命令第一条数据,
     * @param cmd1 局域网命令第二条数据
     * @param apMac 配网时必需设备mac
     * @param deviceTypeSum 设备类型的和
     * @param productorId 渠道编号
     * @param apIp 配网时必需设备ip
     * @param apPort 配网时必需设备port
     * @param timeoutSecs 超时时间
     */
    public ABApConfig(String requestKey, int msgWhat, byte cmd0, byte cmd1, byte[] apMac, int deviceTypeSum, int productorId, String apIp, int apPort,
            int timeoutSecs) {
        super(requestKey, msgWhat, cmd0, cmd1, apMac, deviceTypeSum, productorId, apIp, apPort, timeoutSecs, false);
    }

    /**
     * ap配网开始，配网成功不会自动退出，需要手动调用closeRequest()方法
     *
     * @param serviceIp 配网用户的server的服务器地址
     * @param loginName ap配网用户的server的服务器的登录帐号
     * @param loginPwd ap配网用户的server的服务器的登录密码
     * @param ssid 路由器名称
     * @param pwd 路由器密码
     * @param authType 路由器加密方式（当前未写入数据，固定发送0）
     * @param listener 当前配网请求的结果回调接口
     */
    public void startApConfig(String serviceIp, String loginName, String loginPwd, String ssid, String pwd, byte authType,
            final RequestResultLisener<ABSocketPacket> listener) {
        super.mListener = listener;

        // 配置ap配网的数据结构体
        byte[] deviceTypeByte = null;
        byte[] ssidByte = null;
        byte[] pwdByte = null;
        byte[] loginNameByte = null;
        byte[] loginPwdByte = null;
        byte[] serviceIpByte = null;
        try {
            deviceTypeByte = (mPacket.deviceType + "").getBytes("utf-8");
            ssidByte = ssid.getBytes("utf-8");
            pwdByte = pwd.getBytes("utf-8");
            loginNameByte = loginName.getBytes("utf-8");
            loginPwdByte = loginPwd.getBytes("utf-8");
            serviceIpByte = serviceIp.getBytes("utf-8");
        } catch (Exception e) {
            // A null argument or an encoding failure ends here, so nothing is sent and the
            // listener is never called.
            return;
        }

        // 每个字符串条目为：编号 + 长度 + 类型 + 内容 + 结束符
        byte[] data = new byte[ssidByte.length + 26 + pwdByte.length + loginNameByte.length + loginPwdByte.length + serviceIpByte.length + 2
                + Math.max(deviceTypeByte.length, 5)];
        // Used bytes are 27 plus all string lengths, and the array has spare zero bytes; e.g.
        // empty strings and a 4-digit device type use 31 of 33 bytes. Unwritten bytes stay 0 and
        // act as string terminators.
        int offset = 0;

        // SSID
        data[offset] = 0x00;
        // The length counts the content plus the terminator. For example, "home" gives 0x00, 5,
        // 0x0c, 'h','o','m','e', then 0 at index 7, and the next entry starts at 8. The single
        // length byte limits each string to 254 encoded bytes.
        data[offset + 1] = (byte) (ssidByte.length + 1);
        data[offset + 2] = ABConstants.Type.string;
        System.arraycopy(ssidByte, 0, data, offset + 3, ssidByte.length);
        // PWD
        offset = offset + ssidByte.length + 4;
        data[offset + 0] = 0x01;
        data[offset + 1] = (byte) (pwdByte.length + 1);
        data[offset + 2] = ABConstants.Type.string;
        System.arraycopy(pwdByte, 0, data, offset + 3, pwdByte.length);
        // AuthType
        offset = offset + pwdByte.length + 4;
        data[offset + 0] = 0x02;
        // The auth entry is fixed: id 2, length 1, type 1 (uint8) and value 0. These four bytes
        // have no terminator.
        data[offset + 1] = 1;
        data[offset + 2] = 1;
        data[offset + 3] = 0;
        // loginName
        offset = offset + 4;
        data[offset + 0] = 0x03;
        data[offset + 1] = (byte) (loginNameByte.length + 1);
        data[offset + 2] = ABConstants.Type.string;
        System.arraycopy(loginNameByte, 0, data, offset + 3, loginNameByte.length);
        // loginPwd
        offset = offset + loginNameByte.length + 4;
        data[offset + 0] = 0x04;
        data[offset + 1] = (byte) (loginPwdByte.length + 1);
        data[offset + 2] = ABConstants.Type.string;
        System.arraycopy(loginPwdByte, 0, data, offset + 3, loginPwdByte.length);
        // serviceIp
        offset = offset + loginPwdByte.length + 4;
        data[offset + 0] = 0x05;
        data[offset + 1] = (byte) (serviceIpByte.length + 1);
        data[offset + 2] = ABConstants.Type.string;
        System.arraycopy(serviceIpByte, 0, data, offset + 3, serviceIpByte.length);
        // deviceType
        offset = offset + serviceIpByte.length + 4;
        data[offset] = 0x06;
        data[offset + 1] = (byte) (deviceTypeByte.length + 1);
        data[offset + 2] = ABConstants.Type.string;
        System.arraycopy(deviceTypeByte, 0, data, offset + 3, deviceTypeByte.length);

        // A retry count of 3 allows up to four sends on the shared pool, so this method returns at
        // once.
        super.sendCmdData(data, new RequestResultLisener<ABSocketPacket>() {
            @Override
            public void requestResult(ABAbstractRequest request, ABAbstractResponse<ABSocketPacket> response) {
                // 配网结果返回，发送确认包
                if ((response.response != null) && (response.response.cmd1 == ((byte) (mPacket.cmd1 + 1)))) {
                    // mPacket is shared with the request, so these writes turn it into the
                    // acknowledgement command. The cmd1+1 check above read cmd1 before it changed.
                    mPacket.cmd0 = 0;
                    mPacket.cmd1 = 9;
                    mPacket.data = null;
                    // This sends once with no retries. It also replaces mListener with an empty
                    // listener, so the acknowledgement's own reply is dropped.
                    sendCmdData(null, new RequestResultLisener<ABSocketPacket>() {
                        public void requestResult(ABAbstractRequest ack, ABAbstractResponse<ABSocketPacket> none) {
                        }
                    }, 0, true);
                }
                // This includes a null response after every attempt times out.
                if (listener != null)
                    listener.requestResult(request, response);
            }
        }, 3, true);
    }

}
