/*
 * Defines the integer request-type codes the client uses to name each server interface: login and
 * registration, appliance records, usage and price queries by hour, day, month and year, reminders
 * and standby settings, gateway updates, device control for several device families, modes and
 * timing tasks. The class holds only public static final int fields, with no methods or instance
 * state, so callers read a code by name, such as ReqInterfaceTypeParams.userLogin. These are
 * compile-time constants, which javac copies into each class that uses them, so a changed value
 * reaches those classes only when they are recompiled as well.
 */
package com.syretro.net.model;

/**
 * Apart from userLogin (0), every value lies in 4096 to 4249 or 65792 to 66101, except nine: seven
 * large positive values and two negative ones, -1717986919 and -2004318072. Declaration order does
 * not follow value order, so check the whole class before picking a new value; if two codes shared
 * a value, a switch that used both as case labels would fail to compile.
 */
public class ReqInterfaceTypeParams {

	/**
	 * 用户登录接口
	 */
	public static final int userLogin = 0;

	/**
	 * 智慧生活用户注册接口
	 */
	public static final int syretroUserRegister = 65792;

	/**
	 * 用户添加电器信息接口
	 */
	public static final int userAddEle = 4132;

	/**
	 * 用户修改电器接口
	 */
	public static final int editUserEle = 4133;

	/**
	 * 删除电器
	 */
	public static final int deleteUserEle = 4134;

	/**
	 * 用户电器信息接口
	 */
	public static final int getEleListToDate = 4130;

	/**
	 * 根据电器类型获取电器信息
	 */
	public static final int accordingToTypeQueryEleList = 4131;

	/**
	 * 一级页面 用户在某天特定时间时刻里的所有电器用电和电价
	 */
	public static final int getUserDayOneEleAndPer = 107374182;

	/**
	 * 查询用户节约电提示内容
	 */
	public static final int getSavePowerTipsContent = 4128;

	/**
	 * 查询用户节约电提示总条数
	 */
	public static final int getSavePowerTipsCount = 4129;


	/**
	 * 二级页面 根据电器编号和用电时间查询每小时的用电量和电价
	 */
	public static final int getUserHourOneEleAndPer = 2004318071;

	/**
	 * 三级页面 根据用电时间和小时每个电器的用电量和用电金额
	 */
	public static final int getUserMonthOneEleAndPer = 1431655765;

	/**
	 * 查询用户某年的用电量和电价
	 */
	public static final int getUserYearEleAndPer = 1145324612;

	/**
	 * 查询用户某月每天的用电量和电价数组
	 */
	public static final int getUserMonthEleAndPer = 858993459;

	/**
	 * 查询用户某天的用电量和电价
	 */
	public static final int getUserOneDayEleAndPer = 572662306;

	/**
	 * 查询用户某月每天的所有电器的用电量数组
	 */
	public static final int getUserOneMonthAllElePerDayDosage = -1717986919;

	/**
	 * 查询用户某个电器每月的用电量和用户所有电器当月的用电量
	 */
	public static final int getUserOneMonthEveryEleDosageAndUserAllEleDayDosage = 4208;

	/**
	 * 查询某年每个月所有电的用电量
	 */
	public static final int getUserPerYearAllElePerMonthDosage = -2004318072;

	/**
	 * 用一个电器的某天24小时的用电量
	 */
	public static final int getUserOneEleOneDayTotalDosage = 4097;

	/**
	 * 用户一个电器某月到所有电器当月24小时用电量集合
	 */
	public static final int getUserOneEleOneMonthTotalDosage = 4098;

	/**
	 * 用户某电器某年每月的24小时用电量集合
	 */
	public static final int getUserOneEleOneYearTotalDosage = 4099;

	/**
	 * 用户某天所有电器24小时用电量数组
	 */
	public static final int getUserAllEleOneDayTotalDosage = 4100;

	/**
	 * 用户某月所有电器当月每天用电量数组
	 */
	public static final int getUserAllEleOneMonthTotalDosage = 4101;

	/**
	 * 用户某年所有电器每月用电量集合
	 */
	public static final int getUserAllEleOneYearTotalDosage = 4102;

	/**
	 * 用户用电碳排放总指标
	 */
	public static final int dosageGlobalQuery = 4119;

