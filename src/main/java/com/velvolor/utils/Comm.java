/*
 * Holds the client's server addresses as static final strings, built when the class is first
 * initialized. A few base values are read from Android string resources through BaseApplication:
 * the display name, the main host, the workflow host, the download host, the H5 page hosts and the
 * OA hosts. Every endpoint field then joins one of those bases with a fixed path. The initializers
 * are method calls, not compile-time constants, so nothing is inlined into callers. The first
 * access to any field runs the whole static initializer top to bottom, and the resulting strings
 * stay fixed for the rest of the process.
 */
package com.velvolor.utils;

import com.velvolor.qfschooltraffic.R;

/**
 * Has only static fields, read as Comm.X. Each getString call below needs
 * BaseApplication.getApplication() to already return the running application at the moment the
 * class initializes. If any initializer throws, the JVM reports ExceptionInInitializerError on
 * that access and NoClassDefFoundError on every later one, so the class stays unusable until the
 * process restarts. Java rejects a simple-name reference to a static field declared further down,
 * which keeps each base above the fields that use it.
 */
public class Comm {
	/**
	 * Holds the app's display name from the app_show_name resource, not a URL. Resources resolve
	 * against the configuration in force at class initialization, so a later locale change does
	 * not update this string.
	 */
	public static final String APPNAME = BaseApplication.getApplication().getString(R.string.app_show_name);

	// 根域名 REAL_HOST ：主服务 包含登陆
	public final static String REAL_HOST = BaseApplication.getApplication().getString(R.string.REAL_HOST);

	/**
	 * Base for the workflow endpoints. UserHist, StartProcessById, StartProcessByName,
	 * SNAKERtaskuser, SNAKERtaprocess, OrderIsComplete, OrderIsUserHist, GetOrderActiveTask and
	 * GetOrderActiveTaskActive each append a /snaker/ path to it, so they follow this resource
	 * rather than REAL_HOST. Each of those paths starts with a slash, so the joined URL gets a
	 * double slash if the resource value ends with one.
	 */
	public final static String REAL_HOST_PROCESS = BaseApplication.getApplication().getString(R.string.REAL_HOST_PROCESS);

	/**
	 * Takes its text from the REAL_HOST_FTP_DOWN resource, the same resource the next field reads,
	 * so the two fields hold identical strings and editing that one resource changes both.
	 */
	public final static String REAL_HOST_FTP = BaseApplication.getApplication().getString(R.string.REAL_HOST_FTP_DOWN);
	/**
	 * Resolved once at class initialization like every base here. A new value in the resource
	 * takes effect only after the process restarts and Comm is initialized again.
	 */
	public final static String REAL_HOST_FTP_DOWN = BaseApplication.getApplication().getString(R.string.REAL_HOST_FTP_DOWN);
	/**
	 * Base for the H5 pages. The page fields append "/#/Name", so everything after # is a
	 * client-side route and only the part before it reaches the server. For example,
	 * PracticeRegisterZ becomes this value followed by /#/PracticeRegisterZ.
	 */
	public final static String REAL_HOST_H5 = BaseApplication.getApplication().getString(R.string.REAL_HOST_H5);
	/**
	 * A second H5 base, read from the REAL_HOST_H52 resource and, like the others, fixed once Comm
	 * is initialized.
	 */
	public final static String REAL_HOST_H52 = BaseApplication.getApplication().getString(R.string.REAL_HOST_H52);
	/**
	 * Used only by Welcome, which appends "#/tabs/apply/welcome-stat" with no leading slash,
	 * unlike the REAL_HOST_H5 pages. The separator before # therefore comes from this resource
	 * value itself: a value ending in / gives .../#/tabs/..., and one without gives ...#/tabs/....
	 */
	public final static String REAL_HOST_H5_YXTJ = BaseApplication.getApplication().getString(R.string.REAL_HOST_H5_YXTJ);
	/**
	 * The OA system: its user look-up by login account, and its sign-on (auth key, to-do count, entry page).
	 */
	public final static String REAL_HOST_OA_USER = BaseApplication.getApplication().getString(R.string.REAL_HOST_OA_USER);
	/**
	 * Read at class initialization like the other bases. The fields whose paths start with
	 * /OAMainMobile, such as GetDbNum, Getdlrzw and GetCywcByEntityId, are joined to REAL_HOST,
	 * not to this value, so they follow whatever REAL_HOST points to.
	 */
	public final static String REAL_HOST_OA = BaseApplication.getApplication().getString(R.string.REAL_HOST_OA);

	/**
	 * 登 录
	 */
	public final static String LOGIN = REAL_HOST + "/app/login"; // 地址
	/**
	 * Logout sits on the same REAL_HOST as LOGIN and LOGIN_INFO, so all three follow that one
	 * resource value.
	 */
	public static final String LOGIN_OUT = REAL_HOST + "/app/logout";
	/**
	 * 权限
	 */
	public final static String LOGIN_INFO = REAL_HOST + "/promission"; // 地址

	/**
	 * 获取个人基本信息
	 */
	public final static String GetCurrUserDetail = REAL_HOST + "/sysUserMobile/read/getCurrUserDetail";

	/**
	 * 班主任管理的班级列表 GetCurrUserClass
	 */
	public final static String GetCurrUserClass = REAL_HOST + "/sysUserMobile/read/getCurrUserClass";

	/**
	 * 获取奖励等级列表
	 */
	public final static String AwardGradeList = REAL_HOST + "/awardMobile/read/awardGradeList";


	/**
	 * 奖励申请详情
	 */
	public final static String AwardApplyDetail = REAL_HOST + "/awardMobile/read/awardApplyDetail";


	/**
	 * 请假单流程提交
	 */
	public final static String DailyMobileleaveupdate = REAL_HOST + "/dailyMobile/leave/update";


	/**
	 * 查询请假详情 GetDailyLeaveDetails
	 * */
	public final static String GetDailyLeaveDetails = REAL_HOST + "/dailyMobile/read/getDailyLeaveDetails";



	/**
	 * 查询教师班级 QueryTeaClass
	 * */
	public final static String QueryTeaClass = REAL_HOST + "/classInfoMobile/read/queryTeaClass";




	/**
	 * 请假列表(我的工作)  DailyMobileleavelist
	 * */
	public final static String DailyMobileleavelist = REAL_HOST + "/dailyMobile/leave/list";





	/**
	 * 修改电话
	 */
	public final static String UpdatePhone = REAL_HOST + "/sysUserMobile/update/updatePhone";
	/**
	 * 修改密码
	 */
	public final static String UpdatePassWord = REAL_HOST + "/sysUserMobile/update/password";
	/**
	 * 头像上传
	 */
	public final static String UpdateAvatar = REAL_HOST + "/sysUserMobile/update/avatar";


	/**
	 * 请假类型 QueryIdtype
	 */
	public final static String QueryIdtype = REAL_HOST + "/dailyMobile/read/queryIdtype";


	/**
	 * 代替申请 DailyMobile
	 */
	public final static String DailyMobile = REAL_HOST + "/dailyMobile";


	/**
	 * 授课老师，通过学生的学号，教师ID和课程ID，获得班级ID和教学班ID QueryReplaceStu
	 */
	public final static String QueryReplaceStu = REAL_HOST + "/dailyMobile/read/queryReplaceStu";



	/**
	 *
	 * 获取cms文件信息
	 */
	public final static String GetCmsContent = REAL_HOST + "/cmsMobile/read/getCmsContent";

	/**
	 *
	 * 列表接口
	 */
	public final static String BaNoticeList = REAL_HOST + "/baNoticeMobile/read/baNoticeList";

	/**
	 *
	 * 详情接口
	 */
	public final static String BaNoticeD = REAL_HOST + "/baNoticeMobile/read/baNoticeD";


