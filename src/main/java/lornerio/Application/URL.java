/*
 * Holds the server endpoint addresses the app calls, as public static string constants with no
 * methods or state of their own. Most are built by appending a controller and action path to IP,
 * the shared base prefix. The rest repeat that prefix as a full literal. Callers read the
 * constants directly. For the two that end in a query parameter name, SHARECALLBACK and
 * PAYSUCCESS, the caller appends the value.
 */
package lornerio.Application;

/**
 * Within this package the simple name URL resolves to this class, so code here that also needs
 * java.net.URL must import it by single-type import or write its full name.
 */
public class URL {
    /**
     * IP is the base prefix for every concatenated constant. It ends in a slash, so each appended
     * path must start without one. It is a compile-time constant, and so is every constant built
     * from it, so Java inlines these strings into the classes that read them; those classes must
     * be recompiled after IP changes.
     */
    public static final String IP = "https://203.0.113.10/hwTravel/";
    /**
     * The result is IP followed by this path, with nothing inserted between them, for example the
     * base prefix then UserMyHiService/getUserInfoByUserId.
     */
    public static final String MY_HAISERVICE = IP + "UserMyHiService/getUserInfoByUserId";
    public static final String MY_JOBSET = IP + "UserMyHiService/insertFrtcenWorkTimes";//新增海游时间安排

    /*
    登陆页面
     */
    public static final String REGISTER = "https://203.0.113.10/hwTravel/user/register";//注册
    /**
     * LOGIN, like REGISTER above and the other full literals below, spells out the base prefix
     * instead of using IP, so editing IP does not change it; keep both in step when moving
     * servers.
     */
    public static final String LOGIN = "https://203.0.113.10/hwTravel/user/login";//登陆
    public static final String IFAPPOINTMRNT = IP + "FrtcenTotalcomment/Servicepersondet";//是否觉得服务者有服务态度
    public static final String REWARD = IP + "FrtcenTotalcomment/reward";//奖赏平衡金
    public static final String AFTERLOGINPERSONAL = "https://203.0.113.10/hwTravel/user/afterLoginPersonal";
    public static final String MY_HAISERVICE_PINGLUN = IP + "FrtcenTotalcomment/getUserComment";//海游服务个人评论列表
    /**
     * SELECT_BY_TO_USER and SELECT_BY_TO_USER_MONTH hit two different Rewardlog actions; the
     * monthly one is a separate endpoint, not a parameter of the first.
     */
    public static final String SELECT_BY_TO_USER = IP + "Rewardlog/selectByToUser";//查询服务者金币
    public static final String SELECT_BY_TO_USER_MONTH = IP + "Rewardlog/selectByToUserMonth";//查寻服务者该月金币
    public static final String FINDPSW = "https://203.0.113.10/hwTravel/user/findPsw";
    public static final String SELECT_Gold = IP + "FrtcenTotalcomment/selectGold";//查寻该服务者 奖励过该用户 多少金币
    public static final String TALENT = "https://203.0.113.10/hwTravel/user/talent";//上传身份证信息
    public static final String CHECK_CODE = "https://203.0.113.10/hwTravel/user/checkCode";//短信验证码
    /**
     * EDITEPERSONAL holds the same path as EDIT_PERSONAL further down, so either constant reaches
     * the same endpoint.
     */
    public static final String EDITEPERSONAL = "https://203.0.113.10/hwTravel/user/editePersonal";//上传个人信息


    /**
     * EDITFRTCEN, EDITTRAVEL, EDITFORTALENT and EDITCRAWLER each send profile data to a different
     * controller: frtcenCertification, frtcenGuidesauthentication, frtcenMasterauthentication and
     * frtcenDriversauthentication.
     */
    public static final String EDITFRTCEN = "https://203.0.113.10/hwTravel/frtcenCertification/editFrtcen";//导游个人资料
    public static final String PERSONALALBUM = "https://203.0.113.10/hwTravel/user/PersonalAlbum";//相册管理上传
    public static final String ADDPHOTO = "https://203.0.113.10/hwTravel/editPhoto/addPhoto";//上传相册
    public static final String DELETEPHOTO = "https://203.0.113.10/hwTravel/editPhoto/deletePhoto";//删除相册
    public static final String EDITTRAVEL = "https://203.0.113.10/hwTravel/frtcenGuidesauthentication/editTravel";//旅游机构