	/**
	 * 用户用电碳排放总指标修改
	 */
	public static final int dosageGlobalUpdate = 4120;

	/**
	 * 分页查询用户提醒内容,同时设置已读
	 */
	public static final int paginationGetUserRemindContentAndSettingReaded = 4113;

	/**
	 * 用户未读消息条数
	 */
	public static final int getUserUnReadRemindNumber = 4112;

	/**
	 * 用户消息设置开关
	 */
	public static final int settingUserRemindSort = 4114;

	/**
	 * 查询用户提醒消息开关
	 */
	public static final int queryUserRemindSort = 4115;

	/**
	 * 查询用户可以待机的电器
	 */
	public static final int queryUserCanStandbyEle = 4116;

	/**
	 * 查询用户已经设置待机的电器
	 */
	public static final int queryUserAlreadyStandbyEle = 4117;

	/**
	 * 用户待机设置
	 */
	public static final int userStandbyEleSetting = 4118;

	/**
	 * 根据用户编号删除用户所有提醒信息
	 */
	public static final int deleteUserAllRemindInfo = 4103;

	/**
	 * 根据提醒编号删除用户提醒信息
	 */
	public static final int deleteUserOneDosageRemind = 4104;

	/**
	 * 根据用户提醒Id数组批量删除用户提醒信息
	 */
	public static final int batchDeleteDosageRemind = 4105;
	/**
	 * 查询用户的电证认证状态
	 */
	public static final int eleCertificationQurey = 4135;
	/**
	 * 分页查询节约用电提示列表
	 */
	public static final int paginationGetSavePowerTipsList = 4121;

	/**
	 * 查询美的， 当前电量，今天的用电量，本月累计电量
	 */
	public static final int queryOneEleRealTimePowerTodayElectricityAndMonthElectricity = 4136;

	/**
	 * 查询美的空调状态接口
	 */
	public static final int queryMideaAirConditionsStatus = 4137;

	/**
	 * 添加美的空调接口
	 */
	public static final int addMideaAirConditions = 4183;

	/**
	 * 绑定账号接口
	 */
	public static final int bindAccountNum = 66067;
	/**
	 * 分享的账号查询接口
	 */
	public static final int swapdAccountNum = 66069;
	/**
	 * 获取个人信息接口
	 */
	public static final int getUserInfoNew = 66082;
	/**
	 * 查询设备的申请用电/实际用电接口
	 */
	public static final int getsUserDistributionBoxTheCurrentStateOf = 66071;
	/**
	 * 某一日监测数据
	 */
	public static final int getsUserDistributionBoxDay = 66073;
	/**
	 * 某一月监测数据
	 */
	public static final int getsUserDistributionBoxMonth = 66072;
	/**
	 * 查询用户的总数据
	 */
	public static final int getsUserDistributionBox = 66070;
	/**
	 * 查询用电清单和缴费记录
	 */
	public static final int getElectricityBillsAndPaymentRecords = 66066;
	/**
	 * 查询用户的缴费记录
	 */
	public static final int getPaymentRecords = 66065;
	/**
	 * Has no descriptive comment; its value 66084 sits between getsUserPhysicalBalanceNumber
	 * (66083) and getsUserStandby (66085) in the 66065 to 66089 span of account and
	 * distribution-box queries.
	 */
	public static final int getsUserCheckins = 66084;
	/**
	 * 查询用户搬磅系数是否为1接口
	 */
	public static final int getsUserPhysicalBalanceNumber = 66083;
	/**
	 * 查询用户是否待机接口
	 */
	public static final int getsUserStandby = 66085 ;
	/**
	 * 更新用户推荐时间接口
	 */
	public static final int getsUserUpdateRecommendedTime = 66087 ;
	/**
	 * 查询用户推荐回复设置接口
	 */
	public static final int getsUserRecommendedTime = 66086 ;
	/**
	 * 查询预警找到最大电流电压接口
	 */
	public static final int getsUserDistributionBoxYears = 66080;
	/**
	 * 查询预警报警接口
	 */
	public static final int getsUserDistributionBoxAlarm = 66081;
	/**
	 * 查询用户待机功率接口
	 */
	public static final int getsUserStandbyPower = 66088 ;
	/**
	 * 查询预警状态接口
	 */
	public static final int getsUserWarning = 66089 ;
	/**
	 * 查询美的空调睡眠曲线
	 */
	public static final int queryMideaAirConditionsSleepCurve = 4160 ;