	/**
	 * 根据多个orderids查询
	 */
	public final static String GetDetailByOrderIds = REAL_HOST + "/dailyMobile/read/detailByOrderIds";

	/**
	 * GetDictByType
	 */
	public final static String Dicread = REAL_HOST + "/dicMobile/read/dic";

	/**
	 * GetShDetails(查审核详情)
	 */
	public final static String GetShDetails = REAL_HOST + "/dailyMobile/read/getShDetails";






	/**
	 * GetTreeBuildingList(楼长 楼号数据)
	 */
	public final static String GetTreeBuildingList = REAL_HOST + "/dailyMobile/read/getTreeBuildingList";



	/**
	 * 寝室楼 房间 ApartmentMobile
	 */
	public final static String ApartmentMobile = REAL_HOST + "/apartmentMobile/read/stu";



	/**
	 * 获取 当前用户分管学院和代班课程拼接的用户名称  GetPhraseUserAccount
	 */
	public final static String GetPhraseUserAccount = REAL_HOST + "/sysUserMobile/read/getPhraseUserAccount";


	/**
	 * 获取 寝室长 违纪处罚(表扬) 寝室 寝室分数 QueryConduct
	 */
	public final static String QueryConduct = REAL_HOST + "/dailyMobile/read/queryConduct";


	/**
	 * 至少到班级列表
	 */
	public final static String QueryOrganization = REAL_HOST + "/classInfoMobile/read/queryOrganization";
	/**
	 * 所有班级列表
	 */
	public final static String QueryOrganizationAll = REAL_HOST + "/classInfoMobile/read/queryOrganizationAll";

	/**
	 * 至少到专业列表
	 */
	public final static String QueryOrgIdPro = REAL_HOST + "/classInfoMobile/read/queryOrgIdPro";

	/**
	 * 根据专业查询班级列表
	 */
	public final static String QueryProIdClass = REAL_HOST + "/classInfoMobile/read/queryProIdClass";

	/**
	 * 查询分管领导下的个人、院系（学院、专业、班级）某些年级、角色下的个人列表
	 */
	public final static String GetRegisterListByDeptIdOrProIdOrGraderIdOrClassId = REAL_HOST + "/sysUserMobile/read/getRegisterListByDeptIdOrProIdOrGraderIdOrClassId";

	/**
	 * QueryRule(违纪处罚评判标准)
	 */
	public final static String QueryRule = REAL_HOST + "/dicMobile/read/queryRule";

	/**
	 * 补区域扣分 UpdateDailyCxjcJcjl
	 */
	public final static String UpdateDailyCxjcJcjl = REAL_HOST + "/dailyMobile/read/updateDailyCxjcJcjl";


	/**
	 * 批量添加检查记录
	 */
	public final static String BatchAddCxjl = REAL_HOST + "/dailyMobile/read/batchAddCxjl";


	/**
	 * 查询检查记录列表
	 */
	public final static String QueryDailyCxjcJcjlList = REAL_HOST + "/dailyMobile/read/queryDailyCxjcJcjlList";



	/**
	 * 查询移动最新版本 QueryVersionList
	 */
	public final static String QueryVersionList = REAL_HOST + "/mobileVersionMobile/read/queryVersionList";



	/**
	 * 寝室评分计划 列表
	 */
	public final static String DormgradePlanPAGE = REAL_HOST + "/dormGradeMobile/dormgradePlan/page";
	/**
	 * 寝室评分等级 列表
	 */
	public final static String DormgradeLevelPAGE = REAL_HOST + "/dormGradeMobile/dormgradeLevel/page";



	/**
	 * 获取院系
	 */
	public final static String QueryDept = REAL_HOST + "/classInfoMobile/read/queryDept";




	/**
	 * 查询员工群列表
	 */
	public final static String GetGroup = REAL_HOST + "/gwglgroupUser/getGroup";
	/**
	 * 查询群用户
	 */
	public final static String GetGroupUser = REAL_HOST + "/gwglgroupUser/getGroupUser";


	// -------------------------------增加筛选通讯录begin------------------------------
	/**
	 * 班级所有学生
	 */
	public final static String QueryClassStu = REAL_HOST + "/mobilePersonalMobile/read/queryClassStu";
	/**
	 * 相应班级的教职工
	 */
	public final static String QueryOrgUser = REAL_HOST + "/mobilePersonalMobile/read/queryOrgUser";
	/**
	 * 判断当前用户是学生或是教职工
	 */
	public final static String queryUserInFo = REAL_HOST + "/mobilePersonalMobile/read/queryUserInFo";
	/**
	 * 图书搜索
	 */
	public final static String QueryBookPage=REAL_HOST+"/mobileReadingMobile/read/queryBookPage";
	/**
	 * queryBookType 图书类型
	 */
	public final static String QueryBookType=REAL_HOST+"/mobileReadingMobile/read/queryBookType";


	/**
	 * 文档中心信息
	 */

	public final static String FileInfo = REAL_HOST +"/fileInfoMobile/fileInfoList";



	// --------------------------------- end -------------------------------------
	/**
	 * 提交寝室修改
	 */
	public final static String DormGradeMobileUpdate = REAL_HOST + "/dormGradeMobile/read/update";

	/**
	 * Apply-form validation. Its path uses a dormgradeApply/validation segment, not read/, whereas
	 * QueryDormgradeApply and QueryDormgradeApplyData share the dormGradeMobile/read prefix.
	 */
	public final static String DormGradeMobileValidation = REAL_HOST + "/dormGradeMobile/dormgradeApply/validation";

	/**
	 * A dorm-grade application lookup. It and QueryDormgradeApplyData below differ only in the
	 * trailing Data of the last path segment, so they are two separate server routes despite the
	 * shared stem.
	 */
	public final static String QueryDormgradeApply = REAL_HOST + "/dormGradeMobile/read/queryDormgradeApply";

	/**
	 * Bed details under the dormMobile module rather than dormGradeMobile. GetDormBedinfo and
	 * MyRoomMate further down use the same dormMobile/read prefix.
	 */
	public final static String QueryDormBedinfo = REAL_HOST+"/dormMobile/read/queryDormBedinfo";

	/**
	 * The second dorm-grade apply query, ending in queryDormgradeApplyData. A request meant for
	 * this route must use this field, not QueryDormgradeApply, since the stems match up to the
	 * suffix.
	 */
	public final static String QueryDormgradeApplyData = REAL_HOST + "/dormGradeMobile/read/queryDormgradeApplyData";


	/**
	 * A file query in the fileInfoMobile module. FileInfo above targets
	 * fileInfoMobile/fileInfoList without the read/ segment, so the two share a module but not a
	 * sub-path.
	 */
	public final static String QueryFile = REAL_HOST+ "/fileInfoMobile/read/queryFile";
	/**
	 * QueryApply
	 */
	public final static String QueryApply = REAL_HOST+ "/dormGradeMobile/read/queryApply";


	/**
	 * A daily inspection query under dailyMobile/read. That prefix is shared with the leave,
	 * conduct and inspection-record reads such as GetDailyLeaveDetails, QueryConduct and
	 * QueryDailyCxjcJcjlList.
	 */
	public final static String QueryDailyJC = REAL_HOST+ "/dailyMobile/read/queryDailyJC";

	/**
	 * 编辑 楼栋列表
	 */
	public final static String querybuildingList = REAL_HOST+ "/schoolBuildingMobile/read/querybuildingList";



	/**
	 * 班级修改审核提交
	 */
	public final static String Checkupdate = REAL_HOST+ "/dormGradeMobile/check/update";
	/**
	 * 审核通过与否
	 */
	public final static String CheckBankupdate = REAL_HOST+ "/dormGradeMobile/check/bank/update";


	/**
	 * Floor list under the same schoolBuildingMobile/read prefix as querybuildingList and
	 * QuerySchoolRoomList. Each of the three spells that prefix out in full, so a change to the
	 * module path means editing all three fields.
	 */
	public final static String QuerySchoolFloorList = REAL_HOST + "/schoolBuildingMobile/read/querySchoolFloorList";


