package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The routing table: request path (as Comm.java builds it on REAL_HOST / REAL_HOST_PROCESS, both
 * http://127.0.0.1:8089) → handler. Any verb is accepted: the app calls the same path with PUT,
 * POST or GET. Routes added with open() answer without a session (login, the pre-login
 * password screens); all others need a known __vt_param__ header.
 * Each job adds its endpoints here, grouped by module.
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

        // session and shell (J01, J02, J04, J05)
        t.open("/app/login", Session::login);
        t.put("/app/logout", Session::logout);
        t.put("/sysUserMobile/read/getCurrUserDetail", Common::currentUser);
        t.put("/mobileAppid/save/saveDeviceId", Common::saveDeviceId);
        t.put("/sysUserMobile/read/queryUserNewstuinfoext", Common::newStudentInfo);
        t.open("/mobileVersionMobile/read/queryVersionList", Common::versions);

        // the tabs of MainActivity (J06, J07, J11)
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

        // files (downloads: any GET on an uploaded filePath, see Uploads)
        t.put("/fileInfoMobile/fileInfoList", Uploads::upload);
        t.put("/fileInfoMobile/read/queryFile", Uploads::query);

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