	/**
	 * 为空调添加定时任务接口
	 */
	public static final int addMideaAirConditionsTimmingTask = 4161;

	/**
	 * 为热水器添加定时任务接口
	 */
	public static final int addMideaHotWaterTimmingTask = 4162;
	/**
	 * Paired by name with addMideaHotWaterTimmingTask (4162) but a separate code; the hot-water
	 * names ending in New take 65876 to 65880, apart from queryMideaHotWaterStatusNew at 66048.
	 */
	public static final int addMideaHotWaterTimmingTaskNew = 65877;

	/**
	 * 修改热水器定时任务接口
	 */
	public static final int updateMideaHotWaterTimmingTask = 4168;
	/**
	 * 修改空调定时任务接口
	 */
	public static final int updateMideaAirConditionsTimmingTask = 4167;

	/**
	 * One of four consecutive codes, 65814 to 65817, for the Media air-conditioner status and
	 * sleep-line requests declared just below; it has no descriptive comment.
	 */
	public static final int cancerMediaAirConditionsSleepLine = 65816 ;

	/**
	 * 查询美的空调和该空调睡眠曲线设置是否开启接口  单条查询
	 */
	public static final int mediaControlAndCancerSleepLine = 65817 ;
	/**
	 * 查询美的空调和该空调睡眠曲线设置是否开启接口 多条查询
	 */
	public static final int mediaAirConditionsSleepLine = 65815 ;
	/**
	 * 查询美的空调
	 */
	public static final int queryMediaAirConditionsStutes = 65814 ;
	/**
	 * 根据定时任务类型查询该美的设备定时任务列表接口
	 */
	public static final int accordingTypeSortShowTimmingTask = 4224 ;


	/**
	 * The add codes for these devices sit at 4183 to 4185, apart from the update codes (4192,
	 * 4193) and delete codes (4194 to 4196) declared here.
	 */
	public static final int updateMideaEle = 4192 ;
	public static final int addMideaHotWaters = 4184 ;
	public static final int deleteMideaAirConditions = 4194 ;
	public static final int deleteMideaHotWaters = 4195 ;
	public static final int updateAdapters = 4193 ;
	public static final int addAdapters = 4185 ;
	public static final int deleteAdapter = 4196;

	/**
	 * 4209 falls between the usage query at 4208 and the gateway codes at 4210 to 4212, so
	 * neighbouring values need not belong to related requests.
	 */
	public static final int deleteModeOneEle = 4209 ;

	/**
	 * 4179 to 4182 pair appliance timing tasks (4179 delete or close, 4181 open) with mode timing
	 * tasks (4180, 4182), directly after the timing-task update codes 4176 to 4178.
	 */
	public static final int deleteORCloseTimingTask = 4179 ;
	public static final int deleteORCloseModeTimingTask = 4180 ;
	public static final int openEleTimingTask = 4181 ;
	public static final int openModeTimingTask = 4182 ;

	/**
	 * 获取美的热水器详细信息
	 */
	public static final int mideaHotWaterDetailInfo = 4213 ;
	/**
	 * 获取美的空调详细信息
	 */
	public static final int mideaAirConditionsDetailInfo = 4214 ;
	/**
	 * 根据时间顺序查询定时任务列表，包括电器的所有类型的定时任务
	 */
	public static final int accordingTimeSortShowTimmingTask = 4216 ;
	/**
	 * 根据状态查询定时任务列表，包括电器的所有类型的定时任务
	 */
	public static final int accordingStuteSortShowTimmingTask = 4217 ;
	/**
	 * 修改网关版本号接口
	 */
	public static final int updateGateWayVersionCode = 4212 ;

	/**
	 * 查询网关点信息
	 */
	public static final int gateWayUpdateValidate = 4210 ;

	/**
	 * 查询网关更新信息接口
	 */
	public static final int gateWayUpdate = 4211 ;

	/**
	 * 控制 GTD金电通空调接口
	 */
	public static final int controlMideaAirConditions = 4148 ;