	/**
	 * Room list. Together with querybuildingList and QuerySchoolFloorList, it gives one route each
	 * for building, floor and room under a single module prefix.
	 */
	public final static String QuerySchoolRoomList = REAL_HOST+ "/schoolBuildingMobile/read/querySchoolRoomList";


	/**
	 * Device-id save under mobileAppid/save. The only other field on that save/ prefix is
	 * QueryOrd, whose name reads as a query even though its path shares this one's save segment.
	 */
	public final static String SaveDeviceId = REAL_HOST+ "/mobileAppid/save/saveDeviceId";


	/**
	 * 教师工资 查询
	 */
	public final static String QueryTeaSalary=REAL_HOST+"/teaSalaryMobile/read/queryTeaSalary";

	/**
	 * 工作流
	 */
	public final static String UserHist=REAL_HOST_PROCESS+"/snaker/task/userHist";



	/**
	 * 窗口实时值班 buildingid
	 */
	public final static String TodayZhiBan = REAL_HOST + "/zhiBanMobile/read/todayZhiBan";


	/**
	 * Post-info update. Its path sits under postMobile/read even though the final segment is
	 * updatePostInfo, as with UpdatePostApply. The string carries no HTTP method, so read/ is
	 * simply part of the route text.
	 */
	public final static String UpdatePostInfo = REAL_HOST + "/postMobile/read/updatePostInfo";

	/**
	 * 获取资助节点信息
	 */
	public final static String AidNodeInfo = REAL_HOST + "/aidMobile/read/aidNodeInfo";

	/**
	 * all
	 */
	public final static String All = REAL_HOST + "/dicMobile/read/dic/all";

	/*
	查询年级
	 */
	public final static String QueryGrade = REAL_HOST + "/classInfoMobile/read/queryGrade";

	/*
	获取岗位信息
	 */
	public final static String QueryPost = REAL_HOST + "/postMobile/read/queryPost";
	/**
	 * 岗位申请表列表
	 */
	public final static String QueryPostApply = REAL_HOST + "/postMobile/read/queryPostApply";
	/**
	 * 岗位申请表单修改
	 */
	public final static String UpdatePostApply = REAL_HOST + "/postMobile/read/updatePostApply";

	/**
	 * Targets postMobile/read/getBmld. Getbmld further down differs only in letter case and
	 * targets /OAMainMobile/getbmld. Java identifiers are case-sensitive, so these are two
	 * separate constants pointing at different modules.
	 */
	public final static String GetBmld = REAL_HOST + "/postMobile/read/getBmld";
	/**
	 * 敬老模块 后去本人当月是否提交，提交的数据是什么部门负责人，分管领导，系统用户user表中的班级老师，返回
	 */
	public final static String GetXisj = REAL_HOST + "/postMobile/read/getXisj";
	/**
	 * 返回某个月的岗位献身情况(岗位申请表单数量)
	 */
	public final static String QuerypostApplyIs = REAL_HOST + "/postMobile/read/querypostApplyIs";
	/**
	 * 岗位申请表单详情
	 */
	public final static String QueryPostAsk4ByUserIds = REAL_HOST + "/postMobile/read/queryPostAsk4ByUserId";

	/**
	 * 岗位审核表单列表(教师)
	 */
	public final static String QueryTeaPostApply = REAL_HOST + "/postMobile/read/queryTeaPostApply";


	/*
	班委信息统计
	 */
	public final static String QueryClassCadre = REAL_HOST + "/thteamMobile/read/queryClassCadre";

	/*
	奖励信息
	 */
	public final static String QueryClassAwaed = REAL_HOST + "/awardMobile/read/queryClassAwaed";

	/*
	惩罚信息
	 */
	public final static String QueryClassWjcf = REAL_HOST + "/wjcfMobile/read/queryClassWjcf";

	/*
	助学资助信息
	 */
	public final static String QueryClassAid = REAL_HOST + "/aidMobile/read/queryClassAid";

	/**
	 * 获取一二三级名称
	 */

	public final static String AidNodeInfoList = REAL_HOST + "/aidMobile/read/aidNodeInfoList";

	/**
	 * 本人是否已经提交过申请list
	 */
	public final static String AidApply = REAL_HOST + "/aidMobile/read/aidApply";

	/**
	 * 修改，二级项，上传文件
	 */
	public final static String UpdateapplyandpicMoble = REAL_HOST + "/aidMobile/read/updateapplyandpicMoble";

	/**
	 * 查询该学生，相应的资助申请列表限
	 */
	public final static String QueryAidApplyIsApply = REAL_HOST + "/aidMobile/read/queryAidApplyIsApply";

	/**
	 * 像service发送请求:/aid/read/aidSurvey
	 */
	public final static String AidSurvey = REAL_HOST + "/aidMobile/read/aidSurvey";

	/**
	 * 像service发送请求:/aid/read/aidPlan
	 */
	public final static String AidPlan = REAL_HOST + "/aidMobile/read/aidPlan";

	/**
	 * 查询资助计划
	 */
	public final static String QueryAidPlanMoble = REAL_HOST + "/aidMobile/read/queryAidPlanMoble";

	/**
	 * 我的申请历史 GetApplyPage
	 */
	public final static String GetApplyPage = REAL_HOST + "/aidMobile/read/myHistory";


	/**
	 * 获取资助申请及上报详情
	 */
	public final static String GetAidAndPar = REAL_HOST + "/aidMobile/read/getAidAndReportDetail";

	/**
	 * 申请详情(该学生的申请详情) applyhistory
	 */
	public final static String Applyhistory = REAL_HOST + "/aidMobile/read/applyhistory";

	/*
	获取账号信息
	 */
	public final static String getUserDetail = REAL_HOST + "/sysUserMobile/read/getUserDetail";

	/**
	 * 获取学生处
	 */
	public final static String GetXsc = REAL_HOST + "/workflowAuditPeople/getXsc";

	/**
	 * GetPhraseUserId
	 */
	public final static String GetPhraseUserId = REAL_HOST + "/sysUserMobile/read/getPhraseUserAccount";

	/**
	 * addOrUpdateClub(新建，修改社团)
	 */
	public final static String AddOrUpdateClub = REAL_HOST + "/clubMobile/read/addOrUpdateClub";

	/**
	 * addOrUpdateClubMemb(增删改社团成员)
	 */
	public final static String AddOrUpdateClubMemb = REAL_HOST + "/clubMobile/read/addOrUpdateClubMemb";
	/**
	 *clubList(社团列表查询)
	 */
	public final static String ClubList = REAL_HOST + "/clubMobile/read/clubList";

	/**
	 *clubNumber(获取用户可加入的角色数量)
	 */
	public final static String ClubNumber = REAL_HOST + "/clubMobile/read/clubNumber";

	/**
	 *queryMyClub(当前用户所加入的社团)
	 */
	public final static String QueryMyClub = REAL_HOST + "/clubMobile/read/queryMyClub";
	/**
	 * studentlist(待审批学生列表)
	 */
	public final static String AidApplyList = REAL_HOST + "/aidMobile/read/aidApplyList";
	/**
	 * applyhistory(申请详情(该学生的申请详情))
	 */
	public final static String AidApplyListByUserId = REAL_HOST + "/aidMobile/read/getAidApplyListByUserId";
	/**
	 * aidReasonList(资助原因)
	 */
	public final static String AidReasonList = REAL_HOST + "/aidMobile/read/aidReasonList";
	/**
	 * aidLevelList(资助等级)
	 */
	public final static String AidLevelList = REAL_HOST + "/aidMobile/read/aidLevelList";
	/**
	 * aidSurveyList(查询考察情况)
	 */
	public final static String AidSurveyList = REAL_HOST + "/aidMobile/read/aidSurveyList";
	/**
	 *queryClubMemb(获取社团成员信息)
	 */
	public final static String QueryClubMemb = REAL_HOST + "/clubMobile/read/queryClubMemb";