    public static final String EDITEUSER = "https://203.0.113.10/hwTravel/user/editeUser";//普通用户资料


    /*
    个人资料
     */
    public static final String EDIT_PERSONAL = "https://203.0.113.10/hwTravel/user/editePersonal";
    /**
     * SHOW_LOCATION targets the editPhoto controller's selectPhotoSet action, the same controller
     * that ADDPHOTO and DELETEPHOTO use.
     */
    public static final String SHOW_LOCATION = "https://203.0.113.10/hwTravel/editPhoto/selectPhotoSet";
    public static final String EDITFORTALENT = "https://203.0.113.10/hwTravel/frtcenMasterauthentication/editForTalent";
    /**
     * CITY_SERVE uses the frtcenDriversauthentication controller, like EDITCRAWLER below.
     */
    public static final String CITY_SERVE = "https://203.0.113.10/hwTravel/frtcenDriversauthentication/cityServeLimit";
    public static final String EDITEUSERPHOTO = "https://203.0.113.10/hwTravel/user/editeUserPhoto";
    public static final String EDITCRAWLER = "https://203.0.113.10/hwTravel/frtcenDriversauthentication/editCrawler";


    /*
    首页
     */

    //首页获取轮播图
    public static final String HOME_PAGE = "https://203.0.113.10/hwTravel/interFace/CarouselImg/getCarouselImg";
    /**
     * CITY_LIST and CITY_HOT are full literals under the city controller, so they do not follow
     * IP.
     */
    public static final String CITY_LIST = "https://203.0.113.10/hwTravel/city/findlist";    // 获取城市列表信息
    public static final String CITY_HOT = "https://203.0.113.10/hwTravel/city/findHotlist";     // 获取热门城市信息
    /*
    海游服务
     */
    public static final String IDAPPOINTMENT = IP + "FrtcenTotalcomment/ifappointment";//是否被预约状态
    public static final String APPOINTMENT_HER = IP + "Travelinfo/appointmentHer";   //预约Ta
    public static final String APPOINTMENT_DATE_CHANGE= IP + "UserService/appointmentDateChange";
    /**
     * CREAT_SERVICE_ORDER and CREAT_SERVICE_ORDERORDER share a comment but point at different
     * paths: Travelinfo/CreatServiceOrder and UserService/createServiceOrder. Choose by
     * controller.
     */
    public static final String CREAT_SERVICE_ORDER= IP + "Travelinfo/CreatServiceOrder";     //下定金，预约她
    public static final String CREAT_SERVICE_ORDERORDER= IP + "UserService/createServiceOrder";     //下定金，预约她
    /**
     * DATE_CHANGE uses the Travelinfo controller, while APPOINTMENT_DATE_CHANGE and
     * DATE_DATE_CHANGE use UserService with different action names.
     */
    public static final String DATE_CHANGE= IP + "Travelinfo/DateChange";
    public static final String DATE_DATE_CHANGE= IP + "UserService/DateChange";
    /**
     * MyOrder_TravelTime, TimeList and MyOrder_ServiceTime all return arrays of times from three
     * distinct paths: Travelorder/getWorkDate, UserService/timeList and UserService/getWorkDate.
     */
    public static final String MyOrder_TravelTime= IP + "Travelorder/getWorkDate";      //返回时间的数组
    public static final String TimeList= IP + "UserService/timeList";      //返回时间的数组
    public static final String MyOrder_ServiceTime= IP + "UserService/getWorkDate";     //返回时间的数组
    /*
    海游需知
     */
    public static final String SERVICE_ROOT = "https://203.0.113.10/hwTravel/user/personageCourse";
    /**
     * SERVICE_CHAT is a full literal under interFace/UserPostings, the same controller that
     * COLLECT_UP and the posting constants below reach through IP.
     */
    public static final String SERVICE_CHAT = "https://203.0.113.10/hwTravel/interFace/UserPostings/getUserIdPostingsByUsersId";

    //收藏帖子
    public static final String COLLECT_UP = URL.IP + "interFace/UserPostings/updateAddCollectionCount";
    public static final String COLLECT_DOWN = URL.IP + "interFace/UserPostings/deleteCollectionCount";

