/*
 * Gathers request-type codes as int compile-time constants, grouped by device family and feature,
 * with no behaviour of its own. Java inlines such constants into each class that reads them, so a
 * changed value only takes effect where callers are recompiled. Apart from userLogin's 0, each
 * value is a hex literal written only with the digits 0–9, which makes neighbours look decimal:
 * 0x10219 and 0x10220 are really seven apart. Most fall between 0x1000 and 0x10235; a few
 * repeated-digit literals lie far outside, two of them negative.
 */
package com.evtevia.smartelectriclife.model;

public class ReqInterfaceTypeParams {
	/**
	 * Zero is also the default of any unset int field or array slot, so a request-type variable
	 * never given a code compares equal to userLogin.
	 */
	public static final int userLogin = 0; // 登陆

	/**
	 * Hex reading matters when picking a new code: 0x10104 is 65796 in decimal, while the
	 * four-digit 0x1040 further down is 4160, so shared digits do not mean related values; compare
	 * full literals.
	 */
	public static final int queryUserPushMessageSetting = 0x10104; // 查询用户推送设置
	public static final int userFeedBack = 0x10105; // 意见反馈
	public static final int syretroUserRegister = 0x10100; // 注册
	public static final int userModifyPassword = 0x10106; // 修改密码

	public static final int queryEleListAndRM2List = 0x10203; // 查询电器列表和RM2列表
	/**
	 * Four-digit codes such as 0x1060 (4192) all sort below every five-digit 0x10xxx code,
	 * whatever section they are declared in.
	 */
	public static final int updateMideaEle = 0x1060;
	public static final int getPaymentRecords = 0x10211; //充值记录
	public static final int deleteUserOneDosageRemind = 0x1008;

	/**
	 * Codes 0x10216 to 0x10221 belong to this group but are not declared in numeric order; since
	 * hex 0x10219 is followed by 0x1021A, the step to 0x10220 skips six values that no constant
	 * here uses.
	 */
	public static final int getsUserDistributionBoxTheCurrentStateOf = 0x10217; // 用户配电箱当前状态
	public static final int getsUserDistributionBoxMonth = 0x10218; // 用户配电箱当月数据
	public static final int getsUserDistributionBoxDay = 0x10219; // 用户配电箱当日数据
	public static final int getsUserDistributionBoxYears = 0x10220; // 用户配电箱年数据
	public static final int getsUserDistributionBoxAlarm = 0x10221; //获取配电箱告警信息
	public static final int getsUserDistributionBox = 0x10216; // 根据用户id获取用户配电箱信息
	public static final int getsUserPhysicalBalanceNumber = 0x10223; //获取用户余额
	/**
	 * 0x1111111 is 17895697 in decimal, well above the 0x10xxx band; getUserInfoNew (0x10222) is a
	 * separate code and the two never compare equal.
	 */
	public static final int getUserInfo = 0x1111111; // 获取用户基本信息
	public static final int getsUserCheckins = 0x10224; //获取用户签到次数
	public static final int getsUserStandby = 0x10225; //可待机电器和已待机电器
	public static final int getsUserRecommendedTime = 0x10226;
	public static final int getsUserUpdateRecommendedTime = 0x10227;
	public static final int getsUserStandbyPower = 0x10228;
	public static final int getsUserWarning = 0x10229;


	/**
	 * This group spans 0x10180–0x10185; the two timer-adding codes 0x10181 and 0x10184 are
	 * distinct, as are the adding and editing codes 0x10184 and 0x10185.
	 */
	public static final int queryMalataPower = 0x10180; // 查询当前功率
	public static final int updateMalataPurifierStatue = 0x10183; // 更改电器状态
	public static final int addMalataPurifierToMode = 0x10182; // 添加到模式
	public static final int addMalataTimmingTask = 0x10181; // 添加定时
	public static final int addMalataPurifierTimmingTask = 0x10184;
	public static final int editMalataPurifierTimmingTask = 0x10185;