	/**
	 *addOrUpdateClubAct(增删改社团活动)
	 */
	public final static String AddOrUpdateClubAct = REAL_HOST + "/clubMobile/read/addOrUpdateClubAct";

	/**
	 *queryClubAct(社团活动查询)
	 */
	public final static String QueryClubAct = REAL_HOST + "/clubMobile/read/queryClubAct";

	/**
	 *addOrUpdateApplyClubAct(增加修改计划)
	 */
	public final static String AddOrUpdateApplyClubAct = REAL_HOST + "/clubMobile/read/addOrUpdateApplyClubAct";

	/**
	 *queryUserClubActMemb(返回当前用户在指定活动中所对应的数据（社团名称-》活动-》活动ID等）)
	 */
	public final static String QueryUserClubActMemb = REAL_HOST + "/clubMobile/read/queryUserClubActMemb";


	/**
	 * 奖励
	 */
	public final static String QueryRulePlanList=REAL_HOST+"/ruleMobile/read/queryRulePlanList";


	/**
	 * queryAwardGradesByPlanId
	 */
	public final static String QueryAwardGradesByPlanId=REAL_HOST+"/awardMobile/read/queryAwardGradesByPlanId";


	/**
	 * getDepIdByUserId
	 */
	public final static String GET_DEPID_BY_USERID = REAL_HOST + "/classInfoMobile/read/querySysOrganizationByUserId";



	/**
	 * awardAppsub
	 */
	public final static String AwardAppsub = REAL_HOST + "/awardMobile/read/awardAppsub";


	/**
	 * awardAppsubOnly
	 */
	public final static String AwardAppsubOnly = REAL_HOST + "/awardMobile/read/awardAppsubOnly";

	/**
	 * QuerySchoolYear
	 */
	public final static String QuerySchoolYear=REAL_HOST+ "/classInfoMobile/read/querySchoolYear";

	/*惩罚记录提交*/
	public final static String PUNISH_COMMIT =  REAL_HOST+"/wjcfMobile/read/wjcfArriba";
	/**
	 * 惩罚信息列表
	 */
	public final static String PUNISH_LIST =  REAL_HOST+"/wjcfMobile/read/wjcfBreakList";
	/**
	 * 惩罚申诉列表
	 */
	public final static String PUNISH_APPEAL_LIST =  REAL_HOST+"/wjcfMobile/read/wjcfArribaList";
	/**
	 * 惩罚申诉审批流程列表
	 */
	public final static String PUNISH_APPEAL_PROCESS_LIST =  REAL_HOST+"/wfApprovalMobile/read/wfApprovalList";
	/**
	 * 惩罚处理记录列表
	 */
	public final static String PUNISH_HISTORY_LIST =  REAL_HOST+"/wjcfMobile/read/wjcfArribaList";

	/**
	 * 获取分管领导
	 */
	public final static String GET_FGLD = REAL_HOST+"/sysUserMobile/read/queryUserRole";

	/**
	 * List read from the thteamMobile module. The same module serves COMMIT_CADRES_STU,
	 * CADRES_STU_LIST, CADRES_UPDATE_TEA and QueryClassCadre, all under thteamMobile/read.
	 */
	public final static String GET_CADRES_LIST = REAL_HOST+"/thteamMobile/read/queryThteamList";

	/**
	 * Submission to updateThteamApp. CADRES_STU_LIST reads queryThteamApp, the list counterpart
	 * with the same App suffix. CADRES_UPDATE_TEA goes to updateThteam without that suffix, so the
	 * suffix alone separates the two update routes.
	 */
	public final static String COMMIT_CADRES_STU = REAL_HOST+"/thteamMobile/read/updateThteamApp";
	/**
	 * 查询学生自己提交的班委记录
	 */
	public final static String CADRES_STU_LIST = REAL_HOST+"/thteamMobile/read/queryThteamApp";

	/**
	 * 老师修改状态和班务
	 */
	public final static String CADRES_UPDATE_TEA = REAL_HOST+"/thteamMobile/read/updateThteam";


	/**
	 * QueryOrd
	 */
	public final static String QueryOrd=REAL_HOST+"/mobileAppid/save/queryOrd";


	/*
		查询学生获得的奖励记录
	 */
	public final static String QueryAwardAppsubList = REAL_HOST+"/awardMobile/read/queryAwardAppsubList";
	/*
			 * 奖励记录详情
			 */
	public final static String AwardApplicationDetail = REAL_HOST+"/awardMobile/read/awardApplicationDetail";

	/**
	 * A write under reportMobile/teacher/updateWechar. The read counterpart is GETCLASSEWM on the
	 * stu/ route. Each final segment is sent exactly as spelled in its string.
	 */
	public final static String SETCLASSEWM = REAL_HOST+"/reportMobile/teacher/updateWechar";

	/**
	 * A read under reportMobile/stu. In this group the teacher/ and stu/ segments split routes by
	 * caller role, so moving a field to the other role means changing that segment, not just the
	 * field name.
	 */
	public final static String GETCLASSEWM = REAL_HOST+"/reportMobile/stu/queryWechat";

	/**
	 * Reads the ReportGreen record on the stu/ route. UPDATEGREENSTU writes the same record
	 * through reportMobile/teacher/updateReportGreen.
	 */
	public final static String GETREPORTGREEN = REAL_HOST+"/reportMobile/stu/queryReportGreen";

	/**
	 * Teacher-route update of the ReportGreen record that GETREPORTGREEN reads on the stu/ route.
	 */
	public final static String UPDATEGREENSTU = REAL_HOST+"/reportMobile/teacher/updateReportGreen";

	/**
	 * Link list for the teacher side (queryLinkListForTea). The student-side link read in the same
	 * module is QueryLinkForStu, under reportMobile/stu.
	 */
	public final static String GETTEAREPORTPOINT = REAL_HOST+"/reportMobile/teacher/queryLinkListForTea";

	/**
	 * A detail read under reportMobile/newStu, one of several reportMobile sub-paths alongside
	 * teacher/, stu/, read/, write/ and currentUser/. QueryReportContentDetail uses the same
	 * newStu/ segment.
	 */
	public final static String GETNEWSTUINFO = REAL_HOST+"/reportMobile/newStu/selectDetail";
	/**
	 * 求索首页
	 */
	public final static String QSPAGEPORT = REAL_HOST+"/gwglreportMobile/read/qspage";

	/**
	 * listWcl(我的待办)
	 */
	public final static String LISTWCL = REAL_HOST + "/gwglreportMobile/read/listWcl";

	/**
	 * listWcldb(我的待办)
	 */
	public final static String LISTWCLDB = REAL_HOST + "/gwglreportMobile/read/listWcldb";
	/**
	 * 求索归档列表 gdlist
	 */
	public final static String LISTOFQSGD = REAL_HOST + "/gwglreportMobile/read/gdlist";

	/**
	 * 获取求索详情 getQsDetail
	 */
	public final static String DETAILOFQSGD = REAL_HOST + "/gwglreportMobile/read/getQsDetail";
	/**
	 * 我的参阅
	 */
	public final static String LISTWDCY = REAL_HOST + "/gwglreportMobile/read/mycylist";
	/**
	 * 批阅
	 */
	public final static String LISTCYYP = REAL_HOST + "/gwglreportMobile/read/cyyplist";
	/**
	 * 阅阅
	 */
	public final static String LISTCYYY = REAL_HOST + "/gwglreportMobile/read/cyyylist";