    //回调分享
    public static final String SHARE = URL.IP + "interFace/UserPostings/insertShare";
    /**
     * SHAREJIABI calls insertAllShare, a different action from the insertShare used by SHARE and
     * SHARECALLBACK.
     */
    public static final String SHAREJIABI = URL.IP + "interFace/UserPostings/insertAllShare";
    /**
     * SHARECALLBACK is SHARE's path with the query started. The caller appends the post id, so
     * appending 42 gives the insertShare path followed by ?postingsId=42.
     */
    public static final String SHARECALLBACK = URL.IP + "interFace/UserPostings/insertShare?postingsId=";

    //发布文字，视频，照片
    public static final String PUBLISHTEXT = IP + "frtcenPostings/publishText";
    public static final String PUBLISHVIDEO = IP + "frtcenPostings/publishVideo";
    public static final String PUBLISHIMG = IP + "frtcenPostings/publishImg";
    //添加评论
    public static  final String CommentPost = IP + "interFace/UserPostings/addPostingsReplay";
    //获取对应id 级id 的信息
    public static final String LOOK_COMMENT = IP + "interFace/UserPostings/getDetailPostingsByPostingsId";
    //查看评论
    public static final String WATCH_COMMENT = IP + "interFace/UserPostings/getCommentByPostingsId";
    //浅踩
    public static final String STEP_DOWN = IP + "interFace/UserPostings/updateSetpCountDownByPostingsId";
    //浅赞
    public static final String STEP_UP = IP + "interFace/UserPostings/updateSetpCountUpCountByPostingsId";
    //深赞
    public static final String LIKE_UP = IP + "interFace/UserPostings/updateAddUpCountByPostingsId";
    //深踩
    public static final String LIKE_DOWN = IP + "interFace/UserPostings/updateDownUpCountByPostingsId";
    //评论点赞
    public static final String COMMENT_ZAN = IP + "interFace/UserPostings/upContent";
    /**
     * SHEN_ZAN holds the same upContent path as COMMENT_ZAN, so both reach one endpoint.
     */
    public static final String SHEN_ZAN = IP + "interFace/UserPostings/upContent";
    public static final String EXCLUSIVE_ROOT = IP + "Travelinfo/exclusive";      //一日独家
    public static final String CLASSIC_ROOT = IP + "Travelinfo/findTravelinfo";      //经典线路
    public static final String MAKE_ROOT = IP + "Travelinfo/makeRoute";     //私人定制
    /**
     * ASK_ROOT and pushTravel below hold the same Travelinfo/pushTravel path.
     */
    public static final String ASK_ROOT = IP + "Travelinfo/pushTravel";     //需求发布
    public static final String SEARCH_CLASSIC = IP + "Travelinfo/findTravelinfoDetail";     //经典线路搜索
    public static final String SEARCH_EXCLUSIVE = IP + "Travelinfo/exclusiveRoute";     //经典独家搜索
    /**
     * ROOT_DETAILS is shared by classic and exclusive routes. Its comment calls it the combined
     * detail lookup for both kinds.
     */
    public static final String ROOT_DETAILS = IP + "Travelinfo/findlineDetail";     //线路详情 (经典和独家总类)
    public static final String ORDER_NOW = IP + "Travelinfo/createTravelOrder";     //立即预订
    public static final String BUDDY_INFO = IP + "Travelinfo/travelerMessage";     //同行人信息
    public static final String ORDER_BACK = IP + "interFace/payLog/saveTravelOrder ";     //下定金订单
    public static final String SAFE_SAVE = IP + "UserService/createSafe";     //安全保存
    /**
     * pushTravel duplicates ASK_ROOT, so changing one path does not change the other.
     */
    public static final String pushTravel = IP + "Travelinfo/pushTravel";   //需求发布
    //推荐
    public static final String HAI_PWV= IP + "interFace/userCollection/getTypeInfo";
    public static final String RECOMMEND_LIST= IP + "interFace/userCollection/getRecommendInfo";
    // 赞集合
    public static final String ROOT_ZAN = IP + "interFace/userCollection/upMessage";
    //收藏集合
    public static final String ROOT_COLLECT = IP + "interFace/userCollection/collectMessage";
    //我的订单
    public static final String MyOrderService= IP + "UserService/findUserService";
    /**
     * remind_Order holds the same path as MyOrderService_remind below.
     */
    public static final String remind_Order=IP + "UserService/remindOrderTaking";
    /**
     * From MyOrdertravel through MyOrder_Travel_Delete every constant uses the Travelorder
     * controller. The service-order constants that follow use UserService, except the two
     * saveServiceOrder payment paths.
     */
    public static final String MyOrdertravel= IP + "Travelorder/findTravelorder";
    public static final String MyOrderTravel_paymentOk= IP + "Travelorder/addComent";//确认付款
    public static final String MyOrderTravel_comment= IP + "Travelorder/comment";//评论
    public static final String MyOrder_Travel_DeleteAll= IP + "Travelorder/deleteOrderDate";//从轨迹中删除
    public static final String MyOrder_Travel_ApplyRefund= IP + "Travelorder/complete";//申请退款
    public static final String MyOrder_Travel_Delete= IP + "Travelorder/deleteOrder";//删除
    public static final String MyOrderService_payment= IP + "UserService/getStatusByUserId";
    /**
     * MyOrderService_paymentOk goes to payLog/saveServiceOrder directly. MyOrderService_order uses
     * the same action under the interFace prefix, so the two are distinct paths.
     */
    public static final String MyOrderService_paymentOk= IP + "payLog/saveServiceOrder";//确认付款
    public static final String MyOrderService_GuideOrders= IP + "UserService/OrderTaking";//导游接单
    public static final String MyOrderService_order= IP + "interFace/payLog/saveServiceOrder";//再次下单
    public static final String MyOrderService_remind= IP + "UserService/remindOrderTaking";//提醒接单
    public static final String MyOrderService_Confluence= IP + "UserService/Confluence";//申请合流
    public static final String MyOrderService_end= IP + "UserService/end";//结束服务
    public static final String MyOrderService_comment= IP + "UserService/saveContent";//保存评论
    public static final String MyOrderService_apply_refund= IP + "UserService/refund";//申请退款
    public static final String MyOrderService_delete= IP + "UserService/batchUpdateServiceOrder";//删除订单
    public static final String MyOrder_Service_DeleteAll= IP + "UserService/batchAllUpdateServiceOrder";//从轨迹中删除订单
    /**
     * UPDATE_VERSION is the only order-area neighbour under the user controller rather than an
     * order controller.
     */
    public static final String UPDATE_VERSION = IP + "user/updateVersion";//更新版本号
    //共享基元
    public static final String GETTRAVELINFOBYUSERID = URL.IP + "interFace/userCollection/getTravelInfoByUserId";     //收藏文章
    public static final String GETPOSITIONBYUSERID = URL.IP + "interFace/userCollection/getPositionByUserId"; //海游机构