	/**
	 * 控制 GTD金电通热水器接口
	 */
	public static final int controlMideaHotWater = 4149 ;
	/**
	 * A separate code from controlMideaHotWater (4149), so a request built with one name is a
	 * different request type from one built with the other.
	 */
	public static final int controlMideaHotWaterNew = 65876 ;

	/**
	 * 控制 GTD金电通窗帘接口
	 */
	public static final int controlGTDCurtain = 4151 ;
	/**
	 * 控制 联和多路开关接口
	 */
	public static final int controlGTDLight = 4152 ;
	/**
	 * 控制 联和插座接口
	 */
	public static final int controlGTDAdapter = 4150 ;

	/**
	 * 查询GTD 联和插座接口
	 */
	public static final int queryGTDAdapterStatus = 4145 ;
	/**
	 * 查询GTD 联和空调窗帘接口
	 */
	public static final int queryGTDCurtainStatus = 4146 ;
	/**
	 * 查询GTD 联和多路开关接口
	 */
	public static final int queryGTDLightStatus = 4147 ;
	/**
	 * 查询GTD 金电通热水器接口
	 */
	public static final int queryMideaHotWaterStatus = 4144 ;
	/**
	 * Paired by name with queryMideaHotWaterStatus (4144); it sits next to queryGdtSocketStatus
	 * (66049) rather than beside the other hot-water New codes at 65876 to 65880.
	 */
	public static final int queryMideaHotWaterStatusNew = 66048 ;

	/**
	 *  查询模式列表
	 */
	public static final int queryModeList = 4225 ;

	/**
	 *  展示模式列表
	 */
	public static final int showOneModeEleList = 4229 ;

	/**
	 *  执行模式
	 */
	public static final int excuteMode = 4230 ;

	/**
	 *  添加模式
	 */
	public static final int addMode = 4226 ;

	/**
	 * 更新模式
	 */
	public static final int updateMode = 4227 ;

	/**
	 * 删除模式
	 */
	public static final int deleteMode = 4228 ;

	/**
	 * 更新广电通窗帘状态
	 */
	public static final int updateModeGDTCurtainStatue = 4243 ;

	/**
	 * 创建模式的窗帘信息
	 */
	public static final int addGDTCurtainToMode = 4233 ;

	/**
	 * 更新模式美的空调状态
	 */
	public static final int updateModeMideaAirConditionStatue = 4242 ;

	/**
	 * 创建模式的美的空调信息
	 */
	public static final int addMideaAirConditionsToMode = 4231 ;

	/**
	 * 更新广电通插座状态
	 */
	public static final int updateModeGDTAdapterStatue = 4244;

	/**
	 * 创建模式的插座信息
	 */
	public static final int addGDTAdapterToMode = 4240 ;

	/**
	 * 更新广电通灯状态
	 */
	public static final int updateModeGDTLightStatue = 4245 ;

	/**
	 * 创建模式的灯信息
	 */
	public static final int addGDTLightToMode = 4241 ;

	/**
	 * 更新模式美的热水器状态
	 */
	public static final int updateModeMideaHotWaterStatue = 4248 ;

	/**
	 * 更新模式美的热水器状态
	 */
	public static final int updateModeMideaHotWaterStatueNew = 65880 ;

	/**
	 * 创建模式美的热水器信息
	 */
	public static final int addMideaHotWaterToMode = 4232 ;
	/**
	 * Paired by name with addMideaHotWaterToMode (4232), and one below
	 * updateModeMideaHotWaterStatueNew (65880), whose counterpart without New is 4248.
	 */
	public static final int addMideaHotWaterToModeNew = 65879 ;

	/*
	 * 解绑网关
	 */
	public static final int unBindAccountNum = 66068;

	/**
	 * Separate from queryGTDAdapterStatus (4145); the codes declared from here to
	 * updateJHLightModeScene take values between 66049 and 66064, while 66054 belongs to
	 * PLWECurtainRangeTest further down.
	 */
	public static final int queryGdtSocketStatus = 66049;

	/**
	 * 查询自己网关中的联合设备列表：
	 */
	public static final int queryEleListAndRM2List = 66051;

	/**
	 * 查询Broadlink RM2 当前的温度和湿度传感器的数据：
	 */
	public static final int queryBroadlinkRM2toEleInfo = 66050;