	/**
	 * Unlike the other endpoints, this one ends in a slash with no final segment. Anything
	 * appended to it becomes the next path segment, and appended text that itself starts with a
	 * slash would produce a double slash.
	 */
	public final static String AddSign= REAL_HOST + "/Sign/";
	/**
	 * 批阅
	 */
	public final static String QSYPCOMMITE = REAL_HOST + "/gwglreportMobile/read/addYp";

	/**
	 * AddQsRelation
	 */
	public final static String AddQsRelation = REAL_HOST + "/gwglrelationMobile/addQsRelation";
	/**
	 * 是否阅毕
	 */
	 public final static String GetCywcByEntityId = REAL_HOST + "/OAMainMobile/getCywcByEntityId";

	/**
	 * 获取审核历史
	 */
	public final static String GetHisAudit = REAL_HOST + "/gwglreportMobile/getHisAudit";


	/**
	 * Job list under the sysUserJobMobile module. The paged variant on the next field sits under
	 * sysUserMobile instead, so the two differ in module as well as in list versus page.
	 */
	public final static String QuerySysUserJobList= REAL_HOST  +"/sysUserJobMobile/read/querySysUserJobList";

	/**
	 * Paged job query served by sysUserMobile/read. That is the same module as the user-detail and
	 * department-tree reads such as GetDepTreeNoSchool and getUserDetail.
	 */
	public final static String QuerySysUserJobPage= REAL_HOST  +"/sysUserMobile/read/querySysUserJobPage";

	/**
	获取部门树(无学校)
	 */
	public final static String GetDepTreeNoSchool = REAL_HOST  +"/sysUserMobile/read/getDepTreeNoSchool";
	/**
	 * ListWcldb
	 */
	public final static String ListWcldb = REAL_HOST + "/gwgldispatchMobile/read/listWcldb";
	/**
	 *
	 * Getfwshwy
	 */

	public final static String Getfwshwy = REAL_HOST + "/OAMainMobile/getfwshwy";

	/**
	 * Getfwcywy
	 */
	public final static String Getfwcywy = REAL_HOST + "/OAMainMobile/getfwcywy";


	/**
	 * Dispatch update. Its path has no read/ or write/ segment, like the other gwgldispatchMobile
	 * actions DeleteDispatch, GetMyCy and GetCyToMy.
	 */
	public final static String UpdateGwgldispatch = REAL_HOST  +"/gwgldispatchMobile/updateGwgldispatch";

	/**
	 * 查询所有发文文件列表 fwList
	 */
	public final static String FwList=REAL_HOST+"/gwgldispatchMobile/read/fwList";

	/**
	 * 查询所有发文文件列表 page
	 */
	public final static String Fwpage=REAL_HOST+"/gwgldispatchMobile/read/fwpage";

	/**
	 * 获取发文详情 fwdetail
	 */
	public final static String Fwdetail = REAL_HOST  +"/gwgldispatchMobile/read/fwdetail";
	/**
	 * getMyCy(发文-我的参阅)
	 */
	public final static String GetMyCy = REAL_HOST + "/gwgldispatchMobile/getMyCy";

	/**
	 * getCyToMy(发文-阅阅)
	 */
	public final static String GetCyToMy = REAL_HOST + "/gwgldispatchMobile/getCyToMy";

	/**
	 * 查询历史
	 */
	public final static String GetCyHis=REAL_HOST +"/gwgldispatchMobile/getCyHis";

	/**
	 * 获取当前参与者所在机构下的所有类别
	 */
	public final static String GetcategoryByOrgId = REAL_HOST +"/gwglcategory/getcategoryByOrgId";

	/**
	 *发文-获取当前参与者所在机构下的所有类别
	 */
	public final static String GetcategoryByOrgId2 = REAL_HOST +"/gwgldispatchMobile/getcategoryByOrgId";

	/**
	 * 删除表单 deleteDispatch
	 */
	public final static String DeleteDispatch = REAL_HOST +"/gwgldispatchMobile/deleteDispatch";
	/**
	 * Addscgl(收藏)
	 */
	public final static String Addscgl = REAL_HOST +"/scglCollectionMobile/addscgl";
	/**
	 * Gdlist(发文展示)
	 */
	public final static String Gdlist = REAL_HOST +"/gwgldispatchMobile/read/gdlist";

	/**
	 * 获取年级 各年级人数 personStatMobile/read/queryGradeNumber
	 */
	public final static String ALLSTUS = REAL_HOST +"/personStatMobile/read/queryGradeNumber";
	/**
	 * 获取二级以下 各院系人数 personStatMobile/read/queryDeptNumber
	 */
	public final static String DEPARTMENTSTUS = REAL_HOST +"/personStatMobile/read/queryDeptNumber";
	/**
	 * 获取专业 各专业人数  personStatMobile/read/queryProNumber
	 */
	public final static String MAJORSTUS = REAL_HOST +"/personStatMobile/read/queryProNumber";
	/**
	 *  获取班级人数  personStatMobile/read/queryClassNumber
	 */
	public final static String CLASSTUS = REAL_HOST +"/personStatMobile/read/queryClassNumber";

	/**
	 * 获取学生列表 personStatMobile/read/queryStuList
	 */
	public final static String STULIST = REAL_HOST +"/personStatMobile/read/queryStuList";

	/**
	 * 搜索学生 sysUserMobile/read/queryUserInfoPage
	 */
	public final static String SEARCHSTU = REAL_HOST +"/sysUserMobile/read/queryUserInfoPage";
	/**
	 * 获取用户详情 sysUserMobile/read/getUserDetail
	 */
	public final static String SEARCHSTUDEPART = REAL_HOST +"/sysUserMobile/read/getUserDetail";
	/**
	 * 获取学生详情信息
	 */
	public final static String STUDETAILS = REAL_HOST +"/sysWorkStudyMobile/read/getUserDetailNew";

	/**
	 * 获取部门 /v1/mobileEduPerson/read/queryDept
	 */
	public final static String GETDEPORT = REAL_HOST +"/v1/mobileEduPerson/read/queryDept";
	/**
	 * 成绩分析 /v1/examMobile/examSubjectruleInfo/queryExamSubjectruleInfoForSturesult
	 */
	public final static String SCOREANALYSIS = REAL_HOST +"/v1/examMobile/examSubjectruleInfo/queryExamSubjectruleInfoForSturesult";
	/**
	 * 获取我的成绩 /v1/examMobile/taskinfo/queryExamTaskinfoForSturesult
	 */
	public final static String MYSCORE = REAL_HOST +"/v1/examMobile/taskinfo/queryExamTaskinfoForSturesult";

	/**
	 * 获取我的授课老师 /v1/examMobile/couClassTeacher/queryMyTea
	 */
	public final static String MYTEACHER = REAL_HOST +"/v1/examMobile/couClassTeacher/queryMyTea";

	/**
	 * 获取当前用户每个学历的人数 sysUserMobile/read/queryDegree
	 */
	public final static String MYEDUCATION = REAL_HOST +"/sysUserMobile/read/queryDegree";

	/**
	 * 获取班级 v1/examMobile/queryClassByTea
	 */
	public final static String CLASSBYTEAID = REAL_HOST +"/v1/examMobile/queryClassByTea";

	/**
	 * 获取学生 v1/examMobile/queryStuByPjclassId
	 */
	public final static String STUDENTBYCLASSID = REAL_HOST +"/v1/examMobile/queryStuByPjclassId";
	/**
	 * 获取考试列表 v1/examMobile/taskinfo/list
	 */
	public final static String EXAMLIST = REAL_HOST +"/v1/examMobile/taskinfo/list";
	/**
	 * 获取平均分  evaluationMobile/read/queryClassJecScore
	 */
	public final static String AVGSCORE = REAL_HOST +"/evaluationMobile/read/queryClassJecScore";

	/**
	 * 获取部门的在籍人数  mobileEduPerson/read/queryOrgUser
	 */
	public final static String DEPARTMENTPERSON = REAL_HOST +"/mobileEduPerson/read/queryOrgUser";