    /**
     * UPDATEFOLLOWBYUSERID and GETFOLLOWBYUSERID share the interFace/userFollow controller with
     * DELETEATTENDANCE and CANCELATTENDANCE further down.
     */
    public static final String UPDATEFOLLOWBYUSERID = URL.IP + "interFace/userFollow/updateFollowByUserId";
    //查询取消
    public static final String GETFOLLOWBYUSERID = URL.IP + "interFace/userFollow/getFollowByUserId";

    //我的海游(约过我的)
    public static final String GETWORKDATEBYUSERID = URL.IP + "UserMyHiService/getWorkDateByUserId";
    /**
     * The UserMyHiChat constants from here to GETFROMMYCOMMENTBYUSERID, including DELETE_THISONE,
     * all sit under interFace/UserMyHiChat.
     */
    public static final String GETWAITAUDITBYUSERID = URL.IP + "interFace/UserMyHiChat/getWaitAuditByUserId";   //查找待审核
    public static final String GETFAILINGBYUSERID = URL.IP + "interFace/UserMyHiChat/getFailingByUserId";     //查找不通过
    public static final String GETPUBLISHEDBYUSERID = URL.IP + "interFace/UserMyHiChat/getPublishedByUserId";  //查找已发布
    public static final String GETONEMYCOMMENTBYUSERID = URL.IP + "interFace/UserMyHiChat/getOneMyCommentByUserId"; //查找约过我的
    public static final String DELETE_THISONE = URL.IP + "interFace/UserMyHiChat/deletePostings"; //删除这个约过我的

