package com.syretro.net.network;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.AccordingToTypeQueryEleList;
import com.syretro.net.model.BroadLinkEquEntity;
import com.syretro.net.model.BroadLinkEquEntityList;
import com.syretro.net.model.CameraBean;
import com.syretro.net.model.ConditionsSleepTypeStatus;
import com.syretro.net.model.ConditionsStatus;
import com.syretro.net.model.ControlBroadLinkEnity;
import com.syretro.net.model.ControlGTDAdapter;
import com.syretro.net.model.ControlGTDCurtain;
import com.syretro.net.model.ControlGTDLight;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.EBElecAlysisPie;
import com.syretro.net.model.EBPerTimeElecTrend;
import com.syretro.net.model.EBPieAndTrend;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EditUserEle;
import com.syretro.net.model.EleBillsAndPaymentRecordsUrl;
import com.syretro.net.model.EleCertificationQurey;
import com.syretro.net.model.ElecAlysisPie;
import com.syretro.net.model.ElecBoxAllInfo;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.GateWayUpdateValidate;
import com.syretro.net.model.GatewayVersion;
import com.syretro.net.model.GdtSocketBean;
import com.syretro.net.model.GetUserAllEleOneDayTotalDosage;
import com.syretro.net.model.GetUserAllEleOneMonthTotalDosage;
import com.syretro.net.model.GetUserAllEleOneYearTotalDosage;
import com.syretro.net.model.GetUserDayOneEleAndPer;
import com.syretro.net.model.GetUserHourOneEleAndPer;
import com.syretro.net.model.GetUserMonthOneEleAndPer;
import com.syretro.net.model.GetUserOneDayAllElePerHourDosage;
import com.syretro.net.model.GetUserOneEleOneDayTotalDosage;
import com.syretro.net.model.GetUserOneEleOneMonthTotalDosage;
import com.syretro.net.model.GetUserOneEleOneYearTotalDosage;
import com.syretro.net.model.GetUserOneMonthAllElePerDayDosage;
import com.syretro.net.model.GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage;
import com.syretro.net.model.GetUserPerYearAllElePerMonthDosage;
import com.syretro.net.model.GetUserUnReadRemindNumber;
import com.syretro.net.model.HMLightBean;
import com.syretro.net.model.HotWaterStatus;
import com.syretro.net.model.InfraredControllerEqu;
import com.syretro.net.model.InfraredControllerEquList;
import com.syretro.net.model.InfraredTransponderEqu;
import com.syretro.net.model.JHLightChildLight;
import com.syretro.net.model.JHLightEquInfo;
import com.syretro.net.model.MalataPurifierEntity;
import com.syretro.net.model.Message;
import com.syretro.net.model.ModeBean;
import com.syretro.net.model.ModeEle;
import com.syretro.net.model.ModeEleList;
import com.syretro.net.model.ModeListBean;
import com.syretro.net.model.PLCurtain;
import com.syretro.net.model.PaginationGetUserRemindContentAndSettingReaded;
import com.syretro.net.model.PaySet;
import com.syretro.net.model.PerSubElecBoxGuidAndName;
import com.syretro.net.model.PerdateListBean;
import com.syretro.net.model.PieJsonBean;
import com.syretro.net.model.QueryMideaAirConditionsSleepCurve;
import com.syretro.net.model.QueryMideaAirSleep;
import com.syretro.net.model.QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity;
import com.syretro.net.model.QueryUserRemindSort;
import com.syretro.net.model.RemindContentAndSettingReaded;
import com.syretro.net.model.ResCtrlCodeCheck;
import com.syretro.net.model.ResGateway;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.SleepLineSettingBean;
import com.syretro.net.model.SleepTypeAndGuidMapper;
import com.syretro.net.model.StandbyElesList;
import com.syretro.net.model.SubElecBoxStatusInfo;
import com.syretro.net.model.TerminalAndGatewayVersion;
import com.syretro.net.model.TerminalProductCheckout;
import com.syretro.net.model.TerminalVersion;
import com.syretro.net.model.TimeElecNum;
import com.syretro.net.model.TimingTask;
import com.syretro.net.model.TimmingTaskBean;
import com.syretro.net.model.TipsBean;
import com.syretro.net.model.TipsBeansList;
import com.syretro.net.model.UnReadRemindNumber;
import com.syretro.net.model.UseEleAlysEntity;
import com.syretro.net.model.User2Push;
import com.syretro.net.model.User2Reminds;
import com.syretro.net.model.UserAddEle;
import com.syretro.net.model.UserBindElecBoxInfo;
import com.syretro.net.model.UserConsNo;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.model.UserRemindDev;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.BufferOverflowException;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xsocket.connection.IWriteCompletionHandler;
import org.xsocket.connection.NonBlockingConnection;

/**
 * 公共服务（各种HTTP通讯接口）
 *
 * Request helpers that post to the cloud service, decode the Base64 reply, parse the
 * JSON body and hand the result to a response callback.
 *
 * 网络请求的工具类
 *
 * HTTP请求工具类
 *
 * HTTP短连接协议
 *
 * 封装好的网络访问层
 *
 * http网络请求类
 *
 * 联网控制类
 *
 * 功能:网络请求的http辅助类
 *
 * HTTP请求util
 */
@SuppressWarnings("deprecation")
public class HttpUtils
{
    /** 是否打jar包标识 **/
    private static final String JAR_IDENTIFICATION = "jar1.0";

    /** 日志标签 **/
    private static final String TAG = "syreTro";

    /** 正式地址 **/
    private static final String GETSERVICEURL = System.getProperty("syretro.lookup.url", "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort");

    /** 预备地址 **/
    private static final String RESERVE_GETSERVICEURL = System.getProperty("syretro.lookup.reserve.url", "http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort");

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

    /**
     * 获取服务地址,如果已经获取成功，则直接使用该服务地址发送消息
     * <p/>
     * 如果获取失败，则改用备用服务地址
     *
     * @param msg      获取服务地址后想要发送的消息，如果不需要，不用赋值
     * @param userName 消息发送成功后记录的用户账号
     */
    private void getDisableServiceAddress(final Context context,
                                          final Message msg, final String userName,
                                          final ShortConnectionResponseDAO responseDAO) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            if (msg != null) {
                boolean result = SocketUtils.sendMSG(context, msg,
                        ServiceAddressBean.getInstance().getSocketIPAddress(),
                        ServiceAddressBean.getInstance().getSocketPort(),
                        responseDAO);
                if (result) {
                    UserInfoBean.getInstance().setVc2_user_account(userName);
                } else {
                    UserInfoBean.getInstance().setVc2_user_account("");
                }
            }
        } else {
            client.post(System.getProperty("syretro.lookup.url", "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort"),
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtil.d("syreTro", "");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            LogUtil.d("syreTro", "");
                            if (ServiceAddressBean.getInstance().isSuccess()
                                    && msg != null) {
                                boolean result = SocketUtils.sendMSG(
                                        context,
                                        msg,
                                        ServiceAddressBean.getInstance()
                                                .getSocketIPAddress(),
                                        ServiceAddressBean.getInstance()
                                                .getSocketPort(),
                                        responseDAO);
                                if (result) {
                                    UserInfoBean.getInstance()
                                            .setVc2_user_account(userName);
                                } else {
                                    UserInfoBean.getInstance()
                                            .setVc2_user_account("");
                                }
                            } else {
                                get_RESERVEDisableServiceAddress(context, msg,
                                        userName, responseDAO);
                            }
                        }

                        @Override
                        public void onSuccess(String arg0) {
                            super.onSuccess(arg0);
                            try {
                                String result = base64Decode(arg0);
                                JSONObject jsonObject = new JSONObject(result);
                                String flag = jsonObject.getString("flag");
                                if ("1".equals(flag)) {
                                    String resultForm = jsonObject
                                            .getString("resultForm");
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject
                                            .getString("message");
                                    String msgType = jsonObject
                                            .getString("msgType");
                                    if ("1".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        JSONObject jsonObject1 = new JSONObject(
                                                result1);
                                        String httpIpPort = jsonObject1
                                                .getString("httpIpPort");
                                        String socketIpPort = jsonObject1
                                                .getString("socketIpPort");

                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setHttpIpPort(httpIpPort);
                                        ServiceAddressBean.getInstance()
                                                .setMessage(message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIpPort(socketIpPort);
                                        // 解析socketIpPort
                                        String[] ipPort = socketIpPort
                                                .split(":");
                                        String socketIPAddress = ipPort[0];
                                        int socketPort = Integer
                                                .parseInt(ipPort[1]);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIPAddress(
                                                        socketIPAddress);
                                        ServiceAddressBean.getInstance()
                                                .setSocketPort(socketPort);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    } else if ("0".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setMessage(message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResult(result1);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    }
                                } else {
                                    LogUtil.d("syreTro", "" + flag);
                                    ServiceAddressBean.getInstance().setSuccess(
                                            false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ServiceAddressBean.getInstance().setSuccess(
                                        false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                ServiceAddressBean.getInstance().setSuccess(
                                        false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            LogUtil.d("syreTro",
                                    "" + arg0.getMessage());
                            ServiceAddressBean.getInstance().setSuccess(false);
                        }
                    });
        }
    }

    private void getDisableServiceAddress(final Context context,
                                          final Message msg, final String userName) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            if (msg != null) {
                boolean result = SocketUtils.sendMSG(context, msg,
                        ServiceAddressBean.getInstance().getSocketIPAddress(),
                        ServiceAddressBean.getInstance().getSocketPort());
                if (result) {
                    UserInfoBean.getInstance().setVc2_user_account(userName);
                }
            }
        } else {
            client.post(System.getProperty("syretro.lookup.url", "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort"),
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtil.d("syreTro", "");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            LogUtil.d("syreTro", "");
                            if (ServiceAddressBean.getInstance().isSuccess()
                                    && msg != null) {
                                boolean result = SocketUtils.sendMSG(context, msg,
                                        ServiceAddressBean.getInstance()
                                                .getSocketIPAddress(),
                                        ServiceAddressBean.getInstance()
                                                .getSocketPort());
                                if (result) {
                                    UserInfoBean.getInstance().setVc2_user_account(
                                            userName);

                                }
                            } else {
                                get_RESERVEDisableServiceAddress(context, msg,
                                        userName);
                            }

                        }

                        @Override
                        public void onSuccess(String arg0) {
                            super.onSuccess(arg0);
                            try {
                                String result = base64Decode(arg0);
                                JSONObject jsonObject = new JSONObject(result);
                                String flag = jsonObject.getString("flag");
                                if ("1".equals(flag)) {
                                    String resultForm = jsonObject
                                            .getString("resultForm");
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    String msgType = jsonObject
                                            .getString("msgType");
                                    if ("1".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        JSONObject jsonObject1 = new JSONObject(
                                                result1);
                                        String httpIpPort = jsonObject1
                                                .getString("httpIpPort");
                                        String socketIpPort = jsonObject1
                                                .getString("socketIpPort");

                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setHttpIpPort(httpIpPort);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIpPort(socketIpPort);
                                        // 解析socketIpPort
                                        String[] ipPort = socketIpPort.split(":");
                                        String socketIPAddress = ipPort[0];
                                        int socketPort = Integer
                                                .parseInt(ipPort[1]);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIPAddress(socketIPAddress);
                                        ServiceAddressBean.getInstance()
                                                .setSocketPort(socketPort);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    } else if ("0".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance().setResult(
                                                result1);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    }
                                } else {
                                    LogUtil.d("syreTro", "" + flag);
                                    ServiceAddressBean.getInstance().setSuccess(
                                            false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            SyreTroNetDataApplication.username = null;
                            SyreTroNetDataApplication.password = null;
                            LogUtil.d("syreTro",
                                    "" + arg0.getMessage());
                        }
                    });
        }
    }

    public void getDisableServiceAddress1(
            final ShortConnectionResponseDAO responseDAO) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            terminalProductCheckout(responseDAO);
        } else {
            client.post(System.getProperty("syretro.lookup.url", "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort"),
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtil.d("syreTro", "");
                            responseDAO.onStart();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            LogUtil.d("syreTro", "");
                            responseDAO.onFinish();
                            if (ServiceAddressBean.getInstance().isSuccess()) {

                                terminalProductCheckout(responseDAO);

                            } else {
                                get_RESERVEDisableServiceAddress1(responseDAO);
                            }

                        }

                        @Override
                        public void onSuccess(String arg0) {
                            super.onSuccess(arg0);
                            try {
                                String result = base64Decode(arg0);
                                LogUtil.d("", "arg0 : " + result);
                                JSONObject jsonObject = new JSONObject(result);
                                String flag = jsonObject.getString("flag");
                                if ("1".equals(flag)) {
                                    String resultForm = jsonObject
                                            .getString("resultForm");
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    String msgType = jsonObject
                                            .getString("msgType");
                                    if ("1".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        JSONObject jsonObject1 = new JSONObject(
                                                result1);
                                        String httpIpPort = jsonObject1
                                                .getString("httpIpPort");
                                        String socketIpPort = jsonObject1
                                                .getString("socketIpPort");

                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setHttpIpPort(httpIpPort);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIpPort(socketIpPort);
                                        // 解析socketIpPort
                                        String[] ipPort = socketIpPort.split(":");
                                        String socketIPAddress = ipPort[0];
                                        int socketPort = Integer
                                                .parseInt(ipPort[1]);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIPAddress(socketIPAddress);
                                        ServiceAddressBean.getInstance()
                                                .setSocketPort(socketPort);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    } else if ("0".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance().setResult(
                                                result1);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    }
                                } else {
                                    LogUtil.d("syreTro", "" + flag);
                                    ServiceAddressBean.getInstance().setSuccess(
                                            false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            SyreTroNetDataApplication.username = null;
                            SyreTroNetDataApplication.password = null;
                            LogUtil.d("syreTro",
                                    "" + arg0.getMessage());
                        }
                    });
        }
    }

	private void get_RESERVEDisableServiceAddress(final Context context,final Message msg,final String userName,final ShortConnectionResponseDAO responseDAO){
		
		client.post(System.getProperty("syretro.lookup.reserve.url", "http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort"),
	    new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro","");
			}
			@Override  
		    public void onFinish() {  
		        super.onFinish();
		        LogUtil.d("syreTro","");
		        if(ServiceAddressBean.getInstance().isSuccess()){
					boolean result = SocketUtils.sendMSG(context, msg,ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort(),responseDAO);
					if(result)
						UserInfoBean.getInstance().setVc2_user_account(userName);
					else
						UserInfoBean.getInstance().setVc2_user_account("");
				}else{
					LogUtil.d("","");
					responseDAO.onFail(new Exception(""));
				}
		    }
			@Override 
		    public void onSuccess(String s) {
		        super.onSuccess(s);
		        try {
		        	String arg0 = base64Decode(s);
					JSONObject jsonObject = new JSONObject(arg0);
					String flag = jsonObject.getString("flag");
					if("1".equals(flag)){
						String resultForm = jsonObject.getString("resultForm");
						String code = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						String msgType = jsonObject.getString("msgType");
						if("1".equals(resultForm)){
							String result = jsonObject.getString("result");
							JSONObject jsonObject1 = new JSONObject(result);
							String httpIpPort = jsonObject1.getString("httpIpPort");
							String socketIpPort = jsonObject1.getString("socketIpPort");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
							String ipPort[] = socketIpPort.split(":");
							String socketIPAddress = ipPort[0];
							int socketPort = Integer.parseInt(ipPort[1]);
							ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
							ServiceAddressBean.getInstance().setSocketPort(socketPort);
							ServiceAddressBean.getInstance().setSuccess(true);
						}else if("0".equals(resultForm)){
							String result = jsonObject.getString("result");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResult(result);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSuccess(true);
						}
					}else{
						LogUtil.d("syreTro", "" + flag);
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ServiceAddressBean.getInstance().setSuccess(false);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					ServiceAddressBean.getInstance().setSuccess(false);
				}
		    }
			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);	
				LogUtil.d("syreTro", "" + error.getMessage());
			}
		});
	}

	private void get_RESERVEDisableServiceAddress(final Context context,final Message msg,final String userName){
		
		client.post(System.getProperty("syretro.lookup.reserve.url", "http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort"),
	    new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro","");
			}
			@Override  
		    public void onFinish() {  
		        super.onFinish();
		        LogUtil.d("syreTro","");
		        if(ServiceAddressBean.getInstance().isSuccess() && msg != null){
					boolean result = SocketUtils.sendMSG(context, msg,ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort());
					if(result){
						UserInfoBean.getInstance().setVc2_user_account(userName);
					}
				}
		    }
			@Override 
		    public void onSuccess(String s) {
		        super.onSuccess(s);
		        try {
		        	String arg0 = base64Decode(s);
					LogUtil.d("", "arg0 : " + arg0);
					JSONObject jsonObject = new JSONObject(arg0);
					String flag = jsonObject.getString("flag");
					if("1".equals(flag)){
						String resultForm = jsonObject.getString("resultForm");
						String code = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						String msgType = jsonObject.getString("msgType");
						if("1".equals(resultForm)){
							String result = jsonObject.getString("result");
							JSONObject jsonObject1 = new JSONObject(result);
							String httpIpPort = jsonObject1.getString("httpIpPort");
							String socketIpPort = jsonObject1.getString("socketIpPort");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
							String ipPort[] = socketIpPort.split(":");
							String socketIPAddress = ipPort[0];
							int socketPort = Integer.parseInt(ipPort[1]);
							ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
							ServiceAddressBean.getInstance().setSocketPort(socketPort);
							ServiceAddressBean.getInstance().setSuccess(true);
						}else if("0".equals(resultForm)){
							String result = jsonObject.getString("result");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResult(result);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSuccess(true);
						}
					}else{
						LogUtil.d("syreTro", "" + flag);
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					LogUtil.d("", "");
					ServiceAddressBean.getInstance().setSuccess(false);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					LogUtil.d("", "");
					ServiceAddressBean.getInstance().setSuccess(false);
				}
		    }
			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);	
				SyreTroNetDataApplication.username = null;
				SyreTroNetDataApplication.password = null;
				LogUtil.d("syreTro", "" + error.getMessage());
			}
		});
	}

	public void get_RESERVEDisableServiceAddress1(final ShortConnectionResponseDAO responseDAO){
		
		client.post(System.getProperty("syretro.lookup.reserve.url", "http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort"),
	    new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro","");
				responseDAO.onStart();
			}
			@Override  
		    public void onFinish() {  
		        super.onFinish();
		       responseDAO.onFinish();
		        LogUtil.d("syreTro","");
		        if(ServiceAddressBean.getInstance().isSuccess()){
		        	terminalProductCheckout(responseDAO);
				}
		    }
			@Override 
		    public void onSuccess(String s) {
		        super.onSuccess(s);
		        try {
		        	String arg0 = base64Decode(s);
					LogUtil.d("", "arg0 : " + arg0);
					JSONObject jsonObject = new JSONObject(arg0);
					String flag = jsonObject.getString("flag");
					if("1".equals(flag)){
						String resultForm = jsonObject.getString("resultForm");
						String code = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						String msgType = jsonObject.getString("msgType");
						if("1".equals(resultForm)){
							String result = jsonObject.getString("result");
							JSONObject jsonObject1 = new JSONObject(result);
							String httpIpPort = jsonObject1.getString("httpIpPort");
							String socketIpPort = jsonObject1.getString("socketIpPort");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
							String ipPort[] = socketIpPort.split(":");
							String socketIPAddress = ipPort[0];
							int socketPort = Integer.parseInt(ipPort[1]);
							ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
							ServiceAddressBean.getInstance().setSocketPort(socketPort);
							ServiceAddressBean.getInstance().setSuccess(true);
						}else if("0".equals(resultForm)){
							String result = jsonObject.getString("result");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResult(result);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSuccess(true);
						}
					}else{
						LogUtil.d("syreTro", "" + flag);
						String fMessage = jsonObject.getString("message");
						responseDAO.onFail(new Exception(fMessage));
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					ServiceAddressBean.getInstance().setSuccess(false);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					ServiceAddressBean.getInstance().setSuccess(false);
				}
		    }
			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);	

				SyreTroNetDataApplication.username = null;
				SyreTroNetDataApplication.password = null;
				ServiceAddressBean.getInstance().setSuccess(false);
				responseDAO.onFail(new Exception(""));
				LogUtil.d("syreTro", "" + error.getMessage());
			}
		});
	}

	public synchronized boolean longConectionSendMsg(Message msg,NonBlockingConnection bc){
		boolean resultMessage = false;
		if(bc == null)
			return resultMessage;
		long timestamp = System.currentTimeMillis();
		try {
			byte[] contentTemp = null;
			String beforecontentTemp = msg.getMsgContent();
			
			String decKey = msg.getMsgId() + timestamp + "" + timestamp;
			contentTemp =  new TripleDESEncryption(decKey).encrypt(beforecontentTemp,"UTF-8");
			int packages = 0;
			int length = 0;
			int serialNum = 0; 
			int totalLength = 0; //4:消息包总长度
			int offset = 0;    //5:当前包数据的偏移量
			totalLength = contentTemp.length;
			packages = (short)(totalLength / 1000);
			if ((totalLength % 1000) != 0) {
				packages++;
			} else if (packages == 0) {
				packages = 1;
			}
			
			byte[] msgIdTemp = msg.getMsgId().getBytes();
			// Split the encrypted content into packets of at most 1000 bytes
			do{
				offset += length;
				length = 1000;
				if (offset + length > contentTemp.length) {
					length = contentTemp.length - offset;
				}

				byte[] content = Utils.subBytes(contentTemp, offset, offset  + length);
				serialNum++;
				
				byte[] totalLengthArray = Utils.intToBytes(totalLength);
				byte[] lengthArray = Utils.intToBytes(length);
				byte[] offsetArray = Utils.intToBytes(offset);
				byte[] packagesArray = Utils.shortToBytes((short)packages);
				byte[] serialNumArray = Utils.shortToBytes((short)serialNum);
				byte[] timestampArray = Utils.longToBytes(timestamp);  
				
				byte[] contentByteArray = new byte[totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length +timestampArray.length +msgIdTemp.length+ content.length];
				System.arraycopy(totalLengthArray, 0, contentByteArray, 0, totalLengthArray.length);
				System.arraycopy(lengthArray, 0, contentByteArray, totalLengthArray.length, lengthArray.length);
				System.arraycopy(offsetArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length, offsetArray.length);
				System.arraycopy(packagesArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length, packagesArray.length);
				System.arraycopy(serialNumArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length, serialNumArray.length);
				System.arraycopy(timestampArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length ,timestampArray.length);
				System.arraycopy(msgIdTemp, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length + timestampArray.length,msgIdTemp.length);
				
				System.arraycopy(content, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length + timestampArray.length + msgIdTemp.length, content.length);
				
				bc.write(contentByteArray, new IWriteCompletionHandler(){
					@Override
					public void onWritten(int arg0) throws IOException {
					}
					@Override
					public void onException(IOException exception) {
						LogUtil.d("", "" + exception.getMessage());
					}});
			}while(offset+length < contentTemp.length);
			bc.flush();
			resultMessage = true;
		} catch (UnsupportedEncodingException e) {
			resultMessage = false;
			e.printStackTrace();
		} catch (BufferOverflowException e) {
			resultMessage = false;
			e.printStackTrace();
		} catch (ClosedChannelException e) {
			resultMessage = false;
			e.printStackTrace();
		} catch (IOException e) {
			resultMessage = false;
			e.printStackTrace();
		}
		LogUtil.d("", resultMessage + " = resultMessage");
		return resultMessage;
	}

    /**
     * 用户登录
     */
    public void userLogin(Context context, String userName,
                          String passWord, final ShortConnectionResponseDAO responseDAO) {
        if (Utils.network_Identification(context) == 0) {
            responseDAO.onFail(new Exception("-2"));
            return;
        }

        if (userName == null || passWord == null) {
            Intent intent = new Intent();
            intent.setAction("org.syretro.pushData");
            intent.putExtra("PUSHTYPE", 9);
            SyreTroNetDataApplication.context.sendBroadcast(intent);
            return;
        }
        synchronized (object) {
            responseDAO.onStart();
            if (SyreTroNetDataApplication.timerIsStart) {
                SyreTroNetDataApplication.cancerTimer();
            }
            SocketUtils.closeConnected();
            Message msg = new Message();
            msg.setMsgId("");
            msg.setTimestamp(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", userName);
                jsonObject.put("password", Utils.md5(passWord));
                jsonObject.put("terminal", "aphone");
                LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
                jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
                jsonObject.put("bindChannelId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setMsgContent(jsonObject.toString());
            UserInfoBean.getInstance().setVc2_user_password(passWord);

            getDisableServiceAddress(context, msg, userName,
                    responseDAO);
        }
    }

    public void userLogins(Context context, String userName,
                           String passWord, String version, final ShortConnectionResponseDAO responseDAO) {
        if (Utils.network_Identification(context) == 0) {
            responseDAO.onFail(new Exception("-2"));
            return;
        }
        JSONObject mainObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            mainObject.put("requestCode", "1001");
            mainObject.put("obj", jsonObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            jsonObject.put("username", userName);
            jsonObject.put("password", Utils.md5(passWord));
            jsonObject.put("terminal", "aphone");
            jsonObject.put("version", version);
            LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
            jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
            jsonObject.put("bindChannelId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mainObject.toString();
        String baseURL = System.getProperty("syretro.logins.url", "http://" + "192.168.1.149" + ":" + 8080 + "/slms_oracle/a/mobileApi");
        EncodeRequestParams params = responseDAO.getParams();
        params.put("data", "login");
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
                LogUtil.d("Login", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String s = HttpUtils.base64Decode(content);
                LogUtil.d("Login", "" + s);

            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("Login", content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("Login", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });

    }

    /**
     * 用户登录
     */
    public void userLogin(Context context, String userName,
                          String passWord, String version, final ShortConnectionResponseDAO responseDAO) {
        if (Utils.network_Identification(context) == 0) {
            responseDAO.onFail(new Exception("-2"));
            return;
        }
        synchronized (object) {
            responseDAO.onStart();
            if (SyreTroNetDataApplication.timerIsStart) {
                SyreTroNetDataApplication.cancerTimer();
            }
            SocketUtils.closeConnected();
            Message msg = new Message();
            msg.setMsgId("");
            msg.setTimestamp(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", userName);
                jsonObject.put("password", Utils.md5(passWord));
                jsonObject.put("terminal", "aphone");
                jsonObject.put("version", version);
                LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
                jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
                jsonObject.put("bindChannelId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setMsgContent(jsonObject.toString());
            UserInfoBean.getInstance().setVc2_user_password(passWord);

            getDisableServiceAddress(context, msg, userName,
                    responseDAO);
        }
    }

    /**
     * 用户登录
     */
    public void userLogin(Context context, String userName,
                          String passWord) {
        if (Utils.network_Identification(context) == 0) {
            return;
        }
        synchronized (object) {
            if (SyreTroNetDataApplication.timerIsStart) {
                SyreTroNetDataApplication.cancerTimer();
            }
            SocketUtils.closeConnected();
            LogUtil.e("", userName);
            // the password itself is never written to the log
            LogUtil.e("\ufffd\ufffd\ufffd\ufffd", "******");
            Message msg = new Message();
            msg.setMsgId("");
            msg.setTimestamp(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", userName);
                jsonObject.put("password", Utils.md5(passWord));
                jsonObject.put("terminal", "aphone");
                LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
                jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
                jsonObject.put("bindChannelId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setMsgContent(jsonObject.toString());
            UserInfoBean.getInstance().setVc2_user_password(passWord);
            getDisableServiceAddress(context, msg, userName);
        }
    }

    /**
     * 发送心跳包
     */
    public boolean sendHeartbeat(Context context) {
        LogUtil.d("", "");
        Message msg = new Message();
        msg.setMsgId("");
        msg.setTimestamp(System.currentTimeMillis());
        msg.setMsgContent("");
        return SocketUtils.sendMSG(
                context,
                msg,
                ServiceAddressBean.getInstance().getSocketIPAddress(),
                ServiceAddressBean.getInstance().getSocketPort());
    }

    /**
     * 发送验证码
     */
    public boolean sendVerificationCode(final Context context,
                                        final ShortConnectionResponseDAO responseDAO) {
        boolean sendMSG = false;
        if (responseDAO.interfaceType == 65792) {// 注册
            syretroUserRegister(responseDAO);
            return false;
        } else if (responseDAO.interfaceType == 65812) {// 忘记密码时的短信验证
            reqMessageVeriCode(responseDAO);
            return false;

        } else if (responseDAO.interfaceType == 65813) {// 忘记密码--重置密码
            pwdReset(responseDAO);
            return false;

        } else {
            if (Utils.network_Identification(context) == 0) {
                responseDAO.onFail(new Exception(""));
                return sendMSG;
            } else {
                if (responseDAO.interfaceType == -1) {
                    responseDAO.onFail(new Exception("-1"));
                    return false;
                }
                if (isCanReq) {
                    isCanReq = false;
                } else {
                    return false;
                }
                if (SyreTroNetDataApplication.isConnectServer) {
                    responseDAO.onStart();
                    SyreTroNetDataApplication.isCanSendHeartbeat = false;
                    if (ServiceAddressBean.getInstance().isSuccess()) {
                        Message message = new Message();
                        JSONObject jsonObject = new JSONObject();

                        try {
                            jsonObject.put("username", UserInfoBean.getInstance().getVc2_user_account());
                            jsonObject.put("terminal", "aphone");
                            jsonObject.put("userguid", UserInfoBean
                                    .getInstance().getNum_user_guid());

                        } catch (JSONException e) {
                            responseDAO.onFail(new Exception("fail"));
                            e.printStackTrace();
                        }
                        message.setMsgContent(jsonObject.toString());
                        message.setMsgId("");
                        sendMSG = SocketUtils.sendMSG(
                                context,
                                message,
                                ServiceAddressBean.getInstance()
                                        .getSocketIPAddress(),
                                ServiceAddressBean.getInstance().getSocketPort(),
                                responseDAO);
                    } else {
                        responseDAO.onFinish();
                    }
                    isCanReq = true;

                } else {
                    LogUtil.d("","");
                    EncodeRequestParams params = new EncodeRequestParams();
                    ReConnectionLogin tempDao = new ReConnectionLogin(context,
                            responseDAO);
                    tempDao.interfaceType = 17895697;
                    tempDao.setParams(params);
                    userLogin(context, SyreTroNetDataApplication.username,
                            SyreTroNetDataApplication.password, tempDao);
                }

            }
        }
        return sendMSG;

    }

    /**
     * 重新连接
     */
    public void reConnectionLogin(Context context,
                                  ShortConnectionResponseDAO responseDAO) {
        EncodeRequestParams params = new EncodeRequestParams();
        ReConnectionLogin tempDao = new ReConnectionLogin(context, responseDAO);
        tempDao.interfaceType = 17895697;
        tempDao.setParams(params);
        userLogin(context, SyreTroNetDataApplication.username,
                SyreTroNetDataApplication.password, tempDao);
    }

    /**
     * 注销登陆
     */
    public boolean sendCancellation(Context context, String userName,
                                    ShortConnectionResponseDAO responseDAO) {
        boolean sendMSG = false;
        if (ServiceAddressBean.getInstance().isSuccess()) {
            Message message = new Message();
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("username", userName);
                jsonObject.put("terminal", "aphone");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            message.setMsgContent(jsonObject.toString());
            message.setMsgId("");
            sendMSG = SocketUtils
                    .sendMSG(
                            context,
                            message,
                            ServiceAddressBean.getInstance().getSocketIPAddress(),
                            ServiceAddressBean.getInstance().getSocketPort(),
                            responseDAO);

        }
        return sendMSG;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String vc2VerifyCode,
                             final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://"
                + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S002M001F002";
        EncodeRequestParams params = responseDAO.getParams();

        params.put("vc2UserAccount", UserInfoBean.getInstance()
                .getVc2_user_account());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.e("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String s = HttpUtils.base64Decode(content);

                LogUtil.e("syreTro", ""
                        + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String flag = jsonObject.getString("flag");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        String result = jsonObject.getString("result");
                        JSONObject jsonObject2 = new JSONObject(result);
                        String num_user_guid = jsonObject2
                                .getString("num_user_guid");
                        UserInfoBean.getInstance().setNum_user_guid(
                                num_user_guid);

                        String vc2_user_account = jsonObject2
                                .getString("vc2_user_account");
                        UserInfoBean.getInstance().setVc2_user_account(
                                vc2_user_account);

                        String vc2_address = jsonObject2.getString("vc2_address");
                        UserInfoBean.getInstance().setVc2_address(vc2_address);

                        String vc2_area_path = jsonObject2
                                .getString("vc2_area_path");
                        UserInfoBean.getInstance().setVc2_area_path(
                                vc2_area_path);

                        String num_user2ctrl_guid = jsonObject2
                                .getString("");
                        UserInfoBean.getInstance().setNum_user2ctrl_guid(
                                num_user2ctrl_guid);

                        String vc2_ctrl_code = jsonObject2
                                .getString("");
                        UserInfoBean.getInstance().setVc2_ctrl_code(
                                vc2_ctrl_code);

                        String vc2_version = jsonObject2.getString("vc2_version");
                        UserInfoBean.getInstance().setVc2_version(vc2_version);

                        String vc2_ctrltype = jsonObject2
                                .getString("vc2_ctrltype");
                        UserInfoBean.getInstance().setVc2_ctrltype(vc2_ctrltype);

                        String telphoneNumber = jsonObject2
                                .getString("vc2_mobilephone");
                        UserInfoBean.getInstance().setTelephoneNumber(
                                telphoneNumber);

                        String vc2_flag = jsonObject2.getString("vc2_flag");
                        UserInfoBean.getInstance().setVc2_flag(vc2_flag);
                        if (!jsonObject2.isNull("menu")) {
                            String menu = jsonObject2.getString("menu");
                            if (!TextUtils.isEmpty(menu)) {
                                UserInfoBean.getInstance().setMenu(menu);
                            }
                        }
                        String consNoList = jsonObject2
                                .getString("consNoList");
                        JSONArray jsonArray = new JSONArray(consNoList);
                        List<UserConsNo> consList = new ArrayList<UserConsNo>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            UserConsNo userConsNo = new UserConsNo();
                            JSONObject jsonOb = (JSONObject) jsonArray.get(i);
                            String cons_no = jsonOb.getString("cons_no");

                            String cons_name = jsonOb.getString("cons_name");
                            String num_isselected = jsonOb
                                    .getString("num_isselected");
                            String ts_flag = jsonOb.getString("ts_flag");
                            String elec_addr = jsonOb.getString("elec_addr");
                            userConsNo.cons_no = cons_no;
                            userConsNo.cons_name = cons_name;
                            userConsNo.num_isselected = num_isselected;
                            userConsNo.ts_flag = ts_flag;
                            userConsNo.elec_addr = elec_addr;
                            consList.add(userConsNo);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(consList);

                        if (!SyreTroNetDataApplication.timerIsStart)
                            SyreTroNetDataApplication.startTimer();

                        responseDAO.onSuccess(UserInfoBean.getInstance());
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.e("syreTro", "");
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.e("syreTro", "");
                responseDAO.onFail(new Exception(content));
            }

        });
    }

    /**
     * 获取单日用电细节以及扇形图
     */
    private void getUserOneDayEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F001";
        LogUtil.e("", baseURL);
        LogUtil.e("", vc2VerifyCode);
        LogUtil.e("", UserInfoBean.getInstance().getNum_user_guid());

        EncodeRequestParams params = responseDAO.getParams();

        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户编号

        params.put("vc2VerifyCode", vc2VerifyCode); //验证码
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            private List<ElecAlysisPie> elecAlysisPieList;
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String s = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String flag = jsonObject.getString("flag");
                    String result = jsonObject.getString("result");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag) && !TextUtils.isEmpty(result)) {
                        JSONArray jsonArray = new JSONArray(result);
                        elecAlysisPieList =  new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            ElecAlysisPie elecAlysisPie = new ElecAlysisPie();
                            elecAlysisPie.elec_percent = jsonObject.getString("elec_percent");
                            elecAlysisPie.num_count = jsonObject.getString("num_count");
                            elecAlysisPie.num_user_guid = jsonObject.getString("num_user_guid");
                            elecAlysisPie.vc2_dev_name = jsonObject.getString("vc2_dev_name");
                            elecAlysisPieList.add(elecAlysisPie);
                        }
                        responseDAO.onSuccess(elecAlysisPieList);
                    } else {
                        responseDAO.onFail(new Exception(""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(new Exception(""));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "");
            }

        });
    }

    /**
	 * 接口S002M003F002，结果以ElecAlysisPie列表返回
	 */
	private void getUserMonthEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F002";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String flag = jsonObject.getString("flag");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					String message = jsonObject.getString("message");
					if("1".equals(flag)&&!TextUtils.isEmpty(result)){
						//成功
						JSONArray jsonArray = new JSONArray(result);
						List<ElecAlysisPie> elecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < jsonArray.length(); i++) {
							jsonObject = jsonArray.getJSONObject(i);
							
							ElecAlysisPie elecAlysisPie = new ElecAlysisPie();
							elecAlysisPie.elec_percent = jsonObject.getString("elec_percent");
							elecAlysisPie.num_count = jsonObject.getString("num_count");
							elecAlysisPie.num_user_guid = jsonObject.getString("num_user_guid");
							elecAlysisPie.vc2_dev_name = jsonObject.getString("vc2_dev_name");
							
							elecAlysisPieList.add(elecAlysisPie);
						}
						responseDAO.onSuccess(elecAlysisPieList);
					}else{
						//失败
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
	};

	/**
     * 接口S002M003F003，结果以ElecAlysisPie列表返回
     */
    private void getUserYearEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F003";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String flag = jsonObject.getString("flag");
					String result = jsonObject.getString("result");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)&&!TextUtils.isEmpty(result)){
						//成功
						JSONArray jsonArray = new JSONArray(result);
						List<ElecAlysisPie> elecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < jsonArray.length(); i++) {
							jsonObject = jsonArray.getJSONObject(i);
							
							ElecAlysisPie elecAlysisPie = new ElecAlysisPie();
							elecAlysisPie.elec_percent = jsonObject.getString("elec_percent");
							elecAlysisPie.num_count = jsonObject.getString("num_count");
							elecAlysisPie.num_user_guid = jsonObject.getString("num_user_guid");
							elecAlysisPie.vc2_dev_name = jsonObject.getString("vc2_dev_name");
							
							elecAlysisPieList.add(elecAlysisPie);
						}
						responseDAO.onSuccess(elecAlysisPieList);
					}else{
						//失败
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
    }

    /**
     * 接口S002M003F004，结果以GetUserMonthOneEleAndPer返回
     */
    private void getUserMonthOneEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F004";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
				 
					
					if("1".equals(flag)){
						//成功
						JSONObject json = new JSONObject(result);
						String num_sum = json.getString("num_sum");
						String perdate_list = json.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						int lenPerdate = jsonArray.length();
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						for (int i = 0; i < lenPerdate; i++) {
							json = jsonArray.getJSONObject(i);
							String num_count = json.getString("num_count");
							String vc2_used_date = json.getString("vc2_used_date");
							
							PerdateListBean listBean = new PerdateListBean();
							listBean.num_count = num_count;
							listBean.vc2_used_date = vc2_used_date;
							mListBean.add(listBean);
						}
						GetUserMonthOneEleAndPer bean = new GetUserMonthOneEleAndPer();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.num_sum = num_sum;
						bean.resultForm = resultForm;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);
					}else{
						//失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					LogUtil.d("", "");
					responseDAO.onFail(e);
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
    }

    /**
     * 接口S002M003F005，结果以GetUserDayOneEleAndPer返回
     */
    private void getUserDayOneEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F005";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
				 
					
					if("1".equals(flag)){
						//成功
						JSONObject json = new JSONObject(result);
						String num_sum = json.getString("num_sum");
						String perdate_list = json.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						int lenPerdate = jsonArray.length();
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						for (int i = 0; i < lenPerdate; i++) {
							json = jsonArray.getJSONObject(i);
							String num_count = json.getString("num_count");
							String vc2_used_date = json.getString("vc2_used_date");
							
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListBean.add(mBean);
						}
						GetUserDayOneEleAndPer bean = new GetUserDayOneEleAndPer();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);
					}else{
						//失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					LogUtil.d("", "");
					responseDAO.onFail(e);
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", arg1 + "");
				responseDAO.onFail(new Exception(arg1));
			}
		});
    }

     /**
      * 接口S002M003F006，结果以GetUserHourOneEleAndPer返回
      */
     private void getUserHourOneEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
     	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F006";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
				 
					
					if("1".equals(flag)){
						//成功
						JSONObject json = new JSONObject(result);
						String num_sum = json.getString("num_sum");
						String perdate_list = json.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						int lenPerdate = jsonArray.length();
						for (int i = 0; i < lenPerdate; i++) {
							json = jsonArray.getJSONObject(i);
							String num_count = json.getString("num_count");
							String vc2_used_date = json.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListBean.add(mBean);
						}
						GetUserHourOneEleAndPer  bean = new GetUserHourOneEleAndPer() ;
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);
					}else{
						//失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					LogUtil.d("", "");
					responseDAO.onFail(e);
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
     }

	/**
	 * 用户单天单个电器总耗电量统计
	 */
	private void getUserOneEleOneDayTotalDosage(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F010";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);

				try {
					/**
					 * {"code":"","flag":"1",
					 * "message":"操作成功",
					 * "msgType":"1",
					 * "result":[{"num_count":"23.00"}],
					 * "uniqueCode":"00407C23B50749B29CB55E8480D04E90",
					 * "resultForm":"0"}
					 */
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserOneEleOneDayTotalDosage bean = new GetUserOneEleOneDayTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);
					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}

			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户当月单个电器总耗电量统计
	 */
	private void getUserOneEleOneMonthTotalDosage(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F011";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);

				try {
					/**
					 * {"code":"","flag":"1",
					 * "message":"操作成功",
					 * "msgType":"1",
					 * "result":[{"num_count":"7.00"}],
					 * "uniqueCode":"26DDFDD98327485FBAC4EE530C5256FE",
					 * "resultForm":"0"}
					 */
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserOneEleOneMonthTotalDosage bean = new GetUserOneEleOneMonthTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);
					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}

			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * @param vc2VerifyCode 用户操作验证码
	 *                      获取用户单天全部电器每小时耗电量
	 */
	private void getUserOneDayAllElePerHourDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F008";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);
				try {
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_sum = jsonObject1.getString("num_sum");
						String perdate_list = jsonObject1.getString("perdate_list");

						JSONArray jsonArray = new JSONArray(perdate_list);
						int len = jsonArray.length();
						List<PerdateListBean> mList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject1 = jsonArray.getJSONObject(i);
							String num_count = jsonObject1.getString("num_count");
							String vc2_used_date = jsonObject1.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mList.add(mBean);
						}
						GetUserOneDayAllElePerHourDosage bean = new GetUserOneDayAllElePerHourDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * @param vc2VerifyCode 用户操作验证码
	 *                      获取用户当月全部电器每天耗电量
	 */
	private void getUserOneMonthAllElePerDayDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F009";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);
				try {

					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_sum = jsonObject1.getString("num_sum");
						String perdate_list = jsonObject1.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						List<PerdateListBean> mList = new ArrayList<PerdateListBean>();
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							jsonObject1 = jsonArray.getJSONObject(i);
							String num_count = jsonObject1.getString("num_count");
							String vc2_used_date = jsonObject1.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mList.add(mBean);
						}
						GetUserOneMonthAllElePerDayDosage bean = new GetUserOneMonthAllElePerDayDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/**
	 * @param vc2VerifyCode 用户操作验证码
	 *                      获取用户本年度 全部电器每月耗电量
	 */
	private void getUserPerYearAllElePerMonthDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F007";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);
				try {
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_sum = jsonObject1.getString("num_sum");
						String perdate_list = jsonObject1.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						int len = jsonArray.length();
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject1 = jsonArray.getJSONObject(i);

							String num_count = jsonObject1.getString("num_count");
							String vc2_used_date = jsonObject1.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListBean.add(mBean);
						}
						GetUserPerYearAllElePerMonthDosage bean = new GetUserPerYearAllElePerMonthDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);

					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
			}
		});
	}

	/**
	 * 获取用户用电器 :单个用电器一年的总使用量
	 */
	private void getUserOneEleOneYearTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		// required : numUserGuid, vc2VerifyCode, numUser2ctrl2devGuid
		// result : an array of {"num_count": ...}

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F012";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					String resultForm = jsonObject.getString("resultForm");
					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserOneEleOneYearTotalDosage bean = new GetUserOneEleOneYearTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户用电器 :所有用电器一天中每个时间段总使用量
	 */
	private void getUserAllEleOneDayTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F013";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u0575\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u0575\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					String resultForm = jsonObject.getString("resultForm");
					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserAllEleOneDayTotalDosage bean = new GetUserAllEleOneDayTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户用电器 :所有用电器一月中每天的总使用量
	 */
	private void getUserAllEleOneMonthTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F014";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u00b5\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u00b5\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					String resultForm = jsonObject.getString("resultForm");
					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserAllEleOneMonthTotalDosage bean = new GetUserAllEleOneMonthTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户用电器 :所有用电器一年中每月的总使用量
	 */
	private void getUserAllEleOneYearTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F015";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					String resultForm = jsonObject.getString("resultForm");
					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserAllEleOneYearTotalDosage bean = new GetUserAllEleOneYearTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户一个月中每个用电器的用电量及所有用电器每天的用电量
	 */
	private void getUserOneMonthEveryEleDosageAndUserAllEleDayDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		// result : {"pieJsonData": [...], "trendJsonData": {"num_sum": ..., "perdate_list": [...]}}
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F034";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");

					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					String resultForm = jsonObject.getString("resultForm");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);

						// 饼图数据
						String pieJsonData = jsonObject.getString("pieJsonData");
						JSONArray jsonArray = new JSONArray(pieJsonData);
						int len = jsonArray.length();
						List<PieJsonBean> mpieListBean = new ArrayList<PieJsonBean>();
						JSONObject tempJsonObject;
						for (int i = 0; i < len; i++) {
							tempJsonObject = jsonArray.getJSONObject(i);
							String elec_percent = tempJsonObject.getString("elec_percent");
							String num_count = tempJsonObject.getString("num_count");
							String num_status = tempJsonObject.getString("num_status");
							String num_user2ctrl2dev_guid = tempJsonObject.getString("num_user2ctrl2dev_guid");
							String num_user_guid = tempJsonObject.getString("num_user_guid");
							String vc2_dev_name = tempJsonObject.getString("vc2_dev_name");
							PieJsonBean mBean = new PieJsonBean();
							mBean.elec_percent = elec_percent;
							mBean.num_count = num_count;
							mBean.num_status = num_status;
							mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mBean.num_user_guid = num_user_guid;
							mBean.vc2_dev_name = vc2_dev_name;
							mpieListBean.add(mBean);
						}
						// 趋势数据
						String trendJsonData = jsonObject.getString("trendJsonData");
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject.getString("perdate_list");
						jsonArray = new JSONArray(perdate_list);
						len = jsonArray.length();
						List<PerdateListBean> mListTemp = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							tempJsonObject = jsonArray.getJSONObject(i);
							String num_count = tempJsonObject.getString("num_count");
							String vc2_used_date = tempJsonObject.getString("vc2_used_date");
							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListTemp.add(mBean);
						}

						GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage bean = new GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage();

						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mListTemp = mListTemp;
						bean.mpieListBean = mpieListBean;
						bean.num_sum = num_sum;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

    /**
     * 删除用户所有提醒
     */
    private void deleteUserAllRemindInfo(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F016" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);
                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    jObject.getString("code");
                    jObject.getString("flag");
                    jObject.getString("message");
                    jObject.getString("msgType");
                    jObject.getString("result");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    jObject.getString("resultForm");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
            }

        });

    }

    /**
     * 删除某一条提醒
     */
    private void deleteUserOneDosageRemind(String str , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F017" ;
        EncodeRequestParams params = responseDAO.getParams() ;
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", str);
        client.post(baseURL, params , new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\u027e\ufffd\ufffd\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    jObject.getString("code");
                    jObject.getString("flag");
                    jObject.getString("message");
                    jObject.getString("msgType");
                    jObject.getString("result");
                    jObject.getString("resultForm");

                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }
            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * 删除一条或者一类的所有服药提醒
     */
    private void batchDeleteDosageRemind(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F018" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);
                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\ufffd\ufffd\ufffd\ufffd\u027e\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String resultForm = jObject.getString("resultForm");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity mEntity = new Entity() ;
                        mEntity.code = code ;
                        mEntity.flag = flag ;
                        mEntity.message = message ;
                        mEntity.msgType = msgType ;
                        mEntity.resultForm = resultForm ;
                        mEntity.result = result ;

                        responseDAO.onSuccess(mEntity);
                    }else{
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * 获取用户未读提醒数量
     *
     */
    private void getUserUnReadRemindNumber(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F019" ;
        EncodeRequestParams params =  responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);
                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u03b4\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String resultForm = jObject.getString("resultForm");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        GetUserUnReadRemindNumber entity = new GetUserUnReadRemindNumber();
                        entity.code = code;
                        entity.flag = flag;
                        entity.message = message;
                        entity.msgType = msgType;
                        entity.resultForm = resultForm;
                        List<UnReadRemindNumber> mList = new ArrayList<UnReadRemindNumber>() ;
                        JSONArray array = new JSONArray(result);
                        int len = array.length();
                        for(int i = 0 ; i < len ; i  ++){
                             jObject = array.getJSONObject(i) ;
                            String num_all = jObject.getString("num_all");
                            String num_notreaded = jObject.getString("num_notreaded");
                            String num_remindtype_guid = jObject.getString("num_remindtype_guid");
                            UnReadRemindNumber bean = new UnReadRemindNumber() ;
                            bean.num_all = num_all ;
                            bean.num_notreaded = num_notreaded ;
                            bean.num_remindtype_guid = num_remindtype_guid ;
                            mList.add(bean) ;
                        }
                        entity.mList = mList;
                        responseDAO.onSuccess(entity);
                    }else{
                        responseDAO.onFail(new Exception(""+message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(new Exception(""));
                    e.printStackTrace();
                }
                responseDAO.onFinish();

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

    /**
     * 分页查询用户提醒内容和是否读取该提醒
     * @param vc2VerifyCode
     */
    private void paginationGetUserRemindContentAndSettingReaded(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F020" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String resultForm = jObject.getString("resultForm");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    PaginationGetUserRemindContentAndSettingReaded entity = new PaginationGetUserRemindContentAndSettingReaded();
                    entity.code = code;
                    entity.flag = flag;
                    entity.message = message;
                    entity.msgType = msgType;
                    entity.resultForm = resultForm;
                    if("1".equals(flag)){
                        JSONArray array = new JSONArray(result);
                        int len = array.length();
                        List<RemindContentAndSettingReaded> mList = new ArrayList<RemindContentAndSettingReaded>();
                        for(int i = 0 ; i < len ; i ++){
                            jObject = array.getJSONObject(i);
                            RemindContentAndSettingReaded bean = new RemindContentAndSettingReaded() ;
                            String num_read_flag = jObject.getString("num_read_flag");
                            String num_remind_guid = jObject.getString("num_remind_guid");
                            String num_remindtype_guid = jObject.getString("num_remindtype_guid");
                            String num_user2ctrl_guid = jObject.getString("");
                            String num_user_guid = jObject.getString("num_user_guid");
                            String vc2_dev_name = jObject.getString("vc2_dev_name");
                            String vc2_equtype_code = jObject.getString("vc2_equtype_code");
                            String vc2_remind_content = jObject.getString("vc2_remind_content");
                            bean.num_read_flag = num_read_flag ;
                            bean.num_remind_guid = num_remind_guid ;
                            bean.num_remindtype_guid = num_remindtype_guid ;
                            bean.num_user2ctrl_guid = num_user2ctrl_guid ;
                            bean.num_user_guid = num_user_guid ;
                            bean.vc2_dev_name = vc2_dev_name ;
                            bean.vc2_equtype_code = vc2_equtype_code ;
                            bean.vc2_remind_content = vc2_remind_content ;
                            mList.add(bean) ;
                        }
                        entity.mList = mList ;
                        responseDAO.onSuccess(entity);
                    }else{
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }

            }
            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

        });
    }

    /**
     * 用户提醒排序设置
     */
    private void settingUserRemindSort(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F021" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro","" + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    String resultForm = jObject.getString("resultForm");
                    if("1".equals(flag)){
                        Entity entity= new Entity() ;
                        entity.code = code ;
                        entity.flag = flag ;
                        entity.message = message ;
                        entity.msgType = msgType ;
                        entity.result = result ;
                        entity.resultForm = resultForm ;

                        responseDAO.onSuccess(entity);
                    }else{
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("" , "arg1 = " + arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("" ,"");

                responseDAO.onFinish();
            }

        });
    }

    /**
     * 查询用户提醒排序信息
     */
    private void queryUserRemindSort(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F022" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro","");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\ufffd\ufffd\u046f\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    jObject.getString("resultForm");

                    if("1".equals(flag)){
                        JSONObject object = new JSONObject(result);
                        String num_elec_target = object.getString("num_elec_target");

                        String user2Reminds = object.getString("user2Reminds");
                        JSONArray array = new JSONArray(user2Reminds) ;
                        int len = array.length() ;
                        List<User2Reminds> mList = new ArrayList<User2Reminds>();
                        for(int i = 0 ; i < len ; i++){
                             object = array.getJSONObject(i);
                            String dat_stamp = object.getString("dat_stamp");
                            String num_remindtype_guid = object.getString("num_remindtype_guid");
                            String num_user2ctrl_guid = object.getString("");
                            String num_user2remind_guid = object.getString("");
                            String num_user_guid = object.getString("num_user_guid");
                            String vc2_remind_name = object.getString("vc2_remind_name");
                            User2Reminds mBean = new User2Reminds() ;
                            mBean.dat_stamp = dat_stamp ;
                            mBean.num_remindtype_guid = num_remindtype_guid ;
                            mBean.num_user2ctrl_guid = num_user2ctrl_guid ;
                            mBean.num_user2remind_guid = num_user2remind_guid ;
                            mBean.num_user_guid = num_user_guid ;
                            mBean.vc2_remind_name = vc2_remind_name ;
                            mList.add(mBean) ;
                        }

                        QueryUserRemindSort bean = new QueryUserRemindSort();
                        bean.mList = mList;
                        bean.num_elec_target = num_elec_target;
                        responseDAO.onSuccess(bean);
                    }else{
                        responseDAO.onFail(new Exception(message));
                        LogUtil.d("" , message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
                LogUtil.d("" , "");

            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

	/** 查询可待机电器，每个元素读取后回调 onFinish **/
	private void queryUserCanStandbyEle(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F023";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);

				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							object.getString("num_await_power");
							object.getString("num_isintelligent");
							object.getString("");
							object.getString("num_user_guid");
							object.getString("vc2_dev_code");
							object.getString("vc2_dev_name");
							object.getString("vc2_equtype_code");
							connectionResponseDAO.onFinish();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/** 查询已待机电器 **/
	private void queryUserAlreadyStandbyEle(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F024";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", "\ufffd\ufffd\u046f\ufffd\u0474\ufffd\ufffd\ufffd\ufffd\u0135\ufffd\ufffd\ufffd:"+result);

				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							object.getString("dat_stamp");
							object.getString("num_status");
							object.getString("");
							object.getString("");
							object.getString("num_user_guid");
							object.getString("vc2_dev_authcode");
							connectionResponseDAO.onFinish();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/** 待机电器设置 **/
	private void userStandbyEleSetting(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F025";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);

				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
					if("1".equals(flag)){
						Entity mEntity = new Entity();
						mEntity.code = code;
						mEntity.flag = flag;
						mEntity.message = message;
						mEntity.msgType = msgType;
						mEntity.result = resultEle;
						mEntity.resultForm = resultForm;
						connectionResponseDAO.onSuccess(mEntity);
					}else {
						connectionResponseDAO.onFail(new Exception(message));
						LogUtil.d("", message); 
					}
				} catch (JSONException e) {
					e.printStackTrace();
					connectionResponseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/** 查询用电目标 **/
	private void dosageGlobalQuery(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F026";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", "\ufffd\u00f5\ufffd\u013f\ufffd\ufffd\ufffd\u046f\ufffd\u04ff\ufffd:"+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 对象
						JSONObject  jsonObj = new JSONObject(resultEle);
						jsonObj.getString("num_elec_target");
						jsonObj.getString("num_user_guid");
						connectionResponseDAO.onFinish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/******查询用于待机电器信息，包含可待机的和已待机的****************/
	private void queryUserCanStandbyAndStandbyedEle(String vc2VerifyCode,final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F023";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						List<UserRemindDev>mList = new ArrayList<UserRemindDev>();
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							String num_user_guid = object.getString("num_user_guid"); 
							String vc2_dev_name = object.getString("vc2_dev_name"); 
							String num_await_power = object.getString("num_await_power"); 
							String num_isintelligent = object.getString("num_isintelligent"); 
							String vc2_equtype_code = object.getString("vc2_equtype_code"); 
							String num_user2ctrl2dev_guid = object.getString(""); 
							String num_awaitremind_flag = object.getString("num_awaitremind_flag"); 
							String vc2_real_equtype_code = object.getString("vc2_real_equtype_code"); 
							String vc2_real_equbrand = object.getString("vc2_real_equbrand"); 
							String vc2_agree_version = object.getString("vc2_agree_version"); 
							String vc2_nodeid = object.getString("vc2_nodeid"); 
							
							UserRemindDev mEntity = new UserRemindDev();
							mEntity.num_user_guid = num_user_guid;
							mEntity.vc2_dev_name = vc2_dev_name;
							mEntity.num_await_power = num_await_power;
							mEntity.num_isintelligent = num_isintelligent;
							mEntity.vc2_equtype_code = vc2_equtype_code;
							mEntity.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mEntity.num_awaitremind_flag = num_awaitremind_flag;
							mEntity.vc2_real_equtype_code = vc2_real_equtype_code;
							mEntity.vc2_real_equbrand = vc2_real_equbrand;
							mEntity.vc2_agree_version = vc2_agree_version;
							mEntity.vc2_nodeid = vc2_nodeid;
							mList.add(mEntity);
						}
						StandbyElesList mBean = new StandbyElesList();
						mBean.code = code;
						mBean.flag = flag;
						mBean.message = message;
						mBean.msgType = msgType;
						mBean.resultForm = resultForm;
						mBean.mList = mList;
						connectionResponseDAO.onSuccess(mBean);
					}else {
						connectionResponseDAO.onFail(new Exception(message));
						LogUtil.d("", message); 
					}
				} catch (JSONException e) {
					e.printStackTrace();
					connectionResponseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "");
			}
			@Override
			public void onFinish() {
				super.onFinish();
				connectionResponseDAO.onFinish();
			}
		});
	}

	/** 修改用电目标 **/
	private void dosageGlobalUpdate(String vc2VerifyCode,final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F027";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						connectionResponseDAO.onFinish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/*********************消息***************************/
	/**分页获取省电提示信息列表
	 * ***/
	private void paginationGetSavePowerTipsList(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F028";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", "\ufffd\ufffd\u04b3\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bf\ufffd\u0431\ufffd\u04ff\ufffd:"+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					String resultForm = jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						
						List<TipsBean> mList = new ArrayList<TipsBean>();
						
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							String num_tips_guid = object.getString("num_tips_guid");
							String vc2_tips_content = object.getString("vc2_tips_content");
							String vc2_tips_title = object.getString("vc2_tips_title");
							String dat_begin = object.getString("dat_begin");
							
							TipsBean mBean = new TipsBean();
							mBean.num_tips_guid = num_tips_guid;
							mBean.vc2_tips_content = vc2_tips_content;
							mBean.vc2_tips_title = vc2_tips_title;
							mBean.dat_begin = dat_begin;
							
							mList.add(mBean);
						}
						TipsBeansList mTips = new TipsBeansList();
						mTips.code = code;
						mTips.flag = flag;
						mTips.message = message;
						mTips.msgType = msgType;
						mTips.resultForm = resultForm;
						mTips.mList = mList;

                        connectionResponseDAO.onSuccess(mTips);
					}
					else {
						LogUtil.d("", message);
						connectionResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					connectionResponseDAO.onFail(e);
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "");
			}
			@Override
			public void onFinish() {
				super.onFinish();
				connectionResponseDAO.onFinish();
			}
		});
	}

    private void getSavePowerTipsContent(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F029";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("vc2VerifyCode", verifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.getString("code");
                    String flag = jsonObject.getString("flag");
                    String message = jsonObject.getString("message");
                    jsonObject.getString("msgType");
                    String resultJson = jsonObject.getString("result");
                    jsonObject.getString("resultForm");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)){
                        JSONObject resultObject = new JSONObject(resultJson);
                        String num_tips_guid = resultObject.getString("num_tips_guid");
                        String vc2_tips_content = resultObject.getString("vc2_tips_content");
                        String vc2_tips_title = resultObject.getString("vc2_tips_title");
                        TipsBean tipsBean = new TipsBean();
                        tipsBean.num_tips_guid = num_tips_guid;
                        tipsBean.vc2_tips_content = vc2_tips_content;
                        tipsBean.vc2_tips_title = vc2_tips_title;
                        abstractResponseDAO.onSuccess(tipsBean);
                    } else {
                        abstractResponseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    abstractResponseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                abstractResponseDAO.onFinish();
            }
        });
    }

    private void getSavePowerTipsCount(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F030";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("vc2VerifyCode", verifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("syreTro", "\ufffd\ufffd\u0221\ufffd\u00f5\ufffd\ufffd\ufffd\u02bf\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd:" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    jsonObject.getString("code");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("message");
                    jsonObject.getString("msgType");
                    jsonObject.getString("result");
                    jsonObject.getString("resultForm");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        abstractResponseDAO.onFinish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getEleListToDate(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F031";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", verifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    jsonObject.getString("code");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("message");
                    jsonObject.getString("msgType");
                    String resultJson = jsonObject.getString("result");
                    jsonObject.getString("resultForm");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        JSONArray jsonArray = new JSONArray(resultJson);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject objectItem = jsonArray.getJSONObject(i);
                            objectItem.getString("vc2_dev_code");
                            objectItem.getString("vc2_dev_name");
                        }
                        abstractResponseDAO.onFinish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void accordingToTypeQueryEleList(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F001";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", verifyCode);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)){
                        List<ElectricBean> mList = new ArrayList<ElectricBean>();
                        JSONArray jsonArray = new JSONArray(result);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject_item = jsonArray.getJSONObject(i);
                            String num_user2ctrl2dev_guid = jsonObject_item.getString("");
                            String num_user_guid = jsonObject_item.getString("num_user_guid");
                            String vc2_user_account = jsonObject_item.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject_item.getString("");
                            String vc2_dev_code = jsonObject_item.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject_item.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject_item.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject_item.getString("vc2_dev_flag");
                            String num_status = jsonObject_item.getString("num_status");
                            String num_await_power = jsonObject_item.getString("num_await_power");
                            String num_ctrl_times = jsonObject_item.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject_item.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject_item.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject_item.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject_item.getString("vc2_agree_version");
                            String dat_create = jsonObject_item.getString("dat_create");
                            String dat_end = jsonObject_item.getString("");
                            String dat_update = jsonObject_item.getString("dat_update");
                            String vc2_rmk = jsonObject_item.getString("");
                            String vc2_real_equtype_code = jsonObject_item.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject_item.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject_item.getString("num_day_count");
                            String num_month_count = jsonObject_item.getString("num_month_count");
                            String vc2AddequCmd = jsonObject_item.getString("vc2_addequ_cmd");
                            ElectricBean bean = new ElectricBean();
                            bean.dat_create = dat_create;
                            bean.dat_end = dat_end;
                            bean.dat_update = dat_update;
                            bean.num_await_power = num_await_power;
                            bean.num_ctrl_times = num_ctrl_times;
                            bean.num_day_count = num_day_count;
                            bean.num_isintelligent = num_isintelligent;
                            bean.num_month_count = num_month_count;
                            bean.num_status = num_status;
                            bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            bean.num_user2ctrl_guid = num_user2ctrl_guid;
                            bean.num_user_guid = num_user_guid;
                            bean.vc2_agree_version = vc2_agree_version;
                            bean.vc2_dev_code = vc2_dev_code;
                            bean.vc2_dev_flag = vc2_dev_flag;
                            bean.vc2_dev_name = vc2_dev_name;
                            bean.vc2_equtype_code = vc2_equtype_code;
                            bean.vc2_nodeid = vc2_nodeid;
                            bean.vc2_real_equbrand = vc2_real_equbrand;
                            bean.vc2_real_equtype_code = vc2_real_equtype_code;
                            bean.vc2_rmk = vc2_rmk;
                            bean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            bean.vc2_user_account = vc2_user_account;
                            bean.vc2AddequCmd = vc2AddequCmd;
                            mList.add(bean);
                        }
                        AccordingToTypeQueryEleList typeQueryEleList = new AccordingToTypeQueryEleList();
                        typeQueryEleList.code = code;
                        typeQueryEleList.flag = flag;
                        typeQueryEleList.message = message;
                        typeQueryEleList.msgType = msgType;
                        typeQueryEleList.resultForm = resultForm;
                        typeQueryEleList.mList = mList;
                        abstractResponseDAO.onSuccess(typeQueryEleList);
                    }else{
                        abstractResponseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    abstractResponseDAO.onFail(new Exception(e));
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                abstractResponseDAO.onFinish();
            }
        });
    }

    private void userAddEle(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F002";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", verifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("", "\ufffd\u00fb\ufffd\ufffd\u04b5\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)){
                        JSONObject jsonObjectResult = new JSONObject(result);

                        String num_flag = jsonObjectResult.getString("num_flag");
                        if ("1".equals(num_flag)){
                            String user2ctrl2dev = jsonObjectResult.getString("");
                            JSONObject jsonObject_item = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject_item.getString("");
                            String num_user_guid = jsonObject_item.getString("num_user_guid");
                            String vc2_user_account = jsonObject_item.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject_item.getString("");
                            String vc2_dev_code = jsonObject_item.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject_item.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject_item.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject_item.getString("vc2_dev_flag");
                            String num_status = jsonObject_item.getString("num_status");
                            String num_await_power = jsonObject_item.getString("num_await_power");
                            String num_ctrl_times = jsonObject_item.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject_item.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject_item.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject_item.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject_item.getString("vc2_agree_version");
                            String dat_create = jsonObject_item.getString("dat_create");
                            String dat_end = jsonObject_item.getString("");
                            String dat_update = jsonObject_item.getString("dat_update");
                            String vc2_rmk = jsonObject_item.getString("");
                            String vc2_real_equtype_code = jsonObject_item.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject_item.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject_item.getString("num_day_count");
                            String num_month_count = jsonObject_item.getString("num_month_count");
                            ElectricBean electricBean = new ElectricBean();
                            electricBean.dat_create = dat_create;
                            electricBean.dat_end = dat_end;
                            electricBean.dat_update = dat_update;
                            electricBean.num_await_power = num_await_power;
                            electricBean.num_ctrl_times = num_ctrl_times;
                            electricBean.num_day_count = num_day_count;
                            electricBean.num_isintelligent = num_isintelligent;
                            electricBean.num_month_count = num_month_count;
                            electricBean.num_status = num_status;
                            electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
                            electricBean.num_user_guid = num_user_guid;
                            electricBean.vc2_agree_version = vc2_agree_version;
                            electricBean.vc2_dev_code = vc2_dev_code;
                            electricBean.vc2_dev_flag = vc2_dev_flag;
                            electricBean.vc2_dev_name = vc2_dev_name;
                            electricBean.vc2_equtype_code = vc2_equtype_code;
                            electricBean.vc2_nodeid = vc2_nodeid;
                            electricBean.vc2_real_equbrand = vc2_real_equbrand;
                            electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
                            electricBean.vc2_rmk = vc2_rmk;
                            electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            electricBean.vc2_user_account = vc2_user_account;

                            UserAddEle userAddEle = new UserAddEle();
                            userAddEle.code = code;
                            userAddEle.flag = flag;
                            userAddEle.message = message;
                            userAddEle.msgType = msgType;
                            userAddEle.resultForm = resultForm;
                            userAddEle.num_flag = num_flag;
                            userAddEle.electricBean = electricBean;

                            abstractResponseDAO.onSuccess(userAddEle);
                        }else{
                            abstractResponseDAO.onFail(new Exception("num_flag != 1"));
                        }
                    }else{
                        abstractResponseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    abstractResponseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                abstractResponseDAO.onFinish();
            }
        });
    }

    private void addMideaAirConditions(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F033";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String decode = base64Decode(response);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd: " + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    final String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        final String num_flag = jsonObject1.getString("num_flag");

                        if ("1".equals(num_flag)) {
                            String user2ctrl2dev = jsonObject1.getString("");
                            JSONObject jsonObject2 = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject2.getString("");
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String vc2_user_account = jsonObject2.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject2.getString("");
                            String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject2.getString("vc2_dev_flag");
                            String num_status = jsonObject2.getString("num_status");
                            String num_await_power = jsonObject2.getString("num_await_power");
                            String num_ctrl_times = jsonObject2.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject2.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject2.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
                            String dat_create = jsonObject2.getString("dat_create");
                            String dat_end = jsonObject2.getString("");
                            String dat_update = jsonObject2.getString("dat_update");
                            String vc2_rmk = jsonObject2.getString("");
                            String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject2.getString("num_day_count");
                            String num_month_count = jsonObject2.getString("num_month_count");

                            ElectricBean electricBean = new ElectricBean();

                            electricBean.dat_create = dat_create;
                            electricBean.dat_end = dat_end;
                            electricBean.dat_update = dat_update;
                            electricBean.num_await_power = num_await_power;
                            electricBean.num_ctrl_times = num_ctrl_times;
                            electricBean.num_day_count = num_day_count;
                            electricBean.num_isintelligent = num_isintelligent;
                            electricBean.num_month_count = num_month_count;
                            electricBean.num_status = num_status;
                            electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
                            electricBean.num_user_guid = num_user_guid;
                            electricBean.vc2_agree_version = vc2_agree_version;
                            electricBean.vc2_dev_code = vc2_dev_code;
                            electricBean.vc2_dev_flag = vc2_dev_flag;
                            electricBean.vc2_dev_name = vc2_dev_name;

                            electricBean.vc2_equtype_code = vc2_equtype_code;
                            electricBean.vc2_nodeid = vc2_nodeid;
                            electricBean.vc2_real_equbrand = vc2_real_equbrand;
                            electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
                            electricBean.vc2_rmk = vc2_rmk;
                            electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            electricBean.vc2_user_account = vc2_user_account;

                            final UserAddEle bean = new UserAddEle();
                            bean.code = code;
                            bean.flag = flag;
                            bean.message = message;
                            bean.msgType = msgType;
                            bean.resultForm = resultForm;
                            bean.num_flag = num_flag;
                            bean.electricBean = electricBean;

                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception("num_flag != 1"));
                            LogUtil.d("", "num_flag != 1");
                        }
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                responseDAO.onFinish();
                super.onFinish();
            }
        });
    }

    /**
     * 美的热水器
     */
    private void addMideaHotWaters(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F034";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String decode = base64Decode(response);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u04fd\ufffd\ufffd:" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    final String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);

                        final String num_flag = jsonObject1.getString("num_flag");

                        if ("1".equals(num_flag)) {
                            String user2ctrl2dev = jsonObject1.getString("");
                            JSONObject jsonObject2 = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject2.getString("");
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String vc2_user_account = jsonObject2.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject2.getString("");
                            String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject2.getString("vc2_dev_flag");
                            String num_status = jsonObject2.getString("num_status");
                            String num_await_power = jsonObject2.getString("num_await_power");
                            String num_ctrl_times = jsonObject2.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject2.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject2.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
                            String dat_create = jsonObject2.getString("dat_create");
                            String dat_end = jsonObject2.getString("");
                            String dat_update = jsonObject2.getString("dat_update");
                            String vc2_rmk = jsonObject2.getString("");
                            String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject2.getString("num_day_count");
                            String num_month_count = jsonObject2.getString("num_month_count");

                            ElectricBean electricBean = new ElectricBean();

                            electricBean.dat_create = dat_create;
                            electricBean.dat_end = dat_end;
                            electricBean.dat_update = dat_update;
                            electricBean.num_await_power = num_await_power;
                            electricBean.num_ctrl_times = num_ctrl_times;
                            electricBean.num_day_count = num_day_count;
                            electricBean.num_isintelligent = num_isintelligent;
                            electricBean.num_month_count = num_month_count;
                            electricBean.num_status = num_status;
                            electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
                            electricBean.num_user_guid = num_user_guid;
                            electricBean.vc2_agree_version = vc2_agree_version;
                            electricBean.vc2_dev_code = vc2_dev_code;
                            electricBean.vc2_dev_flag = vc2_dev_flag;
                            electricBean.vc2_dev_name = vc2_dev_name;

                            electricBean.vc2_equtype_code = vc2_equtype_code;
                            electricBean.vc2_nodeid = vc2_nodeid;
                            electricBean.vc2_real_equbrand = vc2_real_equbrand;
                            electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
                            electricBean.vc2_rmk = vc2_rmk;
                            electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            electricBean.vc2_user_account = vc2_user_account;

                            final UserAddEle bean = new UserAddEle();
                            bean.code = code;
                            bean.flag = flag;
                            bean.message = message;
                            bean.msgType = msgType;
                            bean.resultForm = resultForm;
                            bean.num_flag = num_flag;
                            bean.electricBean = electricBean;

                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception("num_flag != 1"));
                            LogUtil.d("", "num_flag != 1");
                        }
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void addAdapters(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F035";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String decode = base64Decode(response);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04fd\ufffd\ufffd:" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    final String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        final String num_flag = jsonObject1.getString("num_flag");
                        if ("1".equals(num_flag)) {
                            String user2ctrl2dev = jsonObject1.getString("");
                            JSONObject jsonObject2 = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject2.getString("");
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String vc2_user_account = jsonObject2.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject2.getString("");
                            String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject2.getString("vc2_dev_flag");
                            String num_status = jsonObject2.getString("num_status");
                            String num_await_power = jsonObject2.getString("num_await_power");
                            String num_ctrl_times = jsonObject2.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject2.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject2.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
                            String dat_create = jsonObject2.getString("dat_create");
                            String dat_end = jsonObject2.getString("");
                            String dat_update = jsonObject2.getString("dat_update");
                            String vc2_rmk = jsonObject2.getString("");
                            String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject2.getString("num_day_count");
                            String num_month_count = jsonObject2.getString("num_month_count");

                            ElectricBean electricBean = new ElectricBean();

                            electricBean.dat_create = dat_create;
                            electricBean.dat_end = dat_end;
                            electricBean.dat_update = dat_update;
                            electricBean.num_await_power = num_await_power;
                            electricBean.num_ctrl_times = num_ctrl_times;
                            electricBean.num_day_count = num_day_count;
                            electricBean.num_isintelligent = num_isintelligent;
                            electricBean.num_month_count = num_month_count;
                            electricBean.num_status = num_status;
                            electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
                            electricBean.num_user_guid = num_user_guid;
                            electricBean.vc2_agree_version = vc2_agree_version;
                            electricBean.vc2_dev_code = vc2_dev_code;
                            electricBean.vc2_dev_flag = vc2_dev_flag;
                            electricBean.vc2_dev_name = vc2_dev_name;
                            electricBean.vc2_equtype_code = vc2_equtype_code;
                            electricBean.vc2_nodeid = vc2_nodeid;
                            electricBean.vc2_real_equbrand = vc2_real_equbrand;
                            electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
                            electricBean.vc2_rmk = vc2_rmk;
                            electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            electricBean.vc2_user_account = vc2_user_account;

                            final UserAddEle bean = new UserAddEle();
                            bean.code = code;
                            bean.flag = flag;
                            bean.message = message;
                            bean.msgType = msgType;
                            bean.resultForm = resultForm;
                            bean.num_flag = num_flag;
                            bean.electricBean = electricBean;
                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception("num_flag != 1"));
                            LogUtil.d("", "num_flag != 1");
                        }
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void editUserEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F003";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "\ufffd\u0f2d\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd : " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");

                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateMideaEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F003";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "\ufffd\u07b8\u0135\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");

                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    String message = jsonObject.getString("message");

                    if ("1".equals(flag)) {
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateAdapters(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F054";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "\ufffd\u07b8\u0132\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void deleteUserEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F004";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "\u027e\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd : " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    String message = jsonObject.getString("message");

                    if ("1".equals(flag)) {
                        DeleteUserEle bean = new DeleteUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.msgType = msgType;

                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void deleteMideaAirConditions(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F036";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");

                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        DeleteUserEle bean = new DeleteUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.msgType = msgType;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void deleteMideaHotWaters(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F037";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");

                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        DeleteUserEle bean = new DeleteUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.msgType = msgType;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "\u027e\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void deleteAdapter(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F038";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                response = base64Decode(response);
                LogUtil.d("", "" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");

                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        DeleteUserEle bean = new DeleteUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.msgType = msgType;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "\u027e\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/** 查询单火线实时功率及今日用电量及月用电量 */
	private void queryOneEleRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F005";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 查询空调实时功率及今日用电量及月用电量 */
	private void queryMideaAirConditonsRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F039";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 查询热水器实时功率及今日用电量及月用电量 */
	private void queryMideaHotWatersRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F040";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 查询光大通窗帘实时功率及今日用电量及月用电量 */
	private void queryGDTCurtainRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F041";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 查询光大通照明实时功率及今日用电量及月用电量 */
	private void queryGDTLightRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F042";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

    private void queryGDTAdapterRealTimePowerTodayElectricityAndMonthElectricity(String token,
                                                                                 ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F043";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", token);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "" );
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {


                        JSONObject object = new JSONObject(result);

                        String num_day_count = object.getString("num_day_count");
                        String num_month_count = object.getString("num_month_count");
                        String elec_power = object.getString("elec_power");

                        QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.num_day_count = num_day_count;
                        bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void queryMideaAirConditionsStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F007";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", token);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "");
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject object = new JSONObject(result);

                        String nodeId = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String openFlag = object.getString("openFlag");
                        String mode = object.getString("mode");
                        String set_temp = object.getString("set_temp");
                        String wind = object.getString("wind");
                        String in_temp = object.getString("in_temp");
                        String out_temp = object.getString("out_temp");
                        String softSleep = object.getString("softSleep");
                        String sleepType = object.getString("sleepType");
                        String sleepListJson = object.getString("sleepListJson");

                        // the sleep list stays null when the server sends none
                        List<QueryMideaAirSleep> mList = null;
                        if (!TextUtils.isEmpty(sleepListJson)) {
                            JSONArray array = new JSONArray(sleepListJson);
                            int length = array.length();
                            mList = new ArrayList<QueryMideaAirSleep>();
                            for (int i = 0; i < length; i++) {
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                String vc2_sleeptype = jsonObject1.getString("vc2_sleeptype");
                                String vc2_set_temp = jsonObject1.getString("vc2_set_temp");
                                QueryMideaAirSleep bean = new QueryMideaAirSleep();
                                bean.vc2_set_temp = vc2_set_temp;
                                bean.vc2_sleeptype = vc2_sleeptype;
                                mList.add(bean);
                            }
                        }

                        ConditionsStatus bean = new ConditionsStatus();
                        bean.code = code;
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.nodeId = nodeId;
                        bean.cmdFlag = cmdFlag;
                        bean.openFlag = openFlag;
                        bean.mode = mode;
                        bean.set_temp = set_temp;
                        bean.wind = wind;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.softSleep = softSleep;
                        bean.sleepType = sleepType;
                        bean.mList = mList;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", "");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d( "", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d( "", "");
                responseDAO.onFinish();
            }
        });
    }

    private void queryMideaHotWaterStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F008";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", token);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject object = new JSONObject(result);

                        String nodeId = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String openFlag = object.getString("openFlag");
                        String mode = object.getString("mode");

                        String set_temp = object.getString("setTemp");
                        String in_temp = object.getString("currentTemp");
                        String out_temp = object.getString("waterLevel");
                        String softSleep = object.getString("remainTime");
                        HotWaterStatus bean = new HotWaterStatus();
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.code = code;
                        bean.message = message;

                        bean.nodeId = nodeId;
                        bean.cmdFlag = cmdFlag;
                        bean.openFlag = openFlag;
                        bean.mode = mode;

                        bean.set_temp = set_temp;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.softSleep = softSleep;
                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void queryGTDAdapterStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F009";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", token);
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "GDT\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        // the fields are only read; no result is passed on
                        JSONObject jsonObject1 = new JSONObject(result);

                        jsonObject1.getString("vc2_nodeid");
                        jsonObject1.getString("cmdFlag");
                        jsonObject1.getString("openFlag");
                        jsonObject1.getString("numElec");
                        jsonObject1.getString("numPower");
                        jsonObject1.getString("overLoad");
                        jsonObject1.getString("powError");
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void queryGTDCurtainStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F010";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", token);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "" );
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d("", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        // the fields are only read; no result is passed on
                        JSONObject jsonObject1 = new JSONObject(result);

                        jsonObject1.getString("vc2_nodeid");
                        jsonObject1.getString("cmdFlag");
                        jsonObject1.getString("currStatus");
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void queryGTDLightStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F011";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", token);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "GDT\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            }
            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        // the fields are only read; no result is passed on
                        JSONObject jsonObject1 = new JSONObject(result);

                        jsonObject1.getString("vc2_nodeid");
                        jsonObject1.getString("cmdFlag");
                        jsonObject1.getString("openFlag");
                        jsonObject1.getString("lightness");
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
	 * 控制美的空调
	 */
	private void controlMideaAirConditions(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F012";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u01bf\ufffd\u02bc:");
			}

			@Override
			public void onSuccess(String arg0) {
				String conditionsStatusData = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:" + conditionsStatusData);

				try {
					JSONObject jo = new JSONObject(conditionsStatusData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						String cmdFlag = resultJson.getString("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String mode = resultJson.getString("mode");
						String set_temp = resultJson.getString("set_temp");
						String wind = resultJson.getString("wind");
						String in_temp = resultJson.getString("in_temp");
						String out_temp = resultJson.getString("out_temp");
						String softSleep = resultJson.getString("softSleep");
						String sleepType = resultJson.getString("sleepType");
						//睡眠模式
						String sleepListJson = resultJson.getString("sleepListJson");
						List<QueryMideaAirSleep> mList = null;
						if(!TextUtils.isEmpty(sleepListJson)){
							JSONArray sleepJsonArray = new JSONArray(sleepListJson);
							int sleepJsonArrayLen = sleepJsonArray.length();
							mList = new ArrayList<QueryMideaAirSleep>();
							for(int i = 0; i < sleepJsonArrayLen; i++){
								resultJson = sleepJsonArray.getJSONObject(i);
								String vc2_sleeptype = resultJson.getString("vc2_sleeptype");
								String vc2_set_temp = resultJson.getString("vc2_set_temp");
								QueryMideaAirSleep mQueryMideaAirSleep = new QueryMideaAirSleep();
								mQueryMideaAirSleep.vc2_set_temp = vc2_set_temp;
								mQueryMideaAirSleep.vc2_sleeptype = vc2_sleeptype;
								mList.add(mQueryMideaAirSleep);
							}
						}

						ConditionsStatus mConditionsStatus = new ConditionsStatus();
						mConditionsStatus.code = code;
						mConditionsStatus.msgType = msgType;
						mConditionsStatus.flag = flag;
						mConditionsStatus.resultForm = resultForm;
						mConditionsStatus.message = message;
						mConditionsStatus.nodeId = nodeId;
						mConditionsStatus.cmdFlag = cmdFlag;
						mConditionsStatus.openFlag = openFlag;
						mConditionsStatus.mode = mode;
						mConditionsStatus.set_temp = set_temp;
						mConditionsStatus.wind = wind;
						mConditionsStatus.in_temp = in_temp;
						mConditionsStatus.out_temp = out_temp;
						mConditionsStatus.softSleep = softSleep;
						mConditionsStatus.sleepType = sleepType;
						mConditionsStatus.mList = mList;
						responseDAO.onSuccess(mConditionsStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

                }catch (JSONException e){
                    e.printStackTrace();
					LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
				LogUtil.d("", "");
			}
		});
	}

	/**
	 * 控制美的热水器
	 */
	private void controlMideaHotWater(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F013";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String hotWaterStatusData = base64Decode(arg0);
				LogUtil.d("", "" + hotWaterStatusData);

				try {
					JSONObject jo = new JSONObject(hotWaterStatusData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						String cmdFlag = resultJson.getString("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String mode = resultJson.getString("mode");
						String set_temp = resultJson.getString("setTemp");
						String in_temp = resultJson.getString("currentTemp");
						String out_temp = resultJson.getString("waterLevel");
						String softSleep = resultJson.getString("remainTime");

						HotWaterStatus mHotWaterStatus = new HotWaterStatus();
						mHotWaterStatus.msgType = msgType;
						mHotWaterStatus.flag = flag;
						mHotWaterStatus.resultForm = resultForm;
						mHotWaterStatus.code = code;
						mHotWaterStatus.message = message;
						mHotWaterStatus.nodeId = nodeId;
						mHotWaterStatus.cmdFlag = cmdFlag;
						mHotWaterStatus.openFlag = openFlag;
						mHotWaterStatus.mode = mode;
						mHotWaterStatus.set_temp = set_temp;
						mHotWaterStatus.in_temp = in_temp;
						mHotWaterStatus.out_temp = out_temp;
						mHotWaterStatus.softSleep = softSleep;
						responseDAO.onSuccess(mHotWaterStatus);
					} else {
						responseDAO.onFail(new Exception(message));
					}

                }catch (JSONException e){
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 控制GTD适配器开关
	 */
	private void controlGTDAdapter(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F014";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String controlGTDAdapterData = base64Decode(arg0);
				LogUtil.d("", "" + controlGTDAdapterData);

				try{
					JSONObject jo = new JSONObject(controlGTDAdapterData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						boolean cmdFlag = resultJson.getBoolean("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String numElec = resultJson.getString("numElec");
						String numPower = resultJson.getString("numPower");
						String overLoad = resultJson.getString("overLoad");
						String PowError = resultJson.getString("powError");

						ControlGTDAdapter mControlGTDAdapter = new ControlGTDAdapter();
						mControlGTDAdapter.code = code;
						mControlGTDAdapter.flag = flag;
						mControlGTDAdapter.message = message;
						mControlGTDAdapter.msgType = msgType;
						mControlGTDAdapter.resultForm = resultForm;
						mControlGTDAdapter.nodeId = nodeId;
						mControlGTDAdapter.cmdFlag = cmdFlag;
						mControlGTDAdapter.openFlag = openFlag;
						mControlGTDAdapter.numElec = numElec;
						mControlGTDAdapter.numPower = numPower;
						mControlGTDAdapter.overLoad = overLoad;
						mControlGTDAdapter.PowError = PowError;
						responseDAO.onSuccess(mControlGTDAdapter);
					} else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: " + arg1);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 控制GTD窗帘
	 */
	private void controlGTDCurtain(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F015";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String controlGTDCurtainData = base64Decode(arg0);
				LogUtil.d("", "" + controlGTDCurtainData);

				try {
					JSONObject jo = new JSONObject(controlGTDCurtainData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						boolean cmdFlag = resultJson.getBoolean("cmdFlag");
						String currStatus = resultJson.getString("currStatus");

						ControlGTDCurtain mControlGTDCurtain = new ControlGTDCurtain();
						mControlGTDCurtain.code = code;
						mControlGTDCurtain.flag = flag;
						mControlGTDCurtain.message = message;
						mControlGTDCurtain.msgType = msgType;
						mControlGTDCurtain.resultForm = resultForm;
						mControlGTDCurtain.nodeId = nodeId;
						mControlGTDCurtain.cmdFlag = cmdFlag;
						mControlGTDCurtain.currStatus = currStatus;
						responseDAO.onSuccess(mControlGTDCurtain);
					} else {
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 控制GTD灯光
	 */
	private void controlGTDLight(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F016";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String controlGTDLightData = base64Decode(arg0);
				LogUtil.d("", "" + controlGTDLightData);

				try {
					JSONObject jo = new JSONObject(controlGTDLightData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						boolean cmdFlag = resultJson.getBoolean("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String lightness = resultJson.getString("lightness");

						ControlGTDLight mControlGTDLight = new ControlGTDLight();
						mControlGTDLight.code = code;
						mControlGTDLight.msgType = msgType;
						mControlGTDLight.flag = flag;
						mControlGTDLight.resultForm = resultForm;
						mControlGTDLight.message = message;
						mControlGTDLight.nodeId = nodeId;
						mControlGTDLight.cmdFlag = cmdFlag;
						mControlGTDLight.openFlag = openFlag;
						mControlGTDLight.lightness = lightness;
						responseDAO.onSuccess(mControlGTDLight);
					} else {
						responseDAO.onFail(new Exception(message));
					}

                }catch (JSONException e){
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

    /**
     * 合格认证查询(S003M001F006)
     */
    private void eleCertificationQurey(String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F006";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");

            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "" + content);
                JSONObject obj;
                try {
                    obj = new JSONObject(content);
                    String msgType = obj.getString("msgType");
                    String flag = obj.getString("flag");
                    String resultForm = obj.getString("resultForm");
                    String result = obj.getString("result");
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    String uniqueCode = obj.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject obj1 = new JSONObject(result);
                        String num_canused = obj1.getString("num_canused");
                        String num_dev_status = obj1.getString("num_dev_status");
                        String vc2_devbrand_code = obj1.getString("vc2_devbrand_code");
                        String vc2_devtype_code = obj1.getString("vc2_devtype_code");
                        String vc2_agree_version = obj1.getString("vc2_agree_version");
                        String num_isintelligent = obj1.getString("num_isintelligent");

                        EleCertificationQurey bean = new EleCertificationQurey();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;

                        bean.num_canused = num_canused;
                        bean.num_dev_status = num_dev_status;
                        bean.num_isintelligent = num_isintelligent;
                        bean.vc2_agree_version = vc2_agree_version;
                        bean.vc2_devbrand_code = vc2_devbrand_code;
                        bean.vc2_devtype_code = vc2_devtype_code;

                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(""));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 美的空调开关(S003M001F020)
     *
     */
    private void switchMideaAirConditions(String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F020";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "" + content);
                if (TextUtils.isEmpty(content)) {
                    responseDAO.onFail(new Exception());
                } else {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(content);
                        String msgType = obj.getString("msgType");
                        String flag = obj.getString("flag");
                        String resultForm = obj.getString("resultForm");
                        String result = obj.getString("result");
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        String uniqueCode = obj.getString("uniqueCode");
                        Utils.saveUniqueCode(uniqueCode);
                        if ("1".equals(flag)) {
                            JSONObject obj1 = new JSONObject(result);
                            String nodeId = obj1.getString("vc2_nodeid");
                            String cmdFlag = obj1.getString("cmdFlag");
                            String openFlag = obj1.getString("openFlag");
                            String mode = obj1.getString("mode");
                            String set_temp = obj1.getString("set_temp");
                            String wind = obj1.getString("wind");
                            String in_temp = obj1.getString("in_temp");
                            String out_temp = obj1.getString("out_temp");
                            String softSleep = obj1.getString("softSleep");
                            String sleepType = obj1.getString("sleepType");

                            ConditionsStatus bean = new ConditionsStatus();
                            bean.code = code;
                            bean.msgType = msgType;
                            bean.flag = flag;
                            bean.resultForm = resultForm;
                            bean.message = message;

                            bean.nodeId = nodeId;
                            bean.cmdFlag = cmdFlag;
                            bean.openFlag = openFlag;
                            bean.mode = mode;
                            bean.set_temp = set_temp;
                            bean.wind = wind;

                            bean.in_temp = in_temp;
                            bean.out_temp = out_temp;
                            bean.softSleep = softSleep;
                            bean.sleepType = sleepType;

                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception(message));
                        }
                    } catch (JSONException e) {
                        responseDAO.onFail(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 美的空调获取睡眠曲线(S003M001F019)
     */
    private void queryMideaAirConditionsSleepCurve(String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F019";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "" + content);
                JSONObject obj;
                try {
                    obj = new JSONObject(content);
                    String msgType = obj.getString("msgType");
                    String flag = obj.getString("flag");
                    String resultForm = obj.getString("resultForm");
                    String result = obj.getString("result");
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    String uniqueCode = obj.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject obj1 = new JSONObject(result);
                        String tempFlag = obj1.getString("tempFlag");
                        String tempData = obj1.getString("tempData");

                        QueryMideaAirConditionsSleepCurve bean = new QueryMideaAirConditionsSleepCurve();
                        bean.code = code;
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.message = message;

                        bean.tempData = tempData;
                        bean.tempFlag = tempFlag;

                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 美的空调添加定时任务(S003M001F021)
     */
    private void addMideaAirConditionsTimmingTask(final String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F021";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + content);
                JSONObject obj;
                try {
                    obj = new JSONObject(content);
                    // only checked for presence; a missing key fails the parse
                    obj.getString("msgType");
                    String flag = obj.getString("flag");
                    obj.getString("resultForm");
                    String result = obj.getString("result");
                    obj.getString("code");
                    String message = obj.getString("message");
                    String uniqueCode = obj.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject obj1 = new JSONObject(result);

                        String num_task_guid = obj1.getString("num_task_guid");
                        String vc2_task_type = obj1.getString("vc2_task_type");
                        String num_devormodel_guid = obj1.getString("num_devormodel_guid");
                        String vc2_nodeid = obj1.getString("vc2_nodeid");
                        String vc2_task_active = obj1.getString("vc2_task_active");
                        String num_once = obj1.getString("num_once");
                        String vc2_task_cycle = obj1.getString("vc2_task_cycle");
                        String vc2_task_time = obj1.getString("vc2_task_time");
                        String num_status = obj1.getString("num_status");
                        String num_user_guid = obj1.getString("num_user_guid");
                        String vc2_user_account = obj1.getString("vc2_user_account");
                        String num_user2ctrl_guid = obj1.getString("");
                        String vc2_rmk = obj1.getString("");
                        String vc2_datestamp = obj1.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = obj1.getString("");
                        String num_issuccess = obj1.getString("num_issuccess");
                        String dat_stamp = obj1.getString("dat_stamp");
                        String dat_update = obj1.getString("dat_update");
                        String vc2_firstact_time = obj1.getString("vc2_firstact_time");
                        String num_issms = obj1.getString("num_issms");
                        String model_name = obj1.getString("model_name");
                        String num_isintelligent = obj1.getString("num_isintelligent");
                        String vc2_equtype_code = obj1.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = obj1.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = obj1.getString("vc2_real_equbrand");
                        String vc2_agree_version = obj1.getString("vc2_agree_version");
                        
                        TimingTask mBean = new TimingTask();
                        mBean.setVc2_agree_version(vc2_agree_version);
                        mBean.setDat_stamp(dat_stamp);
                        mBean.setDat_update(dat_update);
                        mBean.setModel_name(model_name);
                        mBean.setNum_devormodel_guid(num_devormodel_guid);
                        mBean.setNum_isintelligent(num_isintelligent);
                        mBean.setNum_issms(num_issms);
                        mBean.setNum_issuccess(num_issuccess);
                        mBean.setNum_once(num_once);
                        mBean.setNum_status(num_status);
                        mBean.setNum_task_guid(num_task_guid);

                        mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                        mBean.setNum_user_guid(num_user_guid);
                        mBean.setVc2_datestamp(vc2_datestamp);
                        mBean.setVc2_equtype_code(vc2_equtype_code);
                        mBean.setVc2_firstact_time(vc2_firstact_time);
                        mBean.setVc2_nodeid(vc2_nodeid);
                        mBean.setVc2_real_equbrand(vc2_real_equbrand);
                        mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                        mBean.setVc2_rmk(vc2_rmk);
                        mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                        mBean.setVc2_task_active(vc2_task_active);
                        mBean.setVc2_task_cycle(vc2_task_cycle);
                        mBean.setVc2_task_time(vc2_task_time);
                        mBean.setVc2_task_type(vc2_task_type);
                        mBean.setVc2_user_account(vc2_user_account);
                        
                        responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/**
	 * 美的热水器定时任务	-- F022
	 */
	private void addMideaHotWaterTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		// 请求参数封装
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F022";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 用户唯一标识
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 用户控制器GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 用户账号
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 控制器码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 控制器类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 版本号

		// 向服务器发送请求 
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String base64decoded = base64Decode(content);
				LogUtil.d("", "" + base64decoded);
				// 数据解析、封装 提交给控制层
				try {
					JSONObject jsonObject = new JSONObject(base64decoded);
					jsonObject.getString("msgType");
					String flag       = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result     = jsonObject.getString("result");
					jsonObject.getString("code");
					String message    = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);// 每次请求完毕将更新唯一标识码保存起来

					// 通信成功
					if ("1".equals(flag)) {
						JSONObject jsonResult  = new JSONObject(result);

						String  num_task_guid          = jsonResult.getString("num_task_guid");           // 定时任务GUID
						String  vc2_task_type          = jsonResult.getString("vc2_task_type");           // 任务类型
						String  num_devormodel_guid    = jsonResult.getString("num_devormodel_guid");     // 对应模版GUID或设备GUID
						String  vc2_nodeid             = jsonResult.getString("vc2_nodeid");              // 目标节点ID
						String  vc2_task_active        = jsonResult.getString("vc2_task_active");         // 任务动作
						String  num_once               = jsonResult.getString("num_once");                // 是否仅执行一次
						String  vc2_task_cycle         = jsonResult.getString("vc2_task_cycle");          // 执行周期
						String  vc2_task_time          = jsonResult.getString("vc2_task_time");           // 定时时间
						String  num_status             = jsonResult.getString("num_status");              // 任务状态
						String  num_user_guid          = jsonResult.getString("num_user_guid");           // 用户GUID
						String  vc2_user_account       = jsonResult.getString("vc2_user_account");        // 用户账号
						String  num_user2ctrl_guid     = jsonResult.getString("");                        // 用户控制器GUID
						String  vc2_rmk                = jsonResult.getString("");                        // 备注
						String  vc2_datestamp          = jsonResult.getString("vc2_datestamp");           // 日期戳
						String  vc2_smartequ_taskcmd   = jsonResult.getString("");                        // 任务控制命令
						String  num_issuccess          = jsonResult.getString("num_issuccess");           // 是否已经执行
						String  dat_stamp              = jsonResult.getString("dat_stamp");               // 时间戳
						String  dat_update             = jsonResult.getString("dat_update");              // 更新时间
						String  vc2_firstact_time      = jsonResult.getString("vc2_firstact_time");       // 首次执行时间
						String  num_issms              = jsonResult.getString("num_issms");               // 是否发送短信通知
						String  model_name             = jsonResult.getString("model_name");              // 模版名称
						String  num_isintelligent      = jsonResult.getString("num_isintelligent");       // 是否智能模版
						String  vc2_equtype_code       = jsonResult.getString("vc2_equtype_code");        // 设备类型代码
						String  vc2_real_equtype_code  = jsonResult.getString("vc2_real_equtype_code");   // 实际设备类型代码
						String  vc2_real_equbrand      = jsonResult.getString("vc2_real_equbrand");       // 实际设备品牌
						String  vc2_agree_version      = jsonResult.getString("vc2_agree_version");       // 协议版本
						
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);

						responseDAO.onSuccess(mBean);
					}else {
						LogUtil.d("", message);
						// 通信失败或者业务失败
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}


			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});

	}

	/**
	 * 窗帘定时任务	-- F023
	 */
	private void addGDTCurtainTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		// 请求参数封装
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F023";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 用户唯一标识
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 用户控制器GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 用户账号
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 控制器码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 控制器类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 版本号

		// 向服务器发送请求 
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String base64decoded = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\u04f9\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + base64decoded);
				// 数据解析、封装 提交给控制层
				try {
					JSONObject jsonObject = new JSONObject(base64decoded);
					jsonObject.getString("msgType");
					String flag       = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result     = jsonObject.getString("result");
					jsonObject.getString("code");
					String message    = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);// 每次请求完毕将更新唯一标识码保存起来

					// 通信成功
					if ("1".equals(flag)) {
						JSONObject jsonResult  = new JSONObject(result);

						String  num_task_guid          = jsonResult.getString("num_task_guid");           // 定时任务GUID
						String  vc2_task_type          = jsonResult.getString("vc2_task_type");           // 任务类型
						String  num_devormodel_guid    = jsonResult.getString("num_devormodel_guid");     // 对应模版GUID或设备GUID
						String  vc2_nodeid             = jsonResult.getString("vc2_nodeid");              // 目标节点ID
						String  vc2_task_active        = jsonResult.getString("vc2_task_active");         // 任务动作
						String  num_once               = jsonResult.getString("num_once");                // 是否仅执行一次
						String  vc2_task_cycle         = jsonResult.getString("vc2_task_cycle");          // 执行周期
						String  vc2_task_time          = jsonResult.getString("vc2_task_time");           // 定时时间
						String  num_status             = jsonResult.getString("num_status");              // 任务状态
						String  num_user_guid          = jsonResult.getString("num_user_guid");           // 用户GUID
						String  vc2_user_account       = jsonResult.getString("vc2_user_account");        // 用户账号
						String  num_user2ctrl_guid     = jsonResult.getString("");                        // 用户控制器GUID
						String  vc2_rmk                = jsonResult.getString("");                        // 备注
						String  vc2_datestamp          = jsonResult.getString("vc2_datestamp");           // 日期戳
						String  vc2_smartequ_taskcmd   = jsonResult.getString("");                        // 任务控制命令
						String  num_issuccess          = jsonResult.getString("num_issuccess");           // 是否已经执行
						String  dat_stamp              = jsonResult.getString("dat_stamp");               // 时间戳
						String  dat_update             = jsonResult.getString("dat_update");              // 更新时间
						String  vc2_firstact_time      = jsonResult.getString("vc2_firstact_time");       // 首次执行时间
						String  num_issms              = jsonResult.getString("num_issms");               // 是否发送短信通知
						String  model_name             = jsonResult.getString("model_name");              // 模版名称
						String  num_isintelligent      = jsonResult.getString("num_isintelligent");       // 是否智能模版
						String  vc2_equtype_code       = jsonResult.getString("vc2_equtype_code");        // 设备类型代码
						String  vc2_real_equtype_code  = jsonResult.getString("vc2_real_equtype_code");   // 实际设备类型代码
						String  vc2_real_equbrand      = jsonResult.getString("vc2_real_equbrand");       // 实际设备品牌
						String  vc2_agree_version      = jsonResult.getString("vc2_agree_version");       // 协议版本
						
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);

						responseDAO.onSuccess(mBean);
					}else {
						LogUtil.d("", message);
						// 通信失败或者业务失败
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}


			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/**
	 * 电灯定时任务	-- F024
	 */
	private void addGTDLightTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		// 请求参数封装
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F024";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 用户唯一标识
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 用户控制器GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 用户账号
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 控制器码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 控制器类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 版本号

		// 向服务器发送请求 
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String base64decoded = base64Decode(content);
				LogUtil.d("", "" + base64decoded);
				// 数据解析、封装 提交给控制层
				try {
					JSONObject jsonObject = new JSONObject(base64decoded);
					jsonObject.getString("msgType");
					String flag       = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result     = jsonObject.getString("result");
					jsonObject.getString("code");
					String message    = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);// 每次请求完毕将更新唯一标识码保存起来

					// 通信成功
					if ("1".equals(flag)) {
						JSONObject jsonResult  = new JSONObject(result);

						String  num_task_guid          = jsonResult.getString("num_task_guid");           // 定时任务GUID
						String  vc2_task_type          = jsonResult.getString("vc2_task_type");           // 任务类型
						String  num_devormodel_guid    = jsonResult.getString("num_devormodel_guid");     // 对应模版GUID或设备GUID
						String  vc2_nodeid             = jsonResult.getString("vc2_nodeid");              // 目标节点ID
						String  vc2_task_active        = jsonResult.getString("vc2_task_active");         // 任务动作
						String  num_once               = jsonResult.getString("num_once");                // 是否仅执行一次
						String  vc2_task_cycle         = jsonResult.getString("vc2_task_cycle");          // 执行周期
						String  vc2_task_time          = jsonResult.getString("vc2_task_time");           // 定时时间
						String  num_status             = jsonResult.getString("num_status");              // 任务状态
						String  num_user_guid          = jsonResult.getString("num_user_guid");           // 用户GUID
						String  vc2_user_account       = jsonResult.getString("vc2_user_account");        // 用户账号
						String  num_user2ctrl_guid     = jsonResult.getString("");                        // 用户控制器GUID
						String  vc2_rmk                = jsonResult.getString("");                        // 备注
						String  vc2_datestamp          = jsonResult.getString("vc2_datestamp");           // 日期戳
						String  vc2_smartequ_taskcmd   = jsonResult.getString("");                        // 任务控制命令
						String  num_issuccess          = jsonResult.getString("num_issuccess");           // 是否已经执行
						String  dat_stamp              = jsonResult.getString("dat_stamp");               // 时间戳
						String  dat_update             = jsonResult.getString("dat_update");              // 更新时间
						String  vc2_firstact_time      = jsonResult.getString("vc2_firstact_time");       // 首次执行时间
						String  num_issms              = jsonResult.getString("num_issms");               // 是否发送短信通知
						String  model_name             = jsonResult.getString("model_name");              // 模版名称
						String  num_isintelligent      = jsonResult.getString("num_isintelligent");       // 是否智能模版
						String  vc2_equtype_code       = jsonResult.getString("vc2_equtype_code");        // 设备类型代码
						String  vc2_real_equtype_code  = jsonResult.getString("vc2_real_equtype_code");   // 实际设备类型代码
						String  vc2_real_equbrand      = jsonResult.getString("vc2_real_equbrand");       // 实际设备品牌
						String  vc2_agree_version      = jsonResult.getString("vc2_agree_version");       // 协议版本
						
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);

						responseDAO.onSuccess(mBean);
					}else {
						LogUtil.d("", message);
						// 通信失败或者业务失败
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}


			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/**
	 * 添加广通电定时或周期规则
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGTDAdapterTimmingTask(final String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String BaseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F025";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//2.验证码通信会话过程中获得
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());//3.用户GUID
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());//4.用户在控制下GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());//5.用户账户
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());//6.控制编码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());//7.控制类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());//8.版本编码
		
		
		client.post(BaseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				arg0 = HttpUtils.base64Decode(arg0);
				LogUtil.d("","\ufffd\ufffd\u04f9\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+arg0);
				try {
					JSONObject response = new JSONObject(arg0);
					response.getString("msgType");
					String flag = response.getString("flag");
					response.getString("resultForm");
					String result = response.getString("result");
					response.getString("code");
					String message = response.getString("message");
					String uniqueCode = response.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject object = new JSONObject(result);
						String num_task_guid = object.getString("num_task_guid");
						String vc2_task_type = object.getString("vc2_task_type");
						String num_devormodel_guid =object.getString("num_devormodel_guid");
						String vc2_nodeid = object.getString("vc2_nodeid");
						String vc2_task_active =object.getString("vc2_task_active");
						String num_once = object.getString("num_once");
						String vc2_task_cycle = object.getString("vc2_task_cycle");
						String vc2_task_time = object.getString("vc2_task_time");
						String num_status = object.getString("num_status");
						String num_user_guid =object.getString("num_user_guid");
						String vc2_user_account =object.getString("vc2_user_account");
						String num_user2ctrl_guid = object.getString("");
						String vc2_rmk = object.getString("");
						String vc2_datestamp =object.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = object.getString("");
						String num_issuccess = object.getString("num_issuccess");
						String dat_stamp = object.getString("dat_stamp");
						String dat_update = object.getString("dat_update");
						String vc2_firstact_time = object.getString("vc2_firstact_time");
						String num_issms = object.getString("num_issms");
						String model_name = object.getString("model_name");
						String num_isintelligent = object.getString("num_isintelligent");
						String vc2_equtype_code = object.getString("vc2_equtype_code");
						String vc2_real_equtype_code = object.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = object.getString("vc2_real_equbrand");
						String vc2_agree_version = object.getString("vc2_agree_version");
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
		
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", ""+arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
				}
			});
		
	}

	/**
	 * 添加模式定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGTDModeTimmingTask(final String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String BaseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F026";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//2.验证码通信会话过程中获得
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());//3.用户GUID
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());//4.用户在控制下GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());//5.用户账户
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());//6.控制编码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());//7.控制类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());//8.版本编码
		
		
		client.post(BaseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				arg0 = HttpUtils.base64Decode(arg0);
				LogUtil.d("", ""+arg0);
				try {
					JSONObject response = new JSONObject(arg0);
					response.getString("msgType");
					String flag = response.getString("flag");
					response.getString("resultForm");
					String result = response.getString("result");
					response.getString("code");
					String message = response.getString("message");
					String uniqueCode = response.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {					

						JSONObject object = new JSONObject(result);
						String num_task_guid = object.getString("num_task_guid");
						String vc2_task_type = object.getString("vc2_task_type");
						String num_devormodel_guid =object.getString("num_devormodel_guid");
						String vc2_nodeid = object.getString("vc2_nodeid");
						String vc2_task_active =object.getString("vc2_task_active");
						String num_once = object.getString("num_once");
						String vc2_task_cycle = object.getString("vc2_task_cycle");
						String vc2_task_time = object.getString("vc2_task_time");
						String num_status = object.getString("num_status");
						String num_user_guid =object.getString("num_user_guid");
						String vc2_user_account =object.getString("vc2_user_account");
						String num_user2ctrl_guid = object.getString("");
						String vc2_rmk = object.getString("");
						String vc2_datestamp =object.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = object.getString("");
						String num_issuccess = object.getString("num_issuccess");
						String dat_stamp = object.getString("dat_stamp");
						String dat_update = object.getString("dat_update");
						String vc2_firstact_time = object.getString("vc2_firstact_time");
						String num_issms = object.getString("num_issms");
						String model_name = object.getString("model_name");
						String num_isintelligent = object.getString("num_isintelligent");
						String vc2_equtype_code = object.getString("vc2_equtype_code");
						String vc2_real_equtype_code = object.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = object.getString("vc2_real_equbrand");
						String vc2_agree_version = object.getString("vc2_agree_version");
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
		
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	
	}

	/**
	 * 美的空调更新定时设置
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateMideaAirConditionsTimmingTask(final String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String BaseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F027";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//2.验证码通信会话过程中获得
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());//3.用户GUID
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());//6.控制编码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());//7.控制类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());//8.版本编码
		
		
		client.post(BaseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				arg0 = HttpUtils.base64Decode(arg0);
				LogUtil.d("", ""+arg0);
				try {
					JSONObject response = new JSONObject(arg0);
					response.getString("msgType");
					String flag = response.getString("flag");
					response.getString("resultForm");
					String result = response.getString("result");
					response.getString("code");
					String message = response.getString("message");
					String uniqueCode = response.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {					

						JSONObject object = new JSONObject(result);
						String num_task_guid = object.getString("num_task_guid");
						String vc2_task_type = object.getString("vc2_task_type");
						String num_devormodel_guid =object.getString("num_devormodel_guid");
						String vc2_nodeid = object.getString("vc2_nodeid");
						String vc2_task_active =object.getString("vc2_task_active");
						String num_once = object.getString("num_once");
						String vc2_task_cycle = object.getString("vc2_task_cycle");
						String vc2_task_time = object.getString("vc2_task_time");
						String num_status = object.getString("num_status");
						String num_user_guid =object.getString("num_user_guid");
						String vc2_user_account =object.getString("vc2_user_account");
						String num_user2ctrl_guid = object.getString("");
						String vc2_rmk = object.getString("");
						String vc2_datestamp =object.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = object.getString("");
						String num_issuccess = object.getString("num_issuccess");
						String dat_stamp = object.getString("dat_stamp");
						String dat_update = object.getString("dat_update");
						String vc2_firstact_time = object.getString("vc2_firstact_time");
						String num_issms = object.getString("num_issms");
						String model_name = object.getString("model_name");
						String num_isintelligent = object.getString("num_isintelligent");
						String vc2_equtype_code = object.getString("vc2_equtype_code");
						String vc2_real_equtype_code = object.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = object.getString("vc2_real_equbrand");
						String vc2_agree_version = object.getString("vc2_agree_version");
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
		
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", ""+arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	
	}

	/**
	 * 云端修改美的热水器定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateMideaHotWaterTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F028";
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());  //用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());  
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); 
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeString = base64Decode(content);
				LogUtil.d("","\ufffd\u07b8\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+decodeString);
				try {
					JSONObject jsonObject = new JSONObject(decodeString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					//保存服务器返回的唯一标识
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						//payload部分
						JSONObject jsonObject2 = new JSONObject(result);
						String num_task_guid = jsonObject2.getString("num_task_guid");//任务guid
						String vc2_task_type = jsonObject2.getString("vc2_task_type");//任务类别
						String num_devormodel_guid = jsonObject2.getString("num_devormodel_guid");//设备/型号guid
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");//设备/型号的节点
						String vc2_task_active = jsonObject2.getString("vc2_task_active");//任务调节参数
						String num_once = jsonObject2.getString("num_once");//执行周期
						String vc2_task_cycle = jsonObject2.getString("vc2_task_cycle");//任务周期
						String vc2_task_time = jsonObject2.getString("vc2_task_time");//任务时间
						String num_status = jsonObject2.getString("num_status");//任务状态
						String num_user_guid = jsonObject2.getString("num_user_guid");//用户GUID
						String vc2_user_account = jsonObject2.getString("vc2_user_account");//用户账号
						String num_user2ctrl_guid = jsonObject2.getString("");//遥控器与用户guid
						String vc2_rmk = jsonObject2.getString("");//备注
						String vc2_datestamp = jsonObject2.getString("vc2_datestamp");//日期戳
						String vc2_smartequ_taskcmd = jsonObject2.getString("");//智能家居设备任务指令
						String num_issuccess = jsonObject2.getString("num_issuccess");//是否执行成功
						String dat_stamp = jsonObject2.getString("dat_stamp");//建立时间
						String dat_update = jsonObject2.getString("dat_update");//更新时间
						String vc2_firstact_time = jsonObject2.getString("vc2_firstact_time");//第一次执行时间
						String num_issms = jsonObject2.getString("num_issms");//是否启动发送短信
						String model_name = jsonObject2.getString("model_name");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");//设备类别编码
						String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");//真实品牌
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",""+content);
				responseDAO.onFail(new Exception(content));
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("","");
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 云端修改格澄电窗帘定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateGDTCurtainTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F029";
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());  //用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());  
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); 
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeString = base64Decode(content);
				LogUtil.d("","\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+decodeString);
				try {
					JSONObject jsonObject = new JSONObject(decodeString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					//保存服务器返回的唯一标识
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						//payload部分
						JSONObject jsonObject2 = new JSONObject(result);
						String num_task_guid = jsonObject2.getString("num_task_guid");//任务guid
						String vc2_task_type = jsonObject2.getString("vc2_task_type");//任务类别
						String num_devormodel_guid = jsonObject2.getString("num_devormodel_guid");//设备/型号guid
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");//设备/型号的节点
						String vc2_task_active = jsonObject2.getString("vc2_task_active");//任务调节参数
						String num_once = jsonObject2.getString("num_once");//执行周期
						String vc2_task_cycle = jsonObject2.getString("vc2_task_cycle");//任务周期
						String vc2_task_time = jsonObject2.getString("vc2_task_time");//任务时间
						String num_status = jsonObject2.getString("num_status");//任务状态
						String num_user_guid = jsonObject2.getString("num_user_guid");//用户GUID
						String vc2_user_account = jsonObject2.getString("vc2_user_account");//用户账号
						String num_user2ctrl_guid = jsonObject2.getString("");//遥控器与用户guid
						String vc2_rmk = jsonObject2.getString("");//备注
						String vc2_datestamp = jsonObject2.getString("vc2_datestamp");//日期戳
						String vc2_smartequ_taskcmd = jsonObject2.getString("");//智能家居设备任务指令
						String num_issuccess = jsonObject2.getString("num_issuccess");//是否执行成功
						String dat_stamp = jsonObject2.getString("dat_stamp");//建立时间
						String dat_update = jsonObject2.getString("dat_update");//更新时间
						String vc2_firstact_time = jsonObject2.getString("vc2_firstact_time");//第一次执行时间
						String num_issms = jsonObject2.getString("num_issms");//是否启动发送短信
						String model_name = jsonObject2.getString("model_name");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");//设备类别编码
						String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");//真实品牌
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",""+content);
				responseDAO.onFail(new Exception(content));
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 云端修改格澄电灯定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateGTDLightTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F030";
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());  //用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());  
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); 
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeString = base64Decode(content);
				LogUtil.d("",""+decodeString);
				try {
					JSONObject jsonObject = new JSONObject(decodeString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					//保存服务器返回的唯一标识
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						//payload部分
						JSONObject jsonObject2 = new JSONObject(result);
						String num_task_guid = jsonObject2.getString("num_task_guid");//任务guid
						String vc2_task_type = jsonObject2.getString("vc2_task_type");//任务类别
						String num_devormodel_guid = jsonObject2.getString("num_devormodel_guid");//设备/型号guid
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");//设备/型号的节点
						String vc2_task_active = jsonObject2.getString("vc2_task_active");//任务调节参数
						String num_once = jsonObject2.getString("num_once");//执行周期
						String vc2_task_cycle = jsonObject2.getString("vc2_task_cycle");//任务周期
						String vc2_task_time = jsonObject2.getString("vc2_task_time");//任务时间
						String num_status = jsonObject2.getString("num_status");//任务状态
						String num_user_guid = jsonObject2.getString("num_user_guid");//用户GUID
						String vc2_user_account = jsonObject2.getString("vc2_user_account");//用户账号
						String num_user2ctrl_guid = jsonObject2.getString("");//遥控器与用户guid
						String vc2_rmk = jsonObject2.getString("");//备注
						String vc2_datestamp = jsonObject2.getString("vc2_datestamp");//日期戳
						String vc2_smartequ_taskcmd = jsonObject2.getString("");//智能家居设备任务指令
						String num_issuccess = jsonObject2.getString("num_issuccess");//是否执行成功
						String dat_stamp = jsonObject2.getString("dat_stamp");//建立时间
						String dat_update = jsonObject2.getString("dat_update");//更新时间
						String vc2_firstact_time = jsonObject2.getString("vc2_firstact_time");//第一次执行时间
						String num_issms = jsonObject2.getString("num_issms");//是否启动发送短信
						String model_name = jsonObject2.getString("model_name");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");//设备类别编码
						String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");//真实品牌
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",""+content);
				responseDAO.onFail(new Exception(content));
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 修改定时任务
	 */
	private void updateGTDAdapterTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F031";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject object = new JSONObject(str);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject jsonObject = new JSONObject(result);
						// 任务序号
						String num_task_guid = jsonObject.getString("num_task_guid");
						// 任务类型
						String vc2_task_type = jsonObject.getString("vc2_task_type");
						// 模板或实例ID
						String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");
						// 节点号
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						// 执行动作
						String vc2_task_active = jsonObject.getString("vc2_task_active");
						// 是否一次性使用
						String num_once = jsonObject.getString("num_once");
						// 运行周期（位标记）
						String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");
						// 运行时间
						String vc2_task_time = jsonObject.getString("vc2_task_time");
						// 是否停用
						String num_status = jsonObject.getString("num_status");
						// 用户id
						String num_user_guid = jsonObject.getString("num_user_guid");
						// 用户名
						String vc2_user_account = jsonObject.getString("vc2_user_account");
						// 盒子和用户关系 id
						String num_user2ctrl_guid = jsonObject.getString("num_user2ctrl_guid");
						// 备注
						String vc2_rmk = jsonObject.getString("vc2_rmk");
						String vc2_datestamp = jsonObject.getString("vc2_datestamp");
						// 动作
						String vc2_smartequ_taskcmd = jsonObject.getString("vc2_smartequ_taskcmd");
						// 是否成功
						String num_issuccess = jsonObject.getString("num_issuccess");
						String dat_stamp = jsonObject.getString("dat_stamp");
						String dat_update = jsonObject.getString("dat_update");
						String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
						// 推送信息
						String num_issms = jsonObject.getString("num_issms");
						// 模板名
						String model_name = jsonObject.getString("model_name");
						// 是否智能家居（1是 0否）
						String num_isintelligent = jsonObject.getString("num_isintelligent");
						// 盒子型号
						String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
						// 盒子型号
						String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
						// 盒子品牌
						String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
						// 协议版本
						String vc2_agree_version = jsonObject.getString("vc2_agree_version");
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 修改模式定时任务
	 */
	private void updateGTDModeTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F032";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\u07b8\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject object = new JSONObject(str);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject jsonObject = new JSONObject(result);
						// 任务序号
						String num_task_guid = jsonObject.getString("num_task_guid");
						// 任务类型
						String vc2_task_type = jsonObject.getString("vc2_task_type");
						// 模板或实例ID
						String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");
						// 节点号
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						// 执行动作
						String vc2_task_active = jsonObject.getString("vc2_task_active");
						// 是否一次性使用
						String num_once = jsonObject.getString("num_once");
						// 运行周期（位标记）
						String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");
						// 运行时间
						String vc2_task_time = jsonObject.getString("vc2_task_time");
						// 是否停用
						String num_status = jsonObject.getString("num_status");
						// 用户id
						String num_user_guid = jsonObject.getString("num_user_guid");
						// 用户名
						String vc2_user_account = jsonObject.getString("vc2_user_account");
						// 盒子和用户关系 id
						String num_user2ctrl_guid = jsonObject.getString("num_user2ctrl_guid");
						// 备注
						String vc2_rmk = jsonObject.getString("vc2_rmk");
						String vc2_datestamp = jsonObject.getString("vc2_datestamp");
						// 动作
						String vc2_smartequ_taskcmd = jsonObject.getString("vc2_smartequ_taskcmd");
						// 是否成功
						String num_issuccess = jsonObject.getString("num_issuccess");
						String dat_stamp = jsonObject.getString("dat_stamp");
						String dat_update = jsonObject.getString("dat_update");
						String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
						// 推送信息
						String num_issms = jsonObject.getString("num_issms");
						// 模板名
						String model_name = jsonObject.getString("model_name");
						// 是否智能家居（1是 0否）
						String num_isintelligent = jsonObject.getString("num_isintelligent");
						// 盒子型号
						String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
						// 盒子型号
						String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
						// 盒子品牌
						String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
						// 协议版本
						String vc2_agree_version = jsonObject.getString("vc2_agree_version");
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						responseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\u07b8\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 删除或关闭定时任务
	 */
	private void deleteORCloseTimingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F050";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\u0576\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\u0576\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject jsonObject = new JSONObject(str);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\u0576\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 删除或关闭模式定时任务
	 */
	private void deleteORCloseModeTimingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F051";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject jsonObject = new JSONObject(str);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 打开ele定时执行
	 */
	private void openEleTimingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F052";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 打开mode定时执行
	 */
	private void openModeTimingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F053";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 删除modeone、ele
	 */
	private void deleteModeOneEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F074";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;

						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 网关升级验证
	 */
	private void gateWayUpdateValidate(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F075";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0423\ufffd\ufffd : " + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						
						JSONObject dataObj = new JSONObject(result);
						String vc2_isupdate = dataObj.getString("vc2_isupdate");
						String vc2_version = dataObj.getString("vc2_version");
						String vc2_version_number = dataObj.getString("vc2_version_number");
						String vc2_version_type = dataObj.getString("vc2_version_type");
						
						GateWayUpdateValidate bean = new GateWayUpdateValidate();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.vc2_isupdate = vc2_isupdate;
						bean.vc2_version = vc2_version;
						bean.vc2_version_number = vc2_version_number;
						bean.vc2_version_type = vc2_version_type;

						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 网关升级
	 */
	private void gateWayUpdate(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F076";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 *  同步网关版本到云端
	 */
	private void updateGateWayVersionCode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F077";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 美的热水器详情查询
	 */
	private void mideaHotWaterDetailInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
    	String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
    			+ "/httpCloud2Client/S003M001F047";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                String res = HttpUtils.base64Decode(content);

                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03f8\ufffd\ufffd\u03e2:" + res);

                String msgType;
                String flag;
                String resultForm;
                String result;
                String code;
                String message;
                try {
                    final JSONObject resObj = new JSONObject(res);
                    msgType = resObj.getString("msgType");
                    flag = resObj.getString("flag");
                    resultForm = resObj.getString("resultForm");
                    result = resObj.getString("result");
                    code = resObj.getString("code");
                    message = resObj.getString("message");
                    String uniqueCode = resObj.getString("uniqueCode");

                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                    	
                    	JSONObject dataObj = new JSONObject(result);
                    	String openFlag = dataObj.getString("openFlag");
                    	String mode = dataObj.getString("mode");
                    	String set_temp = dataObj.getString("setTemp");
                    	String in_temp = dataObj.getString("currentTemp");
                    	String out_temp = dataObj.getString("waterLevel");
                    	String softSleep = dataObj.getString("remainTime");
                    	
                    	HotWaterStatus bean = new HotWaterStatus();
                    	bean.msgType = msgType;
                    	bean.flag = flag;
                    	bean.resultForm = resultForm;
                    	bean.code = code;
                    	bean.message = message;
                    	
                    	bean.openFlag = openFlag;
                    	bean.mode = mode;
                    	bean.set_temp = set_temp;
                    	bean.in_temp = in_temp;
                    	bean.out_temp = out_temp;
                    	bean.softSleep = softSleep;
                    	
                        responseDAO.onSuccess(bean);
                    }else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "data exception");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "req fail:" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/**
	 * 美的空调详细信息
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void mideaAirConditionsDetailInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String mSubUrl = "S003M001F046";
		String mBaseUrl = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/" + mSubUrl;
		// 请求服务器的参数
		EncodeRequestParams mRequestParams = responseDAO.getParams();
		mRequestParams.put("vc2VerifyCode", vc2VerifyCode);
		mRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(mBaseUrl, mRequestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result2 = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) { // 成功
						JSONObject jsonObject2 = new JSONObject(result2);
						String openFlag = jsonObject2.getString("openFlag");
						String mode = jsonObject2.getString("mode");
						String set_temp = jsonObject2.getString("set_temp");
						String wind = jsonObject2.getString("wind");
						String in_temp = jsonObject2.getString("in_temp");
						String out_temp = jsonObject2.getString("out_temp");
						String softSleep = jsonObject2.getString("softSleep");
						String sleepType = jsonObject2.getString("sleepType");
						ConditionsStatus mConditionsStatus = new ConditionsStatus();
						mConditionsStatus.code = code;
						mConditionsStatus.msgType = msgType;
						mConditionsStatus.flag = flag;
						mConditionsStatus.resultForm = resultForm;
						mConditionsStatus.message = message;

						mConditionsStatus.openFlag = openFlag;
						mConditionsStatus.mode = mode;
						mConditionsStatus.set_temp = set_temp;
						mConditionsStatus.wind = wind;
						mConditionsStatus.in_temp = in_temp;
						mConditionsStatus.out_temp = out_temp;
						mConditionsStatus.softSleep = softSleep;
						mConditionsStatus.sleepType = sleepType;
						responseDAO.onSuccess(mConditionsStatus);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});

	};

	/**
	 * 查询模式是否有定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void checkModeIsTimming(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String mSubUrl = "S003M001F082";
		String mBaseUrl = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/" + mSubUrl;
		// 请求服务器的参数
		EncodeRequestParams mRequestParams = responseDAO.getParams();
		mRequestParams.put("vc2VerifyCode", vc2VerifyCode);
		mRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(mBaseUrl, mRequestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result2 = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) { // 成功
						Entity mEntity = new Entity();
						mEntity.code = code;
						mEntity.flag = flag;
						mEntity.message = message;
						mEntity.msgType = msgType;
						mEntity.result = result2;
						mEntity.resultForm = resultForm;
						responseDAO.onSuccess(mEntity);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取定时数据
	 * 
	 * @param vc2VerifyCode
	 *            校验码
	 * @param responseDAO
	 *            回调参数
	 */
	private void accordingTimeSortShowTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String mSubUrl = "S003M001F079";
		String mBaseUrl = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/" + mSubUrl;
		// 请求服务器的参数
		EncodeRequestParams mRequestParams = responseDAO.getParams();
		mRequestParams.put("vc2VerifyCode", vc2VerifyCode);
		mRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(mBaseUrl, mRequestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String mResult = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) { // 成功
						JSONArray mTaskList = new JSONArray(mResult);
						int mSize = mTaskList.length();
						List<TimingTask> mList = new ArrayList<TimingTask>();
						for (int i = 0; i < mSize; i++) {
							jsonObject = mTaskList.getJSONObject(i);

							String num_task_guid = jsonObject.getString("num_task_guid");
							String vc2_task_type = jsonObject.getString("vc2_task_type");
							String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");
							String vc2_nodeid = jsonObject.getString("vc2_nodeid");
							String vc2_task_active = jsonObject.getString("vc2_task_active");
							String num_once = jsonObject.getString("num_once");
							String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");
							String vc2_task_time = jsonObject.getString("vc2_task_time");
							String num_status = jsonObject.getString("num_status");
							String num_user_guid = jsonObject.getString("num_user_guid");
							String vc2_user_account = jsonObject.getString("vc2_user_account");
							String num_user2ctrl_guid = jsonObject.getString("");
							String vc2_rmk = jsonObject.getString("");
							String vc2_datestamp = jsonObject.getString("vc2_datestamp");
							String vc2_smartequ_taskcmd = jsonObject.getString("");
							String num_issuccess = jsonObject.getString("num_issuccess");
							String dat_stamp = jsonObject.getString("dat_stamp");
							String dat_update = jsonObject.getString("dat_update");
							String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
							String num_issms = jsonObject.getString("num_issms");
							String model_name = jsonObject.getString("model_name");
							String num_isintelligent = jsonObject.getString("num_isintelligent");
							String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
							String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
							String vc2_agree_version = jsonObject.getString("vc2_agree_version");
							String vc2_dev_code = jsonObject.getString("vc2_dev_code");
							TimingTask mBean = new TimingTask();
							mBean.setVc2_agree_version(vc2_agree_version);
							mBean.setDat_stamp(dat_stamp);
							mBean.setDat_update(dat_update);
							mBean.setModel_name(model_name);
							mBean.setNum_devormodel_guid(num_devormodel_guid);
							mBean.setNum_isintelligent(num_isintelligent);
							mBean.setNum_issms(num_issms);
							mBean.setNum_issuccess(num_issuccess);
							mBean.setNum_once(num_once);
							mBean.setNum_status(num_status);
							mBean.setNum_task_guid(num_task_guid);
							mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
							mBean.setNum_user_guid(num_user_guid);
							mBean.setVc2_datestamp(vc2_datestamp);
							mBean.setVc2_equtype_code(vc2_equtype_code);
							mBean.setVc2_firstact_time(vc2_firstact_time);
							mBean.setVc2_nodeid(vc2_nodeid);
							mBean.setVc2_real_equbrand(vc2_real_equbrand);
							mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
							mBean.setVc2_rmk(vc2_rmk);
							mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
							mBean.setVc2_task_active(vc2_task_active);
							mBean.setVc2_task_cycle(vc2_task_cycle);
							mBean.setVc2_task_time(vc2_task_time);
							mBean.setVc2_task_type(vc2_task_type);
							mBean.setVc2_user_account(vc2_user_account);
							mBean.setVc2_dev_code(vc2_dev_code);
							mList.add(mBean);
						}
						TimmingTaskBean mTimmingTaskBean = new TimmingTaskBean();
						mTimmingTaskBean.code = code;
						mTimmingTaskBean.flag = flag;
						mTimmingTaskBean.message = message;
						mTimmingTaskBean.msgType = msgType;
						mTimmingTaskBean.resultForm = resultForm;
						mTimmingTaskBean.mList = mList;
						responseDAO.onSuccess(mTimmingTaskBean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}

    /**
     * 按照状态排序显示定时任务
     */
    private void accordingStuteSortShowTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F080";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContext = base64Decode(content);
                LogUtil.d("", "" + decodeContext);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContext);

                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {//返回成功
                        JSONArray jsonArray = new JSONArray(result);
                        int size = jsonArray.length();
                        List<TimingTask> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String num_task_guid = jsonObject.getString("num_task_guid");//任务id
                            String vc2_task_type = jsonObject.getString("vc2_task_type");//任务类型
                            String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");//id
                            String vc2_nodeid = jsonObject.getString("vc2_nodeid");//id
                            String vc2_task_active = jsonObject.getString("vc2_task_active");//到点任务动作
                            String num_once = jsonObject.getString("num_once");//是否只执行一次
                            String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");//任务周期
                            String vc2_task_time = jsonObject.getString("vc2_task_time");//任务时间
                            String num_status = jsonObject.getString("num_status");//启用还是禁用
                            String num_user_guid = jsonObject.getString("num_user_guid");//用户id
                            String vc2_user_account = jsonObject.getString("vc2_user_account");//用户账号
                            String num_user2ctrl_guid = jsonObject.getString("");
                            String vc2_rmk = jsonObject.getString("");
                            String vc2_datestamp = jsonObject.getString("vc2_datestamp");
                            String vc2_smartequ_taskcmd = jsonObject.getString("");
                            String num_issuccess = jsonObject.getString("num_issuccess");//是否成功
                            String dat_stamp = jsonObject.getString("dat_stamp");
                            String dat_update = jsonObject.getString("dat_update");
                            String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
                            String num_issms = jsonObject.getString("num_issms");
                            String model_name = jsonObject.getString("model_name");
                            String num_isintelligent = jsonObject.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
                            String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
                            String vc2_agree_version = jsonObject.getString("vc2_agree_version");
                            TimingTask mBean = new TimingTask();
                            mBean.setVc2_agree_version(vc2_agree_version);
                            mBean.setDat_stamp(dat_stamp);
                            mBean.setDat_update(dat_update);
                            mBean.setModel_name(model_name);
                            mBean.setNum_devormodel_guid(num_devormodel_guid);
                            mBean.setNum_isintelligent(num_isintelligent);
                            mBean.setNum_issms(num_issms);
                            mBean.setNum_issuccess(num_issuccess);
                            mBean.setNum_once(num_once);
                            mBean.setNum_status(num_status);
                            mBean.setNum_task_guid(num_task_guid);
                            mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                            mBean.setNum_user_guid(num_user_guid);
                            mBean.setVc2_datestamp(vc2_datestamp);
                            mBean.setVc2_equtype_code(vc2_equtype_code);
                            mBean.setVc2_firstact_time(vc2_firstact_time);
                            mBean.setVc2_nodeid(vc2_nodeid);
                            mBean.setVc2_real_equbrand(vc2_real_equbrand);
                            mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                            mBean.setVc2_rmk(vc2_rmk);
                            mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                            mBean.setVc2_task_active(vc2_task_active);
                            mBean.setVc2_task_cycle(vc2_task_cycle);
                            mBean.setVc2_task_time(vc2_task_time);
                            mBean.setVc2_task_type(vc2_task_type);
                            mBean.setVc2_user_account(vc2_user_account);
                            mList.add(mBean);
                        }
                        TimmingTaskBean bean = new TimmingTaskBean();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        responseDAO.onSuccess(bean);
                    } else {//服务器返回失败
                        LogUtil.d("", "");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 按照任务类型进行排序显示定时任务
     */
    private void accordingTypeSortShowTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F081";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContext = base64Decode(content);
                LogUtil.d("", "" + decodeContext);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContext);

                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {//返回成功
                        JSONArray jsonArray = new JSONArray(result);
                        int size = jsonArray.length();
                        List<TimingTask> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String num_task_guid = jsonObject.getString("num_task_guid");//任务id
                            String vc2_task_type = jsonObject.getString("vc2_task_type");//任务类型
                            String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");//id
                            String vc2_nodeid = jsonObject.getString("vc2_nodeid");//id
                            String vc2_task_active = jsonObject.getString("vc2_task_active");//到点任务动作
                            String num_once = jsonObject.getString("num_once");//是否只执行一次
                            String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");//任务周期
                            String vc2_task_time = jsonObject.getString("vc2_task_time");//任务时间
                            String num_status = jsonObject.getString("num_status");//启用还是禁用
                            String num_user_guid = jsonObject.getString("num_user_guid");//用户id
                            String vc2_user_account = jsonObject.getString("vc2_user_account");//用户账号
                            String num_user2ctrl_guid = jsonObject.getString("");
                            String vc2_rmk = jsonObject.getString("");
                            String vc2_datestamp = jsonObject.getString("vc2_datestamp");
                            String vc2_smartequ_taskcmd = jsonObject.getString("");
                            String num_issuccess = jsonObject.getString("num_issuccess");//是否成功
                            String dat_stamp = jsonObject.getString("dat_stamp");
                            String dat_update = jsonObject.getString("dat_update");
                            String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
                            String num_issms = jsonObject.getString("num_issms");
                            String model_name = jsonObject.getString("model_name");
                            String num_isintelligent = jsonObject.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
                            String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
                            String vc2_agree_version = jsonObject.getString("vc2_agree_version");
                            TimingTask mBean = new TimingTask();
                            mBean.setVc2_agree_version(vc2_agree_version);
                            mBean.setDat_stamp(dat_stamp);
                            mBean.setDat_update(dat_update);
                            mBean.setModel_name(model_name);
                            mBean.setNum_devormodel_guid(num_devormodel_guid);
                            mBean.setNum_isintelligent(num_isintelligent);
                            mBean.setNum_issms(num_issms);
                            mBean.setNum_issuccess(num_issuccess);
                            mBean.setNum_once(num_once);
                            mBean.setNum_status(num_status);
                            mBean.setNum_task_guid(num_task_guid);
                            mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                            mBean.setNum_user_guid(num_user_guid);
                            mBean.setVc2_datestamp(vc2_datestamp);
                            mBean.setVc2_equtype_code(vc2_equtype_code);
                            mBean.setVc2_firstact_time(vc2_firstact_time);
                            mBean.setVc2_nodeid(vc2_nodeid);
                            mBean.setVc2_real_equbrand(vc2_real_equbrand);
                            mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                            mBean.setVc2_rmk(vc2_rmk);
                            mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                            mBean.setVc2_task_active(vc2_task_active);
                            mBean.setVc2_task_cycle(vc2_task_cycle);
                            mBean.setVc2_task_time(vc2_task_time);
                            mBean.setVc2_task_type(vc2_task_type);
                            mBean.setVc2_user_account(vc2_user_account);
                            mList.add(mBean);
                        }
                        TimmingTaskBean bean = new TimmingTaskBean();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        responseDAO.onSuccess(bean);
                    } else {//服务器返回失败
                        LogUtil.d("", "");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 查看模式列表
     */
    private void queryModeList(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F083";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContext = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\u046f\u0123\u02bd\ufffd\u0431\ufffd:" + decodeContext);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContext);

                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONArray jsonArray = new JSONArray(result);
                        int size = jsonArray.length();
                        List<ModeBean> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String num_model_guid = jsonObject.getString("num_model_guid");//模式id
                            String num_user2ctrl_guid = jsonObject.getString("");
                            String num_user_guid = jsonObject.getString("num_user_guid");//用户id
                            String vc2_model_name = jsonObject.getString("vc2_model_name");//模式名字
                            String vc2_img_type = jsonObject.getString("vc2_img_type");//图片类型
                            String num_is_default_model = jsonObject.getString("num_is_default_model");//是否默认模式
                            String num_setTask_flag = jsonObject.getString("num_setTask_flag");

                            ModeBean mBean = new ModeBean();
                            mBean.num_model_guid = (num_model_guid);
                            mBean.num_user2ctrl_guid = (num_user2ctrl_guid);
                            mBean.num_user_guid = (num_user_guid);
                            mBean.vc2_model_name = (vc2_model_name);
                            mBean.vc2_img_type = (vc2_img_type);
                            mBean.num_is_default_model = (num_is_default_model);
                            mBean.num_setTask_flag = (num_setTask_flag);
                            mList.add(mBean);
                        }
                        ModeListBean bean = new ModeListBean();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        responseDAO.onSuccess(bean);
                    } else {//服务器返回失败
                        LogUtil.d("", message);
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	private void addMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
	        String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F070";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\u04ff\ufffd:" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONObject dataJsonObject = new JSONObject(result);
						String num_model_guid = dataJsonObject.getString("num_model_guid");
						String num_user2ctrl_guid = dataJsonObject.getString("");
						String num_user_guid = dataJsonObject.getString("num_user_guid");
						String vc2_model_name = dataJsonObject.getString("vc2_model_name");
						String vc2_img_type = dataJsonObject.getString("vc2_img_type");
						String num_is_default_model = dataJsonObject.getString("num_is_default_model");
						final ModeBean mBean = new ModeBean();
						mBean.num_model_guid = num_model_guid;
                                                mBean.num_user2ctrl_guid = num_user2ctrl_guid;
                                                mBean.num_user_guid = num_user_guid;
                                                mBean.vc2_model_name = vc2_model_name;
                                                mBean.vc2_img_type = vc2_img_type;
                                                mBean.num_is_default_model = num_is_default_model;

						shortResponseDAO.onSuccess(mBean);
					}else{
                                                shortResponseDAO.onFail(new Exception(message));
						LogUtil.d("",message);
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void updateMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){

                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F071";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						final Entity mBean = new Entity();
						mBean.code = code;
                                                mBean.flag = flag;
                                                mBean.message = message;
                                                mBean.msgType = msgType;
                                                mBean.result = result;
                                                mBean.resultForm = resultForm;
						shortResponseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
                                                shortResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void deleteMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F072";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						final Entity mBean = new Entity();
						mBean.code = code;
                                                mBean.flag = flag;
                                                mBean.message = message;
                                                mBean.msgType = msgType;
                                                mBean.result = result;
                                                mBean.resultForm = resultForm;
						shortResponseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void showOneModeEleList(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F084";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","\ufffd\ufffd\u046f\u0133\ufffd\ufffd\u0123\u02bd\ufffd\u00b5\ufffd\ufffd\ufffd\ufffd\u0431\ufffd:" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONArray jsonArray = new JSONArray(result);
						int arrayLength = jsonArray.length();

						List<ModeEle> mList = new ArrayList<ModeEle>();
						for (int i = 0; i < arrayLength; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_model_guid = jsonObject.getString("num_model_guid");
							String num_user2ctrl2dev_guid = jsonObject.getString("");
							String num_model2dev_guid = jsonObject.getString("");
							String vc2_nodeid = jsonObject.getString("vc2_nodeid");
							String num_isintelligent = jsonObject.getString("num_isintelligent");
							String vc2_mode_active = jsonObject.getString("vc2_mode_active");
							String vc2_smartequ_modecmd = jsonObject.getString("vc2_smartequ_modecmd");
							String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
							String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
							String vc2_dev_name = jsonObject.getString("vc2_dev_name");
							String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
							String vc2_agree_version = jsonObject.getString("vc2_agree_version");
							String vc2_dev_code = jsonObject.getString("vc2_dev_code");
							String num_status = jsonObject.getString("num_status");

							final ModeEle mBean = new ModeEle();
							mBean.num_status = num_status;
                                                        mBean.vc2_dev_code = vc2_dev_code;
							mBean.num_isintelligent = num_isintelligent;
							mBean.num_model2dev_guid = num_model2dev_guid;
							mBean.num_model_guid = num_model_guid;
							mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mBean.vc2_mode_active = vc2_mode_active;
							mBean.vc2_nodeid = vc2_nodeid;
                                                        mBean.vc2_real_equbrand = vc2_real_equbrand;
                                                        mBean.vc2_real_equtype_code = vc2_real_equtype_code;
                                                        mBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;

                                                        mBean.vc2_dev_name = vc2_dev_name;
                                                        mBean.vc2_equtype_code = vc2_equtype_code;
                                                        mBean.vc2_agree_version = vc2_agree_version;
							mList.add(mBean);
							}

						final ModeEleList mBean = new ModeEleList();

						mBean.code = code;
						mBean.flag = flag;
						mBean.message = message;
						mBean.msgType = msgType;
						mBean.resultForm = resultForm;
						mBean.mList = mList;
						shortResponseDAO.onSuccess(mBean);

					}else{
						LogUtil.d("",message);
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void excuteMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F085";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONArray jsonArray = new JSONArray(result);
						int arrayLength = jsonArray.length();

						List<ModeEle> mList = new ArrayList<ModeEle>();
						for (int i = 0; i < arrayLength; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String cmd = jsonObject.getString("cmd");
							String cmdFlag = jsonObject.getString("cmdFlag");
							String vc2_agree_version = jsonObject.getString("vc2_agree_version");
							String vc2_nodeid = jsonObject.getString("vc2_nodeid");
							String openFlag = jsonObject.getString("openFlag");

							final ModeEle mBean = new ModeEle();
                                                        mBean.vc2_nodeid = vc2_nodeid;
							mBean.openFlag = openFlag;
                                                        mBean.cmd = cmd;
                                                        mBean.cmdFlag = cmdFlag;
                                                        mBean.vc2_agree_version = vc2_agree_version;

							mList.add(mBean);
							}

						final ModeEleList mBean = new ModeEleList();

						mBean.code = code;
						mBean.flag = flag;
						mBean.message = message;
						mBean.msgType = msgType;
						mBean.resultForm = resultForm;
						mBean.mList = mList;
						shortResponseDAO.onSuccess(mBean);

					}else{
						LogUtil.d("",message);
                                                shortResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void addMideaAirConditionsToMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F055";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\u0123\u02bd:" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONObject dataJsonObject = new JSONObject(result);
						String num_model_guid = dataJsonObject.getString("num_model_guid");
						String num_user2ctrl2dev_guid = dataJsonObject.getString("");
						String num_model2dev_guid = dataJsonObject.getString("");
						String vc2_nodeid = dataJsonObject.getString("vc2_nodeid");
						String num_isintelligent = dataJsonObject.getString("num_isintelligent");
						String vc2_mode_active = dataJsonObject.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = dataJsonObject.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = dataJsonObject.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = dataJsonObject.getString("vc2_real_equtype_code");
						EditModeEleBean mBean = new EditModeEleBean();
						mBean.num_model_guid = num_model_guid;
                                                mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                                                mBean.num_model2dev_guid = num_model2dev_guid;
                                                mBean.vc2_nodeid = vc2_nodeid;
                                                mBean.num_isintelligent = num_isintelligent;
                                                mBean.vc2_mode_active = vc2_mode_active;
                                                mBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                                                mBean.vc2_real_equbrand = vc2_real_equbrand;
                                                mBean.vc2_real_equtype_code = vc2_real_equtype_code;
						shortResponseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
                                                shortResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加美的热水器
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addMideaHotWaterToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F056";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加工大陶窗帘
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGDTCurtainToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F057";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加工大陶适配器
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGDTAdapterToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F058";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加工大陶灯
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGDTLightToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F059";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 修改模式内，美的空调的状态
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateModeMideaAirConditionStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F060";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 
	 * 修改模式内，美的热水器的状态
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */

	private void updateModeMideaHotWaterStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F061";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

    /**
     * 更新快捷模式绑定窗帘状态接口 F062
     */
    private void updateModeGDTCurtainStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F062";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 更新快捷模式绑定适配器状态接口 F063
     */
    private void updateModeGDTAdapterStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F063";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 更新快捷模式绑定灯状态接口 F064
     */
    private void updateModeGDTLightStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F064";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 查询快捷模式绑定美的空调设置接口 F065
     */
    private void showModeMideaConditionInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F065";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject resultJson = new JSONObject(result);
                        String openFlag = resultJson.getString("openFlag");
                        String mode = resultJson.getString("mode");
                        String set_temp = resultJson.getString("set_temp");
                        String wind = resultJson.getString("wind");
                        String in_temp = resultJson.getString("in_temp");
                        String out_temp = resultJson.getString("out_temp");
                        String sleepType = resultJson.getString("sleepType");
                        ConditionsStatus bean = new ConditionsStatus();
                        bean.code = code;
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.openFlag = openFlag;
                        bean.mode = mode;
                        bean.set_temp = set_temp;
                        bean.wind = wind;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.sleepType = sleepType;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 查询快捷模式绑定美的热水器设置接口 F066
     */
    private void showModeMideaHotWaterInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F066";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject resultJson = new JSONObject(result);
                        String openFlag = resultJson.getString("openFlag");
                        String mode = resultJson.getString("mode");
                        String set_temp = resultJson.getString("setTemp");
                        String in_temp = resultJson.getString("currentTemp");
                        String out_temp = resultJson.getString("waterLevel");
                        String remainTime = resultJson.getString("remainTime");
                        HotWaterStatus bean = new HotWaterStatus();
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.code = code;
                        bean.message = message;
                        bean.openFlag = openFlag;
                        bean.mode = mode;
                        bean.set_temp = set_temp;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.softSleep = remainTime;//softSleep变量进行利用
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/**
	 * 手机用户注册
	 * @param responseDAO
	 */
	public void syretroUserRegister(final ShortConnectionResponseDAO responseDAO){
		
		
		if(ServiceAddressBean.getInstance().isSuccess()){
			String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F001";
			LogUtil.d("", "baseURL = "+baseURL);
			EncodeRequestParams params = responseDAO.getParams();
			params.put("vc2UserorignCode", "PHONE_REGIST");
			client.post(baseURL, params,new AsyncHttpResponseHandler(){

				@Override
				public void onStart() {
					super.onStart();
					LogUtil.d("", "");
				}

				@Override
				public void onSuccess(String content) {
					super.onSuccess(content);
					String str = base64Decode(content);
					LogUtil.d("", ""+str);
					
					try {
						JSONObject jo = new JSONObject(str);
						
						String msgType = jo.getString("msgType");
						String flag = jo.getString("flag");
						String resultForm = jo.getString("resultForm");
						String result = jo.getString("result");
						String code = jo.getString("code");
						String message = jo.getString("message");
						String uniqueCode = jo.getString("uniqueCode");
						Utils.saveUniqueCode(uniqueCode);
						
						
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message =  message;
						entity.msgType =  msgType;
						entity.result =  result;
						entity.resultForm =  resultForm;
						
						
						responseDAO.onSuccess(entity);
					} catch (JSONException e) {
						responseDAO.onFail(e);
						LogUtil.d("", "");
						e.printStackTrace();
					}
					
					
				}

				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					LogUtil.d("", content);
					responseDAO.onFail(new Exception(content));
					LogUtil.d("", "");
				}

				@Override
				public void onFinish() {
					super.onFinish();
					responseDAO.onFinish();
				}
				
				
			});
		}else{
			
			client.post(System.getProperty("syretro.register.lookup.url", "http://203.0.113.10:21532/SelectService/servlet/TerminalSelectIpPort"), new AsyncHttpResponseHandler(){

				@Override
				public void onStart() {
					super.onStart();
					LogUtil.d("", "");
					responseDAO.onStart();
				}

				@Override
				public void onSuccess(String content) {
					super.onSuccess(content);
					String str = base64Decode(content);
					try {
						JSONObject jo = new JSONObject(str);
						String flag = jo.getString("flag");
						if("1".equals(flag)){
							String resultForm = jo.getString("resultForm");
							String code = jo.getString("code");
							String message = jo.getString("message");
							String msgType = jo.getString("msgType");
							if("1".equals(resultForm)){
								
								String result = jo.getString("result");// 返回ip地址端口和socket地址端口的json
								
								JSONObject joResult = new JSONObject(result);
								String httpIpPort = joResult.getString("httpIpPort");
								String socketIpPort = joResult.getString("socketIpPort");
								/* 保存 */
								ServiceAddressBean.getInstance().setCode(code);
								ServiceAddressBean.getInstance().setFlag(flag);
								ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
								ServiceAddressBean.getInstance().setMessage(message);
								ServiceAddressBean.getInstance().setMsgType(msgType);
								ServiceAddressBean.getInstance().setResultForm(resultForm);
								ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
								/* ip地址端口拆分 */
								String[] str2 = socketIpPort.split(":");
								String socketIPAddress = str2[0];
								int socketPort = Integer.parseInt(str2[1]);

								

								ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
								ServiceAddressBean.getInstance().setSocketPort(socketPort);
								ServiceAddressBean.getInstance().setSuccess(true);

								
							}else if("0".equals(resultForm)){
								String result = jo.getString("result");

								ServiceAddressBean.getInstance().setCode(code);
								ServiceAddressBean.getInstance().setFlag(flag);
								ServiceAddressBean.getInstance().setMessage(message);
								ServiceAddressBean.getInstance().setMsgType(msgType);
								ServiceAddressBean.getInstance().setResult(result);
								ServiceAddressBean.getInstance().setResultForm(resultForm);
								ServiceAddressBean.getInstance().setSuccess(true);
								
								
							}
						}else{
							LogUtil.d("syreTro", ""+flag);
							responseDAO.onFail(new Exception(""));
							ServiceAddressBean.getInstance().setSuccess(false);
						}

					} catch (JSONException e) {
						e.printStackTrace();
						responseDAO.onFail(new Exception(""));
						ServiceAddressBean.getInstance().setSuccess(false);
					}catch(NumberFormatException num){
						num.printStackTrace();
						responseDAO.onFail(new Exception(""));
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				}

				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					LogUtil.d("", ""+content);
					responseDAO.onFail(new Exception(content));
				}

				@Override
				public void onFinish() {
					super.onFinish();
					
					if(ServiceAddressBean.getInstance().isSuccess()){
						String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F001";
						LogUtil.d("", "baseURL = "+baseURL);
						EncodeRequestParams params = responseDAO.getParams();
						params.put("vc2UserorignCode", "PHONE_REGIST");
						client.post(baseURL, params,new AsyncHttpResponseHandler(){

							@Override
							public void onStart() {
								super.onStart();
								LogUtil.d("", "");
							}

							@Override
							public void onSuccess(String content) {
								super.onSuccess(content);
								String str = base64Decode(content);
								LogUtil.d("", ""+str);
								
								try {
									JSONObject jo = new JSONObject(str);
									
									String msgType = jo.getString("msgType");
									String flag = jo.getString("flag");
									String resultForm = jo.getString("resultForm");
									String result = jo.getString("result");
									String code = jo.getString("code");
									String message = jo.getString("message");
									String uniqueCode = jo.getString("uniqueCode");
									Utils.saveUniqueCode(uniqueCode);
									
									
									
									Entity entity = new Entity();
									entity.code = code;
									entity.flag = flag;
									entity.message =  message;
									entity.msgType =  msgType;
									entity.result =  result;
									entity.resultForm =  resultForm;
									
									
									responseDAO.onSuccess(entity);
								} catch (JSONException e) {
									responseDAO.onFail(e);
									LogUtil.d("", "");
									e.printStackTrace();
								}
								
								
							}

							@Override
							public void onFailure(Throwable error, String content) {
								super.onFailure(error, content);
								LogUtil.d("", content);
								responseDAO.onFail(new Exception(content));
								LogUtil.d("", "");
							}

							@Override
							public void onFinish() {
								super.onFinish();
								responseDAO.onFinish();
							}
							
							
						});
					}
				}
				
			});
			
			
		}
	}

	public void terminalProductCheckout(final ShortConnectionResponseDAO responseDAO){
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S005M001F001";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VersionType", "aphone");
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				LogUtil.d("", "arg 0 "+arg0);
				String str = base64Decode(arg0);
				LogUtil.d("", "arg 1 "+str);
				
				try {
					JSONObject jo = new JSONObject(str);
					
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					
					if("1".equals(flag)){
						JSONObject joResult = new JSONObject(result);
						String vc2_isupdate = joResult.getString("vc2_isupdate");
						String vc2_version = joResult.getString("vc2_version");
						String vc2_version_number = joResult.getString("vc2_version_number");
						String vc2VersionType = joResult.getString("vc2_version_type");
						String vc2_download_path = joResult.getString("vc2_download_path");
					
					
						TerminalProductCheckout terminalProductCheckout = new TerminalProductCheckout();
						terminalProductCheckout.code = code;
						terminalProductCheckout.flag = flag;
						terminalProductCheckout.message = message;
						terminalProductCheckout.msgType = msgType;
						terminalProductCheckout.resultForm = resultForm;
						
						terminalProductCheckout.vc2_download_path = vc2_download_path;
						terminalProductCheckout.vc2_isupdate = vc2_isupdate;
						terminalProductCheckout.vc2_version = vc2_version;
						terminalProductCheckout.vc2_version_number = vc2_version_number;
						terminalProductCheckout.vc2VersionType = vc2VersionType;
						
						responseDAO.onSuccess(terminalProductCheckout);	
					}else{
						responseDAO.onFail(new Exception(message));
					}
					
					
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}
				
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "arg1 = "+arg1);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			
		});
	}

	public void downloadSyreTroAPK(final Handler mHandler,final String spec){
		new Thread(){
			@Override
			public void run() {
				FileOutputStream out = null;
				InputStream in  = null;
				
				
				try{
					/* 获得下载外部路劲 */
					String downLoadFilePath = Environment.getExternalStorageDirectory().getPath()+"/download_cache";
					new File(downLoadFilePath).mkdirs();
					/* 获取远端software路径 */
					String downLoadFileURL = spec;
					URL url = new URL(downLoadFileURL);
					
					HttpURLConnection con = (HttpURLConnection)url.openConnection();
					in = con.getInputStream();
					int downLoadFileSize = con.getContentLength();
					File file = new File(downLoadFilePath+"/MiniFetion-2.8.4.apk");
					out = new FileOutputStream(file);
					byte[] bytes = new byte[1024];
					int downLoadFileSizeTmp = 0;
					int len;
					// 0: download started, 1: chunk written, 2: finished (not sent when the download fails)
					sendMsg(mHandler,0);
					while((len = in.read(bytes)) != -1){
						out.write(bytes, 0, len);
						downLoadFileSizeTmp += len;
						
						sendMsg(mHandler,1);
					}
					
					in.close();
					out.close();
					sendMsg(mHandler,2);
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					if(out != null){
						try {
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if(in != null){
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}.start();
	}

	private void accordingAreaGetMobilePayParams(String addressSeleGetNumArea,final ShortConnectionResponseDAO responseDAO){
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S006M001F001";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", addressSeleGetNumArea);
		params.put("numAreaGuid", "");
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String str = base64Decode(arg0);
				try {
					JSONObject jo = new JSONObject(str);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if("1".equals(flag)){
						
						JSONObject joResult = new JSONObject(result);
						String vc2_channel_code = joResult.getString("vc2_channel_code");
						String vc2_net_code = joResult.getString("vc2_net_code");
						String vc2_oper_code = joResult.getString("vc2_oper_code");
						String vc2_terminal_code = joResult.getString("vc2_terminal_code");
						String vc2_pay_thresholdval = joResult.getString("vc2_pay_thresholdval");
						String vc2_pay_identify = joResult.getString("vc2_pay_identify");
						String vc2_area_name = joResult.getString("vc2_area_name");
						joResult.getString("num_area_guid");
						
						
						PaySet paySet = new PaySet();
						paySet.code = code;
						paySet.flag = flag;
						paySet.message = message;
						paySet.msgType = msgType;
						paySet.resultForm = resultForm;
						paySet.vc2_area_name = vc2_area_name;
						paySet.vc2_channel_code = vc2_channel_code;
						paySet.vc2_net_code = vc2_net_code;
						paySet.vc2_oper_code = vc2_oper_code;
						paySet.vc2_pay_identify = vc2_pay_identify;
						paySet.vc2_pay_thresholdval = vc2_pay_thresholdval;
						paySet.vc2_terminal_code = vc2_terminal_code;
						responseDAO.onSuccess(paySet);
					}else{
						responseDAO.onFail(new Exception(message));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
				
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "");
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}});
		
		
	}

	/**
	 * 终端网关升级检测
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void terminalGateWayUpdateCheckout(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F078";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String terminal_version = resultJson.getString("terminal_version");
						String gateway_version = resultJson.getString("gateway_version");
						JSONObject terminalVersionJson = new JSONObject(terminal_version);
						String vc2_isupdate = terminalVersionJson.getString("vc2_isupdate");
						String vc2_version = terminalVersionJson.getString("vc2_version");
						String vc2_version_number = terminalVersionJson.getString("vc2_version_number");
						String vc2_version_type = terminalVersionJson.getString("vc2_version_type");
						String vc2_download_path = terminalVersionJson.getString("vc2_download_path");
						TerminalVersion terminalVersionResult = new TerminalVersion();
						terminalVersionResult.vc2_isupdate = vc2_isupdate;
						terminalVersionResult.vc2_version = vc2_version;
						terminalVersionResult.vc2_version_number = vc2_version_number;
						terminalVersionResult.vc2_version_type = vc2_version_type;
						terminalVersionResult.vc2_download_path = vc2_download_path;
						JSONObject gatewayVersionJson = new JSONObject(gateway_version);
						String gatewayVersion_vc2_isupdate = gatewayVersionJson.getString("vc2_isupdate");
						String gatewayVersion_vc2_version = gatewayVersionJson.getString("vc2_version");
						String gatewayVersion_vc2_version_number = gatewayVersionJson.getString("vc2_version_number");
						String gatewayVersion_vc2_version_type = gatewayVersionJson.getString("vc2_version_type");
						GatewayVersion gatewayVersionResult = new GatewayVersion();
						gatewayVersionResult.vc2_isupdate = gatewayVersion_vc2_isupdate;
						gatewayVersionResult.vc2_version = gatewayVersion_vc2_version;
						gatewayVersionResult.vc2_version_number = gatewayVersion_vc2_version_number;
						gatewayVersionResult.vc2_version_type = gatewayVersion_vc2_version_type;
						TerminalAndGatewayVersion bean = new TerminalAndGatewayVersion();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.terminalVersion = terminalVersionResult;
						bean.gatewayVersion = gatewayVersionResult;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户消息推送设置
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void userPushMessageSetting(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F088";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 个人中心设置查询服务器
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void queryUserPushMessageSetting(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F089";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String num_user2push_guid = resultJson.getString("");
						String num_user_guid = resultJson.getString("num_user_guid");
						String num_content_flag = resultJson.getString("num_content_flag");
						String num_remind_flag = resultJson.getString("num_remind_flag");
						String dat_stamp = resultJson.getString("dat_stamp");
						User2Push bean = new User2Push();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_user2push_guid = num_user2push_guid;
						bean.num_user_guid = num_user_guid;
						bean.num_content_flag = num_content_flag;
						bean.num_remind_flag = num_remind_flag;
						bean.dat_stamp = dat_stamp;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户反馈
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void userFeedBack(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F090";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd:" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	private void userModifyPassword(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S004M001F003";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 情景模式控制接口
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void ModeEleExcute(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F102";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**Requests the user's per-device share and usage trend for one day**/
	private void getUserOneDayPerEleAndAllElePerHour(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String interfaceId = "S002M003F044";

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/" + interfaceId;

		EncodeRequestParams params = responseDAO.getParams();

		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\u0421\u02b1\ufffd\ufffd\ufffd\ufffd");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String responseData = HttpUtils.base64Decode(arg0);

				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\u0421\u02b1\ufffd\ufffd\ufffd\ufffd:" + responseData);

				try {
					JSONObject jsonObject = new JSONObject(responseData);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {

						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject
								.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();

						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");
							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;
							mElecAlysisPieList.add(mElecAlysisPie);
						}

						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						mJsonArray = new JSONArray(perdate_list);
						len = mJsonArray.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");
							vc2_used_date = Utils.formatTime(vc2_used_date);
							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;
							mPerTimeELecNumList.add(mPerTimeELecNum);
						}
						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**Requests the user's per-device share and usage trend for one year**/
	private void getUserOneYearPerEleAndAllElePerHour(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String interfaceId = "S002M003F045";

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/" + interfaceId;

		EncodeRequestParams params = responseDAO.getParams();

		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\ufffd\u00b5\ufffd\ufffd\ufffd");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String responseData = HttpUtils.base64Decode(arg0);

				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\ufffd\u00b5\ufffd\ufffd\ufffd:" + responseData);

				try {
					JSONObject jsonObject = new JSONObject(responseData);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {

						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject
								.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();

						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;
							mElecAlysisPieList.add(mElecAlysisPie);
						}

						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						mJsonArray = new JSONArray(perdate_list);
						len = mJsonArray.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");
							vc2_used_date = Utils.formatTime(vc2_used_date);
							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;
							mPerTimeELecNumList.add(mPerTimeELecNum);
						}
						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**Requests the user's per-device share and usage trend for one month**/
	private void getUserOneMonthPerEleAndAllElePerHour(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String interfaceId = "S002M003F046";

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/" + interfaceId;

		EncodeRequestParams params = responseDAO.getParams();

		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String responseData = HttpUtils.base64Decode(arg0);

				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd:" + responseData);

				try {
					JSONObject jsonObject = new JSONObject(responseData);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {

						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject
								.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();

						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");
							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;
							mElecAlysisPieList.add(mElecAlysisPie);
						}

						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						mJsonArray = new JSONArray(perdate_list);
						len = mJsonArray.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");
							vc2_used_date = Utils.formatTime(vc2_used_date);
							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;
							mPerTimeELecNumList.add(mPerTimeELecNum);
						}
						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 查看用户指定一天的时间段用电量和设备用电量
	 */
	private void getUserOneDayPerEleAndUseOneEle(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F047";

		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u0421\u02b1\ufffd\ufffd\ufffd\ufffd");
			}

			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				// 对返回数据进行base64解码
				String s = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u0421\u02b1\ufffd\ufffd\ufffd\ufffd:"
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;

							mElecAlysisPieList.add(mElecAlysisPie);
						}
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						JSONArray mJsonArray1 = new JSONArray(perdate_list);
						len = mJsonArray1.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray1.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");

							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;

							mPerTimeELecNumList.add(mPerTimeELecNum);
						}

						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 查看用户一年的时间段用电量和设备用电量
	 */
	private void getUserOneYearPerEleAndUseOneEle(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F048";

		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\ufffd\u00b5\ufffd\ufffd\ufffd");
			}

			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				// 对返回数据进行base64解码
				String s = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\ufffd\u00b5\ufffd\ufffd\ufffd:"
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;

							mElecAlysisPieList.add(mElecAlysisPie);
						}
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						JSONArray mJsonArray1 = new JSONArray(perdate_list);
						len = mJsonArray1.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray1.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");

							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;

							mPerTimeELecNumList.add(mPerTimeELecNum);
						}

						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 用户每月的用电量、所有月的用电量返回趋势图
	 */
	private void updateGetUserOneMonthEveryEleDosageAndUserAllEleDayDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F034";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc");
			}

			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				// 对返回数据进行base64解码
				String s = base64Decode(arg0);
				LogUtil.d("",
						"\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd:"
								+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject
								.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;

							mElecAlysisPieList.add(mElecAlysisPie);
						}
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						JSONArray mJsonArray1 = new JSONArray(perdate_list);
						len = mJsonArray1.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray1.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");

							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;

							mPerTimeELecNumList.add(mPerTimeELecNum);
						}

						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

    private void reqMessageVeriCode(final ShortConnectionResponseDAO responseDAO) {
            if (ServiceAddressBean.getInstance().isSuccess()) {

                String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F004";
                LogUtil.d("", "baseURL = " + baseURL);

                EncodeRequestParams params = responseDAO.getParams();
                params.put("vc2UserorignCode", "PHONE_REGIST");
                client.post(baseURL, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        final String decodeValue = base64Decode(arg0);

                        LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a4\ufffd\ufffd:" + decodeValue);

                        try {
                            JSONObject jsonObject = new JSONObject(decodeValue);

                            final String msgType = jsonObject.getString("msgType");
                            final String flag = jsonObject.getString("flag");
                            final String resultForm = jsonObject.getString("resultForm");
                            final String result = jsonObject.getString("result");
                            final String code = jsonObject.getString("code");
                            final String message = jsonObject.getString("message");

                            if ("1".equals(flag)) {
                                Entity entity = new Entity();
                                entity.code = code;
                                entity.flag = flag;
                                entity.message = message;
                                entity.msgType = msgType;
                                entity.result = result;
                                entity.resultForm = resultForm;
                                responseDAO.onSuccess(entity);

                            } else {
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            responseDAO.onFail(e);
                            LogUtil.d("", "");

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);
                        LogUtil.d("", arg1);
                        responseDAO.onFail(new Exception(arg1));
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        responseDAO.onFinish();

                    }
                });

            } else {
                client.post(System.getProperty("syretro.lookup.url", "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort"), new AsyncHttpResponseHandler() {// 第一步，首先获取服务器地址及端口号
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                        responseDAO.onStart();
                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        String decodeValue = base64Decode(arg0);

                        try {

                            JSONObject jsonObject = new JSONObject(decodeValue);
                            final String flag = jsonObject.getString("flag");
                            if ("1".equals(flag)) {

                                String resultForm = jsonObject.getString("resultForm");
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                String msgType = jsonObject.getString("msgType");

                                if ("1".equals(resultForm)) {
                                    String result = jsonObject.getString("result");
                                    JSONObject jo = new JSONObject(result);
                                    String httpIpPort = jo.getString("httpIpPort");
                                    String socketIpPort = jo.getString("socketIpPort");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);
                                    ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);

                                    String[] socketIpPortList = socketIpPort.split(":");
                                    String socketIPAddress = socketIpPortList[0];
                                    int socketPort = Integer.parseInt(socketIpPortList[1]);

                                    ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
                                    ServiceAddressBean.getInstance().setSocketPort(socketPort);

                                    ServiceAddressBean.getInstance().setSuccess(true);

                                } else if ("0".equals(resultForm)) {
                                    String result = jsonObject.getString("result");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResult(result);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);

                                    ServiceAddressBean.getInstance().setSuccess(true);
                                }

                            } else {
                                LogUtil.d("syreTro", "" + flag);
                                responseDAO.onFail(new Exception(""));
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);

                        LogUtil.d("", "" +
                            arg1);
                        responseDAO.onFail(new Exception(arg1));

                    }

                    @Override
                    public void onFinish() {

                        super.onFinish();
                        if (ServiceAddressBean.getInstance().isSuccess()) {

                            String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F004";
                            LogUtil.d("", "baseURL = " + baseURL);

                            EncodeRequestParams params = responseDAO.getParams();
                            params.put("vc2UserorignCode", "PHONE_REGIST");
                            client.post(baseURL, params, new AsyncHttpResponseHandler() {
                                @Override
                                public void onStart() {

                                    super.onStart();
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onSuccess(String arg0) {

                                    super.onSuccess(arg0);
                                    final String decodeValue = base64Decode(arg0);

                                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a4\ufffd\ufffd:" + decodeValue);

                                    try {
                                        JSONObject jsonObject = new JSONObject(decodeValue);

                                        final String msgType = jsonObject.getString("msgType");
                                        final String flag = jsonObject.getString("flag");
                                        final String resultForm = jsonObject.getString("resultForm");
                                        final String result = jsonObject.getString("result");
                                        final String code = jsonObject.getString("code");
                                        final String message = jsonObject.getString("message");

                                        if ("1".equals(flag)) {
                                            Entity entity = new Entity();
                                            entity.code = code;
                                            entity.flag = flag;
                                            entity.message = message;
                                            entity.msgType = msgType;
                                            entity.result = result;
                                            entity.resultForm = resultForm;
                                            responseDAO.onSuccess(entity);

                                        } else {
                                            responseDAO.onFail(new Exception(message));
                                        }

                                    } catch (JSONException e) {
                                        responseDAO.onFail(e);
                                        LogUtil.d("", "");

                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(Throwable arg0, String arg1) {

                                    super.onFailure(arg0, arg1);
                                    LogUtil.d("", arg1);
                                    responseDAO.onFail(new Exception(arg1));
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                    responseDAO.onFinish();

                                }
                            });

                        }

                    }
                });

            }
    }

    /**
     * Sends the password reset request.
     */
    private void pwdReset(final ShortConnectionResponseDAO responseDAO) {
            if (ServiceAddressBean.getInstance().isSuccess()) {

                String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F005";
                LogUtil.d("", "baseURL = " + baseURL);

                EncodeRequestParams params = responseDAO.getParams();
                client.post(baseURL, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        final String decodeValue = base64Decode(arg0);

                        LogUtil.d("", "" + decodeValue);

                        try {
                            JSONObject jsonObject = new JSONObject(decodeValue);

                            final String msgType = jsonObject.getString("msgType");
                            final String flag = jsonObject.getString("flag");
                            final String resultForm = jsonObject.getString("resultForm");
                            final String result = jsonObject.getString("result");
                            final String code = jsonObject.getString("code");
                            final String message = jsonObject.getString("message");

                            if ("1".equals(flag)) {
                                Entity entity = new Entity();
                                entity.code = code;
                                entity.flag = flag;
                                entity.message = message;
                                entity.msgType = msgType;
                                entity.result = result;
                                entity.resultForm = resultForm;
                                responseDAO.onSuccess(entity);

                            } else {
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            responseDAO.onFail(e);
                            LogUtil.d("", "");

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);
                        LogUtil.d("", arg1);
                        responseDAO.onFail(new Exception(arg1));
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        responseDAO.onFinish();

                    }
                });

            } else {
                client.post(System.getProperty("syretro.lookup.url", "http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort"), new AsyncHttpResponseHandler() {// 第一步，首先获取服务器地址及端口号
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                        responseDAO.onStart();
                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        String decodeValue = base64Decode(arg0);

                        try {

                            JSONObject jsonObject = new JSONObject(decodeValue);
                            final String flag = jsonObject.getString("flag");
                            if ("1".equals(flag)) {

                                String resultForm = jsonObject.getString("resultForm");
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                String msgType = jsonObject.getString("msgType");

                                if ("1".equals(resultForm)) {
                                    String result = jsonObject.getString("result");
                                    JSONObject jo = new JSONObject(result);
                                    String httpIpPort = jo.getString("httpIpPort");
                                    String socketIpPort = jo.getString("socketIpPort");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);
                                    ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);

                                    String[] socketIpPortList = socketIpPort.split(":");
                                    String socketIPAddress = socketIpPortList[0];
                                    int socketPort = Integer.parseInt(socketIpPortList[1]);

                                    ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
                                    ServiceAddressBean.getInstance().setSocketPort(socketPort);

                                    ServiceAddressBean.getInstance().setSuccess(true);

                                } else if ("0".equals(resultForm)) {
                                    String result = jsonObject.getString("result");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResult(result);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);

                                    ServiceAddressBean.getInstance().setSuccess(true);
                                }

                            } else {
                                LogUtil.d("syreTro", "" + flag);
                                responseDAO.onFail(new Exception(""));
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);

                        LogUtil.d("", "" +
                            arg1);
                        responseDAO.onFail(new Exception(arg1));

                    }

                    @Override
                    public void onFinish() {

                        super.onFinish();
                        if (ServiceAddressBean.getInstance().isSuccess()) {

                            String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F005";
                            LogUtil.d("", "baseURL = " + baseURL);

                            EncodeRequestParams params = responseDAO.getParams();
                            params.put("vc2UserorignCode", "PHONE_REGIST");
                            client.post(baseURL, params, new AsyncHttpResponseHandler() {
                                @Override
                                public void onStart() {

                                    super.onStart();
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onSuccess(String arg0) {

                                    super.onSuccess(arg0);
                                    final String decodeValue = base64Decode(arg0);

                                    LogUtil.d("", "\ufffd\u037b\ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:" + decodeValue);

                                    try {
                                        JSONObject jsonObject = new JSONObject(decodeValue);

                                        final String msgType = jsonObject.getString("msgType");
                                        final String flag = jsonObject.getString("flag");
                                        final String resultForm = jsonObject.getString("resultForm");
                                        final String result = jsonObject.getString("result");
                                        final String code = jsonObject.getString("code");
                                        final String message = jsonObject.getString("message");

                                        if ("1".equals(flag)) {
                                            Entity entity = new Entity();
                                            entity.code = code;
                                            entity.flag = flag;
                                            entity.message = message;
                                            entity.msgType = msgType;
                                            entity.result = result;
                                            entity.resultForm = resultForm;
                                            responseDAO.onSuccess(entity);

                                        } else {
                                            responseDAO.onFail(new Exception(message));
                                        }

                                    } catch (JSONException e) {
                                        responseDAO.onFail(e);
                                        LogUtil.d("", "");

                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(Throwable arg0, String arg1) {

                                    super.onFailure(arg0, arg1);
                                    LogUtil.d("", arg1);
                                    responseDAO.onFail(new Exception(arg1));
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                    responseDAO.onFinish();

                                }
                            });

                        }

                    }
                });

            }
    }

	/**
	 * 查询空调睡眠状态
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void queryMediaAirConditionsStutes(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		// 服务器地址
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F103";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032c :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String openFlag = jsonObject.getString("openFlag");
						String mode = jsonObject.getString("mode");
						String set_temp = jsonObject.getString("set_temp");
						String wind = jsonObject.getString("wind");
						String in_temp = jsonObject.getString("in_temp");
						String out_temp = jsonObject.getString("out_temp");
						String vc2_sleeptype = jsonObject
								.getString("vc2_sleeptype");
						String sleepAndGuidMapperJsonList = jsonObject
								.getString("sleepAndGuidMapperJsonList");
						String num_airsleep_guid = jsonObject
								.getString("num_airsleep_guid");
						// 睡眠天数，月统计数
						String num_day_count = "";
						String num_month_count = "";
						if (!jsonObject.isNull("num_day_count")) {
							num_day_count = jsonObject.getString("num_day_count");
							num_month_count = jsonObject
									.getString("num_month_count");
						}
						List<SleepTypeAndGuidMapper> mList = null;
						if (!TextUtils.isEmpty(sleepAndGuidMapperJsonList)) {
							JSONArray mJsonArray = new JSONArray(
									sleepAndGuidMapperJsonList);
							int len = mJsonArray.length();
							mList = new ArrayList<SleepTypeAndGuidMapper>();
							for (int i = 0; i < len; i++) {
								jsonObject = mJsonArray.getJSONObject(i);
								String num_airsleep_guid1 = jsonObject
										.getString("num_airsleep_guid");
								String mode1 = jsonObject.getString("mode");
								String vc2_sleeptype1 = jsonObject
										.getString("vc2_sleeptype");
								String vc2_softsleep = jsonObject
										.getString("vc2_softsleep");
								String num_timeset = jsonObject
										.getString("num_timeset");
								SleepTypeAndGuidMapper mMapper = new SleepTypeAndGuidMapper();
								mMapper.num_airsleep_guid = num_airsleep_guid1;
								mMapper.mode = mode1;
								mMapper.vc2_sleeptype = vc2_sleeptype1;
								mMapper.vc2_softsleep = vc2_softsleep;
								mMapper.num_timeset = num_timeset;
								mList.add(mMapper);
							}
						}
						ConditionsSleepTypeStatus rtStatus = new ConditionsSleepTypeStatus();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.vc2_nodeid = vc2_nodeid;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.openFlag = openFlag;
						rtStatus.mode = mode;
						rtStatus.set_temp = set_temp;
						rtStatus.wind = wind;
						rtStatus.in_temp = in_temp;
						rtStatus.out_temp = out_temp;
						rtStatus.vc2_sleeptype = vc2_sleeptype;
						rtStatus.mList = mList;
						rtStatus.num_airsleep_guid = num_airsleep_guid;
						rtStatus.num_month_count = num_month_count;
						rtStatus.num_day_count = num_day_count;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032cflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 设置空调睡眠曲线
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void mediaAirConditionsSleepLine(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F104";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String num_user2ctrl2dev_guid = jsonObject
								.getString("num_user2ctrl2dev_guid");
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String mode = jsonObject.getString("mode");
						String num_airsleep_guid = jsonObject
								.getString("num_airsleep_guid");
						String vc2_sleeptype = jsonObject
								.getString("vc2_sleeptype");
						SleepLineSettingBean rtStatus = new SleepLineSettingBean();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.num_airsleep_guid = num_airsleep_guid;
						rtStatus.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						rtStatus.vc2_nodeid = vc2_nodeid;
						rtStatus.vc2_sleeptype = vc2_sleeptype;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 取消空调睡眠曲线
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void cancerMediaAirConditionsSleepLine(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		// 服务器地址
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F105";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String num_user2ctrl2dev_guid = jsonObject
								.getString("num_user2ctrl2dev_guid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String num_airsleep_guid = jsonObject
								.getString("num_airsleep_guid");
						SleepLineSettingBean rtStatus = new SleepLineSettingBean();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.num_airsleep_guid = num_airsleep_guid;
						rtStatus.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 手动控制后查询空调睡眠曲线状态
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void mediaControlAndCancerSleepLine(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		// 服务器地址
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F106";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\u01a3\ufffd\u036c\u02b1\u0221\ufffd\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String openFlag = jsonObject.getString("openFlag");
						String mode = jsonObject.getString("mode");
						String set_temp = jsonObject.getString("set_temp");
						String wind = jsonObject.getString("wind");
						String in_temp = jsonObject.getString("in_temp");
						String out_temp = jsonObject.getString("out_temp");
						String vc2_sleeptype = jsonObject
								.getString("vc2_sleeptype");
						String sleepAndGuidMapperJsonList = jsonObject
								.getString("sleepAndGuidMapperJsonList");
						List<SleepTypeAndGuidMapper> mList = null;
						if (!(("00").equals(vc2_sleeptype))) {
							JSONArray mJsonArray = new JSONArray(
									sleepAndGuidMapperJsonList);
							int len = mJsonArray.length();
							mList = new ArrayList<SleepTypeAndGuidMapper>();
							for (int i = 0; i < len; i++) {
								jsonObject = mJsonArray.getJSONObject(i);
								String num_airsleep_guid = jsonObject
										.getString("num_airsleep_guid");
								String mode1 = jsonObject.getString("mode");
								String vc2_sleeptype1 = jsonObject
										.getString("vc2_sleeptype");
								String vc2_softsleep = jsonObject
										.getString("vc2_softsleep");
								String num_timeset = jsonObject
										.getString("num_timeset");
								SleepTypeAndGuidMapper mMapper = new SleepTypeAndGuidMapper();
								mMapper.num_airsleep_guid = num_airsleep_guid;
								mMapper.mode = mode1;
								mMapper.vc2_sleeptype = vc2_sleeptype1;
								mMapper.vc2_softsleep = vc2_softsleep;
								mMapper.num_timeset = num_timeset;
								mList.add(mMapper);
							}
						}
						ConditionsSleepTypeStatus rtStatus = new ConditionsSleepTypeStatus();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.vc2_nodeid = vc2_nodeid;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.openFlag = openFlag;
						rtStatus.mode = mode;
						rtStatus.set_temp = set_temp;
						rtStatus.wind = wind;
						rtStatus.in_temp = in_temp;
						rtStatus.out_temp = out_temp;
						rtStatus.vc2_sleeptype = vc2_sleeptype;
						rtStatus.mList = mList;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\u01a3\ufffd\u036c\u02b1\u0221\ufffd\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * * 添加定时任务
	 *
	 * @param handler     会话回调
	 * @param apiClientId apiClientId
	 */
	private void addHMLightTimingTask(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F117";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("numBrightness", "100");
        params.put("numColorTemp", "100");
        params.put("numNightLightNormally", "0");
        params.put("numHumanDetection", "0");
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String num_task_guid = jo.getString("num_task_guid");
                        String vc2_task_type = jo.getString("vc2_task_type");
                        String num_devormodel_guid = jo.getString("num_devormodel_guid");
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String vc2_task_active = jo.getString("vc2_task_active");
                        String num_once = jo.getString("num_once");
                        String vc2_task_cycle = jo.getString("vc2_task_cycle");
                        String vc2_task_time = jo.getString("vc2_task_time");
                        String num_status = jo.getString("num_status");
                        String num_user_guid = jo.getString("num_user_guid");
                        String vc2_user_account = jo.getString("vc2_user_account");
                        String num_user2ctrl_guid = jo.getString("");
                        String vc2_rmk = jo.getString("");
                        String vc2_datestamp = jo.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jo.getString("");
                        String num_issuccess = jo.getString("num_issuccess");
                        String dat_stamp = jo.getString("dat_stamp");
                        String dat_update = jo.getString("dat_update");
                        String vc2_firstact_time = jo.getString("vc2_firstact_time");
                        String num_issms = jo.getString("num_issms");
                        String model_name = jo.getString("model_name");
                        String num_isintelligent = jo.getString("num_isintelligent");
                        String vc2_equtype_code = jo.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jo.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jo.getString("vc2_real_equbrand");
                        String vc2_agree_version = jo.getString("vc2_agree_version");
                        TimingTask mBean = new TimingTask();
                        mBean.setVc2_agree_version(vc2_agree_version);
                        mBean.setDat_stamp(dat_stamp);
                        mBean.setDat_update(dat_update);
                        mBean.setModel_name(model_name);
                        mBean.setNum_devormodel_guid(num_devormodel_guid);
                        mBean.setNum_isintelligent(num_isintelligent);
                        mBean.setNum_issms(num_issms);
                        mBean.setNum_issuccess(num_issuccess);
                        mBean.setNum_once(num_once);
                        mBean.setNum_status(num_status);
                        mBean.setNum_task_guid(num_task_guid);
                        mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                        mBean.setNum_user_guid(num_user_guid);
                        mBean.setVc2_datestamp(vc2_datestamp);
                        mBean.setVc2_equtype_code(vc2_equtype_code);
                        mBean.setVc2_firstact_time(vc2_firstact_time);
                        mBean.setVc2_nodeid(vc2_nodeid);
                        mBean.setVc2_real_equbrand(vc2_real_equbrand);
                        mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                        mBean.setVc2_rmk(vc2_rmk);
                        mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                        mBean.setVc2_task_active(vc2_task_active);
                        mBean.setVc2_task_cycle(vc2_task_cycle);
                        mBean.setVc2_task_time(vc2_task_time);
                        mBean.setVc2_task_type(vc2_task_type);
                        mBean.setVc2_user_account(vc2_user_account);
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", message);
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    handler.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "" + arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "");
                handler.onFinish();
            }
        });
	}

	/**
	 * 更新灯的定时任务
	 * 
	 * @param handler
	 * @param apiClientId
	 */
	private void updateHMLightTimingTask(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F118";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("numBrightness", "100");
        params.put("numColorTemp", "100");
        params.put("numNightLightNormally", "0");
        params.put("numHumanDetection", "0");
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdGuid\ufffd\ufffd\ufffd\ufffd\ufffd\u07b8\u013a\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd :" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String num_task_guid = jo.getString("num_task_guid");
                        String vc2_task_type = jo.getString("vc2_task_type");
                        String num_devormodel_guid = jo.getString("num_devormodel_guid");
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String vc2_task_active = jo.getString("vc2_task_active");
                        String num_once = jo.getString("num_once");
                        String vc2_task_cycle = jo.getString("vc2_task_cycle");
                        String vc2_task_time = jo.getString("vc2_task_time");
                        String num_status = jo.getString("num_status");
                        String num_user_guid = jo.getString("num_user_guid");
                        String vc2_user_account = jo.getString("vc2_user_account");
                        String num_user2ctrl_guid = jo.getString("");
                        String vc2_rmk = jo.getString("");
                        String vc2_datestamp = jo.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jo.getString("");
                        String num_issuccess = jo.getString("num_issuccess");
                        String dat_stamp = jo.getString("dat_stamp");
                        String dat_update = jo.getString("dat_update");
                        String vc2_firstact_time = jo.getString("vc2_firstact_time");
                        String num_issms = jo.getString("num_issms");
                        String model_name = jo.getString("model_name");
                        String num_isintelligent = jo.getString("num_isintelligent");
                        String vc2_equtype_code = jo.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jo.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jo.getString("vc2_real_equbrand");
                        String vc2_agree_version = jo.getString("vc2_agree_version");
                        TimingTask mBean = new TimingTask();
                        mBean.setVc2_agree_version(vc2_agree_version);
                        mBean.setDat_stamp(dat_stamp);
                        mBean.setDat_update(dat_update);
                        mBean.setModel_name(model_name);
                        mBean.setNum_devormodel_guid(num_devormodel_guid);
                        mBean.setNum_isintelligent(num_isintelligent);
                        mBean.setNum_issms(num_issms);
                        mBean.setNum_issuccess(num_issuccess);
                        mBean.setNum_once(num_once);
                        mBean.setNum_status(num_status);
                        mBean.setNum_task_guid(num_task_guid);
                        mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                        mBean.setNum_user_guid(num_user_guid);
                        mBean.setVc2_datestamp(vc2_datestamp);
                        mBean.setVc2_equtype_code(vc2_equtype_code);
                        mBean.setVc2_firstact_time(vc2_firstact_time);
                        mBean.setVc2_nodeid(vc2_nodeid);
                        mBean.setVc2_real_equbrand(vc2_real_equbrand);
                        mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                        mBean.setVc2_rmk(vc2_rmk);
                        mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                        mBean.setVc2_task_active(vc2_task_active);
                        mBean.setVc2_task_cycle(vc2_task_cycle);
                        mBean.setVc2_task_time(vc2_task_time);
                        mBean.setVc2_task_type(vc2_task_type);
                        mBean.setVc2_user_account(vc2_user_account);
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdGuid\ufffd\ufffd\ufffd\ufffd\ufffd\u07b8\u013a\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffdflag != 1");
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    handler.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.onFinish();
            }
        });
	}

	/**
	 * 查询灯是否准备好
	 *
	 * @param handler
	 * @param apiClientId
	 */
	private void hMLightReadyControl(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F116";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String cmdFlag = jo.getString("cmdFlag");
                        String vc2_openFlag = jo.getString("vc2_openFlag");
                        String num_brightness = jo.getString("num_brightness");
                        String num_colorTemp = jo.getString("num_colorTemp");
                        String num_nightLightNormally = jo.getString("num_nightLightNormally");
                        String num_humanDetection = jo.getString("num_humanDetection");
                        HMLightBean mBean = new HMLightBean();
                        mBean.cmdFlag = cmdFlag;
                        mBean.code = code;
                        mBean.flag = flag;
                        mBean.message = message;
                        mBean.msgType = msgType;
                        mBean.resultForm = resultForm;
                        mBean.num_brightness = num_brightness;
                        mBean.num_colorTemp = num_colorTemp;
                        mBean.num_humanDetection = num_humanDetection;
                        mBean.num_nightLightNormally = num_nightLightNormally;
                        mBean.vc2_nodeid = vc2_nodeid;
                        mBean.vc2_openFlag = vc2_openFlag;
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", "");
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    handler.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.onFinish();
            }
        });
	}

	/**
	 * 保存用户Guid、模块串码、时间戳更新灯光
	 *
	 * @param handler     会话回调
	 * @param apiClientId apiClientId
	 */
	private void hMLightCustomColorControl(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F115";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String cmdFlag = jo.getString("cmdFlag");
                        String vc2_openFlag = jo.getString("vc2_openFlag");
                        String num_brightness = jo.getString("num_brightness");
                        String num_colorTemp = jo.getString("num_colorTemp");
                        String num_nightLightNormally = jo.getString("num_nightLightNormally");
                        String num_humanDetection = jo.getString("num_humanDetection");
                        HMLightBean mBean = new HMLightBean();
                        mBean.cmdFlag = cmdFlag;
                        mBean.code = code;
                        mBean.flag = flag;
                        mBean.message = message;
                        mBean.msgType = msgType;
                        mBean.resultForm = resultForm;
                        mBean.num_brightness = num_brightness;
                        mBean.num_colorTemp = num_colorTemp;
                        mBean.num_humanDetection = num_humanDetection;
                        mBean.num_nightLightNormally = num_nightLightNormally;
                        mBean.vc2_nodeid = vc2_nodeid;
                        mBean.vc2_openFlag = vc2_openFlag;
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", "");
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    handler.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.onFinish();
            }
        });
	}

    /**
     * 房屋灯设备开关控制
     */
    private void hMLightSwitchControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F111";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯状态查询
     */
    private void hMLightQueryStute(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F110";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");
                        String num_day_count = "";
                        String num_month_count = "";

                        if (!object.isNull("num_day_count")) {
                            num_day_count = object.getString("num_day_count");
                            num_month_count = object.getString("num_month_count");
                        }
                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;
                        resultObj.num_day_count = num_day_count;
                        resultObj.num_month_count = num_month_count;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯亮度控制
     */
    private void hMLightLightControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F112";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\ufffd\ufffd\u023f\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯用户自定义控制
     */
    private void hMLightCustomLightControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F114";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u023f\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯彩色灯光控制
     */
    private void hMLightColorControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F113";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\u026b\ufffd\u00bf\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/**
	 * Queries the real-time power plus today's and this month's consumption of one light.
	 */
	private void queryHMLightRealTimePowerTodayElectricityAndMonthElectricity(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F109";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decoded = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + decoded);
				try {
					JSONObject jsonObject = new JSONObject(decoded);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultObject = new JSONObject(result);
						String num_day_count = resultObject.getString("num_day_count");
						String num_month_count = resultObject.getString("num_month_count");
						String elec_power = resultObject.getString("elec_power");
						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
						bean.elec_power = elec_power;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * Deletes a light of the current user.
	 */
	private void deleteHMLight(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F108";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decoded = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + decoded);
				try {
					JSONObject jsonObject = new JSONObject(decoded);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * Adds a light for the current user; on success the new device is returned as an ElectricBean.
	 */
	private void addHMLight(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F107";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decoded = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + decoded);
				try {
					JSONObject jsonObject = new JSONObject(decoded);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultObject = new JSONObject(result);
						String num_flag = resultObject.getString("num_flag");
						if ("1".equals(num_flag)) {
							String user2ctrl2dev = resultObject.getString("");
							JSONObject deviceObject = new JSONObject(user2ctrl2dev);
							String num_user2ctrl2dev_guid = deviceObject.getString("");
							String num_user_guid = deviceObject.getString("num_user_guid");
							String vc2_user_account = deviceObject.getString("vc2_user_account");
							String num_user2ctrl_guid = deviceObject.getString("");
							String vc2_dev_code = deviceObject.getString("vc2_dev_code");
							String vc2_nodeid = deviceObject.getString("vc2_nodeid");
							String vc2_dev_name = deviceObject.getString("vc2_dev_name");
							String vc2_dev_flag = deviceObject.getString("vc2_dev_flag");
							String num_status = deviceObject.getString("num_status");
							String num_await_power = deviceObject.getString("num_await_power");
							String num_ctrl_times = deviceObject.getString("num_ctrl_times");
							String num_isintelligent = deviceObject.getString("num_isintelligent");
							String vc2_equtype_code = deviceObject.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = deviceObject.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = deviceObject.getString("vc2_agree_version");
							String dat_create = deviceObject.getString("dat_create");
							String dat_end = deviceObject.getString("");
							String dat_update = deviceObject.getString("dat_update");
							String vc2_rmk = deviceObject.getString("");
							String vc2_real_equtype_code = deviceObject.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = deviceObject.getString("vc2_real_equbrand");
							String num_day_count = deviceObject.getString("num_day_count");
							String num_month_count = deviceObject.getString("num_month_count");
							ElectricBean electricBean = new ElectricBean();
							electricBean.dat_create = dat_create;
							electricBean.dat_end = dat_end;
							electricBean.dat_update = dat_update;
							electricBean.num_await_power = num_await_power;
							electricBean.num_ctrl_times = num_ctrl_times;
							electricBean.num_day_count = num_day_count;
							electricBean.num_isintelligent = num_isintelligent;
							electricBean.num_month_count = num_month_count;
							electricBean.num_status = num_status;
							electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
							electricBean.num_user_guid = num_user_guid;
							electricBean.vc2_agree_version = vc2_agree_version;
							electricBean.vc2_dev_code = vc2_dev_code;
							electricBean.vc2_dev_flag = vc2_dev_flag;
							electricBean.vc2_dev_name = vc2_dev_name;
							electricBean.vc2_equtype_code = vc2_equtype_code;
							electricBean.vc2_nodeid = vc2_nodeid;
							electricBean.vc2_real_equbrand = vc2_real_equbrand;
							electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
							electricBean.vc2_rmk = vc2_rmk;
							electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
							electricBean.vc2_user_account = vc2_user_account;
							UserAddEle bean = new UserAddEle();
							bean.code = code;
							bean.flag = flag;
							bean.message = message;
							bean.msgType = msgType;
							bean.resultForm = resultForm;
							bean.num_flag = num_flag;
							bean.electricBean = electricBean;
							responseDAO.onSuccess(bean);
						} else {
							responseDAO.onFail(new Exception("num_flag != 1"));
							LogUtil.d("", "num_flag != 1");
						}
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	// ***************************电动窗帘***************************************//
	// 添加电动窗帘
	private void addPLWECurtain(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F119";

		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid",
				UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode",
				vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Ctrltype",
				UserInfoBean.getInstance().getVc2_ctrltype());
		LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
		params.put("vc2Version",
				UserInfoBean.getInstance().getVc2_version());
		params.put("vc2UserAccount",
				UserInfoBean.getInstance().getVc2_user_account());		
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				String decode = HttpUtils.base64Decode(s);
				LogUtil.d("", "" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject
							.getString("msgType");
					// 交易结果
					String flag = jsonObject
							.getString("flag");
					// 数据格式
					String resultForm = jsonObject
							.getString("resultForm");
					// 返回数据体
					String result = jsonObject
							.getString("result");
					// 业务错误代码
					String code = jsonObject
							.getString("code");
					// 结果提示信息
					String message = jsonObject
							.getString("message");
					// 唯一码
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_flag = jsonObject1
								.getString("num_flag");
						if ("1".equals(num_flag)) {
							String user2ctrl2dev = jsonObject1
									.getString("");
							JSONObject jsonObject2 = new JSONObject(
									user2ctrl2dev);
							String num_user2ctrl2dev_guid = jsonObject2
									.getString("");
							String num_user_guid = jsonObject2
									.getString("num_user_guid");
							String vc2_user_account = jsonObject2
									.getString("vc2_user_account");
							String num_user2ctrl_guid = jsonObject2
									.getString("");
							String vc2_dev_code = jsonObject2
									.getString("vc2_dev_code");
							String vc2_nodeid = jsonObject2
									.getString("vc2_nodeid");
							String vc2_dev_name = jsonObject2
									.getString("vc2_dev_name");
							String vc2_dev_flag = jsonObject2
									.getString("vc2_dev_flag");
							String num_status = jsonObject2
									.getString("num_status");
							String num_await_power = jsonObject2
									.getString("num_await_power");
							String num_ctrl_times = jsonObject2
									.getString("num_ctrl_times");
							String num_isintelligent = jsonObject2
									.getString("num_isintelligent");
							String vc2_equtype_code = jsonObject2
									.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = jsonObject2
									.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = jsonObject2
									.getString("vc2_agree_version");
							String dat_create = jsonObject2
									.getString("dat_create");
							String dat_end = jsonObject2
									.getString("");
							String dat_update = jsonObject2
									.getString("dat_update");
							String vc2_rmk = jsonObject2
									.getString("");
							String vc2_real_equtype_code = jsonObject2
									.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = jsonObject2
									.getString("vc2_real_equbrand");
							String num_day_count = jsonObject2
									.getString("num_day_count");
							String num_month_count = jsonObject2
									.getString("num_month_count");

							ElectricBean electricBean = new ElectricBean();
							electricBean.dat_create = dat_create;
							electricBean.dat_end = dat_end;
							electricBean.dat_update = dat_update;
							electricBean.num_await_power = num_await_power;
							electricBean.num_ctrl_times = num_ctrl_times;
							electricBean.num_day_count = num_day_count;
							electricBean.num_isintelligent = num_isintelligent;
							electricBean.num_month_count = num_month_count;
							electricBean.num_status = num_status;
							electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
							electricBean.num_user_guid = num_user_guid;
							electricBean.vc2_agree_version = vc2_agree_version;
							electricBean.vc2_dev_code = vc2_dev_code;
							electricBean.vc2_dev_flag = vc2_dev_flag;
							electricBean.vc2_dev_name = vc2_dev_name;
							electricBean.vc2_equtype_code = vc2_equtype_code;
							electricBean.vc2_nodeid = vc2_nodeid;
							electricBean.vc2_real_equbrand = vc2_real_equbrand;
							electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
							electricBean.vc2_rmk = vc2_rmk;
							electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
							electricBean.vc2_user_account = vc2_user_account;

							UserAddEle bean = new UserAddEle();
							bean.code = code;
							bean.flag = flag;
							bean.message = message;
							bean.msgType = msgType;
							bean.resultForm = resultForm;

							bean.num_flag = num_flag;
							bean.electricBean = electricBean;// (flag=“1”且num_flag=“1”)
																// 返回该字段
							responseDAO.onSuccess(bean);
						} else {
							responseDAO.onFail(new Exception("num_flag != 1"));
							LogUtil.d("", "num_flag != 1");
						}
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				LogUtil.d("", "" + s);
				responseDAO.onFail(new Exception(s));
				
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	// 删除电动窗帘
	private void deletePLWECurtain(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F120";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid",UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("",UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",UserInfoBean.getInstance().getVc2_version());
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				String decode = HttpUtils.base64Decode(s);// 此处s为Base64编码的数据
				LogUtil.d("", "" + decode);

				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject
							.getString("msgType");
					// 交易结果
					String flag = jsonObject
							.getString("flag");
					// 数据格式
					String resultForm = jsonObject
							.getString("resultForm");
					// 返回数据体
					String result = jsonObject
							.getString("result");
					// 业务错误代码
					String code = jsonObject
							.getString("code");
					// 结果提示信息
					String message = jsonObject
							.getString("message");
					// 唯一码
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				LogUtil.d("", "" + s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	// 电动窗帘状态查询
	private void PLWECurtainQueryStute(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F121";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode",
				vc2VerifyCode);
		params.put("numUserGuid",
				UserInfoBean.getInstance().getNum_user_guid());
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",
				UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",
				UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
            }

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decode = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject
							.getString("msgType");
					// 交易结果
					String flag = jsonObject
							.getString("flag");
					// 数据格式
					String resultForm = jsonObject
							.getString("resultForm");
					// 返回数据体
					String result = jsonObject
							.getString("result");
					// 业务错误代码
					String code = jsonObject
							.getString("code");
					// 结果提示信息
					String message = jsonObject
							.getString("message");

					if ("1".equals(flag)) {

						JSONObject jsonObject1 = new JSONObject(result);
						// 设备标识
						String vc2_nodeid = jsonObject1
								.getString("vc2_nodeid");
						// 反馈状态
						String cmdFlag = jsonObject1
								.getString("cmdFlag");
						// 开关状态
						String vc2_openFlag = jsonObject1
								.getString("vc2_openFlag");
						// 当前位置
						String vc2_location = jsonObject1
								.getString("vc2_location");

						PLCurtain bean = new PLCurtain();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;

						bean.cmdFlag = cmdFlag;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_openFlag = vc2_openFlag;
						bean.vc2_location = vc2_location;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
	        }
	     });
	}

	/**电动窗帘开关控制*/
	private void PLWECurtainSwitchControl(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F122";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid",UserInfoBean.getInstance().getNum_user_guid());
		params.put("",UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decode = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject.getString("msgType");
					// 交易结果
					String flag = jsonObject.getString("flag");
					// 数据格式
					String resultForm = jsonObject.getString("resultForm");
					// 返回数据体
					String result = jsonObject.getString("result");
					// 业务错误代码
					String code = jsonObject.getString("code");
					// 结果提示信息
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						// 设备标识
						String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
						// 反馈状态
						String cmdFlag = jsonObject1.getString("cmdFlag");
						// 开关状态
						String vc2_openFlag = jsonObject1.getString("vc2_openFlag");
						// 当前位置
						String vc2_location = jsonObject1.getString("vc2_location");
						PLCurtain bean = new PLCurtain();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.cmdFlag = cmdFlag;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_openFlag = vc2_openFlag;
						bean.vc2_location = vc2_location;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**电动窗帘位置控制*/
	private void PLWECurtainLocationControl(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F123";

		EncodeRequestParams params = responseDAO.getParams();

		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid",UserInfoBean.getInstance().getNum_user_guid());
		params.put("",UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",UserInfoBean.getInstance().getVc2_version());

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decode = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u03ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03bb\ufffd\u00ff\ufffd\ufffd\ufffd :" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject.getString("msgType");
					// 交易结果
					String flag = jsonObject.getString("flag");
					// 数据格式
					String resultForm = jsonObject.getString("resultForm");
					// 返回数据体
					String result = jsonObject.getString("result");
					// 业务错误代码
					String code = jsonObject.getString("code");
					// 结果提示信息
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);

						// 设备标识
						String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
						// 反馈状态
						String cmdFlag = jsonObject1.getString("cmdFlag");
						// 开关状态
						String vc2_openFlag = jsonObject1.getString("vc2_openFlag");
						// 当前位置
						String vc2_location = jsonObject1.getString("vc2_location");

						PLCurtain bean = new PLCurtain();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;

						bean.cmdFlag = cmdFlag;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_openFlag = vc2_openFlag;
						bean.vc2_location = vc2_location;
						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u03ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03bb\ufffd\u00ff\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}
				}catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 查询并下发命令帧 - 窗帘范围测试
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void PLWECurtainRangeTest(final String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F198";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						// 操作成功
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			};

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				responseDAO.onFail(new Exception(strMsg));
			};

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 平台无线电-窗帘定时 --- 添加定时任务(计划任务)
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addPLWECurtainTimingTask(final String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F124";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 这个要从登录信息中获取
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 这个要从登录信息中获取
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 这个要从登录信息中获取
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 这个要从登录信息中获取
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {// 操作成功
						JSONObject jsonResult = new JSONObject(result);
						String num_task_guid = jsonResult.getString("num_task_guid");
						String vc2_task_type = jsonResult.getString("vc2_task_type");
						String num_devormodel_guid = jsonResult.getString("num_devormodel_guid");
						String vc2_nodeid = jsonResult.getString("vc2_nodeid");
						String vc2_task_active = jsonResult.getString("vc2_task_active");
						String num_once = jsonResult.getString("num_once");
						String vc2_task_cycle = jsonResult.getString("vc2_task_cycle");
						String vc2_task_time = jsonResult.getString("vc2_task_time");
						String num_status = jsonResult.getString("num_status");
						String num_user_guid = jsonResult.getString("num_user_guid");
						String vc2_user_account = jsonResult.getString("vc2_user_account");
						String num_user2ctrl_guid = jsonResult.getString("");
						String vc2_rmk = jsonResult.getString("");
						String vc2_datestamp = jsonResult.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = jsonResult.getString("");
						String num_issuccess = jsonResult.getString("num_issuccess");
						String dat_stamp = jsonResult.getString("dat_stamp");
						String dat_update = jsonResult.getString("dat_update");
						String vc2_firstact_time = jsonResult.getString("vc2_firstact_time");

						String num_issms = jsonResult.getString("num_issms");
						String model_name = jsonResult.getString("model_name");
						String num_isintelligent = jsonResult.getString("num_isintelligent");
						String vc2_equtype_code = jsonResult.getString("vc2_equtype_code");
						String vc2_real_equtype_code = jsonResult.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonResult.getString("vc2_real_equbrand");
						String vc2_agree_version = jsonResult.getString("vc2_agree_version");

						TimingTask mBean = new TimingTask();

						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						responseDAO.onSuccess(mBean);

					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				LogUtil.d("", "" + strMsg);
				responseDAO.onFail(new Exception(strMsg));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 平台无线电-窗帘定时 --- 更新定时任务(计划任务)
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updatePLWECurtainTimingTask(final String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F125";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 这个要从登录信息中获取
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 这个要从登录信息中获取
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 这个要从登录信息中获取
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						// 操作成功
						JSONObject jsonResult = new JSONObject(result);
						String num_task_guid = jsonResult.getString("num_task_guid");
						String vc2_task_type = jsonResult.getString("vc2_task_type");
						String num_devormodel_guid = jsonResult.getString("num_devormodel_guid");
						String vc2_nodeid = jsonResult.getString("vc2_nodeid");

						String vc2_task_active = jsonResult.getString("vc2_task_active");
						String num_once = jsonResult.getString("num_once");
						String vc2_task_cycle = jsonResult.getString("vc2_task_cycle");
						String vc2_task_time = jsonResult.getString("vc2_task_time");
						String num_status = jsonResult.getString("num_status");
						String num_user_guid = jsonResult.getString("num_user_guid");
						String vc2_user_account = jsonResult.getString("vc2_user_account");
						String num_user2ctrl_guid = jsonResult.getString("");
						String vc2_rmk = jsonResult.getString("");
						String vc2_datestamp = jsonResult.getString("vc2_datestamp");

						String vc2_smartequ_taskcmd = jsonResult.getString("");
						String num_issuccess = jsonResult.getString("num_issuccess");
						String dat_stamp = jsonResult.getString("dat_stamp");
						String dat_update = jsonResult.getString("dat_update");
						String vc2_firstact_time = jsonResult.getString("vc2_firstact_time");

						String num_issms = jsonResult.getString("num_issms");
						String model_name = jsonResult.getString("model_name");
						String num_isintelligent = jsonResult.getString("num_isintelligent");
						String vc2_equtype_code = jsonResult.getString("vc2_equtype_code");
						String vc2_real_equtype_code = jsonResult.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonResult.getString("vc2_real_equbrand");
						String vc2_agree_version = jsonResult.getString("vc2_agree_version");

						TimingTask mBean = new TimingTask();

						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);

						responseDAO.onSuccess(mBean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				responseDAO.onFail(new Exception(strMsg));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 窗帘 --- 添加窗帘到模式中
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addPLWECurtainToMode(final String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F126";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd:" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 操作成功
						JSONObject jsonResult = new JSONObject(result);
						String num_model_guid = jsonResult.getString("num_model_guid");
						String num_user2ctrl2dev_guid = jsonResult.getString("");
						String num_model2dev_guid = jsonResult.getString("");
						String vc2_nodeid = jsonResult.getString("vc2_nodeid");
						String num_isintelligent = jsonResult.getString("num_isintelligent");
						String vc2_mode_active = jsonResult.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = jsonResult.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = jsonResult.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = jsonResult.getString("vc2_real_equtype_code");

						// 值转换
						EditModeEleBean bean = new EditModeEleBean();
						bean.num_model_guid = num_model_guid;
						bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						bean.num_model2dev_guid = num_model2dev_guid;
						bean.vc2_nodeid = vc2_nodeid;
						bean.num_isintelligent = num_isintelligent;
						bean.vc2_mode_active = vc2_mode_active;
						bean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						bean.vc2_real_equbrand = vc2_real_equbrand;
						bean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(bean);

					} else {
						LogUtil.d("", "message : " + message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				responseDAO.onFail(new Exception(strMsg));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

    private void updatePLWECurtainStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F127";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String jsonStr = HttpUtils.base64Decode(content);
                LogUtil.d("",""+jsonStr);
                try {
                    JSONObject jsonObject =  new JSONObject(jsonStr);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("","");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void addHMLightToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F128";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("numBrightness","100");
        params.put("numColorTemp","100");
        params.put("numNightLightNormally","0");
        params.put("numHumanDetection","0");
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String jsonStr = HttpUtils.base64Decode(content);
                LogUtil.d("","" + jsonStr);
                try {
                    JSONObject jsonObject =  new JSONObject(jsonStr);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_model_guid = jsonObject1.getString("num_model_guid");
                        String num_user2ctrl2dev_guid = jsonObject1.getString("");
                        String num_model2dev_guid = jsonObject1.getString("");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_mode_active = jsonObject1.getString("vc2_mode_active");
                        String vc2_smartequ_modecmd = jsonObject1.getString("vc2_smartequ_modecmd");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");
                        EditModeEleBean bean = new EditModeEleBean();
                        bean.num_model_guid = num_model_guid;
                        bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                        bean.num_model2dev_guid = num_model2dev_guid;
                        bean.vc2_nodeid = vc2_nodeid;
                        bean.num_isintelligent = num_isintelligent;
                        bean.vc2_mode_active = vc2_mode_active;
                        bean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                        bean.vc2_real_equbrand = vc2_real_equbrand;
                        bean.vc2_real_equtype_code = vc2_real_equtype_code;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("","message : "+message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("","");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateHMLightStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F129";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("numBrightness","100");
        params.put("numColorTemp","100");
        params.put("numNightLightNormally","0");
        params.put("numHumanDetection","0");
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String jsonStr = HttpUtils.base64Decode(content);
                LogUtil.d("",""+jsonStr);
                try {
                    JSONObject jsonObject =  new JSONObject(jsonStr);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("","");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateHMLight(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F130";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String str = HttpUtils.base64Decode(content);
                LogUtil.d("","\ufffd\u07b8\u013a\ufffd\ufffd\ufffd\ufffd\u01b9\ufffd\ufffd\ufffd:"+str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("",""+content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updatePLWECurtain(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F131";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String str = HttpUtils.base64Decode(content);
                LogUtil.d("",""+str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("",""+content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateTelephoneNumber(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F004";
        EncodeRequestParams entity = responseDAO.getParams();
        entity.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        entity.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL,entity,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String str = HttpUtils.base64Decode(content);
                LogUtil.d("",""+str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("",""+content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/**网关绑定*/
	private void  gatewayBind(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO)
	{
		// S004M001F005
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F005";
		EncodeRequestParams params = responseDAO.getParams();
		
		
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String vc2_isupdate          = resultJson.getString("vc2_isupdate");
						String vc2_version           = resultJson.getString("vc2_version");
						String vc2_version_number    = resultJson.getString("vc2_version_number");
						String vc2_version_type      = resultJson.getString("vc2_version_type");
						String vc2_ctrl_code         = resultJson.getString("");
						String vc2_online            = resultJson.getString("vc2_online");
						String num_user2ctrl_guid    = resultJson.getString("");
						
						ResGateway resData = new ResGateway();
						resData.code            = code             ;
						resData.flag            = flag             ;
						resData.message       = msgInfo           ;
						resData.msgType         = msgType          ;
						resData.vc2_isupdate        = vc2_isupdate       ;
						resData.resultForm      = resultForm       ;
						resData.vc2_version      = vc2_version         ;
						resData.vc2_version_number   = vc2_version_number    ;
						resData.vc2_version_type      = vc2_version_type     ;
						resData.vc2_ctrl_code        = vc2_ctrl_code      ;
						resData.vc2_online           = vc2_online         ;
						resData.num_user2ctrl_guid = num_user2ctrl_guid;
						
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
		});
	}

	/**更换网关*/
	private void changeGateway(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F006";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String vc2_isupdate          = resultJson.getString("vc2_isupdate");
						String vc2_version           = resultJson.getString("vc2_version");
						String vc2_version_number    = resultJson.getString("vc2_version_number");
						String vc2_version_type      = resultJson.getString("vc2_version_type");
						String vc2_ctrl_code         = resultJson.getString("");
						String vc2_online            = resultJson.getString("vc2_online");
						String num_user2ctrl_guid    = resultJson.getString("");
						
						ResGateway resData = new ResGateway();
						resData.code            = code             ;
						resData.flag            = flag             ;
						resData.message       = msgInfo           ;
						resData.msgType         = msgType          ;
						resData.vc2_isupdate        = vc2_isupdate       ;
						resData.resultForm      = resultForm       ;
						resData.vc2_version      = vc2_version         ;
						resData.vc2_version_number   = vc2_version_number    ;
						resData.vc2_version_type      = vc2_version_type     ;
						resData.vc2_ctrl_code        = vc2_ctrl_code      ;
						resData.vc2_online           = vc2_online         ;
						resData.num_user2ctrl_guid = num_user2ctrl_guid;
						
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
	}

	/**网关校验码的校验*/
    private void gateWayCodeCheckOut(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO)
    {
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F007";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String vc2_ctrl_code     = resultJson.getString("");
						String vc2_status        = resultJson.getString("vc2_status");
						
						
						ResCtrlCodeCheck resData = new ResCtrlCodeCheck();
						resData.code            = code             ;
						resData.flag            = flag             ;
						resData.message       = msgInfo           ;
						resData.msgType         = msgType          ;
						resData.resultForm      = resultForm       ;
						resData.vc2_ctrl_code        = vc2_ctrl_code      ;
						resData.vc2_status           = vc2_status         ;
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
    }

    /**查看网关是否在线*/
	private void checkOutGateWayISOnline(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO)
	{
		// S004M001F008
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F008";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						Entity resData = new Entity();
						resData.code    = code             ;
						resData.flag    = flag             ;
						resData.message     = msgInfo           ;
						resData.msgType = msgType          ;
						resData.resultForm   = resultForm       ;
						resData.result = result;
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
	}

	/**添加摄像头*/
	private void securityAddCamera(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO)
	{
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F134";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");
					
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String num_user_guid            = resultJson.getString("num_user_guid");
						String num_camera_guid          = resultJson.getString("num_camera_guid");
						String vc2_dev_uid              = resultJson.getString("vc2_dev_uid");
						String vc2_dev_name             = resultJson.getString("vc2_dev_name");
						String vc2_dev_pwd              = resultJson.getString("");
						String vc2_view_acc             = resultJson.getString("");
						String vc2_view_pwd             = resultJson.getString("");
						String vc2_event_notification   = resultJson.getString("vc2_event_notification");
						String vc2_channel              = resultJson.getString("vc2_channel");
						String dat_stamp                = resultJson.getString("dat_stamp");
						String dat_lastupdate           = resultJson.getString("dat_lastupdate");
						String num_status               = resultJson.getString("num_status");
						
						
						CameraBean resData = new CameraBean();
						resData.code                    = code                 ;
						resData.flag                    = flag                 ;
						resData.message               = msgInfo               ;
						resData.msgType                 = msgType              ;
						resData.num_user_guid           = num_user_guid        ;
						resData.resultForm              = resultForm           ;
						resData.num_camera_guid         = num_camera_guid      ;
						resData.vc2_dev_uid             = vc2_dev_uid          ;
						resData.vc2_dev_name            = vc2_dev_name         ;
						resData.vc2_dev_pwd             = vc2_dev_pwd          ;
						resData.vc2_view_acc            = vc2_view_acc         ;
						resData.vc2_view_pwd            = vc2_view_pwd         ;
						resData.vc2_event_notification  = vc2_event_notification;
						resData.vc2_channel             = vc2_channel          ;
						resData.dat_stamp                = dat_stamp            ;
						resData.dat_lastupdate           = dat_lastupdate       ;
						resData.num_status              = num_status           ;
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
	}

    /**
     * 修改摄像头
     */
    private void securityEditCamera(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F135";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jsonObject2 = new JSONObject(result);
                        String num_user_guid = jsonObject2.getString("num_user_guid");
                        String num_camera_guid = jsonObject2.getString("num_camera_guid");
                        String vc2_dev_uid = jsonObject2.getString("vc2_dev_uid");
                        String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                        String vc2_dev_pwd = jsonObject2.getString("");
                        String vc2_view_acc = jsonObject2.getString("");
                        String vc2_view_pwd = jsonObject2.getString("");
                        String vc2_event_notification = jsonObject2.getString("vc2_event_notification");
                        String vc2_channel = jsonObject2.getString("vc2_channel");
                        String dat_stamp = jsonObject2.getString("dat_stamp");
                        String dat_lastupdate = jsonObject2.getString("dat_lastupdate");
                        String num_status = jsonObject2.getString("num_status");

                        CameraBean cameraBean = new CameraBean();
                        cameraBean.code = code;
                        cameraBean.flag = flag;
                        cameraBean.message = message;
                        cameraBean.msgType = msgType;
                        cameraBean.num_user_guid = num_user_guid;
                        cameraBean.resultForm = resultForm;
                        cameraBean.num_camera_guid = num_camera_guid;
                        cameraBean.vc2_dev_uid = vc2_dev_uid;
                        cameraBean.vc2_dev_name = vc2_dev_name;
                        cameraBean.vc2_dev_pwd = vc2_dev_pwd;
                        cameraBean.vc2_view_acc = vc2_view_acc;
                        cameraBean.vc2_view_pwd = vc2_view_pwd;
                        cameraBean.vc2_event_notification = vc2_event_notification;
                        cameraBean.vc2_channel = vc2_channel;
                        cameraBean.dat_stamp = dat_stamp;
                        cameraBean.dat_lastupdate = dat_lastupdate;
                        cameraBean.num_status = num_status;

                        responseDAO.onSuccess(cameraBean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 删除摄像头
     */
    private void securityDeleteCamera(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F136";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        Entity entity = new Entity();
                        entity.code = code;
                        entity.flag = flag;
                        entity.message = message;
                        entity.msgType = msgType;
                        entity.resultForm = resultForm;
                        entity.result = result;
                        responseDAO.onSuccess(entity);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 获取摄像头列表
     */
    private void securityGetCameraList(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F137";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        List<CameraBean> cameraBeanList = new ArrayList<CameraBean>();
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0, length = jsonArray.length(); i < length; i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String num_camera_guid = jsonObject2.getString("num_camera_guid");
                            String vc2_dev_uid = jsonObject2.getString("vc2_dev_uid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_pwd = jsonObject2.getString("");
                            String vc2_view_acc = jsonObject2.getString("");
                            String vc2_view_pwd = jsonObject2.getString("");
                            String vc2_event_notification = jsonObject2.getString("vc2_event_notification");
                            String vc2_channel = jsonObject2.getString("vc2_channel");
                            String dat_stamp = jsonObject2.getString("dat_stamp");
                            String dat_lastupdate = jsonObject2.getString("dat_lastupdate");
                            String num_status = jsonObject2.getString("num_status");

                            CameraBean cameraBean = new CameraBean();
                            cameraBean.code = code;
                            cameraBean.flag = flag;
                            cameraBean.message = message;
                            cameraBean.msgType = msgType;
                            cameraBean.num_user_guid = num_user_guid;
                            cameraBean.resultForm = resultForm;
                            cameraBean.num_camera_guid = num_camera_guid;
                            cameraBean.vc2_dev_uid = vc2_dev_uid;
                            cameraBean.vc2_dev_name = vc2_dev_name;
                            cameraBean.vc2_dev_pwd = vc2_dev_pwd;
                            cameraBean.vc2_view_acc = vc2_view_acc;
                            cameraBean.vc2_view_pwd = vc2_view_pwd;
                            cameraBean.vc2_event_notification = vc2_event_notification;
                            cameraBean.vc2_channel = vc2_channel;
                            cameraBean.dat_stamp = dat_stamp;
                            cameraBean.dat_lastupdate = dat_lastupdate;
                            cameraBean.num_status = num_status;

                            cameraBeanList.add(cameraBean);
                        }
                        responseDAO.onSuccess(cameraBeanList);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 验证摄像头是否合法接口
     */
    private void VerifyCameraUid(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F145";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject json = new JSONObject(content);
                    String msgType = json.getString("msgType");
                    String flag = json.getString("flag");
                    String resultForm = json.getString("resultForm");
                    String result = json.getString("result");
                    String code = json.getString("code");
                    String message = json.getString("message");
                    String uniqueCode = json.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        JSONObject json2 = new JSONObject(result);
                        String num_canused = json2.getString("num_canused");
                        String num_dev_status = json2.getString("num_dev_status");
                        String vc2_devbrand_code = json2.getString("vc2_devbrand_code");
                        String vc2_devtype_code = json2.getString("vc2_devtype_code");
                        String vc2_agree_version = json2.getString("vc2_agree_version");
                        String num_isintelligent = json2.getString("num_isintelligent");

                        EleCertificationQurey certificationQurey = new EleCertificationQurey();
                        certificationQurey.code = code;
                        certificationQurey.flag = flag;
                        certificationQurey.message = message;
                        certificationQurey.msgType = msgType;
                        certificationQurey.resultForm = resultForm;
                        certificationQurey.num_canused = num_canused;
                        certificationQurey.num_dev_status = num_dev_status;
                        certificationQurey.num_isintelligent = num_isintelligent;
                        certificationQurey.vc2_agree_version = vc2_agree_version;
                        certificationQurey.vc2_devbrand_code = vc2_devbrand_code;
                        certificationQurey.vc2_devtype_code = vc2_devtype_code;

                        responseDAO.onSuccess(certificationQurey);
                    } else {
                        responseDAO.onFail(new Exception(""));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 新控制接口
     *
     * @param vc2VerifyCode 鉴权码
     */
    private void controlMideaHotWaterNew(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F140";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject json = new JSONObject(content);

                    String msgType = json.getString("msgType");
                    String flag = json.getString("flag");
                    String resultForm = json.getString("resultForm");
                    String result = json.getString("result");
                    String code = json.getString("code");
                    String message = json.getString("message");
                    String uniqueCode = json.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        JSONObject json2 = new JSONObject(result);

                        String nodeId = json2.getString("vc2_nodeid");
                        String cmdFlag = json2.getString("cmdFlag");
                        String openFlag = json2.getString("openFlag");
                        String mode = json2.getString("mode");
                        String set_temp = json2.getString("setTemp");
                        String in_temp = json2.getString("currentTemp");
                        String out_temp = json2.getString("waterLevel");
                        String softSleep = json2.getString("remainTime");

                        HotWaterStatus status = new HotWaterStatus();
                        status.msgType = msgType;
                        status.flag = flag;
                        status.resultForm = resultForm;
                        status.code = code;
                        status.message = message;

                        status.nodeId = nodeId;
                        status.cmdFlag = cmdFlag;
                        status.openFlag = openFlag;
                        status.mode = mode;
                        status.set_temp = set_temp;
                        status.in_temp = in_temp;
                        status.out_temp = out_temp;
                        status.softSleep = softSleep;

                        responseDAO.onSuccess(status);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/** 添加美的电热水器定时任务 新 */
	private void addMideaHotWaterTimmingTaskNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F141";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance()
				.getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d("",
						"" + responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject ob2 = new JSONObject(result);
						// 返回的UI参数
						String num_task_guid = ob2.getString("num_task_guid");
						String vc2_task_type = ob2.getString("vc2_task_type");
						String num_devormodel_guid = ob2
								.getString("num_devormodel_guid");
						String vc2_nodeid = ob2.getString("vc2_nodeid");
						String vc2_task_active = ob2
								.getString("vc2_task_active");
						String num_once = ob2.getString("num_once");
						String vc2_task_cycle = ob2.getString("vc2_task_cycle");
						String vc2_task_time = ob2.getString("vc2_task_time");
						String num_status = ob2.getString("num_status");
						String num_user_guid = ob2.getString("num_user_guid");
						String vc2_user_account = ob2
								.getString("vc2_user_account");
						String num_user2ctrl_guid = ob2.getString("");
						String vc2_rmk = ob2.getString("");
						String vc2_datestamp = ob2.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = ob2
								.getString("");
						String num_issuccess = ob2.getString("num_issuccess");
						String dat_stamp = ob2.getString("dat_stamp");
						String dat_update = ob2.getString("dat_update");
						String vc2_firstact_time = ob2.getString("vc2_firstact_time");
						String num_issms = ob2.getString("num_issms");
						String model_name = ob2.getString("model_name");
						String num_isintelligent = ob2.getString("num_isintelligent");
						String vc2_equtype_code = ob2.getString("vc2_equtype_code");
						String vc2_real_equtype_code = ob2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = ob2.getString("vc2_real_equbrand");
						String vc2_agree_version = ob2.getString("vc2_agree_version");
						// 新建bean对象
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						// 返回成功消息的同时携带返回后需要处理的参数
						responseDAO.onSuccess(mBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",
						"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("",
						"");
				responseDAO.onFinish();
			}
		});
	}

	/** 编辑美的电热水器定时任务 新 */
	private void EditMideaHotWaterTimmingTaskNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F142";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d(
								"",
						"\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "
								+ responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject ob2 = new JSONObject(result);
						// 返回的UI参数
						String num_task_guid = ob2.getString("num_task_guid");
						String vc2_task_type = ob2.getString("vc2_task_type");
						String num_devormodel_guid = ob2
								.getString("num_devormodel_guid");
						String vc2_nodeid = ob2.getString("vc2_nodeid");
						String vc2_task_active = ob2
								.getString("vc2_task_active");
						String num_once = ob2.getString("num_once");
						String vc2_task_cycle = ob2.getString("vc2_task_cycle");
						String vc2_task_time = ob2.getString("vc2_task_time");
						String num_status = ob2.getString("num_status");
						String num_user_guid = ob2.getString("num_user_guid");
						String vc2_user_account = ob2
								.getString("vc2_user_account");
						String num_user2ctrl_guid = ob2.getString("");
						String vc2_rmk = ob2.getString("");
						String vc2_datestamp = ob2.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = ob2
								.getString("");
						String num_issuccess = ob2.getString("num_issuccess");
						String dat_stamp = ob2.getString("dat_stamp");
						String dat_update = ob2.getString("dat_update");
						String vc2_firstact_time = ob2.getString("vc2_firstact_time");
						String num_issms = ob2.getString("num_issms");
						String model_name = ob2.getString("model_name");
						String num_isintelligent = ob2.getString("num_isintelligent");
						String vc2_equtype_code = ob2.getString("vc2_equtype_code");
						String vc2_real_equtype_code = ob2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = ob2.getString("vc2_real_equbrand");
						String vc2_agree_version = ob2.getString("vc2_agree_version");
						// 新建bean对象
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						// 返回成功消息的同时携带返回后需要处理的参数
						responseDAO.onSuccess(mBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",
						"" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("",
						"");
				responseDAO.onFinish();
			}
		});
	}

	/** 热水器 将设备添加至模式 新 */
	private void addMideaHotWaterToModeNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F143";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d("",
						"" + responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject ob2 = new JSONObject(result);
						// 返回的UI参数
						String num_model_guid = ob2.getString("num_model_guid");
						String num_user2ctrl2dev_guid = ob2.getString("");
						String num_model2dev_guid = ob2.getString("");
						String vc2_nodeid = ob2.getString("vc2_nodeid");
						String num_isintelligent = ob2
								.getString("num_isintelligent");
						String vc2_mode_active = ob2.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = ob2
								.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = ob2
								.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = ob2
								.getString("vc2_real_equtype_code");
						// 返回成功
						EditModeEleBean bean = new EditModeEleBean();
						bean.num_model_guid = num_model_guid;
						bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						bean.num_model2dev_guid = num_model2dev_guid;
						bean.vc2_nodeid = vc2_nodeid;
						bean.num_isintelligent = num_isintelligent;
						bean.vc2_mode_active = vc2_mode_active;
						bean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						bean.vc2_real_equbrand = vc2_real_equbrand;
						bean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("",
						"");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/** 修改热水器模式运行状态 新 */
	private void updateModeMideaHotWaterStatueNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F144";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d("",
						"" + responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						// 返回成功
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("",
						"");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/** ************ 获取博联设备列表 ******************* */
	private void getBroadLinkList(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

				String httpIpPort = ServiceAddressBean.getInstance()
						.getHttpIpPort();
				String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F146";
				EncodeRequestParams params = responseDAO.getParams();
				params.put("vc2VerifyCode", vc2VerifyCode);
				params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
				params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
				params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
				params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

				client.post(url, params, new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						LogUtil.d("", "");
					};

					@Override
					public void onSuccess(String content) {
						super.onSuccess(content);
 
						String temp = base64Decode(content);

						LogUtil.d("", ""
								+ temp);

						try {
							JSONObject jsonObject = new JSONObject(temp);
							String msgType = jsonObject
									.getString("msgType");
							String flag = jsonObject.getString("flag");
							String resultForm = jsonObject
									.getString("resultForm");
							String result = jsonObject.getString("result");
							String code = jsonObject.getString("code");
							String message = jsonObject.getString("message");

							if ("1".equals(flag)) {
								// 获取到正确的数据
								// 解析数据
								BroadLinkEquEntityList equlist = new BroadLinkEquEntityList();
								List<BroadLinkEquEntity> mList = new ArrayList<BroadLinkEquEntity>();
								JSONArray jsonArray = new JSONArray(result);
								int len = jsonArray.length();
								for (int i = 0; i < len; i++) {
									jsonObject = jsonArray.getJSONObject(i);
									String vc2_dev_code = jsonObject.getString("vc2_dev_code");
									String vc2_dev_name = jsonObject.getString("vc2_dev_name");
									String vc2_devbrand_code = jsonObject.getString("vc2_devbrand_code");
									String vc2_devtype_code = jsonObject.getString("vc2_devtype_code");
									String num_isintelligent = jsonObject.getString("num_isintelligent");
									String vc2_agree_version = jsonObject.getString("vc2_agree_version");
									
									
									BroadLinkEquEntity bean = new BroadLinkEquEntity();
									bean.setMac(vc2_dev_code);
									bean.setName(vc2_dev_name);
									bean.vc2_devbrand_code=vc2_devbrand_code;
									bean.num_isintelligent=num_isintelligent;
									bean.vc2_devtype_code=vc2_devtype_code;
									bean.vc2_agree_version=vc2_agree_version;
									mList.add(bean);

								}
								equlist.equlist=mList;
								// 反馈正确的数据
								responseDAO.onSuccess(equlist);

							} else {
								// 反馈获取的数据有误
								LogUtil.d("", message);
								// 反馈
								responseDAO.onFail(new Exception(message));
							}

						} catch (JSONException e) {
							responseDAO.onFail(e);
							LogUtil.d("", "");
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);

						responseDAO
								.onFail(new Exception(content));

						LogUtil.d("", "");
					}

					@Override
					public void onFinish() {
						super.onFinish();
						responseDAO.onFinish();
					}
				});

	}

	/** ************ 添加博联设备 ******************* */
	private void addBroadLinkEqu(String vc2VerifyCode,	final ShortConnectionResponseDAO responseDAO) {

				String httpIpPort = ServiceAddressBean.getInstance()
						.getHttpIpPort();
				String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F147";
				EncodeRequestParams params = responseDAO.getParams();

				params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
				params.put("vc2VerifyCode", vc2VerifyCode);
				params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
				params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
				params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
				params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

				client.post(url, params, new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					};

					@Override
					public void onSuccess(String content) {
						super.onSuccess(content);

						String temp = base64Decode(content);

						LogUtil.d("", ""
								+ temp);

						try {
							JSONObject jsonObject = new JSONObject(temp);
							String msgType = jsonObject
									.getString("msgType");
							String flag = jsonObject.getString("flag");
							String resultForm = jsonObject
									.getString("resultForm");
							String result = jsonObject.getString("result");
							String code = jsonObject.getString("code");
							String message = jsonObject.getString("message");
							String uniqueCode=jsonObject.getString("uniqueCode");
							Utils.saveUniqueCode(uniqueCode);
							if ("1".equals(flag)) {
								// 获取到正确的数据
								// 解析数据

								// 获取num_flag
								JSONObject jsonObject1 = new JSONObject(result);
								String num_flag = jsonObject1.getString("num_flag");
								if ("1".equals(num_flag)) {

									String user2ctrl2dev = jsonObject1
											.getString("");
									JSONObject jsonObject2 = new JSONObject(
											user2ctrl2dev);
									String num_user2ctrl2dev_guid = jsonObject2
											.getString("");
									String num_user_guid = jsonObject2
											.getString("num_user_guid");
									String vc2_user_account = jsonObject2
											.getString("vc2_user_account");
									String num_user2ctrl_guid = jsonObject2
											.getString("");
									String vc2_dev_code = jsonObject2
											.getString("vc2_dev_code");
									String vc2_nodeid = jsonObject2
											.getString("vc2_nodeid");
									String vc2_dev_name = jsonObject2
											.getString("vc2_dev_name");
									String vc2_dev_flag = jsonObject2
											.getString("vc2_dev_flag");
									String num_status = jsonObject2
											.getString("num_status");
									String num_await_power = jsonObject2
											.getString("num_await_power");
									String num_ctrl_times = jsonObject2
											.getString("num_ctrl_times");
									String num_isintelligent = jsonObject2
											.getString("num_isintelligent");
									String vc2_equtype_code = jsonObject2
											.getString("vc2_equtype_code");
									String vc2_smartequ_statuscmd = jsonObject2
											.getString("vc2_smartequ_statuscmd");
									String vc2_agree_version = jsonObject2
											.getString("vc2_agree_version");
									String dat_create = jsonObject2
											.getString("dat_create");
									String dat_end = jsonObject2
											.getString("");
									String dat_update = jsonObject2
											.getString("dat_update");
									String vc2_rmk = jsonObject2
											.getString("");
									String vc2_real_equtype_code = jsonObject2
											.getString("vc2_real_equtype_code");
									String vc2_real_equbrand = jsonObject2
											.getString("vc2_real_equbrand");
									String num_day_count = jsonObject2
											.getString("num_day_count");
									String num_month_count = jsonObject2
											.getString("num_month_count");

									ElectricBean electricBean = new ElectricBean();
									electricBean.dat_create = dat_create;
									electricBean.dat_end = dat_end;
									electricBean.dat_update = dat_update;
									electricBean.num_await_power = num_await_power;
									electricBean.num_ctrl_times = num_ctrl_times;
									electricBean.num_day_count = num_day_count;
									electricBean.num_isintelligent = num_isintelligent;
									electricBean.num_month_count = num_month_count;
									electricBean.num_status = num_status;
									electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
									electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
									electricBean.num_user_guid = num_user_guid;
									electricBean.vc2_agree_version = vc2_agree_version;
									electricBean.vc2_dev_code = vc2_dev_code;
									electricBean.vc2_dev_flag = vc2_dev_flag;
									electricBean.vc2_dev_name = vc2_dev_name;
									electricBean.vc2_equtype_code = vc2_equtype_code;
									electricBean.vc2_nodeid = vc2_nodeid;
									electricBean.vc2_real_equbrand = vc2_real_equbrand;
									electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
									electricBean.vc2_rmk = vc2_rmk;
									electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
									electricBean.vc2_user_account = vc2_user_account;

									UserAddEle bean = new UserAddEle();
									bean.code = code;
									bean.flag = flag;
									bean.message = message;
									bean.msgType = msgType;
									bean.resultForm = resultForm;
									bean.num_flag = num_flag;
									bean.electricBean = electricBean;

									// 反馈正确的数据
									responseDAO.onSuccess(bean);

								} else {
									// 反馈获取的数据有误
									responseDAO.onFail(new Exception(
											"num_flag != 1"));
									LogUtil.d("", "num_flag != 1");
								}
							} else {
								// 反馈获取的数据有误
								LogUtil.d("", message);
								// 反馈
								responseDAO.onFail(new Exception(message));
							}

						} catch (JSONException e) {
							e.printStackTrace();
							LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
							responseDAO.onFail(e);
						}

					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);

						LogUtil.d("", "" + content);

						responseDAO
								.onFail(new Exception(content));
					}

					@Override
					public void onFinish() {
						super.onFinish();
						responseDAO.onFinish();
					}
				});

	}

	/** ************ 添加博联无网关设备 ******************* */
	private void addBroadLinkNoGatewayEqu(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
				String httpIpPort = ServiceAddressBean.getInstance()
						.getHttpIpPort();
				String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F151";
				EncodeRequestParams params = responseDAO.getParams();
				params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
				params.put("vc2VerifyCode", vc2VerifyCode);

				client.post(url, params, new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					};

					@Override
					public void onSuccess(String content) {
						super.onSuccess(content);

						String temp = base64Decode(content);

						LogUtil.d("", ""
								+ temp);

						try {
							JSONObject jsonObject = new JSONObject(temp);
							String msgType = jsonObject
									.getString("msgType");
							String flag = jsonObject.getString("flag");
							String resultForm = jsonObject
									.getString("resultForm");
							String result = jsonObject.getString("result");
							String code = jsonObject.getString("code");
							String message = jsonObject.getString("message");
							String uniqueCode=jsonObject.getString("uniqueCode");
							Utils.saveUniqueCode(uniqueCode);
							if ("1".equals(flag)) {
								// 获取到正确的数据
								// 解析数据

								// 获取num_flag
								JSONObject jsonObject1 = new JSONObject(result);
								String num_flag = jsonObject1.getString("num_flag");
								if ("1".equals(num_flag)) {

									String user2ctrl2dev = jsonObject1
											.getString("");
									JSONObject jsonObject2 = new JSONObject(
											user2ctrl2dev);
									String num_user2ctrl2dev_guid = jsonObject2
											.getString("");
									String num_user_guid = jsonObject2
											.getString("num_user_guid");
									String vc2_user_account = jsonObject2
											.getString("vc2_user_account");
									String num_user2ctrl_guid = jsonObject2
											.getString("");
									String vc2_dev_code = jsonObject2
											.getString("vc2_dev_code");
									String vc2_nodeid = jsonObject2
											.getString("vc2_nodeid");
									String vc2_dev_name = jsonObject2
											.getString("vc2_dev_name");
									String vc2_dev_flag = jsonObject2
											.getString("vc2_dev_flag");
									String num_status = jsonObject2
											.getString("num_status");
									String num_await_power = jsonObject2
											.getString("num_await_power");
									String num_ctrl_times = jsonObject2
											.getString("num_ctrl_times");
									String num_isintelligent = jsonObject2
											.getString("num_isintelligent");
									String vc2_equtype_code = jsonObject2
											.getString("vc2_equtype_code");
									String vc2_smartequ_statuscmd = jsonObject2
											.getString("vc2_smartequ_statuscmd");
									String vc2_agree_version = jsonObject2
											.getString("vc2_agree_version");
									String dat_create = jsonObject2
											.getString("dat_create");
									String dat_end = jsonObject2
											.getString("");
									String dat_update = jsonObject2
											.getString("dat_update");
									String vc2_rmk = jsonObject2
											.getString("");
									String vc2_real_equtype_code = jsonObject2
											.getString("vc2_real_equtype_code");
									String vc2_real_equbrand = jsonObject2
											.getString("vc2_real_equbrand");
									String num_day_count = jsonObject2
											.getString("num_day_count");
									String num_month_count = jsonObject2
											.getString("num_month_count");
									String vc2AddequCmd = jsonObject2
											.getString("vc2_addequ_cmd");

									ElectricBean electricBean = new ElectricBean();
									electricBean.dat_create = dat_create;
									electricBean.dat_end = dat_end;
									electricBean.dat_update = dat_update;
									electricBean.num_await_power = num_await_power;
									electricBean.num_ctrl_times = num_ctrl_times;
									electricBean.num_day_count = num_day_count;
									electricBean.num_isintelligent = num_isintelligent;
									electricBean.num_month_count = num_month_count;
									electricBean.num_status = num_status;
									electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
									electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
									electricBean.num_user_guid = num_user_guid;
									electricBean.vc2_agree_version = vc2_agree_version;
									electricBean.vc2_dev_code = vc2_dev_code;
									electricBean.vc2_dev_flag = vc2_dev_flag;
									electricBean.vc2_dev_name = vc2_dev_name;
									electricBean.vc2_equtype_code = vc2_equtype_code;
									electricBean.vc2_nodeid = vc2_nodeid;
									electricBean.vc2_real_equbrand = vc2_real_equbrand;
									electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
									electricBean.vc2_rmk = vc2_rmk;
									electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
									electricBean.vc2_user_account = vc2_user_account;
									electricBean.vc2AddequCmd = vc2AddequCmd;

									UserAddEle bean = new UserAddEle();
									bean.code = code;
									bean.flag = flag;
									bean.message = message;
									bean.msgType = msgType;
									bean.resultForm = resultForm;
									bean.num_flag = num_flag;
									bean.electricBean = electricBean;

									// 反馈正确的数据
									responseDAO.onSuccess(bean);

								} else {
									// 反馈获取的数据有误
									responseDAO.onFail(new Exception(
											"num_flag != 1"));
									LogUtil.d("", "num_flag != 1");
								}
							} else {
								// 反馈获取的数据有误
								LogUtil.d("", message);
								// 反馈
								responseDAO.onFail(new Exception(message));
							}

						} catch (JSONException e) {
							e.printStackTrace();
							LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
							responseDAO.onFail(e);
						}

					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);

						LogUtil.d("", "" + content);

						responseDAO
								.onFail(new Exception(content));
					}

					@Override
					public void onFinish() {
						super.onFinish();
						responseDAO.onFinish();
					}
				});

	}

	/** ************ 删除Broadlink设备 ******************* */
	private void deleteBroadLinkrEqu(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();

		String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F148";
		EncodeRequestParams params =responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			};

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String temp = base64Decode(content);

				LogUtil.d("", "" + temp);

				try {
					JSONObject jsonObject = new JSONObject(temp);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode=jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						// 获取到正确的数据
						// 解析数据

						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;

						// 反馈正确的数据
						responseDAO.onSuccess(bean);

					} else {
						// 反馈获取的数据有误
						LogUtil.d("", message);
						// 反馈
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}

			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);

				LogUtil.d("", "\u027e\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);

				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 删除无网关宝联设备
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void deleteNoGatewayBroadLinkrEqu(String vc2VerifyCode,
			final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F152";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("",""+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					shortConnectionResponseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\u027e\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 控制宝联设备
	 * 
	 */
	private void controlBroadLinkEqu(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F149";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		// 用户uuid
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		// 控制码
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("",""+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){
						JSONObject jsonObject2 = new JSONObject(result);
						String cmdFlag = jsonObject2.getString("cmdFlag");
						String openFlag = jsonObject2.getString("openFlag");
						
						ControlBroadLinkEnity bean = new ControlBroadLinkEnity();
						bean.openFlag = openFlag;
						bean.flag = cmdFlag;
						shortConnectionResponseDAO.onSuccess(bean);
					}else {
						LogUtil.d("","");
						shortConnectionResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 查询当前宝联设备的功率
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void queryBroadLinkPower(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F150";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","\ufffd\ufffd\u046fBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bd\u04ff\ufffd : "+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject jsonObject2 = new JSONObject(result);
						String num_day_count = jsonObject2.getString("num_day_count");
						String num_month_count = jsonObject2.getString("num_month_count");
						String elec_power = jsonObject2.getString("elec_power");
						
						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
						bean.elec_power = elec_power;
						
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 获取用户账单详情URL地址
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void getUserBillsUrl(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F049";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("",""+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						shortConnectionResponseDAO.onSuccess(result);
					} else {
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 更新无网关宝联设备
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void updateNoGatewayBoarklinkequ(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F153";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","" + decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						EditUserEle bean = new EditUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 查询宝联设备的状态(开/关)
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void updateBoarklinkEquState(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F154";
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);

		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","" + decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject jsonObject2 = new JSONObject(result);
						String resu = jsonObject2.getString("cmdFlag");
						shortConnectionResponseDAO.onSuccess(resu);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/**
	 * 从网关那边获取光华路由设备SN
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void getFHLightFromGateway(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F155";
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		// 用户uuid
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		// 控制码
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","" + decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject jsonObject2 = new JSONObject(result);
						String vc2_devbrand_code = jsonObject2.getString("vc2_devbrand_code");
						String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
						String vc2_devtype_code = jsonObject2.getString("vc2_devtype_code");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						String num_isonline = jsonObject2.getString("num_isonline");
						String num_canused = jsonObject2.getString("num_canused");
						
						String childList = jsonObject2.getString("childList");
						
						List<JHLightChildLight> JHlist = new ArrayList<JHLightChildLight>();
						JSONArray jsarray = new JSONArray(childList);
						
						int len = jsarray.length();
						for(int x=0; x<len; x++){
							JHLightChildLight jh = new JHLightChildLight();
							JSONObject childObject = jsarray.getJSONObject(x);
							String childDevCode = childObject.getString("vc2_dev_code");
							
							String vc2_dev_name = childObject.getString("vc2_dev_name");
							jh.vc2_dev_code = childDevCode;
							jh.vc2_dev_name = vc2_dev_name;
							
							JHlist.add(jh);
						}
						
						
						JHLightEquInfo bean = new JHLightEquInfo();
						bean.vc2_devbrand_code = vc2_devbrand_code;
						bean.vc2_dev_code = vc2_dev_code;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_devtype_code = vc2_devtype_code;
						bean.num_isintelligent = num_isintelligent;
						bean.vc2_agree_version = vc2_agree_version;
						bean.num_isonline = num_isonline;
						bean.num_canused = num_canused;
						bean.childList = JHlist;
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/**
	 * 添加简化版灯
	 * @param responseDAO
	 */
	private void addJHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F156";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				
				try {
					JSONObject jo = new JSONObject(s);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result =jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						
						JSONObject jobc = new JSONObject (result);
						String num_flag = jobc.getString("num_flag");
						if ("1".equals(num_flag)) {
							String user2CtrlDev = jobc.getString("");
							JSONObject jouc = new JSONObject(user2CtrlDev);
							String num_user2ctrl2dev_guid = jouc.getString("");
							String num_user_guid = jouc.getString("num_user_guid");
							String vc2_user_account = jouc.getString("vc2_user_account");
							String num_user2ctrl_guid = jouc.getString("");
							String vc2_dev_code = jouc.getString("vc2_dev_code");
							String vc2_nodeid = jouc.getString("vc2_nodeid");
							String vc2_dev_name = jouc.getString("vc2_dev_name");
							String vc2_dev_flag = jouc.getString("vc2_dev_flag");
							String num_status = jouc.getString("num_status");
							String num_await_power = jouc.getString("num_await_power");
							String num_ctrl_times = jouc.getString("num_ctrl_times");
							String num_isintelligent = jouc.getString("num_isintelligent");
							String vc2_equtype_code = jouc.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = jouc.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = jouc.getString("vc2_agree_version");
							String dat_create = jouc.getString("dat_create");
							String dat_end = jouc.getString("");
							String dat_update = jouc.getString("dat_update");
							String vc2_rmk = jouc.getString("");
							String vc2_real_equtype_code = jouc.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = jouc.getString("vc2_real_equbrand");
							String num_day_count = jouc.getString("num_day_count");
							String num_month_count = jouc.getString("num_month_count");
							ElectricBean bean = new ElectricBean();
							bean.dat_create = dat_create;
							bean.dat_end = dat_end;
							bean.dat_update = dat_update;
							bean.num_await_power = num_await_power;
							bean.num_ctrl_times = num_ctrl_times;
							bean.num_day_count = num_day_count;
							bean.num_isintelligent = num_isintelligent;
							bean.num_month_count = num_month_count;
							bean.num_status = num_status;
							bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							bean.num_user2ctrl_guid = num_user2ctrl_guid;
							bean.num_user_guid = num_user_guid;
							bean.vc2_agree_version = vc2_agree_version;
							bean.vc2_dev_code = vc2_dev_code;
							bean.vc2_dev_flag = vc2_dev_flag;
							bean.vc2_dev_name = vc2_dev_name;
							bean.vc2_equtype_code =vc2_equtype_code;
							bean.vc2_nodeid = vc2_nodeid;
							bean.vc2_real_equbrand = vc2_real_equbrand;
							bean.vc2_real_equtype_code = vc2_real_equtype_code;
							bean.vc2_rmk = vc2_rmk;
							bean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
							bean.vc2_user_account =vc2_user_account;
							
							UserAddEle userAdd = new UserAddEle();
							userAdd.code = code;
							userAdd.flag = flag;
							userAdd.message = message;
							userAdd.msgType =msgType;
							userAdd.resultForm = resultForm;
							userAdd.num_flag = num_flag;
							userAdd.electricBean = bean;
							responseDAO.onSuccess(userAdd);
						}
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
					
					
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
				
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
		
	}

	/**
	 * 修改简化版灯
	 * @param responseDAO
	 */
	private void updateFHLight(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F157";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				
				try {
					JSONObject jo = new JSONObject(s);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result =jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						EditUserEle editUser = new EditUserEle();
						editUser.code = code;
						editUser.flag = flag;
						editUser.message = message;
						editUser.msgType =msgType;
						editUser.result = result;
						editUser.resultForm = resultForm;
						responseDAO.onSuccess(editUser);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
					
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
	}

	/**
	 * 简化版灯的子灯,展示子灯列表
	 * @param responseDAO
	 */
	private void getJHLightChildList(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F159";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jo = new JSONObject(s);
					jo.getString("msgType");
					String flag = jo.getString("flag");
					jo.getString("resultForm");
					String result =jo.getString("result");
					jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONArray jaResult = new JSONArray(result);
						List<JHLightChildLight> mListJHLightChild = new ArrayList<JHLightChildLight>();
						for (int i = 0; i < jaResult.length(); i++) {
							JHLightChildLight childLight = new JHLightChildLight();
							JSONObject job = jaResult.getJSONObject(i);
							String num_status = job.getString("num_status");
							String num_user2ctrl2dev_child_guid = job.getString("");
							String num_user2ctrl2dev_guid = job.getString("");
							String num_user_guid = job.getString("num_user_guid");
							String vc2_dev_code = job.getString("vc2_dev_code");
							String vc2_dev_flag = job.getString("vc2_dev_flag");
							String vc2_dev_name = job.getString("vc2_dev_name");
							String vc2_user_account =job.getString("vc2_user_account");
							childLight.num_status = num_status;
							childLight.num_user2ctrl2dev_child_guid = num_user2ctrl2dev_child_guid;
							childLight.num_user2ctrl2dev_guid=num_user2ctrl2dev_guid;
							childLight.num_user_guid = num_user_guid;
							childLight.vc2_dev_code =vc2_dev_code;
							childLight.vc2_dev_flag = vc2_dev_flag;
							childLight.vc2_dev_name = vc2_dev_name;
							childLight.vc2_user_account = vc2_user_account;
							mListJHLightChild.add(childLight);
						}
						responseDAO.onSuccess(mListJHLightChild);
						
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
					
					
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
		
		
	}

	/**
	 * 删除简化版灯
	 * @param responseDAO
	 */
	private void deleteFHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F158";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jo = new JSONObject(s);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result =jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						DeleteUserEle userEle =  new DeleteUserEle();
						userEle.code = code;
						userEle.flag = flag;
						userEle.result = result;
						userEle.resultForm = resultForm;
						userEle.message = message;
						userEle.msgType = msgType;
						responseDAO.onSuccess(userEle);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
	}

	/**
	 * 控制简化版的灯
	 * @param responseDAO
	 */
	private void controlJHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F160";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
				
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jo = new JSONObject(s);
					jo.getString("msgType");
					String flag = jo.getString("flag");
					jo.getString("resultForm");
					String result =jo.getString("result");
					jo.getString("code");
					String message = jo.getString("message");
					if ("1".equals(flag)) {
						JSONObject jo1 = new JSONObject(result);
						String cmdFlag = jo1.getString("cmdFlag");
						String openFlag = jo1.getString("openFlag");
						ControlBroadLinkEnity controlBroadLink = new ControlBroadLinkEnity();
						controlBroadLink.openFlag = openFlag;
						controlBroadLink.flag = cmdFlag;
						responseDAO.onSuccess(controlBroadLink);
					}else{
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
					
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
				
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
	}

	/**
	 * 控制所有照明设备开关
	 */
	private void controlAllJHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F169"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm");
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					if("1".equals(flag)){
						JSONObject resultJson=new JSONObject(result);
						String cmdFlag=resultJson.getString("cmdFlag");
						String openFlag=resultJson.getString("openFlag");
						ControlBroadLinkEnity bean=new ControlBroadLinkEnity();
						bean.flag=cmdFlag;
						bean.openFlag=openFlag;
						responseDAO.onSuccess(bean);
					}else{
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					} 
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户添加空气净化器设备
	 */
	private void addMmlataEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F162"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try { 
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm");
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					String uniqueCode=jsonObject.getString("uniqueCode"); // 唯一校验码
					Utils.saveUniqueCode(uniqueCode); // 保存唯一校验码
					if("1".equals(flag)){ // 返回成功
						JSONObject resultJson=new JSONObject(result);
						String num_flag=resultJson.getString("num_flag"); // 添加设备标志
						if("1".equals(num_flag)){
							String smartequJson=resultJson.getString(""); // 智能设备对象信息
							JSONObject smartequJsonJsonObject=new JSONObject(smartequJson);
							String num_user2ctrl2dev_guid=smartequJsonJsonObject.getString(""); // guid
							String num_user_guid=smartequJsonJsonObject.getString("num_user_guid"); // guid
							String vc2_user_account=smartequJsonJsonObject.getString("vc2_user_account"); // 用户账号
							String num_user2ctrl_guid=smartequJsonJsonObject.getString(""); // 控制器guid
							String vc2_dev_code=smartequJsonJsonObject.getString("vc2_dev_code"); // 设备编码
							String vc2_nodeid=smartequJsonJsonObject.getString("vc2_nodeid"); // 节点id
							String vc2_dev_name=smartequJsonJsonObject.getString("vc2_dev_name"); // 设备名称
							String vc2_dev_flag=smartequJsonJsonObject.getString("vc2_dev_flag"); // 设备标识
							String num_status=smartequJsonJsonObject.getString("num_status"); // 状态
							String num_await_power=smartequJsonJsonObject.getString("num_await_power"); // 设定功率值
							String num_ctrl_times=smartequJsonJsonObject.getString("num_ctrl_times"); // 控制次数
							String num_isintelligent=smartequJsonJsonObject.getString("num_isintelligent");
							String vc2_equtype_code=smartequJsonJsonObject.getString("vc2_equtype_code"); // 设备类型 
							String vc2_smartequ_statuscmd=smartequJsonJsonObject.getString("vc2_smartequ_statuscmd"); // 状态指令集 
							String vc2_agree_version=smartequJsonJsonObject.getString("vc2_agree_version"); // 协议版本  
							String dat_create=smartequJsonJsonObject.getString("dat_create"); // 创建时间  
							String dat_end=smartequJsonJsonObject.getString(""); // 结束时间 
							String dat_update=smartequJsonJsonObject.getString("dat_update"); // 更新时间  
							String vc2_rmk=smartequJsonJsonObject.getString(""); // 备注 
							String vc2_real_equtype_code=smartequJsonJsonObject.getString("vc2_real_equtype_code"); // 设备类型
							String vc2_real_equbrand=smartequJsonJsonObject.getString("vc2_real_equbrand"); //  品牌
							String num_day_count=smartequJsonJsonObject.getString("num_day_count"); //  当日用电量 
							String num_month_count=smartequJsonJsonObject.getString("num_month_count"); //  当月用电量  
							ElectricBean electricBean=new ElectricBean();
							electricBean.dat_create=dat_create;
							electricBean.dat_end=dat_end;
							electricBean.dat_update=dat_update;
							electricBean.num_await_power=num_await_power;
							electricBean.num_ctrl_times=num_ctrl_times;
							electricBean.num_day_count=num_day_count;
							electricBean.num_isintelligent=num_isintelligent;
							electricBean.num_month_count=num_month_count;
							electricBean.num_status=num_status;
							electricBean.num_user2ctrl2dev_guid=num_user2ctrl2dev_guid;
							electricBean.num_user2ctrl_guid=num_user2ctrl_guid;
							electricBean.num_user_guid=num_user_guid;
							electricBean.vc2_agree_version=vc2_agree_version;
							electricBean.vc2_dev_code=vc2_dev_code;
							electricBean.vc2_dev_flag=vc2_dev_flag;
							electricBean.vc2_dev_name=vc2_dev_name;
							electricBean.vc2_equtype_code=vc2_equtype_code;
							electricBean.vc2_nodeid=vc2_nodeid;
							electricBean.vc2_real_equbrand=vc2_real_equbrand;
							electricBean.vc2_real_equtype_code=vc2_real_equtype_code;
							electricBean.vc2_rmk=vc2_rmk;
							electricBean.vc2_smartequ_statuscmd=vc2_smartequ_statuscmd;
							electricBean.vc2_user_account=vc2_user_account;
							UserAddEle userAddEle=new UserAddEle();
							userAddEle.code=code;
							userAddEle.electricBean=electricBean;
							userAddEle.flag=flag;
							userAddEle.message=message;
							userAddEle.msgType=msgType;
							userAddEle.num_flag=num_flag;
							userAddEle.resultForm=resultForm;
							responseDAO.onSuccess(userAddEle);
						}
					}else{ // 返回失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
				LogUtil.d("", ""+arg1);
				responseDAO.onFail(new Exception(arg1));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户删除空气净化器设备
	 */
	private void deleteMalataEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F163"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", ""+responseJson);
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType"); 
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm");
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					String uniqueCode=jsonObject.getString("uniqueCode"); // 唯一校验码
					Utils.saveUniqueCode(uniqueCode); // 保存唯一校验码

					if("1".equals(flag)){ // 返回成功
						DeleteUserEle deleteUserEle=new DeleteUserEle();
						deleteUserEle.code=code;
						deleteUserEle.flag=flag;
						deleteUserEle.result=result;
						deleteUserEle.resultForm=resultForm;
						deleteUserEle.message=message;
						deleteUserEle.msgType=msgType;
						responseDAO.onSuccess(deleteUserEle);
					}else{ // 返回失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", ""+arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户控制空气净化器设备
	 */
	private void controlMalataEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F164"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm"); 
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					if("1".equals(flag)){
						MalataPurifierEntity malataPurifierEntity=new MalataPurifierEntity();
						JSONObject resultJson=new JSONObject(result);
						String vc2_nodeid=resultJson.getString("vc2_nodeid"); // 节点id
						String cmdFlag=resultJson.getString("cmdFlag");	// 控制串成功标志
						String vc2_openFlag=resultJson.getString("vc2_openFlag");	// 开关状态
						String vc2_sleep=resultJson.getString("vc2_sleep");		// 睡眠	
						String vc2_hydro=resultJson.getString("");		// 抗菌	
						String vc2_clean=resultJson.getString("vc2_clean");		// 净化	
						String vc2_speed=resultJson.getString("vc2_speed");		// 转速	
						String vc2_auto=resultJson.getString("vc2_auto");		// 智能	
						String vc2_det_level=resultJson.getString("");		// 污染物浓度	
						String vc2_pm25_level=resultJson.getString("");		// PM2.5 等级
						malataPurifierEntity.vc2_auto=vc2_auto;
						malataPurifierEntity.vc2_clean=vc2_clean;
						malataPurifierEntity.vc2_det_level=vc2_det_level;
						malataPurifierEntity.vc2_hydro=vc2_hydro;
						malataPurifierEntity.vc2_openFlag=vc2_openFlag;
						malataPurifierEntity.vc2_nodeid=vc2_nodeid;
						malataPurifierEntity.vc2_pm25_level=vc2_pm25_level;
						malataPurifierEntity.vc2_sleep=vc2_sleep;
						malataPurifierEntity.vc2_speed=vc2_speed;
						responseDAO.onSuccess(malataPurifierEntity);
					}else{ 
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					} 
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 用户获取空气净化器设备信息
	 */
	private void getMalataEquState(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F165"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm"); 
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					if("1".equals(flag)){
						MalataPurifierEntity malataPurifierEntity=new MalataPurifierEntity();
						JSONObject resultJson=new JSONObject(result);
						String vc2_nodeid=resultJson.getString("vc2_nodeid"); // 节点id
						String cmdFlag=resultJson.getString("cmdFlag");	// 控制串成功标志
						String vc2_openFlag=resultJson.getString("vc2_openFlag");	// 开关状态
						String vc2_sleep=resultJson.getString("vc2_sleep");		// 睡眠	
						String vc2_hydro=resultJson.getString("");		// 抗菌	
						String vc2_clean=resultJson.getString("vc2_clean");		// 净化	
						String vc2_speed=resultJson.getString("vc2_speed");		// 转速	
						String vc2_auto=resultJson.getString("vc2_auto");		// 智能	
						String vc2_det_level=resultJson.getString("");		// 污染物浓度	
						String vc2_pm25_level=resultJson.getString("");		// PM2.5 等级
						String num_day_count="";//当日用电量
						String num_month_count="";//当月用电量
						// 用电量字段可能不存在，缺失时保留空字符串
						if(!resultJson.isNull("num_day_count")){
							 num_day_count=resultJson.getString("num_day_count");//当日用电量
							 num_month_count=resultJson.getString("num_month_count");//当月用电量 
						}
						malataPurifierEntity.vc2_auto=vc2_auto;
						malataPurifierEntity.vc2_clean=vc2_clean;
						malataPurifierEntity.vc2_det_level=vc2_det_level;
						malataPurifierEntity.vc2_hydro=vc2_hydro;
						malataPurifierEntity.vc2_openFlag=vc2_openFlag;
						malataPurifierEntity.vc2_nodeid=vc2_nodeid;
						malataPurifierEntity.vc2_pm25_level=vc2_pm25_level;
						malataPurifierEntity.vc2_sleep=vc2_sleep;
						malataPurifierEntity.vc2_speed=vc2_speed;
						malataPurifierEntity.num_day_count=num_day_count;
						malataPurifierEntity.num_month_count=num_month_count;
						responseDAO.onSuccess(malataPurifierEntity);
					}else{ 
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					} 
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

    /**
	 * 查询设备用电统计(S003M001F166)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void queryMalataPower(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F166";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeConent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                    	JSONObject resultObj = new JSONObject(result);
                    	String num_day_count = resultObj.getString("num_day_count");
                    	String num_month_count = resultObj.getString("num_month_count");
                    	String elec_power = resultObj.getString("elec_power");
                    	
                    	QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity mBean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
                    	mBean.code = code;
                    	mBean.flag = flag;
                    	mBean.message = message;
                    	mBean.msgType = msgType;
                    	mBean.resultForm = resultForm;
                    	mBean.num_day_count = num_day_count;
                    	mBean.num_month_count = num_month_count;
                    	mBean.elec_power = elec_power;
                    	responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                    	responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                	e.printStackTrace();
                	LogUtil.d("", "");
                	responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
		});
		
	}

	/**
     * 添加定时任务(S003M001F167)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void addMalataTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F167";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeConent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                    	JSONObject resultObj = new JSONObject(result);
                    	String num_task_guid = resultObj.getString("num_task_guid");
                    	String vc2_task_type = resultObj.getString("vc2_task_type");
                    	String num_devormodel_guid = resultObj.getString("num_devormodel_guid");
                    	String vc2_nodeid = resultObj.getString("vc2_nodeid");
                    	String vc2_task_active = resultObj.getString("vc2_task_active");
                    	String num_once = resultObj.getString("num_once");
                    	String vc2_task_cycle = resultObj.getString("vc2_task_cycle");
                    	String vc2_task_time = resultObj.getString("vc2_task_time");
                    	String num_status = resultObj.getString("num_status");
                    	String num_user_guid = resultObj.getString("num_user_guid");
                    	String vc2_user_account = resultObj.getString("vc2_user_account");
                    	String num_user2ctrl_guid = resultObj.getString("");
                    	String vc2_rmk = resultObj.getString("");
                    	String vc2_datestamp = resultObj.getString("vc2_datestamp");
                    	String vc2_smartequ_taskcmd = resultObj.getString("");
                    	String num_issuccess = resultObj.getString("num_issuccess");
                    	String dat_stamp = resultObj.getString("dat_stamp");
                    	String dat_update = resultObj.getString("dat_update");
                    	String vc2_firstact_time = resultObj.getString("vc2_firstact_time");
                    	String num_issms = resultObj.getString("num_issms");
                    	String model_name = resultObj.getString("model_name");
                    	String num_isintelligent = resultObj.getString("num_isintelligent");
                    	String vc2_equtype_code = resultObj.getString("vc2_equtype_code");
                    	String vc2_real_equtype_code = resultObj.getString("vc2_real_equtype_code");
                    	String vc2_real_equbrand = resultObj.getString("vc2_real_equbrand");
                    	String vc2_agree_version = resultObj.getString("vc2_agree_version");
                    	
                    	
                    	TimingTask mBean = new TimingTask();
                    	mBean.setVc2_agree_version(vc2_agree_version);
                    	mBean.setDat_stamp(dat_stamp);
                    	mBean.setDat_update(dat_update);
                    	mBean.setModel_name(model_name);
                    	mBean.setNum_devormodel_guid(num_devormodel_guid);
                    	mBean.setNum_isintelligent(num_isintelligent);
                    	mBean.setNum_issms(num_issms);
                    	mBean.setNum_issuccess(num_issuccess);
                    	mBean.setNum_once(num_once);
                    	mBean.setNum_status(num_status);
                    	mBean.setNum_task_guid(num_task_guid);
                    	mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                    	mBean.setNum_user_guid(num_user_guid);
                    	mBean.setVc2_datestamp(vc2_datestamp);
                    	mBean.setVc2_equtype_code(vc2_equtype_code);
                    	mBean.setVc2_firstact_time(vc2_firstact_time);
                    	mBean.setVc2_nodeid(vc2_nodeid);
                    	mBean.setVc2_real_equbrand(vc2_real_equbrand);
                    	mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                    	mBean.setVc2_rmk(vc2_rmk);
                    	mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                    	mBean.setVc2_task_active(vc2_task_active);
                    	mBean.setVc2_task_cycle(vc2_task_cycle);
                    	mBean.setVc2_task_time(vc2_task_time);
                    	mBean.setVc2_task_type(vc2_task_type);
                    	mBean.setVc2_user_account(vc2_user_account);
                    	responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                    	responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                	e.printStackTrace();
                	LogUtil.d("", "");
                	responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "");
                responseDAO.onFinish();
            }
		});
		
	}

	/**
     * 设置净化器情景模式(S003M001F171)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void addMalataPurifierToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F171";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2ControlType", "1");
		params.put("vc2Sleep", "");
		params.put("", "");
		params.put("vc2Clean", "");
		params.put("vc2Speed", "");
		params.put("vc2Auto", "");
		params.put("", "");
		params.put("", "");
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
					JSONObject jsonObject = new JSONObject(decodeConent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultObj = new JSONObject(result);
						String num_model_guid = resultObj.getString("num_model_guid");
                    	String num_user2ctrl2dev_guid = resultObj.getString("");
                    	String num_model2dev_guid = resultObj.getString("");
                    	String vc2_nodeid = resultObj.getString("vc2_nodeid");
                    	String num_isintelligent = resultObj.getString("num_isintelligent");
                    	String vc2_mode_active = resultObj.getString("vc2_mode_active");
                    	String vc2_smartequ_modecmd = resultObj.getString("vc2_smartequ_modecmd");
                    	String vc2_real_equbrand = resultObj.getString("vc2_real_equbrand");
                    	String vc2_real_equtype_code = resultObj.getString("vc2_real_equtype_code");
                    	
                    	EditModeEleBean mBean = new EditModeEleBean();
                    	mBean.num_model_guid = num_model_guid;
                    	mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                    	mBean.num_model2dev_guid = num_model2dev_guid;
                    	mBean.vc2_nodeid = vc2_nodeid;
                    	mBean.num_isintelligent = num_isintelligent;
                    	mBean.vc2_mode_active = vc2_mode_active;
                    	mBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                    	mBean.vc2_real_equbrand = vc2_real_equbrand;
                    	mBean.vc2_real_equtype_code = vc2_real_equtype_code;
                    	responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                    	responseDAO.onFail(new Exception(message));
                    }
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
            }
            
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
		});
		
	}

	/**
     * 修改净化器状态(S003M001F172)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void updateMalataPurifierStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F172";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2ControlType", "1");
		params.put("vc2Sleep", "");
		params.put("", "");
		params.put("vc2Clean", "");
		params.put("vc2Speed", "");
		params.put("vc2Auto", "");
		params.put("", "");
		params.put("", "");
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeConent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                    	Entity mBean = new Entity();
                    	mBean.code = code;
                    	mBean.flag = flag;
                    	mBean.message = message;
                    	mBean.msgType = msgType;
                    	mBean.result = result;
                    	mBean.resultForm = resultForm;
                    	responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                    	responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                	responseDAO.onFail(e);
                	LogUtil.d("", "");
                	e.printStackTrace();
                }
            }
            
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
		});
		
	}

    /**
     * 马拉塔净化器添加定时任务
     */
    private void addMalataPurifierTimmingTask(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F167";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("numUser2ctrlGuid", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2ControlType","1");
        params.put("vc2Sleep","");
        params.put("vc2Hydro","");
        params.put("vc2Clean","");
        params.put("vc2Speed","");
        params.put("vc2Auto","");
        params.put("vc2DetLevel","");
        params.put("vc2Pm25Level","");
        client.post(url, params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd : " + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_task_guid = jsonObject1.getString("num_task_guid");
                        String vc2_task_type = jsonObject1.getString("vc2_task_type");
                        String num_devormodel_guid = jsonObject1.getString("num_devormodel_guid");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String vc2_task_active = jsonObject1.getString("vc2_task_active");
                        String num_once = jsonObject1.getString("num_once");
                        String vc2_task_cycle = jsonObject1.getString("vc2_task_cycle");
                        String vc2_task_time = jsonObject1.getString("vc2_task_time");
                        String num_status = jsonObject1.getString("num_status");
                        String num_user_guid = jsonObject1.getString("num_user_guid");
                        String vc2_user_account = jsonObject1.getString("vc2_user_account");
                        String num_user2ctrl_guid = jsonObject1.getString("num_user2ctrl_guid");
                        String vc2_rmk = jsonObject1.getString("vc2_rmk");
                        String vc2_datestamp = jsonObject1.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jsonObject1.getString("vc2_smartequ_taskcmd");
                        String num_issuccess = jsonObject1.getString("num_issuccess");
                        String dat_stamp = jsonObject1.getString("dat_stamp");
                        String dat_update = jsonObject1.getString("dat_update");
                        String vc2_firstact_time = jsonObject1.getString("vc2_firstact_time");
                        String num_issms = jsonObject1.getString("num_issms");
                        String model_name = jsonObject1.getString("model_name");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_equtype_code = jsonObject1.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_agree_version = jsonObject1.getString("vc2_agree_version");

                        TimingTask mBean = new TimingTask();
                        mBean.setVc2_agree_version(vc2_agree_version);
                        mBean.setDat_stamp(dat_stamp);
                        mBean.setDat_update(dat_update);
                        mBean.setModel_name(model_name);
                        mBean.setNum_devormodel_guid(num_devormodel_guid);
                        mBean.setNum_isintelligent(num_isintelligent);
                        mBean.setNum_issms(num_issms);
                        mBean.setNum_issuccess(num_issuccess);
                        mBean.setNum_once(num_once);
                        mBean.setNum_status(num_status);
                        mBean.setNum_task_guid(num_task_guid);
                        mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                        mBean.setNum_user_guid(num_user_guid);
                        mBean.setVc2_datestamp(vc2_datestamp);
                        mBean.setVc2_equtype_code(vc2_equtype_code);
                        mBean.setVc2_firstact_time(vc2_firstact_time);
                        mBean.setVc2_nodeid(vc2_nodeid);
                        mBean.setVc2_real_equbrand(vc2_real_equbrand);
                        mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                        mBean.setVc2_rmk(vc2_rmk);
                        mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                        mBean.setVc2_task_active(vc2_task_active);
                        mBean.setVc2_task_cycle(vc2_task_cycle);
                        mBean.setVc2_task_time(vc2_task_time);
                        mBean.setVc2_task_type(vc2_task_type);
                        mBean.setVc2_user_account(vc2_user_account);
                        responseDAO.onSuccess(mBean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
                super.onFailure(error, errorMessage);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 编辑马拉塔净化器定时任务
     */
    private void editMalataPurifierTimmingTask(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F168";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2ControlType","1");
        params.put("vc2Sleep","");
        params.put("vc2Hydro","");
        params.put("vc2Clean","");
        params.put("vc2Speed","");
        params.put("vc2Auto","");
        params.put("vc2DetLevel","");
        params.put("vc2Pm25Level","");
        client.post(url, params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_task_guid = jsonObject1.getString("num_task_guid");
                        String vc2_task_type = jsonObject1.getString("vc2_task_type");
                        String num_devormodel_guid = jsonObject1.getString("num_devormodel_guid");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String vc2_task_active = jsonObject1.getString("vc2_task_active");
                        String num_once = jsonObject1.getString("num_once");
                        String vc2_task_cycle = jsonObject1.getString("vc2_task_cycle");
                        String vc2_task_time = jsonObject1.getString("vc2_task_time");
                        String num_status = jsonObject1.getString("num_status");
                        String num_user_guid = jsonObject1.getString("num_user_guid");
                        String vc2_user_account = jsonObject1.getString("vc2_user_account");
                        String num_user2ctrl_guid = jsonObject1.getString("num_user2ctrl_guid");
                        String vc2_rmk = jsonObject1.getString("vc2_rmk");
                        String vc2_datestamp = jsonObject1.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jsonObject1.getString("vc2_smartequ_taskcmd");
                        String num_issuccess = jsonObject1.getString("num_issuccess");
                        String dat_stamp = jsonObject1.getString("dat_stamp");
                        String dat_update = jsonObject1.getString("dat_update");
                        String vc2_firstact_time = jsonObject1.getString("vc2_firstact_time");
                        String num_issms = jsonObject1.getString("num_issms");
                        String model_name = jsonObject1.getString("model_name");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_equtype_code = jsonObject1.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_agree_version = jsonObject1.getString("vc2_agree_version");

                        TimingTask mBean = new TimingTask();
                        mBean.setVc2_agree_version(vc2_agree_version);
                        mBean.setDat_stamp(dat_stamp);
                        mBean.setDat_update(dat_update);
                        mBean.setModel_name(model_name);
                        mBean.setNum_devormodel_guid(num_devormodel_guid);
                        mBean.setNum_isintelligent(num_isintelligent);
                        mBean.setNum_issms(num_issms);
                        mBean.setNum_issuccess(num_issuccess);
                        mBean.setNum_once(num_once);
                        mBean.setNum_status(num_status);
                        mBean.setNum_task_guid(num_task_guid);
                        mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                        mBean.setNum_user_guid(num_user_guid);
                        mBean.setVc2_datestamp(vc2_datestamp);
                        mBean.setVc2_equtype_code(vc2_equtype_code);
                        mBean.setVc2_firstact_time(vc2_firstact_time);
                        mBean.setVc2_nodeid(vc2_nodeid);
                        mBean.setVc2_real_equbrand(vc2_real_equbrand);
                        mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                        mBean.setVc2_rmk(vc2_rmk);
                        mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                        mBean.setVc2_task_active(vc2_task_active);
                        mBean.setVc2_task_cycle(vc2_task_cycle);
                        mBean.setVc2_task_time(vc2_task_time);
                        mBean.setVc2_task_type(vc2_task_type);
                        mBean.setVc2_user_account(vc2_user_account);
                        responseDAO.onSuccess(mBean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
                super.onFailure(error, errorMessage);
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 添加BroadLink设备到模式
     */
    private void addBroadLinkToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F176";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(url, params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02bc\ufffd\ufffd");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd:"+content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_model_guid = jsonObject1.getString("num_model_guid");
                        String num_user2ctrl2dev_guid = jsonObject1.getString("num_user2ctrl2dev_guid");
                        String num_model2dev_guid = jsonObject1.getString("num_model2dev_guid");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_mode_active = jsonObject1.getString("vc2_mode_active");
                        String vc2_smartequ_modecmd = jsonObject1.getString("vc2_smartequ_modecmd");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");

                        EditModeEleBean bean = new EditModeEleBean();
                        bean.num_model_guid = num_model_guid;
                        bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                        bean.num_model2dev_guid = num_model2dev_guid;
                        bean.vc2_nodeid = vc2_nodeid;
                        bean.num_isintelligent = num_isintelligent;
                        bean.vc2_mode_active = vc2_mode_active;
                        bean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                        bean.vc2_real_equbrand = vc2_real_equbrand;
                        bean.vc2_real_equtype_code = vc2_real_equtype_code;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                }catch (JSONException e){
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
                super.onFailure(error, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd"+errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	//更新设备信息
	private void updateBroadLinkStatue(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F177";
		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", ""+strDecode);

				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code =jsonObject.getString("code");
					String message =jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						Entity bean=new Entity();
								
						bean.code=code;
						bean.flag=flag;
						bean.message=message;
						bean.msgType=msgType;
						bean.result=result;
						bean.resultForm=resultForm;
						
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
				
			}
			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
				LogUtil.d("", ""+errorMessage);
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	//添加定时任务
	private void addBroadLinkTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F180";
		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", ""+strDecode);
				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					 String  msgType= jsonObject.getString("msgType");
					 String flag = jsonObject.getString("flag");
					 String resultForm = jsonObject.getString("resultForm");
					 String result = jsonObject.getString("result");
					 String code =jsonObject.getString("code");
					 String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)) { 
						JSONObject jObject=new JSONObject(result);
						String num_task_guid=jObject.getString("num_task_guid");
						String vc2_task_type=jObject.getString("vc2_task_type");
						String num_devormodel_guid=jObject.getString("num_devormodel_guid");
						String vc2_nodeid=jObject.getString("vc2_nodeid");
						String vc2_task_active=jObject.getString("vc2_task_active");
						String num_once=jObject.getString("num_once");
						String vc2_task_cycle=jObject.getString("vc2_task_cycle");
						String vc2_task_time=jObject.getString("vc2_task_time");
						String num_status=jObject.getString("num_status");
						String num_user_guid=jObject.getString("num_user_guid");
						String vc2_user_account=jObject.getString("vc2_user_account");
						String num_user2ctrl_guid=jObject.getString("");
						String vc2_rmk=jObject.getString("");
						String vc2_datestamp=jObject.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd=jObject.getString("");
						String num_issuccess=jObject.getString("num_issuccess");
						String dat_stamp=jObject.getString("dat_stamp");
						String dat_update=jObject.getString("dat_update");
						String vc2_firstact_time=jObject.getString("vc2_firstact_time");
						String num_issms=jObject.getString("num_issms");
						String model_name=jObject.getString("model_name");
						String num_isintelligent=jObject.getString("num_isintelligent");
						String vc2_equtype_code=jObject.getString("vc2_equtype_code");
						String vc2_real_equtype_code=jObject.getString("vc2_real_equtype_code");
						String vc2_real_equbrand=jObject.getString("vc2_real_equbrand");
						String vc2_agree_version=jObject.getString("vc2_agree_version");
						String vc2_dev_code =jObject.getString("vc2_dev_code");
						
						TimingTask mBean=new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						mBean.setVc2_dev_code(vc2_dev_code);
						responseDAO.onSuccess(mBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}	
			}
			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", " \ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}
		
			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}

	//修改单个定时任务信息
	private void editBroadLinkTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F181";
		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", "\ufffd\u07b8\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+strDecode);
				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					 String  msgType= jsonObject.getString("msgType");
					 String flag = jsonObject.getString("flag");
					 String resultForm = jsonObject.getString("resultForm");
					 String result = jsonObject.getString("result");
					 String code =jsonObject.getString("code");
					 String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)) { 
						JSONObject jObject=new JSONObject(result);
						String num_task_guid=jObject.getString("num_task_guid");
						String vc2_task_type=jObject.getString("vc2_task_type");
						String num_devormodel_guid=jObject.getString("num_devormodel_guid");
						String vc2_nodeid=jObject.getString("vc2_nodeid");
						String vc2_task_active=jObject.getString("vc2_task_active");
						String num_once=jObject.getString("num_once");
						String vc2_task_cycle=jObject.getString("vc2_task_cycle");
						String vc2_task_time=jObject.getString("vc2_task_time");
						String num_status=jObject.getString("num_status");
						String num_user_guid=jObject.getString("num_user_guid");
						String vc2_user_account=jObject.getString("vc2_user_account");
						String num_user2ctrl_guid=jObject.getString("");
						String vc2_rmk=jObject.getString("");
						String vc2_datestamp=jObject.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd=jObject.getString("");
						String num_issuccess=jObject.getString("num_issuccess");
						String dat_stamp=jObject.getString("dat_stamp");
						String dat_update=jObject.getString("dat_update");
						String vc2_firstact_time=jObject.getString("vc2_firstact_time");
						String num_issms=jObject.getString("num_issms");
						String model_name=jObject.getString("model_name");
						String num_isintelligent=jObject.getString("num_isintelligent");
						String vc2_equtype_code=jObject.getString("vc2_equtype_code");
						String vc2_real_equtype_code=jObject.getString("vc2_real_equtype_code");
						String vc2_real_equbrand=jObject.getString("vc2_real_equbrand");
						String vc2_agree_version=jObject.getString("vc2_agree_version");
						String vc2_dev_code =jObject.getString("vc2_dev_code");
						
						TimingTask mBean=new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						mBean.setVc2_dev_code(vc2_dev_code);
						responseDAO.onSuccess(mBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}	
			}
			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", ""+errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}

	//开启或者关闭定时任务
	private void openORCloseBroadLinkTimingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO ) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F182";

		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", ""+strDecode);
				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					 String  msgType= jsonObject.getString("msgType");
					 String flag = jsonObject.getString("flag");
					 String resultForm = jsonObject.getString("resultForm");
					 String result = jsonObject.getString("result");
					 String code =jsonObject.getString("code");
					 String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
	
					if("1".equals(flag)) {
						Entity entity=new Entity();
						entity.code=code;
						entity.flag=flag;
						entity.message=message;
						entity.msgType=msgType;
						entity.result=result;
						entity.resultForm=resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
				
			}
			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", ""+errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
	}

    /**
     * 打开Broadlink定时
     * @param vc2VerifyCode 请求串
     */
    private void openBroadLinkTimingTask(final String vc2VerifyCode,
                                         final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F178";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                Entity bean = new Entity();
                                bean.code = code1;
                                bean.flag = flag;
                                bean.message = message;
                                bean.msgType = msgType;
                                bean.result = result;
                                bean.resultForm = resultForm;
                                responseDAO.onSuccess(bean);
                            } else { // 返回异常
                                LogUtil.d("", message);
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.d("", "");
                            responseDAO.onFail(e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        LogUtil.d("", " \ufffd\ufffd\ufffd\ufffdbroadlink\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
                        responseDAO.onFail(new Exception(content));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        responseDAO.onFinish();
                    }

                });
    }

    /**
     * 服务器添加无网关睿米2
     */
    private void addBroadLinkNoGatewayRM2(final String vc2VerifyCode,
                                          final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F185";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");

                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                JSONObject the_root = new JSONObject(result);
                                String num_infrared_trans_guid = the_root.getString("num_infrared_trans_guid");
                                String num_user_guid = the_root.getString("num_user_guid");
                                String vc2_user_account = the_root.getString("vc2_user_account");
                                String vc2_dev_code = the_root.getString("vc2_dev_code");
                                String vc2_dev_name = the_root.getString("vc2_dev_name");
                                String num_status = the_root.getString("num_status");
                                String vc2_real_equtype_code = the_root.getString("vc2_real_equtype_code");
                                String vc2_real_equbrand = the_root.getString("vc2_real_equbrand");
                                String vc2_addequ_cmd = the_root.getString("vc2_addequ_cmd");
                                InfraredTransponderEqu RM2 = new InfraredTransponderEqu();
                                RM2.num_infrared_trans_guid =num_infrared_trans_guid;
                                RM2.num_status =num_status;
                                RM2.num_user_guid =num_user_guid;
                                RM2.vc2_addequ_cmd =vc2_addequ_cmd;
                                RM2.vc2_dev_code =vc2_dev_code;
                                RM2.vc2_dev_name =vc2_dev_name;
                                RM2.vc2_real_equbrand =vc2_real_equbrand;
                                RM2.vc2_real_equtype_code =vc2_real_equtype_code;
                                RM2.vc2_user_account =vc2_user_account;

                                responseDAO.onSuccess(RM2);
                            } else { // 返回异常
                                LogUtil.d("", message);
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.d("", "");
                            responseDAO.onFail(e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        LogUtil.d("", "" + content);
                        responseDAO.onFail(new Exception(content));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        responseDAO.onFinish();
                    }
                });
    }

    /**
     * 删除服务器不带网关的睿米2
     */
    private void deleteNoGatewayBroadLinkrRM2(final String vc2VerifyCode,
                                              final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F187";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                DeleteUserEle bean = new DeleteUserEle();
                                bean.code = code1;
                                bean.flag = flag;
                                bean.result = result;
                                bean.resultForm = resultForm;
                                bean.message = message;
                                bean.msgType = msgType;
                                responseDAO.onSuccess(bean);
                            } else { // 返回异常
                                LogUtil.d("", message);
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.d("", "");
                            responseDAO.onFail(e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        LogUtil.d("", "" + content);
                        responseDAO.onFail(new Exception(content));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        responseDAO.onFinish();
                    }
                });
    }

    /**
     * 服务器修改不带网关睿米2
     */
    private void updateNoGatewayBoarklinkRM2(final String vc2VerifyCode,
                                             final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F186";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                EditUserEle bean = new EditUserEle();
                                bean.code = code1;
                                bean.flag = flag;
                                bean.message = message;
                                bean.msgType = msgType;
                                bean.result = result;
                                bean.resultForm = resultForm;
                                responseDAO.onSuccess(bean);
                            } else { // 返回异常
                                LogUtil.d("", message);
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseDAO.onFail(e);
                            LogUtil.d("", "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        responseDAO.onFail(new Exception(content));
                        LogUtil.d("", "" + content);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        responseDAO.onFinish();
                    }
                });
    }

    /**
     * 查询服务器端Broadlink红得客户端数据
     */
    private void QueryRM2EleList(final String vc2VerifyCode,
                                 final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F193";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String decode = base64Decode(content);
                        LogUtil.d("", "" + decode);
                        try {
                            JSONObject root = new JSONObject(decode);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                JSONArray arr = new JSONArray(result);
                                int len = arr.length();
                                List<InfraredControllerEqu> mList =new ArrayList<InfraredControllerEqu>();
                                for (int i = 0; i < len; i++) {
                                    JSONObject the_root = arr.getJSONObject(i);
                                    String num_user2ctrl2dev_guid = the_root.getString("");
                                    String num_user_guid = the_root.getString("num_user_guid");
                                    String num_user2ctrl_guid = the_root.getString("");
                                    String vc2_dev_code = the_root.getString("vc2_dev_code");
                                    String vc2_nodeid = the_root.getString("vc2_nodeid");
                                    String vc2_dev_name = the_root.getString("vc2_dev_name");
                                    String vc2_dev_flag = the_root.getString("vc2_dev_flag");
                                    String num_status = the_root.getString("num_status");
                                    String num_await_power = the_root.getString("num_await_power");
                                    String dat_create = the_root.getString("dat_create");
                                    String num_ctrl_times = the_root.getString("num_ctrl_times");
                                    String num_isintelligent = the_root.getString("num_isintelligent");
                                    String vc2_equtype_code = the_root.getString("vc2_equtype_code");
                                    String vc2_smartequ_statuscmd = the_root.getString("vc2_smartequ_statuscmd");
                                    String vc2_agree_version = the_root.getString("vc2_agree_version");
                                    String dat_end = the_root.getString("");
                                    String dat_update = the_root.getString("dat_update");
                                    String vc2_user_account = the_root.getString("vc2_user_account");
                                    String vc2_rmk = the_root.getString("");
                                    String vc2_real_equtype_code = the_root.getString("vc2_real_equtype_code");
                                    String vc2_real_equbrand = the_root.getString("vc2_real_equbrand");
                                    String vc2_addequ_cmd = the_root.getString("vc2_addequ_cmd");

                                    InfraredControllerEqu bean = new InfraredControllerEqu();
                                    bean.dat_create = dat_create;
                                    bean.dat_end = dat_end;
                                    bean.dat_update = dat_update;
                                    bean.num_await_power = num_await_power;
                                    bean.num_ctrl_times = num_ctrl_times;
                                    bean.num_isintelligent = num_isintelligent;
                                    bean.num_status = num_status;
                                    bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                                    bean.num_user2ctrl_guid = num_user2ctrl_guid;
                                    bean.num_user_guid = num_user_guid;
                                    bean.vc2_addequ_cmd = vc2_addequ_cmd;
                                    bean.vc2_agree_version = vc2_agree_version;
                                    bean.vc2_dev_code = vc2_dev_code;
                                    bean.vc2_dev_flag = vc2_dev_flag;
                                    bean.vc2_dev_name = vc2_dev_name;
                                    bean.vc2_equtype_code = vc2_equtype_code;
                                    bean.vc2_nodeid = vc2_nodeid;
                                    bean.vc2_real_equbrand = vc2_real_equbrand;
                                    bean.vc2_real_equtype_code = vc2_real_equtype_code;
                                    bean.vc2_rmk = vc2_rmk;
                                    bean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                                    bean.vc2_user_account = vc2_user_account;

                                    mList.add(bean);
                                }
                                InfraredControllerEquList mBean = new InfraredControllerEquList();
                                mBean.code = code;
                                mBean.flag = flag;
                                mBean.message = message;
                                mBean.msgType = msgType;
                                mBean.resultForm = resultForm;
                                mBean.infraredConList = mList;
                                responseDAO.onSuccess(mBean);
                            } else { // 返回异常
                                LogUtil.d("", message);
                            }

                        } catch (JSONException e) {
                            responseDAO.onFail(e);
                            LogUtil.d("", "");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        responseDAO.onFail(new Exception(content));
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        responseDAO.onFinish();
                    }
                });
    }

    /**
	 * 把BroadLink RM2添加为电器
	 * @param vc2VerifyCode 密钥码验证码
	 * @param responseDAO  ShortConnectionResponseDAO实例
	 */
	private void addBroadLinkRM2toEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F189";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String s = base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultObject = new JSONObject(result);
						String num_flag = resultObject.getString("num_flag");
						if ("1".equals(num_flag)) {
							JSONObject deviceObject = new JSONObject(resultObject.getString(""));
							String num_user2ctrl2dev_guid= deviceObject.getString("");
							String num_user_guid = deviceObject.getString("num_user_guid");
							String vc2_user_account = deviceObject.getString("vc2_user_account");
							String num_user2ctrl_guid = deviceObject.getString("");
							String vc2_dev_code = deviceObject.getString("vc2_dev_code");
							String vc2_nodeid = deviceObject.getString("vc2_nodeid");
							String vc2_dev_name = deviceObject.getString("vc2_dev_name");
							String vc2_dev_flag = deviceObject.getString("vc2_dev_flag");
							String num_status = deviceObject.getString("num_status");
							String num_await_power = deviceObject.getString("num_await_power");
							String num_ctrl_times = deviceObject.getString("num_ctrl_times");
							String num_isintelligent = deviceObject.getString("num_isintelligent");
							String vc2_equtype_code = deviceObject.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = deviceObject.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = deviceObject.getString("vc2_agree_version");
							String dat_create = deviceObject.getString("dat_create");
							String dat_end = deviceObject.getString("");
							String dat_update = deviceObject.getString("dat_update");
							String vc2_rmk = deviceObject.getString("");
							String vc2_real_equtype_code = deviceObject.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = deviceObject.getString("vc2_real_equbrand");
							String vc2_addequ_cmd = deviceObject.getString("vc2_addequ_cmd");
							ElectricBean electricBean = new ElectricBean();
							electricBean.dat_create = dat_create;
							electricBean.dat_end = dat_end;
							electricBean.dat_update = dat_update;
							electricBean.num_await_power = num_await_power;
							electricBean.num_ctrl_times = num_ctrl_times;
							electricBean.num_isintelligent = num_isintelligent;
							electricBean.num_status = num_status;
							electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
							electricBean.num_user_guid = num_user_guid;
							electricBean.vc2_agree_version = vc2_agree_version;
							electricBean.vc2_dev_code = vc2_dev_code;
							electricBean.vc2_dev_flag = vc2_dev_flag;
							electricBean.vc2_dev_name = vc2_dev_name;
							electricBean.vc2_equtype_code = vc2_equtype_code;
							electricBean.vc2_nodeid = vc2_nodeid;
							electricBean.vc2_real_equbrand = vc2_real_equbrand;
							electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
							electricBean.vc2_rmk = vc2_rmk;
							electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
							electricBean.vc2_user_account = vc2_user_account;
							electricBean.vc2AddequCmd = vc2_addequ_cmd;
							UserAddEle bean = new UserAddEle();
							bean.code = code;
							bean.flag = flag;
							bean.message = message;
							bean.msgType = msgType;
							bean.resultForm = resultForm;
							bean.num_flag = num_flag;
							bean.electricBean = electricBean;
							responseDAO.onSuccess(bean);
						}else {
							responseDAO.onFail(new Exception(""));
							LogUtil.d("", "");
						}
					}else {
						LogUtil.d("", "" + message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}
			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	private void updateBoarklinkRM2toEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F190";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						EditUserEle bean = new EditUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;
						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
				LogUtil.d("", "" + errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	private void deleteBroadLinkrRM2toEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F191";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", " \u027e\ufffd\ufffd BroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = base64Decode(content);
				LogUtil.d("", " \u027e\ufffd\ufffd BroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;
						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "\u027e\ufffd\ufffd BroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 查询电器相关信息
	 * @param vc2VerifyCode 密钥码验证码
	 * @param responseDAO ShortConnectionResponseDAO实例
	 */
	private void queryBroadlinkRM2toEleInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F192";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				String s = base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultObject = new JSONObject(result);
						String num_user2ctrl2dev_guid= resultObject.getString("");
						String num_user_guid = resultObject.getString("num_user_guid");
						String vc2_user_account = resultObject.getString("vc2_user_account");
						String num_user2ctrl_guid = resultObject.getString("");
						String vc2_dev_code = resultObject.getString("vc2_dev_code");
						String vc2_nodeid = resultObject.getString("vc2_nodeid");
						String vc2_dev_name = resultObject.getString("vc2_dev_name");
						String vc2_dev_flag = resultObject.getString("vc2_dev_flag");
						String num_status = resultObject.getString("num_status");
						String num_await_power = resultObject.getString("num_await_power");
						String num_ctrl_times = resultObject.getString("num_ctrl_times");
						String num_isintelligent = resultObject.getString("num_isintelligent");
						String vc2_equtype_code = resultObject.getString("vc2_equtype_code");
						String vc2_smartequ_statuscmd = resultObject.getString("vc2_smartequ_statuscmd");
						String vc2_agree_version = resultObject.getString("vc2_agree_version");
						String dat_create = resultObject.getString("dat_create");
						String dat_end = resultObject.getString("");
						String dat_update = resultObject.getString("dat_update");
						String vc2_rmk = resultObject.getString("");
						String vc2_real_equtype_code = resultObject.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = resultObject.getString("vc2_real_equbrand");
						String vc2_addequ_cmd = resultObject.getString("vc2_addequ_cmd");
						ElectricBean electricBean = new ElectricBean();
						electricBean.dat_create = dat_create;
						electricBean.dat_end = dat_end;
						electricBean.dat_update = dat_update;
						electricBean.num_await_power = num_await_power;
						electricBean.num_ctrl_times = num_ctrl_times;
						electricBean.num_isintelligent = num_isintelligent;
						electricBean.num_status = num_status;
						electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
						electricBean.num_user_guid = num_user_guid;
						electricBean.vc2_agree_version = vc2_agree_version;
						electricBean.vc2_dev_code = vc2_dev_code;
						electricBean.vc2_dev_flag = vc2_dev_flag;
						electricBean.vc2_dev_name = vc2_dev_name;
						electricBean.vc2_equtype_code = vc2_equtype_code;
						electricBean.vc2_nodeid = vc2_nodeid;
						electricBean.vc2_real_equbrand = vc2_real_equbrand;
						electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
						electricBean.vc2_rmk = vc2_rmk;
						electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
						electricBean.vc2_user_account = vc2_user_account;
						electricBean.vc2AddequCmd = vc2_addequ_cmd;
						responseDAO.onSuccess(electricBean);

					}else {
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "" + e);
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("","");
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

    /**
     * S003M001F183 美的查询热水器状态.
     *
     */
    private void queryMideaHotWaterStatusNew(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F183";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            };

            @Override
            public void onSuccess(String arg0) {
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result_json = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if("1".equals(flag)){


                        if (result_json != null) {
                            JSONObject jsonObject1 = new JSONObject(result_json);

                            String nodeId = (null != jsonObject1.getString("vc2_nodeid")) ? jsonObject1.getString("vc2_nodeid") :"";
                            String cmdFlag = (null != jsonObject1.getString("cmdFlag")) ? jsonObject1.getString("cmdFlag") :"";
                            String openFlag = (null != jsonObject1.getString("openFlag")) ? jsonObject1.getString("openFlag") :"";
                            String mode = (null != jsonObject1.getString("mode")) ? jsonObject1.getString("mode") :"";
                            String set_temp = (null != jsonObject1.getString("setTemp")) ? jsonObject1.getString("setTemp") :"";
                            String in_temp = (null != jsonObject1.getString("currentTemp")) ? jsonObject1.getString("currentTemp") :"";
                            String out_temp = (null != jsonObject1.getString("waterLevel")) ? jsonObject1.getString("waterLevel") :"";
                            String softSleep = (null != jsonObject1.getString("remainTime")) ? jsonObject1.getString("remainTime") : "";
                            String num_day_count = (null != jsonObject1.getString("num_day_count")) ? jsonObject1.getString("num_day_count") : "";
                            String num_month_count = (null != jsonObject1.getString("num_month_count")) ? jsonObject1.getString("num_month_count") : "";

                            HotWaterStatus bean = new HotWaterStatus();
                            bean.msgType = msgType;
                            bean.flag = flag;
                            bean.resultForm = resultForm;
                            bean.code = code;
                            bean.message = message;
                            bean.nodeId = nodeId;
                            bean.cmdFlag = cmdFlag;
                            bean.openFlag = openFlag;
                            bean.mode = mode;
                            bean.set_temp = set_temp;
                            bean.in_temp = in_temp;
                            bean.out_temp = out_temp;
                            bean.softSleep = softSleep;
                            bean.num_day_count = num_day_count;
                            bean.num_month_count = num_month_count;
                            responseDAO.onSuccess(bean);
                        }
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            };

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * S003M001F184 查询GDT插座状态.
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private void queryGdtSocketStatus(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F184";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            };

            @Override
            public void onSuccess(String arg0) {
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result_json = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if("1".equals(flag)){
                        if (result_json != null) {
                            JSONObject jsonObject1 = new JSONObject(result_json);
                            String nodeId = (null != jsonObject1.getString("vc2_nodeid")) ? jsonObject1.getString("vc2_nodeid") :"";
                            String cmdFlag = (null != jsonObject1.getString("cmdFlag")) ? jsonObject1.getString("cmdFlag") :"";
                            String openFlag = (null != jsonObject1.getString("openFlag")) ? jsonObject1.getString("openFlag") :"";
                            String numElec = (null != jsonObject1.getString("numElec")) ? jsonObject1.getString("numElec") :"";
                            String numPower = (null != jsonObject1.getString("numPower")) ? jsonObject1.getString("numPower") :"";
                            String overLoad = (null != jsonObject1.getString("overLoad")) ? jsonObject1.getString("overLoad") :"";
                            String powError = (null != jsonObject1.getString("powError")) ? jsonObject1.getString("powError") :"";
                            String num_day_count = (null != jsonObject1.getString("num_day_count")) ? jsonObject1.getString("num_day_count") :"";
                            String num_month_count = (null != jsonObject1.getString("num_month_count")) ? jsonObject1.getString("num_month_count") :"";

                            GdtSocketBean bean = new GdtSocketBean();
                            bean.msgType = msgType;
                            bean.flag = flag;
                            bean.resultForm = resultForm;
                            bean.code = code;
                            bean.message = message;
                            bean.vc2_nodeid = nodeId;
                            bean.cmdFlag = cmdFlag;
                            bean.openFlag = openFlag;
                            bean.numElec = numElec;
                            bean.numPower = numPower;
                            bean.overLoad = overLoad;
                            bean.powError = powError;
                            bean.num_day_count = num_day_count;
                            bean.num_month_count = num_month_count;

                            responseDAO.onSuccess(bean);
                        }
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            };

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * S003M001F195 查询智能设备列表和RM2转发器列表.
     *
     */
    private void queryEleListAndRM2List(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F195";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            };

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result_json = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    List<ElectricBean> mList = new ArrayList<ElectricBean>();

                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result_json);
                        String equs = jsonObject1.getString("equs");
                        String transEqus = jsonObject1.getString("transEqus");

                        //普通插座
                        {
                            JSONArray jsonArray = new JSONArray(equs);
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                ElectricBean electricBean = null;
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                String num_user2ctrl2dev_guid = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String num_user_guid = (null != jsonObject2.getString("num_user_guid")) ? jsonObject2.getString("num_user_guid") : "";
                                String vc2_user_account = (null != jsonObject2.getString("vc2_user_account")) ? jsonObject2.getString("vc2_user_account") : "";
                                String num_user2ctrl_guid = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String vc2_dev_code = (null != jsonObject2.getString("vc2_dev_code")) ? jsonObject2.getString("vc2_dev_code") : "";
                                String vc2_nodeid = (null != jsonObject2.getString("vc2_nodeid")) ? jsonObject2.getString("vc2_nodeid") : "";
                                String vc2_dev_name = (null != jsonObject2.getString("vc2_dev_name")) ? jsonObject2.getString("vc2_dev_name") : "";
                                String vc2_dev_flag = (null != jsonObject2.getString("vc2_dev_flag")) ? jsonObject2.getString("vc2_dev_flag") : "";
                                String num_status = (null != jsonObject2.getString("num_status")) ? jsonObject2.getString("num_status") : "";
                                String num_await_power = (null != jsonObject2.getString("num_await_power")) ? jsonObject2.getString("num_await_power") : "";
                                String num_ctrl_times = (null != jsonObject2.getString("num_ctrl_times")) ? jsonObject2.getString("num_ctrl_times") : "";
                                String num_isintelligent = (null != jsonObject2.getString("num_isintelligent")) ? jsonObject2.getString("num_isintelligent") : "";
                                String vc2_equtype_code = (null != jsonObject2.getString("vc2_equtype_code")) ? jsonObject2.getString("vc2_equtype_code") : "";
                                String vc2_smartequ_statuscmd = (null != jsonObject2.getString("vc2_smartequ_statuscmd")) ? jsonObject2.getString("vc2_smartequ_statuscmd") : "";
                                String vc2_agree_version = (null != jsonObject2.getString("vc2_agree_version")) ? jsonObject2.getString("vc2_agree_version") : "";
                                String dat_create = (null != jsonObject2.getString("dat_create")) ? jsonObject2.getString("dat_create") : "";
                                String dat_end = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String dat_update = (null != jsonObject2.getString("dat_update")) ? jsonObject2.getString("dat_update") : "";
                                String vc2_rmk = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String vc2_real_equtype_code = (null != jsonObject2.getString("vc2_real_equtype_code")) ? jsonObject2.getString("vc2_real_equtype_code") : "";
                                String vc2_real_equbrand = (null != jsonObject2.getString("vc2_real_equbrand")) ? jsonObject2.getString("vc2_real_equbrand") : "";
                                String vc2AddequCmd = (null != jsonObject2.getString("vc2_addequ_cmd")) ? jsonObject2.getString("vc2_addequ_cmd") : "";

                                electricBean = new ElectricBean();
                                electricBean.dat_create = dat_create;
                                electricBean.dat_end = dat_end;
                                electricBean.dat_update = dat_update;
                                electricBean.num_await_power = num_await_power;
                                electricBean.num_ctrl_times = num_ctrl_times;
                                electricBean.num_isintelligent = num_isintelligent;
                                electricBean.num_status = num_status;
                                electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                                electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
                                electricBean.num_user_guid = num_user_guid;
                                electricBean.vc2_agree_version = vc2_agree_version;
                                electricBean.vc2_dev_code = vc2_dev_code;
                                electricBean.vc2_dev_flag = vc2_dev_flag;
                                electricBean.vc2_dev_name = vc2_dev_name;
                                electricBean.vc2_equtype_code = vc2_equtype_code;
                                electricBean.vc2_nodeid = vc2_nodeid;
                                electricBean.vc2_real_equbrand = vc2_real_equbrand;
                                electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
                                electricBean.vc2_rmk = vc2_rmk;
                                electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                                electricBean.vc2_user_account = vc2_user_account;
                                electricBean.vc2AddequCmd = vc2AddequCmd;
                                mList.add(electricBean);
                            }
                        }

                        //RM2 转发器等红外设备
                        List<InfraredTransponderEqu> RM2List = new ArrayList<InfraredTransponderEqu>();
                        {
                            JSONArray jsonArray = new JSONArray(transEqus);
                            int length = jsonArray.length();
                            for(int i = 0; i < length; i++){
                                InfraredTransponderEqu RM2 = null;
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                String num_infrared_trans_guid = jsonObject2.getString("num_infrared_trans_guid");
                                String num_user_guid = jsonObject2.getString("num_user_guid");
                                String vc2_user_account = jsonObject2.getString("vc2_user_account");
                                String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                                String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                                String num_status = jsonObject2.getString("num_status");
                                String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                                String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                                String vc2_addequ_cmd = jsonObject2.getString("vc2_addequ_cmd");
                                String infraredcontrols = jsonObject2.getString("infraredcontrols");

                                //转发器下面的遥控设备
                                JSONArray jsonArray1 = new JSONArray(infraredcontrols);
                                List<InfraredControllerEqu> infraredControlList = new ArrayList<InfraredControllerEqu>();
                                for(int j = 0; j < jsonArray1.length(); j++){
                                    InfraredControllerEqu infraredControl = new InfraredControllerEqu();
                                    JSONObject jsonObject3 = jsonArray1.getJSONObject(j);
                                    String num_infrared_control_guid = jsonObject3.getString("num_infrared_control_guid");
                                    String vc2_infrared_control_dev_name = jsonObject3.getString("vc2_dev_name");
                                    String vc2_infrared_control_real_equtype_code = jsonObject3.getString("vc2_real_equtype_code");
                                    String vc2_infrared_control_real_equbrand = jsonObject3.getString("vc2_real_equbrand");
                                    String vc2_equtype_code = jsonObject3.getString("vc2_equtype_code");

                                    infraredControl.num_infrared_control_guid = num_infrared_control_guid;
                                    infraredControl.vc2_dev_name = vc2_infrared_control_dev_name;
                                    infraredControl.vc2_real_equtype_code = vc2_infrared_control_real_equtype_code;
                                    infraredControl.vc2_real_equbrand = vc2_infrared_control_real_equbrand;
                                    infraredControl.vc2_equtype_code = vc2_equtype_code;

                                    infraredControlList.add(infraredControl);
                                }

                                RM2 = new InfraredTransponderEqu();
                                RM2.num_infrared_trans_guid = num_infrared_trans_guid;
                                RM2.num_status = num_status;
                                RM2.num_user_guid = num_user_guid;
                                RM2.vc2_addequ_cmd = vc2_addequ_cmd;
                                RM2.vc2_dev_code = vc2_dev_code;
                                RM2.vc2_dev_name = vc2_dev_name;
                                RM2.vc2_real_equbrand = vc2_real_equbrand;
                                RM2.vc2_real_equtype_code = vc2_real_equtype_code;
                                RM2.vc2_user_account = vc2_user_account;
                                RM2.infraredControlList = infraredControlList;

                                RM2List.add(RM2);
                            }
                        }
                        AccordingToTypeQueryEleList bean = new AccordingToTypeQueryEleList();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        bean.RM2List = RM2List;

                        responseDAO.onSuccess(bean);

                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "" + e);
                    responseDAO.onFail(new Exception(e));
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * S003M001F197 提交博联SP2设备的命令.
     */
    private void updateBroadlinkSP2Cmd(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F197";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                LogUtil.d("", "" + base64Decode(arg0));
                // the response body is not parsed; any reply counts as success
                responseDAO.onSuccess("");
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * S003M001F196 提交博联RM2设备的命令.
     */
    private void updateBroadlinkRM2Cmd(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F196";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    // Fetches the child lights of a light controller and hands them on as a list
    private void getJHLightChildList1(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F199";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\u05f4\u032c\ufffd\ufffd\ufffd:" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    // unused fields are still read so that a reply lacking them fails
                    jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONArray jsonlist = new JSONArray(result);

                        List<JHLightChildLight> list = new ArrayList<JHLightChildLight>();
                        for (int i = 0; i < jsonlist.length(); i++) {
                            JHLightChildLight child = new JHLightChildLight();

                            JSONObject childjson = jsonlist.getJSONObject(i);
                            child.cmdFlag = childjson.getBoolean("cmdFlag");
                            child.num_user2ctrl2dev_child_guid = childjson.getString("num_user2ctrl2dev_child_guid");
                            child.num_user2ctrl2dev_guid = childjson.getString("num_user2ctrl2dev_guid");
                            child.vc2_dev_code = childjson.getString("vc2_dev_code");
                            child.vc2_dev_flag = childjson.getString("openFlag");
                            child.vc2_dev_name = childjson.getString("vc2_dev_name");

                            child.cmdMessage = childjson.getString("cmdMessage");
                            child.vc2_nodeid = childjson.getString("vc2_nodeid");

                            list.add(child);
                        }

                        responseDAO.onSuccess(list);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\ufffd\u0431\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");

                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\ufffd\u0431\ufffd\u02a7\ufffd\u0723\ufffd" + arg1);

                responseDAO.onFail(new Exception(arg1));

            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();

            }

        });
    }

    // Sends a control command to lights and hands on the resulting light states
    private void controlJHLightEqu1(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {

        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F200";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", "\ufffd\u06fb\u0535\u01b9\ufffd\u013f\ufffd\ufffd\ufffd :" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    // unused fields are still read so that a reply lacking them fails
                    jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {

                        JSONArray jsonlist = new JSONArray(result);

                        List<JHLightChildLight> list = new ArrayList<JHLightChildLight>();
                        for (int i = 0; i < jsonlist.length(); i++) {
                            JHLightChildLight child = new JHLightChildLight();

                            JSONObject childjson = jsonlist.getJSONObject(i);
                            child.num_user2ctrl2dev_child_guid = childjson.getString("num_user2ctrl2dev_child_guid");
                            child.vc2_dev_code = childjson.getString("vc2_dev_code");
                            child.vc2_dev_flag = childjson.getString("openFlag");
                            child.vc2_dev_name = childjson.getString("vc2_dev_name");

                            child.cmdMessage = childjson.getString("cmdMessage");
                            child.vc2_nodeid = childjson.getString("vc2_nodeid");
                            child.flag = childjson.getString("cmdFlag");
                            list.add(child);
                        }

                        responseDAO.onSuccess(list);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\ufffd\u0431\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");

                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

	// Adds a mode to a smart light and hands on the created mode entry
	private void addJHLightModeScene(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
		String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F201";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(Url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String log = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\u04fe\u06fb\u0535\u01b9\ufffd\ufffd\ufffd\ufffd\u0123\u02bd(\ufffd\ufffd\ufffd\ufffd) :" + log);
				try {
					JSONObject jsonObject = new JSONObject(log);
					// unused fields are still read so that a reply lacking them fails
					jsonObject.getString("msgType");
					final String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					final String result = jsonObject.getString("result");
					jsonObject.getString("code");
					final String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						JSONObject jsonlist = new JSONObject(result);
                     String num_model_guid=jsonlist.getString("num_model_guid");
                     String num_user2ctrl2dev_guid=jsonlist.getString("num_user2ctrl2dev_guid");
                     String num_model2dev_guid=jsonlist.getString("num_model2dev_guid");
                     String vc2_nodeid=jsonlist.getString("vc2_nodeid");
                     String num_isintelligent=jsonlist.getString("num_isintelligent");
                     String vc2_mode_active=jsonlist.getString("vc2_mode_active");
                     String vc2_smartequ_modecmd=jsonlist.getString("vc2_smartequ_modecmd");
                     String vc2_real_equbrand=jsonlist.getString("vc2_real_equbrand");
                     String vc2_real_equtype_code=jsonlist.getString("vc2_real_equtype_code");
                     String vc2_dev_name=jsonlist.getString("vc2_dev_name");
                     String vc2_equtype_code=jsonlist.getString("vc2_equtype_code");
                     EditModeEleBean editModeEleBean=new EditModeEleBean();
                     editModeEleBean.num_model_guid = num_model_guid;
                     editModeEleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                     editModeEleBean.num_model2dev_guid = num_model2dev_guid;
                     editModeEleBean.vc2_nodeid = vc2_nodeid;
                     editModeEleBean.num_isintelligent = num_isintelligent;
                     editModeEleBean.vc2_mode_active = vc2_mode_active;
                     editModeEleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                     editModeEleBean.vc2_real_equbrand = vc2_real_equbrand;
                     editModeEleBean.vc2_real_equtype_code = vc2_real_equtype_code;
                     editModeEleBean.vc2_dev_name = vc2_dev_name;
                     editModeEleBean.vc2_equtype_code = vc2_equtype_code;
						responseDAO.onSuccess(editModeEleBean);
					} else {
						// flag 不为 1 时向上抛出错误信息
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", " \ufffd\ufffd\u04fe\u06fb\u0535\u01b9\ufffd\ufffd\ufffd\ufffd\u0123\u02bd(\ufffd\ufffd\ufffd\ufffd)\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	// Edits a mode of a smart light and hands on the raw reply
	private void updateJHLightModeScene(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
		String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F202";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(Url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String log = base64Decode(arg0);
				LogUtil.d("", "\ufffd\u07b8\ufffd\u0123\u02bd\ufffd\u00b5\u013e\u06fb\u0535\u01b9\ufffd\u05f4\u032c :" + log);
				try {
					JSONObject jsonObject = new JSONObject(log);
					final String msgType = jsonObject.getString("msgType");
					final String flag = jsonObject.getString("flag");
					final String resultForm = jsonObject.getString("resultForm");
					final String result = jsonObject.getString("result");
					final String code = jsonObject.getString("code");
					final String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						// flag 不为 1 时向上抛出错误信息
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", " \ufffd\u07b8\ufffd\u0123\u02bd\ufffd\u00b5\u013e\u06fb\u0535\u01b9\ufffd\u05f4\u032c\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

    // Fetches the payment records and hands on the raw reply
    private void getPaymentRecords(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S007M001F010";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(Url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd :" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        Entity entity = new Entity();
                        entity.code = code;
                        entity.flag = flag;
                        entity.message = message;
                        entity.msgType = msgType;
                        entity.result = result;
                        entity.resultForm = resultForm;
                        responseDAO.onSuccess(entity);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

    // Fetches the addresses of the electricity bills and payment records pages
    private void getElectricityBillsAndPaymentRecords(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S007M001F012";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(Url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd :" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    // unused fields are still read so that a reply lacking them fails
                    jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        EleBillsAndPaymentRecordsUrl eleBillsAndPaymentRecordsUrl = new EleBillsAndPaymentRecordsUrl();
                        JSONObject jsonlist = new JSONObject(result);

                        String bill_address = jsonlist.getString("bill_address");
                        String pay_address = jsonlist.getString("pay_address");

                        eleBillsAndPaymentRecordsUrl.billsUrl = bill_address;
                        eleBillsAndPaymentRecordsUrl.paymentRecordsUrl = pay_address;

                        responseDAO.onSuccess(eleBillsAndPaymentRecordsUrl);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

    private  void bindAccountNum(String vc2VerKey, final ShortConnectionResponseDAO responseDAO){
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S007M001F001";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerKey);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", " \ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\u06bf\ufffd\u02bc :");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", " \ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        JSONArray and = new JSONArray(result);
                        List<UserConsNo> userConsNos = new ArrayList<UserConsNo>();
                        for (int i = 0;i < and.length();i ++){
                            UserConsNo usn = new UserConsNo();
                            JSONObject cons_noObject = (JSONObject) and.get(i);
                            String cons_no = cons_noObject.getString("cons_no");
                            String cons_name = cons_noObject.getString("cons_name");
                            String num_isselected = cons_noObject.getString("num_isselected");
                            String ts_flag = cons_noObject.getString("ts_flag");
                            String elec_addr = cons_noObject.getString("elec_addr");
                            usn.cons_no = cons_no;
                            usn.cons_name = cons_name;
                            usn.num_isselected = num_isselected;
                            usn.ts_flag = ts_flag;
                            usn.elec_addr = elec_addr;
                            userConsNos.add(usn);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(userConsNos);
                        responseDAO.onSuccess(bean);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 注销用户号
     * @param vc2VerKey   //用户验证码
     * @param responseDAO
     */
    private  void unBindAccountNum(String vc2VerKey, final ShortConnectionResponseDAO responseDAO){
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S007M001F002";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerKey);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", " \ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd \ufffd\ufffd\u02bc:");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", " \ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        JSONArray and = new JSONArray(result);
                        List<UserConsNo> userConsNos = new ArrayList<UserConsNo>();
                        for (int i = 0;i < and.length();i ++){
                            UserConsNo usn = new UserConsNo();
                            JSONObject cons_noObject = (JSONObject) and.get(i);
                            String cons_no = cons_noObject.getString("cons_no");
                            String cons_name = cons_noObject.getString("cons_name");
                            String num_isselected = cons_noObject.getString("num_isselected");
                            String ts_flag = cons_noObject.getString("ts_flag");
                            String elec_addr = cons_noObject.getString("elec_addr");
                            usn.cons_no = cons_no;
                            usn.cons_name = cons_name;
                            usn.num_isselected = num_isselected;
                            usn.ts_flag = ts_flag;
                            usn.elec_addr = elec_addr;
                            userConsNos.add(usn);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(userConsNos);
                        responseDAO.onSuccess(bean);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 切换用户号
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private  void swapdAccountNum(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S007M001F004";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\u04ff\ufffd :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        JSONArray and = new JSONArray(result);
                        List<UserConsNo> userConsNos = new ArrayList<UserConsNo>();
                        for (int i = 0;i < and.length();i ++){
                            UserConsNo usn = new UserConsNo();
                            JSONObject cons_noObject = (JSONObject) and.get(i);
                            String cons_no = cons_noObject.getString("cons_no");
                            String cons_name = cons_noObject.getString("cons_name");
                            String num_isselected = cons_noObject.getString("num_isselected");
                            String ts_flag = cons_noObject.getString("ts_flag");
                            String elec_addr = cons_noObject.getString("elec_addr");
                            usn.cons_no = cons_no;
                            usn.cons_name = cons_name;
                            usn.num_isselected = num_isselected;
                            usn.ts_flag = ts_flag;
                            usn.elec_addr = elec_addr;
                            userConsNos.add(usn);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(userConsNos);
                        responseDAO.onSuccess(bean);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 获取用户分电箱
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private  void getsUserDistributionBox(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String url = System.getProperty("syretro.eb.url", "http://203.0.113.10:80")+"/httpCloud2ClientEB/S005M001F012";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("num_user_guid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url,params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2 :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                     String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        JSONObject object = new JSONObject(result);
                        JSONObject userBindElecBoxInfo = object.getJSONObject("userBindElecBoxInfo");
                        String num_elec_box_guid = userBindElecBoxInfo.getString("num_elec_box_guid");
                        int num_subRootBox = userBindElecBoxInfo.getInt("num_subRootBox");
                        String vc2_box_code = userBindElecBoxInfo.getString("vc2_box_code");
                        String vc2_box_type = userBindElecBoxInfo.getString("vc2_box_type");
                        String vc2_box_version = userBindElecBoxInfo.getString("vc2_box_version");
                        String vc2_isupdate = userBindElecBoxInfo.getString("vc2_isupdate");
                        String vc2_version_number = userBindElecBoxInfo.getString("vc2_version_number");
                        String vc2_online = userBindElecBoxInfo.getString("vc2_online");

                        UserBindElecBoxInfo boxInfo = new UserBindElecBoxInfo();
                        boxInfo.num_elec_box_guid = num_elec_box_guid;
                        boxInfo.num_subRootBox = num_subRootBox;
                        boxInfo.vc2_box_code = vc2_box_code;
                        boxInfo.vc2_box_type = vc2_box_type;
                        boxInfo.vc2_box_version = vc2_box_version;
                        boxInfo.vc2_isupdate = vc2_isupdate;
                        boxInfo.vc2_online = vc2_online;
                        boxInfo.vc2_version_number = vc2_version_number;
                        String subElecBoxList = object.getString("subElecBoxList");
                        JSONArray jsonArray = new JSONArray(subElecBoxList);
                        List<PerSubElecBoxGuidAndName> boxGuidAndNames = new ArrayList<>();
                        for (int i = 0;i<jsonArray.length();i++){
                            JSONObject jsob = jsonArray.getJSONObject(i);
                            String num_sub_elec_box_guid = jsob.getString("num_sub_elec_box_guid");
                            String vc2_sub_box_name = jsob.getString("vc2_sub_box_name");
                            String vc2_sub_box_code = jsob.getString("vc2_sub_box_code");
                            String num_ismain = jsob.getString("num_ismain");
                            PerSubElecBoxGuidAndName boxGuidAndName  = new PerSubElecBoxGuidAndName();
                            boxGuidAndName.num_sub_elec_box_guid = num_sub_elec_box_guid;
                            boxGuidAndName.vc2_sub_box_name = vc2_sub_box_name;
                            boxGuidAndName.vc2_sub_box_code = vc2_sub_box_code;
                            boxGuidAndName.num_ismain = num_ismain;
                            boxGuidAndNames.add(boxGuidAndName);
                        }
                        ElecBoxAllInfo boxAllInfo = new ElecBoxAllInfo();
                        boxAllInfo.boxInfo = boxInfo;
                        boxAllInfo.boxGuidAndNames = boxGuidAndNames;
                        responseDAO.onSuccess(boxAllInfo);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 获取用户分电箱实时状态
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private  void getsUserDistributionBoxTheCurrentStateOf(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
        String url = System.getProperty("syretro.eb.url", "http://203.0.113.10:80")+"/httpCloud2ClientEB/S005M001F007";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("num_user_guid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url,params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        JSONObject object = new JSONObject(result);
                        String num_sub_elec_box_guid = object.getString("num_sub_elec_box_guid");
                        String vc2_sub_box_code = object.getString("vc2_sub_box_code");
                        String vc2_sub_box_name = object.getString("vc2_sub_box_name");
                        String num_voltage = object.getString("num_voltage");
                        String num_current = object.getString("num_current");
                        String num_power = object.getString("num_power");
                        String num_elec = object.getString("num_elec");
                        String num_acc_elec = object.getString("num_acc_elec");
                        String vc2_open_flag = object.getString("vc2_open_flag");
                        String num_temp = object.getString("num_temp");
                        String vc2_safe_state = object.getString("vc2_safe_state");
                        SubElecBoxStatusInfo boxStatusInfo = new SubElecBoxStatusInfo();
                        boxStatusInfo.num_sub_elec_box_guid = num_sub_elec_box_guid;
                        boxStatusInfo.vc2_sub_box_code = vc2_sub_box_code;
                        boxStatusInfo.vc2_sub_box_name = vc2_sub_box_name;
                        boxStatusInfo.num_voltage = num_voltage;
                        boxStatusInfo.num_current = num_current;
                        boxStatusInfo.num_power = num_power;
                        boxStatusInfo.num_elec = num_elec;
                        boxStatusInfo.num_acc_elec = num_acc_elec;
                        boxStatusInfo.vc2_open_flag = vc2_open_flag;
                        boxStatusInfo.num_temp = num_temp;
                        boxStatusInfo.vc2_safe_state = vc2_safe_state;
                        responseDAO.onSuccess(boxStatusInfo);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

	/**
	 * 查询用户配电箱数据 获取用户配电箱数据分为3类：
	 * 1:按月获取用户配电箱数据
	 * 2：按日获取用户配电箱数据
	 * 3：按年获取用户配电箱数据
	 */
	private void getsUserDistributionBoxMonth(String vc2VerifyCode,final ShortConnectionResponseDAO dao) {
		final String requestURL = System.getProperty("syretro.eb.url", "http://203.0.113.10:80") + "/httpCloud2ClientEB/S005M001F008";
		EncodeRequestParams params = dao.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("num_user_guid",UserInfoBean.getInstance().getNum_user_guid());
		client.post(requestURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
			}

			// 下面是重写的成功方法。
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String  jsonString = base64Decode(content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7 :" +jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){ // 请求返回成功后，解析数据
						JSONObject resultObject = new JSONObject(result);
						JSONArray pieDataArray = resultObject.getJSONArray("pieData");
						List<EBElecAlysisPie> pieDataList = new ArrayList<EBElecAlysisPie>();
						for (int i = 0; i < pieDataArray.length(); i++) {
							JSONObject pieDataObject = pieDataArray.getJSONObject(i);
							String num_user_guid  = pieDataObject.getString("num_user_guid");
							String num_sub_elec_box_guid = pieDataObject.getString("num_sub_elec_box_guid");
							String vc2_sub_box_name = pieDataObject.getString("vc2_sub_box_name");
							String num_elec = pieDataObject.getString("num_elec");
							String elec_percent = pieDataObject.getString("elec_percent");
							EBElecAlysisPie bean = new EBElecAlysisPie();
							bean.num_user_guid = num_user_guid;
							bean.num_sub_elec_box_guid = num_sub_elec_box_guid;
							bean.vc2_sub_box_name = vc2_sub_box_name;
							bean.num_elec = num_elec;
							bean.elec_percent = elec_percent;
							pieDataList.add(bean);
						}

						JSONObject trendDataObject = resultObject.getJSONObject("trendData");
						String num_sum = trendDataObject.getString("num_sum");
						JSONArray perdate_listArray = trendDataObject.getJSONArray("perdate_list");
						List<EBPerTimeElecTrend> trendDataList = new ArrayList<EBPerTimeElecTrend>();
						for (int i = 0; i < perdate_listArray.length(); i++) {
							JSONObject perdate_listObject = perdate_listArray.getJSONObject(i);
							String vc2_used_date = perdate_listObject.getString("vc2_used_date");
							String num_elec = perdate_listObject.getString("num_elec");
							EBPerTimeElecTrend bean = new EBPerTimeElecTrend();
							bean.vc2_used_date = vc2_used_date;
							bean.num_elec = num_elec;
							trendDataList.add(bean);
						}
						EBPieAndTrend parsedBean = new EBPieAndTrend();
						parsedBean.alysisPies = pieDataList;
						parsedBean.num_sum = num_sum;
						parsedBean.timeElecTrends = trendDataList;
						/**
						 *  请求完成后的操作
						 */
						dao.onSuccess(parsedBean);
					}else{
						LogUtil.d("", message);
						dao.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					dao.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
				dao.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dao.onFinish();
			}
		});
	}

	/**
	 * 查询用户配电箱数据 获取用户配电箱数据分为3类：
	 * 1:按月获取用户配电箱数据
	 * 2：按日获取用户配电箱数据
	 * 3：按年获取用户配电箱数据
	 */
	private void getsUserDistributionBoxDay(String vc2VerifyCode,final ShortConnectionResponseDAO dao) {
		final String requestURL = System.getProperty("syretro.eb.url", "http://203.0.113.10:80") + "/httpCloud2ClientEB/S005M001F009";
		EncodeRequestParams params = dao.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("num_user_guid",UserInfoBean.getInstance().getNum_user_guid());
		client.post(requestURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
			}

			// 下面是重写的成功方法。
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String  jsonString = base64Decode(content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7 :" +jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){ // 请求返回成功后，解析数据
						JSONObject resultObject = new JSONObject(result);
						JSONArray pieDataArray = resultObject.getJSONArray("pieData");
						List<EBElecAlysisPie> pieDataList = new ArrayList<EBElecAlysisPie>();
						for (int i = 0; i < pieDataArray.length(); i++) {
							JSONObject pieDataObject = pieDataArray.getJSONObject(i);
							String num_user_guid  = pieDataObject.getString("num_user_guid");
							String num_sub_elec_box_guid = pieDataObject.getString("num_sub_elec_box_guid");
							String vc2_sub_box_name = pieDataObject.getString("vc2_sub_box_name");
							String num_elec = pieDataObject.getString("num_elec");
							String elec_percent = pieDataObject.getString("elec_percent");
							EBElecAlysisPie bean = new EBElecAlysisPie();
							bean.num_user_guid = num_user_guid;
							bean.num_sub_elec_box_guid = num_sub_elec_box_guid;
							bean.vc2_sub_box_name = vc2_sub_box_name;
							bean.num_elec = num_elec;
							bean.elec_percent = elec_percent;
							pieDataList.add(bean);
						}

						JSONObject trendDataObject = resultObject.getJSONObject("trendData");
						String num_sum = trendDataObject.getString("num_sum");
						JSONArray perdate_listArray = trendDataObject.getJSONArray("perdate_list");
						List<EBPerTimeElecTrend> trendDataList = new ArrayList<EBPerTimeElecTrend>();
						for (int i = 0; i < perdate_listArray.length(); i++) {
							JSONObject perdate_listObject = perdate_listArray.getJSONObject(i);
							String vc2_used_date = perdate_listObject.getString("vc2_used_date");
							String num_elec = perdate_listObject.getString("num_elec");
							EBPerTimeElecTrend bean = new EBPerTimeElecTrend();
							bean.vc2_used_date = vc2_used_date;
							bean.num_elec = num_elec;
							trendDataList.add(bean);
						}
						EBPieAndTrend parsedBean = new EBPieAndTrend();
						parsedBean.alysisPies = pieDataList;
						parsedBean.num_sum = num_sum;
						parsedBean.timeElecTrends = trendDataList;
						/**
						 *  请求完成后的操作
						 */
						dao.onSuccess(parsedBean);
					}else{
						LogUtil.d("", message);
						dao.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					dao.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
				dao.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dao.onFinish();
			}
		});
	}

	/**
	 * 查询用户配电箱数据 获取用户配电箱数据分为3类：
	 * 1:按月获取用户配电箱数据
	 * 2：按日获取用户配电箱数据
	 * 3：按年获取用户配电箱数据
	 */
	private void getsUserDistributionBoxYears(String vc2VerifyCode,final ShortConnectionResponseDAO dao) {
		final String requestURL = System.getProperty("syretro.eb.url", "http://203.0.113.10:80") + "/httpCloud2ClientEB/S005M001F010";
		EncodeRequestParams params = dao.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("num_user_guid",UserInfoBean.getInstance().getNum_user_guid());
		client.post(requestURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
			}

			// 下面是重写的成功方法。
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String  jsonString = base64Decode(content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7 :" +jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){ // 请求返回成功后，解析数据
						JSONObject resultObject = new JSONObject(result);
						JSONArray pieDataArray = resultObject.getJSONArray("pieData");
						List<EBElecAlysisPie> pieDataList = new ArrayList<EBElecAlysisPie>();
						for (int i = 0; i < pieDataArray.length(); i++) {
							JSONObject pieDataObject = pieDataArray.getJSONObject(i);
							String num_user_guid  = pieDataObject.getString("num_user_guid");
							String num_sub_elec_box_guid = pieDataObject.getString("num_sub_elec_box_guid");
							String vc2_sub_box_name = pieDataObject.getString("vc2_sub_box_name");
							String num_elec = pieDataObject.getString("num_elec");
							String elec_percent = pieDataObject.getString("elec_percent");
							EBElecAlysisPie bean = new EBElecAlysisPie();
							bean.num_user_guid = num_user_guid;
							bean.num_sub_elec_box_guid = num_sub_elec_box_guid;
							bean.vc2_sub_box_name = vc2_sub_box_name;
							bean.num_elec = num_elec;
							bean.elec_percent = elec_percent;
							pieDataList.add(bean);
						}

						JSONObject trendDataObject = resultObject.getJSONObject("trendData");
						String num_sum = trendDataObject.getString("num_sum");
						JSONArray perdate_listArray = trendDataObject.getJSONArray("perdate_list");
						List<EBPerTimeElecTrend> trendDataList = new ArrayList<EBPerTimeElecTrend>();
						for (int i = 0; i < perdate_listArray.length(); i++) {
							JSONObject perdate_listObject = perdate_listArray.getJSONObject(i);
							String vc2_used_date = perdate_listObject.getString("vc2_used_date");
							String num_elec = perdate_listObject.getString("num_elec");
							EBPerTimeElecTrend bean = new EBPerTimeElecTrend();
							bean.vc2_used_date = vc2_used_date;
							bean.num_elec = num_elec;
							trendDataList.add(bean);
						}
						EBPieAndTrend parsedBean = new EBPieAndTrend();
						parsedBean.alysisPies = pieDataList;
						parsedBean.num_sum = num_sum;
						parsedBean.timeElecTrends = trendDataList;
						/**
						 *  请求完成后的操作
						 */
						dao.onSuccess(parsedBean);
					}else{
						LogUtil.d("", message);
						dao.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					dao.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
				dao.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dao.onFinish();
			}
		});
	}

	private class ReConnectionLogin extends ShortConnectionResponseDAO {

		private ShortConnectionResponseDAO dao;
		private Context context;

		public ReConnectionLogin(Context context, ShortConnectionResponseDAO dao) {
			this.dao = dao;
			isCanReq = true;
			this.context = context;
		}

		@Override
		public void onStart() {
			dao.onStart();
		}

		@Override
		public void onSuccess(Object object) {
			SyreTroNetDataApplication.isCanSendHeartbeat = false;
			if (ServiceAddressBean.getInstance().isSuccess()) { //  Socket地址可用时才发送登录
				Message message = new Message();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("username", UserInfoBean.getInstance().getVc2_user_account());
					jsonObject.put("terminal", "aphone");
					jsonObject.put("userguid", UserInfoBean.getInstance().getNum_user_guid());
				} catch (JSONException e2) {
					dao.onFail(new Exception("-1"));
					e2.printStackTrace();
				}
				message.setMsgContent(jsonObject.toString());
				message.setMsgId("S001M002F001");
				// 有回调时一并传入
				if (dao == null) {
					SocketUtils.sendMSG(context, message, ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort());
				} else {
					SocketUtils.sendMSG(context, message, ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort(), dao);
				}
			}
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFail(Exception e) {
			dao.onFail(e);
		}
	}

	/**
	 * 包装handle的消息
	 * */
	private void sendMsg(Handler mHandler,int flag){
		android.os.Message msg = new android.os.Message();
		msg.what = flag;
		mHandler.sendMessage(msg);
	}

	/**
	 * Base64解码
	 * @param String decodeValue
	 * @return String
	 */
	public static String base64Decode(String decodeValue) {
		String tempStr = null;
		if (TextUtils.isEmpty(decodeValue)) {
			return "";
		}
		byte[] bt = Base64.decode(decodeValue, Base64.DEFAULT);
		try {
			tempStr = new String(bt, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return tempStr;
	}

	/**
	 * Base64解码
	 * @param byte[] decodeValue
	 * @return byte[]
	 */
	public static byte[] base64Decode(byte[] decodeValue) {
		byte[] bt = Base64.decode(decodeValue, Base64.DEFAULT);
		return bt;
	}

}