	/**
	 * 获取老师-班级 v1/mobileEduPerson/read/queryPjClassInFo
	 */
	public final static String CLASSBYTEA = REAL_HOST+"/v1/mobileEduPerson/read/queryPjClassInFo";

	/**
	 * 获取班级-学生 v1/mobileEduPerson/read/queryClassStu
	 */
	public final static String STUDENTBYCLASS = REAL_HOST +"/v1/mobileEduPerson/read/queryClassStu";

	/**
	 *  v1/mobileEduPerson/read/queryStuClassInfo
	 */
	public final static String GETCLASSINFO = REAL_HOST +"/v1/mobileEduPerson/read/queryStuClassInfo";

	/**
	 * evaluationMobile/read/queryStuSubScore
	 */
	public final static String SUMSTUDENTS = REAL_HOST+"/evaluationMobile/read/queryStuSubScore";

	/**
	 * evaluationMobile/read/queryclassSubScore
	 */
	public final static String COURSESTUDENTS = REAL_HOST +"/evaluationMobile/read/queryclassSubScore";

	/**
	 * v1/examMobile/examResult/queryExamResultsumavgscoreByExamSubjectIdAndClassId
	 */
	public final static String CLASSSCOREANALYSIS = REAL_HOST +"/v1/examMobile/examResult/queryExamResultsumavgscoreByExamSubjectIdAndClassId";

	/**
	 * v1/examMobile/queryClassByTea
	 */
	public final static String GETGRADEID = REAL_HOST +"/v1/examMobile/queryClassByTea";

	/**
	 * v1/examMobile/taskinfo/list
	 */
	public final static String GETEXAMLIST = REAL_HOST +"/v1/examMobile/taskinfo/list";

	/**
	 * evaluationMobile/read/queryClasAllScore
	 */
	public final static String SUMCLASSPK =   REAL_HOST +"/evaluationMobile/read/queryClasAllScore";

	/**
	 * evaluationMobile/read/queryClassScore
	 */
	public final static String CLASSSCOREOFCOURSE =   REAL_HOST +"/evaluationMobile/read/queryClassScore";


	/**
	 * 我的选修课
	 */
	public final static String GETMYELECTIVES = REAL_HOST + "/v1/electiveMobile/electiveStudent/list";
	/**
	 * 提交选修课
	 */
	public final static String COMMITELECTIVES = REAL_HOST + "/v1/electiveMobile/electiveStudent/sign";

	/**
	 * 所有选修课
	 */
	public final static String ALLELECTIVES = REAL_HOST + "/v1/electiveMobile/electiveInfo/list";
	/**
	 * 退课
	 */
	public final static String TUIKEELECTIVES = REAL_HOST + "/v1/electiveMobile/electiveStudent/delete";
	/**
	 * 提评价
	 */
	public final static String DAFENELECTIVES = REAL_HOST + "/v1/electiveMobile/electiveStudent/update";
	/**
	 * 获取个人信息
	 */
	public final static String GETUSERINFO = REAL_HOST + "/v1/mobileEduPerson/read/queryUserInFo";
	/**
	 * 获取工资
	 */
	public final static String GETWAGES = REAL_HOST + "/v1/teaWagesMobile/read/queryWages";

	/**
	 * 提醒列表 baNoticeMobile/read/remindList
	 */
	public final static String RemindList = REAL_HOST +"/baNoticeMobile/read/remindList";
	/**
	 * 提醒个数 baNoticeMobile/read/remindNumber
	 */
	public final static String RemindNumber = REAL_HOST +"/baNoticeMobile/read/remindNumber";

	/**
	 *
	 * 查询申请列表sysMysqMobile/read/querySQByAccount
	 */
	public final static String QuerySQByAccount = REAL_HOST +"/v2/sysMysqMobile/read/querySQByAccount";

	/**
	 *
	 * 查询申请列表sysMysqMobile/read/querySysMysqCompare
	 */
	public final static String QuerySysMysqCompare = REAL_HOST +"/v2/sysMysqMobile/read/querySysMysqCompare";

	/**
	 *
	 * 保存更改登录账号信息 sysMysqMobile/write/updateLogin
	 */
	public final static String UpdateLogin = REAL_HOST +"/v2/sysMysqMobile/write/updateLogin";

	/**
	 * Getcategory
	 */
	public final static String Getcategory = REAL_HOST +"/gwglcategory/getcategory";

	/**
	 * GetClassList（班级补充资料之前）
	 */
	public final static String GetClassList = REAL_HOST +"/aidMobile/read/getClassList";

	/**
	 * QueryAidPlan(查询申请年度)
	 */
	public final static String QueryAidPlan = REAL_HOST +"/aidMobile/read/queryAidPlan";

	/**
	 * /aid/read/selectLevelByPlanId(查询等级) ReadlectLevelByPlanId
	 */
	public final static String ReadlectLevelByPlanId = REAL_HOST +"/aidMobile/read/selectLevelByPlanId";

	/**
	 *
	 * AddBatchStuReport(提交班级资助信息)
	 */
	public final static String AddBatchStuReport = REAL_HOST +"/aidMobile/read/addBatchStuReport";


	/**
	 * QueryApplyList
	 */
	public final static String QueryApplyList = REAL_HOST +"/aidMobile/read/queryApplyList";

	/**
	 * GetAidAndReportDetail
	 */
	public final static String GetAidAndReportDetail = REAL_HOST +"/aidMobile/read/getAidAndReportDetail";

	/**
	 * 判断班级是否选了班级代表  Comm.GetXsjAccountByClassId
	 */

	public final static String GetXsjAccountByClassId = REAL_HOST +"/sysUserMobile/read/getXsjAccountByClassId";
	/**
	 * 用户 获取 当前院系下的所有学生
	 * GetXscByCurrentSchoolId
	 */

	public final static String GetXscByCurrentSchoolId = REAL_HOST +"/sysUserMobile/read/getXscByCurrentSchoolId";
	/**
	 *
	 *queryAidPlan(查询申请年度)
	 * queryaidPlan
	 */
	public final static String queryAidPlan  = REAL_HOST+"/aidMobile/read/queryAidPlan";

	/**
	 * queryAidApplyPageMobile
	 */
	public final static String QueryAidApplyPageMobile  = REAL_HOST+"/aidMobile/read/queryAidApplyPageMobile";

	/**
	 *
	 * queryAidApplyPageByAuditorSorting
	 */
	public final static String QueryAidYiPageMobile  = REAL_HOST+"/aidMobile/read/queryAidApplyPageByAuditorSortingMobile";

	/**
	 * queryOrganizationList
	 */
	public final static String QueryOrganizationList  = REAL_HOST+"/classInfoMobile/read/queryOrganization";

	/**
	 * Classes for a department. Although the field name says List, the path is
	 * getClassPageByDeptId, so the route is the page variant. When wiring a request, check the
	 * string, not the identifier.
	 */
	public final static String GetClassListByDeptId  = REAL_HOST+"/classInfoMobile/read/getClassPageByDeptId";

	/**
	 *发布公告 updateAidApplyList
	 */
	public final static String UpdateAidApplyList  = REAL_HOST+"/aidMobile/write/updateAidApplyList";

	/**
	 *  DeleteAidApplyList（删除申请/通过停留）
	 */
	public final static String DeleteAidApplyList  = REAL_HOST+"/aidMobile/write/deleteAidApplyList";

	/**
	 *  学年列表
	 */
	public final static String YearList  = REAL_HOST+"/school/read/list";
	/**
	 * getStuPubTypes
	 */
	public final static String GetStuPubTypes = REAL_HOST + "/aidMobile/read/getStuPubTypes";

	/**
	 * 分管建立求索 updateGwglreport
	 */

	public final static String UpdateGwglreport = REAL_HOST + "/gwglreportMobile/updateGwglreport";