    public static final String GETCASEBYPOSTID = URL.IP + "interFace/UserMyHiChat/getCauseByPostiId";  //查找被拒原因（拒绝理由）
    public static final String GETFROMMYCOMMENTBYUSERID = URL.IP + "interFace/UserMyHiChat/getFromMyCommentByUserId";  //查找我赞过的
    //我的足迹（约过我的）
    public static final String GETMYTRAVELINFOCOMMENTBYUSERID = URL.IP + "Travelinfo/getMyTravelinfoCommentByUserId";  //查找线路
    /**
     * UPDATEBYUSERID ends in updateByUserId like CANCELATTENDANCE, but it uses the account
     * controller, so the two are different endpoints.
     */
    public static final String UPDATEBYUSERID = URL.IP + "account/updateByUserId";
    /**
     * This follow update goes to FrtcenTotalcomment/updateFollow, separate from the userFollow
     * paths used by UPDATEFOLLOWBYUSERID.
     */
    public static final String FRTCENTOTALCOMMWNT_UPDATEFOLLOWBYUSERID = URL.IP + "FrtcenTotalcomment/updateFollow";
    //导游端主页查询列表
    public static final String GETWAITTRAVELINFOBYUSERID = URL.IP + "Travelinfo/getWaitTravelinfoByUserId";
    public static final String GETTRAVELINFORBYUSERID = URL.IP + "Travelinfo/getTravelinfoByUserId";
    public static final String GETUNTRAVELINFORBYUSERID = URL.IP + "Travelinfo/getUnTravelinfoByUserId";
    public static final String GETUNTRANELINFOCASEBYUSERID = URL.IP + "Travelinfo/getUnTravelinfoCauseByUserId";
    //修改基元
    public static final String GETFROMMYTRAVELINFOCOMMENTBYUSERID = URL.IP + "Travelinfo/getFromMyTravelinfoCommentByUserId";
    /**
     * USABLETOBANCE and VIRTUALCOINTOBALANCE both target the interFace/frtcenVirtualCoin
     * controller with different actions.
     */
    public static final String USABLETOBANCE = URL.IP + "interFace/frtcenVirtualCoin/usableToBalance"; //金币转为余额
    public static final String VIRTUALCOINTOBALANCE = URL.IP + "interFace/frtcenVirtualCoin/virtualCoinToBalance";

    //支付成功
    public static final String PAYSUCCESS= URL.IP + "interFace/payLog/updateByuserId?virtualCoin=";
    //查询用户余额
    public static final String GETUSERACCOUNT= URL.IP + "interFace/frtcenUserAccount/getUserAccount";
    //查询绑定银行卡列表信息
    public static final String GETBANKLIST= URL.IP + "bankList/getBankList";
    //查询用户绑定银行卡列表信息
    public static final String GETUSERBANKLIST= URL.IP + "userbank/getUserBankList";
    //添加用户绑定银行卡列表信息
    public static final String ADDUSERBANK= URL.IP + "userbank/addUserBank";
    //删除用户绑定银行卡列表信息
    public static final String DELETEMYBANK= URL.IP + "userbank/deleteByPrimaryKey";
    /**
     * DELETEATTENDANCE removes by id with deleteById, while CANCELATTENDANCE updates by user id
     * with updateByUserId on the same userFollow controller.
     */
    public static final String DELETEATTENDANCE= URL.IP + "interFace/userFollow/deleteById";
    public static final String CANCELATTENDANCE= URL.IP + "interFace/userFollow/updateByUserId";

    //查询用户交易密码
    public static final String GETTRADEPASSWORD=URL.IP+"userbank/getTradePassword";
    //更改用户交易密码
    public static final String PUDATEPASSWORD=URL.IP+"userbank/findTradePsw";
    //查询用户充值记录
    public static final String GETRECHARGELOGLIST=URL.IP+"background/frtcenRechargeLog/getRechargelogList";
    //删除用户充值记录
    public static final String DELETEBYPRIMARYKEY=URL.IP+"background/frtcenRechargeLog/deleteByPrimaryKey";
    /**
     * FINDMESSAGE is the only constant under the find controller.
     */
    public static final String FINDMESSAGE=URL.IP+"find/message";
    /**
     * FINDTRADEPSW targets userbank/updateTradePassword, while the userbank/findTradePsw path is
     * held by PUDATEPASSWORD; go by path when choosing between them.
     */
    public static final String FINDTRADEPSW=URL.IP+"userbank/updateTradePassword";
}