	public static final int userPushMessageSetting = 0x10103; // 用户推送设置
	public static final int updateBroadLinkStatue = 0x10188; // 更改电器状态 博联
	public static final int addBroadLinkTimmingTask = 0x10190; // 添加定时 博联
	public static final int openORCloseBroadLinkTimingTask = 0x10192; // 打开或关闭定时 博联
	public static final int openBroadLinkTimingTask = 0x10191; // 打开定时 博联
	public static final int editBroadLinkTimmingTask = 0x10189; // 编辑定时 博联
	public static final int addBroadLinkToMode = 0x10187; // 添加到模式 博联
	public static final int eleCertificationQurey = 0x1027;


	/***************** 美的空调 ********************/
	public static final int queryMideaAirConditionsSleepCurve = 0x1040; // 查询睡眠曲线
	/**
	 * 0x1034 and 0x1040 just above sit in the four-digit block shared with the 0x1057–0x1099 codes
	 * declared later under other headings.
	 */
	public static final int controlMideaAirConditions = 0x1034; // 美的空调控制

	////////////////////////////////////////
	public static final int accordingTimeSortShowTimmingTask = 0x1078;
	public static final int accordingStuteSortShowTimmingTask = 0x1079;
	public static final int accordingTypeSortShowTimmingTask = 0x1080;
	////////////////////////////////////////
    public static final int queryHMLightRealTimePowerTodayElectricityAndMonthElectricity = 0x10129;  // 查询实时功率、今日电量和当月电量
    public static final int addHMLight = 0x10131;  // 灯泡添加
    public static final int deleteHMLight = 0x10130;  // 灯泡删除
    public static final int hMLightReadyControl = 0x10122;  // 灯预控制
    public static final int hMLightCustomColorControl = 0x10123;  // 最后颜色切换
    public static final int hMLightColorControl = 0x10124;  // 灯颜色切换
    public static final int hMLightCustomLightControl = 0x10125;  //最后灯亮度切换
    public static final int hMLightLightControl = 0x10126;  // 灯亮度切换
    public static final int hMLightSwitchControl = 0x10127;  // 灯开关控制
    public static final int hMLightQueryStute = 0x10128;  // 灯泡查询
    public static final int updateHMLightStatue = 0x10141;  // 灯泡更改状态
    public static final int updateHMLight = 0x10143;  // 灯泡修改

    //窗帘
    public static final int addPLWECurtain = 0x10132;  // 窗帘添加
    /**
     * Curtain codes occupy 0x10132–0x10140 plus 0x10144 for modification, which sits just after
     * the light's 0x10143, so the two families interleave near the top.
     */
    public static final int updatePLWECurtain = 0x10144;  // 窗帘修改
    public static final int deletePLWECurtain = 0x10133;  // 窗帘删除
    public static final int PLWECurtainSwitchControl = 0x10135;  // 窗帘开关控制
    public static final int PLWECurtainLocationControl = 0x10136;  // 窗帘位置控制
    public static final int PLWECurtainQueryStute = 0x10134;  // 窗帘根据ID查询
    public static final int updatePLWECurtainStatue = 0x10140;  // 窗帘更改状态
    public static final int addPLWECurtainToMode = 0x10139;  // 窗帘添加到模式

    //窗帘定时任务
    public static final int addPLWECurtainTimingTask = 0x10137;  // 窗帘添加定时任务
    public static final int updatePLWECurtainTimingTask = 0x10138;  // 窗帘定时任务修改
	/**
	 * The travel-range test 0x10206 lies outside the curtain block, between the 0x10205 and
	 * 0x10207 codes declared under other headings.
	 */
	public static final int PLWECurtainRangeTest = 0x10206;//窗帘行程测试
    //灯泡定时任务
	public static final int addHMLightTimingTask = 0x10120;  // 灯泡添加定时任务
	public static final int updateHMLightTimingTask = 0x10121;  // 灯泡定时任务修改
	//登录后发送信息
	public static final int terminalGateWayUpdateCheckout = 0x10102;//版本更新检测

	/**
	 * changeGateway 0x10147 and gatewayBind 0x10146 are separate codes, and both differ from
	 * getGateway (0x10235) at the end of the class.
	 */
	public static final int changeGateway = 0x10147;
	public static final int gatewayBind = 0x10146; //网关绑定