	/**
	 * 审核人 获取 当前 院系部门的 A 下 fgld 下 bgld 下 blz A用户列表
	 */
	public final static String QueryUserBm = REAL_HOST  + "/sysUserMobile/read/queryUserBm";
	/**
	 * 分管 qsglList
	 */

	public final static String QsglList = REAL_HOST + "/gwglreportMobile/read/qsglList";
	/**
	 * 获取登录人职务
	 */
	public final static String Getdlrzw = REAL_HOST + "/OAMainMobile/getdlrzw";
	/**
	 * 获取部门领导
	 */
	public final static String Getbmld = REAL_HOST + "/OAMainMobile/getbmld";
	/**
	 * 获取分管领导
	 */
	public final static String Getfgld = REAL_HOST + "/OAMainMobile/getfgld";
	/**
	 * 获取办公室主任
	 */
	public final static String Getbgszr= REAL_HOST + "/OAMainMobile/getbgszr";

	/**
	 * getDbNum
	 */
	public final static String GetDbNum = REAL_HOST + "/OAMainMobile/getDbNum";
	/**
	 * 获取办理中的文件个数
	 */
	public final static String GetBlzNum = REAL_HOST + "/OAMainMobile/getBlzNum";

	/**
	 * 获取历史发文记录
	 */
	public final static String GetEntityByOrderId= REAL_HOST + "/gwglreportMobile/getEntityByOrderId";


	/**
	 * Dispatch-side getEntityByOrderId. GetEntityByOrderId above uses the same last segment under
	 * gwglreportMobile, so only the module prefix decides which server route answers.
	 */
	public final static String DispatchGetEntityByOrderId=REAL_HOST  +"/gwgldispatchMobile/getEntityByOrderId";

	/**
	 * The BLZ variant of the dispatch entity lookup. It differs from DispatchGetEntityByOrderId
	 * only by the BLZ suffix on the last segment, under the same gwgldispatchMobile prefix.
	 */
	public final static String GetEntityByOrderIdBLZ = REAL_HOST  +"/gwgldispatchMobile/getEntityByOrderIdBLZ";

	/**
	 * 已处理的文件列表
	 */
	public final static String GetYclList = REAL_HOST + "/gwgldispatchMobile/getYclList";
	/**
	 * 已处理的求索列表
	 */

	public final static String YclList = REAL_HOST + "/gwglreportMobile/read/yclList";

	/**
	 * deleteReport
	 */
	public final static String DeleteReport = REAL_HOST + "/gwglreportMobile/deleteReport";


	/**
	 * gwtBGSRY
	 */
	public final static String GwtBGSRY = REAL_HOST + "/gwglreportMobile/gwtBGSRY";

	/**
	 * 查询所有待看记录 QueryTeachertask（我买的是查询老师的代课记录）
	 */
	public final static String QueryTeachertask = REAL_HOST + "/teaCheckMobile/read/queryTeachertask";


	/**
	 * QueryTeacherArea(查询区域)
	 */
	public final static String QueryTeacherArea = REAL_HOST + "/teaCheckMobile/read/queryTeacherArea";



	/**
	 * 保存
	 */
	public final static String UpdateTeacherinfo = REAL_HOST + "/teaCheckMobile/read/updateTeacherinfo";


	/**
	 * 查询该班级学生信息
	 */
	public final static String QueryTeaCheck = REAL_HOST + "/teaCheckMobile/read/queryTeaCheck";


	/**
	 * QueryPayInfo
	 * 缴费查看
	 */
	public final static String QueryPayInfo = REAL_HOST + "/reportMobile/stu/queryPayInfo";


	/**
	 * 缴费标识
	 */
	public final static String UpdateDetailReportStupayinfo = REAL_HOST + "/reportMobile/stu/updateDetailReportStupayinfo";


	/**
	 * queryLinkForStu
	 */
	public final static String QueryLinkForStu = REAL_HOST + "/reportMobile/stu/queryLinkForStu";

	/**
	 * queryReportStuReport
	 */
	public final static String QueryReportStuReport = REAL_HOST + "/reportMobile/stu/queryReportStuReport";

	/**
	 * startProcessById(开始流程)
	 */
	public final static String StartProcessById = REAL_HOST_PROCESS + "/snaker/flow/startProcessById";

	/**
	 * startProcessByName(开始流程)
	 */
	public final static String StartProcessByName = REAL_HOST_PROCESS + "/snaker/flow/startProcessByName";
	/**
	 * SNAKERtaskuser(获取当前任务列表)
	 */
	public final static String SNAKERtaskuser = REAL_HOST_PROCESS + "/snaker/task/user";

	/**
	 * SNAKERtaprocess(获取流程列表)
	 */
	public final static String SNAKERtaprocess = REAL_HOST_PROCESS + "/snaker/flow/process";

	/**
	 * 判断一条流程是否结束
	 */
	public final static String OrderIsComplete = REAL_HOST_PROCESS + "/snaker/flow/orderIsComplete";

	/**
	 * 判断当前流程是否参与
	 */
	public final static String OrderIsUserHist = REAL_HOST_PROCESS + "/snaker/task/userHist";

	/**
	 * 获取当前正在通过表单
	 */
	public final static String GetOrderActiveTask = REAL_HOST_PROCESS + "/snaker/flow/getOrderActiveTask";

	/**
	 * 获取当前正在通过表单
	 */
	public final static String GetOrderActiveTaskActive = REAL_HOST_PROCESS + "/snaker/task/active";

	/**
	 * PracticeRegisterZ(实习申请(本专业))
	 */
	public final static String PracticeRegisterZ = REAL_HOST_H5 + "/#/PracticeRegisterZ";

	/**
	 * 迎新统计H5， Welcome
	 */
	public final static String Welcome = REAL_HOST_H5_YXTJ + "#/tabs/apply/welcome-stat";



	/** 跨专业 实习申请 */
	public final static String PracticeRegister = REAL_HOST_H5 + "/#/PracticeRegister";


	/** 纸质日志上传 */
	public final static String DailyPaper = REAL_HOST_H5 + "/#/DailyPaper";


	/** 历史通知回复 */
	public final static String ReplyInform = REAL_HOST_H5 + "/#/ReplyInform";


	/** 历史成绩查看 */
	public final static String ReplyGrade = REAL_HOST_H5 + "/#/ReplyGrade";

	/** 学工 学生日志 */
	public final static String TLookStu = REAL_HOST_H5 + "/#/TLookStu";

	/** 学工 校级学生日志 */
	public final static String TLookStuZ = REAL_HOST_H5 + "/#/TLookStuZ";
	/** 继续教育 ********** */
	/** 纸质日志查看 */
	public final static String TDailyPaper = REAL_HOST_H5 + "/#/TDailyPaper";
	/** 调查问卷 */
	public final static String Questionnaire = REAL_HOST_H5 + "/#/Questionnaire";
	/** 调查详情问卷 */
	public final static String Questionnaire2 = REAL_HOST_H5 + "/#/Questionnaire2";
	/** 个人绩效 */
	public final static String Greet = REAL_HOST_H5 + "/#/Greet";
	/** 查看个人绩效 */
	public final static String TPersonnel = REAL_HOST_H5 + "/#/TPersonnel";



	/**
	 *  获取详情
	 */
	public final static String QueryUserNewstuinfoext = REAL_HOST  +"/sysUserMobile/read/queryUserNewstuinfoext";
	/**
	 *  编辑接收短信
	 */
	public final static String UpdateUserNewstuinfoext = REAL_HOST  +"/sysUserMobile/write/updateUserNewstuinfoext";
	/**
	 *  查询学生 困难生调查表列表
	 */
	public final static String QuerySysSurveyList = REAL_HOST  +"/sysUserMobile/read/querySysSurveyList";
	/**
	 *  查询学生 困难生调查表单个
	 */
	public final static String GetStuDetail = REAL_HOST  +"/sysUserMobile/read/getStuDetail";
	/**
	 *  更新学生 困难生调查表
	 */
	public final static String UpdateSysSurvey = REAL_HOST  +"/sysUserMobile/write/updateSysSurvey";