	/**
	 * 更新Broadlink SP2 指令：
	 */
	public static final int updateBroadlinkSP2Cmd = 66052;

	/**
	 * 更新Broadlink RM2 指令：
	 */
	public static final int updateBroadlinkRM2Cmd = 66053;


	/**
	 * 月亮新风机控制接口：
	 */
	public static final int controlJHLightEqu1 = 66056;

	/**
	 * 月亮查询新风机子设备接口：
	 */
	public static final int getJHLightChildList1 = 66055;

	/**
	 * 月亮添加场景接口：
	 */
	public static final int addJHLightModeScene = 66057;

	/**
	 * 月亮更新场景接口：
	 */
	public static final int updateJHLightModeScene = 66064;

	/**
	 * Values 66096 to 66101 appear from here in the order 66098, 66097, 66099, 66101, 66100,
	 * 66096, with getUserInfo among them, so position gives no hint of the next free value.
	 */
	public static final int vertifyDevCodeAndTypeCode = 66098;

	public static final int queryEquElec = 66097;


    public static final int getElectricity_Day = 66099;

	/**
	 * One of the large values outside the main ranges, and a different code from getUserInfoNew
	 * (66082).
	 */
	public static final int getUserInfo = 17895697;

	public static final int getGateway = 66101;

	public static final int updateDuyaStatue = 66100;

	public static final int getUserModeListNew = 66096;

	/**
	 * These usage codes take 65800, 65801 and 65808 to 65811, while the 4096 to 4102 run holds the
	 * day, month and year usage queries with similar names.
	 */
	public static final int getUserOneMonthPerEleAndAllElePerHour = 65808;

	public static final int getUserOneYearPerEleAndAllElePerHour = 65801;

	public static final int getUserOneDayPerEleAndUseOneEle = 65809;

	/**
	 * A separate code from getUserOneMonthEveryEleDosageAndUserAllEleDayDosage (4208), whose name
	 * it extends with update.
	 */
	public static final int updateGetUserOneMonthEveryEleDosageAndUserAllEleDayDosage = 65811;

	public static final int getUserOneYearPerEleAndUseOneEle = 65810;

	public static final int getUserOneDayPerEleAndAllElePerHour = 65800;
	/**
	 * reqMessageVeriCode (65812) and pwdReset (65813) are consecutive, between the usage codes
	 * ending at 65811 and the Media air-conditioner codes from 65814.
	 */
	public static final int reqMessageVeriCode = 65812;

	public static final int pwdReset = 65813;

	/**
	 * HMLight codes spread over 65824 to 65833, 65840 to 65841 and 65857 to 65859; this one takes
	 * the top value of the last group.
	 */
	public static final int updateHMLight = 65859;

	/**
	 * With gatewayBind (65862), changeGateway (65863) and checkOutGateWayISOnline (65865),
	 * declared further down, it completes a run of four gateway codes.
	 */
	public static final int gateWayCodeCheckOut = 65864;  //检查当前的网关编码

	/**
	 * 65893 sits inside the BroadLink run 65888 to 65897, so a cluster of values can include a
	 * request from another area.
	 */
	public  static  final  int  getUserBillsUrl = 65893;
	public static final int addJHLightEqu = 65905;
	/**
	 * controlJHLightEqu (65909) and controlJHLightEqu1 (66056) differ only by the trailing 1 yet
	 * are separate codes, as are getJHLightChildList (65908) and getJHLightChildList1 (66055).
	 */
	public static final int controlJHLightEqu = 65909;
	public static final int deleteFHLightEqu = 65907;
	/**
	 * The FH and JH light codes fill 65904 to 65909 together with updateFHLight and
	 * getJHLightChildList declared further down; controlAllJHLightEqu takes 65926.
	 */
	public static final int getFHLightFromGateway = 65904;

	/**
	 * addMmlataEqu is spelled that way and must be referenced as written; the Malata codes run
	 * 65910 to 65913 here and continue at 65920 to 65925.
	 */
	public static final int addMmlataEqu = 65910;
	public static final int controlMalataEqu = 65912;
	public static final int deleteMalataEqu = 65911;
	public static final int getMalataEquState = 65913;