	public static final int gateWayCodeCheckOut = 0x10148; //设备是否合法
	public static final int checkOutGateWayISOnline = 0x10149; //判断网关是否在线

	public static final int updateTelephoneNumber = 0x10145; //绑定电话

	/*****美的等电器*****/
	public static final int controlMideaHotWaterNew = 0x10154; //美的热水器控制
	/**
	 * The New variants 0x10154–0x10156 coexist with the older codes 0x1035, 0x1042 and 0x1048 for
	 * the same actions; both sets stay declared and never compare equal.
	 */
	public static final int addMideaHotWaterTimmingTaskNew = 0x10155; //添加定时任务
	public static final int EditMideaHotWaterTimmingTaskNew = 0x10156; //编辑定时任务
	public static final int VerifyCameraUid = 0x10159;//验证摄像头合法性

	/*****智慧小区安防********/
	public static final int securityGetCameraList = 0x10150;
	/**
	 * Codes 0x10160–0x10169 are spread across this section and the next, ordered by feature rather
	 * than value, with getUserBillsUrl (0x10165) sitting among them.
	 */
	public static final int addBroadLinkEqu = 0x10161;
	public static final int controlBroadLinkEqu = 0x10163;
	public static final int getBroadLinkList = 0x10160;
	public static final int queryBroadLinkPower = 0x10164;
	public static final int updateBoarklinkEquState = 0x10169;
	public static final int addBroadLinkNoGatewayEqu = 0x10166;

	public static final int securityAddCamera = 0x10151;
	public static final int securityEditCamera = 0x10152;
	public static final int securityDeleteCamera = 0x10153;
	public static final int getUserBillsUrl = 0x10165;

	public static final int deleteBroadLinkrEqu = 0x10162;
	public static final int updateNoGatewayBoarklinkequ = 0x10168;
	public static final int deleteNoGatewayBroadLinkrEqu = 0x10167;
	/*****智慧小区工程版*****/
	public static final int queryBroadlinkRM2toEleInfo = 0x10202;
	public static final int updateBroadlinkSP2Cmd = 0x10204;
	public static final int updateBroadlinkRM2Cmd = 0x10205;
	public static final int addJHLightModeScene = 0x10209;
	/**
	 * Standby lookups exist under several codes: 0x1099 here, 0x1014 and 0x1015 further down, and
	 * getsUserStandby 0x10225 near the top; they are all distinct values.
	 */
	public static final int queryUserCanStandbyAndStandbyedEle = 0x1099;  //查询可待机电器和已待机电器
	/*****家宇宙*****/
	public static final int addJHLightEqu = 0x10171;
	/**
	 * This family uses 0x10170–0x10179 plus 0x10186; the variants ending in 1, 0x10207 and 0x10208
	 * near the end, are separate codes for the child-list and control requests.
	 */
	public static final int getFHLightFromGateway = 0x10170;
	public static final int getJHLightChildList = 0x10174;
	public static final int updateFHLight = 0x10172;
	public static final int deleteFHLightEqu = 0x10173;
	public static final int controlJHLightEqu = 0x10175;
	public static final int addMmlataEqu = 0x10176;
	public static final int deleteMalataEqu = 0x10177;
	public static final int controlMalataEqu = 0x10178;
	public static final int getMalataEquState = 0x10179;
	public static final int controlAllJHLightEqu = 0x10186;

	public static final int addHMLightToMode = 0x10142;  //灯泡添加到模式
	public static final int addBroadLinkRM2toEle = 0x10197;
	public static final int addBroadLinkNoGatewayRM2 = 0x10193;
	public static final int deleteNoGatewayBroadLinkrRM2 = 0x10194;
	public static final int deleteBroadLinkrRM2toEle = 0x10199;
	public static final int updateNoGatewayBoarklinkRM2 = 0x10195;
	public static final int QueryRM2EleList = 0x10196;
	public static final int updateBoarklinkRM2toEle = 0x10198;



	/*************美的新加**********/
	public static final int addMideaHotWaterTimmingTask = 0x1042;
	public static final int updateMideaHotWaterTimmingTask = 0x1048;

	public static final int addMideaAirConditionsTimmingTask = 0x1041;
	public static final int updateMideaAirConditionsTimmingTask = 0x1047;