	/**
	 * 更新用户资料
	 */
	public final static String UpdateUser= REAL_HOST +"/sysUserMobile/read/updateUser";


	/**
	 *缴费情况
	 */
	public final static String GetStuIsPay= REAL_HOST +"/reportMobile/read/getStuIsPay";

	/**
	 *myRoomMate
	 */
	public final static String MyRoomMate= REAL_HOST +"/dormMobile/read/myRoomMate";

	/**
	 * 获取 回答集合 forumAnswerQueryListByQuestionIdAndParentIdIsNull
	 */
	public final static String ForumAnswerQueryListByQuestionIdAndparentIdIsNull= REAL_HOST +"/reportMobileForum/read/forumAnswerQueryListByQuestionIdAndparentIdIsNull";

	/**
	 * 增加阅读数 addReaderCount
	 */
	public final static String AddReaderCount= REAL_HOST +"/reportMobileForum/read/addReaderCount";


	/**
	 * 回答问题 App/reportMobileForum/read/forumAnswerUpdate
	 */
	public final static String ForumAnswerUpdate= REAL_HOST +"/reportMobileForum/read/forumAnswerUpdate";


	/**
	 * 获取 回答集合 forumAnswerQueryListById
	 */
	public final static String ForumAnswerQueryListById= REAL_HOST +"/reportMobileForum/read/forumAnswerQueryListById";


	/**
	 * addStuLoan
	 */
	public final static String AddStuLoan= REAL_HOST +"/reportMobile/read/addStuLoan";

	/**
	 * updateStuLoan
	 */
	public final static String UpdateStuLoan= REAL_HOST +"/reportMobile/write/updateStuLoan";

	/**
	 * queryStuReportByLinkPage
	 */
	public final static String QueryStuReportByLinkPage= REAL_HOST +"/reportMobile/read/queryStuReportByLinkPage";

	/**
	 * countSign
	 */
	public final static String CountSign= REAL_HOST +"/reportMobile/currentUser/countSign";

	/**
	 * queryStuReportByLinkId
	 */
	public final static String QueryStuReportByLinkId= REAL_HOST +"/reportMobile/read/queryStuReportByLinkId";


	/**
	 * queryStuReportList
	 */
	public final static String QueryStuReportList= REAL_HOST +"/reportMobile/read/queryStuReportList";


	/**
	 * getDormBedinfo
	 */
	public final static String GetDormBedinfo= REAL_HOST +"/dormMobile/read/getDormBedinfo";

	/**
	 * queryTs
	 */
	public final static String QueryTs= REAL_HOST +"/reportMobile/read/queryTs";

	/**
	 * queryStuReportByLinkIdPage
	 */
	public final static String QueryStuReportByLinkIdPage= REAL_HOST +"/reportMobile/read/queryStuReportByLinkIdPage";

	/**
	 *  根据手机号查询用户列表
	 */
	public final static String Userlist= REAL_HOST +"/loginBeforeMobile/read/phone/list";
	/**
	 *  发送短信验证码
	 */
	public final static String SendCode= REAL_HOST +"/loginBeforeMobile/send/code";

	/**
	 *  通过验证码更改密码
	 */
	public final static String PasswordByCode= REAL_HOST +"/loginBeforeMobile/update/passwordByCode";

	/**
	 * updateStuReport
	 */
	public final static String updateStuReport= REAL_HOST +"/reportMobile/teacher/updateStuReport";

	/**
	 * queryTeaOkStu
	 */
	public final static String QueryTeaOkStu= REAL_HOST +"/reportMobile/read/queryTeaOkStu";


	/**
	 * 获取 问题集合 ForumQuestionList
	 */
	public final static String ForumQuestionList= REAL_HOST +"/reportMobileForum/read/ForumQuestionList";


	/**
	 * 问题集合分页接口 ForumQuestionListPAGE
	 */
	public final static String ForumQuestionListPAGE= REAL_HOST +"/reportMobileForum/read/ForumQuestionPage";


	/**
	 * 获取 回答集合 forumAnswerQueryList
	 */
	public final static String ForumAnswerQueryList= REAL_HOST +"/reportMobileForum/read/forumAnswerQueryList";

	/**
	 * 获取 老师未回答的问题
	 */
	public final static String QueryTeaWeiHuiDa= REAL_HOST +"/reportMobileForum/read/queryTeaWeiHuiDa";
	/**
	 * 获取 所有parendid为空的消息
	 */
	public final static String ForumAnswerQueryListParentNull= REAL_HOST +"/reportMobileForum/read/forumAnswerQueryListParentNull";


	/**
	 * queryReportContentDetail
	 */
	public final static String QueryReportContentDetail= REAL_HOST +"/reportMobile/newStu/queryReportContentDetail";

	/**
	 * forumQuestionDetailUpdate
	 */
	public final static String ForumQuestionDetailUpdate= REAL_HOST +"/reportMobileForum/read/ForumQuestionDetailUpdate";


	/**
	 * queryStuLoan
	 */
	public final static String QueryStuLoan= REAL_HOST +"/reportMobile/read/queryStuLoan";

	/**
	 * querySysOrganizationByUserId
	 */
	public final static String QuerySysOrganizationByUserId= REAL_HOST  +"/classInfoMobile/read/querySysOrganizationByUserId";


	/**
	 * One of five reportMobile/read list routes: GetDeptReportList, GetFloorReportList,
	 * GetRoomReportList, GetClaReportList and GetBuildReportList. They share a prefix and differ
	 * only in the level named in the last segment.
	 */
	public final static String GetDeptReportList= REAL_HOST +"/reportMobile/read/getDeptReportList";


	/**
	 * Floor-level report list in the same family. Like every field here, the string contains no
	 * query part; it fixes only the route.
	 */
	public final static String GetFloorReportList= REAL_HOST +"/reportMobile/read/getFloorReportList";


	/**
	 * Room-level report list. All five fields of this family spell their full path, so a
	 * server-side rename of the pattern means editing each of them.
	 */
	public final static String GetRoomReportList= REAL_HOST +"/reportMobile/read/getRoomReportList";

	/**
	 * getStuIsReport
	 */
	public final static String GetStuIsReport= REAL_HOST +"/reportMobile/read/getStuIsReport";

	/**
	 * A report update under reportMobile/write. The field updateStuReport above targets
	 * reportMobile/teacher/updateStuReport instead. The two names differ only by the Write suffix
	 * yet reach different routes.
	 */
	public final static String updateStuReportWrite= REAL_HOST +"/reportMobile/write/updateStuReport";

	/**
	 * validStuIsCurrentLink
	 */
	public final static String ValidStuIsCurrentLink= REAL_HOST +"/reportMobile/read/validStuIsCurrentLink";

	/**
	 * Report list whose last segment is spelled exactly getClaReportList. It belongs to the same
	 * reportMobile/read list family as the department, floor and room fields above.
	 */
	public final static String GetClaReportList= REAL_HOST +"/reportMobile/read/getClaReportList";

	/**
	 * Building-level report list, the last of the five. Together with GetDeptReportList,
	 * GetClaReportList, GetFloorReportList and GetRoomReportList, it gives one route per level
	 * under reportMobile/read.
	 */
	public final static String GetBuildReportList= REAL_HOST +"/reportMobile/read/getBuildReportList";
	/**
	 * reportLink
	 */
	public final static String QueryReportLink= REAL_HOST +"/reportMobile/stu/queryReportLinkUser";


	/**
	 * 首页接口
	 */

	public final static String QueryCmsBasePageByParam= REAL_HOST +"/ncmsMobile/read/queryCmsBasePageByParam";

}
