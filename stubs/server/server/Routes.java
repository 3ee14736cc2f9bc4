package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The routing table: request path (as Comm.java builds it on REAL_HOST / REAL_HOST_PROCESS, both
 * http://127.0.0.1:8089) → handler. Any verb is accepted: the app calls the same path with PUT,
 * POST or GET. Routes added with open() answer without a session (login, the pre-login
 * password screens); all others need a known __vt_param__ header.
 * The endpoints are added here, grouped by module.
 */
public final class Routes {

    /** A handler and whether it answers without a session. */
    public static final class Route {
        public final StandInServer.Handler handler;
        public final boolean open;

        Route(StandInServer.Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Map<String, Route> table = new LinkedHashMap<>();

    public void put(String path, StandInServer.Handler h) {
        table.put(path, new Route(h, false));
    }

    public void open(String path, StandInServer.Handler h) {
        table.put(path, new Route(h, true));
    }

    public Route find(String path) {
        Route r = table.get(path);
        return r != null || !path.endsWith("/") ? r : table.get(path.substring(0, path.length() - 1));
    }

    static Routes table() {
        Routes t = new Routes();

        // session and shell
        t.open("/app/login", Session::login);
        t.put("/app/logout", Session::logout);
        t.put("/sysUserMobile/read/getCurrUserDetail", Common::currentUser);
        t.put("/mobileAppid/save/saveDeviceId", Common::saveDeviceId);
        t.put("/sysUserMobile/read/queryUserNewstuinfoext", Common::newStudentInfo);
        t.open("/mobileVersionMobile/read/queryVersionList", Common::versions);

        // the OA system's sign-on, on REAL_HOST_OA_USER / REAL_HOST_OA
        t.open("/collegestuinfo/app/main/getOAByScreename", OaSso::userOfAccount);
        t.open("/campus_oa/authtoken.jsp", OaSso::signOn);

        // account and settings
        t.put("/sysUserMobile/update/password", Account::changePassword);
        t.open("/loginBeforeMobile/read/phone/list", Account::usersOfPhone);
        t.open("/loginBeforeMobile/send/code", Account::sendCode);
        t.open("/loginBeforeMobile/update/passwordByCode", Account::passwordByCode);
        t.open("/v2/sysMysqMobile/read/querySQByAccount", Account::securityQuestions);
        t.open("/v2/sysMysqMobile/read/querySysMysqCompare", Account::compareAnswers);
        t.open("/v2/sysMysqMobile/write/updateLogin", Account::resetByQuestions);

        // the tabs of MainActivity
        t.put("/promission", Common::menus);
        t.put("/baNoticeMobile/read/remindList", Common::reminders);
        t.put("/baNoticeMobile/read/remindNumber", Common::unreadReminders);
        t.put("/cmsMobile/read/getCmsContent", Common::cmsContent);
        t.put("/aidMobile/read/getStuPubTypes", Common::aidPublicity);
        t.put("/teaCheckMobile/read/queryTeaCheck", Common::teacherChecks);
        t.put("/OAMainMobile/getDbNum", Common::oaTodoCounts);
        t.put("/OAMainMobile/getBlzNum", Common::oaInProgressCounts);
        t.put("/sysUserMobile/update/avatar", Uploads::avatar);

        // common look-ups
        t.put("/classInfoMobile/read/querySchoolYear", Common::schoolYears);
        t.put("/classInfoMobile/read/querySysOrganizationByUserId", Common::departmentOfUser);
        t.put("/classInfoMobile/read/queryTeaClass", Common::classesOfHeadTeacher);
        t.put("/dicMobile/read/dic/all", Common::dictionary);
        t.put("/dormMobile/read/queryDormBedinfo", Common::dormBed);
        t.put("/mobilePersonalMobile/read/queryClassStu", Common::classStudents);
        t.put("/sysUserMobile/read/getCurrUserClass", Common::userWithClass);
        t.put("/sysUserMobile/read/getPhraseUserAccount", Common::approverAccounts);
        t.put("/sysUserMobile/read/getRegisterListByDeptIdOrProIdOrGraderIdOrClassId", Common::registeredStudents);
        t.put("/sysUserMobile/read/getUserDetail", Common::userDetail);
        t.put("/sysUserMobile/read/queryUserRole", Common::leadersInCharge);
        t.put("/sysWorkStudyMobile/read/getUserDetailNew", Common::studentDetail);

        // notices and contacts
        t.put("/baNoticeMobile/read/baNoticeD", News::noticeDetail);
        t.put("/classInfoMobile/read/queryDept", MailList::departments);
        t.put("/v1/mobileEduPerson/read/queryDept", MailList::departments);
        t.put("/mobilePersonalMobile/read/queryOrgUser", MailList::departmentStaff);
        t.put("/v1/mobileEduPerson/read/queryPjClassInFo", MailList::classesOfTeacher);
        t.put("/v1/mobileEduPerson/read/queryClassStu", MailList::classStudents);
        t.put("/v1/mobileEduPerson/read/queryStuClassInfo", MailList::classOfStudent);
        t.put("/mobilePersonalMobile/read/queryUserInFo", MailList::person);
        t.put("/v1/mobileEduPerson/read/queryUserInFo", MailList::person);

        // my class, my dorm, wages, bank card
        t.put("/thteamMobile/read/queryClassCadre", Classers::cadres);
        t.put("/awardMobile/read/queryClassAwaed", Classers::awards);
        t.put("/aidMobile/read/queryClassAid", Classers::aid);
        t.put("/wjcfMobile/read/queryClassWjcf", Classers::punishments);
        t.put("/dailyMobile/read/queryDailyCxjcJcjlList", Classers::inspections);
        t.put("/reportMobile/stu/queryWechat", Classers::wechatCodes);
        t.put("/reportMobile/teacher/updateWechar", Classers::saveWechatCode);
        t.put("/dailyMobile/read/queryDailyJC", MyDorm::inspections);
        t.put("/dormGradeMobile/read/queryApply", MyDorm::latestApplication);
        t.put("/v1/teaWagesMobile/read/queryWages", Wages::ofMonth);
        t.put("/teaSalaryMobile/read/queryTeaSalary", Wages::byMonthOld);
        t.put("/dormGradeMobile/check/update", BankCard::confirm);
        t.put("/dormGradeMobile/check/bank/update", BankCard::update);

        // files (downloads: any GET on an uploaded filePath, see Uploads)
        t.put("/fileInfoMobile/fileInfoList", Uploads::upload);
        t.put("/fileInfoMobile/read/queryFile", Uploads::query);

        // attendance and duty
        t.put("/teaCheckMobile/read/updateTeacherinfo", PunchCard::clockIn);
        t.put("/zhiBanMobile/read/todayZhiBan", Duty::today);

        // daily inspections
        t.put("/classInfoMobile/read/queryOrganization", Check::departments);
        t.put("/classInfoMobile/read/queryOrgIdPro", Check::majors);
        t.put("/classInfoMobile/read/queryProIdClass", Check::classes);
        t.put("/dicMobile/read/queryRule", Check::rules);
        t.put("/schoolBuildingMobile/read/querybuildingList", Check::buildings);
        t.put("/schoolBuildingMobile/read/querySchoolFloorList", Check::floors);
        t.put("/schoolBuildingMobile/read/querySchoolRoomList", Check::rooms);
        t.put("/dailyMobile/read/batchAddCxjl", Check::addStudentRecords);
        t.put("/dailyMobile/read/updateDailyCxjcJcjl", Check::addRecord);

        // classic reading
        t.put("/mobileReadingMobile/read/queryBookPage", FineRead::bookPage);
        t.put("/mobileReadingMobile/read/queryBookType", FineRead::bookTypes);

        // student clubs
        t.put("/clubMobile/read/clubList", Team::clubs);
        t.put("/clubMobile/read/addOrUpdateClub", Team::saveClub);
        t.put("/clubMobile/read/clubNumber", Team::memberCount);
        t.put("/clubMobile/read/queryMyClub", Team::memberships);
        t.put("/clubMobile/read/addOrUpdateClubMemb", Team::saveMembership);
        t.put("/clubMobile/read/queryClubAct", Team::activities);
        t.put("/clubMobile/read/addOrUpdateClubAct", Team::saveActivity);
        t.put("/clubMobile/read/addOrUpdateApplyClubAct", Team::signUp);
        t.put("/clubMobile/read/queryUserClubActMemb", Team::signUps);

        // awards
        t.put("/ruleMobile/read/queryRulePlanList", Awards::plans);
        t.put("/awardMobile/read/queryAwardGradesByPlanId", Awards::grades);
        t.put("/awardMobile/read/awardAppsub", Awards::apply);
        t.put("/awardMobile/read/queryAwardAppsubList", Awards::myApplications);
        t.put("/awardMobile/read/awardApplicationDetail", Awards::byOrders);
        t.put("/awardMobile/read/awardAppsubOnly", Awards::setResult);

        // OA look-ups shared by request reports and outgoing documents
        t.put("/OAMainMobile/getbmld", Oa::departmentLeader);
        t.put("/OAMainMobile/getbgszr", Oa::officeDirector);
        t.put("/gwglreportMobile/gwtBGSRY", Oa::reportClerk);
        t.put("/OAMainMobile/getfwcywy", Oa::dispatchClerk);
        t.put("/OAMainMobile/getfwshwy", Oa::dispatchChecker);
        t.put("/sysUserMobile/read/queryUserBm", Oa::departmentsOfUser);
        t.put("/sysUserMobile/read/getDepTreeNoSchool", Oa::departmentTree);
        t.put("/sysUserMobile/read/querySysUserJobPage", Oa::peopleOfDepartment);
        t.put("/gwglgroupUser/getGroup", Oa::groups);
        t.put("/gwglgroupUser/getGroupUser", Oa::groupPeople);
        t.put("/gwglcategory/getcategoryByOrgId", Oa::categories);
        t.put("/Sign/", Oa::addSign);

        // the new students' welcome: check-in steps, fees, loans, online Q&A
        t.put("/reportMobile/read/queryTs", Welcome::reportTime);
        t.put("/reportMobile/read/queryStuLoan", Welcome::loans);
        t.put("/reportMobile/stu/queryReportLinkUser", Welcome::steps);
        t.put("/reportMobile/stu/queryLinkForStu", Welcome::stepTeacher);
        t.put("/reportMobile/stu/updateDetailReportStupayinfo", Welcome::fees);
        t.put("/reportMobile/stu/queryReportStuReport", Welcome::stepRecord);
        t.put("/reportMobile/read/queryTeaOkStu", Welcome::teacherConfirmed);
        t.put("/reportMobile/write/updateStuReport", Welcome::finishStep);
        t.put("/reportMobileForum/read/ForumQuestionPage", Forum::questions);
        t.put("/reportMobileForum/read/ForumQuestionList", Forum::search);
        t.put("/reportMobileForum/read/ForumQuestionDetailUpdate", Forum::ask);
        t.put("/reportMobileForum/read/addReaderCount", Forum::read);
        t.put("/reportMobileForum/read/forumAnswerQueryListByQuestionIdAndparentIdIsNull", Forum::answers);
        t.put("/reportMobileForum/read/forumAnswerQueryListById", Forum::thread);
        t.put("/reportMobileForum/read/forumAnswerUpdate", Forum::answer);
        t.put("/reportMobileForum/read/forumAnswerQueryList", Forum::answersOf);
        t.put("/reportMobileForum/read/forumAnswerQueryListParentNull", Forum::followedUp);
        t.put("/reportMobileForum/read/queryTeaWeiHuiDa", Forum::unanswered);

        // the teachers' side of the welcome: check-in counts, confirmation by scan, categories, loans
        t.put("/reportMobile/teacher/queryLinkListForTea", WelcomeTeacher::myLinks);
        t.put("/reportMobile/read/queryStuReportByLinkIdPage", WelcomeTeacher::counts);
        t.put("/reportMobile/read/getDeptReportList", WelcomeTeacher::byDepartment);
        t.put("/reportMobile/read/getClaReportList", WelcomeTeacher::byClass);
        t.put("/reportMobile/read/getBuildReportList", WelcomeTeacher::byBuilding);
        t.put("/reportMobile/read/getFloorReportList", WelcomeTeacher::byFloor);
        t.put("/reportMobile/read/getRoomReportList", WelcomeTeacher::byRoom);
        t.put("/reportMobile/read/queryStuReportByLinkPage", WelcomeTeacher::studentsOfClass);
        t.put("/dormMobile/read/getDormBedinfo", WelcomeTeacher::beds);
        t.put("/reportMobile/read/queryStuReportList", WelcomeTeacher::studentsAmong);
        t.put("/reportMobile/read/validStuIsCurrentLink", WelcomeTeacher::mayConfirm);
        t.put("/reportMobile/read/getStuIsReport", WelcomeTeacher::feesSettled);
        t.put("/reportMobile/teacher/updateStuReport", WelcomeTeacher::confirm);
        t.put("/reportMobile/stu/queryReportGreen", WelcomeTeacher::specials);
        t.put("/reportMobile/teacher/updateReportGreen", WelcomeTeacher::addSpecial);
        t.put("/reportMobile/write/updateStuLoan", WelcomeTeacher::setLoan);
        t.put("/sysUserMobile/read/queryUserInfoPage", WelcomeTeacher::searchUsers);
        t.put("/reportMobile/newStu/selectDetail", WelcomeTeacher::newStudent);

        // outgoing documents
        t.put("/gwgldispatchMobile/updateGwgldispatch", Dispatch::save);
        t.put("/gwgldispatchMobile/getcategoryByOrgId", Dispatch::branch);
        t.put("/gwgldispatchMobile/read/fwdetail", Dispatch::detail);
        t.put("/gwgldispatchMobile/read/fwpage", Dispatch::mine);
        t.put("/gwgldispatchMobile/deleteDispatch", Dispatch::delete);
        t.put("/scglCollectionMobile/addscgl", Dispatch::addFavourite);
        t.put("/gwgldispatchMobile/read/gdlist", Dispatch::archived);
        t.put("/gwgldispatchMobile/read/listWcldb", Dispatch::running);
        t.put("/gwgldispatchMobile/getYclList", Dispatch::handled);
        t.put("/gwgldispatchMobile/getMyCy", Dispatch::circulatedByMe);
        t.put("/gwgldispatchMobile/getCyToMy", Dispatch::toRead);
        t.put("/gwgldispatchMobile/getCyHis", Dispatch::read);

        // request reports
        t.put("/gwglreportMobile/updateGwglreport", Referendum::save);
        t.put("/gwglreportMobile/read/getQsDetail", Referendum::detail);
        t.put("/gwglreportMobile/read/qspage", Referendum::mine);
        t.put("/gwglreportMobile/deleteReport", Referendum::delete);
        t.put("/gwglreportMobile/getHisAudit", Referendum::history);
        t.put("/gwglreportMobile/read/listWcldb", Referendum::running);
        t.put("/gwglreportMobile/getEntityByOrderId", Referendum::byOrders);
        t.put("/gwglreportMobile/read/yclList", Referendum::handled);
        t.put("/gwglreportMobile/read/qsglList", Referendum::manage);
        t.put("/gwglreportMobile/read/gdlist", Referendum::archived);
        t.put("/gwglreportMobile/read/mycylist", Referendum::circulatedByMe);
        t.put("/gwglreportMobile/read/cyyplist", Referendum::toRead);
        t.put("/gwglreportMobile/read/cyyylist", Referendum::read);
        t.put("/gwglrelationMobile/addQsRelation", Referendum::addReaders);
        t.put("/gwglreportMobile/read/addYp", Referendum::readSign);
        t.put("/OAMainMobile/getCywcByEntityId", Referendum::circulationDone);

        // student leave
        t.put("/dicMobile/read/dic", Leave::types);
        t.put("/dailyMobile/leave/list", Leave::list);
        t.put("/dailyMobile/leave/update", Leave::update);
        t.put("/dailyMobile/read/detailByOrderIds", Leave::byOrders);
        t.put("/dailyMobile/read/getDailyLeaveDetails", Leave::ofClasses);
        t.put("/dailyMobile/read/getShDetails", Leave::opinions);

        // discipline
        t.put("/wjcfMobile/read/wjcfBreakList", Punishment::breaks);
        t.put("/wjcfMobile/read/wjcfArriba", Punishment::save);
        t.put("/wjcfMobile/read/wjcfArribaList", Punishment::list);
        t.put("/wfApprovalMobile/read/wfApprovalList", Punishment::opinions);

        // work-study posts
        t.put("/classInfoMobile/read/queryGrade", Works::grades);
        t.put("/classInfoMobile/read/queryOrganizationAll", Works::departments);
        t.put("/mobileAppid/save/queryOrd", Works::notifyTask);
        t.put("/postMobile/read/getBmld", Works::departmentLeader);
        t.put("/postMobile/read/getXisj", Works::departmentLeader);
        t.put("/postMobile/read/queryPost", Works::posts);
        t.put("/postMobile/read/updatePostInfo", Works::savePost);
        t.put("/postMobile/read/queryPostAsk4ByUserId", Works::mayApply);
        t.put("/postMobile/read/updatePostApply", Works::saveApplication);
        t.put("/postMobile/read/queryPostApply", Works::myApplications);
        t.put("/postMobile/read/queryTeaPostApply", Works::byOrders);

        // replacement of lost cards and documents
        t.put("/dailyMobile/read/queryIdtype", Makeup::types);
        t.put("/dailyMobile", Makeup::save);
        t.put("/dailyMobile/read/queryReplaceStu", Makeup::list);

        // star-rated dormitories
        t.put("/dormGradeMobile/dormgradePlan/page", Stardorm::plans);
        t.put("/dormGradeMobile/dormgradeLevel/page", Stardorm::levels);
        t.put("/dormGradeMobile/dormgradeApply/validation", Stardorm::validation);
        t.put("/dormGradeMobile/read/update", Stardorm::update);
        t.put("/dormGradeMobile/read/queryDormgradeApply", Stardorm::ofRoom);
        t.put("/dormGradeMobile/read/queryDormgradeApplyData", Stardorm::byOrders);

        // scores
        t.put("/v1/examMobile/taskinfo/queryExamTaskinfoForSturesult", Score::myExams);
        t.put("/v1/examMobile/examSubjectruleInfo/queryExamSubjectruleInfoForSturesult", Score::myTrends);
        t.put("/v1/examMobile/couClassTeacher/queryMyTea", Score::myTeachers);
        t.put("/sysUserMobile/read/queryDegree", Score::degree);
        t.put("/v1/examMobile/queryClassByTea", Score::classesOfTeacher);
        t.put("/v1/examMobile/queryStuByPjclassId", Score::studentsOfClass);
        t.put("/v1/examMobile/taskinfo/list", Score::examsOfGrade);
        t.put("/evaluationMobile/read/queryClassJecScore", Score::classCourseAverages);
        t.put("/evaluationMobile/read/queryClasAllScore", Score::classTotals);
        t.put("/evaluationMobile/read/queryClassScore", Score::classCourseComparison);
        t.put("/evaluationMobile/read/queryStuSubScore", Score::studentTotals);
        t.put("/evaluationMobile/read/queryclassSubScore", Score::studentCourseScores);
        t.put("/v1/examMobile/examResult/queryExamResultsumavgscoreByExamSubjectIdAndClassId", Score::classTrends);

        // financial aid: applications and their approval
        t.put("/aidMobile/read/queryAidPlanMoble", Fund::plans);
        t.put("/aidMobile/read/applyhistory", Fund::mayApply);
        t.put("/aidMobile/read/updateapplyandpicMoble", Fund::apply);
        t.put("/aidMobile/read/myHistory", Fund::myApplications);
        t.put("/aidMobile/read/getAidAndReportDetail", Fund::detail);
        t.put("/aidMobile/read/aidApplyList", Fund::byOrders);
        t.put("/aidMobile/read/aidNodeInfo", Fund::decide);
        t.put("/aidMobile/read/aidNodeInfoList", Fund::decisions);
        t.put("/aidMobile/read/aidApply", Fund::setState);
        t.put("/aidMobile/read/aidReasonList", Fund::reasons);
        t.put("/aidMobile/read/aidLevelList", Fund::levels);
        t.put("/sysUserMobile/read/getStuDetail", Fund::family);
        t.put("/sysUserMobile/read/updateUser", Fund::saveFamily);

        // elective courses
        t.put("/v1/electiveMobile/electiveInfo/list", Electives::courses);
        t.put("/v1/electiveMobile/electiveStudent/list", Electives::signUps);
        t.put("/v1/electiveMobile/electiveStudent/sign", Electives::signUp);
        t.put("/v1/electiveMobile/electiveStudent/delete", Electives::drop);
        t.put("/v1/electiveMobile/electiveStudent/update", Electives::grade);

        // the new student's registration info and welcome home
        t.put("/sysUserMobile/write/updateUserNewstuinfoext", NewStudent::saveInfo);
        t.put("/sysUserMobile/read/querySysSurveyList", NewStudent::surveys);
        t.put("/sysUserMobile/write/updateSysSurvey", NewStudent::saveSurvey);
        t.put("/reportMobile/newStu/queryReportContentDetail", NewStudent::contents);
        t.put("/reportMobile/read/getStuIsPay", NewStudent::payment);
        t.put("/dormMobile/read/myRoomMate", NewStudent::roommates);

        // student cadres
        t.put("/thteamMobile/read/queryThteamApp", Cadres::applications);
        t.put("/thteamMobile/read/queryThteamList", Cadres::cadres);
        t.put("/thteamMobile/read/updateThteam", Cadres::audit);
        t.put("/thteamMobile/read/updateThteamApp", Cadres::apply);

        // financial aid: class reporting and staged review
        t.put("/aidMobile/read/queryAidPlan", FundUp::plans);
        t.put("/aidMobile/read/getClassList", FundUp::classes);
        t.put("/aidMobile/read/queryApplyList", FundUp::reports);
        t.put("/aidMobile/read/addBatchStuReport", FundUp::saveReports);
        t.put("/aidMobile/write/deleteAidApplyList", FundUp::delete);
        t.put("/aidMobile/read/selectLevelByPlanId", FundUp::levels);
        t.put("/school/read/list", FundUp::years);
        t.put("/classInfoMobile/read/getClassPageByDeptId", FundUp::departmentClasses);
        t.put("/aidMobile/read/queryAidApplyPageMobile", FundUp::waiting);
        t.put("/aidMobile/read/queryAidApplyPageByAuditorSortingMobile", FundUp::reviewed);
        t.put("/aidMobile/write/updateAidApplyList", FundUp::review);

        // approval workflow on REAL_HOST_PROCESS
        t.put("/snaker/flow/startProcessByName", Workflow::startByName);
        t.put("/snaker/flow/startProcessById", Workflow::startById);
        t.put("/snaker/flow/getOrderActiveTask", Workflow::activeTask);
        t.put("/snaker/flow/orderIsComplete", Workflow::orderState);
        t.put("/snaker/flow/process", Workflow::process);
        t.put("/snaker/task/user", Workflow::todo);
        t.put("/snaker/task/userHist", Workflow::done);
        t.put("/snaker/task/active", Workflow::activeAmong);

        return t;
    }
}
