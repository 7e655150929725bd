package com.syretro.net.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.util.Date;

public class HttpUtils
{
    /** 是否打jar包标识 **/
    private static final String JAR_IDENTIFICATION = "jar1.0";

    /** 日志标签 **/
    private static final String TAG = "syreTro";

    /** 正式地址 **/
    private static final String GETSERVICEURL = "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort";

    /** 预备地址 **/
    private static final String RESERVE_GETSERVICEURL = "http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort";

    private static HttpUtils httpUtils = null;

    private static AsyncHttpClient client = new AsyncHttpClient();

    private static final Date EXPIRES = new Date(2013, 10, 20);

    private final int packageLength;

    private Object object;

    private boolean isCanReq;

    static
    {
        client.setTimeout(20000);
    }

    private HttpUtils()
    {
        packageLength = 1000;
        object = new Object();
        isCanReq = true;
    }

    public static HttpUtils getInstance()
    {
        synchronized (HttpUtils.class)
        {
            if (httpUtils == null)
            {
                httpUtils = new HttpUtils();
            }
        }
        return httpUtils;
    }

    public void distributionInterface(Context context, String vc2VerifyCode, ShortConnectionResponseDAO responseDAO)
    {
        LogUtil.d("", "\ufffd\u04ff\u06b7\u05b7\ufffd");
        if (Utils.network_Identification(context) == 0)
        {
            responseDAO.onFail(new Exception("\ufffd\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd,\ufffd\ufffd\ufffd\u053a\ufffd\ufffd\ufffd\ufffd\ufffd"));
        }
        else
        {
            // 分配接口
            switch (responseDAO.interfaceType)
            {
            // 用户一年/月/天 各月电量/各日电量/各时电量
            case -2004318072:
                getUserPerYearAllElePerMonthDosage(vc2VerifyCode, responseDAO);
                break;
            case -1717986919:
                getUserOneMonthAllElePerDayDosage(vc2VerifyCode, responseDAO);
                break;
            case 4096:
                getUserOneDayAllElePerHourDosage(vc2VerifyCode, responseDAO);
                break;
            // 查询主界面某个电器的当天/当月/当年度电
            case 4097:
                getUserOneEleOneDayTotalDosage(vc2VerifyCode, responseDAO);
                break;
            case 4098:
                getUserOneEleOneMonthTotalDosage(vc2VerifyCode, responseDAO);
                break;
            case 4099:
                getUserOneEleOneYearTotalDosage(vc2VerifyCode, responseDAO);
                break;
            // 查询所有电器当天/当月/当年度电
            case 4100:
                getUserAllEleOneDayTotalDosage(vc2VerifyCode, responseDAO);
                break;
            case 4101:
                getUserAllEleOneMonthTotalDosage(vc2VerifyCode, responseDAO);
                break;
            case 4102:
                getUserAllEleOneYearTotalDosage(vc2VerifyCode, responseDAO);
                break;
            // 删除用户所有提醒信息
            case 4103:
                deleteUserAllRemindInfo(vc2VerifyCode, responseDAO);
                break;
            // 删除用户一条电量提醒
            case 4104:
                deleteUserOneDosageRemind(vc2VerifyCode, responseDAO);
                break;
            // 批量删除电量提醒
            case 4105:
                batchDeleteDosageRemind(vc2VerifyCode, responseDAO);
                break;
            // 查询用户未读提醒信息条数
            case 4112:
                getUserUnReadRemindNumber(vc2VerifyCode, responseDAO);
                break;
            // 分页查询用户提醒消息内容，并将查询的设置为已读
            case 4113:
                paginationGetUserRemindContentAndSettingReaded(vc2VerifyCode, responseDAO);
                break;
            // 设置提醒界面初始化的提醒类型
            case 4114:
                settingUserRemindSort(vc2VerifyCode, responseDAO);
                break;
            // 查询提醒界面初始化时提醒类型
            case 4115:
                queryUserRemindSort(vc2VerifyCode, responseDAO);
                break;
            // 查询可设置待机电量的电器
            case 4116:
                queryUserCanStandbyEle(vc2VerifyCode, responseDAO);
                break;
            // 查询已设置待机电量的电器
            case 4117:
                queryUserAlreadyStandbyEle(vc2VerifyCode, responseDAO);
                break;
            // 用户为电器设置待机电量
            case 4118:
                userStandbyEleSetting(vc2VerifyCode, responseDAO);
                break;
            // 查询电量使用控制
            case 4119:
                dosageGlobalQuery(vc2VerifyCode, responseDAO);
                break;
            // 修改电量使用控制
            case 4120:
                dosageGlobalUpdate(vc2VerifyCode, responseDAO);
                break;
            // 分页查询用户提醒节电建议列表
            case 4121:
                paginationGetSavePowerTipsList(vc2VerifyCode, responseDAO);
                break;
            // 查询未读提醒节电建议的内容
            case 4128:
                getSavePowerTipsContent(vc2VerifyCode, responseDAO);
                break;
            // 查询提醒节电小编条数
            case 4129:
                getSavePowerTipsCount(vc2VerifyCode, responseDAO);
                break;
            // 获得某天所有正常的电器
            case 4130:
                getEleListToDate(vc2VerifyCode, responseDAO);
                break;
            // 根据电器类型查询该类电器
            case 4131:
                accordingToTypeQueryEleList(vc2VerifyCode, responseDAO);
                break;
            // 添加电器
            case 4132:
                userAddEle(vc2VerifyCode, responseDAO);
                break;
            // 修改电器
            case 4133:
                editUserEle(vc2VerifyCode, responseDAO);
                break;
            // 删除电器
            case 4134:
                deleteUserEle(vc2VerifyCode, responseDAO);
                break;
            // 电器认证查询
            case 4135:
                eleCertificationQurey(vc2VerifyCode, responseDAO);
                break;
            case 4136:
                queryOneEleRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            // 查询空调状态
            case 4137:
                queryMideaAirConditionsStatus(vc2VerifyCode, responseDAO);
                break;
            // 查询热水器状态
            case 4144:
                queryMideaHotWaterStatus(vc2VerifyCode, responseDAO);
                break;
            // 查询转换器状态
            case 4145:
                queryGTDAdapterStatus(vc2VerifyCode, responseDAO);
                break;
            // 查询国大窗帘状态
            case 4146:
                queryGTDCurtainStatus(vc2VerifyCode, responseDAO);
                break;
            // 查询国大灯状态
            case 4147:
                queryGTDLightStatus(vc2VerifyCode, responseDAO);
                break;
            // 空调控制
            case 4148:
                controlMideaAirConditions(vc2VerifyCode, responseDAO);
                break;
            // 热水器控制
            case 4149:
                controlMideaHotWater(vc2VerifyCode, responseDAO);
                break;
            // 转换器控制
            case 4150:
                controlGTDAdapter(vc2VerifyCode, responseDAO);
                break;
            // 窗帘控制
            case 4151:
                controlGTDCurtain(vc2VerifyCode, responseDAO);
                break;
            // 灯光控制
            case 4152:
                controlGTDLight(vc2VerifyCode, responseDAO);
                break;
            // 空调开关机|切换运行模式|修改温度|修改风速
            case 4153:
                switchMideaAirConditions(vc2VerifyCode, responseDAO);
                break;
            // 查询睡眠曲线
            case 4160:
                queryMideaAirConditionsSleepCurve(vc2VerifyCode, responseDAO);
                break;
            // 增加空调定时任务
            case 4161:
                addMideaAirConditionsTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 增加热水器定时任务
            case 4162:
                addMideaHotWaterTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 增加窗帘定时任务
            case 4163:
                addGDTCurtainTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 增加灯定时任务
            case 4164:
                addGTDLightTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 增加转换器定时任务
            case 4165:
                addGTDAdapterTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 增加情景定时任务
            case 4166:
                addGTDModeTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 编辑某个电器定时任务
            case 4167:
                updateMideaAirConditionsTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 4168:
                updateMideaHotWaterTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 4169:
                updateGDTCurtainTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 4176:
                updateGTDLightTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 4177:
                updateGTDAdapterTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 4178:
                updateGTDModeTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 删除或者关闭定时任务
            case 4179:
                deleteORCloseTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 删除或者关闭情景定时任务
            case 4180:
                deleteORCloseModeTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 打开定时任务
            case 4181:
                openEleTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 打开情景定时任务
            case 4182:
                openModeTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 添加空调
            case 4183:
                addMideaAirConditions(vc2VerifyCode, responseDAO);
                break;
            case 4184:
                addMideaHotWaters(vc2VerifyCode, responseDAO);
                break;
            case 4185:
                addAdapters(vc2VerifyCode, responseDAO);
                break;
            // 编辑空调
            case 4192:
                updateMideaEle(vc2VerifyCode, responseDAO);
                break;
            case 4193:
                updateAdapters(vc2VerifyCode, responseDAO);
                break;
            // 删除空调
            case 4194:
                deleteMideaAirConditions(vc2VerifyCode, responseDAO);
                break;
            case 4195:
                deleteMideaHotWaters(vc2VerifyCode, responseDAO);
                break;
            case 4196:
                deleteAdapter(vc2VerifyCode, responseDAO);
                break;
            // 查询空调设备功率电量
            case 4197:
                queryMideaAirConditonsRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            case 4198:
                queryMideaHotWatersRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            case 4199:
                queryGDTCurtainRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            case 4200:
                queryGDTLightRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            case 4201:
                queryGDTAdapterRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            // 查询各电器每天用电和所有电器每天用电
            case 4208:
                getUserOneMonthEveryEleDosageAndUserAllEleDayDosage(vc2VerifyCode, responseDAO);
                break;
            // 删除模式中的某个电器
            case 4209:
                deleteModeOneEle(vc2VerifyCode, responseDAO);
                break;
            // 网关升级验证
            case 4210:
                gateWayUpdateValidate(vc2VerifyCode, responseDAO);
                break;
            // 网关升级
            case 4211:
                gateWayUpdate(vc2VerifyCode, responseDAO);
                break;
            // 更新网关版本号
            case 4212:
                updateGateWayVersionCode(vc2VerifyCode, responseDAO);
                break;
            // 查询热水器详情
            case 4213:
                mideaHotWaterDetailInfo(vc2VerifyCode, responseDAO);
                break;
            // 查询空调详情
            case 4214:
                mideaAirConditionsDetailInfo(vc2VerifyCode, responseDAO);
                break;
            case 4215:
                checkModeIsTimming(vc2VerifyCode, responseDAO);
                break;
            // 根据时间来排序定时任务
            case 4216:
                accordingTimeSortShowTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 根据状态来排序定时任务
            case 4217:
                accordingStuteSortShowTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 根据电器类型排序定时任务
            case 4224:
                accordingTypeSortShowTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 获取所有模式
            case 4225:
                queryModeList(vc2VerifyCode, responseDAO);
                break;
            // 添加模式
            case 4226:
                addMode(vc2VerifyCode, responseDAO);
                break;
            // 修改模式
            case 4227:
                updateMode(vc2VerifyCode, responseDAO);
                break;
            // 删除模式
            case 4228:
                deleteMode(vc2VerifyCode, responseDAO);
                break;
            // 获取某个模式下所有电器
            case 4229:
                showOneModeEleList(vc2VerifyCode, responseDAO);
                break;
            // 执行模式
            case 4230:
                excuteMode(vc2VerifyCode, responseDAO);
                break;
            // 向模式中添加一个空调
            case 4231:
                addMideaAirConditionsToMode(vc2VerifyCode, responseDAO);
                break;
            // 向模式中添加一个热水器
            case 4232:
                addMideaHotWaterToMode(vc2VerifyCode, responseDAO);
                break;
            // 向模式中添加一个窗帘
            case 4233:
                addGDTCurtainToMode(vc2VerifyCode, responseDAO);
                break;
            // 向模式中添加一个转换器
            case 4240:
                addGDTAdapterToMode(vc2VerifyCode, responseDAO);
                break;
            // 向模式中添加一个灯泡
            case 4241:
                addGDTLightToMode(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中空调的状态
            case 4242:
                updateModeMideaAirConditionStatue(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中窗帘的状态
            case 4243:
                updateModeGDTCurtainStatue(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中转换器的状态
            case 4244:
                updateModeGDTAdapterStatue(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中灯泡的状态
            case 4245:
                updateModeGDTLightStatue(vc2VerifyCode, responseDAO);
                break;
            // 根据Id查询某个模式中的空调
            case 4246:
                showModeMideaConditionInfo(vc2VerifyCode, responseDAO);
                break;
            // 根据Id查询某个模式中热水器
            case 4247:
                showModeMideaHotWaterInfo(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中热水器的状态
            case 4248:
                updateModeMideaHotWaterStatue(vc2VerifyCode, responseDAO);
                break;
            case 4249:
                queryUserCanStandbyAndStandbyedEle(vc2VerifyCode, responseDAO);
                break;
            case 65793:
                accordingAreaGetMobilePayParams(vc2VerifyCode, responseDAO);
                break;
            // 终端网关升级校验
            case 65794:
                terminalGateWayUpdateCheckout(vc2VerifyCode, responseDAO);
                break;
            // 用户设置推送消息
            case 65795:
                userPushMessageSetting(vc2VerifyCode, responseDAO);
                break;
            // 用户查看推送消息
            case 65796:
                queryUserPushMessageSetting(vc2VerifyCode, responseDAO);
                break;
            // 用户反馈
            case 65797:
                userFeedBack(vc2VerifyCode, responseDAO);
                break;
            // 用户修改密码
            case 65798:
                userModifyPassword(vc2VerifyCode, responseDAO);
                break;
            case 65799:
                ModeEleExcute(vc2VerifyCode, responseDAO);
                break;
            // 查看用户某一天所有设备的用电情况和设备平均一天各个时间段的用电
            case 65800:
                getUserOneDayPerEleAndAllElePerHour(vc2VerifyCode, responseDAO);
                break;
            case 65801:
                getUserOneYearPerEleAndAllElePerHour(vc2VerifyCode, responseDAO);
                break;
            // 查看某月每个电器的度电量和所有电器的度电量
            case 65808:
                getUserOneMonthPerEleAndAllElePerHour(vc2VerifyCode, responseDAO);
                break;
            case 65809:
                getUserOneDayPerEleAndUseOneEle(vc2VerifyCode, responseDAO);
                break;
            case 65810:
                getUserOneYearPerEleAndUseOneEle(vc2VerifyCode, responseDAO);
                break;
            case 65811:
                updateGetUserOneMonthEveryEleDosageAndUserAllEleDayDosage(vc2VerifyCode, responseDAO);
                break;
            case 65814:
                queryMediaAirConditionsStutes(vc2VerifyCode, responseDAO);
                break;
            case 65815:
                mediaAirConditionsSleepLine(vc2VerifyCode, responseDAO);
                break;
            case 65816:
                cancerMediaAirConditionsSleepLine(vc2VerifyCode, responseDAO);
                break;
            case 65817:
                mediaControlAndCancerSleepLine(vc2VerifyCode, responseDAO);
                break;
            case 65824:
                addHMLightTimingTask(vc2VerifyCode, responseDAO);
                break;
            case 65825:
                updateHMLightTimingTask(vc2VerifyCode, responseDAO);
                break;
            case 65826:
                hMLightReadyControl(vc2VerifyCode, responseDAO);
                break;
            case 65827:
                hMLightCustomColorControl(vc2VerifyCode, responseDAO);
                break;
            case 65828:
                hMLightColorControl(vc2VerifyCode, responseDAO);
                break;
            case 65829:
                hMLightCustomLightControl(vc2VerifyCode, responseDAO);
                break;
            case 65830:
                hMLightLightControl(vc2VerifyCode, responseDAO);
                break;
            case 65831:
                hMLightSwitchControl(vc2VerifyCode, responseDAO);
                break;
            case 65832:
                hMLightQueryStute(vc2VerifyCode, responseDAO);
                break;
            case 65833:
                queryHMLightRealTimePowerTodayElectricityAndMonthElectricity(vc2VerifyCode, responseDAO);
                break;
            case 65840:
                deleteHMLight(vc2VerifyCode, responseDAO);
                break;
            case 65841:
                addHMLight(vc2VerifyCode, responseDAO);
                break;
            // 增加glw窗帘
            case 65842:
                addPLWECurtain(vc2VerifyCode, responseDAO);
                break;
            // 删除glw窗帘
            case 65843:
                deletePLWECurtain(vc2VerifyCode, responseDAO);
                break;
            // 查询glw窗帘状态
            case 65844:
                PLWECurtainQueryStute(vc2VerifyCode, responseDAO);
                break;
            // 开关GLW窗帘
            case 65845:
                PLWECurtainSwitchControl(vc2VerifyCode, responseDAO);
                break;
            // 控制glw开合百分比
            case 65846:
                PLWECurtainLocationControl(vc2VerifyCode, responseDAO);
                break;
            // 添加glw定时任务
            case 65847:
                addPLWECurtainTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 修改glw定时任务
            case 65848:
                updatePLWECurtainTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 向模式中添加glw窗帘
            case 65849:
                addPLWECurtainToMode(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中glw窗帘的状态
            case 65856:
                updatePLWECurtainStatue(vc2VerifyCode, responseDAO);
                break;
            case 65857:
                updateHMLightStatue(vc2VerifyCode, responseDAO);
                break;
            case 65858:
                addHMLightToMode(vc2VerifyCode, responseDAO);
                break;
            case 65859:
                updateHMLight(vc2VerifyCode, responseDAO);
                break;
            case 65860:
                updatePLWECurtain(vc2VerifyCode, responseDAO);
                break;
            // 修改手机号码
            case 65861:
                updateTelephoneNumber(vc2VerifyCode, responseDAO);
                break;
            // 网关绑定
            case 65862:
                gatewayBind(vc2VerifyCode, responseDAO);
                break;
            // 更换网关
            case 65863:
                changeGateway(vc2VerifyCode, responseDAO);
                break;
            case 65864:
                gateWayCodeCheckOut(vc2VerifyCode, responseDAO);
                break;
            // 检测用户网关是否在线
            case 65865:
                checkOutGateWayISOnline(vc2VerifyCode, responseDAO);
                break;
            case 65872:
                securityGetCameraList(vc2VerifyCode, responseDAO);
                break;
            case 65873:
                securityAddCamera(vc2VerifyCode, responseDAO);
                break;
            case 65874:
                securityEditCamera(vc2VerifyCode, responseDAO);
                break;
            case 65875:
                securityDeleteCamera(vc2VerifyCode, responseDAO);
                break;
            // 新版本热水器控制
            case 65876:
                controlMideaHotWaterNew(vc2VerifyCode, responseDAO);
                break;
            case 65877:
                addMideaHotWaterTimmingTaskNew(vc2VerifyCode, responseDAO);
                break;
            case 65878:
                EditMideaHotWaterTimmingTaskNew(vc2VerifyCode, responseDAO);
                break;
            case 65879:
                addMideaHotWaterToModeNew(vc2VerifyCode, responseDAO);
                break;
            case 65880:
                updateModeMideaHotWaterStatueNew(vc2VerifyCode, responseDAO);
                break;
            case 65881:
                VerifyCameraUid(vc2VerifyCode, responseDAO);
                break;
            // 获取wifi开关列表
            case 65888:
                getBroadLinkList(vc2VerifyCode, responseDAO);
                break;
            case 65889:
                addBroadLinkEqu(vc2VerifyCode, responseDAO);
                break;
            // 删除带网关的wifi开关
            case 65890:
                deleteBroadLinkrEqu(vc2VerifyCode, responseDAO);
                break;
            // 控制wifi开关
            case 65891:
                controlBroadLinkEqu(vc2VerifyCode, responseDAO);
                break;
            // 查询wifi开关
            case 65892:
                queryBroadLinkPower(vc2VerifyCode, responseDAO);
                break;
            case 65893:
                getUserBillsUrl(vc2VerifyCode, responseDAO);
                break;
            case 65894:
                addBroadLinkNoGatewayEqu(vc2VerifyCode, responseDAO);
                break;
            case 65895:
                deleteNoGatewayBroadLinkrEqu(vc2VerifyCode, responseDAO);
                break;
            case 65896:
                updateNoGatewayBoarklinkequ(vc2VerifyCode, responseDAO);
                break;
            case 65897:
                updateBoarklinkEquState(vc2VerifyCode, responseDAO);
                break;
            // 根据家防编号获取这个家防下所有的灯泡
            case 65904:
                getFHLightFromGateway(vc2VerifyCode, responseDAO);
                break;
            // 绑定双嘉灯泡
            case 65905:
                addJHLightEqu(vc2VerifyCode, responseDAO);
                break;
            // 修改双嘉灯名称
            case 65906:
                updateFHLight(vc2VerifyCode, responseDAO);
                break;
            // 删除双嘉灯泡
            case 65907:
                deleteFHLightEqu(vc2VerifyCode, responseDAO);
                break;
            // 获取双加灯泡的子设备列表
            case 65908:
                getJHLightChildList(vc2VerifyCode, responseDAO);
                break;
            // 控制双嘉灯
            case 65909:
                controlJHLightEqu(vc2VerifyCode, responseDAO);
                break;
            // 添加马拉转
            case 65910:
                addMmlataEqu(vc2VerifyCode, responseDAO);
                break;
            // 删除马拉转
            case 65911:
                deleteMalataEqu(vc2VerifyCode, responseDAO);
                break;
            // 控制马拉转
            case 65912:
                controlMalataEqu(vc2VerifyCode, responseDAO);
                break;
            // 获取马拉转状态
            case 65913:
                getMalataEquState(vc2VerifyCode, responseDAO);
                break;
            // 查询马拉转状态
            case 65920:
                queryMalataPower(vc2VerifyCode, responseDAO);
                break;
            // 马拉转添加定时任务
            case 65921:
                addMalataTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 65922:
                addMalataPurifierToMode(vc2VerifyCode, responseDAO);
                break;
            case 65923:
                updateMalataPurifierStatue(vc2VerifyCode, responseDAO);
                break;
            case 65924:
                addMalataPurifierTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 65925:
                editMalataPurifierTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 根据唯一编号控制双嘉灯泡
            case 65926:
                controlAllJHLightEqu(vc2VerifyCode, responseDAO);
                break;
            case 65927:
                addBroadLinkToMode(vc2VerifyCode, responseDAO);
                break;
            // 修改或者做删除模式中wifi的状态
            case 65928:
                updateBroadLinkStatue(vc2VerifyCode, responseDAO);
                break;
            // 修改定时任务
            case 65929:
                editBroadLinkTimmingTask(vc2VerifyCode, responseDAO);
                break;
            // 添加wifi开关定时任务
            case 65936:
                addBroadLinkTimmingTask(vc2VerifyCode, responseDAO);
                break;
            case 65937:
                openBroadLinkTimingTask(vc2VerifyCode, responseDAO);
                break;
            // 定时任务开启关闭
            case 65938:
                openORCloseBroadLinkTimingTask(vc2VerifyCode, responseDAO);
                break;
            case 65939:
                addBroadLinkNoGatewayRM2(vc2VerifyCode, responseDAO);
                break;
            case 65940:
                deleteNoGatewayBroadLinkrRM2(vc2VerifyCode, responseDAO);
                break;
            case 65941:
                updateNoGatewayBoarklinkRM2(vc2VerifyCode, responseDAO);
                break;
            case 65942:
                QueryRM2EleList(vc2VerifyCode, responseDAO);
                break;
            case 65943:
                addBroadLinkRM2toEle(vc2VerifyCode, responseDAO);
                break;
            case 65944:
                updateBoarklinkRM2toEle(vc2VerifyCode, responseDAO);
                break;
            case 65945:
                deleteBroadLinkrRM2toEle(vc2VerifyCode, responseDAO);
                break;
            case 66048:
                queryMideaHotWaterStatusNew(vc2VerifyCode, responseDAO);
                break;
            case 66049:
                queryGdtSocketStatus(vc2VerifyCode, responseDAO);
                break;
            case 66050:
                queryBroadlinkRM2toEleInfo(vc2VerifyCode, responseDAO);
                break;
            case 66051:
                queryEleListAndRM2List(vc2VerifyCode, responseDAO);
                break;
            case 66052:
                updateBroadlinkSP2Cmd(vc2VerifyCode, responseDAO);
                break;
            case 66053:
                updateBroadlinkRM2Cmd(vc2VerifyCode, responseDAO);
                break;
            case 66054:
                PLWECurtainRangeTest(vc2VerifyCode, responseDAO);
                break;
            // 获取双加灯泡的子设备列表
            case 66055:
                getJHLightChildList1(vc2VerifyCode, responseDAO);
                break;
            case 66056:
                controlJHLightEqu1(vc2VerifyCode, responseDAO);
                break;
            // 添加炫丽效果
            case 66057:
                addJHLightModeScene(vc2VerifyCode, responseDAO);
                break;
            case 66064:
                updateJHLightModeScene(vc2VerifyCode, responseDAO);
                break;
            case 66065:
                getPaymentRecords(vc2VerifyCode, responseDAO);
                break;
            case 66066:
                getElectricityBillsAndPaymentRecords(vc2VerifyCode, responseDAO);
                break;
            case 66067:
                bindAccountNum(vc2VerifyCode, responseDAO);
                break;
            case 66068:
                unBindAccountNum(vc2VerifyCode, responseDAO);
                break;
            case 66069:
                swapdAccountNum(vc2VerifyCode, responseDAO);
                break;
            case 66070:
                getsUserDistributionBox(vc2VerifyCode, responseDAO);
                break;
            case 66071:
                getsUserDistributionBoxTheCurrentStateOf(vc2VerifyCode, responseDAO);
                break;
            case 66072:
                getsUserDistributionBoxMonth(vc2VerifyCode, responseDAO);
                break;
            case 66073:
                getsUserDistributionBoxDay(vc2VerifyCode, responseDAO);
                break;
            case 66080:
                getsUserDistributionBoxYears(vc2VerifyCode, responseDAO);
                break;
            case 17895697:
                getUserInfo(vc2VerifyCode, responseDAO);
                break;
            // 查看某个电器一天的度电量和平均度电量
            case 107374182:
                getUserDayOneEleAndPer(vc2VerifyCode, responseDAO);
                break;
            // 查看用户一天各时度电量和平均度电量
            case 572662306:
                getUserOneDayEleAndPer(vc2VerifyCode, responseDAO);
                break;
            // 查看用户一月各日度电量和平均度电量
            case 858993459:
                getUserMonthEleAndPer(vc2VerifyCode, responseDAO);
                break;
            // 查看用户一年各月度电量和平均度电量
            case 1145324612:
                getUserYearEleAndPer(vc2VerifyCode, responseDAO);
                break;
            // 查看某个电器一月各日度电量和平均度电量
            case 1431655765:
                getUserMonthOneEleAndPer(vc2VerifyCode, responseDAO);
                break;
            // 查看某个电器一小时的度电量和平均度电量
            case 2004318071:
                getUserHourOneEleAndPer(vc2VerifyCode, responseDAO);
                break;
            default:
                break;
            }
        }
    }

}