	/**
	 * Status queries here (0x1029 and 0x1030–0x1033) use the four-digit block, while the 0x10200
	 * and 0x10201 status codes further down are unrelated despite similar digits.
	 */
	public static final int queryMideaAirConditionsStatus = 0x1029;
	public static final int addMideaHotWaterToMode = 0x1088;
	public static final int addMideaAirConditionsToMode = 0x1087;
	public static final int queryModeList = 0x1081;
	/**
	 * Running a mode (0x1086) and ModeEleExcute (0x10107) are separate values, and the mode
	 * create, update, delete and list codes 0x1081–0x1085 are declared out of numeric order.
	 */
	public static final int excuteMode = 0x1086;
	public static final int ModeEleExcute = 0x10107;
	public static final int addMode = 0x1082;
	public static final int deleteMode = 0x1084;
	public static final int updateMode = 0x1083;
	public static final int showOneModeEleList = 0x1085;
	public static final int deleteModeOneEle = 0x1071;
	public static final int checkModeIsTimming = 0x1077;
	public static final int getUserOneMonthEveryEleDosageAndUserAllEleDayDosage = 0x1070;
	public static final int getUserUnReadRemindNumber = 0x1010;

	public static final int mideaHotWaterDetailInfo = 0x1075;
	public static final int mideaAirConditionsDetailInfo = 0x1076;
	public static final int updateGateWayVersionCode = 0x1074;
	public static final int gateWayUpdateValidate = 0x1072;
	public static final int gateWayUpdate = 0x1073;

	/**
	 * The mode-status update codes 0x1092–0x1095 and the add-to-mode codes 0x1089–0x1091 follow
	 * device type rather than value in their ordering.
	 */
	public static final int updateModeGDTAdapterStatue = 0x1094;
	public static final int updateModeGDTCurtainStatue = 0x1093;
	public static final int updateModeGDTLightStatue = 0x1095;
	public static final int updateModeMideaAirConditionStatue = 0x1092;
	public static final int addGDTAdapterToMode = 0x1090;
	public static final int addGDTCurtainToMode = 0x1089;
	public static final int addGDTLightToMode = 0x1091;

	public static final int showModeMideaConditionInfo = 0x1096;
	public static final int showModeMideaHotWaterInfo = 0x1097;
	public static final int updateModeMideaHotWaterStatue = 0x1098;

	public static final int addMideaHotWaters = 0x1058;
	public static final int addMideaAirConditions = 0x1057;
	public static final int addAdapters = 0x1059;

	public static final int updateAdapters = 0x1061;

	/**
	 * These New codes (0x10157, 0x10158) stand beside 0x1088 and 0x1098 for the same actions; both
	 * pairs remain declared and distinct.
	 */
	public static final int updateModeMideaHotWaterStatueNew = 0x10158;
	public static final int addMideaHotWaterToModeNew = 0x10157;




	public static final int deleteMideaAirConditions = 0x1062;
	public static final int deleteMideaHotWaters = 0x1063;

	public static final int deleteAdapter = 0x1064;

	/**
	 * 0x1065–0x1069 give one code per device type for the power and energy query, while 0x1028 is
	 * the single-appliance form of it.
	 */
	public static final int queryMideaAirConditonsRealTimePowerTodayElectricityAndMonthElectricity = 0x1065;
	public static final int queryMideaHotWatersRealTimePowerTodayElectricityAndMonthElectricity = 0x1066;
	public static final int queryGDTCurtainRealTimePowerTodayElectricityAndMonthElectricity = 0x1067;
	public static final int queryGDTLightRealTimePowerTodayElectricityAndMonthElectricity = 0x1068;
	public static final int queryGDTAdapterRealTimePowerTodayElectricityAndMonthElectricity = 0x1069;
	public static final int queryOneEleRealTimePowerTodayElectricityAndMonthElectricity = 0x1028;
	/***************广通达**************/
	public static final int queryGdtSocketStatus = 0x10201;