	public static final int addHMLight = 65841;
	public static final int deleteHMLight = 65840;
	public static final int addHMLightToMode = 65858;
	public static final int updateHMLightStatue = 65857;
	/**
	 * addHMLightTimingTask (65824) and updateHMLightTimingTask (65825) open the HMLight block,
	 * followed by the control codes 65826 to 65831 and the status query at 65832.
	 */
	public static final int addHMLightTimingTask = 65824;
	public static final int hMLightReadyControl = 65826;

	public static final int hMLightQueryStute = 65832;
	/**
	 * PLWE curtain codes take 65842 to 65849, then 65856 and 65860, while PLWECurtainRangeTest
	 * jumps to 66054.
	 */
	public static final int addPLWECurtain = 65842;
	public static final int deletePLWECurtain = 65843;
	public static final int PLWECurtainSwitchControl = 65845;
	public static final int PLWECurtainLocationControl = 65846;

	public static final int updatePLWECurtainStatue = 65856;
	public static final int addPLWECurtainTimingTask = 65847;
	public static final int addPLWECurtainToMode = 65849;
	public static final int PLWECurtainRangeTest = 66054;
	/**
	 * queryMalataPower (65920) and addMalataTimmingTask (65921) precede the purifier codes 65922
	 * to 65925.
	 */
	public static final int addMalataTimmingTask = 65921;
	public static final int queryMalataPower = 65920;
	public static final int addBroadLinkTimmingTask = 65936;
	public static final int addBroadLinkToMode = 65927;
	/**
	 * openBroadLinkTimingTask (65937) and openORCloseBroadLinkTimingTask (65938) are separate
	 * requests next to addBroadLinkTimmingTask (65936); editBroadLinkTimmingTask is 65929.
	 */
	public static final int openBroadLinkTimingTask = 65937;
	public static final int getBroadLinkList = 65888;
	/**
	 * The no-gateway RM2 codes take 65939 to 65941, and the RM2-to-appliance codes take 65942 to
	 * 65945, counting QueryRM2EleList at 65942.
	 */
	public static final int addBroadLinkNoGatewayRM2 = 65939;
	public static final int deleteNoGatewayBroadLinkrRM2 = 65940;
	public static final int updateNoGatewayBoarklinkRM2 = 65941;

	/**
	 * The gateway and no-gateway BroadLink deletes use 65890 and 65895; their add codes are 65889
	 * and 65894.
	 */
	public static final int deleteBroadLinkrEqu = 65890;
	public static final int deleteNoGatewayBroadLinkrEqu = 65895;
	/**
	 * The timing-task updates for HMLight and PLWE curtains each sit one above the matching add
	 * code (65824, 65847).
	 */
	public static final int updateHMLightTimingTask = 65825;
	public static final int updatePLWECurtainTimingTask = 65848;
	public static final int updateBoarklinkRM2toEle = 65944;
	public static final int addBroadLinkRM2toEle = 65943;
	public static final int deleteBroadLinkrRM2toEle = 65945;