	public static final int controlMideaHotWater = 0x1035;//控制美的热水器
	public static final int queryMideaHotWaterStatus = 0x1030;//根据ID查询美的电热器
	/**
	 * The New status query is 0x10200, numerically unrelated to the older 0x1030 on the line
	 * above.
	 */
	public static final int queryMideaHotWaterStatusNew = 0x10200;
	public static final int queryGTDLightStatus = 0x1033;//根据ID查询广通达灯管
	public static final int queryGTDAdapterStatus = 0x1031;//根据ID查询广通达转换器
	public static final int queryGTDCurtainStatus = 0x1032;//查询广通达窗帘
	public static final int controlGTDAdapter = 0x1036;//控制广通达转换器
	public static final int controlGTDCurtain = 0x1037;//控制广通达窗帘
	public static final int controlGTDLight = 0x1038;//控制广通达灯
	public static final int switchMideaAirConditions = 0x1039;

	/*****广通达*****/
	public static final int addGDTCurtainTimmingTask = 0x1043;//添加定时任务
	public static final int addGTDLightTimmingTask = 0x1044;//添加定时任务
	public static final int addGTDAdapterTimmingTask = 0x1045;//添加定时任务
	public static final int addGTDModeTimmingTask = 0x1046;//添加定时任务
	public static final int updateGDTCurtainTimmingTask = 0x1049;//更新广通达窗帘定时任务
	public static final int updateGTDLightTimmingTask = 0x1050;//更新广通达灯定时任务
	public static final int updateGTDAdapterTimmingTask = 0x1051;//更新广通达apapter定时任务
	public static final int updateGTDModeTimmingTask = 0x1052;//更新广通达模式定时任务
	/**
	 * 0x1053–0x1056 delete or close and open timers, split between appliance and mode timers; they
	 * follow straight after the update codes ending at 0x1052.
	 */
	public static final int deleteORCloseTimingTask = 0x1053;//删除定时任务
	public static final int deleteORCloseModeTimingTask = 0x1054;//删除模式定时任务
	public static final int openEleTimingTask = 0x1055;//打开电器定时任务
	public static final int openModeTimingTask = 0x1056;//打开模式定时任务

	/*****美的*****/
	public static final int mediaAirConditionsSleepLine = 0x10117;
	/******temp********/
	public static final int queryMediaAirConditionsStutes = 0x10116;

	/*****取消睡眠曲线*******/
	public static final int cancerMediaAirConditionsSleepLine = 0x10118;

	/**
	 * These codes differ from controlJHLightEqu (0x10175) and getJHLightChildList (0x10174); the
	 * three here run 0x10207–0x10210, with 0x10209 declared earlier.
	 */
	public static final int controlJHLightEqu1 = 0x10208;
	public static final int getJHLightChildList1 = 0x10207;
	public static final int updateJHLightModeScene = 0x10210;

	public static final int getUserModeListNew = 0x10230;
	public static final int getUserOneDayPerEleAndAllElePerHour = 0x10108;
	public static final int getUserOneDayPerEleAndUseOneEle = 0x10111;

	public static final int queryUserAlreadyStandbyEle = 0x1015; //数据库查询一键待机后的电器
	public static final int queryUserCanStandbyEle = 0x1014; // 查询可待机的电器
	public static final int userStandbyEleSetting = 0x1016;

	public static final int deleteUserEle = 0x1026;

	/**********推送消息********************/
	public static final int settingUserRemindSort = 0x1012; //更新用户提醒的排序
	/**
	 * The reminder codes 0x1007–0x1013 are scattered over this section, the top of the class and
	 * the dosage block below.
	 */
	public static final int queryUserRemindSort = 0x1013; //查用用户提醒的排序
	public static final int paginationGetUserRemindContentAndSettingReaded = 0x1011;

	public static final int dosageGlobalQuery = 0x1017;
	public static final int dosageGlobalUpdate = 0x1018;
	public static final int paginationGetSavePowerTipsList = 0x1019;
	public static final int accordingAreaGetMobilePayParams = 0x10101;
	/**
	 * 0x33333333 is 858993459 in decimal, one of the repeated-digit literals outside the 0x10xxx
	 * band whose siblings appear further down.
	 */
	public static final int getUserMonthEleAndPer = 0x33333333;

	public static final int userAddEle = 0x1024;
	public static final int editUserEle = 0x1025;
	public static final int getEleListToDate = 0x1022;
	public static final int accordingToTypeQueryEleList = 0x1023;
	public static final int getUserAllEleOneDayTotalDosage = 0x1004;
	public static final int getUserAllEleOneMonthTotalDosage = 0x1005;
	public static final int getUserAllEleOneYearTotalDosage = 0x1006;
	/**
	 * The dosage codes 0x1000–0x1006 pair all appliances or one appliance with day, month and
	 * year, with 0x1000 for the hourly breakdown of one day.
	 */
	public static final int getUserOneDayAllElePerHourDosage = 0x1000;
	public static final int getUserOneEleOneDayTotalDosage = 0x1001;

	public static final int getUserOneEleOneMonthTotalDosage = 0x1002;
	public static final int getUserInfoNew = 0x10222;//获取用户信息
	public static final int getUserOneEleOneYearTotalDosage = 0x1003;

	public static final int deleteUserAllRemindInfo = 0x1007;//删除所有提醒
	public static final int batchDeleteDosageRemind = 0x1009;//批量删除该用户的电器提醒消息
	/**
	 * An int hex literal with the top bit set is negative in Java, so this code is -1717986919;
	 * numeric sorting puts it below userLogin's 0.
	 */
	public static final int getUserOneMonthAllElePerDayDosage = 0x99999999;//得到用户的某月所有的日用电量
	public static final int getSavePowerTipsContent = 0x1020;//省电文案返回接口
	public static final int getSavePowerTipsCount = 0x1021;//省电文案返回条数接口
	public static final int getUserOneMonthPerEleAndAllElePerHour = 0x10110;//查询一个月某个电器每天的电量与该时段全部电量对比
	public static final int updateGetUserOneMonthEveryEleDosageAndUserAllEleDayDosage = 0x10113;
	/**
	 * 0x22222222 is 572662306, and 0x77777777 on the next line is 2004318071, both far above the
	 * 0x10xxx codes.
	 */
	public static final int getUserOneDayEleAndPer = 0x22222222;   //查询每个电器占比(某天)
	public static final int getUserHourOneEleAndPer = 0x77777777;

	/**
	 * 0x88888888 also has the top bit set and so equals -2004318072, the lowest value in the
	 * class.
	 */
	public static final int getUserPerYearAllElePerMonthDosage = 0x88888888;
	/**
	 * 0x6666666 has seven hex digits, so it equals 107374182 and lies between 0x1111111 and
	 * 0x22222222 rather than next to 0x55555555.
	 */
	public static final int getUserDayOneEleAndPer = 0x6666666;   //某一天一个电器

	/**
	 * 0x55555555 is 1431655765 and 0x44444444 on the line below is 1145324612.
	 */
	public static final int getUserMonthOneEleAndPer = 0x55555555;  //某个月一个电器
	public static final int getUserYearEleAndPer = 0x44444444;   //年

	public static final int getUserOneYearPerEleAndAllElePerHour = 0x10109;
	public static final int getUserOneYearPerEleAndUseOneEle = 0x10112;
	public static final int vertifyDevCodeAndTypeCode = 0x10232;
	public static final int reqMessageVeriCode = 0x10114;
	public static final int pwdReset = 0x10115;

	public static final int mediaControlAndCancerSleepLine = 0x10119;

	/******************电费账单接口 ***************/

	public static final int getGateway = 0x10235;
	/**
	 * Bill and payment codes 0x10211–0x10215 are split between this section and getPaymentRecords
	 * near the top.
	 */
	public static final int getElectricityBillsAndPaymentRecords = 0x10212;
	public static final int getElectricity_Day = 0x10233;
	public static final int updateDuyaStatue = 0x10234;


	public static final int bindAccountNum = 0x10213; //绑定账号
	public static final int unBindAccountNum = 0x10214; //解绑账号
	public static final int swapdAccountNum = 0x10215;//绑定账户切换



	/**
	 * 0x10231 lies between the 0x10230 mode-list code and the 0x10232 verification code declared
	 * earlier.
	 */
	public static final int queryEquElec = 0x10231; //查询设备日月电量



}