	/**
	 * From here declarations are sorted by name in character order, capitalised names first, so
	 * low and high values mix and device groups must be traced by value.
	 */
	public static final int EditMideaHotWaterTimmingTaskNew = 65878;
	/**
	 * ModeEleExcute (65799) closes the 65792 to 65799 run shared with syretroUserRegister,
	 * accordingAreaGetMobilePayParams, terminalGateWayUpdateCheckout and the user setting,
	 * feedback and password codes.
	 */
	public static final int ModeEleExcute = 65799;
	public static final int PLWECurtainQueryStute = 65844;
	public static final int QueryRM2EleList = 65942;
	public static final int VerifyCameraUid = 65881;
	public static final int accordingAreaGetMobilePayParams = 65793;
	public static final int addBroadLinkEqu = 65889;
	public static final int addBroadLinkNoGatewayEqu = 65894;
	/**
	 * The GDT and GTD timing-task adds take 4163 to 4166, just after the hot-water timing add at
	 * 4162; their updates are 4169 and 4176 to 4178.
	 */
	public static final int addGDTCurtainTimmingTask = 4163;
	public static final int addGTDAdapterTimmingTask = 4165;
	public static final int addGTDLightTimmingTask = 4164;
	public static final int addGTDModeTimmingTask = 4166;
	public static final int addMalataPurifierTimmingTask = 65924;
	public static final int addMalataPurifierToMode = 65922;
	public static final int changeGateway = 65863;
	/**
	 * checkModeIsTimming (4215) sits between the Midea detail codes 4213 and 4214 and the
	 * timing-task list queries 4216 and 4217.
	 */
	public static final int checkModeIsTimming = 4215;
	public static final int checkOutGateWayISOnline = 65865;
	public static final int controlAllJHLightEqu = 65926;
	public static final int controlBroadLinkEqu = 65891;
	public static final int editBroadLinkTimmingTask = 65929;
	public static final int editMalataPurifierTimmingTask = 65925;
	public static final int gatewayBind = 65862;
	public static final int getJHLightChildList = 65908;
	/**
	 * 4096 is the lowest nonzero code, opening the 4096 to 4102 usage run.
	 */
	public static final int getUserOneDayAllElePerHourDosage = 4096;
	public static final int hMLightColorControl = 65828;
	public static final int hMLightCustomColorControl = 65827;
	public static final int hMLightCustomLightControl = 65829;
	public static final int hMLightLightControl = 65830;
	public static final int hMLightSwitchControl = 65831;
	public static final int openORCloseBroadLinkTimingTask = 65938;
	public static final int queryBroadLinkPower = 65892;
	/**
	 * The real-time, today and month electricity queries take 4197 to 4201 for the Midea and GDT
	 * devices, 4136 for the single-appliance form and 65833 for HMLight.
	 */
	public static final int queryGDTAdapterRealTimePowerTodayElectricityAndMonthElectricity = 4201;
	public static final int queryGDTCurtainRealTimePowerTodayElectricityAndMonthElectricity = 4199;
	public static final int queryGDTLightRealTimePowerTodayElectricityAndMonthElectricity = 4200;
	public static final int queryHMLightRealTimePowerTodayElectricityAndMonthElectricity = 65833;
	public static final int queryMideaAirConditonsRealTimePowerTodayElectricityAndMonthElectricity = 4197;
	public static final int queryMideaHotWatersRealTimePowerTodayElectricityAndMonthElectricity = 4198;
	/**
	 * 4249 is the highest value below 65792; the separate standby queries are 4116 and 4117.
	 */
	public static final int queryUserCanStandbyAndStandbyedEle = 4249;
	public static final int queryUserPushMessageSetting = 65796;
	/**
	 * Camera codes take 65872 to 65875 in list, add, edit, delete order, with VerifyCameraUid at
	 * 65881.
	 */
	public static final int securityAddCamera = 65873;
	public static final int securityDeleteCamera = 65875;
	public static final int securityEditCamera = 65874;
	public static final int securityGetCameraList = 65872;
	/**
	 * The mode detail codes 4246 and 4247 sit among the mode status updates 4242 to 4245 and 4248.
	 */
	public static final int showModeMideaConditionInfo = 4246;
	public static final int showModeMideaHotWaterInfo = 4247;
	/**
	 * switchMideaAirConditions (4153) is a separate code from controlMideaAirConditions (4148).
	 */
	public static final int switchMideaAirConditions = 4153;
	public static final int terminalGateWayUpdateCheckout = 65794;
	public static final int updateBoarklinkEquState = 65897;
	public static final int updateBroadLinkStatue = 65928;
	public static final int updateFHLight = 65906;
	public static final int updateGDTCurtainTimmingTask = 4169;
	public static final int updateGTDAdapterTimmingTask = 4177;
	public static final int updateGTDLightTimmingTask = 4176;
	public static final int updateGTDModeTimmingTask = 4178;
	public static final int updateMalataPurifierStatue = 65923;
	public static final int updateNoGatewayBoarklinkequ = 65896;
	public static final int updatePLWECurtain = 65860;
	/**
	 * updatePLWECurtain (65860) and updateTelephoneNumber (65861) sit just below the gateway run
	 * starting at 65862.
	 */
	public static final int updateTelephoneNumber = 65861;
	public static final int userFeedBack = 65797;
	public static final int userModifyPassword = 65798;
	public static final int userPushMessageSetting = 65795;

}
